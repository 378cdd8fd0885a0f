/*
 * Lists bank names, one String per row, in the one-line listview_item_simple layout. The title
 * TextView is looked up once per inflated row and reused through the ViewHolder tag.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public class ChooseBankAdapter extends XwcBaseAdapter<String> {

	public ChooseBankAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_simple, null);
			viewHolder = new ViewHolder();
			viewHolder.mTitle = (TextView) convertView
					.findViewById(R.id.tv_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The string is displayed unchanged, so a null entry shows an empty row.
		String bankTitle = (String) getItem(position);
		
		viewHolder.mTitle.setText(bankTitle);

		return convertView;
	}

	private static class ViewHolder {
		TextView mTitle;
	}
}
