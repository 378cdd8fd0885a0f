/*
 * Binds appeal records into list rows, reusing inflated rows through a ViewHolder kept in the view
 * tag. Each row shows the order number, the appeal type and reason, a status label and a time
 * string. The status is drawn orange while it reads "进行中" (in progress) and in a neutral colour
 * otherwise.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AppeallistNewData;

public class AppealListAdapter extends XwcBaseAdapter<AppeallistNewData> {

	public AppealListAdapter(Context cxt) {
		super(cxt);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AppealListAdapter.ViewHolder holder;

		// A recycled view without a holder tag is treated like a missing one and is inflated
		// again.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_appeal_new, null);

			holder = new ViewHolder();
			holder.mTitleView = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.mDetailView = (TextView) convertView
					.findViewById(R.id.tv_detail);
			holder.mStatusView = (TextView) convertView
					.findViewById(R.id.tv_status);
			holder.mDateView = (TextView) convertView.findViewById(R.id.tv_date);

			convertView.setTag(holder);
		}
		AppeallistNewData msg = getItem(position);
		holder.mTitleView.setText("订单编号:" + msg.getOrderid());
		holder.mDetailView.setText("[类型]" + msg.getAppealtype() + "  [原因]"
				+ msg.getAppealreason());
		holder.mStatusView.setText(msg.getStatusString());
		// The status string must not be null, or equals throws. Both branches set a colour because
		// recycled rows keep the colour from their previous item.
		if (msg.getStatusString().equals("进行中")) {
			holder.mStatusView.setTextColor(parent.getResources().getColor(
					R.color.orange_normal));
		} else {
			holder.mStatusView.setTextColor(parent.getResources().getColor(
					R.color.textcolor_tv_bindpayaccounts));
		}

		holder.mDateView.setText(msg.getItime());

		return convertView;
	}

	/**
	 * Caches the four TextViews so findViewById runs only once per inflated row.
	 */
	private static class ViewHolder {
		TextView mTitleView;
		TextView mDetailView;
		TextView mStatusView;
		TextView mDateView;

	}
}
