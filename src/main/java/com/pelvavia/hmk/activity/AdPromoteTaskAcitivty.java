/*
 * Drives one advertising promotion task, passed in as a JSON intent extra, through take, submit
 * and review states. onCreate parses the extra and calls updateView. updateView shows exactly one
 * of three panels: the entry form, the submitted-data view or the refused view. The entry flow
 * runs in a fixed order: picking a screenshot starts a picker, onActivityResult resizes the image
 * and saves it, uploadImg sends it to Qiniu and stores its public URL, and only then does submit
 * send the form. The request code of the picker is the clicked view's id, and that same id is
 * later used to find the ImageView to update.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AdPromoteTaskData;
import com.pelvavia.hmk.data.AdPromoteTaskMyData;
import com.pelvavia.hmk.data.AdPromoteTaskResult;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 广告推广
 */
public class AdPromoteTaskAcitivty extends BaseActivity {

    /**
     * Parsed from the "task" extra; it holds the istake flag and the two parts kept in mData and
     * mMydata.
     */
    AdPromoteTaskResult mTask;

    //广告详情
    AdPromoteTaskData mData;

    //我的数据
    AdPromoteTaskMyData mMydata;

    WebView mWebView;

    Button mDownloadBtn;
    Button mRuleBtn;
    Button mSubmitBtn;

    TextView mDescriptionView;

    /**
     * The entry form, used only when the task can still be taken.
     */
    RelativeLayout mActionView;
    ImageView mUploadView;
    EditText mMobileView;
    EditText mIDCardView;

    /**
     * Shows what was already submitted, plus a review message for the status.
     */
    RelativeLayout mGetMoneyView;
    ImageView mGetImageView;
    TextView mGetMobileView;
    TextView mGetIDCardView;
    TextView mGetMsgView;

    RelativeLayout mRefusedView;

    /**
     * Public URL of the uploaded screenshot, set only when an upload succeeds; submit refuses to
     * send while it is empty.
     */
    String mUploadImgUrl;

    /**
     * Provides the upload token and the URL prefix for uploaded files. Picking a photo is refused
     * while the token is still empty.
     */
    UpTokenHelper upTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_promote_task_acitivty);
        upTokenHelper = new UpTokenHelper(this, 1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);

        mDescriptionView = (TextView) findViewById(R.id.tv_description_jdb);

        mRuleBtn = (Button) findViewById(R.id.btn_gorulepage);
        mRuleBtn.setOnClickListener(this);
        mDownloadBtn = (Button) findViewById(R.id.btn_download_jdb);
        mDownloadBtn.setOnClickListener(this);


        mActionView = (RelativeLayout) findViewById(R.id.rl_action_jdb);
        mMobileView = (EditText) findViewById(R.id.et_mobile_jdb);
        mIDCardView = (EditText) findViewById(R.id.et_idcard_jdb);
        mUploadView = (ImageView) findViewById(R.id.iv_upload_jdb);
        mUploadView.setOnClickListener(this);

        mGetMoneyView = (RelativeLayout) findViewById(R.id.rl_getmoney_jdb);
        mGetImageView = (ImageView) findViewById(R.id.iv_img_jdb);
        mGetImageView.setOnClickListener(this);
        mGetMobileView = (TextView) findViewById(R.id.tv_mobile_jdb);
        mGetIDCardView = (TextView) findViewById(R.id.tv_icard_jdb);
        mGetMsgView = (TextView) findViewById(R.id.tv_getmsg);

        mRefusedView = (RelativeLayout) findViewById(R.id.rl_confused_jdb);

        mSubmitBtn = (Button) findViewById(R.id.btn_submit_jdb);
        mSubmitBtn.setOnClickListener(this);

        mWebView = (WebView) findViewById(R.id.webview_jdb);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//页面不使用缓存
        // Loading errors hide the whole WebView. Every link is loaded inside the same view and
        // true is returned, so navigation stays in this screen.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String taskStr = getIntent().getStringExtra("task");
        // A missing extra, or one that parses to null, shows a toast and leaves the screen, so
        // updateView only runs with a parsed task.
        if (taskStr != null) {
            mTask = JSON.parseObject(taskStr, AdPromoteTaskResult.class);
            if (mTask == null) {
                Util.displayToastShort(getApplicationContext(), "详情获取失败");
                onBackPressed();
            } else {
                mData = mTask.getData();
                mMydata = mTask.getMydata();
                updateView();
            }
        } else {
            Util.displayToastShort(getApplicationContext(), "详情获取失败");
            onBackPressed();
        }
    }

    /**
     * Chooses the panel from two fields. If istake is 0, the entry form shows. Otherwise status 2
     * shows the refused panel, and any other status shows the submitted screenshot, mobile and ID
     * number. The message is set only for status 0 (under review) and 1 (reward paid); other
     * values leave it unchanged.
     */
    private void updateView() {
        mTitleButton.setText(mData.getAdname());
        String description = mData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            mDescriptionView.setText(description);
        }
        mWebView.loadUrl(mData.getLinkurl());
        if (mTask.getIstake() == 0) {//0可以接单  1不可以
            mActionView.setVisibility(View.VISIBLE);
            mGetMoneyView.setVisibility(View.GONE);
            mRefusedView.setVisibility(View.GONE);
        } else {//已接过单
            int status = mMydata.getStatus();
            if (status == 2) {
                mActionView.setVisibility(View.GONE);
                mGetMoneyView.setVisibility(View.GONE);
                mRefusedView.setVisibility(View.VISIBLE);
            } else {
                mActionView.setVisibility(View.GONE);
                mGetMoneyView.setVisibility(View.VISIBLE);
                mRefusedView.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mMydata.getImgs(),
                        mGetImageView, ImageLoadOptions.LOADING_OPTIONS);
                mGetMobileView.setText("手机：" + mMydata.getMobile());
                // The ID card number is read from userdata_1 of the user's data.
                mGetIDCardView.setText("身份证：" + mMydata.getUserdata_1());
                if (status == 0) {
                    mGetMsgView.setText("信息已提交，系统审核中");
                } else if (status == 1) {
                    mGetMsgView.setText("审核通过，奖励已经发放到佣金账户中");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submit checks run in order: both text fields filled, screenshot uploaded, ID number made
        // only of uppercase letters and digits. For example "11010519491231002X" passes, but the
        // same number ending in a lowercase "x" is refused.
        if (v.getId() == R.id.btn_submit_jdb) {
            String mobile = mMobileView.getText().toString();
            String idcard = mIDCardView.getText().toString();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(idcard)) {
                Util.displayToastShort(getApplicationContext(), "请填写完整信息！");
                return;
            }
            if (TextUtils.isEmpty(mUploadImgUrl)) {
                Util.displayToastShort(getApplicationContext(), "请先上传图片！");
                return;
            }
            if (!idcard.matches("^[A-Z0-9]+$")) {
                Util.displayToastShort(getApplicationContext(), "请输入正确的身份证号码！");
                return;
            }
            // Sends the ad id, mobile, uploaded image URL and ID number, with the last two
            // optional fields passed as null.
            OkHttpNetManager.getInstance().requestSubmitAdPromoteTask(mData.getId(), mobile, mUploadImgUrl, idcard, null, null, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    onHttpException(e);
                }

                @Override
                public void onResponse(String response) {
                    // A response that fails to parse, or parses to null, only asks the user to
                    // retry and keeps the screen open. A success closes it.
                    BaseResult result = null;
                    try {
                        result = JSON.parseObject(response, BaseResult.class);
                    } catch (Exception e) {
                        Util.displayToastShort(getApplicationContext(), "请重试！");
                        return;
                    }
                    if (result == null) {
                        Util.displayToastShort(getApplicationContext(), "请重试！");
                        return;
                    }
                    if (result.isSuccess()) {
                        Util.displayToastShort(getApplicationContext(), "上传成功，请等待审核！");
                        onBackPressed();
                    } else {
                        onHttpError(result);
                    }
                }
            });
        } else if (v.getId() == R.id.iv_upload_jdb) {
            // Before the picker starts, the token must already be there, because uploadImg reads
            // it right after the image is saved.
            if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                Util.displayToastShort(getApplicationContext(), "请稍等。。");
                return;
            }
            // The clicked view's id becomes the request code. onActivityResult then passes it back
            // to uploadImg as the id of the ImageView to update.
            pickOnePhoto(v.getId());
        } else if (v.getId() == R.id.btn_download_jdb) {
            Intent intent = new Intent();
            // This is the standard view action, so the system opens the download URL in whatever
            // app handles it.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mData.getDownurl());
            intent.setData(content_url);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_gorulepage) {
            Intent i = new Intent(getApplicationContext(), WebActivity.class);
            i.putExtra("title", "截图要求");
            i.putExtra("url", mData.getImgfmurl());
            startActivity(i);
        } else if (v.getId() == R.id.iv_img_jdb) {
            // Opens the image viewer on the single submitted screenshot. The map has one entry at
            // key 0, and the urls array holds just that image.
            Intent imgIntent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgDataHashMap = new HashMap<>();
            imgDataHashMap.put(0, new ImgData(mGetImageView.getId(), "图片", "已提交截图"));
            imgIntent.putExtra("imgdatas", imgDataHashMap);
            imgIntent.putExtra("currentPositionId", v.getId());
            imgIntent.putExtra("urls", new String[]{mMydata.getImgs()});
            startActivity(imgIntent);
        }
    }

    private void pickOnePhoto(int requestCode) {
        // Picks from the external image store through a chooser titled for image selection. The
        // result comes back to onActivityResult with the same request code.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "选择图片"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // The file name comes from the request code, e.g. code 5 gives ".../pelvavia/5.jpg", so
        // each picker target reuses and overwrites its own file.
        String filePath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", requestCode);
        Uri imageUri = data.getData();
        // If the picker returns no URI, nothing is saved or uploaded.
        if (imageUri != null) {
            try {
                // This passes bounds of 800 by 800 and JPEG quality 85. Any exception is printed
                // and shown to the user, and the view keeps its current image.
                Bitmap saveBitMap = Util.resizeBitmapByOptions(Util.getFilePathByUri(this.getContentResolver(), imageUri), 800, 800);
                Util.bitmapToFile(saveBitMap, filePath, 85);
                uploadImg(requestCode, filePath, null);
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getApplicationContext(), "图片处理失败，请重新选择");
            }
        }
    }


    /**
     * Uploads the saved file under the key "userId-adId-millis.jpg", for example "42-7-123456.jpg"
     * for user 42 and ad 7. The same key is appended to getVisite() to form the public URL, which
     * is why it is final for the callback. The target ImageView shows an in-progress drawable at
     * once. On success it loads the remote image and stores the URL for submit. On failure it
     * shows a failure drawable, and for HTTP 400 it also suggests switching the mobile network
     * access point.
     */
    public void uploadImg(int id, String filePath, final ArrayList<ImageData> listImage) {

        String userId = HmkApplication.getInstance().getAccountData("key_userid");
        String datetime = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", userId, mData.getId(), datetime) + ".jpg";

        String token = upTokenHelper.getUpToken();
        final ImageView iv = (ImageView) findViewById(id);
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(filePath, root, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            String path = upTokenHelper.getVisite() + root;
                            ImageLoader.getInstance().displayImage(path, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            mUploadImgUrl = path;
                        } else {
                            iv.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
                            if (info.statusCode == 400) {
                                Util.displayToastShort(getBaseContext(), "如一直无法上传，请尝试切换手机数据网络接入点");
                            }
                        }
                    }

                }, null);
    }
}
