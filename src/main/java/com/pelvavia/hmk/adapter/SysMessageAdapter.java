/*
 * Lists system notices with a date, expandable content and a read or unread icon. A notice counts
 * as unread when its id is greater than the last-viewed id saved in the account data under
 * "message_sys_last_id".
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.SysMessageData;
import com.pelvavia.hmk.widgets.ExpandableTextView;

/**
 * 系统通知 消息中心
 */
public class SysMessageAdapter extends XwcBaseAdapter<SysMessageData> {
	/**
	 * Kept across calls, so if the key is absent the earlier value, starting at 0, stays in
	 * effect.
	 */
	int lastId;

	public SysMessageAdapter(Context context) {
		super(context);
	}

	public static class ViewHolder {
		ImageView mIconView;
		TextView mDateView;
		ExpandableTextView mMsgView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.listview_item_message_sys, null);
			holder = new ViewHolder();
			holder.mIconView = (ImageView) convertView.findViewById(R.id.icon_notice);
			holder.mDateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.mMsgView = (ExpandableTextView) convertView.findViewById(R.id.expand_text_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SysMessageData data = (SysMessageData) getItem(position);
		// 获取上次的查阅ID
		if (HmkApplication.getInstance().hasAccountData("message_sys_last_id")) {
			// Re-read for every row, so a newly saved id takes effect on the next redraw; the
			// stored text must parse as an int or Integer.valueOf throws.
			lastId = Integer.valueOf(HmkApplication.getInstance().getAccountData("message_sys_last_id"));
		}
		// With no positive last id, every notice shows as read; with lastId 40, id 41 is unread
		// and id 40 is read.
		if (lastId > 0) {
			// 如果大于上次查阅ID，说明更新
			if (data.getId() > lastId) {
				holder.mIconView.setImageResource(R.drawable.notice_unread);
			} else {
				holder.mIconView.setImageResource(R.drawable.notice_read);
			}
		} else {
			holder.mIconView.setImageResource(R.drawable.notice_read);
		}

		holder.mDateView.setText(data.getItime());
		holder.mMsgView.setText(data.getContent());
		return convertView;
	}
}
