/*
 * Shows the appeal center screen: a header title, two sort tabs and a pull-to-refresh list of
 * appeals that loads further pages on scroll. mSort, either 1 or 2, tracks the selected tab and is
 * sent as the first argument of every list request. The list loads through getAppeallistData when
 * the base class reports a real resume, and again after pull-to-refresh, a switch to the other
 * tab, unhiding, or an appeal-change broadcast. Paging uses mPageIndex, mPageSize and mListCount
 * from BaseSupportFragment, and each reply attaches or detaches the load-more listener by
 * comparing the server total with the rows requested so far.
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
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealDetailActivity;
import com.pelvavia.hmk.adapter.AppealListAdapter;
import com.pelvavia.hmk.data.AppeallistNewData;
import com.pelvavia.hmk.data.AppeallistNewResult;
import com.pelvavia.hmk.databinding.FragmentAppealNewBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppealFragmentNew extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, OnMoreListener, AdapterView.OnItemClickListener {
    FragmentAppealNewBinding binding;
    private AppealListAdapter mListAdapter;
    /**
     * Starts at 1 to match tab 1, which onCreateView marks as selected.
     */
    private int mSort = 1;

    public static AppealFragmentNew newInstance() {
        AppealFragmentNew fragment = new AppealFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_new, container, false);
        // Sets a fixed header title.
        binding.layoutHeader.tvTitle.setText("申诉中心");
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        // This call creates the adapter, so it must run before any getAppeallistData call, which
        // clears that adapter.
        initButtonListener();
        // Marks tab 1 as selected to match the starting mSort of 1.
        binding.layoutSort1.setSelected(true);
        return binding.getRoot();
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        getAppeallistData();
    }


    protected void initButtonListener() {
        // The base implementation is empty.
        super.initButtonListener();

        binding.layoutSort1.setOnClickListener(this);
        binding.layoutSort2.setOnClickListener(this);

        mListAdapter = new AppealListAdapter(getActivity());
        binding.listview.setAdapter(mListAdapter);
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(this);
        binding.listview.setupMoreListener(this, 2);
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

    public void getAppeallistData() {
        // Paging state and rows are reset before the request is sent, so the list is empty while
        // waiting and stays empty if the request fails.
        mPageIndex = 1;
        mListCount = 0;
        mListAdapter.clearData();
        if (mSort == 1) {
            AppealFragmentNew moreListener = this;
            // Tab 1 asks for list 1, page 1, with mPageSize rows.
            OkHttpNetManager.getInstance().requestAppeallistNew(1, mPageIndex, mPageSize, new StringCallback() {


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
                        result = JSON.parseObject(response, AppeallistNewResult.class);
                    } catch (Exception e) {
                        // A parse failure shows a short retry toast instead of calling
                        // onHttpException; this branch catches any Exception.
                        Util.displayToastShort(getActivity(), "请重试");
                        return;
                    }
                    if (result.isSuccess()) {
                        // Rows are cleared again before the new page is shown.
                        mListAdapter.clearData();
                        if (result.getData() != null) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                AppeallistNewData data = result.getData().get(i);
                                mListAdapter.echoData(data);
                            }
                            mListCount = result.getTotal();
                            // Example with mPageSize 20: a total of 45 keeps load-more on, and a
                            // total of 12 turns it off and hides its progress.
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

        } else {
            AppealFragmentNew moreListener = this;
            // Tab 2 makes the same request as tab 1 but with list 2.
            OkHttpNetManager.getInstance().requestAppeallistNew(2, mPageIndex, mPageSize, new StringCallback() {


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
                        result = JSON.parseObject(response, AppeallistNewResult.class);
                    } catch (JSONException e) {
                        Util.displayToastShort(getActivity(), "请重试");
                        return;
                    }
                    if (result.isSuccess()) {
                        // Rows are cleared here a second time, the same as in the tab 1 branch.
                        mListAdapter.clearData();
                        if (result.getData() != null) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                AppeallistNewData data = result.getData().get(i);
                                mListAdapter.echoData(data);
                            }
                            mListCount = result.getTotal();
                            // Same rule as tab 1: more pages are offered only while the total is
                            // above one page.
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
    }

    @Override
    public void onRefresh() {
        HmkApplication.getInstance().getCountInfo();
        getAppeallistData();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Appends the next page of whichever tab is selected; mSort is read when the request
        // starts, not when it returns.
        if (mSort == 1) {
            AppealFragmentNew moreListener = this;
            OkHttpNetManager.getInstance().requestAppeallistNew(1, mPageIndex + 1, mPageSize, new StringCallback() {


                @Override
                public void onError(Call call, Exception e) {
                    binding.listview.hideMoreProgress();
                    onHttpException(e);
                }

                @Override
                public void onResponse(String response) {
                    binding.listview.hideMoreProgress();
                    AppeallistNewResult result = JSON.parseObject(response, AppeallistNewResult.class);
                    if (result.isSuccess()) {
                        // The page counter advances only on a successful reply, so a failed load
                        // retries the same page.
                        mPageIndex = mPageIndex + 1;
                        if (result.getData() != null) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                AppeallistNewData data = result.getData().get(i);
                                mListAdapter.echoData(data);
                            }
                            mListCount = result.getTotal();
                            // Example with mPageSize 20 and a total of 50: after page 2, 50 > 40
                            // keeps loading; after page 3, 50 > 60 is false and the listener is
                            // detached.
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

        } else {
            AppealFragmentNew moreListener = this;
            // The tab 2 version of the load above, sending list 2.
            OkHttpNetManager.getInstance().requestAppeallistNew(2, mPageIndex + 1, mPageSize, new StringCallback() {


                @Override
                public void onError(Call call, Exception e) {
                    binding.listview.hideMoreProgress();
                    onHttpException(e);
                }

                @Override
                public void onResponse(String response) {
                    binding.listview.hideMoreProgress();
                    AppeallistNewResult result = JSON.parseObject(response, AppeallistNewResult.class);
                    if (result.isSuccess()) {
                        // The page counter moves forward only after success, the same as for tab
                        // 1.
                        mPageIndex = mPageIndex + 1;
                        if (result.getData() != null) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                AppeallistNewData data = result.getData().get(i);
                                mListAdapter.echoData(data);
                            }
                            mListCount = result.getTotal();
                            // The total is checked against rows requested so far, the same as for
                            // tab 1.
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
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected does nothing, so the same list is not fetched
        // again.
        if (v.getId() == R.id.layout_sort1) {
            if (mSort != 1) {
                mSort = 1;
                binding.layoutSort1.setSelected(true);
                binding.layoutSort2.setSelected(false);
                // A tab switch goes through onRefresh, so the counts are refreshed as well as page
                // 1 of the new tab.
                onRefresh();
            }
        } else if (v.getId() == R.id.layout_sort2) {
            if (mSort != 2) {
                mSort = 2;
                binding.layoutSort1.setSelected(false);
                binding.layoutSort2.setSelected(true);
                onRefresh();
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used directly as the adapter index.
        AppeallistNewData data = (AppeallistNewData) mListAdapter.getItem(position);

        Intent i = new Intent(getActivity().getApplicationContext(), AppealDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtra("appeal", JSON.toJSONString(data));
        // The detail screen receives the selected tab as "sort", alongside the row as JSON text.
        i.putExtra("sort", mSort);
        startActivity(i);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the count broadcast before the badge is updated below.
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            // The appeal badge shows only while the appeal count is above 0; INVISIBLE keeps its
            // layout space.
            if (HmkApplication.getInstance().getCountResult().getAppealcount() > 0) {
                binding.ivPointAppeal.setVisibility(View.VISIBLE);
            } else {
                binding.ivPointAppeal.setVisibility(View.INVISIBLE);
            }

        } else if (intent.getAction().equals("com.pelvavia.hmk.appeal_changed") ||
                intent.getAction().equals("com.pelvavia.hmk.appeal_list_changed")) {
            // An appeal change reloads page 1 of the selected tab and refreshes the counts.
            onRefresh();
        }
    }

}
