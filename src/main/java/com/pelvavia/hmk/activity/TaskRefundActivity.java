/*
 * Lets the user upload a refund screenshot and submit it to complete the task, or, when opened
 * with "isonlyshow", only view a screenshot already uploaded. In upload mode, tapping the image
 * button opens a gallery picker with the button's view id as request code. onActivityResult scales
 * and saves the picked image, and uploadImg sends it to Qiniu storage and keeps its public URL in
 * mStep1Path1. The confirm button then calls updateTaskStatus, which refuses to send until that
 * URL exists, posts status 4, and on success broadcasts the change and closes the screen.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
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

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 上传退款说明截图，以完成该任务
 */
public class TaskRefundActivity extends BaseActivity {
	
	/**
	 * Sent as the flow flag in the update and in the broadcast; nothing in this class changes it
	 * from 0.
	 */
	private int isflow = 0;
	private boolean isOnlyShow;
	private long taskID;
	/**
	 * Set only in show-only mode; it is both displayed and opened full screen when tapped.
	 */
	private String mShowImgUrl;
	ImageButton mStep1Img1;
	/**
	 * Null until an upload succeeds; then the full public URL of the uploaded image (the helper's
	 * visit prefix plus the key), not a local path. updateTaskStatus checks it against null.
	 */
	String mStep1Path1;
	
	private ImageView mCommentView;
	private ImageView mExampleView;
	private Button mConfirmButton;
	LinearLayout mShowLayout;
	RelativeLayout mUpLayout;

	UpTokenHelper upTokenHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_refund);
		upTokenHelper = new UpTokenHelper(this, 1);

        mBackButton = (ImageButton)findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        
        mChatButton = (ImageButton)findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        
        mTitleButton = (Button)findViewById(R.id.tv_title);
		mTitleButton.setText("上传截图收佣金");

		mStep1Img1 = (ImageButton)findViewById(R.id.btn_step1_img1);
		mStep1Img1.setOnClickListener(this);
		
		mCommentView = (ImageView) findViewById(R.id.iv_comment);
		mCommentView.setOnClickListener(this);
		
		mConfirmButton = (Button)findViewById(R.id.btn_confirm);
		mConfirmButton.setOnClickListener(this);
		
		mShowLayout = (LinearLayout) findViewById(R.id.lin_shoimg);
		mUpLayout = (RelativeLayout) findViewById(R.id.rl_showimg);
		
		mExampleView = (ImageView)findViewById(R.id.iv_example);
		mExampleView.setOnClickListener(this);
		
		
		Intent intent = getIntent();
		isOnlyShow = intent.getBooleanExtra("isonlyshow", false);
		// Defaults to 0 when absent; the id goes into the upload key, the update request and the
		// broadcast.
		taskID = intent.getLongExtra("taskid", 0);
		// Show-only mode hides the upload area and the confirm button and displays the passed URL;
		// upload mode is the reverse.
		if(isOnlyShow){
			mShowImgUrl = intent.getStringExtra("showImgUrl");
			ImageLoader.getInstance().displayImage(mShowImgUrl, mCommentView, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
			mConfirmButton.setVisibility(View.GONE);
			mShowLayout.setVisibility(View.VISIBLE);
			mUpLayout.setVisibility(View.GONE);
		} else {
			mConfirmButton.setVisibility(View.VISIBLE);
			mShowLayout.setVisibility(View.GONE);
			mUpLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The request code is the id of the button that asked, so onActivityResult and uploadImg can
	 * find that button again.
	 */
	private void pickPhoto(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");

		startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, or any result other than RESULT_OK, changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Each button writes to one fixed file, e.g. request code 7 gives <external
		// storage>/pelvavia/7.jpg. A new pick overwrites the previous one.
		String path = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", requestCode);
		Uri uri = data.getData();
		// A result without a URI does nothing.
		if (uri != null) {
			try {
				String infoStr = Util.getFilePathByUri(getContentResolver(), uri);
				// The picked file is scaled within 800 by 800 limits before being written as a
				// JPEG at quality 80, which keeps the upload small.
				Bitmap bitmap = Util.resizeBitmapByOptions(infoStr, 800, 800);

				Util.bitmapToFile(bitmap, path, 80);

				//开始上传图片
				uploadImg(path, requestCode);
			} catch (Exception e) {
				// Any failure while resolving, scaling or writing is logged and shown to the user. No
				// upload starts and the button keeps its old image.
				e.printStackTrace();
				Util.displayToastShort(getApplicationContext(), "图片处理失败，请重新选择");
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == R.id.btn_confirm) {
			updateTaskStatus();
		} else if(v.getId() == R.id.btn_step1_img1) {
			// Picking waits for a non-empty upload token; until then the user gets a wait message
			// and can tap again.
			if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
				Util.displayToastShort(getApplicationContext(), "请稍等。。");
			} else {
				pickPhoto(R.id.btn_step1_img1);
			}
		} else if(v.getId() == R.id.iv_comment) {
			//查看状态下，点击可以查看大图
			Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
			// Both viewers below get a one-entry map keyed 0, tagged with the tapped view's id,
			// and a one-element URL array.
			final HashMap<Integer, ImgData> imgdatas = new HashMap<Integer, ImgData>();
			imgdatas.put(0, new ImgData(R.id.iv_comment, "退款截图", "图片"));
			intent.putExtra("imgdatas", imgdatas);
			intent.putExtra("currentPositionId", v.getId());
			intent.putExtra("urls", new String[] {mShowImgUrl});
			startActivity(intent);
		} else if (v.getId() == R.id.iv_example) {
			Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
			final HashMap<Integer, ImgData> imgdatas = new HashMap<Integer, ImgData>();
			imgdatas.put(0, new ImgData(R.id.iv_example, "退款截图示例", "图片"));
			intent.putExtra("imgdatas", imgdatas);
			intent.putExtra("currentPositionId", v.getId());
			intent.putExtra("urls", new String[] {drawableUrl});
			startActivity(intent);
		}
	}
	String drawableUrl = "drawable://" + R.drawable.example_refund;
	
	private void updateTaskStatus() {
		// Submitting without a finished upload only shows a toast.
		if (mStep1Path1 == null) {
			Util.displayToastShort(getBaseContext(), "请上传退款截图");
			return;
		}
		
		showDialog("操作中...", "");
		// Sends status 4, the flow flag and the uploaded URL; the remaining optional arguments go
		// as null or 0.
		OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 4,
				null, null, null, null, mStep1Path1, null, 0,new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						// On a network error the dialog closes and the error is reported. The
						// screen stays open so the user can try again.
						dismissDialog();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult result = JSON.parseObject(response,
								BaseResult.class);
						if (result.isSuccess()) {

							// 任务状态改变时的广播
							Intent i = new Intent("com.pelvavia.hmk.event_task_status_changed");
							i.putExtra("status", 4);
							i.putExtra("isflow", isflow);
							i.putExtra("id", taskID);
							sendBroadcast(i);
							Util.displayToastShort(getApplicationContext(), "任务操作成功！");
							finish();
						} else {
							onHttpError(result);
						}
					}
				});
	}
	
	/**
	 * Uploads the saved file under a key of the form userid-taskid-millis.jpg; for user 12, task
	 * 345 at time 1000 ms that gives "12-345-1000.jpg", so picks made at different milliseconds
	 * get different keys. The button shows the uploading drawable until the completion handler
	 * replaces it.
	 */
	public void uploadImg(final String path, final int btnId) {

		final String key = String.format("%s-%s-%s", HmkApplication
				.getInstance().getAccountData("key_userid"),
				String.valueOf(taskID), String.valueOf(System.currentTimeMillis())) + ".jpg";

		//获取上传口令
		String upToken = upTokenHelper.getUpToken();
		// Looking the button up by btnId works because the request code passed in is that button's
		// view id.
		final ImageButton view = (ImageButton)findViewById(btnId);
		view.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
		UploadManager uploadManager = new UploadManager();
		uploadManager.put(path, key, upToken, new UpCompletionHandler() {
		    @Override
		    public void complete(String resKey, ResponseInfo info, JSONObject response
		    ) {
    			// On success the same key is appended to the helper's visit prefix, and that URL
    			// both replaces the button image and makes submitting possible.
    			if (info.isOK()) {
					if(btnId == R.id.btn_step1_img1) {
						mStep1Path1 = upTokenHelper.getVisite() + key;
						ImageLoader.getInstance().displayImage(mStep1Path1, 
								mStep1Img1, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
					}
    			} else {
    				// On failure the button gets a different drawable and mStep1Path1 keeps its
    				// earlier value.
    				view.setImageResource(R.drawable.fqss_tianjiatupian);
    				Util.displayToastShort(getBaseContext(), "退款图片上传失败");
    			}
    		}			

		}, null);
	}
}
