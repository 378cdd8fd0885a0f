/*
 * Lists MoneyData items as one-line titles in listview_item_simple, joining each trade name with
 * its price. Recycled rows are reused through a ViewHolder tag.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MoneyData;

public class ChooseMoneyAdapter extends XwcBaseAdapter<MoneyData> {

	public ChooseMoneyAdapter(Context context) {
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

		MoneyData moneydata = (MoneyData) getItem(position);

		// The (int) cast drops any fraction before the text is built, so a price of 12.8 reads as
		// 12, not 13.
		viewHolder.mTitle.setText(moneydata.getTradename() + ",需要"
				+ (int) moneydata.getPrice() + "金");

		return convertView;
	}

	private static class ViewHolder {
		TextView mTitle;
	}
}
