/*
 * Shows a toast-like text popup by adding an inflated view straight to the WindowManager and
 * removing it after a delay. makeText inflates the layout and stores the message TextView, the
 * root view and the duration; show then builds window parameters and posts an add, followed by a
 * delayed removal, on this instance's Handler. The Handler is created in the constructor, so it
 * uses the Looper of the thread that built the toast. Calling show again clears this Handler's
 * pending callbacks first, so the earlier scheduled removal is cancelled and the timer restarts.
 */
package com.pelvavia.hmk.widgets.EToast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.utils.Util;

public class MyToast {

	/**
	 * Durations are in milliseconds and go straight to postDelayed, so any int works, not only
	 * these two constants.
	 */
	public static final int LENGTH_SHORT = 1500;
	public static final int LENGTH_LONG = 3000;

	private int mDuration;

	private TextView mTextView;

	private View mNextView;
	private WindowManager wm;
	private Context mContext;

	private Handler mHandler;

	public MyToast(Context context) {
		// Only the application context is kept, so the instance holds no reference to the caller's
		// activity.
		mContext = context.getApplicationContext();
		wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mHandler = new Handler();
	}

	public static MyToast makeText(Context context, CharSequence text, int duration) {
		MyToast result = new MyToast(context);

		LayoutInflater inflate = (LayoutInflater) context.getApplicationContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the root's layout attributes are not applied; show
		// supplies the window parameters instead.
		View v = inflate.inflate(R.layout.transient_notification, null);
		TextView tv = (TextView) v.findViewById(R.id.message);
		tv.setText(text);

		result.mTextView = tv;
		result.mNextView = v;
		result.mDuration = duration;

		return result;
	}

	public static MyToast makeText(Context context, int resId, int duration) throws Resources.NotFoundException {
		return makeText(context, context.getResources().getText(resId), duration);
	}

	public void show() {

		// Only reachable when neither makeText nor setView has set a view; show then does nothing.
		if (mNextView == null) {
			return;
		}
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		params.format = PixelFormat.TRANSLUCENT;
		params.windowAnimations = R.style.Animation_Toast;
		// With bottom gravity, y is the offset up from the bottom edge, so the popup sits 64dp
		// above it.
		params.y = Util.dp2px(mContext, 64);
		params.type = WindowManager.LayoutParams.TYPE_TOAST;
		// Cancels a removal still pending from an earlier show, so repeated calls extend the
		// display: with 1500 ms, shows at 0 and 1000 ms remove the view at 2500 ms, not 1500 ms.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// WindowManager throws if a view that is already added is added again, so an
				// attached view is removed before it is re-added.
				if (ViewCompat.isAttachedToWindow(mNextView)) {
					wm.removeViewImmediate(mNextView);
				}
				wm.addView(mNextView, params);
				mHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// Reads the field when the timer fires, so it removes whatever view is
						// current at that moment, and only if it is still attached.
						if (mNextView != null && ViewCompat.isAttachedToWindow(mNextView)) {
							wm.removeViewImmediate(mNextView);
						}
					}
				}, mDuration);
			}
		});
	}

	public View getView() {
		return mNextView;
	}

	public void setView(View view) {
		mNextView = view;
		// setText then needs the new view to contain a TextView with id message; otherwise
		// mTextView becomes null.
		mTextView = (TextView) view.findViewById(R.id.message);
	}

	public void setDuration(int duration) {
		mDuration = duration;
	}

	public void setText(String s) {
		mTextView.setText(s);
	}

}
