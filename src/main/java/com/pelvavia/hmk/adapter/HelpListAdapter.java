/*
 * Supplies help list rows from a single static layout without binding any item data, so every row
 * looks the same.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.HelpData;

public class HelpListAdapter extends XwcBaseAdapter<HelpData> {

	public HelpListAdapter(Context c) {
		super(c);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// The holder is empty and only marks a view as already inflated, letting recycled rows be
		// returned as they are.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.listview_item_help, null);
			viewHolder = new ViewHolder();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	private static class ViewHolder {

	}
}
