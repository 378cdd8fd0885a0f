/*
 * Searches orders by keyword and shows the matches in a paged list, with the "isflow" and "isover"
 * intent extras picking the adapter, the title and the filter sent with each request. The search
 * button runs onRefresh, which fetches page 1 and replaces the contents of mList. Scrolling then
 * triggers onMoreAsked, which fetches the next page and appends it. The load-more listener stays
 * installed only while the reported total exceeds the rows already covered by loaded pages.
 * Tapping a row opens the matching task detail screen.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.MyFlowTaskAdapter;
import com.pelvavia.hmk.adapter.MyPayTaskAdapter;
import com.pelvavia.hmk.adapter.XwcBaseAdapter;
import com.pelvavia.hmk.data.SearchOrderListResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TaskSearchActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnMoreListener {
	private SuperListview mListView;
	/**
	 * A value of 0 selects the pay-task adapter and title; any other value selects the flow-task
	 * ones. The value is sent unchanged with every search request.
	 */
	private int mIsflow = 0;
	String mKeyWord;
	/**
	 * The same list instance is handed to the adapter, so both handlers change its contents in
	 * place rather than replacing it.
	 */
	List<TaskData> mList;
	XwcBaseAdapter mAdapter;

	private EditText mSearchInputView;
	private ImageButton mClearBtn;

	private Button mSearchbtn;

	/**
	 * Read from the "isover" extra (default 0) and passed unchanged to every search request.
	 */
	private int mIsOver = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_search);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mListView = (SuperListview) findViewById(R.id.list);
		mSearchbtn = (Button) findViewById(R.id.btn_search);
		mSearchbtn.setOnClickListener(this);

		mClearBtn = (ImageButton) findViewById(R.id.btn_search_clear);
		mClearBtn.setOnClickListener(this);

		mSearchInputView = (EditText) findViewById(R.id.et_serach);
		mSearchInputView.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button is shown only while the field holds text.
				if (s.length() == 0) {
					mClearBtn.setVisibility(View.INVISIBLE);
				} else {
					mClearBtn.setVisibility(View.VISIBLE);
				}
			}
		});

		mList = new ArrayList<TaskData>();
		// Both extras default to 0 when the starting intent lacks them.
		mIsflow = getIntent().getIntExtra("isflow", 0);
		mIsOver = getIntent().getIntExtra("isover", 0);
		if (mIsflow == 0) {
			mTitleButton.setText("垫付任务搜索");
			mAdapter = new MyPayTaskAdapter(getApplicationContext());
		} else {
			mTitleButton.setText("浏览任务搜索");
			mAdapter = new MyFlowTaskAdapter(getApplicationContext());
		}
		mAdapter.setData(mList);
		mListView = (SuperListview) findViewById(R.id.list);
		mListView.setAdapter(mAdapter);
		mListView.setupSwipeToDismiss(
				new SwipeDismissListViewTouchListener.DismissCallbacks() {
					@Override
					public boolean canDismiss(int position) {
						// Always returns false, so swiping never removes a row.
						return false;
					}

					@Override
					public void onDismiss(ListView listView,
							int[] reverseSortedPositions) {

					}
				}, true);
		// The listener is registered before any search runs; each response handler later
		// re-registers or removes it depending on the total.
		mListView.setupMoreListener(this, 2);
		mListView.setOnItemClickListener(this);
		// No progress spinner shows until a search is started.
		mListView.hideProgress();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_search_clear) {
			mSearchInputView.setText("");
		} else if (v.getId() == R.id.btn_search) {
			mKeyWord = mSearchInputView.getText().toString();
			// An empty keyword only shows a toast and sends no request.
			if (TextUtils.isEmpty(mKeyWord)) {
				Util.displayToastShort(getApplicationContext(),
						"请输入订单编号或关键字再进行搜索");
				return;
			}
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// The keyboard is hidden before the request so the results are visible.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
			mListView.showProgress();
			onRefresh();
		}
	}

	private void onRefresh() {
		// A new search always asks for page 1; the index restarts there once it succeeds, and
		// later pages build on it.
		mListCount = 0;
		OkHttpNetManager.getInstance().requestSearchOrderList(mIsflow, mIsOver,
				1, mPageSize, mKeyWord, new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						mListView.hideProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideProgress();
						SearchOrderListResult result = JSON.parseObject(
								response, SearchOrderListResult.class);

						// A failed result leaves the previous list, page index and listener
						// unchanged.
						if (result.isSuccess()) {
							mPageIndex = 1;
							mList.clear();
							List<TaskData> list = result.getData();
							if (list != null) {
								mList.addAll(list);
							}
							mAdapter.notifyDataSetChanged();
							mListCount = result.getTotal();
							// Example: with a page size of 10, a total of 25 keeps load-more
							// enabled, while a total of 8 removes the listener and stops further
							// page requests.
							if (mListCount > mPageSize) {
								mListView.setupMoreListener(
										TaskSearchActivity.this, 2);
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast assumes every adapter item is a TaskData.
		TaskData data = (TaskData) mAdapter.getItem(position);
		// The detail screen class is chosen from the task type, refund type and limit-back fields;
		// the id and task type go along as extras.
		Intent intent = TaskDataUtil.getTaskDetailIntent(
				getApplicationContext(), data.getTask_type(),
				data.getIs_refundtype(), data.getIs_limit_back());
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("id", data.getId());
		intent.putExtra("taskType", data.getTask_type());
		startActivity(intent);
	}

	@Override
	public void onMoreAsked(int numberOfItems, int numberBeforeMore,
			int currentItemPos) {
		// mPageIndex advances only after a successful response, so a failed request is followed by
		// a request for the same page again.
		OkHttpNetManager.getInstance().requestSearchOrderList(mIsflow, mIsOver,
				mPageIndex + 1, mPageSize, mKeyWord, new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						mListView.hideMoreProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideMoreProgress();
						SearchOrderListResult result = JSON.parseObject(
								response, SearchOrderListResult.class);
						if (result.isSuccess()) {
							mPageIndex = mPageIndex + 1;
							List<TaskData> list = result.getData();
							// When a successful response has no data, nothing is appended and the
							// total and listener are left as they were.
							if (list != null) {
								for (int i = 0; i < list.size(); i++) {
									TaskData data = list.get(i);
									mList.add(data);
								}
								mAdapter.notifyDataSetChanged();

								mListCount = result.getTotal();
								// Example: with page size 10 and total 25, after page 2 the check
								// 25 > 20 keeps the listener; after page 3 the check 25 > 30 fails
								// and the listener is removed.
								if (mListCount > mPageIndex * mPageSize) {
									mListView.setupMoreListener(
											TaskSearchActivity.this, 2);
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
}
