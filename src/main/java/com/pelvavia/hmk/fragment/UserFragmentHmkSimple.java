package com.pelvavia.hmk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealListActivity;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.ChangeUserNameStep1Activity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.activity.MoneyHistoryActivity;
import com.pelvavia.hmk.activity.MyUnfinishedPayTaskHmkActivity;
import com.pelvavia.hmk.activity.PromoteActivity;
import com.pelvavia.hmk.activity.VersionInfoActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.CheckVersionResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.databinding.FragmentUserHmkSimpleBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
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

import q.rorbin.badgeview.QBadgeView;

public class UserFragmentHmkSimple extends BaseSupportFragment
        implements View.OnClickListener {

    FragmentUserHmkSimpleBinding binding;
    QBadgeView badgeViewMsg;

    UpTokenHelper upTokenHelper;

    private ProgressDialog progress;

    AccountViewModel accountViewModel;

    public static UserFragmentHmkSimple newInstance() {
        return new UserFragmentHmkSimple();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    static QBadgeView getBadgeNormalFactory(Context context) {
        QBadgeView badgeView = new QBadgeView(context);
        badgeView.setBadgeTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(0xFFff0000);
        badgeView.setBadgeTextSize(7, true);
        badgeView.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        return badgeView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_user_hmk_simple,
                container, false);

        upTokenHelper = new UpTokenHelper(getActivity(), 0);

        accountViewModel = new AccountViewModel();
        binding.setViewModel(accountViewModel);

        initButtonListener();

        badgeViewMsg = getBadgeNormalFactory(getActivity());
        badgeViewMsg.bindTarget(binding.tvXiaoxiTitle);

        getUserInfo();
        return binding.getRoot();
    }


    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        HmkApplication.getInstance().getCountInfo();
    }

    public void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return;
                LoginResult loginResult;
                try {
                    loginResult = JSON.parseObject(response, LoginResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getActivity(), "请重试");
                    return;
                }
                if (loginResult.isSuccess()) {
                    UserData userData = loginResult.getUser();
                    if (getActivity() != null) {
                        accountViewModel.setUserData(userData);
                        HmkApplication.getInstance().setAccountData("key_level", String.valueOf(userData.getUlevel()));
                    }
                    if (userData.getAvatar() != null) {

                        if (getActivity() != null && !userData.getAvatar()
                                .equals(OkHttpNetManager.getInstance().defaultAvatar)) {
                            ImageLoader.getInstance().displayImage(userData
                                    .getAvatar(), binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        } else {
                            ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, binding.ivAvatar,
                                    ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        }
                    } else {
                        ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, binding.ivAvatar,
                                ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                    }
                } else {
                    if (getActivity() != null) {
                        ((MainActivityNew) getActivity()).onHttpError(loginResult);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (getActivity() != null) {
                    ((MainActivityNew) getActivity()).onHttpException(e);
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
        binding.tvUsername.setOnClickListener(this);
        binding.rlLevel.setOnClickListener(this);


        binding.rlSetting.setOnClickListener(this);
        binding.rlDonerate.setOnClickListener(this);
        binding.rlShensu.setOnClickListener(this);
        binding.rlXiaoxi.setOnClickListener(this);
        binding.rlTixian.setOnClickListener(this);
        binding.rlTask.setOnClickListener(this);
    }

    /*
* 从相册或拍照获取头像
*/
    private void ShowPickDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("设置头像...")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), "pelvavia_avatar.jpg")));
                        startActivityForResult(intent, 2);
                    }
                }).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (data != null) {
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/pelvavia_avatar.jpg"));
                    startPhotoZoom(uri);
                }
                break;
            case 3:
                if (data != null) {
                    setPicToView(data);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 174);
        intent.putExtra("outputY", 174);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    private void setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) {
                Util.displayToastLong(getActivity(), "无法获取图片，请重试");
                return;
            }
            boolean isSave = Util.bitmapToFile(photo, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/avatar_crop.jpg", 100);
            if (!isSave) {
                Util.displayToastLong(getActivity(), "无法保存图片，请重试");
                return;
            }

            progress = new ProgressDialog(getActivity());
            progress.setTitle("上传头像中");
            progress.show();

            uploadImg(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/avatar_crop.jpg");
        }
    }

    public void uploadImg(final String path) {
        String date = String.valueOf(System.currentTimeMillis());
        String userid = HmkApplication.getInstance().getAccountData("key_userid");

        final String root = String.format("%s-%s", userid, date) + ".jpg";

        //生成Token
        String token = upTokenHelper.getUpToken();

        //构造上传管理实例
        UploadManager uploadManager = new UploadManager();

        File file = new File(path);
        if (file.exists()) {
            uploadManager.put(file, root, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) //状态码
                            {
                                HmkApplication.getInstance().setAccountData("key_avatar", upTokenHelper.getVisite() + root);
                                OkHttpNetManager.getInstance().requestUploadAvatar(upTokenHelper.getVisite() + root, new StringCallback() {
                                    @Override
                                    public void onResponse(String response) {
                                        progress.dismiss();
                                        if (getActivity() == null) return;
                                        BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                                        if (baseResult.isSuccess()) {
                                            Util.displayToastShort(getActivity().getApplicationContext(), "头像设置成功");
                                            getUserInfo();
                                        } else {
                                            onHttpError(baseResult);
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {
                                        progress.dismiss();
                                        onHttpException(e);
                                    }
                                });


                            } else {
                                progress.dismiss();
                                if (getActivity() == null) return;
                                Util.displayToastShort(getActivity().getApplicationContext(), "头像设置失败  statuscode: " + info.statusCode);
                            }
                        }
                    }, null);
        } else {
            Util.displayToastShort(getActivity(), "请检查图片是否存在");
        }

    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_avatar) {
            ShowPickDialog();
        } else if (view.getId() == R.id.tv_username) {
            goChangeUserNameActivity();
        } else if (view.getId() == R.id.rl_level) {
            goLevelDetailActivity();
        } else if (view.getId() == R.id.rl_binding) {
            startActivity(new Intent(context, BindUserActivity.class));
        } else if (view.getId() == R.id.rl_newteach) {
            goNewTeachActivity();
        } else if (view.getId() == R.id.rl_help) {
            goHelpActivity();
        } else if (view.getId() == R.id.rl_version) {
            checkVersion();
        } else if (view.getId() == R.id.rl_promote) {
            goPromoteActivity();
        } else if (view.getId() == R.id.rl_setting) {
            goSettingActivity();
        } else if (view.getId() == R.id.rl_donerate) {
            goRateRuleActivity();
        } else if (view.getId() == R.id.rl_shensu) {
            goAppealListActivity();
        } else if (view.getId() == R.id.rl_xiaoxi) {
            goMessageListActivuty();
        } else if (view.getId() == R.id.rl_tixian) {
            showChooseMoneyTypeDialog();
        } else if (view.getId() == R.id.rl_task) {
            startUnfinishedPayActivity();
        }
    }

    public void startUnfinishedPayActivity() {
        Intent intent = new Intent(getActivity(), MyUnfinishedPayTaskHmkActivity.class);
        startActivity(intent);
    }

    private void showChooseMoneyTypeDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("选择提现类型")
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .items(new String[]{"本金提现", "佣金提现"})
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        int type = 0;
                        if (which == 0) {
                            type = 0;
                        } else if (which == 1) {
                            type = 2;
                        }
                        Intent intent = new Intent(getActivity().getApplicationContext(), MoneyHistoryActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        return true;
                    }
                })
                .show();
    }

    private void goMessageListActivuty() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goAppealListActivity() {
        Intent intent = new Intent(context, AppealListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goRateRuleActivity() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", "https://m.shop.example/inspage!apptips.htm?keyword=gz_jd_wcl");
        intent.putExtra("title", "规则说明");
        startActivity(intent);
    }

    private void goSettingActivity() {
        HmkApplication.getInstance().signOut();
    }

    private void goHelpActivity() {
        TaskDataUtil.startChatService(getActivity(), -1);
    }

    private void checkVersion() {
        OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return;
                final CheckVersionResult result = JSON.parseObject(response, CheckVersionResult.class);
                if (result.isSuccess()) {
                    int currentVersion = 0;
                    try {
                        currentVersion = getActivity()
                                .getPackageManager()
                                .getPackageInfo("com.pelvavia.hmk", PackageManager.GET_CONFIGURATIONS).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (result.getType() != 2 && result.getCode() > currentVersion) {
                        checkUpdate(context, result);
                    } else {
                        goVersionDetailActivity(result);
                    }
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    private void goVersionDetailActivity(CheckVersionResult result) {
        Intent intent = new Intent(getActivity().getApplicationContext(), VersionInfoActivity.class);
        intent.putExtra("name", result.getName());
        intent.putExtra("message", result.getMessage());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goPromoteActivity() {
        Intent intent = new Intent(getActivity().getApplicationContext(), PromoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goNewTeachActivity() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "新手教学");
        intent.putExtra("url", "https://m.shop.example/inspage!buyerGuide.htm");
        startActivity(intent);
    }


    private void goLevelDetailActivity() {
        String logresturl = OkHttpNetManager.getInstance().logrequest(
                "https://m.shop.example/inspage!userLevelDetail.htm",
                OkHttpNetManager.getInstance().getLoginParams());
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "用户等级");
        intent.putExtra("url", logresturl);
        startActivity(intent);
    }

    private void goChangeUserNameActivity() {
        UserData userData = binding.getViewModel().getUserData();
        if (userData != null) {
            Intent intent = new Intent(context, ChangeUserNameStep1Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", userData.getUsername());
            intent.putExtra("userid", userData.getUserid());
            startActivity(intent);
        }
    }

    private void checkUpdate(Context context, final CheckVersionResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("有新版本可以更新")
                .setMessage("版本:" + result.getName() + " " +
                        "\n更新内容:\n" + result.getMessage().replace("\\n", "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HmkApplication.getInstance().updateApp(result.getUrl(), result.getCode());
                    }
                });
        if (result.getType() == 0) {
            builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        builder.create()
                .show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult result = HmkApplication.getInstance().getCountResult();
            badgeViewMsg.setBadgeNumber(result.getUnreadnum() + result.getUnreadsysnum());
        }
    }
}
