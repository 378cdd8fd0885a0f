package com.quentindommerc.superlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

/**
 * Stand-in for the SuperListview library's SuperListview (not served here): a ListView inside a
 * pull-to-refresh layout, with a loading state (a spinner in place of the list, from the start
 * until hideProgress, an adapter with rows or a change of the adapter's data), an empty state (a note while the adapter has
 * no rows), more-loading (asks its OnMoreListener for the next page when scrolled near the end,
 * with a spinner until hideMoreProgress) and optional swipe-to-dismiss of rows.
 */
public class SuperListview extends FrameLayout {

    private final MySwipeRefreshLayout mSwipeRefreshLayout;
    private final ListView mList;
    private final ProgressBar mProgress;
    private final ProgressBar mMoreProgress;
    private final TextView mEmpty;

    private ListAdapter mAdapter;
    private OnMoreListener mOnMoreListener;
    private int mItemLeftToLoadMore = 10;
    private boolean mLoadingMore;
    private SwipeDismissListViewTouchListener mSwipeDismissListener;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The data has come: the list (or the empty note) replaces the loading spinner.
            showList();
            updateEmpty();
        }

        @Override
        public void onInvalidated() {
            updateEmpty();
        }
    };

    public SuperListview(Context context) {
        this(context, null);
    }

    public SuperListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new MySwipeRefreshLayout(context, null);
        // Pulling refreshes only once a refresh listener is set.
        mSwipeRefreshLayout.setEnabled(false);
        mList = new ListView(context);
        mSwipeRefreshLayout.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mEmpty = new TextView(context);
        mEmpty.setText("暂无数据");
        mEmpty.setGravity(Gravity.CENTER);
        mEmpty.setVisibility(GONE);
        addView(mEmpty, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMoreProgress = new ProgressBar(context);
        mMoreProgress.setVisibility(GONE);
        addView(mMoreProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        mSwipeRefreshLayout.setVisibility(INVISIBLE);
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mSwipeDismissListener != null) {
                    mSwipeDismissListener.setEnabled(scrollState != SCROLL_STATE_TOUCH_SCROLL);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastVisible = firstVisibleItem + visibleItemCount;
                if (mOnMoreListener != null && !mLoadingMore && totalItemCount > 0
                        && totalItemCount - lastVisible <= mItemLeftToLoadMore) {
                    mLoadingMore = true;
                    mMoreProgress.setVisibility(VISIBLE);
                    mOnMoreListener.onMoreAsked(totalItemCount, mItemLeftToLoadMore, lastVisible);
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mList.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            if (!adapter.isEmpty()) {
                showList();
            }
        }
        updateEmpty();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mList.setOnItemClickListener(listener);
    }

    public void setRefreshListener(MySwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Colour resources of the pull-to-refresh spinner.
     */
    public void setRefreshingColor(int color1, int color2, int color3, int color4) {
        mSwipeRefreshLayout.setColorScheme(color1, color2, color3, color4);
    }

    public MySwipeRefreshLayout getSwipeToRefresh() {
        return mSwipeRefreshLayout;
    }

    /**
     * Asks the listener for more when the list is scrolled to within max rows of its end; a null
     * listener stops asking.
     */
    public void setupMoreListener(OnMoreListener onMoreListener, int max) {
        mOnMoreListener = onMoreListener;
        mItemLeftToLoadMore = max;
    }

    /**
     * Lets the user swipe rows away. With autoRemove, rows of an ArrayAdapter are also removed
     * from it once the callbacks have been told.
     */
    public void setupSwipeToDismiss(final SwipeDismissListViewTouchListener.DismissCallbacks callbacks, final boolean autoRemove) {
        mSwipeDismissListener = new SwipeDismissListViewTouchListener(mList,
                new SwipeDismissListViewTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(int position) {
                        return callbacks.canDismiss(position);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                        callbacks.onDismiss(listView, reverseSortedPositions);
                        if (autoRemove && mAdapter instanceof ArrayAdapter) {
                            ArrayAdapter<Object> arrayAdapter = (ArrayAdapter<Object>) mAdapter;
                            for (int position : reverseSortedPositions) {
                                arrayAdapter.remove(arrayAdapter.getItem(position));
                            }
                        }
                    }
                });
        mList.setOnTouchListener(mSwipeDismissListener);
    }

    /**
     * Shows the loading spinner in place of the list.
     */
    public void showProgress() {
        mProgress.setVisibility(VISIBLE);
        mSwipeRefreshLayout.setVisibility(INVISIBLE);
        mEmpty.setVisibility(GONE);
    }

    /**
     * Ends loading and refreshing: the list (or the empty note) shows.
     */
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
        showList();
        updateEmpty();
    }

    /**
     * Ends a more-loading; the list may ask again.
     */
    public void hideMoreProgress() {
        mLoadingMore = false;
        mMoreProgress.setVisibility(GONE);
    }

    private void showList() {
        mProgress.setVisibility(GONE);
        mSwipeRefreshLayout.setVisibility(VISIBLE);
    }

    private void updateEmpty() {
        boolean empty = mAdapter != null && mAdapter.isEmpty() && mProgress.getVisibility() != VISIBLE;
        mEmpty.setVisibility(empty ? VISIBLE : GONE);
    }
}
