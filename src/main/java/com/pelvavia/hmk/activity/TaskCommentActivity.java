/*
 * Drives the confirm-receipt-and-review step of a task, either as a read-only view of two earlier
 * screenshots or as a form that uploads two new ones. onCreate picks the mode from intent extras,
 * parses the task JSON and calls updateView to show the task's keyword text and reference photos.
 * A screenshot arrives by one of two paths. A single slot goes through the system picker, then
 * onActivityResult, then an RxQiniu upload keyed by the slot's view id. Upload-all goes through
 * ImageChooserActivity, an image_selected broadcast, onReceive and uploadAllImg. Confirming with
 * updateTaskStatus needs both slots to hold uploaded URLs; it then posts status 4, broadcasts the
 * change and closes.
 */
package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.rx.rxqiniu.RxQiniu;
import com.pelvavia.hmk.utils.ApkFile;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.UpLoadImageView;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.galleno.imagechooser.utils.ConfigUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Also implements the long-click listener so that a long press on the keyword copies it. onClick
 * and onReceive override BaseActivity hooks and call super before handling their own cases.
 */
@SuppressLint("NewApi")
public class TaskCommentActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * mShowLayout is visible only in read-only mode and mUpLayout only in upload mode; onCreate
     * sets each to the opposite state of the other.
     */
    LinearLayout mShowLayout;
    RelativeLayout mUpLayout;
    Button mUploadAllBtn;
    Button mPhotoButton;
    TextView mKeywordView;
    /**
     * Five reference-photo slots, filled by updateView from imgpath1 to imgpath5 of mTuwen and
     * reused as targets by the download handler.
     */
    ImageView mPhoto1View;
    ImageView mPhoto2View;
    ImageView mPhoto3View;
    ImageView mPhoto4View;
    ImageView mPhoto5View;
    LinearLayout mLayoutPhoto;
    TextView mPhotoNone;

    Button mConfirmButton;

    ImageView mCommentView;
    ImageView mExpressView;

    /**
     * The two upload slots, for the review screenshot and the logistics screenshot. Their view ids
     * also serve as picker request codes and upload targets. updateTaskStatus reads each slot's
     * HTTP path, which must be non-null before it will submit.
     */
    UpLoadImageView mStep1Img1;
    UpLoadImageView mStep1Img2;

    /**
     * Holds showImgUrl split at commas: index 0 goes to the review view and index 1 to the
     * logistics view. It is also passed as "urls" to ViewPagerActivity, and it stays null when the
     * string has no comma.
     */
    private String[] mStep5Imgs;
    private String mShowImgUrl;
    private TaskData mTask;
    private TuwenData mTuwen;
    private String mWenzi;
    private boolean isOnlyShow;
    /**
     * Sent unchanged both in the status request and in the status-changed broadcast.
     */
    int isflow = 0;
    /**
     * Created with argument 1 at the end of onCreate. The single-slot buttons refuse to open the
     * picker until getUpToken returns a non-empty token.
     */
    UpTokenHelper upTokenHelper;

    /**
     * Order matters here: views are bound first, then the display mode is applied, then the task
     * is parsed and updateView runs, which needs both the views and mTask.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_comment_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("确认收货并好评");

        mStep1Img1 = (UpLoadImageView) findViewById(R.id.btn_step1_img1);
        mStep1Img1.setOnClickListener(this);
        mStep1Img2 = (UpLoadImageView) findViewById(R.id.btn_step1_img2);
        mStep1Img2.setOnClickListener(this);
        mShowLayout = (LinearLayout) findViewById(R.id.lin_shoimg);
        mUpLayout = (RelativeLayout) findViewById(R.id.rl_showimg);
        mCommentView = (ImageView) findViewById(R.id.iv_comment);
        mCommentView.setOnClickListener(this);
        mExpressView = (ImageView) findViewById(R.id.iv_express);
        mExpressView.setOnClickListener(this);
        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);
        mUploadAllBtn = (Button) findViewById(R.id.btn_uploadall);
        mUploadAllBtn.setOnClickListener(this);
        mPhotoButton = (Button) findViewById(R.id.btn_download);
        mPhotoButton.setOnClickListener(this);
        mKeywordView = (TextView) findViewById(R.id.tv_keyword);
        mKeywordView.setOnClickListener(this);
        mKeywordView.setOnLongClickListener(this);
        mPhoto1View = (ImageView) findViewById(R.id.iv_photo1);
        mPhoto2View = (ImageView) findViewById(R.id.iv_photo2);
        mPhoto3View = (ImageView) findViewById(R.id.iv_photo3);
        mPhoto4View = (ImageView) findViewById(R.id.iv_photo4);
        mPhoto5View = (ImageView) findViewById(R.id.iv_photo5);
        mLayoutPhoto = (LinearLayout) findViewById(R.id.layout_photo);
        mPhotoNone = (TextView) findViewById(R.id.tv_photo_none);

        isOnlyShow=this.getIntent().getBooleanExtra("isonlyshow",false);
        if(isOnlyShow)
        {
            mShowImgUrl=this.getIntent().getStringExtra("showImgUrl");
            // Worked example: "u1,u2" gives mStep5Imgs = ["u1","u2"], shown in the review and
            // logistics views; with "u1,u2,u3" the third URL is not displayed. A value with no
            // comma hides both views instead.
            if(mShowImgUrl.contains(","))
            {
                mStep5Imgs=mShowImgUrl.split(",");
                ImageLoader.getInstance().displayImage(mStep5Imgs[0], mCommentView, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                ImageLoader.getInstance().displayImage(mStep5Imgs[1], mExpressView, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
            }
            else {
                mCommentView.setVisibility(View.GONE);
                mExpressView.setVisibility(View.GONE);
            }

            // Read-only mode removes the confirm button and the upload area, so updateTaskStatus
            // cannot be reached from this screen.
            mConfirmButton.setVisibility(View.GONE);
            mShowLayout.setVisibility(View.VISIBLE);
            mUpLayout.setVisibility(View.GONE);

        }
        else {
            mConfirmButton.setVisibility(View.VISIBLE);
            mShowLayout.setVisibility(View.GONE);
            mUpLayout.setVisibility(View.VISIBLE);
        }
        // The task JSON is required. Without it a toast is shown, updateView is skipped and the
        // screen closes.
        String task = this.getIntent().getStringExtra("task");
        if (task != null && task.length() > 0) {
            // Parsed with fastjson. "wenzi" supplies the keyword for type 1 tasks and "tuwen"
            // supplies text plus images for type 2; a missing tuwen leaves mTuwen null, which
            // updateView and the download handler check for.
            mTask = JSON.parseObject(task, TaskData.class);
            mWenzi = this.getIntent().getStringExtra("wenzi");
            String tuwen = this.getIntent().getStringExtra("tuwen");
            if (tuwen != null) {
                mTuwen = JSON.parseObject(tuwen, TuwenData.class);
            }

            updateView();
        } else {
            Util.displayToastShort(getApplicationContext(), "加载失败");
            finish();
        }

        // Runs even after finish() in the failure branch, because finish() does not end onCreate
        // early.
        upTokenHelper = new UpTokenHelper(this, 1);

    }

    /**
     * Resets all five photos to INVISIBLE, which keeps their layout space, and hides the download
     * button, then fills in by task type. Type 1 shows the wenzi keyword with the no-photo label.
     * Type 2 shows message_tw and any non-empty image paths. Any other type shows a fixed
     * placeholder and disables the keyword view.
     */
    private void updateView() {
        mPhoto1View.setVisibility(View.INVISIBLE);
        mPhoto2View.setVisibility(View.INVISIBLE);
        mPhoto3View.setVisibility(View.INVISIBLE);
        mPhoto4View.setVisibility(View.INVISIBLE);
        mPhoto5View.setVisibility(View.INVISIBLE);
        mPhotoButton.setVisibility(View.GONE);
        if (mTask.getType() == 1) {
            mPhotoNone.setVisibility(View.VISIBLE);
            // When mWenzi is null the keyword view keeps its layout-defined text and enabled
            // state.
            if (mWenzi != null) {
                mKeywordView.setEnabled(true);
                mKeywordView.setText(mWenzi);
            }
        } else if (mTask.getType() == 2) {
            mPhotoNone.setVisibility(View.GONE);
            if (mTuwen != null) {
                String message_tw = mTuwen.getMessage_tw();
                if (!TextUtils.isEmpty(message_tw)) {
                    mKeywordView.setEnabled(true);
                    mKeywordView.setText(message_tw);
                }
                // Each path is checked for null and emptiness on its own. For example, with only
                // imgpath1 and imgpath3 set, slots 1 and 3 appear, slot 2 keeps its blank space,
                // and the download button is shown because at least one image exists.
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mPhoto1View, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto1View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mPhoto2View, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto2View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mPhoto3View, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto3View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mPhoto4View, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto4View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mPhoto5View, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto5View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mKeywordView.setText("无");
            mKeywordView.setEnabled(false);
            mPhotoNone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the review slot first and then the logistics slot, returning with a toast at the
     * first one still lacking an uploaded URL, so the dialog and request happen only when both
     * exist.
     */
    private void updateTaskStatus() {

        String httpPath1 = mStep1Img1.getImageData().getHttpPath();
        if(httpPath1==null)
        {
            Util.displayToastShort(getBaseContext(), "请上传评论截图");
            return;
        }
        String httpPath2 = mStep1Img2.getImageData().getHttpPath();
        if(httpPath2==null)
        {
            Util.displayToastShort(getBaseContext(), "请上传物流截图");
            return;
        }

        showDialog("操作中...", "");
        // Posts status 4 for this task id with isflow. The two URLs go in one argument joined by a
        // comma, so "a" and "b" become "a,b"; the other optional arguments are passed as null or
        // 0.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 4, null, null, null, null, httpPath1+","+httpPath2, null, 0, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Util.displayToastShort(getApplicationContext(), "操作失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();

                // A parsed reply that reports failure is handed to BaseActivity.onHttpError; only
                // success broadcasts and closes the screen.
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    // Listeners get the new status, flow flag and task id so they can refresh
                    // without reloading. The page closes only after a successful reply; on a
                    // network error the dialog is dismissed and a message is shown.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 4);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.displayToastShort(getApplicationContext(), "任务操作成功！");
                    finish();
                } else {
                    onHttpError(result);
                }

            }
        });
    }

    /**
     * Clears the chooser's stored selection so earlier picks are not resent, then opens
     * ImageChooserActivity with a limit of picNum. NEW_TASK is set because the intent is started
     * from the application context. The result does not come back through onActivityResult but as
     * an image_selected broadcast carrying viewid.
     */
    private void pickPhoto(int viewId, int picNum) {
        ConfigUtil.getInstance(getApplicationContext()).remove(ConfigUtil.C_SELECTED_IMAGES);
        Intent intent = new Intent(getApplicationContext(), ImageChooserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("picnum", picNum);
        intent.putExtra("viewid", viewId);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The selected images are read from the chooser's shared store rather than from the
        // intent. A missing viewid defaults to 0, which matches no slot, so uploadAllImg then does
        // nothing.
        if (intent.getAction().equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> selectedImages = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selectedImages != null) {
                int viewId = intent.getIntExtra("viewid", 0);
                uploadAllImg(viewId, selectedImages);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Copies the same text as a plain click. Returning true consumes the long press, so the
        // click handler does not also run for it.
        Util.clipString(getApplicationContext(), mKeywordView.getText().toString());
        Util.displayToastShort(getApplicationContext(), "关键词已复制");
        return true;
    }

    /**
     * Acts only when the selection came from the upload-all button. It hands both slot ids, the
     * selected images and the task id to RxQiniu, and the observer built with the same ids updates
     * those slots as uploads finish.
     */
    public void uploadAllImg(int viewId, ArrayList<ImageData> selectedImages) {
        if (selectedImages == null) {
            return;
        }
        if (viewId == R.id.btn_uploadall) {
            Integer[] viewIds=new Integer[]{R.id.btn_step1_img1, R.id.btn_step1_img2};
            RxQiniu.createUploadQiniuObservable(viewIds,
                    selectedImages, mTask.getId(), upTokenHelper)
                    .subscribe(RxQiniu.createRxQiniuObserver(this, viewIds));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; BaseActivity's handler runs first for shared controls such as the
        // back and chat buttons.
        super.onClick(view);

        if (view.getId() == R.id.btn_confirm) {
            updateTaskStatus();
        } else if (view.getId() == R.id.btn_step1_img1) {
            // Uploads need a token, so a slot tap before UpTokenHelper has one only shows a wait
            // message and opens nothing.
            if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                Util.displayToastShort(getApplicationContext(), "请稍等。。");
                return;
            }
            // The one-argument pickPhoto uses the slot's view id as the request code, which
            // onActivityResult passes on to RxQiniu to choose the target slot.
            pickPhoto(R.id.btn_step1_img1);
        } else if (view.getId() == R.id.btn_step1_img2) {
            if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                Util.displayToastShort(getApplicationContext(), "请稍等。。");
                return;
            }
            pickPhoto(R.id.btn_step1_img2);
        }else if (view.getId() == R.id.btn_uploadall) {
            // Allows up to two images, one per slot. Unlike the single-slot buttons, this path
            // does not check the upload token first.
            pickPhoto(view.getId(), 2);
        } else if (view.getId() == R.id.iv_express||view.getId() == R.id.iv_comment) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgDataHashMap=new HashMap<>();
            imgDataHashMap.put(0,new ImgData(R.id.iv_comment,"评价截图","收货好评"));
            imgDataHashMap.put(1,new ImgData(R.id.iv_express,"物流截图","收货好评"));
            intent.putExtra("imgdatas",imgDataHashMap);
            intent.putExtra("currentPositionId", view.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_keyword) {
            Util.clipString(getApplicationContext(), mKeywordView.getText().toString());
            Util.displayToastShort(getApplicationContext(), "关键词已复制");
        } else if (view.getId() == R.id.btn_tao_keyword) {
            // Copies the keyword only for type 1 tasks with a wenzi value, using the framework
            // ClipboardManager on Honeycomb and later and the legacy text clipboard before that.
            // The external app is launched in every case.
            if (mTask.getType() == 1 && mWenzi != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", mWenzi);
                    clipboard.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(mWenzi);
                }
                Util.displayToastShort(getBaseContext(), "关键词已复制");
            }
            ApkFile.startAnotherApp(getBaseContext(), "com.taobao.taobao");
        } else if (view.getId() == R.id.btn_download && mTask.getType() == 2 && mTuwen != null) {
            showDialog("下载中...", "");
            if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mPhoto1View, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Writes a JPEG at quality 100 under a pelvavia folder on external
                        // storage. The file name is the string form of mTuwen plus the slot suffix
                        // _1.
                        Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_1.jpg", 100, false);

                        dismissDialog();
                        Util.displayToastShort(getBaseContext(), "图片已下载");
                        try {
                            // The media-scan broadcast and the MediaStore insert both expose the
                            // saved file to gallery apps. A failure in either is printed and
                            // ignored, after the toast has already been shown.
                            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scan.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_1.jpg")));
                            sendBroadcast(scan);
                            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_1.jpg", mTuwen + "_1", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            // Slots 2 to 5 repeat the slot 1 steps, changing only the source path, target view and
            // _N suffix, so any change to the save location or naming must be made in all five.
            if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mPhoto2View, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_2.jpg", 100, false);

                        dismissDialog();
                        Util.displayToastShort(getBaseContext(), "图片已下载");
                        try {
                            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scan.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_2.jpg")));
                            sendBroadcast(scan);
                            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_2.jpg", mTuwen + "_2", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mPhoto3View, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_3.jpg", 100, false);

                        dismissDialog();
                        Util.displayToastShort(getBaseContext(), "图片已下载");
                        try {
                            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scan.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_3.jpg")));
                            sendBroadcast(scan);
                            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_3.jpg", mTuwen + "_3", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mPhoto4View, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_4.jpg", 100, false);

                        dismissDialog();
                        Util.displayToastShort(getBaseContext(), "图片已下载");
                        try {
                            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scan.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_4.jpg")));
                            sendBroadcast(scan);
                            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_4.jpg", mTuwen + "_4", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mPhoto5View, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_5.jpg", 100, false);

                        dismissDialog();
                        Util.displayToastShort(getBaseContext(), "图片已下载");
                        try {
                            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scan.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_5.jpg")));
                            sendBroadcast(scan);
                            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/" + mTuwen + "_5.jpg", mTuwen + "_5", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the system image picker on external media wrapped in a chooser. The request code is
     * the slot's view id, so the result can be routed back to that slot.
     */
    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*"); // 相片类型
        startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode); // 启动系统相册
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here, leaving the slot unchanged.
        if (resultCode != RESULT_OK) { // 此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        Uri originalUri = data.getData(); // 获得图片的uri
        if (originalUri != null) {
            try {
                // Converts the content URI to a file path and uploads it under the task id. The
                // request code tells the observer which slot to update, and errors while starting
                // the upload are only printed.
                RxQiniu.createUploadQiniuObservable(Util.getFilePathByUri(getContentResolver(),originalUri),
                        requestCode,mTask.getId(), upTokenHelper).subscribe(RxQiniu.createRxQiniuObserver(this, requestCode));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
