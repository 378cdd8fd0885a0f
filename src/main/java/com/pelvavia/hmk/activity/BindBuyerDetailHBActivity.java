/*
 * Lets a user attach three screenshots to a buyer account and submit them for review, or cancel a
 * review already under way. Each tile sits in the flex layout, and its image view sits at the same
 * index in a parallel list. When the stored status allows it, the tiles are pre-filled from a
 * comma-separated URL list passed in the intent. Picking a photo goes from a broadcast to the
 * tile's picker, then to onActivityResult, which resizes the image, then to uploadImg, which
 * stores it in Qiniu and writes the URL back to the tile. Submit joins all tile URLs and posts
 * them to the server. The endpoint depends on whether mPlat is 3.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageWithTitleView;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class BindBuyerDetailHBActivity extends BaseActivity {
    FlexboxLayout flexboxLayout;
    /**
     * Titles for every platform except 3, indexed like UploadTipTB and like the tiles built in
     * initFlewLayout.
     */
    private String[] UploadTitleTB = {"信誉等级", "花呗", "实名认证"};
    /**
     * Help page for each tile, by the same index as the titles; mPlat 1, 2 and any value but 3
     * share these.
     */
    private String[] UploadTipTB = {"https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_xydj", "https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_hb",
            "https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_smrz"};

    /**
     * Titles used only when mPlat is 3, paired by index with UploadTipJD.
     */
    private String[] UploadTitleJD = {"账号截图", "京东白条", "实名认证"};
    private String[] UploadTipJD = {"https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_zhyhm", "https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jdbt",
            "https://m.app.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_smrz"};

    /**
     * Record id from the intent (default 0), sent with every submit and cancel request.
     */
    private int id;

    /**
     * Review status from the intent. It decides which tiles are hidden, whether tiles are locked,
     * and whether the save button submits or cancels.
     */
    private int hb_status;

    /**
     * Starts as the comma-separated URL list from the intent and is overwritten with the joined
     * list at each submit attempt.
     */
    private String imgUrls;

    /**
     * Platform code: 3 selects the JD titles, endpoints and texts, and every other value the TB
     * ones.
     */
    private int mPlat;

    /**
     * Set alongside the save button mode in onCreate: false when it offers cancellation, true when
     * it offers submission.
     */
    private boolean isEditable;

    private Button mSaveButton;
    private Button mExpButton;

    /**
     * Assigned to the save button instead of the activity's own onClick once the status is known.
     */
    private View.OnClickListener mCancelBindListener;
    private View.OnClickListener mRequestBindListener;


    /**
     * Upload image views in tile order; index i here is the same tile as index i in the list below
     * and as entry i of the URL list.
     */
    ArrayList<MyCustomUploadImageView> myCustomUploadImageViews = new ArrayList<>();
    ArrayList<MyCustomUploadImageWithTitleView> myCustomUploadImageWithTitleViews = new ArrayList<>();
    private TextView mNoteView;

    /**
     * Shared with every tile so they can read the upload token, and used by uploadImg and
     * onReceive.
     */
    UpTokenHelper upTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer_detail_hb);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("完善信息");
        mExpButton = (Button) findViewById(R.id.btn_exp);
        mExpButton.setOnClickListener(this);

        mNoteView = (TextView)findViewById(R.id.tv_total_note);
        mNoteView.setText(Html.fromHtml("按下方要求上传正确的图片"));

        mSaveButton = (Button) findViewById(R.id.btn_save);
        mSaveButton.setOnClickListener(this);
        flexboxLayout = (FlexboxLayout) findViewById(R.id.flexlayout);

        // Must exist before initFlewLayout, which hands this same helper to each tile.
        upTokenHelper = new UpTokenHelper(this, 0);

        // Builds the two save button listeners first, because the status branches below assign
        // them, and an unbuilt one would leave the button with a null listener.
        initCommitBtnListener();

        id = getIntent().getIntExtra("id", 0);
        hb_status = getIntent().getIntExtra("hb_status", 0);
        mPlat = getIntent().getIntExtra("plat", 0);
        imgUrls = getIntent().getStringExtra("imgurl");

        // Runs after the intent extras are read, since it picks titles by mPlat and locks tiles by
        // hb_status.
        initFlewLayout(R.drawable.zcrw_shangchuantupian);

        if (mPlat == 1) {
            // With the three TB titles, platform 1 hides tiles 0 and 2, leaving only the middle
            // one to fill.
            if (myCustomUploadImageWithTitleViews.size() == 3) {
                myCustomUploadImageWithTitleViews.get(0).setVisibility(View.GONE);
                myCustomUploadImageWithTitleViews.get(2).setVisibility(View.GONE);
            }
        } else {
            if (myCustomUploadImageWithTitleViews.size() == 4) {
                if (hb_status < 3) {
                    myCustomUploadImageWithTitleViews.get(0).setVisibility(View.GONE);
                } else {
                    myCustomUploadImageWithTitleViews.get(0).setVisibility(View.GONE);
                    myCustomUploadImageWithTitleViews.get(2).setVisibility(View.GONE);
                    myCustomUploadImageWithTitleViews.get(3).setVisibility(View.GONE);
                }
            }

        }

        // Restores earlier images only when the stored list has exactly one entry per tile; a
        // count mismatch restores nothing.
        if(!TextUtils.isEmpty(imgUrls)) {
            String tts[] = imgUrls.split(",");
            if(tts.length == myCustomUploadImageViews.size()) {
                // When a review is pending, every tile shows its stored image.
                if(isShowImgUrls(mPlat, hb_status)){
                    for(int i = 0; i<myCustomUploadImageViews.size(); i++){
                        myCustomUploadImageViews.get(i).setImageUrl(tts[i]);
                    }
                }
                else {
                    // Otherwise only hidden tiles are filled, so their stored URLs still reach the
                    // next submit. For example, with platform 1, status 0 and "a,b,c", tiles 0 and
                    // 2 get a and c, and tile 1 stays empty for a new upload.
                    for(int i = 0; i<myCustomUploadImageViews.size(); i++){
                        if(myCustomUploadImageWithTitleViews.get(i).getVisibility() == View.GONE){ //只给隐藏的view赋值
                            myCustomUploadImageViews.get(i).setImageUrl(tts[i]);
                        }
                    }
                }
            }
        }

        // Status 33 counts as pending only for platform 3, matching isShowImgUrls.
        if(mPlat == 3){
            mTitleButton.setText("账号信息完善");

            mNoteView.setText(Html.fromHtml("按下方要求上传正确的实名/白条图片"));
            if (hb_status == 1) {
                isEditable = false;
                mSaveButton.setText("取消审核");
                mSaveButton.setOnClickListener(mCancelBindListener);
            }
            else if (hb_status == 33) {
                isEditable = false;
                mSaveButton.setText("取消审核");
                mSaveButton.setOnClickListener(mCancelBindListener);
            }
            else {
                isEditable = true;
                mSaveButton.setText("提交审核");
                mSaveButton.setOnClickListener(mRequestBindListener);
            }
        }
        else {
            if (hb_status == 1) {
                isEditable = false;
                mSaveButton.setText("取消审核");
                mSaveButton.setOnClickListener(mCancelBindListener);
            } else {
                isEditable = true;
                mSaveButton.setText("提交审核");
                mSaveButton.setOnClickListener(mRequestBindListener);
            }
        }

    }

    /**
     * Creates one tile per title and passes 1000 + i, for example 1002 for the third title. The
     * upload and broadcast code later find that tile by this number through findViewById. Tiles
     * are locked against changes exactly when isShowImgUrls is true.
     */
    private void initFlewLayout(int ResId) {
        String[] UploadTitles = getUploadTitles(mPlat);
        String[] UploadTipsUrl = getUploadTipsUrl(mPlat);
        for (int i = 0; i < UploadTitles.length; ++i) {
            MyCustomUploadImageWithTitleView upHelper = new MyCustomUploadImageWithTitleView(this,UploadTitles[i], 1000 + i, ResId, UploadTipsUrl[i]);
            upHelper.getMyCustomUploadImageView().setUpTokenHelper(upTokenHelper);

            if(isShowImgUrls(mPlat, hb_status)){
                upHelper.getMyCustomUploadImageView().setCanChangeImg(false);
            }
            else {
                upHelper.getMyCustomUploadImageView().setCanChangeImg(true);
            }
            flexboxLayout.addView(upHelper);
            myCustomUploadImageViews.add(upHelper.getMyCustomUploadImageView());
            myCustomUploadImageWithTitleViews.add(upHelper);
        }
    }

    /**
     * Only 3 returns the JD titles; 1, 2 and any other value return the TB titles.
     */
    private String[] getUploadTitles(int mPlat) {
        String[] Titles;
        switch (mPlat){
            case 1:
                Titles = UploadTitleTB;
                break;
            case 2:
                Titles = UploadTitleTB;
                break;
            case 3:
                Titles = UploadTitleJD;
                break;
            default:
                Titles = UploadTitleTB;
                break;
        }

        return Titles;
    }

    /**
     * Same mapping as getUploadTitles, so titles and tip URLs always come from matching arrays.
     */
    private String[] getUploadTipsUrl(int mPlat) {
        String[] TipUrls;
        switch (mPlat){
            case 1:
                TipUrls = UploadTipTB;
                break;
            case 2:
                TipUrls = UploadTipTB;
                break;
            case 3:
                TipUrls = UploadTipJD;
                break;
            default:
                TipUrls = UploadTipTB;
                break;
        }

        return TipUrls;
    }

    private void initCommitBtnListener() {
        // 取消审核
        mCancelBindListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askCancelBindBuyer();
            }
        };

        // 请求绑定
        mRequestBindListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Platform 3 goes to the JD endpoint, and any other platform to the HB one.
                if(mPlat!=3) {
                    requestBindBuyerHB(v);
                }else {
                    requestBindBuyerJDBT(v);
                }

            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens the requirements page. For platforms other than 1 and 3, no url or title extra
            // is set.
            case R.id.btn_exp:
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (mPlat == 1) {
                    intent.putExtra("url", "https://m.app.example/inspage!apptips.htm?keyword=yq_tb_bc");
                    intent.putExtra("title", "补充信息要求");
                }
                else if (mPlat == 3) {
                    intent.putExtra("url", "https://m.app.example/inspage!apptips.htm?keyword=yq_jd");
                    intent.putExtra("title", "补充信息要求");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Joins the URL of every tile, hidden ones included, in tile order without a trailing comma,
     * for example "u0,u1,u2". It stops at the first empty tile with a toast and sends nothing.
     */
    private void requestBindBuyerHB(final View view) {
        StringBuilder imgUrlsBuilder = new StringBuilder();
        if (myCustomUploadImageViews.size() > 0) {
            for (int i = 0; i < myCustomUploadImageViews.size(); i++) {
                String imgurl = myCustomUploadImageViews.get(i).getImageUrl();
                if (TextUtils.isEmpty(imgurl)) {
                    Util.displayToastShort(getApplicationContext(), "请先上传截图");
                    return;
                }
                if (i != myCustomUploadImageViews.size() - 1) {
                    imgUrlsBuilder.append(imgurl);
                    imgUrlsBuilder.append(",");
                } else {
                    imgUrlsBuilder.append(imgurl);
                }
            }

        }
        // The field is overwritten here even if the request later fails.
        imgUrls = imgUrlsBuilder.toString();

        L.d("msg", imgUrls);

        OkHttpNetManager.getInstance().requestBindHBImg(id, imgUrls, new StringCallback() {

            @Override
            public void onResponse(String s) {
                dismissDialog();

                BaseResult result = JSON.parseObject(s, BaseResult.class);

                // On success it broadcasts a binding change so listening screens can refresh. It
                // then pops two activities from the application's stack.
                if (result.isSuccess()) {

                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));

                    Util.displayToastShort(getApplicationContext(), "提交成功");

                    // 不需要解除提交不可用，返回买家界面
                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    //解除提交不可用
                    view.setEnabled(true);

                    // 统一错误处理
                    onHttpError(result);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();

                //解除提交不可用
                view.setEnabled(true);

                // 统一错误处理
                onHttpException(e);
            }
        });
    }

    /**
     * Same joining and response handling as requestBindBuyerHB, but posts to the JD endpoint.
     */
    private void requestBindBuyerJDBT(final View view) {
        StringBuilder imgUrlsBuilder = new StringBuilder();
        if (myCustomUploadImageViews.size() > 0) {
            for (int i = 0; i < myCustomUploadImageViews.size(); i++) {
                String imgurl = myCustomUploadImageViews.get(i).getImageUrl();
                if (TextUtils.isEmpty(imgurl)) {
                    Util.displayToastShort(getApplicationContext(), "请先上传截图");
                    return;
                }
                if (i != myCustomUploadImageViews.size() - 1) {
                    imgUrlsBuilder.append(imgurl);
                    imgUrlsBuilder.append(",");
                } else {
                    imgUrlsBuilder.append(imgurl);
                }
            }
        }
        imgUrls = imgUrlsBuilder.toString();

        L.d("msg", imgUrls);

        OkHttpNetManager.getInstance().requestBindHBImgToJd(id, imgUrls, new StringCallback() {

            @Override
            public void onResponse(String s) {
                dismissDialog();

                BaseResult result = JSON.parseObject(s, BaseResult.class);

                if (result.isSuccess()) {

                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));

                    Util.displayToastShort(getApplicationContext(), "提交成功");

                    // 不需要解除提交不可用，返回买家界面
                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    //解除提交不可用
                    view.setEnabled(true);

                    // 统一错误处理
                    onHttpError(result);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();

                //解除提交不可用
                view.setEnabled(true);

                // 统一错误处理
                onHttpException(e);
            }
        });
    }

    /**
     * Asks the server to cancel the review for id. On success it broadcasts the binding change and
     * pops two activities, as submit does.
     */
    private void requestCancelBindBuyerHB() {
        OkHttpNetManager.getInstance().requestCancelBindHBImg(id, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();

                BaseResult result = JSON.parseObject(s, BaseResult.class);

                if (result.isSuccess()) {

                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));

                    Util.displayToastShort(getApplicationContext(), "审核已取消");

                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    // 统一错误处理
                    onHttpError(result);

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();

                // 统一错误处理
                onHttpException(e);

            }
        });
    }

    /**
     * JD counterpart of requestCancelBindBuyerHB, with the same success and error handling.
     */
    private void requestCancelBindBuyerHBToJd() {
        OkHttpNetManager.getInstance().requestCancelBindHBImgToJd(id, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();

                BaseResult result = JSON.parseObject(s, BaseResult.class);

                if (result.isSuccess()) {

                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));

                    Util.displayToastShort(getApplicationContext(), "审核已取消");

                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    // 统一错误处理
                    onHttpError(result);

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();

                // 统一错误处理
                onHttpException(e);

            }
        });
    }

    /**
     * Shows a yes/no dialog in a custom layout whose message names JD or Huabei by mPlat. Only the
     * yes button sends the cancel request.
     */
    private void askCancelBindBuyer() {
        View view4 = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgTv = (TextView) view4.findViewById(R.id.msg);
        if(mPlat==3){
            msgTv.setText("确定取消该京东图片审核？取消后可以重新提交审核。");
        }
        else {
            msgTv.setText("确定取消该花呗图片审核？取消后可以重新提交审核。");
        }

        TextView textTextView = (TextView) view4.findViewById(R.id.text);
        // Clears the layout's secondary text so only the message shows.
        textTextView.setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();


        Button button = (Button) view4.findViewById(R.id.btn_enter);
        button.setText("是");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    if(mPlat!=3) {
                        requestCancelBindBuyerHB();
                    }else {
                        requestCancelBindBuyerHBToJd();
                    }
                    // The dialog closes right away; the request result arrives later through the
                    // callbacks above.
                    alert.dismiss();

                } else {
                    alert.dismiss();
                }
            }
        });

        Button button2 = (Button) view4.findViewById(R.id.btn_cancel);
        button2.setText("否");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.setView(view4, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * requestCode is treated as the id of the target image view. The picked image is shrunk to
     * 1000x1000 at JPEG quality 90 and written to /pelvavia/<requestCode>.jpg, e.g. 1001.jpg. Any
     * failure is printed and shown to the user, and no upload starts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) { //RESULT_OK = -1
            return;
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia";
        String destPath = String.format(path+"/%d.jpg" ,requestCode);
        // If the picker returns no URI, the method ends without an upload or a message.
        Uri uri = data.getData();
        if (uri != null) {
            try {
                Util.bitmapToFile(Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), uri), 1000, 1000), destPath, 90);
                // uploadImg rebuilds the same destination path from the id, so it reads the file
                // just written here.
                uploadImg(requestCode, destPath, null);
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getApplicationContext(), "图片处理失败，请重新选择");
            }
        }

    }


    /**
     * Uploads the resized file for tile viewid under a key built from the user id and the current
     * time. For user 42 at millis 123456, the key is "42-123456.jpg". The tile shows the
     * in-progress image until the callback sets the final URL or marks the upload failed.
     */
    public void uploadImg(final int viewid, String filePath, ArrayList<ImageData> list) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia";
        final String destPath = String.format(path+"/%d.jpg" ,viewid);
        final String fileRoot = String.format("%s-%s", HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(System.currentTimeMillis())) + ".jpg";
        // Reads whatever token the helper holds now; onReceive only opens the picker when this
        // value is non-empty.
        String token = upTokenHelper.getUpToken();
        UploadManager uploadManager = new UploadManager();

        final MyCustomUploadImageView imageView = (MyCustomUploadImageView) findViewById(viewid);

        imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        uploadManager.put(destPath, fileRoot, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {//info.isOK()是否成功

                    // The public URL is the helper's visit base plus the same key used for the
                    // upload; this URL is what submit later collects.
                    String url = upTokenHelper.getVisite() + fileRoot;

                    imageView.setImageUrl(url);

                } else {

                    imageView.setUploadFailed();
                }
            }
        }, null);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();

        // A tile asks to pick a photo by broadcasting its view id; the picker opens only once a
        // token is available, and otherwise the request is ignored.
        if (action.equals("com.pelvavia.hmk.event_taskimg_change")) {
            Bundle bundle = intent.getExtras();
            int viewid = bundle.getInt("viewid");
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                // 获取到token
                ((MyCustomUploadImageView) flexboxLayout.findViewById(viewid)).pickOnePhoto();
            }
        }
    }

    /**
     * True for status 1 on any platform, and also for 33 on platform 3. These are the same cases
     * in which onCreate sets the save button to cancel.
     */
    private boolean isShowImgUrls(int mPlat, int hb_status){
        boolean isShow;
        if(mPlat == 3){
            if(hb_status == 1 || hb_status == 33){
                isShow = true;
            }
            else {
                isShow = false;
            }
        }
        else {
            if(hb_status == 1){
                isShow = true;
            }
            else {
                isShow = false;
            }
        }

        return isShow;
    }
}
