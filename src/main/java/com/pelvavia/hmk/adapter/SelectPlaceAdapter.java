/*
 * Shows a list of places as single-line rows, each holding only the name taken from its PlaceData
 * item.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.PlaceData;

/**
 * 选择地址列表 适配器
 */
public class SelectPlaceAdapter extends XwcBaseAdapter<PlaceData> {
	public SelectPlaceAdapter(Context context) {
		super(context);
	}

	private static class ViewHolder {
		TextView mTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflates only when there is no reusable view with a tag; otherwise the cached holder is
		// reused, which avoids a findViewById call per row.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.listview_item_simple, null);
			holder = new ViewHolder();
			holder.mTitle = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PlaceData data = (PlaceData) getItem(position);
		holder.mTitle.setText(data.getName());
		return convertView;
	}
}
