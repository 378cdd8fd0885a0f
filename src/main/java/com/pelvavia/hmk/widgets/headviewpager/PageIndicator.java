/*
 * Contract for indicators that follow a ViewPager: bind it, optionally at a start page, move the
 * selection, forward page changes and refresh.
 */
package com.pelvavia.hmk.widgets.headviewpager;

import android.support.v4.view.ViewPager;

/**
 * 页面指示器
 */

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	void setViewPager(ViewPager viewPager);

	void setViewPager(ViewPager viewPager, int initialPosition);

	void setCurrentItem(int item);

	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	void notifyDataSetChanged();
}
