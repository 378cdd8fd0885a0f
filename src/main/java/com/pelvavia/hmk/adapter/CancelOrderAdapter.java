/*
 * Fills one list row per TaskData with the shop name, order id, cancel time, cancel remark and a
 * product picture. A recycled row is reused through a ViewHolder kept as its tag, and a fresh row
 * is inflated when none is present. Pictures go through the shared ImageLoader instance with
 * ImageLoadOptions.LOADING_OPTIONS.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CancelOrderAdapter extends XwcBaseAdapter<TaskData> {

	public CancelOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		TaskData taskdata = (TaskData) getItem(position);

		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_cancelorder, null);
			viewHolder = new ViewHolder();
			viewHolder.mShopNameView = (TextView) convertView
					.findViewById(R.id.iv_shopname);
			viewHolder.mOrderIdView = (TextView) convertView
					.findViewById(R.id.tv_orderid);
			viewHolder.mCancelTimeView = (TextView) convertView
					.findViewById(R.id.tv_canceltime);
			viewHolder.mCancelType = (TextView) convertView
					.findViewById(R.id.tv_canceltype);
			viewHolder.mProductView = (ImageView) convertView
					.findViewById(R.id.iv_product);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The picture is only requested when a URL is present. With none, a recycled row is
		// cleared of the previous row's image.
		if (!TextUtils.isEmpty(taskdata.getPic())) {
			ImageLoader.getInstance().displayImage(taskdata.getPic(),
					viewHolder.mProductView, ImageLoadOptions.LOADING_OPTIONS);
		} else {
			// Cancelling first stops a load still running for an earlier row from setting its
			// image after the clear.
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.mProductView);
			viewHolder.mProductView.setImageDrawable(null);
		}

		viewHolder.mShopNameView.setText(taskdata.getTbshopname());
		// Each line is a fixed label plus the raw field, so a null field reads as null after its
		// label. The cancel-time line shows expire_time.
		viewHolder.mOrderIdView.setText("订单编号: " + taskdata.getId());
		viewHolder.mCancelTimeView.setText("撤销时间: " + taskdata.getExpire_time());
		viewHolder.mCancelType.setText("撤销原因: "+taskdata.getCancelremark ());

		return convertView;
	}

	/**
	 * Caches the five child views found at inflation, so a rebind does no view lookups.
	 */
	private static class ViewHolder {
		TextView mShopNameView;
		TextView mOrderIdView;
		TextView mCancelTimeView;
		ImageView mProductView;
		TextView mCancelType;
	}

}
