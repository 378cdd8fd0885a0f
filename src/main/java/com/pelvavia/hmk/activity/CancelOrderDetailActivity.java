/*
 * Shows the details of a cancelled task that arrives as a JSON string in the "task" intent extra.
 * onCreate parses it into TaskData, and updateView copies the shop name, seller id, order id,
 * pick-up time, cancel time and cancel reason into labelled text views. Without the extra the
 * screen closes and shows a failure toast.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CancelOrderDetailActivity extends BaseActivity{
	private TextView mShopNameView;
	private TextView mSelleridView;
	private TextView mOrderidView;
	private TextView mPickTimeView;
	private TextView mCancelTimeView;
	private TextView mCanceReasonView;
	private ImageView mProductView;
	TaskData mCancelTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cancel_order_detail);
		
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("已撤销任务");
		
		mCanceReasonView = (TextView)findViewById(R.id.tv_cancereason);
		mCancelTimeView = (TextView)findViewById(R.id.tv_cancetime);
		mPickTimeView = (TextView)findViewById(R.id.tv_picktime);
		mOrderidView = (TextView)findViewById(R.id.tv_orderid);
		mSelleridView = (TextView)findViewById(R.id.tv_sellerid);
		mShopNameView = (TextView)findViewById(R.id.iv_shopname);
		mProductView = (ImageView)findViewById(R.id.iv_product);
		
		String task = getIntent().getStringExtra("task");
		if (task!=null) {
			mCancelTask = JSON.parseObject(task, TaskData.class);
			updateView();
		}else{
			onBackPressed();
			Util.displayToastShort(getApplicationContext(), "加载失败");
		}
	}
	
	private void updateView(){
		// The product image is requested only when the picture URL is non-empty; otherwise the
		// image view keeps whatever its layout sets.
		if (!TextUtils.isEmpty(mCancelTask.getPic())) {
			ImageLoader.getInstance().displayImage(mCancelTask.getPic(), mProductView, ImageLoadOptions.LOADING_OPTIONS);
		}
		mShopNameView.setText(mCancelTask.getTbshopname());
		mSelleridView.setText("商家ID: "+mCancelTask.getSelluserid());
		// The order number label shows the task's id field.
		mOrderidView.setText("订单编号: "+mCancelTask.getId());
		mPickTimeView.setText("接单时间: "+mCancelTask.getGettime());
		// The cancel time is taken from the task's expire_time field.
		mCancelTimeView.setText("撤销时间: "+mCancelTask.getExpire_time());
		mCanceReasonView.setText("撤销原因: "+mCancelTask.getCancelremark());
	}
}
