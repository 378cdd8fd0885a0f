/*
 * Fragment that shows one status tab of the user's tasks, with mIsflow fixed at 0, in a paged
 * pull-to-refresh list backed by MyPayTaskAdapter. newInstance stores the status in the arguments,
 * and onCreate reads it back. onCreateView wires the list to a new mList and calls onRefresh,
 * which replaces the rows with page 1, while onMoreAsked appends the next page. Both move
 * mPageIndex only on success and then keep or remove the load-more listener. Row taps open a
 * detail screen chosen by TaskDataUtil, and onDataSourceChanged reloads from page 1.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.MyPayTaskAdapter;
import com.pelvavia.hmk.data.OrderlistResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.fragment.BaseSupportFragment;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyPayTaskContentFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, OnMoreListener {
    private SuperListview mListView;
    private MyPayTaskAdapter mListAdapter;
    List<TaskData> mList;
    private int mStatus = -1;
    /**
     * Fixed at 0 in this class. Together with mStatus and mTaskType, which stays -1, it forms the
     * filter of every list request.
     */
    private int mIsflow = 0;// 0为垫付单，1为流量单
    private int mTaskType = -1;

    /**
     * Builds the fragment with its status in the arguments bundle, where onCreate looks for it.
     */
    public static MyPayTaskContentFragment newInstance(int status) {
        MyPayTaskContentFragment fragment = new MyPayTaskContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If arguments exist but lack a "status" key, getInt gives 0 rather than the -1
            // default.
            mStatus = bundle.getInt("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mytaskcontent, null);
        // A new mList and adapter are created with each view, so rows from an earlier view are not
        // kept.
        mList = new ArrayList<>();
        mListView = (SuperListview) v.findViewById(R.id.list);
        mListAdapter = new MyPayTaskAdapter(getActivity().getApplicationContext());
        mListAdapter.setData(mList);
        mListView.setAdapter(mListAdapter);
        mListView.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mListView.setRefreshListener(this);
        // Load-more starts enabled. The reply handlers keep it, or pass null once the server's
        // total has been reached.
        mListView.setupMoreListener(this, 2);
        mListView.setOnItemClickListener(this);
        // canDismiss always returns false, so swiping removes no row.
        mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                return false;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            }
        }, true);
        // Loads page 1 as soon as the list is ready.
        onRefresh();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onRefresh() {
        HmkApplication.getInstance().getCountInfo();
        // Paging is reset and existing rows are cleared only once a successful response comes
        // back.
        OkHttpNetManager.getInstance().requestOrderBuylist(mTaskType, mIsflow, mStatus, 1, mPageSize, new
                StringCallback() {

                    @Override
                    public void onResponse(String s) {
                        // A reply that arrives after the fragment has left its activity is ignored
                        // before any view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        mListView.hideProgress();
                        OrderlistResult result;
                        try {
                            result = JSON.parseObject(s, OrderlistResult.class);
                        } catch (JSONException e) {
                            // A body that is not valid JSON shows a retry toast, and the old rows
                            // remain.
                            Util.displayToastShort(getActivity(), "请重试");
                            return;
                        }
                        if (result.isSuccess()) {
                            // Page numbering restarts before the rows are replaced. A null list in
                            // the reply still clears the old rows.
                            mPageIndex = 1;
                            mList.clear();
                            List<TaskData> lists = result.getList();
                            if (lists != null) {
                                mList.addAll(lists);
                            }
                            mListAdapter.notifyDataSetChanged();
                            mListCount = result.getTotalCount();
                            // Example: with mPageSize 10, a total of 10 turns load-more off and a
                            // total of 11 keeps it on.
                            if (mListCount > mPageSize) {
                                mListView.setupMoreListener(MyPayTaskContentFragment.this, 2);
                            } else {
                                mListView.hideMoreProgress();
                                mListView.setupMoreListener(null, 2);
                            }
                        } else {
                            onHttpError(result);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        mListView.hideProgress();
                        onHttpException(e);
                    }
                });
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // Asks for the page after mPageIndex with the same three filters as onRefresh.
        OkHttpNetManager.getInstance().requestOrderBuylist(mTaskType, mIsflow, mStatus, mPageIndex + 1, mPageSize,
                new StringCallback() {

                    @Override
                    public void onResponse(String s) {
                        // Hiding the footer first means it also disappears when parsing fails.
                        mListView.hideMoreProgress();
                        OrderlistResult result;
                        try {
                            result = JSON.parseObject(s, OrderlistResult.class);
                        } catch (JSONException e) {
                            Util.displayToastShort(getActivity(), "请重试");
                            return;
                        }
                        if (result.isSuccess()) {
                            // The index advances only on success, so after a failed reply the same
                            // page is requested again.
                            mPageIndex++;
                            List<TaskData> lists = result.getList();
                            // When the reply has no list, rows, mListCount and the listener are
                            // left unchanged.
                            if (lists != null) {
                                for (int i = 0; i < lists.size(); i++) {
                                    TaskData data = lists.get(i);
                                    mList.add(data);
                                }
                                mListAdapter.notifyDataSetChanged();
                                mListCount = result.getTotalCount();
                                // Example: with mPageSize 10 and a total of 25, after page 2 the
                                // check is 25 > 20 and more stays on. After page 3 it is 25 > 30,
                                // so the listener is removed.
                                if (mListCount > mPageIndex * mPageSize) {
                                    mListView.setupMoreListener(MyPayTaskContentFragment.this, 2);
                                } else {
                                    mListView.hideMoreProgress();
                                    mListView.setupMoreListener(null, 2);
                                }
                            }
                        } else {
                            // A reply that parses but reports failure goes to the base class
                            // handler.
                            onHttpError(result);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        mListView.hideMoreProgress();
                        onHttpException(e);
                    }
                });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaskData item = (TaskData) mListAdapter.getItem(position);

        // TaskDataUtil picks the detail screen from the item's task type, refund type and
        // limit-back flag. Only the id and task type are added as extras.
        Intent intent = TaskDataUtil.getTaskDetailIntent(getActivity(), item.getTask_type(), item.getIs_refundtype(), item.getIs_limit_back());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", item.getId());
        intent.putExtra("taskType", item.getTask_type());
        startActivity(intent);

    }

    /**
     * Both arguments are ignored. Any change reloads this tab from page 1.
     */
    @Override
    public void onDataSourceChanged(int type, int status) {
        this.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's timer is stopped after the base class has run its own teardown.
        mListAdapter.stopTimer();
    }
}
