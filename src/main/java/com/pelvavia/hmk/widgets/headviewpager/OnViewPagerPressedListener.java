/*
 * Callback interface reporting a press on a view pager, with an integer touch flag.
 */
package com.pelvavia.hmk.widgets.headviewpager;

public interface OnViewPagerPressedListener {
	void onViewPagerPressed(int touchFlag);
}
