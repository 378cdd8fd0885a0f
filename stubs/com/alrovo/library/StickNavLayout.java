package com.alrovo.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for the sticky-nav layout of the com.alrovo.library library (not served here; the
 * first commit holds only its R). A vertical layout of three children found by the library's ids:
 * a top view, a navigation bar and a ViewPager. Dragging up first scrolls the top view away, then
 * the bar stays pinned and the pages scroll; dragging down brings the top view back once the
 * current page's inner list (id_stickynavlayout_innerscrollview) is at its top.
 */
public class StickNavLayout extends LinearLayout {

    private View mTop;
    private View mNav;
    private ViewPager mViewPager;
    private int mTopViewHeight;
    private float mLastY;
    private boolean mDragging;
    private final int mTouchSlop;

    public StickNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mViewPager != null) {
            // The pages fill what is left under the pinned bar once the top view is gone.
            mViewPager.getLayoutParams().height = getMeasuredHeight() - (mNav == null ? 0 : mNav.getMeasuredHeight());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        mTopViewHeight = mTop == null ? 0 : mTop.getMeasuredHeight();
    }

    /**
     * Measures the top view again after its content changed.
     */
    public void updateTopViews() {
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (Math.abs(dy) > mTouchSlop) {
                    boolean topShown = getScrollY() < mTopViewHeight;
                    if ((topShown && dy < 0) || (dy > 0 && getScrollY() > 0 && !innerCanScrollUp())) {
                        mDragging = true;
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollBy(0, (int) -dy);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mTopViewHeight)));
    }

    private boolean innerCanScrollUp() {
        if (mViewPager == null) {
            return false;
        }
        // The current page is the child that lies where the pager is scrolled to.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View page = mViewPager.getChildAt(i);
            if (page.getLeft() == mViewPager.getScrollX()) {
                View inner = page.findViewById(R.id.id_stickynavlayout_innerscrollview);
                return inner != null && inner.canScrollVertically(-1);
            }
        }
        return false;
    }
}
