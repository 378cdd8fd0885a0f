/*
 * Binds coupon goods to a list row showing the coupon value, price after coupon, monthly sales,
 * title, an optional badge and a product image. The type passed at construction decides the badge:
 * ranking rows get "TOP n", and types 2 and 4 get a featured tag.
 */
package com.pelvavia.hmk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DaTaoKeContentAdapter extends BaseQuickAdapter<DaTaoKeGoodsData, BaseViewHolder> {

    /**
     * Badge mode: 3 shows a rank, 2 or 4 shows "精选", and any other value hides the badge.
     */
    int type = 0;

    public DaTaoKeContentAdapter(int type) {
        // Starts with no data and inflates the given row layout for each item.
        super(R.layout.listview_item_taokecontent, null);
        this.type = type;
    }
    public DaTaoKeContentAdapter() {
       this(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DaTaoKeGoodsData item) {
        helper.setText(R.id.tv_quan, "券￥" + item.getCouponPrice());
        helper.setText(R.id.tv_price_quanhou, "￥" + Util.doubleTrans(item.getActualPrice(), 0));
        helper.setText(R.id.tv_buynum, String.valueOf(item.getMonthSales()));
        String title = item.getDtitle();
        if (title == null) title  ="";
        helper.setText(R.id.tv_goods_title, title);

        if (type == 3) {
            helper.setVisible(R.id.tv_jinxuan, true);
            // The rank is one-based, so the item at adapter position 0 shows "TOP1".
            helper.setText(R.id.tv_jinxuan, "TOP" + (helper.getAdapterPosition() + 1));
        } else {
            helper.setText(R.id.tv_jinxuan, "精选");
            if (type == 2 || type == 4) {
                helper.setVisible(R.id.tv_jinxuan, true);
            } else {
                helper.setVisible(R.id.tv_jinxuan, false);
            }
        }

        String imgUrl;
        // The main picture is preferred, and pic is used only when the main picture is null.
        if (item.getMainPic() != null) {
            imgUrl = item.getMainPic();
        } else {
            imgUrl = item.getPic();
        }

        if (imgUrl.startsWith("//")) {
            imgUrl = imgUrl.replace("//", "http://");
        }

        // Asks the image host for a 300x300 variant by appending a suffix, turning "…/a.jpg" into
        // "…/a.jpg_300x300". Links already ending in "300x300" are left alone so the suffix is not
        // doubled.
        if (imgUrl.contains("alicdn") && !imgUrl.endsWith("300x300"))
            imgUrl += "_300x300";
        ImageLoader.getInstance().displayImage(imgUrl, (ImageView) helper.getView(R.id.iv_goods), ImageLoadOptions.LOADING_OPTIONS_TAOKE);
    }
}
