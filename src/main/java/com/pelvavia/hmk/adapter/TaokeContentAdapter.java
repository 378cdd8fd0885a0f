/*
 * Binds discounted goods rows with coupon, price after coupon, sales count, title and image. The
 * constructor's type controls the bottom label: a rank "TOP n" for type 3, "精选" for types 2 and 4,
 * and hidden otherwise.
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
 * 淘客好货新品等 商品列表 适配器
 */
public class TaokeContentAdapter extends BaseQuickAdapter<TaoGoodsData, BaseViewHolder> {
    int type = 0;

    public TaokeContentAdapter(int type) {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.listview_item_taokecontent, null);
        this.type = type;
    }

    public TaokeContentAdapter() {
        this(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaoGoodsData data) {
        //优惠券
        String cuponString = String.valueOf(data.getG_coupon());
        // A one-character coupon such as "5" gets a trailing space, giving "券￥5 ".
        holder.setText(R.id.tv_quan, "券￥" + (cuponString.length() <= 1 ? cuponString + " " : cuponString));

        //券后价格
        holder.setText(R.id.tv_price_quanhou, "￥" + Util.doubleTrans(data.getG_price(), 0));

        //已售
        holder.setText(R.id.tv_buynum, String.valueOf(data.getG_sales_num()));

        //商品标题
        String title = data.getG_name();
        // A null title is shown as empty text.
        holder.setText(R.id.tv_goods_title, title == null ? "" : title);

        // 商品底部标签
        if (type == 3) {
            holder.setVisible(R.id.tv_jinxuan, true);
            // The rank comes from the adapter position, so position 0 reads "TOP1".
            holder.setText(R.id.tv_jinxuan, "TOP" + (holder.getAdapterPosition() + 1));
        } else {
            holder.setText(R.id.tv_jinxuan, "精选");
            // Visibility is set on both branches because recycled holders keep the previous row's
            // state.
            if (type == 2 || type == 4) {
                holder.setVisible(R.id.tv_jinxuan, true);
            } else {
                holder.setVisible(R.id.tv_jinxuan, false);
            }
        }

        ImageLoader.getInstance().displayImage(data.getG_img(), (ImageView) holder.getView(R.id.iv_goods), ImageLoadOptions.LOADING_OPTIONS_TAOKE);
    }
}
