package com.pelvavia.hmk.widgets.pullrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the PullRefreshLayout library's PullRefreshLayout (not served here): holds one
 * child that the user can pull down while it is scrolled to its top. The RefreshDrawable (this
 * app's MyTextDrawable unless another is set) is drawn in the gap above it. Released past the
 * final offset, the child stays there, the drawable starts and the OnRefreshListener is called;
 * setRefreshing(false) stops the drawable and moves the child back.
 */
public class PullRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final float DRAG_RATE = 0.5f;

    private final int mFinalOffset;
    private final int mTouchSlop;
    private RefreshDrawable mRefreshDrawable;
    private OnRefreshListener mListener;
    private View mTarget;
    private int mCurrentOffsetTop;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mDownY;
    private ValueAnimator mAnimator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFinalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setRefreshDrawable(new MyTextDrawable(context, this));
    }

    /**
     * How far (in pixels) the child stands pulled down while refreshing.
     */
    public int getFinalOffset() {
        return mFinalOffset;
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        if (mRefreshDrawable != null) {
            mRefreshDrawable.setCallback(null);
        }
        mRefreshDrawable = drawable;
        drawable.setCallback(this);
        drawable.offsetTopAndBottom(mCurrentOffsetTop);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        invalidate();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows (without calling the listener) or ends a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            mRefreshDrawable.setPercent(1f);
            animateOffsetTo(mFinalOffset);
            mRefreshDrawable.start();
            if (notify && mListener != null) {
                mListener.onRefresh();
            }
        } else {
            mRefreshDrawable.stop();
            animateOffsetTo(0);
        }
    }

    private View getTarget() {
        if (mTarget == null && getChildCount() > 0) {
            mTarget = getChildAt(0);
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = getTarget();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTarget();
        if (target != null) {
            int top = getPaddingTop() + mCurrentOffsetTop;
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        mRefreshDrawable.setBounds(0, 0, r - l, b - t);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mCurrentOffsetTop > 0) {
            mRefreshDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mRefreshDrawable || super.verifyDrawable(who);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (!isEnabled() || mRefreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mBeingDragged) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = (int) Math.min(Math.max((ev.getY() - mDownY) * DRAG_RATE, 0), mFinalOffset * 2);
                mRefreshDrawable.setPercent(offset / (float) mFinalOffset);
                setOffsetTop(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                if (mCurrentOffsetTop >= mFinalOffset) {
                    setRefreshing(true, true);
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateOffsetTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mCurrentOffsetTop, offset);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffsetTop((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * Moves the child and the drawable so the child's top stands offset pixels down.
     */
    private void setOffsetTop(int offset) {
        int delta = offset - mCurrentOffsetTop;
        if (delta == 0) {
            return;
        }
        mCurrentOffsetTop = offset;
        View target = getTarget();
        if (target != null) {
            target.offsetTopAndBottom(delta);
        }
        mRefreshDrawable.offsetTopAndBottom(delta);
        invalidate();
    }
}
