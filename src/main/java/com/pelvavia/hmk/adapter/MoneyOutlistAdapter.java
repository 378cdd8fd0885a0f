/*
 * Binds each withdrawal record to a reusable list row. getView inflates the row only when it has
 * no reusable tagged view. It caches the five text views in a ViewHolder stored as the row's tag.
 * It then fills the row with time plus status, bank name and account, amount and remaining
 * balance, all taken from the item at that position.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MoneyOutData;

/**
 * 提现记录
 *
 */
public class MoneyOutlistAdapter extends XwcBaseAdapter<MoneyOutData> {

    public MoneyOutlistAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the row's child views so a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        TextView mTimeView;
        TextView mDetailView;
        TextView mMoneyView;
        TextView mRestmoneyView;
        TextView mStatusView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a tag is inflated afresh, so the cast below only ever receives a
        // view this method tagged itself.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_moneyhistory, null);
            viewHolder = new ViewHolder();
            viewHolder.mTimeView = (TextView) convertView.findViewById(R.id.tv_money_time);
            viewHolder.mDetailView = (TextView) convertView.findViewById(R.id.tv_money_desc);
            viewHolder.mMoneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.mRestmoneyView = (TextView) convertView.findViewById(R.id.tv_restmoney);
            viewHolder.mStatusView = (TextView) convertView.findViewById(R.id.tv_status_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MoneyOutData data = getItem(position);
        viewHolder.mTimeView.setText(data.getItime() + " " + data.getStatusString());
        // The reason line is shown only for a non-null, non-empty reason. Otherwise it is set to
        // GONE, so a recycled row never keeps the previous item's reason.
        if (data.getReason() != null && data.getReason().length() > 0) {
            viewHolder.mStatusView.setText(data.getReason());
            viewHolder.mStatusView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mStatusView.setVisibility(View.GONE);
        }
        viewHolder.mDetailView.setText(data.getBankname() + " " + data.getBankaccount());
        viewHolder.mMoneyView.setText(String.valueOf(data.getMoney()));
        // The balance gets the "余额:" prefix followed by the value as String.valueOf renders it.
        viewHolder.mRestmoneyView.setText("余额:" + String.valueOf(data.getRestmoney()));

        return convertView;
    }

}
