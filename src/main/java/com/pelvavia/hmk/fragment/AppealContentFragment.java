/*
 * Shows one list of appeals, chosen by the "index" argument, in a pull-to-refresh list that loads
 * further pages as the user scrolls. onCreateView builds the list and calls onRefresh. onRefresh
 * asks the application for fresh counts and requests page 1, and onMoreAsked requests page
 * mPageIndex + 1 and appends its rows. Both reply handlers share mPageIndex, mListCount and
 * mPageSize from BaseSupportFragment, and each one decides whether the load-more listener stays
 * attached. Tapping a row opens AppealDetailActivity with the row as JSON text, and appeal-change
 * broadcasts passed to onReceive reload page 1.
 */
package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealDetailActivity;
import com.pelvavia.hmk.adapter.AppealListAdapter;
import com.pelvavia.hmk.data.AppeallistNewData;
import com.pelvavia.hmk.data.AppeallistNewResult;
import com.pelvavia.hmk.databinding.FragmentAppealContentBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppealContentFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, AdapterView.OnItemClickListener{
    /**
     * Set in onCreateView; every request callback reaches the list through it, so requests must
     * start only after the view exists.
     */
    FragmentAppealContentBinding binding;
    private AppealListAdapter mListAdapter;
    /**
     * List selector sent as the first argument of every list request and as the "sort" extra; it
     * is 0 when there are no arguments or no "index" key.
     */
    int index;

    /**
     * No arguments bundle is set here, so onCreate leaves index at 0 for fragments made this way.
     */
    public static AppealContentFragment newInstance() {
        AppealContentFragment fragment = new AppealContentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            index = bundle.getInt("index", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached here because the container attaches the returned view itself.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_content, container, false);
        // initView must run before onRefresh, because the reply handlers write into mListAdapter
        // and the list.
        initView();
        onRefresh();
        return binding.getRoot();
    }



    private void initView() {
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mListAdapter = new AppealListAdapter(getActivity());
        binding.listview.setAdapter(mListAdapter);
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(this);
        // Attaches this fragment as the load-more listener with the same 2 that every later
        // re-attach uses; reply handlers pass null instead once all rows are shown.
        binding.listview.setupMoreListener(this, 2);
        // canDismiss returns false for every position, so swipe-to-dismiss never removes a row.
        binding.listview.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                return false;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {

            }
        }, true);
    }

    @Override
    public void onRefresh() {
        HmkApplication.getInstance().getCountInfo();
        getAppeallistData();
    }

    public void getAppeallistData() {
        // A refresh always requests page 1. mPageIndex is the last page shown and is reset once
        // the reply succeeds, and mListCount is reset until the server sends a total.
        mListCount = 0;
        // Captured because "this" inside the anonymous StringCallback would be the callback, not
        // the fragment.
        AppealContentFragment moreListener = this;
        OkHttpNetManager.getInstance().requestAppeallistNew(index, 1, mPageSize, new StringCallback() {


            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                binding.listview.hideProgress();
                AppeallistNewResult result = null;
                try {
                    // A reply that fails to parse is reported like a network failure, and the rows
                    // already shown stay as they were.
                    result = JSON.parseObject(response, AppeallistNewResult.class);
                } catch (Exception e) {
                    onHttpException(e);
                    return;
                }
                if (result.isSuccess()) {
                    // Rows are cleared only after a successful reply, so a failed refresh keeps
                    // the old list visible.
                    mListAdapter.clearData();
                    mPageIndex = 1;
                    if (result.getData() != null) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            AppeallistNewData data = result.getData().get(i);
                            mListAdapter.echoData(data);
                        }
                        mListCount = result.getTotal();
                        // Example with mPageSize 20: a total of 45 keeps the load-more listener,
                        // while a total of 15 hides the more-progress and detaches it.
                        if (mListCount > mPageSize) {
                            binding.listview.setupMoreListener(moreListener, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener(null, 2);
                        }
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        AppealContentFragment moreListener = this;
        // Requests the page after the last one shown; mPageIndex advances only on success, so a
        // failed load asks for the same page again next time.
        OkHttpNetManager.getInstance().requestAppeallistNew(index, mPageIndex + 1, mPageSize, new StringCallback() {


            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideMoreProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                binding.listview.hideMoreProgress();
                AppeallistNewResult result = null;
                try {
                    result = JSON.parseObject(response, AppeallistNewResult.class);
                } catch (Exception e) {
                    onHttpException(e);
                    return;
                }
                // A parse that yields no object ends the callback with nothing changed.
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    mPageIndex = mPageIndex + 1;
                    if (result.getData() != null) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            AppeallistNewData data = result.getData().get(i);
                            mListAdapter.echoData(data);
                        }
                        mListCount = result.getTotal();
                        // Example with mPageSize 20 and a total of 45: after page 2, 45 > 40 keeps
                        // loading; after page 3, 45 > 60 is false, so the listener is removed.
                        if (mListCount > (mPageIndex) * mPageSize) {
                            binding.listview.setupMoreListener(moreListener, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener(null, 2);
                        }
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used directly as the adapter index.
        AppeallistNewData data = (AppeallistNewData) mListAdapter.getItem(position);

        Intent i = new Intent(getActivity().getApplicationContext(), AppealDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The row goes to the detail screen as JSON text under "appeal", and index goes under
        // "sort".
        i.putExtra("appeal", JSON.toJSONString(data));
        i.putExtra("sort", index);
        startActivity(i);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the count broadcast first.
        super.onReceive(context, intent);

        // Either appeal-change action reloads page 1 and refreshes the counts.
        if (intent.getAction().equals("com.pelvavia.hmk.appeal_changed") ||
                intent.getAction().equals("com.pelvavia.hmk.appeal_list_changed")) {
            onRefresh();
        }
    }

}
