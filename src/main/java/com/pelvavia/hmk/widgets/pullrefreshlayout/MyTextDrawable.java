/*
 * Draws a pull-to-refresh indicator: a status text beside a grey arc with a downward arrow inside
 * it, all shifted vertically by mTop. The layout reports drag distance through offsetTopAndBottom,
 * which moves the drawing and grows the arc's sweep toward 340 degrees. start switches the text,
 * hides the arrow and posts a Handler loop that keeps rotating the arc's start angle until stop
 * resets the text, angle and arrow colour. setBounds always narrows the box to an mHeight square.
 */
package com.pelvavia.hmk.widgets.pullrefreshlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.TypedValue;

import com.pelvavia.hmk.R;

/**
 * 自定义刷新样式
 */
public class MyTextDrawable extends RefreshDrawable {
    /**
     * Bound to the looper of the thread that builds the drawable, so the animation runs there.
     */
    private Handler mHandler = new Handler();

    public static final String TEXT_PULLING = "下拉刷新";
    public static final String TEXT_REFRESHING = "正在刷新...";

    Paint mTextPaint;
    Paint mRingPaint;
    Paint mArrowPaint;

    private int mHeight;
    private int mTop;
    /**
     * Sweep of the arc in degrees, derived from the drag distance.
     */
    private float mAngle;
    private RectF mBounds;
    private int mOffsetTop;

    /**
     * Where the arc begins; 270 is the top of the circle, since Android measures angles clockwise
     * from three o'clock.
     */
    private float mStartAngle;
    private boolean isRunning;
    private String mTextStatusString;

    private Context mContext;
    private int mDiameter;
    private int mWidth;

    public MyTextDrawable(Context context, PullRefreshLayout layout) {
        super(context, layout);
        mContext = context;
        initPaint();

        mTextStatusString = TEXT_PULLING;

        mHeight = dp2px(40);
        mDiameter = dp2px(25);

        mStartAngle = 270;

        // Starts the drawing above its bounds so a full drag centres it in the revealed gap: with
        // height 100 and final offset 160, mTop is -100 - 30 = -130, and after dragging 160 it is
        // 30, spanning 30..130 inside 0..160.
        mTop = - mHeight - (getRefreshLayout().getFinalOffset() - mHeight)/2;
    }

    private void initPaint() {
        /**下拉文字画笔**/
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(25);
        mTextPaint.setColor(mContext.getResources().getColor(R.color.grey));

        /**圆圈画笔**/
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(mContext.getResources().getColor(R.color.grey));
        mRingPaint.setStrokeWidth(3);

        /**三角形画笔**/
        mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setColor(mContext.getResources().getColor(R.color.grey));
        mArrowPaint.setStrokeWidth(3);
    }

    @Override
    public void draw(Canvas canvas) {
        final int saveCount;
        final int centerX = getBounds().centerX();
        final int centerY = getBounds().centerY();

        saveCount = canvas.save();
        canvas.translate(0, mTop);

        /**画文字**/
        drawText(canvas, centerX, centerY);

        /**画圈**/
        drawRing(canvas, centerX, centerY);

        /**恢复画布**/
        canvas.restoreToCount(saveCount);
    }

    private void drawText(Canvas canvas, int centerX, int centerY) {
        /**设置文字居中**/
        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        Rect bounds = getBounds();
        // fontMetrics.top is negative, so subtracting it pushes the baseline down until the glyph
        // box sits centred in the bounds' height.
        int baseline = bounds.top + (bounds.bottom - bounds.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        // Text starts three quarters of a diameter left of centre, just right of the ring, which
        // spans two to one diameters left of centre.
        canvas.drawText(mTextStatusString, centerX - mDiameter * 3 / 4, baseline, mTextPaint);
    }

    private void drawRing(Canvas canvas, int centerX, int centerY) {
        // A circle one diameter wide, centred 1.5 diameters left of centerX.
        RectF oval = new RectF(centerX - mDiameter * 2,
                centerY - mDiameter / 2,
                centerX - mDiameter,
                centerY + mDiameter / 2);
        canvas.drawArc(oval, mStartAngle, mAngle, false, mRingPaint);

        /** 画三角形**/
        drawArrow(canvas, centerX - mDiameter * 3 / 2, centerY - mDiameter / 6, centerX - mDiameter * 3 / 2, centerY + mDiameter / 6);
    }

    private void drawArrow(Canvas canvas, int startX, int startY, int endX, int endY) {
        // 45 degrees and a head length of sqrt(128), which makes each head stroke reach 8 px on
        // both axes.
        double theta = Math.atan(1.0);
        double arrowlen = Math.sqrt(128.0);
        int x = endX - startX;
        int y = endY - startY;

        // For a downward shaft (0, y), rotating by +45 and -45 degrees and scaling gives (-8, 8)
        // and (8, 8); subtracting them from the tip puts the head ends at (endX+8, endY-8) and
        // (endX-8, endY-8).
        double[] vec = rotateVec(x, y, theta, true, arrowlen);
        double[] vecDian = rotateVec(x, y, -theta, true, arrowlen);

        double rhoX = Double.valueOf(endX - vec[0]);
        double rhoY = Double.valueOf(endY - vec[1]);
        double rhoDianX = Double.valueOf(endX - vecDian[0]);
        double rhoDianY = Double.valueOf(endY - vecDian[1]);

        // intValue truncates toward zero, so head ends can be off by a pixel.
        int X1 = new Double(rhoX).intValue();
        int Y1 = new Double(rhoY).intValue();
        int X2 = new Double(rhoDianX).intValue();
        int Y2 = new Double(rhoDianY).intValue();

        canvas.drawLine(startX, startY, endX, endY, mArrowPaint);

        Path path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(X1, Y1);
        path.moveTo(endX, endY);
        path.lineTo(X2, Y2);
        canvas.drawPath(path, mArrowPaint);
    }

    /**
     * 旋转向量，normalize 为 true 时缩放到 arrowLen 长度
     */
    public double[] rotateVec(int vecX, int vecY, double theta, boolean normalize, double arrowLen) {
        double[] newVec = new double[2];
        // Standard 2D rotation; with normalize false the returned array stays all zeros.
        double x_ = vecX * Math.cos(theta) - vecY * Math.sin(theta);
        double y_ = vecX * Math.sin(theta) + vecY * Math.cos(theta);
        if (normalize) {
            double norm = Math.sqrt(x_ * x_ + y_ * y_);
            newVec[0] = x_ / norm * arrowLen;
            newVec[1] = y_ / norm * arrowLen;
        }
        return newVec;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int centerX = (right - left) / 2;

        // Keeps only top from the caller; width and height both become mHeight, around half the
        // given width.
        super.setBounds(centerX - mHeight / 2, top, centerX + mHeight / 2, mHeight + top);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // mTop moves the drawing with the drag, while mOffsetTop keeps the total used for the
        // sweep.
        mTop += offset;
        mOffsetTop += offset;

        /**根据偏移量计算角度**/
        float height = mOffsetTop > getRefreshLayout().getFinalOffset() ? getRefreshLayout().getFinalOffset() : mOffsetTop;
        mAngle = height / getRefreshLayout().getFinalOffset() * 340;
        invalidateSelf();
    }

    @Override
    public void start() {
        mTextStatusString = TEXT_REFRESHING;
        // The arrow is still drawn, only with a transparent colour, during refresh.
        mArrowPaint.setColor(mContext.getResources().getColor(R.color.transparent));
        isRunning = true;
        // The task reposts itself while isRunning is true, so removeCallbacks in stop ends the
        // loop.
        mHandler.post(mAnimationTask);

    }

    @Override
    public void stop() {
        isRunning = false;
        mHandler.removeCallbacks(mAnimationTask);

        mStartAngle = 270;
        mTextStatusString = TEXT_PULLING;
        mArrowPaint.setColor(mContext.getResources().getColor(R.color.grey));
    }

    @Override
    public void setPercent(float percent) {

    }

    @Override
    public void setColorSchemeColors(int[] colors) {

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    private Runnable mAnimationTask = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                // 4 degrees every 20 ms, about 200 degrees a second, wrapping to 0 once past 360.
                mStartAngle = mStartAngle + 4;
                if (mStartAngle > 360) mStartAngle = 0;
                invalidateSelf();
                mHandler.postDelayed(this, 20);
            }
        }
    };

    /**
     * Converts dp to pixels with the display density and truncates the fraction.
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }
}
