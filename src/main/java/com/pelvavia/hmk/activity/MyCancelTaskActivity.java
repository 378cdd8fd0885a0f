/*
 * Lists the tasks the user has cancelled, either advance-payment tasks or browsing tasks depending
 * on the "isflow" extra, and pages them in from the server. mList is the one backing list:
 * onRefresh clears it and loads page 1, onMoreAsked appends page mPageIndex + 1, and each change
 * is followed by notifyDataSetChanged. After every successful answer, the server total is compared
 * with the rows loaded to keep or remove the load-more callback. Tapping a row opens
 * CancelOrderDetailActivity with the task as JSON.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.CancelOrderAdapter;
import com.pelvavia.hmk.data.CancelOrderlistResult;
import com.pelvavia.hmk.data.TaskData;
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

public class MyCancelTaskActivity extends BaseActivity implements
		MySwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OnMoreListener {

	private CancelOrderAdapter mListAdapter;
	private SuperListview mListView;
	List<TaskData> mList;
	/**
	 * 0 selects advance-payment tasks and their title, and any other value selects browsing tasks;
	 * it is sent unchanged with every list request.
	 */
	private int mIsflow = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_cancel_task);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mIsflow = getIntent().getIntExtra("isflow", 0);
		if (mIsflow == 0) {
			mTitleButton.setText("已撤销垫付任务");
		} else {
			mTitleButton.setText("已撤销浏览任务");
		}

		mList = new ArrayList<TaskData>();
		mListView = (SuperListview) findViewById(R.id.list);
		mListAdapter = new CancelOrderAdapter(getApplicationContext());

		// mList is handed over before any data arrives; afterwards it is changed in place and
		// never handed over again.
		mListAdapter.setData(mList);
		mListView.setAdapter(mListAdapter);

		// here we just customize the SwipeRefreshLayout view, not the list view
		mListView.setRefreshingColor(android.R.color.holo_orange_light,
				android.R.color.holo_blue_light,
				android.R.color.holo_green_light, android.R.color.holo_red_light);
		mListView.setRefreshListener(this);
		// Load-more is armed before the first page, unlike in the money history list, and later
		// answers decide whether it stays.
		mListView.setupMoreListener(this, 2);
		mListView.setOnItemClickListener(this);

		// No row can be dismissed, since canDismiss returns false for every position.
		mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {

			@Override
			public boolean canDismiss(int position) {
				return false;
			}

			@Override
			public void onDismiss(ListView listView, int[] reverseSortedPositions) {
			}
		}, true);

		onRefresh();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		TaskData taskData = (TaskData) mListAdapter.getItem(position);
		Intent intent = new Intent(getApplicationContext(),
				CancelOrderDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The task is passed as a JSON string under "task" for CancelOrderDetailActivity to read.
		String taskDatastring = JSON.toJSONString(taskData);
		intent.putExtra("task", taskDatastring);
		startActivity(intent);
	}

	@Override
	public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// Page number comes before page size here, the reverse of the money history request.
		OkHttpNetManager.getInstance().requestCancelOrderList(mIsflow,
				mPageIndex + 1, mPageSize, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						mListView.hideMoreProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideMoreProgress();
						CancelOrderlistResult result;
						try {
							result = JSON.parseObject(response, CancelOrderlistResult.class);
						} catch (JSONException e) {
							Util.displayToastShort(
									getApplicationContext(), "请重试");
							return;
						}
						if (result.isSuccess()) {
							// The page index advances only on success, so a failed request asks
							// for the same page next time.
							mPageIndex++;
							if (result.getData() != null) {
								// Rows are appended one by one to the shared list, after those of
								// earlier pages.
								for (int i = 0; i < result.getData().size(); i++) {
									TaskData taskData = result.getData()
											.get(i);
									mList.add(taskData);
								}
								mListAdapter.notifyDataSetChanged();

								mListCount = result.getTotal();
								// With a page size of 10 and a total of 25: after page 2, 25 > 20
								// keeps load-more; after page 3, 25 > 30 fails and it is removed.
								if (mListCount > mPageIndex * mPageSize) {
									mListView.setupMoreListener(
											MyCancelTaskActivity.this,
											2);
								} else {
									mListView.hideMoreProgress();
									mListView.setupMoreListener(null, 2);
								}
							}
						} else {
							onHttpError(result);
						}
					}

				});
	}

	@Override
	public void onRefresh() {
		HmkApplication.getInstance().getCountInfo();
		// Cleared before the request, while the page index is reset only when the answer succeeds.
		mListCount = 0;

		OkHttpNetManager.getInstance().requestCancelOrderList(mIsflow,
				1, mPageSize, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						mListView.hideProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideProgress();
						CancelOrderlistResult result;
						try {
							result = JSON.parseObject(response, CancelOrderlistResult.class);
						} catch (JSONException e) {
							Util.displayToastShort(
									getApplicationContext(), "请重试");
							return;
						}
						if (result.isSuccess()) {
							mPageIndex = 1;
							// Old rows are dropped even if the answer has no data, so an empty
							// result shows an empty list; the total check below still runs in that
							// case.
							mList.clear();
							if (result.getData() != null) {
								mList.addAll(result.getData());
							}

							mListAdapter.notifyDataSetChanged();

							mListCount = result.getTotal();
							// Only page 1 is loaded at this point, so more pages exist exactly
							// when the total exceeds one page size.
							if (mListCount > mPageSize) {
								mListView.setupMoreListener(
										MyCancelTaskActivity.this,
										2);
							} else {
								mListView.hideMoreProgress();
								mListView.setupMoreListener(null, 2);
							}
						} else {
							onHttpError(result);
						}
					}

				});
	}
}
