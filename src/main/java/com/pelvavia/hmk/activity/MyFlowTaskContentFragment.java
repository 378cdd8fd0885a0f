/*
 * Fragment that shows one status tab of the user's tasks, with mIsflow fixed at 1, in a paged
 * pull-to-refresh list. The status comes from the arguments written by newInstance, and mTaskType
 * stays -1 throughout this class. onCreateView builds the list and calls onRefresh, which loads
 * page 1 and replaces the rows, while onMoreAsked appends later pages. Both change mPageIndex only
 * on a successful reply and then decide whether load-more stays attached. onDataSourceChanged
 * reloads from page 1, and tapping a row opens TaskDetailCollectionActivity.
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
import com.pelvavia.hmk.adapter.MyFlowTaskAdapter;
import com.pelvavia.hmk.data.OrderlistResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.fragment.BaseSupportFragment;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFlowTaskContentFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, OnMoreListener {
    private SuperListview mListView;
    private MyFlowTaskAdapter mListAdapter;
    List<TaskData> mList;
    /**
     * Sent as the status filter. It stays -1 only when the fragment has no arguments at all.
     */
    private int mStatus = -1;
    private int mIsflow = 1;// 0为垫付单，1为流量单
    private int mTaskType = -1;

    /**
     * Builds the fragment with the status stored in its arguments bundle, which onCreate reads
     * back.
     */
    public static MyFlowTaskContentFragment newInstance(int status) {
        MyFlowTaskContentFragment fragment = new MyFlowTaskContentFragment();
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
            // If arguments exist but lack a "status" key, getInt returns 0, not -1.
            mStatus = bundle.getInt("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mytaskcontent, null);
        // A new mList and adapter are made each time the view is created, so rows from an earlier
        // view are not carried over.
        mList = new ArrayList<>();
        mListView = (SuperListview) v.findViewById(R.id.list);
        mListAdapter = new MyFlowTaskAdapter(getActivity().getApplicationContext());
        mListAdapter.setData(mList);
        mListView.setAdapter(mListAdapter);
        mListView.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mListView.setRefreshListener(this);
        // Load-more starts enabled. The reply handlers re-attach it, or pass null once every row
        // the server counts has been loaded.
        mListView.setupMoreListener(this, 2);
        mListView.setOnItemClickListener(this);
        // canDismiss always returns false, so no row can be swiped away.
        mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                return false;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            }
        }, true);
        // Loads page 1 as soon as the list is wired.
        onRefresh();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        HmkApplication.getInstance().getCountInfo();
        // Page 1 is requested. The page index and the rows themselves are reset only when a
        // successful response arrives.
        mListCount = 0;
        // Requests page 1 with the same task type, flow flag and status filters that onMoreAsked
        // uses for later pages.
        OkHttpNetManager.getInstance().requestOrderBuylist(mTaskType, mIsflow, mStatus, 1, mPageSize, new
                StringCallback() {
                    @Override
                    public void onResponse(String s) {
                        // The reply can arrive after the fragment has left its activity. It is
                        // then dropped before any view or toast is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        mListView.hideProgress();
                        OrderlistResult result;
                        try {
                            result = JSON.parseObject(s, OrderlistResult.class);
                        } catch (JSONException e) {
                            // A body that is not valid JSON logs the trace and asks the user to
                            // retry. The old rows stay, and the refresh spinner is already hidden.
                            e.printStackTrace();
                            Util.displayToastShort(getActivity(), "请重试");
                            return;
                        }
                        if (result.isSuccess()) {
                            // The rows are cleared before the new page is added. A null list in
                            // the reply therefore leaves the tab empty.
                            mList.clear();
                            mPageIndex = 1;
                            List<TaskData> lists = result.getList();
                            if (lists != null) {
                                mList.addAll(lists);
                            }
                            mListAdapter.notifyDataSetChanged();
                            mListCount = result.getTotalCount();
                            // Example: with mPageSize 10, a total of 10 turns load-more off, while
                            // a total of 11 keeps it on.
                            if (mListCount > mPageSize) {
                                mListView.setupMoreListener(MyFlowTaskContentFragment.this, 2);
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
        // Asks for the page after mPageIndex with the same filters. The index advances only on a
        // successful reply, so a failed request is retried for the same page.
        OkHttpNetManager.getInstance().requestOrderBuylist(mTaskType, mIsflow, mStatus, mPageIndex + 1, mPageSize,
                new StringCallback() {

                    @Override
                    public void onResponse(String s) {
                        // The footer spinner is hidden before parsing, so it also disappears when
                        // the body is not valid JSON.
                        mListView.hideMoreProgress();
                        OrderlistResult result;
                        try {
                            result = JSON.parseObject(s, OrderlistResult.class);
                        } catch (JSONException e) {
                            Util.displayToastShort(getActivity(), "请重试");
                            return;
                        }
                        if (result.isSuccess()) {
                            mPageIndex += 1;
                            List<TaskData> lists = result.getList();
                            // When the reply has no list, the rows, mListCount and the listener
                            // stay unchanged.
                            if (lists != null) {
                                for (int i = 0; i < lists.size(); i++) {
                                    TaskData data = lists.get(i);
                                    mList.add(data);
                                }
                                mListAdapter.notifyDataSetChanged();
                                mListCount = result.getTotalCount();
                                // Example: with mPageSize 10 and a total of 35, the check after
                                // page 3 is 35 > 30 and load-more stays on. After page 4 it is 35
                                // > 40, so the listener is removed.
                                if (mListCount > mPageIndex * mPageSize) {
                                    mListView.setupMoreListener(MyFlowTaskContentFragment.this, 2);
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
        // Every row opens TaskDetailCollectionActivity whatever its task type, with the item's id
        // and task type as extras.
        TaskData item = (TaskData) mListAdapter.getItem(position);
        Intent intent = new Intent(getActivity().getApplicationContext(), TaskDetailCollectionActivity.class);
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
