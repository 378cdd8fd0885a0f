package com.quentindommerc.superlistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Stand-in for the SuperListview library's SwipeDismissListViewTouchListener (not served here): a
 * touch listener for a ListView that lets the user swipe a row sideways. A row the callbacks allow
 * to go, swiped past half the list's width (or flung), slides out and its position is reported
 * through onDismiss; any other swipe slides the row back.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView mListView;
    private final DismissCallbacks mCallbacks;
    private final int mSlop;
    private final int mMinFlingVelocity;
    private final long mAnimationTime;

    private boolean mPaused;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private View mDownView;
    private int mDownPosition = ListView.INVALID_POSITION;
    private VelocityTracker mVelocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        mListView = listView;
        mCallbacks = callbacks;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        mSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Swiping is off while the list scrolls (SuperListview switches it).
     */
    public void setEnabled(boolean enabled) {
        mPaused = !enabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mPaused) {
                    return false;
                }
                findDownView(event);
                if (mDownView != null) {
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mVelocityTracker == null || mPaused) {
                    return false;
                }
                mVelocityTracker.addMovement(event);
                float deltaX = event.getRawX() - mDownX;
                float deltaY = event.getRawY() - mDownY;
                if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                    mListView.requestDisallowInterceptTouchEvent(true);
                    // The list must not take this gesture as a press or a scroll.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    mListView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (mSwiping) {
                    mDownView.setTranslationX(deltaX);
                    mDownView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / mListView.getWidth())));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (mVelocityTracker == null) {
                    return false;
                }
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000);
                float upDeltaX = event.getRawX() - mDownX;
                float velocityX = mVelocityTracker.getXVelocity();
                boolean dismissRight = upDeltaX > 0;
                boolean dismiss = false;
                if (Math.abs(upDeltaX) > mListView.getWidth() / 2f) {
                    dismiss = true;
                } else if (mSwiping && Math.abs(velocityX) >= mMinFlingVelocity && (velocityX > 0) == dismissRight) {
                    dismiss = true;
                }
                boolean consumed = mSwiping;
                if (mSwiping && dismiss) {
                    dismissDownView(dismissRight);
                } else if (mSwiping) {
                    slideBack(mDownView);
                }
                reset();
                return consumed;
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping && mDownView != null) {
                    slideBack(mDownView);
                }
                reset();
                return false;
            default:
                return false;
        }
    }

    private void findDownView(MotionEvent event) {
        mDownView = null;
        mDownPosition = ListView.INVALID_POSITION;
        int[] listViewCoords = new int[2];
        mListView.getLocationOnScreen(listViewCoords);
        int x = (int) event.getRawX() - listViewCoords[0];
        int y = (int) event.getRawY() - listViewCoords[1];
        Rect rect = new Rect();
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View child = mListView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                int position = mListView.getPositionForView(child);
                if (position != ListView.INVALID_POSITION && mCallbacks.canDismiss(position)) {
                    mDownView = child;
                    mDownPosition = position;
                }
                return;
            }
        }
    }

    private void dismissDownView(boolean toRight) {
        final View view = mDownView;
        final int position = mDownPosition;
        view.animate()
                .translationX(toRight ? mListView.getWidth() : -mListView.getWidth())
                .alpha(0)
                .setDuration(mAnimationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        mCallbacks.onDismiss(mListView, new int[]{position});
                        // The row view is reused for other rows once the list redraws.
                        view.setTranslationX(0);
                        view.setAlpha(1);
                    }
                });
    }

    private void slideBack(View view) {
        view.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
    }

    private void reset() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mSwiping = false;
        mDownView = null;
        mDownPosition = ListView.INVALID_POSITION;
    }
}
