/*
 * Binds product rows with coupon, price after coupon, title and a large image. Whether a row shows
 * its sales count or a coming-soon icon depends on the item's start flag.
 */
package com.pelvavia.hmk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaoGoodsData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 淘客商品列表 适配器
 */
public class TaokePointBuyAdapter extends BaseQuickAdapter<TaoGoodsData, BaseViewHolder> {
    public TaokePointBuyAdapter() {
        super(R.layout.listview_item_taoke_point_buy, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaoGoodsData data) {
        //优惠券
        String cuponString = String.valueOf(data.getG_coupon());
        // A one-character coupon gets a trailing space, so "5" becomes "￥5 ".
        holder.setText(R.id.tv_quan, "￥" + (cuponString.length() <= 1 ? cuponString + " " : cuponString));
        //券后价格
        holder.setText(R.id.tv_price_quanhou, "￥" + Util.doubleTrans(data.getG_price(), 0));
        //已售
        holder.setText(R.id.tv_buynum, String.valueOf(data.getG_sales_num()));
        //商品标题
        String title = data.getG_name();
        holder.setText(R.id.tv_goods_title, title == null ? "" : title);

        // Isstart 0 shows only the icon, 1 shows only the sales count and its title, and any other
        // value hides all three.
        holder.setVisible(R.id.iv_next_sell, data.getIsstart() == 0);
        holder.setVisible(R.id.tv_buynum, data.getIsstart() == 1);
        holder.setVisible(R.id.tv_buynum_title, data.getIsstart() == 1);

        ImageLoader.getInstance().displayImage(data.getG_img(), (ImageView) holder.getView(R.id.iv_goods), ImageLoadOptions.LOADING_OPTIONS_TAOKE_BIG);
    }
}
