/*
 * Lets a user review or complete the extra profile of a bound buyer account and submit it for
 * audit, or cancel an audit already pending. onCreate reads the account id, two status flags and a
 * JSON BuyerData from the intent, then builds one upload tile per screenshot title and pre-fills
 * the text fields and images. The picker activities return through onActivityResult, which updates
 * the shared fields sex position, credit position and birth. Picked photos are resized, written to
 * external storage and uploaded with the UploadManager. Submitting collects those fields plus the
 * uploaded image URLs and sends them through OkHttpNetManager.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.BuyerData;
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

public class BindBuyerDetailAdditionalActivity extends BaseActivity{
	
	private TextView mTvTitleCredit;  
	
	private TextView mSexyText;
	
	private TextView mAgeText;
	
	private TextView mCreditText;
	
	private RelativeLayout mSexyLayout,mAgeLayout,mCreditLayout;
	
	private EditText mTaojinqiText;
	
	private TextView mTvTitleTaojinqi;
	
	private Button mSaveButton,mExpButton;
	
	/**
	 * Buyer record parsed from the "data" extra; onCreate and the credit lookup read it, and
	 * nothing reassigns it after parsing.
	 */
	private BuyerData data;
	
	/**
	 * Birthday string: it is seeded from the record, replaced by the age picker's result, passed
	 * back to that picker, and required before submit.
	 */
	private String birth;
	
	/**
	 * Zero-based index chosen in the credit picker; submit sends it plus one, so index 0 becomes
	 * level 1.
	 */
	private int creditPosition;
	
	/**
	 * Zero-based sex index, where 0 is the first item in the sex list; submit sends it plus one.
	 */
	private int sexyPosition;
	
	/**
	 * Platform type from the record. 3 selects the alternate title, tip, credit and hint set, and
	 * every other value uses the default set.
	 */
	private int mPlat = 0;

	private int id;
	
	private int hb_status;
	
	private int credit_status;
	private TextView mNoteView;
	
	FlexboxLayout flexboxLayout;
	
	UpTokenHelper upTokenHelper;
	
	/**
	 * Upload image views in tile order, filled by initFlewLayout; the last entry holds the
	 * taojinqi screenshot and the rest are audit images.
	 */
	ArrayList<MyCustomUploadImageView> myCustomUploadImageViews =new ArrayList<MyCustomUploadImageView>();
	
	/**
	 * Both listeners are built in initCommitBtnListener and later attached to the save button
	 * depending on the statuses.
	 */
	private View.OnClickListener mCancelBindListener ;
	
	private View.OnClickListener mRequestBindListener;
	
	private String[] UploadTitleTB = {"信誉等级","花呗","实名认证","淘气值截图"};
	
	private String[] UploadTipTB ={
			"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_xydj",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_hb",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_smrz",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_tqz"
			};
	
	private String[] UploadTitleJD = {"账号截图","京东白条","实名认证","京享值截图"};
	
	private String[] UploadTipJD ={
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_zhyhm",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jdbt",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_smrz",
					"https://m.apptips.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jxz"

			};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here: initCommitBtnListener must run before the status block at the end
		// attaches its listeners, and hb_status and mPlat must be read before initFlewLayout uses
		// them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_buyer_detail_additional);
		
		mTvTitleCredit = (TextView) findViewById(R.id.tv_title_credit);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button)findViewById(R.id.tv_title);
		mTitleButton.setText("完善账号信息");
		
		mExpButton = (Button)findViewById(R.id.btn_exp);
		mExpButton.setOnClickListener(this);
		
		mNoteView = (TextView)findViewById(R.id.tv_total_note);
		mNoteView.setText(Html.fromHtml("平台为了完善任务及增加任务类型，要求用户相关的账号信息，请先点击下方黄色按钮查看要求，示例平台感谢您的使用及配合!"));
		
		mSaveButton = (Button)findViewById(R.id.btn_save);
		mSaveButton.setOnClickListener(this);
		
		flexboxLayout = (FlexboxLayout)findViewById(R.id.flexlayout);
		
		upTokenHelper =  new UpTokenHelper(this,0);
		
		mSexyText = (TextView)findViewById(R.id.tv_sexy);
		mAgeText = (TextView)findViewById(R.id.tv_age);
		mCreditText = (TextView)findViewById(R.id.tv_credit);
		
		mSexyLayout = (RelativeLayout)findViewById(R.id.layout_sexy);
		mSexyLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectSexy(R.id.et_sexy);
				
			}
		});
		
		mAgeLayout = (RelativeLayout)findViewById(R.id.layout_age);
		mAgeLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startSelectAgeActivity(R.id.et_age);
				
			}
		});
		
		mCreditLayout = (RelativeLayout)findViewById(R.id.layout_credit);
		mCreditLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectCredit(R.id.et_credit);
				
			}
		});
		
		mTaojinqiText = (EditText) findViewById(R.id.et_taojinqi);
		
		mTvTitleTaojinqi = (TextView)findViewById(R.id.tv_title_taojinqi);
		
		initCommitBtnListener();
		
		id = getIntent().getIntExtra("id", 0);
		hb_status = getIntent().getIntExtra("hb_status", 0);
		credit_status = getIntent().getIntExtra("credit_status", 0);
		// An id of 0 is the getIntExtra default, so it means the extra was absent.
		if (id == 0) {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
		}
		
		String bindData =  getIntent().getStringExtra("data");
		if (TextUtils.isEmpty(bindData)) {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
			return;
		}
		try {
			 data = JSON.parseObject(bindData, BuyerData.class);
		} catch (Exception e) {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
			return;
		}
		
		birth = data.getBirthday();
		// Any sex value other than 1 displays the second option, and sexyPosition becomes that
		// value minus one, e.g. sex 2 gives index 1.
		String sexString = data.getSex() == 1 ? "男" : "女";
		mSexyText.setText(sexString);
		mAgeText.setText(data.getAge()+"周岁");
		sexyPosition = data.getSex() - 1;
		mPlat = data.getType();
		 if(!TextUtils.isEmpty(data.getTaojinqi_val())){
		 mTaojinqiText.setText(data.getTaojinqi_val());
		 }
		
		imgUrls =data.getAudit_img();
		
		imgTaojinqiUrl =  data.getTaojinqi_img();
		
		if(!TextUtils.isEmpty(imgTaojinqiUrl)){
			// Stored audit URLs and the taojinqi URL are joined so they line up with the tiles,
			// e.g. "a,b,c" plus "d" gives four URLs for four tiles.
			imgUrls = imgUrls +","+imgTaojinqiUrl;
		}
		
		initFlewLayout(R.drawable.rwxq_tupian);
		
        if(!TextUtils.isEmpty(imgUrls)){
			
        	String[] aumitUrl =   imgUrls.split(",");
        	
        	// Images are pre-filled only when the URL count exactly matches the tile count; with
        	// an empty taojinqi URL, three URLs against four tiles pre-fill nothing.
        	if(aumitUrl.length == myCustomUploadImageViews.size()){
        		
        		for(int i = 0 ;i < myCustomUploadImageViews.size();i++){
        			
        			myCustomUploadImageViews.get(i).setImageUrl(aumitUrl[i]);
        			
        			
        		}
        	}
			
			
		}
		

		if(mPlat == 3){
			
			mTvTitleCredit.setHint("等级");
			
			mTvTitleTaojinqi.setText("京享值");
			
			
		}else{
			
			mTvTitleCredit.setHint("信誉");
			
			mTvTitleTaojinqi.setText("淘气值");
			
			if(myCustomUploadImageViews.size() == 3){
				
				myCustomUploadImageViews.get(2).setVisibility(View.INVISIBLE);
				
			}
			
		}

		
		// Status 1 makes the form read-only, and with hb_status 1 the save button becomes a
		// cancel-audit button. Status 3 reopens editing with a submit button. Other combinations
		// keep the click handler attached to the save button earlier.
		if (credit_status == 1) {
			setAttrEditable(false);
			if (hb_status == 1) {
				mSaveButton.setText("取消审核");
				mSaveButton.setOnClickListener(mCancelBindListener);
				if(mPlat == 3){
					String[] creditList = getResources().getStringArray(R.array.jd_buyer_credit);
					// The stored level is one-based, so tblevel 2 shows the second entry of the
					// credit array.
					mCreditText.setText(creditList[data.getTblevel() - 1]);
					
				}else{
					String[] creditList = getResources().getStringArray(R.array.buyer_credit);
					mCreditText.setText(creditList[data.getTblevel() - 1]);
					
				}
				
			}
		} else if (credit_status == 3) {
			setAttrEditable(true);
			mSaveButton.setText("提交审核");
			mSaveButton.setOnClickListener(mRequestBindListener);
		}

	}
	/**
	 * Creates one titled upload tile per title of the current platform, gives each the shared
	 * token helper, and adds it both to the flex layout and to myCustomUploadImageViews in the
	 * same order. Each tile is built with 1000+i, which later comes back as the request code and
	 * view id in onActivityResult and uploadImg. Images can be changed only while hb_status is not
	 * 1.
	 */
	private void initFlewLayout(int initialID){
   	   
   	   String[] titles = getUploadTitles(mPlat);
   	   String[] tipsUrl = getUploadTipsUrl(mPlat);
   	   
   	   for(int i = 0; i < titles.length ;i++){
   		   
   		  MyCustomUploadImageWithTitleView  myCustomUploadImageWithTitleView =new MyCustomUploadImageWithTitleView (this,titles[i],1000+i, initialID,tipsUrl[i]);
   		  
   		   myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setUpTokenHelper(upTokenHelper);
   		   
   		   if(hb_status != 1){
   			   
   			   myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setCanChangeImg(true);
   			   
   		   }else{
   			   myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setCanChangeImg(false);
   		   }
   		   
   		   flexboxLayout.addView(myCustomUploadImageWithTitleView);
   		   
		   myCustomUploadImageViews.add(myCustomUploadImageWithTitleView.getMyCustomUploadImageView());
   		   
   		   
   	   }
   	   
   	   
      
	}
	
	/**
	 * Platforms 1, 2 and any unknown value share the default titles; only 3 gets UploadTitleJD.
	 */
	private String[] getUploadTitles(int plat){
		
		switch (plat) {
		case 1:
			return UploadTitleTB;
			
		case 2:
			return UploadTitleTB;

		case 3:
			return UploadTitleJD;
			
	

		default:
			return UploadTitleTB;
		}

		
	}
	
	/**
	 * Platform 2 has no case of its own here and falls to the default, the same array that case 1
	 * returns.
	 */
	private String[] getUploadTipsUrl(int plat){
		
		switch (plat) {
		case 1:
			return UploadTipTB;
			

		case 3:
			return UploadTipJD;
			
	

		default:
			return UploadTipTB;
		}

		
	}
	
	private void initCommitBtnListener() {
		mCancelBindListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				askCancelBindBuyer();
			}
		};

		mRequestBindListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				requestUpdateBindBuyer(v);
			}
		};
	}
	
	
	/**
	 * Enabling restores clickability and the edit field only; the three display text views are
	 * left as they are.
	 */
	private void setAttrEditable(boolean editable){
		if(editable){
			mSexyLayout.setClickable(true);
			mAgeLayout.setClickable(true);
			mCreditLayout.setClickable(true);
			
			mTaojinqiText.setEnabled(true);
		}else{
			mSexyLayout.setClickable(false);
			mAgeLayout.setClickable(false);
			mCreditLayout.setClickable(false);
			
			mSexyText.setEnabled(false);
			mAgeText.setEnabled(false);
			mCreditText.setEnabled(false);
			mTaojinqiText.setEnabled(false);
		}
	}

	/**
	 * Opens the generic chooser with the two sex options; the result comes back in
	 * onActivityResult keyed by the layout id passed as the request code.
	 */
	private void selectSexy(int id){
		String[] sexList = new String[2];
		sexList[0] = "男";
		sexList[1] = "女";
		
	    Intent intent = new Intent(getApplicationContext(),ChooseItemActivity.class);
	    
	    intent.putExtra("list", sexList);

	    intent.putExtra("title", "选择性别");

	    startActivityForResult(intent,id);
	    
	    
	}
	
	private void selectCredit(int id){
		
		// Only platform 3 offers the JD credit list. Every other platform, 2 included, gets the TB
		// list.
		if(mPlat != 3){
			
			final String[] list = getResources().getStringArray(R.array.buyer_credit);
			
			Intent intent = new Intent(getApplicationContext(),ChooseItemActivity.class);
			
	        intent.putExtra("list", list);

	        intent.putExtra("title", "信誉等级");

	        startActivityForResult(intent,id);
			
			
		}else{
			
			final String[] list = getResources().getStringArray(R.array.jd_buyer_credit);
			
			Intent intent = new Intent(getApplicationContext(),ChooseItemActivity.class);
			
	        intent.putExtra("list", list);

	        intent.putExtra("title", "账号等级");

	        startActivityForResult(intent,id);
			
		}
		
		
	}
	
	/**
	 * The current birthday is passed only when known, so the age picker can start from it.
	 */
	private void startSelectAgeActivity(int id){
		
		Intent intent = new Intent(getApplicationContext(),SelectAgeActivity.class);
		
		if(birth != null){
			
		 intent.putExtra("birth", birth);
			
		}
		
		startActivityForResult(intent, id);
		
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.et_sexy) {
			selectSexy(v.getId());
		}else if(v.getId() ==  R.id.et_age){
			startSelectAgeActivity(v.getId());
		}else if(v.getId() == R.id.et_credit){
			selectCredit(v.getId());
		}else if(v.getId() == R.id.btn_exp){
			Intent intent = new Intent(getApplicationContext(),WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Only platforms 1, 2 and 3 put a url on the intent.
			if(mPlat == 1 || mPlat == 2){
				intent.putExtra("url", "https://m.apptips.example/inspage!apptips.htm?keyword=yq_tb_bc");
				intent.putExtra("title", "补充信息要求");
				
			}else if(mPlat == 3){
				intent.putExtra("url", "https://m.apptips.example/inspage!apptips.htm?keyword=yq_jd");
				intent.putExtra("title", "补充信息要求");
				
			}
			startActivity(intent);
			
		}
	}

	private void requestCancelRepairBindBuyer() {

		// Shows a progress dialog, asks the server to cancel the pending audit and dismisses the
		// dialog on either outcome. On success it broadcasts the binding-change action so
		// listeners can refresh, then leaves the screen.
		showDialog("操作中", "请耐心等待...");

		OkHttpNetManager.getInstance().requestCancelRepairBuyerBind(id,
				new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {

						dismissDialog();

						BaseResult result = JSON.parseObject(response,
								BaseResult.class);

						if (result.isSuccess()) {
							// 转发通知
							sendBroadcast(new Intent(
									"com.pelvavia.hmk.event_binding_change"));

							Util.displayToastShort(getApplicationContext(),
									"审核已取消");

							onBackPressed();

						} else {
							onHttpError(result);
						}

					}
				});
	}
	
	/**
	 * Builds a confirm dialog from a custom layout with one listener for both buttons; only the
	 * enter button triggers the cancel request, and both close the dialog.
	 */
	private void askCancelBindBuyer() {

		View view = getLayoutInflater().inflate(
				R.layout.alert_picklistconfirm, null);

		TextView msg = (TextView) view.findViewById(R.id.msg);
		 if(mPlat == 3){
			msg.setText("您确定要取消账号信息审核吗？取消后可以重新提交。");
		 }else{
			msg.setText("确定取消该完善资料审核？取消后可以重新提交审核。");
		 }
		

		TextView text = (TextView) view.findViewById(R.id.text);
		// The secondary text view in the shared layout is blanked because this prompt uses only
		// the message.
		text.setText("");

		final AlertDialog alert = new AlertDialog.Builder(this).create();

		View.OnClickListener l = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					requestCancelRepairBindBuyer();
					alert.dismiss();
				} else {
					alert.dismiss();
				}
			}
		};
		Button enterButton = (Button) view.findViewById(R.id.btn_enter);
		enterButton.setText("是");
		enterButton.setOnClickListener(l);
		Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
		cancelButton.setText("否");
		cancelButton.setOnClickListener(l);

		alert.setView(view, 0, 0, 0, 0);
		alert.show();

	}
	
	
	private String imgUrls,imgTaojinqiUrl;
	
	private void requestUpdateBindBuyer(final View v){

		// Checks run in order: sex, birthday, credit, value field, then every screenshot. The
		// first gap shows a toast and stops before any network call.
		final String sex = mSexyText.getText().toString();
		final String credit = mCreditText.getText().toString();
		final String taojinqi = mTaojinqiText.getText().toString();
		if (TextUtils.isEmpty(sex)) {
			Util.displayToastShort(getBaseContext(), "请填写性别");
			return;
		}
		if (TextUtils.isEmpty(birth)) {
			Util.displayToastShort(getBaseContext(), "请填写年龄");
			return;
		}
		if (TextUtils.isEmpty(credit)) {
			Util.displayToastShort(getBaseContext(), "请填写信誉等级");
			return;
		}

		if (TextUtils.isEmpty(taojinqi)) {
			Util.displayToastShort(getBaseContext(), "请填写"+(mPlat == 3?"京享值":"淘气值"));
			return;
		}
		
		// The last image is the taojinqi screenshot; the others form the comma-separated audit list
		StringBuilder sb = new StringBuilder();
		if(myCustomUploadImageViews.size() > 0){

			// Example with four tiles holding a, b, c, d: the loop appends "a," and "b," then "c"
			// without a trailing comma, and d becomes imgTaojinqiUrl, giving "a,b,c".
			for(int i = 0 ;i < myCustomUploadImageViews.size() ;i++){
				String url = myCustomUploadImageViews.get(i).getImageUrl();

				if(TextUtils.isEmpty(url)){
					Util.displayToastShort(getApplicationContext(), "请先上传截图");
					return;
				}

				if(i == myCustomUploadImageViews.size() -1){
					imgTaojinqiUrl = url;

				}else if(i == myCustomUploadImageViews.size() -2 ){

					sb.append(url);

				}else{

					sb.append(url);

					sb.append(",");
				}

			}

		}

		imgUrls = sb.toString();

		L.d("msg", imgUrls);
		L.d("msg",imgTaojinqiUrl);


		final int credit1 = creditPosition+1;
		
		final int sex1 = sexyPosition+1;

		showDialog("操作中", "请耐心等待...");

		// The tapped button is disabled while the request runs to block duplicate submits; it is
		// re-enabled on error or server failure, and on success the activity goes back.
		v.setEnabled(false);

		
		OkHttpNetManager.getInstance().requestRepairBuyerBind(id,sex1, birth,credit1,imgUrls, taojinqi,imgTaojinqiUrl,new StringCallback() {
			
			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				
				v.setEnabled(true);
				
				onHttpException(e);
				
			}
			
			@Override
			public void onResponse(String response) {

				dismissDialog();
				
				BaseResult result = JSON.parseObject(response,BaseResult.class);
				
				if(result.isSuccess()){

					// 转发通知
					sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
					
					Util.displayToastShort(getApplicationContext(), "提交成功");
					
					onBackPressed();

				}else{
					
					v.setEnabled(true);
					
			    	onHttpError(result);
			    	
			    }
				
			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes are the three field ids for the pickers; any other code is an upload tile
		// id returned from a photo pick.
		if (resultCode != RESULT_OK) {
			return;
		}
		
		if(requestCode == R.id.et_sexy){
			
			final String city = data.getStringExtra("itemString");
			
			// The chooser returns the zero-based index, which replaces the position sent on submit
			// even when the item text is empty.
			sexyPosition = data.getIntExtra("position",0);

			if (!TextUtils.isEmpty(city)) {
				
				mSexyText.setText(city);
				
			}
			
			
		}else if(requestCode == R.id.et_age){
			
			final String birth = data.getStringExtra("birth");
			
			final String age = data.getStringExtra("age");

			if (!TextUtils.isEmpty(age)) {
				
				mAgeText.setText(age);
				
			}
			
			if(!TextUtils.isEmpty(birth)){
				
				// Assigning the field only for a non-empty value keeps the earlier birthday when
				// the picker returns none.
				this.birth = birth;
				
			}
			
			
		}else if(requestCode == R.id.et_credit){
			
			final String city = data.getStringExtra("itemString");
			
			creditPosition = data.getIntExtra("position",0);

			if (!TextUtils.isEmpty(city)) {
				
				mCreditText.setText(city);
				
			}
			
			
		}else{
			
			// The file name is built from the tile id; uploadImg rebuilds the same name from that
			// id, so both format strings must stay identical.
			String fileName = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/pelvavia/%d.jpg", requestCode);

			Uri selectedImageURI = data.getData();
			if (selectedImageURI != null) {
				try {
					// The picked image is read from its content URI, resized using the 1000 by
					// 1000 arguments and saved as JPEG at quality 90 before upload; any failure
					// here shows a retry toast instead of uploading.
					Bitmap bitmap = Util.resizeBitmap(
							Util.getFilePathByUri(getContentResolver(), selectedImageURI), 1000,
							1000);
					Util.bitmapToFile(bitmap, fileName, 90);
					
					uploadImg(requestCode,fileName,null);
					
					
				} catch (Exception ex) {
					ex.printStackTrace();
					Util.displayToastShort(getApplicationContext(), "图片处理失败，请重新选择");
				}
			}
			
			
		}
		
		
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		
		String action = intent.getAction();
		  
		  // A tile asks to pick a photo through this broadcast, carrying its view id. The picker
		  // opens only when an upload token is already available; otherwise the request is
		  // dropped.
		  if(action.equals("com.pelvavia.hmk.event_taskimg_change")){
			  
			  int viewId = intent.getExtras().getInt("viewid");
			  
			  
				if(!TextUtils.isEmpty(upTokenHelper.getUpToken())){
					
					MyCustomUploadImageView myCustomUploadImageView = (MyCustomUploadImageView)flexboxLayout.findViewById(viewId);
					
					myCustomUploadImageView.pickOnePhoto();
					
				}
			 
		     
		  }
	}
	
	/**
	 * Uploads the image file saved for the given tile and shows an in-progress drawable on that
	 * tile until the callback sets the final URL or marks it failed. Only the tile id shapes the
	 * file name; the other two arguments are not read.
	 */
	public void uploadImg(final int uploadImgViewId,String imgPath,ArrayList<ImageData> imgList){
		String fileName = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/pelvavia/%d.jpg",uploadImgViewId);
        // The storage key combines the user id with the current millisecond time, e.g.
        // "42-1700000000000.jpg", so repeated uploads get distinct keys.
        final String key = String.format("%s-%s", HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(System.currentTimeMillis())) + ".jpg";
        String token = upTokenHelper.getUpToken();
        
        final MyCustomUploadImageView myCustomUploadImageView =(MyCustomUploadImageView)findViewById(uploadImgViewId);
		
		myCustomUploadImageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(fileName, key, token, new UpCompletionHandler() {
			
			@Override
			public void complete(String responseKey, ResponseInfo info, JSONObject response) {
				if(info.isOK()){
				    // The public URL is the helper's visit prefix plus the key; storing it on the
				    // tile is what submit later reads through getImageUrl.
				    String url = upTokenHelper.getVisite()+key;
				    
				    myCustomUploadImageView.setImageUrl(url);

				}else{
					
					myCustomUploadImageView.setUploadFailed();

				}
				
			}
		}, null);
	
	}
	
	
}
