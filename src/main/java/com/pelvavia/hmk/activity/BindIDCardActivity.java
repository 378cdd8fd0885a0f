/*
 * Lets the user submit an ID card front photo with a name, or view an existing submission and its
 * review status. onCreate picks one of two layouts from the idCardStatus extra: 0 shows the upload
 * form, and any other value makes getIdCardInfo fill the info layout from intent extras and, for a
 * rejected status, fetch the rejection reason. Tapping the front-image button opens a camera
 * dialog whose request code is that button's view id. onActivityResult then processes the photo
 * and uploadImg sends it to Qiniu storage, which sets mFrontUrl. Saving needs both mFrontUrl and a
 * name, posts them, then broadcasts a binding change and closes.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.IDCardReasonResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class BindIDCardActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView mReasonView;
	private ImageButton mFrontBtn;
	private ImageView mFrontView;
	private Button mSaveBtn;
	private TextView mNameView;
	private TextView mSureNameView;
	private Button mReapproveBtn;
	private TextView mStatusView;

	private String mName;

	/**
	 * 0 means nothing has been submitted yet; other values are turned into status text by
	 * UserData.getIstatusString.
	 */
	int idCardStatus ;
	private RelativeLayout mHaveCardLayout;
	private RelativeLayout mNoCardLayout;
	/**
	 * Stays null until an upload for the front button succeeds. Save refuses to proceed while it
	 * is null, and once it is set the front button opens the viewer instead of picking a new
	 * photo.
	 */
	private String mFrontUrl;
	private Button mExpBtn;

	UpTokenHelper upTokenHelper;
	/**
	 * URL array handed to ViewPagerActivity together with mAllImgMap; index 0 of each belongs to
	 * the same image.
	 */
	String[] uris;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_idcard);
		upTokenHelper = new UpTokenHelper(this,0);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("身份认证信息");

		idCardStatus = this.getIntent().getIntExtra("idCardStatus", 0);
		
		//身份证绑定和上传模块
		mNoCardLayout = (RelativeLayout) findViewById(R.id.rl_noidcard);
		//身份证信息模块
		mHaveCardLayout = (RelativeLayout) findViewById(R.id.rl_haveidcard);

		mFrontBtn = (ImageButton) findViewById(R.id.btn_frontimg);
		mFrontBtn.setOnClickListener(this);
		mFrontView = (ImageView) findViewById(R.id.iv_front);

		mSaveBtn = (Button) findViewById(R.id.btn_save);
		mSaveBtn.setOnClickListener(this);

		mNameView = (TextView) findViewById(R.id.et_cname);

		mSureNameView = (TextView) findViewById(R.id.tv_xm);
		mStatusView = (TextView) findViewById(R.id.tv_status);
		mReapproveBtn = (Button) findViewById(R.id.btn_reapprove);
		mReapproveBtn.setOnClickListener(this);
		
		mExpBtn = (Button) findViewById(R.id.btn_exp);
		mExpBtn.setOnClickListener(this);
		
		mReasonView = (TextView) findViewById(R.id.tv_reason);

		// Only one of the two layouts is visible at a time; the reapprove button later switches
		// back to the upload form.
		if(idCardStatus == 0){
			mHaveCardLayout.setVisibility(View.GONE);
			mNoCardLayout.setVisibility(View.VISIBLE);
		}else{
			mHaveCardLayout.setVisibility(View.VISIBLE);
			mNoCardLayout.setVisibility(View.GONE);
			getIdCardInfo();
		}
		
	}

	String idCardUris;
	String idCardName ;
	HashMap<Integer,ImgData> mAllImgMap;

	/**
	 * The idCardPic extra may be a comma-separated list; only the first URL is kept, so
	 * "a.jpg,b.jpg" ends with idCardUris = "a.jpg" and uris = {"a.jpg"}.
	 */
	private void getIdCardInfo() {

		idCardUris = this.getIntent().getStringExtra("idCardPic");
		if(idCardUris.contains(",")){
			uris = idCardUris.split(",");
			idCardUris = uris[0];
		}
		uris = new String[]{idCardUris};

		ImageLoader.getInstance().displayImage(idCardUris, mFrontView,ImageLoadOptions.LOADING_OPTIONS);
		
		idCardName = this.getIntent().getStringExtra("idCardName");
		String statusStr = UserData.getIstatusString(idCardStatus);
		mStatusView.setText("审核状态："+statusStr);
		mSureNameView.setText("姓名：" + idCardName);

		mAllImgMap = new HashMap<Integer, ImgData>();
		mAllImgMap.put(0, new ImgData(mFrontView.getId(),  "正面", "身份认证信息"));
		// Rejection is detected by comparing the displayed status text, so the reason request
		// depends on the exact string returned for the status code.
		if(statusStr.equals("审核不通过")){
			mReasonView.setVisibility(View.VISIBLE);
			OkHttpNetManager.getInstance().requestUnapprovedReason(new StringCallback() {
				@Override
				public void onResponse(String response) {
					IDCardReasonResult result = JSON.parseObject(response, IDCardReasonResult.class);
					if(result.isSuccess()){
						if(result.getIdcardreason()!=null&&result.getIdcardreason().getReason()!=null){
							mReasonView.setText("审核未通过原因："+result.getIdcardreason().getReason());
						}
						// The reapprove button appears after any successful reason response, even
						// when no reason text came back.
						mReapproveBtn.setVisibility(View.VISIBLE);
					}else{
						onHttpError(result);
					}
				}

				@Override
				public void onError(Call call, Exception e) {
					onHttpException(e);
				}
			});
		}

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if(view.getId() == R.id.btn_frontimg){
			// An already uploaded image opens the viewer with canchangeimg set. Without one,
			// picking needs a non-empty upload token; otherwise a short "try later" toast is
			// shown.
			if(mFrontUrl!=null&&mFrontUrl.length()!=0){
				Intent intentView = new Intent(getApplicationContext(), ViewPagerActivity.class);
				intentView.putExtra("currentPositionId", view.getId());
				HashMap<Integer,ImgData> imgMap = new HashMap<Integer,ImgData>();
				imgMap.put(0,new ImgData(view.getId(),"身份证正面","查看"));
				String[] urls = new String[]{mFrontUrl};
				intentView.putExtra("imgdatas", imgMap);
				intentView.putExtra("urls", urls);
				intentView.putExtra("canchangeimg", true);
				startActivity(intentView);
			}else if(!TextUtils.isEmpty(upTokenHelper.getUpToken())){
				ShowPickDialogio(view.getId());
			}else{
				Util.displayToastShort(getApplicationContext(), "请稍后再试");
			}
		}
		if(view.getId() == R.id.btn_save){
			mName = mNameView.getText().toString().trim();
			if(mFrontUrl == null){
				Util.displayToastShort(getApplicationContext(), "请先上传身份证图片");
			}else if(mName == null || mName.length() == 0){
				Util.displayToastShort(getApplicationContext(), "请先填写身份证姓名");
			}else if(mName.matches("^[\\d[a-z]]+$")){
				Util.displayToastShort(getApplicationContext(), "请先填写正确的身份证姓名");
			}else{
				// On success the binding-change broadcast lets other screens refresh before this
				// one closes.
				OkHttpNetManager.getInstance().requestUploadIDCard(mName, mFrontUrl, new StringCallback() {
					@Override
					public void onResponse(String response) {
						BaseResult result = JSON.parseObject(response, BaseResult.class);
						if(result.isSuccess()){
							Util.displayToastShort(getApplicationContext(), "上传身份证信息成功");
							Intent intent = new Intent("com.pelvavia.hmk.event_binding_change");
							sendBroadcast(intent);
							BindIDCardActivity.this.onBackPressed();
						}else{
							onHttpError(result);
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						onHttpException(e);
					}
				});
			}
		}
		// Only the layouts are swapped; mFrontUrl and the name field keep whatever they held.
		if(view.getId() == R.id.btn_reapprove){
			mHaveCardLayout.setVisibility(View.GONE);
			mNoCardLayout.setVisibility(View.VISIBLE);
		}else if(view.getId() == R.id.iv_front){
			Intent intentView = new Intent(getApplicationContext(), ViewPagerActivity.class);
			intentView.putExtra("currentPositionId", view.getId());
			intentView.putExtra("imgdatas", mAllImgMap);
			intentView.putExtra("urls", uris);
			startActivity(intentView);
		}else if (view.getId() == R.id.btn_exp) {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("url", "https://m.shopapp.example/inspage!apptips.htm?keyword=yq_sfz");
			intent.putExtra("title", "绑定身份证要求");
			startActivity(intent);
		}
	}

	/**
	 * The view id is passed as the request code, so onActivityResult and uploadImg know which view
	 * the photo belongs to. The camera writes to one fixed file on external storage, which
	 * onActivityResult reads back when no data intent is returned.
	 */
	private void ShowPickDialogio(final int nid){
		new AlertDialog.Builder(this)
		.setTitle("上传身份证图片...")
		.setPositiveButton("拍照", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 指定图片存放位置，指定后，在onActivityResult里得到的Data将为null
				intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
						new File(Environment.getExternalStorageDirectory(), 
								"pelvavia_idcardimg.jpg")));
				startActivityForResult(intent1, nid);
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled capture changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Each view id has its own processed copy, for example ".../pelvavia/7.jpg" for request
		// code 7. Picking again for the same view overwrites it.
		final String imgUrl = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/pelvavia/%d.jpg", requestCode);
		String imgpath = null;
		// A null data intent means the camera wrote to the EXTRA_OUTPUT file; otherwise the
		// returned URI is resolved to a file path, and a NullPointerException there ends the flow
		// with a retry toast.
		if (data == null) {
			imgpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/pelvavia_idcardimg.jpg";	
		} else {
			Uri uri = data.getData();
			try {
				imgpath = Util.getFilePathByUri(getContentResolver(), uri);
			} catch(NullPointerException e) {
				Util.displayToastShort(getApplicationContext(), "无法获取图片，请重试");
				return;
			}
		}		
			//处理图片
		Bitmap bm1 = Util.resizeBitmap(imgpath,1000,1000);
		// The processed copy at imgUrl, not the original photo, is what gets uploaded.
		Util.bitmapToFile(bm1, imgUrl, 90);

		uploadImg(requestCode,imgUrl,null);

	}

	/**
	 * The object key is the stored user id, a dash and the current time in milliseconds, so user
	 * 42 at time 1234 uploads "42-1234.jpg". The view shows an in-progress drawable until the
	 * completion callback replaces it.
	 */
	public void uploadImg(final int viewid,String imgUrl,ArrayList<ImageData> viewimgs){
		final String uploadKey = String.format("%s-%s",HmkApplication.getInstance().getAccountData("key_userid"),
				String.valueOf(System.currentTimeMillis())) + ".jpg";

		String info = upTokenHelper.getUpToken();
		final ImageView imageView = (ImageView) findViewById(viewid);
		imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

		UploadManager uploadManager = new UploadManager();
		uploadManager.put(imgUrl, uploadKey, info, new UpCompletionHandler() {

			@Override
			public void complete(String key, ResponseInfo info, JSONObject response) {
				// Only the front button stores the resulting URL. For any other view id a
				// successful upload leaves the in-progress drawable in place.
				if(info.isOK()){
					if(viewid == R.id.btn_frontimg){
						// The public URL is the helper's visit prefix followed by the key, so
						// prefix P and key "42-1234.jpg" give P + "42-1234.jpg".
						mFrontUrl = upTokenHelper.getVisite() + uploadKey;
						ImageLoader.getInstance().displayImage(mFrontUrl, imageView,ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
					}
				}else{
					// On failure the add-image drawable is restored and mFrontUrl keeps its
					// previous value, so save still checks the last successful upload.
					imageView.setImageResource(R.drawable.fqss_tianjiatupian);
					Util.displayToastShort(getApplicationContext(), "图片上传失败");
				}
			}
		}, null);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// An event_taskimg_change broadcast carrying a viewid reopens the camera dialog for that
		// view, with the same upload-token check as the button.
		if(intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")){
			Bundle bundleData = intent.getExtras();
			int viewid = bundleData.getInt("viewid");
			if(!TextUtils.isEmpty(upTokenHelper.getUpToken())){
				ShowPickDialogio(viewid);
			}
		}
	}



}
