package com.pelvavia.hmk.widgets.wheelpircker.wheelpicpicker;

import java.util.List;

/**
 * The pictures of a WheelPicView, as drawable resource ids in wheel order.
 */
public class FruitsPicAdapter {

    private final List<Integer> mResIds;

    public FruitsPicAdapter(List<Integer> resIds) {
        mResIds = resIds;
    }

    public int getCount() {
        return mResIds.size();
    }

    public int getResId(int position) {
        return mResIds.get(position);
    }
}
