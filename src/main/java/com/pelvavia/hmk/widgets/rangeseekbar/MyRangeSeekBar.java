package com.pelvavia.hmk.widgets.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavia.hmk.R;

/**
 * A bar with two thumbs that choose a whole-number range between the absolute minimum (0) and
 * maximum (155). The listener hears every change set in code, the end of each drag, and with
 * notifyWhileDragging every step of a drag.
 */
public class MyRangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(MyRangeSeekBar bar, Number minValue, Number maxValue);
    }

    public static final int ABSOLUTE_MIN = 0;
    public static final int ABSOLUTE_MAX = 155;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private int mSelectedMin = ABSOLUTE_MIN;
    private int mSelectedMax = ABSOLUTE_MAX;
    private boolean mNotifyWhileDragging;
    private OnRangeSeekBarChangeListener mListener;
    /**
     * The thumb being dragged: 0 none, 1 the minimum, 2 the maximum.
     */
    private int mPressedThumb;

    public MyRangeSeekBar(Context context) {
        this(context, null);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mLinePaint.setColor(getResources().getColor(R.color.gray_normal));
        mLinePaint.setStrokeWidth(3 * density);
        mRangePaint.setColor(getResources().getColor(R.color.orange_normal));
        mRangePaint.setStrokeWidth(3 * density);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        mNotifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        mListener = listener;
    }

    public Number getAbsoluteMinValue() {
        return ABSOLUTE_MIN;
    }

    public Number getAbsoluteMaxValue() {
        return ABSOLUTE_MAX;
    }

    public Number getSelectedMinValue() {
        return mSelectedMin;
    }

    public Number getSelectedMaxValue() {
        return mSelectedMax;
    }

    /**
     * Kept within the absolute range and not above the selected maximum.
     */
    public void setSelectedMinValue(Number value) {
        mSelectedMin = clamp(value.intValue(), ABSOLUTE_MIN, mSelectedMax);
        invalidate();
        notifyListener();
    }

    /**
     * Kept within the absolute range and not below the selected minimum.
     */
    public void setSelectedMaxValue(Number value) {
        mSelectedMax = clamp(value.intValue(), mSelectedMin, ABSOLUTE_MAX);
        invalidate();
        notifyListener();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void notifyListener() {
        if (mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, mSelectedMin, mSelectedMax);
        }
    }

    private float valueToX(int value) {
        float width = getWidth() - 2 * mThumbRadius;
        return mThumbRadius + width * (value - ABSOLUTE_MIN) / (ABSOLUTE_MAX - ABSOLUTE_MIN);
    }

    private int xToValue(float x) {
        float width = getWidth() - 2 * mThumbRadius;
        if (width <= 0) {
            return ABSOLUTE_MIN;
        }
        return Math.round(ABSOLUTE_MIN + (x - mThumbRadius) / width * (ABSOLUTE_MAX - ABSOLUTE_MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * mThumbRadius + getPaddingTop() + getPaddingBottom() + 4);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(mThumbRadius, y, getWidth() - mThumbRadius, y, mLinePaint);
        float minX = valueToX(mSelectedMin);
        float maxX = valueToX(mSelectedMax);
        canvas.drawLine(minX, y, maxX, y, mRangePaint);
        canvas.drawCircle(minX, y, mThumbRadius, mThumbPaint);
        canvas.drawCircle(maxX, y, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb moves; when both sit on one spot, the side of the touch decides.
                float toMin = Math.abs(x - valueToX(mSelectedMin));
                float toMax = Math.abs(x - valueToX(mSelectedMax));
                mPressedThumb = toMin < toMax || (toMin == toMax && x < valueToX(mSelectedMin)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                drag(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag(x);
                mPressedThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                notifyListener();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float x) {
        if (mPressedThumb == 1) {
            mSelectedMin = clamp(xToValue(x), ABSOLUTE_MIN, mSelectedMax);
        } else if (mPressedThumb == 2) {
            mSelectedMax = clamp(xToValue(x), mSelectedMin, ABSOLUTE_MAX);
        } else {
            return;
        }
        invalidate();
        if (mNotifyWhileDragging) {
            notifyListener();
        }
    }
}
