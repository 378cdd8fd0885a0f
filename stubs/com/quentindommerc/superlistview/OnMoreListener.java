package com.quentindommerc.superlistview;

/**
 * Stand-in for the SuperListview library's OnMoreListener (not served here): asked for the next
 * page when a SuperListview is scrolled near its end.
 */
public interface OnMoreListener {

    /**
     * @param numberOfItems   rows in the list
     * @param numberBeforeMore how close to the end (in rows) the list asks for more
     * @param currentItemPos  position just past the last visible row
     */
    void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos);
}
