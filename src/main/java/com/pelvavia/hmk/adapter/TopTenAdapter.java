/*
 * Lists the top-ten ranking with a rank, a user name and an amount. The first three ranks replace
 * the number with medal backgrounds and a green amount. The original background and text colors
 * are saved when a row is first created, so a recycled row can be restored before a top-three
 * style is applied.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TopTenData;

/**
 * 前十名排行列表
 */
public class TopTenAdapter extends XwcBaseAdapter<TopTenData> {
	public TopTenAdapter(Context context) {
		super(context);
	}

	/**
	 * Besides the views, it keeps the row's original background and text colors so they can be
	 * restored on reuse.
	 */
	private static class ViewHolder {
		TextView mTopNumView;
		TextView mUserNameView;
		TextView mMoneyView;
		Drawable mTopNumBackground;
		ColorStateList mMoneyColors;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Reuse depends only on convertView being non-null, so every view passed in must come from
		// this adapter and carry a ViewHolder tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.listview_item_topten, null);
			holder.mTopNumView = (TextView) convertView.findViewById(R.id.tv_topnum);
			holder.mMoneyView = (TextView) convertView.findViewById(R.id.tv_moneycount);
			holder.mUserNameView = (TextView) convertView.findViewById(R.id.tv_username);
			// Captured once at creation, before any medal background replaces it.
			holder.mTopNumBackground = holder.mTopNumView.getBackground();
			holder.mMoneyColors = holder.mMoneyView.getTextColors();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final TopTenData data = (TopTenData) getItem(position);

		holder.mTopNumView.setText(position + 1 + "");
		// Restores the default style first; without this, a view recycled from rank 1 would keep
		// its medal and green amount at rank 5.
		holder.mTopNumView.setBackgroundDrawable(holder.mTopNumBackground);
		holder.mMoneyView.setTextColor(holder.mMoneyColors);
		// Position 0 is rank 1: the number text is cleared and qiandao_1 is shown instead; the
		// next two checks do the same for ranks 2 and 3.
		if (position + 1 == 1) {
			holder.mTopNumView.setText("");
			holder.mTopNumView.setBackgroundResource(R.drawable.qiandao_1);
			holder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
		}
		if (position + 1 == 2) {
			holder.mTopNumView.setText("");
			holder.mTopNumView.setBackgroundResource(R.drawable.qiandao_2);
			holder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
		}
		if (position + 1 == 3) {
			holder.mTopNumView.setText("");
			holder.mTopNumView.setBackgroundResource(R.drawable.qiandao_3);
			holder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
		}

		// The amount is shown with the suffix "金", for example 120 becomes "120金".
		holder.mMoneyView.setText(data.getMoney() + "金");
		holder.mUserNameView.setText(data.getUsername());
		return convertView;
	}
}
