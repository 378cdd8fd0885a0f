/*
 * Binds balance history rows with a time, a remark, a signed amount and the balance after the
 * entry. Amounts of zero or more are shown green with a leading plus. Negative amounts keep their
 * own minus sign and are shown in light blue.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MoneyHistoryData;

public class MoneyHistoryAdapter extends XwcBaseAdapter<MoneyHistoryData> {

    public MoneyHistoryAdapter(Context c) {
        super(c);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A view without a tag is inflated fresh. Otherwise its holder is reused, and every field
        // is rebound below.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_moneyhistory_new, null);
            viewHolder = new ViewHolder();
            viewHolder.mTimeView = (TextView) convertView.findViewById(R.id.tv_money_time);
            viewHolder.mDetailView = (TextView) convertView.findViewById(R.id.tv_money_desc);
            viewHolder.mMoneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.mRestmoneyView = (TextView) convertView.findViewById(R.id.tv_restmoney);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MoneyHistoryData data = (MoneyHistoryData) getItem(position);
        viewHolder.mTimeView.setText(data.getItime());
        viewHolder.mDetailView.setText(data.getRemark());
        // Zero counts as income, so an amount of 0 shows as "+0" in green.
        if (data.getMoney() >= 0) {
            viewHolder.mMoneyView.setText("+" + data.getMoney());
            viewHolder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_history_green));
        } else {
            // No sign is added because a negative amount already carries its minus.
            viewHolder.mMoneyView.setText("" + data.getMoney());
            viewHolder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.lightBlue));
        }
        // The balance is prefixed with "余额 " and shown as the value converts to text.
        viewHolder.mRestmoneyView.setText("余额 " + String.valueOf(data.getRestmoney()));
        return convertView;
    }

    private static class ViewHolder {
        TextView mTimeView;
        TextView mDetailView;
        TextView mMoneyView;
        TextView mRestmoneyView;
    }
}
