/*
 * Stacks an upload image view, a title and, when a tip URL is given, a tappable example link in a
 * vertical LinearLayout. The constructor builds the children and adds them in that order, then
 * resizes the image to a centred 97dp square. Tapping the link opens WebActivity with the tip URL
 * and a title made from the given title plus a suffix. Getters expose the children, so callers can
 * reach the image view for token, picking and upload state.
 */
package com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.utils.Util;

public class MyCustomUploadImageWithTitleView extends LinearLayout{
	
	private Context context;
	private MyCustomUploadImageView myCustomUploadImageView;
	private TextView titleView;
	private TextView tipView;
	
	public MyCustomUploadImageView getMyCustomUploadImageView() {
		return myCustomUploadImageView;
	}

	public TextView getTitleView() {
		return titleView;
	}
	
	public TextView getTipView() {
		return tipView;
	}
	
	public MyCustomUploadImageWithTitleView(Context context,String title,int id, int holderPic ,final String tipUrl) {
		// An empty image URL puts the inner image view into pick-photo mode from the start.
		this(context, title, id, holderPic, "", tipUrl);
	}
	
	public MyCustomUploadImageWithTitleView(final Context context,final String title,int id, int holderPic ,String imageUrl ,final String tipUrl) {
		super(context, null, 0);
		this.context = context;
		
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		myCustomUploadImageView = new MyCustomUploadImageView(context,title,id,holderPic,imageUrl);
		
		titleView = createTitleView(title);
		
		this.addView(myCustomUploadImageView);
		this.addView(titleView);
		if (!TextUtils.isEmpty(tipUrl)){
			tipView = createTipView();
			tipView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {

					Intent intent = new Intent (context,WebActivity.class);
					// NEW_TASK lets startActivity succeed even when the stored context is not an
					// Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("url", tipUrl);
					intent.putExtra("title", title+"示例");
					context.startActivity(intent);
				}
			});
			this.addView(tipView);
		}
		
		
		// The cast works only after addView, which gives the child default LinearLayout params;
		// before that, getLayoutParams returns null.
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)myCustomUploadImageView.getLayoutParams();
		param.gravity = Gravity.CENTER_HORIZONTAL;
		// This margin is in raw pixels, whereas the height and width are converted from dp.
		param.bottomMargin = 5;
		param.height = Util.dp2px(context, 97);
		param.width = Util.dp2px(context, 97);
		myCustomUploadImageView.setLayoutParams(param);
	}

	private TextView createTitleView(String title){
		
		TextView infoview = new TextView(context);
		LayoutParams titleparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		titleparams.gravity = Gravity.CENTER_HORIZONTAL;
		infoview.setLayoutParams(titleparams);
		infoview.setText(title);
		infoview.setTextColor(Color.parseColor("#767676"));
		infoview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		return infoview;
	}
	
	private TextView createTipView() {
		TextView tipView = new TextView(context);
		LayoutParams tiplayout = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		tiplayout.gravity = Gravity.CENTER_HORIZONTAL;
		tipView.setLayoutParams(tiplayout);
		tipView.setText("【查看示例】");
		// These padding values are raw pixels, so the spacing scales with screen density.
		tipView.setPadding(0, 6, 0, 10);
		tipView.setTextColor(Color.parseColor("#1133EE"));
		tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		return tipView;
		
	}
}
