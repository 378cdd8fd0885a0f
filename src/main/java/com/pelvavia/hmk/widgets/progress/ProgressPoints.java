/*
 * Draws three filled circles in a row and loops an animation in which each circle slides right,
 * fades out past the right end and fades back in from the left, so the dots seem to move on
 * forever. The container measures the three CircleView children, centres the middle one and places
 * the other two one circle width to either side. Each circle's moves are built from measured
 * widths, so play is rerun from onSizeChanged and, when the view is already sized, from
 * onAttachedToWindow. mPlayingSet holds the running loop, so a new play or a detach cancels the
 * old one first. Radius and colour setters apply to all three circles.
 */
package com.pelvavia.hmk.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;

public class ProgressPoints extends ViewGroup {

	/**
	 * context
	 */
	private Context mContext;
	/**
	 * animation durtion
	 */
	private int mDefaultDuration = 800;
	/**
	 * mDefaultDuration is the time for a linear move of one slot, and this is the time for each
	 * fade step. The three circle sequences each add up to 2400 ms: 1600+400+400, 800+400+400+800
	 * and 400+400+1600. Because the totals match, all three end together and the loop restarts in
	 * step.
	 */
	private int mAccelerateDuration = 400;

	/**
	 * The first circle's measured width is the slot step for all three circles' moves, so the
	 * circles are expected to share one size, as the setters keep them.
	 */
	private CircleView mCircleView1;

	private CircleView mCircleView2;

	private CircleView mCircleView3;

	/**
	 * the looping set that is currently running, if any
	 */
	private AnimatorSet mPlayingSet;

	public ProgressPoints(Context context) {
		this(context, null);
	}

	public ProgressPoints(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressPoints(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		initViews();
	}

	private void initViews() {
		mCircleView1 = new CircleView(mContext);
		addView(mCircleView1);
		// The layout params are set as MarginLayoutParams because onMeasure casts every child's
		// params to that type.
		mCircleView1.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mCircleView2 = new CircleView(mContext);
		addView(mCircleView2);
		mCircleView2.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mCircleView3 = new CircleView(mContext);
		addView(mCircleView3);
		mCircleView3.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Children inflated from XML also get margin params, so the cast in onMeasure holds for
		// them too.
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int modewidth = MeasureSpec.getMode(widthMeasureSpec);
		int modeheight = MeasureSpec.getMode(heightMeasureSpec);
		int sizewidth = MeasureSpec.getSize(widthMeasureSpec);
		int sizeheight = MeasureSpec.getSize(heightMeasureSpec);
		// Children must be measured before their measured widths and heights are read below.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int childCount = getChildCount();
		int totalwidth = 0;
		int totalheight = 0;
		for (int i = 0; i < childCount; i++) {
			View mView = getChildAt(i);
			int width = mView.getMeasuredWidth();
			int height = mView.getMeasuredHeight();
			MarginLayoutParams mParams = (MarginLayoutParams) mView.getLayoutParams();
			totalwidth += width + mParams.leftMargin + mParams.rightMargin;
			// Widths add up because the circles sit in a row, while the height is the tallest
			// child plus its margins. With three 40 px circles and no margins, the content size is
			// 120 x 40.
			totalheight = Math.max(height + mParams.topMargin + mParams.bottomMargin, totalheight);
		}
		// Any mode other than EXACTLY takes the content size computed above.
		setMeasuredDimension(modewidth != MeasureSpec.EXACTLY ? totalwidth : sizewidth, modeheight != MeasureSpec.EXACTLY ? totalheight : sizeheight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View mView = getChildAt(i);
			int height = mView.getMeasuredHeight();
			int width = mView.getMeasuredWidth();
			// 控制circleview的位置
			int lleft = (i - 1) * width + (getMeasuredWidth() - width) / 2;
			int ttop = (getMeasuredHeight() - height) / 2;
			mView.layout(lleft, ttop, width + lleft, height + ttop);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The animation distances come from measured widths, so the set is rebuilt whenever the
		// size changes.
		play();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A width above zero means the view was laid out before, as on reattach after
		// onDetachedFromWindow cancelled the loop. Before the first layout, onSizeChanged starts
		// the loop instead.
		if (getWidth() > 0) {
			play();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mPlayingSet != null) {
			// Cancelling marks the listener as cancelled, so onAnimationEnd does not restart the
			// set after the view leaves the window.
			mPlayingSet.cancel();
			mPlayingSet = null;
		}
		super.onDetachedFromWindow();
	}

	public void play() {
		// Without this cancel, two loops would write translationX and alpha on the same circles at
		// once.
		if (mPlayingSet != null) {
			mPlayingSet.cancel();
		}
		AnimatorSet set0 = getAnmiIndex0();
		AnimatorSet set1 = getAnmiIndex1();
		AnimatorSet set2 = getAnmiIndex2();
		AnimatorSet mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playTogether(set0, set1, set2);
		// restart the whole set when it ends, unless it was cancelled
		mAnimatorSet.addListener(new Animator.AnimatorListener() {
			private boolean isCancel;

			@Override
			public void onAnimationStart(Animator animation) {
				// The flag is reset on every start, so a loop restarted from onAnimationEnd can
				// still be stopped by a later cancel.
				isCancel = false;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!isCancel) {
					// Restarting the same set replays every child animator from its fixed start
					// values, so each round begins with the circles back in their own slots.
					animation.start();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				isCancel = true;
			}
		});
		mPlayingSet = mAnimatorSet;
		mAnimatorSet.start();
	}

	/**
	 * First circle: moves right by two circle widths, fades out while moving
	 * one more width, then fades in from the left back to its own position.
	 *
	 * @return AnimatorSet
	 */
	public AnimatorSet getAnmiIndex0() {
		// Step one moves 0 to 2w in 1600 ms, from the first slot to the third. Step two goes from
		// 2w to 3w while fading out. Step three fades in from -w back to 0, entering from left of
		// the row. Here w is the circle width.
		ObjectAnimator s0 = ObjectAnimator.ofFloat(mCircleView1, "translationX", new float[] { 0, mCircleView1.getMeasuredWidth() * 2 });
		s0.setDuration(mDefaultDuration * 2);
		s0.setInterpolator(new LinearInterpolator());

		PropertyValuesHolder s1_p1 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
		PropertyValuesHolder s1_p2 = PropertyValuesHolder.ofFloat("translationX", mCircleView1.getMeasuredWidth() * 2, mCircleView1.getMeasuredWidth() * 3);
		ObjectAnimator s1 = ObjectAnimator.ofPropertyValuesHolder(mCircleView1, s1_p1, s1_p2);
		s1.setDuration(mAccelerateDuration);
		s1.setInterpolator(new AccelerateInterpolator());

		PropertyValuesHolder s2_p1 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
		PropertyValuesHolder s2_p2 = PropertyValuesHolder.ofFloat("translationX", -mCircleView1.getMeasuredWidth(), 0);
		ObjectAnimator s2 = ObjectAnimator.ofPropertyValuesHolder(mCircleView1, s2_p1, s2_p2);
		s2.setDuration(mAccelerateDuration);
		s2.setInterpolator(new AccelerateInterpolator());

		AnimatorSet mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playSequentially(s0, s1, s2);
		return mAnimatorSet;
	}

	/**
	 * Middle circle: moves right by one circle width, fades out while moving
	 * one more width, fades in at the far left and moves back to the middle.
	 *
	 * @return AnimatorSet
	 */
	public AnimatorSet getAnmiIndex1() {
		// Steps: 0 to w (into the third slot), then w to 2w while fading out, then -2w to -w while
		// fading in, ending at the first slot. A last linear 800 ms move returns it from -w to 0.
		ObjectAnimator s0 = ObjectAnimator.ofFloat(mCircleView2, "translationX", new float[] { 0, mCircleView1.getMeasuredWidth() });
		s0.setDuration(mDefaultDuration);
		s0.setInterpolator(new LinearInterpolator());

		PropertyValuesHolder s1_p1 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
		PropertyValuesHolder s1_p2 = PropertyValuesHolder.ofFloat("translationX", mCircleView1.getMeasuredWidth(), mCircleView1.getMeasuredWidth() * 2);
		ObjectAnimator s1 = ObjectAnimator.ofPropertyValuesHolder(mCircleView2, s1_p1, s1_p2);
		s1.setDuration(mAccelerateDuration);
		s1.setInterpolator(new AccelerateInterpolator());

		//第二轮初次现身 
		PropertyValuesHolder s2_p1 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
		PropertyValuesHolder s2_p2 = PropertyValuesHolder.ofFloat("translationX", -mCircleView1.getMeasuredWidth() * 2, -mCircleView1.getMeasuredWidth());
		ObjectAnimator s2 = ObjectAnimator.ofPropertyValuesHolder(mCircleView2, s2_p1, s2_p2);
		s2.setDuration(mAccelerateDuration);
		s2.setInterpolator(new AccelerateInterpolator());
		
		//回到中间
		ObjectAnimator s3 = ObjectAnimator.ofFloat(mCircleView2, "translationX", new float[] { -mCircleView1.getMeasuredWidth(), 0 });
		s3.setDuration(mDefaultDuration);
		s3.setInterpolator(new LinearInterpolator());

		AnimatorSet mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playSequentially(s0, s1, s2, s3);
		return mAnimatorSet;
	}

	/**
	 * Last circle: fades out while moving right by one circle width, fades in
	 * at the far left and moves back to its own position.
	 *
	 * @return AnimatorSet
	 */
	public AnimatorSet getAnmiIndex2() {
		// This circle starts at the right end, so it fades out first while moving from 0 to w. It
		// fades in from -3w to -2w, which lands on the first slot, then moves linearly from -2w
		// back to 0 over 1600 ms.
		PropertyValuesHolder s0_p1 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
		PropertyValuesHolder s0_p2 = PropertyValuesHolder.ofFloat("translationX", 0, mCircleView1.getMeasuredWidth());
		ObjectAnimator s0 = ObjectAnimator.ofPropertyValuesHolder(mCircleView3, s0_p1, s0_p2);
		s0.setDuration(mAccelerateDuration);
		s0.setInterpolator(new AccelerateInterpolator());

		PropertyValuesHolder s1_p1 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
		PropertyValuesHolder s1_p2 = PropertyValuesHolder.ofFloat("translationX", -mCircleView1.getMeasuredWidth() * 3, -mCircleView1.getMeasuredWidth() * 2);
		ObjectAnimator s1 = ObjectAnimator.ofPropertyValuesHolder(mCircleView3, s1_p1, s1_p2);
		s1.setDuration(mAccelerateDuration);
		s1.setInterpolator(new AccelerateInterpolator());

		ObjectAnimator s2 = ObjectAnimator.ofFloat(mCircleView3, "translationX", new float[] { -mCircleView1.getMeasuredWidth() * 2, 0 });
		s2.setDuration(mDefaultDuration * 2);
		s2.setInterpolator(new LinearInterpolator());

		AnimatorSet mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playSequentially(s0, s1, s2);
		return mAnimatorSet;

	}

	/**
	 * Circle view
	 */
	public static class CircleView extends View {

		private int circleRadius = 20;
		private int circleColor = Color.parseColor("#415e01");
		/**
		 * width
		 */
		private int mWidth;
		/**
		 * height
		 */
		private int mHeight;
		/**
		 * paints
		 */
		private Paint mPaint;

		public CircleView(Context context) {
			this(context, null);
		}

		public CircleView(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
			initPaints();
		}

		private void initPaints() {
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaint.setStyle(Paint.Style.FILL);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int widthModel = MeasureSpec.getMode(widthMeasureSpec);
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			if (widthModel == MeasureSpec.EXACTLY) {
				mWidth = widthSize;
			} else {
				// Unless the size is exact, the view wraps the circle plus padding. A radius of 20
				// with no padding gives a 40 x 40 view.
				mWidth = getPaddingLeft() + getPaddingRight() + circleRadius * 2;
			}

			int heightModel = MeasureSpec.getMode(heightMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			if (heightModel == MeasureSpec.EXACTLY) {
				mHeight = heightSize;
			} else {
				mHeight = getPaddingTop() + getPaddingBottom() + circleRadius * 2;
			}
			setMeasuredDimension(mWidth, mHeight);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			mPaint.setColor(circleColor);
			// The circle is centred on the size stored in onMeasure, so drawing relies on a
			// measure pass having run first.
			canvas.drawCircle(mWidth / 2, mHeight / 2, circleRadius, mPaint);
		}

		public int getCircleRadius() {
			return circleRadius;
		}

		public void setCircleRadius(int circleRadius) {
			this.circleRadius = circleRadius;
			// This only redraws, and the view's size comes from the next onMeasure.
			invalidate();
		}

		public int getCircleColor() {
			return circleColor;
		}

		public void setCircleColor(int circleColor) {
			this.circleColor = circleColor;
			invalidate();
		}
	}

	public int getCircleRadius() {
		// Reading the first circle is enough because the setters below give all three circles the
		// same value.
		return mCircleView1.getCircleRadius();
	}

	public void setCircleRadius(int circleRadius) {
		// All three circles are updated so that they stay the same size, since every animation
		// distance uses the first circle's width.
		mCircleView1.setCircleRadius(circleRadius);
		mCircleView2.setCircleRadius(circleRadius);
		mCircleView3.setCircleRadius(circleRadius);
	}

	public int getCircleColor() {
		return mCircleView1.getCircleColor();
	}

	public void setCircleColor(int circleColor) {
		mCircleView1.setCircleColor(circleColor);
		mCircleView2.setCircleColor(circleColor);
		mCircleView3.setCircleColor(circleColor);
	}
}
