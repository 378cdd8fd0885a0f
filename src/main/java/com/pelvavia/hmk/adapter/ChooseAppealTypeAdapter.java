/*
 * Shows each String item as the single title of listview_item_simple. It inflates a row only when
 * the recycled view has no ViewHolder tag, and otherwise reuses the cached TextView.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public class ChooseAppealTypeAdapter extends XwcBaseAdapter<String> {

	public ChooseAppealTypeAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.listview_item_simple, null);
			viewHolder = new ViewHolder();
			viewHolder.mTitle = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The item is shown as given; a null entry leaves the title empty.
		String title = (String) getItem(position);
		viewHolder.mTitle.setText(title);
		
		return convertView;
	}

	private static class ViewHolder {
		TextView mTitle;
	}
}
