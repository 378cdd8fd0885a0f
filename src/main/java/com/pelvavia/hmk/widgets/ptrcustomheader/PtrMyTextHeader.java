package com.pelvavia.hmk.widgets.ptrcustomheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.pelvavia.hmk.utils.Util;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header that tells the state in words: pull, release, refreshing, done.
 */
public class PtrMyTextHeader extends TextView implements PtrUIHandler {

    public static final String TEXT_PULL = "下拉刷新";
    public static final String TEXT_RELEASE = "释放立即刷新";
    public static final String TEXT_REFRESHING = "正在刷新...";
    public static final String TEXT_COMPLETE = "刷新完成";

    public PtrMyTextHeader(Context context) {
        this(context, null);
    }

    public PtrMyTextHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = Util.dp2px(context, 15);
        setPadding(0, padding, 0, padding);
        setText(TEXT_PULL);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText(TEXT_REFRESHING);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText(TEXT_COMPLETE);
    }

    /**
     * While the finger pulls, the text says whether letting go now starts a refresh.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        boolean overLine = indicator.getCurrentPosY() >= indicator.getOffsetToRefresh();
        setText(overLine ? TEXT_RELEASE : TEXT_PULL);
    }
}
