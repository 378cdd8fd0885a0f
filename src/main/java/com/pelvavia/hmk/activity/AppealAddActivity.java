/*
 * Collects an appeal against a task: a type picked from a fixed list, a description and up to two
 * uploaded images. It then sends them to the server. The type comes back from
 * ChooseAppealTypeActivity through onActivityResult under the layout_type request code. Any other
 * request code is an image button's id, and that id selects the file name and which button's image
 * and URL are updated. A successful submit broadcasts a task-status-changed action and closes the
 * screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class AppealAddActivity extends BaseActivity {

    private Button mConfirmButton;
    private ImageButton mAppealImg;
    private ImageButton mAppealImg2;
    private EditText mAppealText;
    private RelativeLayout mLayoutType;
    private TextView mTypeView;
    /**
     * Null until a type is chosen; submit refuses while it is null or empty.
     */
    private String mAppealType = null;
    /**
     * Comma-joined image URLs. The first upload sets it and the second appends, so after both it
     * reads "A,B". Uploading the first image again resets it to a single URL. It stays null if no
     * image was uploaded.
     */
    private String mImgurl = null;


    private TaskData mTask;

    UpTokenHelper upTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_add_new);
        upTokenHelper = new UpTokenHelper(this, 1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉");

        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);
        mTypeView = (TextView) findViewById(R.id.tv_appealtype);
        mAppealText = (EditText) findViewById(R.id.et_appealtext);

        mLayoutType = (RelativeLayout) findViewById(R.id.layout_type);
        mLayoutType.setOnClickListener(this);

        mAppealImg = (ImageButton) findViewById(R.id.btn_appealimg);
        mAppealImg.setOnClickListener(this);
        mAppealImg2 = (ImageButton) findViewById(R.id.btn_appealimg2);
        mAppealImg2.setOnClickListener(this);

        // With no "task" extra, mTask stays null.
        String taskStr = getIntent().getStringExtra("task");
        if (taskStr != null) {
            mTask = JSON.parseObject(taskStr, TaskData.class);
        }

    }

    /**
     * Uploads the file to Qiniu under "userId-taskId-millis.jpg", and the public URL is
     * getVisite() plus that key. Both outcomes close the progress dialog opened in
     * onActivityResult. After a successful first image, the second image button is made visible.
     */
    public void uploadImg(String filePath, final int btnid) {

        String userId = HmkApplication.getInstance().getAccountData("key_userid");
        String datetime = String.valueOf(System.currentTimeMillis());

        final String root = String.format("%s-%s-%s", userId, String.valueOf(mTask.getId()), datetime) + ".jpg";

        String token = upTokenHelper.getUpToken();
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(filePath, root, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {

                            dismissDialog();

                            if (btnid == R.id.btn_appealimg) {
                                mImgurl = upTokenHelper.getVisite() + root;
                                ImageLoader.getInstance().displayImage(mImgurl, mAppealImg, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                mAppealImg2.setVisibility(View.VISIBLE);
                            } else if (btnid == R.id.btn_appealimg2) {
                                mImgurl += "," + upTokenHelper.getVisite() + root;
                                ImageLoader.getInstance().displayImage(upTokenHelper.getVisite() + root, mAppealImg2, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            }
                            Util.displayToastShort(getBaseContext(), "图片上传成功");
                        } else {
                            dismissDialog();
                            Util.displayToastShort(getBaseContext(), "图片上传失败");
                        }
                    }

                }, null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checks the chosen type first and then the trimmed description, so a description of
        // spaces alone counts as empty.
        if (v.getId() == R.id.btn_confirm) {
            String type = mAppealType;
            String text = mAppealText.getText().toString().trim();

            if (mAppealType == null || mAppealType.length() == 0) {
                Util.displayToastShort(getBaseContext(), "请选择投诉类型");
                return;
            }
            if (text == null || text.length() == 0) {
                Util.displayToastShort(getBaseContext(), "请填写投诉说明");
                return;
            }
            showDialog("", "操作中");
            // Sends the seller id, task type and task id from mTask with the type, text and joined
            // image URLs.
            OkHttpNetManager.getInstance().requestAddAppeal(mTask.getSelluserid(), mTask.getTask_type(), mTask.getId(), type, text, mImgurl, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    onHttpException(e);
                }

                @Override
                public void onResponse(String response) {
                    dismissDialog();
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        Util.displayToastShort(getBaseContext(), "已提交申诉");
                        //发送任务改变广播
                        Intent intent = new Intent();
                        // Broadcasts the task-status-changed action so receivers registered for it
                        // hear of the new appeal.
                        intent.setAction("com.pelvavia.hmk.event_task_status_changed");
                        sendBroadcast(intent);
                        onBackPressed();
                    } else {
                        onHttpError(result);
                    }
                }
            });
        } else if (v.getId() == R.id.layout_type) {
            selectAppealType();
        } else if (v.getId() == R.id.btn_appealimg || v.getId() == R.id.btn_appealimg2) {
            // The upload token must be ready before picking, because uploadImg reads it right
            // after saving the file.
            if (TextUtils.isEmpty(upTokenHelper.getUpToken())){
                Util.displayToastShort(getApplicationContext(), "请稍等。。");
                return;
            }
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            // The button's own id is the request code, which keeps the two image slots apart in
            // onActivityResult.
            startActivityForResult(Intent.createChooser(photoPickerIntent, "选择图片"), v.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // layout_type is the type chooser's code, so any other code is taken to be an image button
        // id.
        if (requestCode != R.id.layout_type) {
            // Each button id gets its own file, for example ".../pelvavia/<id>.jpg", so the two
            // slots do not overwrite each other's saved images.
            String filePath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", requestCode);
            Uri imageUri = data.getData();
            if (imageUri != null) {
                try {
                    showDialog("", "上传图片");
                    // Resizes with bounds of 800 by 800 and saves as JPEG at quality 80. Any
                    // failure closes the dialog and reports that the upload failed.
                    Bitmap saveBitMap = Util.resizeBitmap(Util.getFilePathByUri(this.getContentResolver(), imageUri), 800, 800);
                    Util.bitmapToFile(saveBitMap, filePath, 80);
                    uploadImg(filePath, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    Util.displayToastShort(getBaseContext(), "图片上传失败");
                }
            }
        } else {
            // The chosen name is read from the "appealtypename" extra and used as both the stored
            // type and the label.
            mAppealType = data.getStringExtra("appealtypename");
            mTypeView.setText(mAppealType);
        }
    }

    private void selectAppealType() {
        // Four fixed categories are offered and passed to the chooser as the "appeallist" extra.
        String[] appealList = new String[]{"商品错误", "返款问题", "快递问题", "其它问题"};
        Intent i = new Intent(getApplicationContext(), ChooseAppealTypeActivity.class);
        i.putExtra("appeallist", appealList);
        startActivityForResult(i, R.id.layout_type);
    }

}
