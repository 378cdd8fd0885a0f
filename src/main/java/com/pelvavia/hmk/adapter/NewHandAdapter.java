/*
 * Binds each beginner task to a row with an icon, name, reward points and completion state.
 * getView reuses a tagged ViewHolder or inflates and tags a new one. It starts the icon load
 * through ImageManager's asynchronous bitmap loader. It then sets the state text and colour from
 * the item's status.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.NewHandData;
import com.pelvavia.hmk.image.ImageManager;

/**
 * 新手任务列表
 * 
 */
public class NewHandAdapter extends XwcBaseAdapter<NewHandData> {

	/**
	 * Caches a row's four child views; it is kept as the row's tag for reuse.
	 */
	public static class ViewHolder {
		ImageView mIconView;
		TextView mTitleVIew;
		TextView mMoneyView;//奖励
		TextView mDetailView;
	}

	public NewHandAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_newhandtask, null);
			viewHolder = new ViewHolder();
			viewHolder.mIconView = (ImageView) convertView
					.findViewById(R.id.iv_icon);
			viewHolder.mTitleVIew = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.mMoneyView = (TextView) convertView
					.findViewById(R.id.tv_money);
			viewHolder.mDetailView = (TextView) convertView
					.findViewById(R.id.taskdetail);
			convertView.setTag(viewHolder);
		}

		NewHandData item = getItem(position);
		ImageManager.asyncBitmapLoader
				.loadBitmap(viewHolder.mIconView, item.getTaskimg());
		viewHolder.mTitleVIew.setText(item.getTaskname());
		// The score goes between "奖励" and "分", so a score of 10 shows "奖励10分".
		viewHolder.mMoneyView.setText("奖励" + item.getScore() + "分");

		// Only statuses 0 (green "未完成") and 1 (gray "已完成") set the detail text; any other status
		// leaves the text a reused row already had.
		if (item.getStatus() == 0) {
			viewHolder.mDetailView.setText("未完成");
			viewHolder.mDetailView.setTextColor(parent.getResources().getColor(
					R.color.newhandlist_textcolor_green));
		} else if (item.getStatus() == 1) {
			viewHolder.mDetailView.setText("已完成");
			viewHolder.mDetailView.setTextColor(parent.getResources().getColor(
					R.color.newhandlist_textcolor_gray));
		}

		return convertView;
	}
}
