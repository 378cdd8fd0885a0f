/*
 * Lets a buyer enter a platform score value and a screenshot of it, then submits both for review.
 * onCreate reads the platform code and a JSON BuyerData record from the intent, builds the upload
 * views with initFlewLayout, then calls initView to lock or unlock the form based on the record's
 * level status. When a photo is picked, onReceive opens that view's picker, and the result returns
 * to onActivityResult, which resizes and saves the image locally. uploadImg then sends the file to
 * Qiniu storage and stores the public URL on the view. commit reads the entered value and those
 * URLs and posts them to the server.
 */
package com.pelvavia.hmk.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.databinding.ActivityBindBuyerDetailTaojinqiBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageWithTitleView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class BindBuyerDetailTaojinqiActivity extends BaseActivity {
    ActivityBindBuyerDetailTaojinqiBinding binding;
    private BuyerData data;
    UpTokenHelper upTokenHelper;
    /**
     * mPlat 1 picks the first set of upload titles and tips and 3 picks the second; any other
     * value falls back to the first set. mTaojinqiStatus 4 makes the images changeable, and 5
     * shows the form read-only as under review.
     */
    int mPlat, mTaojinqiStatus;
    /**
     * Filled by initFlewLayout in the same order as the upload titles, and commit joins the URLs
     * in this order.
     */
    ArrayList<MyCustomUploadImageView> myCustomUploadImageViews = new ArrayList<>();
    private String[] UploadTitleTB = {"淘气值截图"};
    private String[] UploadTipTB = new String[]{"https://m.tips.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_tqz"};
    private String[] UploadTitleJD = {"京享值截图"};
    private String[] UploadTipJD = new String[]{"https://m.tips.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jxz"};

    /**
     * These defaults stand when the intent has no platform extra or the record fails to parse.
     */
    public BindBuyerDetailTaojinqiActivity() {
        mPlat = 1;
        mTaojinqiStatus = 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_buyer_detail_taojinqi);
        binding.layout.btnBack.setOnClickListener(this);
        binding.layoutExp.tvTotalNote.setText(Html.fromHtml("淘气值每次审核成功30天后失效，须重新提交最新淘气值截图再次审核。<br/>账号审核时间<font color=red>周一至周五9:00-17:00</font>，账号提交后5个工作日内完成审核，如遇周末或节假日顺延，审核工作人工进行，用户请耐心等待，新手务必查看下方<font color=red>审核要求</font>！"));
        upTokenHelper = new UpTokenHelper(this,0);
        // Falls back to 1 when the extra is absent.
        mPlat = getIntent().getIntExtra("plat",1);
        binding.layout.tvTitle.setText(mPlat==1?"绑定淘气值":"绑定京享值");
        String dataStr = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(dataStr)){
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
        }
        try {
            // If parsing throws, data stays null and mTaojinqiStatus keeps its default of 4.
            data = JSON.parseObject(dataStr,BuyerData.class);
            mTaojinqiStatus = data.getLevel_status();
        } catch (Exception e) {
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
        }
        // Must run before initView, because initView writes the stored image into the first upload
        // view and needs that view to exist.
        initFlewLayout(R.drawable.rwxq_tupian);
        initView();
    }

    private void initView() {
        binding.layoutExp.btnExp.setOnClickListener(this);
        if (mPlat==1){
            binding.tvTitleTaojinqi.setText("淘气值");
        }else {
            binding.tvTitleTaojinqi.setText("京享值");
        }
        binding.etTaojinqi.setHint(mPlat==1?"请输入淘气值":"请输入京享值");
        // Status 5 shows the stored value and image read-only. Any other status enables the fields
        // and attaches the click listener, so only then can btn_save reach commit.
        if (mTaojinqiStatus==5){
            binding.etTaojinqi.setEnabled(false);
            binding.btnSave.setEnabled(false);
            binding.btnSave.setText("审核中");
            binding.btnSave.setTextColor(getResources().getColor(R.color.gray_normal));
            String val = data.getTaojinqi_val();
            if (!TextUtils.isEmpty(val)){
                binding.etTaojinqi.setText(val);
            }
            String url = data.getTaojinqi_img();
            // The size check covers the case where no upload view was built.
            if (!TextUtils.isEmpty(url) && myCustomUploadImageViews.size()>0){
                myCustomUploadImageViews.get(0).setImageUrl(url);
            }
        }else {
            binding.etTaojinqi.setEnabled(true);
            binding.btnSave.setEnabled(true);
            binding.btnSave.setTextColor(getResources().getColor(R.color.orange_normal));
            binding.btnSave.setOnClickListener(this);
            binding.btnSave.setText("提交");
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.btn_exp){
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // For a platform other than 1 or 3, the help page starts with no url or title extras.
            if (mPlat==1){
                intent.putExtra("url", "https://m.tips.example/inspage!apptips.htm?keyword=yq_tb_taoqizhi");
                intent.putExtra("title", "淘气值绑定要求");
            }else if (mPlat==3){
                intent.putExtra("url", "https://m.tips.example/inspage!apptips.htm?keyword=yq_tb_jinxiangzhi");
                intent.putExtra("title", "京享值绑定要求");
            }
            startActivity(intent);
        }else if (v.getId()==R.id.btn_save){
            commit();
        }
    }

    private void commit(){
        String val = binding.etTaojinqi.getText().toString();
        if (TextUtils.isEmpty(val)){
            Util.toastShortShow(this, "请先填写"+(mPlat==1?"淘气值":"京享值"));
            return;
        }
        StringBuilder sb =  new StringBuilder();
        // Builds a comma-separated list; for example, two views with URLs a and b give "a,b", and
        // a single view gives its URL alone. Any view without a URL stops the submission before
        // the network call.
        for (int i=0;i<myCustomUploadImageViews.size();i++){
            MyCustomUploadImageView cuiv = myCustomUploadImageViews.get(i);
            String url = cuiv.getImageUrl();
            if (TextUtils.isEmpty(url)){
                Util.displayToastShort(getApplicationContext(), "请先上传截图");
                return;
            }else {
                if (i!=myCustomUploadImageViews.size()-1){
                    sb.append(url);
                    sb.append(",");
                }else {
                    sb.append(url);
                }
            }
        }
        showDialog("操作中", "请耐心等待...");
        // Sends the parsed record's id, the typed value and the joined URLs; the dialog is
        // dismissed in both callbacks.
        OkHttpNetManager.getInstance().requestRefreshTaojinqi(data.getId(),val,sb.toString(),new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult baseResult = JSON.parseObject(response,BaseResult.class);
                if (baseResult.isSuccess()){
                    // Broadcasts the change so listening screens can refresh, then removes this
                    // activity through the application's activity stack.
                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                    Util.displayToastShort(getApplicationContext(), "提交成功");
                    HmkApplication.getInstance().popActivity();
                }else {
                    onHttpError(baseResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here and leaves the upload view unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The request code is the upload view's id, so the first view (id 1000) saves to
        // pelvavia/1000.jpg on external storage.
        String saveFilePath = String.format(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg",
                requestCode);

        // A result with no image URI does nothing.
        Uri uri = data.getData();
        if (uri != null) {

            try {
                // Resized to fit 1000x1000 and written at quality 90. Any failure shows a short
                // message, and no upload starts.
                Bitmap bitmap = Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), uri), 1000, 1000);
                Util.bitmapToFile(bitmap, saveFilePath, 90);
                uploadImg(requestCode, saveFilePath, null);
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getApplicationContext(), "请重试");
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The event carries the upload view's id under "viewid". The picker opens only if an
        // upload token is already present; without one, the tap is ignored.
        if (intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")) {
            Bundle extra = intent.getExtras();
            int resourceId = extra.getInt("viewid");
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())){
                MyCustomUploadImageView cuiv = ((MyCustomUploadImageView) binding.flexlayout.findViewById(resourceId));
                cuiv.pickOnePhoto();
            }
        }
    }

    public void uploadImg(int resourceId, String loacalImgUrl, ArrayList<ImageData> images) {
        // Rebuilds the same path that onActivityResult wrote for this view id, so the file
        // uploaded is the resized copy.
        String saveFilePath = String.format(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg",
                resourceId);

        // The key is the user id, a dash and the current milliseconds plus ".jpg"; for example,
        // user 42 at time 123456 gives "42-123456.jpg", so repeated uploads by one user get
        // distinct keys.
        final String key = String.format("%s-%s",HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(System.currentTimeMillis()))+".jpg";

        String token = upTokenHelper.getUpToken();
        // The view id doubles as the request code, and the view shows an in-progress image until
        // the upload completes.
        final MyCustomUploadImageView imageView = (MyCustomUploadImageView) findViewById(resourceId);
        imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        UploadManager uploadManager = new UploadManager();// 上传管理
        uploadManager.put(saveFilePath, key, token, new UpCompletionHandler() {// 上传完成后的处理
            @Override
            public void complete(String uploadedKey, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the helper's visit prefix followed by the key; this is the
                    // value commit later reads from the view.
                    String imgUrl = upTokenHelper.getVisite() + key;
                    imageView.setImageUrl(imgUrl);
                } else {
                    imageView.setUploadFailed();
                }
            }

        }, null);
    }

    private void initFlewLayout(int imageHolderRes){
        String[] UploadTitle = getUploadTitles(mPlat);
        String[] UploadTips = getUploadTipsUrl(mPlat);
        for (int i = 0;i<UploadTitle.length;i++){
            // Ids start at 1000 and rise by one per title, matching the request codes in
            // onActivityResult and the "viewid" in the broadcast. Tips are read by the same index,
            // so the two arrays must be the same length.
            MyCustomUploadImageWithTitleView tt = new MyCustomUploadImageWithTitleView(this, UploadTitle[i], 1000+i, imageHolderRes,UploadTips[i]);
            tt.getMyCustomUploadImageView().setUpTokenHelper(upTokenHelper);
            // Only status 4 allows the images to be picked or replaced; every other status keeps
            // them fixed.
            if (mTaojinqiStatus==4){
                tt.getMyCustomUploadImageView().setCanChangeImg(true);
            }else {
                tt.getMyCustomUploadImageView().setCanChangeImg(false);
            }
            binding.flexlayout.addView(tt);
            myCustomUploadImageViews.add(tt.getMyCustomUploadImageView());
        }
    }

    /**
     * Platform 3 returns the second title set, and every other value returns the first.
     */
    private String[] getUploadTitles(int mPlat){
        switch (mPlat){
            case 1:
                return UploadTitleTB;
            case 3:
                return UploadTitleJD;
        }
        return UploadTitleTB;
    }

    /**
     * Uses the same mapping as getUploadTitles, so each title lines up with its tip URL by index.
     */
    private String[] getUploadTipsUrl(int mPlat) {
        switch (mPlat) {
            case 1:
                return UploadTipTB;
            case 3:
                return UploadTipJD;
        }
        return UploadTipTB;
    }
}
