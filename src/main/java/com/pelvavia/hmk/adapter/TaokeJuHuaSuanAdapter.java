/*
 * Binds group-buy rows showing a red-packet range, a new badge and a watcher count, and offers
 * clear() to empty the list in place.
 */
package com.pelvavia.hmk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.JuHuaSuanData;

import java.util.List;

/**
 * 淘客聚划算商品列表 适配器
 */
public class TaokeJuHuaSuanAdapter extends BaseQuickAdapter<JuHuaSuanData, BaseViewHolder> {

    public TaokeJuHuaSuanAdapter(List<JuHuaSuanData> data) {
        super(R.layout.listview_item_taoke_juhuasuan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JuHuaSuanData data) {
        JuHuaSuanData.ExtendData extendData = data.getExtend();
        if (extendData != null) {
            String hongbao = extendData.getFlsHb();
            try {
                // 格式为 "最小值_最大值"，以分为单位
                String[] moneyString = hongbao.split("_");
                // Dividing by 100 turns cents into units, so "500_1000" is shown as "5.0-10.0".
                double minMoney = Double.valueOf(moneyString[0]) / 100;
                double maxMoney = Double.valueOf(moneyString[1]) / 100;
                holder.setText(R.id.tv_hongbao, minMoney + "-" + maxMoney);
            } catch (Exception e) {
                // Any parse failure, such as a missing underscore or non-numeric part, falls back
                // to the raw text.
                holder.setText(R.id.tv_hongbao, "" + hongbao);
            }
        } else {
            // Cleared so a recycled row does not keep another item's range.
            holder.setText(R.id.tv_hongbao, "");
        }

        holder.setVisible(R.id.iv_new, data.isNew());

        JuHuaSuanData.RemindData remindData = data.getRemind();
        // The watcher count is written when remind data is present, and cleared otherwise.
        if (remindData != null) {
            holder.setText(R.id.tv_hongbao_weiguan, "围观" + remindData.getRemindNum() + "人");
        } else {
            holder.setText(R.id.tv_hongbao_weiguan, "");
        }
    }

    /**
     * Empties the adapter's own list rather than swapping it, then redraws.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

}
