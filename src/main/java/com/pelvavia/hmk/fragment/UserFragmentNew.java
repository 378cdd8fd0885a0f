/*
 * Shows the signed-in user's account page and lets the user change their avatar, check for app
 * updates and open related screens. Each time the page resumes, getUserInfo fetches the profile,
 * pushes it into the AccountViewModel bound to the layout and loads the avatar image. Changing the
 * avatar runs as a chain of activity results: pick from the gallery (code 1) or take a photo (code
 * 2), then crop (code 3). The cropped bitmap is saved to a file, uploaded with Qiniu's
 * UploadManager, and its URL is reported to the server before the profile is fetched again. A
 * broadcast about counts shows or hides a marker on the binding row.
 */
package com.pelvavia.hmk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.ChangeUserNameStep1Activity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.PromoteActivity;
import com.pelvavia.hmk.activity.SettingActivity;
import com.pelvavia.hmk.activity.VersionInfoActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.CheckVersionResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.databinding.FragmentUserNewBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.AccountViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

public class UserFragmentNew extends BaseSupportFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every later step, so nothing here may run before the view is
     * created.
     */
    FragmentUserNewBinding binding;
    AccountViewModel accountViewModel;
    /**
     * Created and shown in setPicToView just before uploadImg, and dismissed by whichever upload
     * or server callback ends the flow.
     */
    private ProgressDialog progress;
    /**
     * Supplies the upload token for uploadImg and the address prefix that turns a stored key into
     * the avatar URL.
     */
    UpTokenHelper upTokenHelper;

    public UserFragmentNew() {
        // Required empty public constructor
    }

    public static UserFragmentNew newInstance() {
        return new UserFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding has to exist before initButtonListener runs, because that method registers
        // listeners on its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, container, false);
        upTokenHelper = new UpTokenHelper(getActivity(), 0);

        accountViewModel = new AccountViewModel();
        //ViewModel通过绑定ViewModel与UI组件来设置显示数据
        binding.setViewModel(accountViewModel);
        initButtonListener();
        return binding.getRoot();
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // Fetches the profile again on every resume, so changes made on other screens, such as a
        // new username, show up when the user returns.
        getUserInfo();
    }

    /**
     * Loads the profile from the server and applies it to the page; it runs on resume and again
     * after an avatar upload succeeds.
     */
    public void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The cast assumes the host activity is a MainActivityNew; any other host would
                // throw here.
                if (getActivity() != null) {
                    ((MainActivityNew) getActivity()).onHttpException(e);
                }
            }

            @Override
            public void onResponse(String response) {
                // The reply may arrive after the fragment has left its activity, so a null
                // activity means the reply is dropped.
                if (getActivity() != null) {
                    LoginResult result = null;
                    // A body that is not valid JSON shows a retry toast and returns, so nothing
                    // below runs with a null result.
                    try {
                         result = JSON.parseObject(response, LoginResult.class);
                    } catch (JSONException e) {
                        Util.displayToastShort(getActivity(), "请重试");
                        return;
                    }
                    if (result.isSuccess()) {
                        final UserData user = result.getUser();
                        if (getActivity() != null) {
                            accountViewModel.setUserData(user);
                            // Stores the user level as a string under "key_level"; for example,
                            // level 3 is saved as "3".
                            HmkApplication.getInstance().setAccountData("key_level", String.valueOf(user.getUlevel()));
                        }
                        // Shows the user's own avatar only when it is set and differs from the
                        // server's defaultAvatar value; otherwise the defaultAvatarURL image is
                        // shown.
                        if (user.getAvatar() != null && getActivity() != null
                                && !user.getAvatar().equals(OkHttpNetManager.getInstance().defaultAvatar)) {
                            ImageLoader.getInstance().displayImage(user.getAvatar(), binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        } else {
                            ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        }
                    } else {
                        // A reply that parsed but reports failure goes to the host activity's
                        // error handling.
                        if (getActivity() != null) {
                            ((MainActivityNew) getActivity()).onHttpError(result);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.ivAvatar.setOnClickListener(this);
        binding.rlBinding.setOnClickListener(this);
        binding.rlNewteach.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlPromote.setOnClickListener(this);
        binding.rlUsername.setOnClickListener(this);
        binding.rlUserlevel.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlDonerate.setOnClickListener(this);
    }

    /**
     * Starts the avatar change: the negative button opens the gallery with request code 1, and the
     * positive button opens the camera with request code 2.
     */
    private void ShowPickDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("设置头像...")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 1);
                    }
                }).setPositiveButton("拍照", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the photo to a fixed file in the root of external storage, and
                // onActivityResult reads that same file again for request code 2.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "pelvavia_avatar.jpg")));
                startActivityForResult(intent, 2);
            }
        }).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Routes each step of the avatar chain: codes 1 and 2 lead to the crop screen, and code 3
        // carries the cropped bitmap.
        switch (requestCode) {
            case 1:
                // Only checks for returned data, so a cancelled gallery pick, which returns no
                // data, is ignored.
                if (data != null)
                    startPhotoZoom(data.getData());
                break;
            case 2:
                // The camera returns no data when it writes to EXTRA_OUTPUT, so success is judged
                // by the result code and the photo is read back from the file it was given.
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory() + "/" + "pelvavia_avatar.jpg")));
                }
                break;
            case 3:
                if (data != null) {
                    setPicToView(data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks a crop activity for a square (1:1) result of 174 by 174 pixels; "return-data" puts the
     * bitmap in the result extras under "data", where setPicToView looks for it.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 174);
        intent.putExtra("outputY", 174);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            // The cropped image arrives as a Parcelable bitmap in the extras; if it is missing,
            // the user is told to retry and nothing is uploaded.
            Bitmap photo = bundle.getParcelable("data");
            if (photo == null) {
                Util.displayToastLong(getActivity(), "无法获取图片，请重试");
                return;
            }
            // Writes the bitmap to a file so that uploadImg can send it from a path; if the write
            // fails, the flow stops before the progress dialog is shown.
            if (!Util.bitmapToFile(photo, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/avatar_crop.jpg", 100)) {
                Util.displayToastLong(getActivity(), "无法保存图片，请重试");
                return;
            }
            progress = new ProgressDialog(getActivity());
            progress.setTitle("上传头像中");
            progress.show();
            uploadImg(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/avatar_crop.jpg");
        }
    }

    public void uploadImg(String filepath) {
        // Builds a unique upload key from the stored user id and the current time in milliseconds;
        // for example, user id "42" at 123456 ms gives "42-123456.jpg".
        final String root = String.format("%s-%s", HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(System.currentTimeMillis())) + ".jpg";
        String useToken = upTokenHelper.getUpToken();
        UploadManager uploadManager = new UploadManager();
        File file = new File(filepath);

        // Uploads only a file that exists; otherwise it shows a toast and does not contact the
        // server.
        if (file.exists()) {
            uploadManager.put(file, root, useToken,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // On a successful upload, the avatar URL is the helper's getVisite
                            // prefix plus the key. It is stored locally under "key_avatar" first
                            // and then sent to the server.
                            if (info.isOK()) {
                                HmkApplication.getInstance().setAccountData("key_avatar", upTokenHelper.getVisite() + root);
                                //上传头像信息
                                OkHttpNetManager.getInstance().requestUploadAvatar(upTokenHelper.getVisite() + root, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        // Every way out of the upload flow dismisses the progress
                                        // dialog before doing anything else.
                                        progress.dismiss();
                                        onHttpException(e);
                                    }

                                    @Override
                                    public void onResponse(String response) {
                                        progress.dismiss();
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        BaseResult result = JSON.parseObject(response, BaseResult.class);
                                        if (result.isSuccess()) {
                                            Util.displayToastShort(getActivity().getApplicationContext(), "头像设置成功");
                                            // Fetches the profile again so the new avatar and any
                                            // other changes from the server are shown.
                                            getUserInfo();
                                        } else {
                                            onHttpError(result);
                                        }
                                    }
                                });
                            } else {
                                progress.dismiss();
                                if (getActivity() != null) {
                                    // The Qiniu status code is added to the failure toast so the
                                    // cause can be seen.
                                    Util.displayToastShort(getActivity().getApplicationContext(), "头像设置失败  statuscode: " + info.statusCode);
                                }
                            }
                        }
                    }, null);
        } else {
            Util.displayToastShort(getActivity(), "请检查图片是否存在");
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; each of the ten views registered in initButtonListener has a
        // branch here, and clicks from any other view are ignored.
        if (v.getId() == R.id.iv_avatar) {
            ShowPickDialog();
        } else if (v.getId() == R.id.rl_username) {
            goChangeUserNameActivity();
        } else if (v.getId() == R.id.rl_userlevel) {
            goLevelDetailActivity();
        } else if (v.getId() == R.id.rl_binding) {
            startActivity(new Intent(context, BindUserActivity.class));
        } else if (v.getId() == R.id.rl_newteach) {
            goNewTeachActivity();
        } else if (v.getId() == R.id.rl_help) {
            goHelpActivity();
        } else if (v.getId() == R.id.rl_version) {
            checkVersion();
        } else if (v.getId() == R.id.rl_promote) {
            goPromoteActivity();
        } else if (v.getId() == R.id.rl_setting) {
            goSettingActivity();
        } else if (v.getId() == R.id.rl_donerate) {
            goRateRuleActivity();
        }
    }

    /**
     * Opens a fixed rules page in WebActivity with a title.
     */
    private void goRateRuleActivity() {
        Intent it = new Intent(getActivity(), WebActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("url", "https://m.shop.example/inspage!apptips.htm?keyword=gz_jd_wcl");
        it.putExtra("title", "规则说明");
        startActivity(it);
    }

    private void goSettingActivity() {
        Intent it = new Intent(context, SettingActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    /**
     * Passes the help URL and the login parameters through logrequest before handing the result to
     * WebActivity, so the page receives the user's login details.
     */
    private void goHelpActivity() {
        String url = "https://m.shop.example/inshelp!index.htm";
        url = OkHttpNetManager.getInstance().logrequest(url, OkHttpNetManager.getInstance().getLoginParams());
        Intent it = new Intent(context, WebActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("title", "帮助"); // 标题
        it.putExtra("url", url); // 网络地址
        startActivity(it);
    }

    /**
     * Asks the server for the latest version and, based on the reply, shows either an update
     * prompt or the version details screen.
     */
    private void checkVersion() {
        OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                if (getActivity() == null) {
                    return;
                }
                final CheckVersionResult result = JSON.parseObject(response, CheckVersionResult.class);
                if (result.isSuccess()) {
                    PackageInfo info = null;
                    int newCode = 0;
                    // Reads the installed versionCode; if the package lookup fails, newCode stays
                    // 0 and any positive server code counts as newer.
                    try {
                        info = getActivity().getPackageManager().getPackageInfo("com.pelvavia.hmk", PackageManager.GET_CONFIGURATIONS);
                        newCode = info.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Type 2 never prompts. For other types, a newer server code opens the update
                    // dialog; for example, installed 15 and server 16 prompts, while 16 against 16
                    // opens the details screen.
                    if (result.getType() != 2 && result.getCode() > newCode) {
                        checkUpdate(context, result);
                    } else {
                        goVersionDetailActivity(result);
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Shows the version name and release notes returned by the server.
     */
    private void goVersionDetailActivity(CheckVersionResult result) {
        Intent it = new Intent(getActivity().getApplicationContext(), VersionInfoActivity.class);
        it.putExtra("name", result.getName());
        it.putExtra("message", result.getMessage());
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    private void goPromoteActivity() {
        Intent it = new Intent(getActivity().getApplicationContext(), PromoteActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    private void goNewTeachActivity() {
        Intent it = new Intent(context, WebActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("title", "新手教学"); // 标题
        it.putExtra("url", "https://m.shop.example/inspage!buyerGuide.htm"); // 网络地址
        startActivity(it);
    }

    /**
     * Builds the user level page URL the same way as the help page, with login parameters added by
     * logrequest.
     */
    private void goLevelDetailActivity() {
        String url = "https://m.shop.example/inspage!userLevelDetail.htm";
        url = OkHttpNetManager.getInstance().logrequest(url, OkHttpNetManager.getInstance().getLoginParams());

        Intent it = new Intent(context, WebActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("title", "用户等级"); // 标题
        it.putExtra("url", url); // 网络地址
        startActivity(it);
    }

    private void goChangeUserNameActivity() {
        // The view model has no user data until a getUserInfo call succeeds, so a tap before then
        // does nothing.
        UserData data = binding.getViewModel().getUserData();
        if (data != null) {
            Intent it = new Intent(context, ChangeUserNameStep1Activity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the current username and id so the next screen starts from the user's present
            // account.
            it.putExtra("username", data.getUsername());
            it.putExtra("userid", data.getUserid());
            startActivity(it);
        }
    }

    /**
     * 检查更新提示框
     *
     * @param context
     */
    private void checkUpdate(Context context, final CheckVersionResult result) {
        // The dialog cannot be dismissed with back or an outside tap, so the user must press one
        // of its buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("有新版本可以更新")
                .setMessage("版本:" + result.getName() + " \n" + "更新内容:" + "\n" + result.getMessage().replace("\\n", "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the download URL and the new version code to the application
                        // object, which carries out the update.
                        HmkApplication.getInstance().updateApp(result.getUrl(), result.getCode());
                    }
                });
        // Only type 0 gets a "later" button; for other types the only choice is to update.
        if (result.getType() == 0) {
            dialog.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //检查更新，用户选择暂时不更新
                }
            });
        }
        dialog.create().show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Shows the marker on the binding row while the shared count result reports a
        // waitattachcount above zero, and hides it otherwise.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            if (HmkApplication.getInstance().getCountResult().getWaitattachcount() > 0) {
                binding.ivPointBind.setVisibility(View.VISIBLE);
            } else {
                binding.ivPointBind.setVisibility(View.INVISIBLE);
            }
        }
    }
}
