/*
 * An ImageView that shows a placeholder until it gets an image URL, then loads that URL through
 * Universal Image Loader. setImageUrl chooses the click action: an empty URL makes a click start
 * photo picking, while a non-empty URL makes it open a full-screen viewer when clickToSeeBig is
 * true. Picking launches a chooser with the view's id as the request code, so the host activity
 * receives the result keyed by that id. setUploading and setUploadFailed swap in status drawables
 * and toggle clickability around an upload. Both click paths cast the context to Activity.
 */
package com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.ViewPagerActivity;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class MyCustomUploadImageView extends ImageView{
	
	UpTokenHelper upTokenHelper;
	ImageData imageData;
	Context context;
	String imageUrl = "";
	String title = "";
	/**
	 * Serves both as the view id and as the startActivityForResult request code.
	 */
	int id = -1;
	Boolean clickToSeeBig = true;
	Boolean canChangeImg  = false;
	/**
	 * Default placeholder, replaced when the constructor receives any holderPic other than -1.
	 */
	int holderPic = R.drawable.zcrw_shangchuantupian;
	
	public void setUpTokenHelper(UpTokenHelper upTokenHelper){
		this.upTokenHelper = upTokenHelper;
	}
	
	public MyCustomUploadImageView(Context context,String title,int id, int holderPic) {
		this(context, title, id, holderPic, "");
	}
	
	public MyCustomUploadImageView(Context context,String title,int id, int holderPic,String imageUrl) {
		super(context, null, 0);
		this.context = context;
		this.title = title;
		this.id = id;
		
		// The id and scale type are set before the placeholder is shown.
		initView();
		// A holderPic of -1 means keep the default placeholder.
		if (holderPic != -1){
			this.holderPic = holderPic;
		}
		this.setImageResource(this.holderPic);
		// Runs last, so an empty URL leaves the placeholder in place and installs the pick-photo
		// listener.
		this.setImageUrl(imageUrl);
	}
	
	private void initView(){
		setId(this.id);
		setScaleType(ScaleType.FIT_CENTER);
	}
	
	public void setUploading(){
		// A disabled view does not fire its click listener, so taps are ignored until setImageUrl
		// or setUploadFailed re-enables it.
		this.setEnabled(false);
		this.setImageResource(R.drawable.uploadoverloading);
	}
	
	public void setUploadFailed(){
		this.setEnabled(true);
		this.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
	}
	
	public void setImageUrl(String imageUrl){
		
		// An empty URL does not clear the stored URL: after "a" and then "", getImageUrl still
		// returns "a" while clicks switch to picking.
		if (TextUtils.isEmpty(imageUrl)){
			this.setOnClickListener(PickPhotoListener);
			return;
		}
		this.imageUrl = imageUrl;
		ImageLoader.getInstance().displayImage(imageUrl, MyCustomUploadImageView.this, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
		this.setEnabled(true);
		
		// When false, the previously installed listener stays; because the constructor already
		// called setImageUrl, changing this flag affects only later setImageUrl calls.
		if (this.clickToSeeBig){
			this.setOnClickListener(SeeBigImgListener);
		}
	}
	
	public String getImageUrl(){
		return imageUrl;
	}
	
	public void pickOnePhoto(){
		// Defaults to false, so picking does nothing until setCanChangeImg(true) is called.
		if (!this.canChangeImg){
			return;
		}
		// Picking needs an upload token; without a helper or token it shows a short retry-later
		// toast and returns.
		if (this.upTokenHelper == null || TextUtils.isEmpty(this.upTokenHelper.getUpToken())){
			Util.displayToastShort(this.context, "请稍后再试");
			return;
		}
		
		// The result arrives in the host activity's onActivityResult with this view's id as the
		// request code.
		Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");//根据image/* 获取手机上的图片
		Intent chooserIntent = Intent.createChooser(intent, "选择图片");
		((Activity)MyCustomUploadImageView.this.context).startActivityForResult(chooserIntent,this.id);
	}
	
	private View.OnClickListener PickPhotoListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			pickOnePhoto();
		}
	};
	
	private View.OnClickListener SeeBigImgListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (TextUtils.isEmpty(imageUrl)){
				return;
			}
			
			// The viewer gets a single image: the position id, a map with key 0 holding its
			// ImgData, a one-element URL array and the change-allowed flag.
			Intent intent = new Intent(MyCustomUploadImageView.this.context, ViewPagerActivity.class);
			intent.putExtra("currentPositionId", id);
			Map<Integer,Object> map = new HashMap<Integer,Object>();
			ImgData imgData = new ImgData(id, title, "查看");
			map.put(0, imgData);
			String[] urls = new String[]{imageUrl};
			// The cast to HashMap selects the Serializable putExtra overload.
			intent.putExtra("imgdatas", (HashMap<Integer,Object>) map);
			intent.putExtra("urls", urls);
			intent.putExtra("canchangeimg",MyCustomUploadImageView.this.canChangeImg);
			((Activity)MyCustomUploadImageView.this.context).startActivity(intent);
		}
	};
	
	public Boolean getClickToSeeBig() {
		return clickToSeeBig;
	}

	public void setClickToSeeBig(Boolean clickToSeeBig) {
		this.clickToSeeBig = clickToSeeBig;
	}
	
	public Boolean getCanChangeImg() {
		return canChangeImg;
	}

	public void setCanChangeImg(Boolean canChangeImg) {
		this.canChangeImg = canChangeImg;
	}
	
}
