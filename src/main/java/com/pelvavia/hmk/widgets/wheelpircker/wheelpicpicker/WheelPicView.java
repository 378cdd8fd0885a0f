package com.pelvavia.hmk.widgets.wheelpircker.wheelpicpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slot-machine reel: one picture at a time, rolling upwards to the next. randomScroll starts
 * the roll, stopRandomScroll lets it run on to a given picture and stop there, and then the
 * listener hears that it has finished.
 */
public class WheelPicView extends View {

    public interface OnRandomScrollFinshedListener {
        void onRandomScrollFinshed();
    }

    private static final int FRAME_MILLIS = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FruitsPicAdapter mAdapter;
    private boolean mCyclic = true;
    private boolean mCanFiling = true;
    private OnRandomScrollFinshedListener mListener;
    private int mCurrent;
    /**
     * How far the current picture has rolled up, from 0 to 1 picture height.
     */
    private float mOffset;
    /**
     * Milliseconds one picture takes to roll by.
     */
    private int mDuration;
    private boolean mRolling;
    /**
     * The picture to stop on, or -1 while the roll goes on.
     */
    private int mStopPosition = -1;
    private float mDownY;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRolling) {
                return;
            }
            mOffset += (float) FRAME_MILLIS / mDuration;
            if (mOffset >= 1) {
                mOffset = 0;
                mCurrent = next(mCurrent);
                if (mCurrent == mStopPosition || (!mCyclic && mCurrent == mAdapter.getCount() - 1)) {
                    finishRoll();
                    return;
                }
            }
            invalidate();
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public WheelPicView(Context context) {
        this(context, null);
    }

    public WheelPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FruitsPicAdapter adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * Whether the reel goes from the last picture back to the first; otherwise it stops there.
     */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * Whether an upward swipe rolls the reel on by one picture.
     */
    public void setCanFiling(boolean canFiling) {
        mCanFiling = canFiling;
    }

    public void setOnRandomScrollFinshedListener(OnRandomScrollFinshedListener listener) {
        mListener = listener;
    }

    /**
     * After delay ms, starts rolling at duration ms per picture until stopRandomScroll.
     */
    public void randomScroll(int delay, int duration) {
        mDuration = Math.max(FRAME_MILLIS, duration);
        mStopPosition = -1;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRolling = true;
                mHandler.removeCallbacks(mFrame);
                mHandler.post(mFrame);
            }
        }, delay);
    }

    /**
     * After delay ms, lets the reel roll on to position and stop there. A reel that is not
     * rolling moves there at once.
     */
    public void stopRandomScroll(int delay, final int position) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRolling) {
                    mStopPosition = position;
                } else {
                    mCurrent = position;
                    finishRoll();
                }
            }
        }, delay);
    }

    private void finishRoll() {
        mRolling = false;
        mOffset = 0;
        mStopPosition = -1;
        mHandler.removeCallbacks(mFrame);
        invalidate();
        if (mListener != null) {
            mListener.onRandomScrollFinshed();
        }
    }

    private int next(int position) {
        int count = mAdapter.getCount();
        return mCyclic ? (position + 1) % count : Math.min(position + 1, count - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanFiling || mRolling || mAdapter == null || mAdapter.getCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mDownY - event.getY() > getHeight() / 4f) {
            mCurrent = next(mCurrent);
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRolling = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        int height = getHeight();
        int top = (int) (-mOffset * height);
        drawPicture(canvas, mCurrent, top);
        if (mOffset > 0) {
            drawPicture(canvas, next(mCurrent), top + height);
        }
    }

    private void drawPicture(Canvas canvas, int position, int top) {
        Drawable drawable = getResources().getDrawable(mAdapter.getResId(position));
        drawable.setBounds(getPaddingLeft(), top + getPaddingTop(), getWidth() - getPaddingRight(),
                top + getHeight() - getPaddingBottom());
        drawable.draw(canvas);
    }
}
