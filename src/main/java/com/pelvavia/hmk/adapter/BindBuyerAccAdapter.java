/*
 * Binds buyer-account records into list rows with a platform icon, the account name and today's
 * usage against its limits. Rows are recycled through a ViewHolder stored in the view tag, so each
 * call only looks up the item and sets text and image. Platform id 1 gets a longer summary that
 * also counts browse orders; every other platform shows only advance-payment orders.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BindBuyerAccData;
import com.pelvavia.hmk.utils.TaskDataUtil;

public class BindBuyerAccAdapter extends XwcBaseAdapter<BindBuyerAccData> {

    public BindBuyerAccAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled view lacking a tag is inflated again instead of being reused.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(
                    R.layout.listview_item_bindbuyer_acc, null);

            holder = new ViewHolder();
            holder.mIconView = (ImageView) convertView
                    .findViewById(R.id.icon_plat);
            holder.mBuyerNameView = (TextView) convertView
                    .findViewById(R.id.tv_buyer_name);
            holder.mBuyerNumView = (TextView) convertView
                    .findViewById(R.id.tv_num);

            convertView.setTag(holder);
        }

        BindBuyerAccData mData = getItem(position);

        int platid = mData.getPlat();

        // The icon is reset for every row, so a recycled row never keeps the previous platform's
        // drawable.
        holder.mIconView.setImageDrawable(TaskDataUtil
                .getPlatDrawableRound(platid));

        holder.mBuyerNameView.setText(mData.getTbuser());

        // For platform 1 with daynum 2, limit 5, browse 1 and browse limit 3, the text reads
        // "今日已接垫付2/5单,浏览1/3单", meaning advance-payment 2 of 5 and browse 1 of 3 today. Any other
        // platform with 2 and 5 gets just "今日已接垫付2/5单".
        if (platid == 1)
            holder.mBuyerNumView.setText(String.format("今日已接垫付%d/%d单,浏览%d/%d单",
                    mData.getDaynum(), mData.getLimit_daynum(),
                    mData.getDaynum_flow(), mData.getLimit_daynum_flow()));
        else
            holder.mBuyerNumView.setText(String.format("今日已接垫付%d/%d单",
                    mData.getDaynum(), mData.getLimit_daynum()));

        return convertView;
    }

    /**
     * Holds the three child views looked up once per inflated row.
     */
    public static class ViewHolder {
        ImageView mIconView;
        TextView mBuyerNameView;
        TextView mBuyerNumView;
    }
}
