/*
 * Binds goods to a compact hot-item row built from a single layout, with no constructor options
 * and no list data passed in at construction.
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

/**
 * Hot goods adapter showing the price after coupon, title and image, with the same image URL
 * handling as DaTaoKeContentAdapter.
 */
public class DaTaokeHotAdapter extends BaseQuickAdapter<DaTaoKeGoodsData, BaseViewHolder> {

    public DaTaokeHotAdapter() {
        super(R.layout.listview_item_taoke_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DaTaoKeGoodsData item) {
        // Only the price after coupon is shown, without the coupon value or sales count.
        helper.setText(R.id.tv_price_quanhou, "￥" + Util.doubleTrans(item.getActualPrice(), 0));
        String title = item.getDtitle();
        if (title == null) title = "";
        helper.setText(R.id.tv_goods_title, title);
        String imgUrl;
        // Falls back to pic only when the main picture is null.
        if (item.getMainPic() != null) {
            imgUrl = item.getMainPic();
        } else {
            imgUrl = item.getPic();
        }

        // A leading "//" gets an http scheme before loading.
        if (imgUrl.startsWith("//")) {
            imgUrl = imgUrl.replace("//", "http://");
        }

        // Image links on the alicdn host get a "_300x300" suffix unless they already end with that
        // size.
        if (imgUrl.contains("alicdn") && !imgUrl.endsWith("300x300"))
            imgUrl += "_300x300";
        ImageLoader.getInstance().displayImage(imgUrl, (ImageView) helper.getView(R.id.iv_goods), ImageLoadOptions.LOADING_OPTIONS_TAOKE);
    }
}
