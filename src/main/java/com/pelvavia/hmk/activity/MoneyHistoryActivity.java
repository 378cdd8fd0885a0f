/*
 * Shows the paged transaction history of one of two accounts, chosen by the integer "type" extra
 * (0 for the principal account, any other value for the commission account), and offers a
 * withdrawal page for it. onCreate sets up the list and then calls onRefresh, which fetches page 1
 * and replaces the adapter contents. onMoreAsked fetches page mPageIndex + 1 and appends it to
 * mAllList. Both responses go through readAnswer, and each compares the server's total with the
 * rows loaded so far to decide whether the load-more callback stays armed. Tapping a row hands it
 * as JSON to MoneyHistoryDetailActivity, and the top-right button opens MoneyOutNewActivity.
 */
package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.MoneyHistoryAdapter;
import com.pelvavia.hmk.data.MoneyHistoryData;
import com.pelvavia.hmk.data.MoneyHistorylistResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

@SuppressLint({"InlinedApi", "ResourceAsColor"})
@SuppressWarnings("deprecation")
public class MoneyHistoryActivity extends BaseActivity
					implements
							MySwipeRefreshLayout.OnRefreshListener,
							OnMoreListener,
							AdapterView.OnItemClickListener
{

	private SuperListview mListView;
	private MoneyHistoryAdapter mListAdapter;
	
	// Sent as the "type" parameter of every history request and of the withdrawal URL, so it fixes
	// which account every screen and request refers to.
	private int mType; // 0:本金账户 1：佣金账户
	// Rows loaded so far: set from page 1 on refresh and extended in place by each later page.
	private List<MoneyHistoryData> mAllList;
	private RelativeLayout mAllLayout;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money_history_new);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mChatButton.setVisibility(View.GONE);
		
		mOtherButton = (Button) findViewById(R.id.btn_other);
		mOtherButton.setOnClickListener(this);
		mOtherButton.setText("提现");
		mOtherButton.setVisibility(View.VISIBLE);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// getExtras() is read without a null check, so the activity must be started with an extras
		// bundle; a missing "type" key defaults to 0.
		mType = bundle.getInt("type",0);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText(mType == 0 ? "本金账户" : "佣金账户");
		mTitleButton.setOnClickListener(this);

		// 注意初始化的顺序
		mListView = (SuperListview) findViewById(R.id.list);
		mListAdapter = new MoneyHistoryAdapter(getApplicationContext());
		mListView.setAdapter(mListAdapter);

		// here we just customize the SwipeRefreshLayout view, not the list view
		mListView.setRefreshingColor(android.R.color.holo_orange_light,
		            android.R.color.holo_blue_light,
		            android.R.color.holo_green_light,
		            android.R.color.holo_red_light);
		// Pull-to-refresh calls onRefresh; the load-more listener is not set here, only after the
		// first answer reports more rows than one page.
		mListView.setRefreshListener(this);
		mListView.setOnItemClickListener(this);

		if (HmkApplication.getInstance().getCountResult() != null)
		{
			updateCountResult();
		}

		// canDismiss returns false for every position, so no row can be swiped away and onDismiss
		// has nothing to do.
		mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {

			@Override
			public boolean canDismiss(int position) {
				return false;
			}

			@Override
			public void onDismiss(ListView listView, int[] reverseSortedPositions) {
			}
		}, true);
		
		// Loads page 1 straight away; the list stays empty until this request answers.
		onRefresh();
	}
	
	private void updateCountResult()
	{
		HmkApplication.getInstance().getCountResult();
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);

		// Only the count broadcast is handled here; every other action is left to the base class.
		if (intent.getAction().equals("com.pelvavia.hmk.count_received"))
		{
			updateCountResult();
		}
	}

	@Override
	public void onRefresh()
	{
		HmkApplication.getInstance().getCountInfo();
		// Reset before the request is sent, while mPageIndex is reset only once the answer
		// succeeds.
		mListCount = 0;
		// Arguments are type, page size, then page number, in that order; the cancelled-task
		// request takes the page before the size.
		OkHttpNetManager.getInstance().requestMoneyHistorylist(mType, mPageSize, 1, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						mListView.hideProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideProgress();
						// A null here means readAnswer has already shown the retry toast.
						MoneyHistorylistResult result = readAnswer(response);
						if (result == null) {
							return;
						}
						if (result.isSuccess()) {
							mPageIndex = 1;
							mListAdapter.clearData();
							if (result.getList() != null) {
								mAllList = new LinkedList<MoneyHistoryData>();
								// The server's list replaces the LinkedList created on the line
								// before, and later pages are appended to it.
								mAllList = result.getList();
								mListAdapter.echoDatas(mAllList);

								mListCount = result.getTotal();
								// For example, with a page size of 10, a total of 25 exceeds one
								// page, so load-more is armed; a total of 8 turns it off.
								if (mListCount > mPageSize) {
									mListView.setupMoreListener(
											MoneyHistoryActivity.this, 2);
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
	public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// Requests the page after the last one loaded; mPageIndex moves only once that page
		// arrives successfully, so a failed request is retried with the same number.
		OkHttpNetManager.getInstance().requestMoneyHistorylist(mType, mPageSize, mPageIndex + 1, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						mListView.hideMoreProgress();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						mListView.hideMoreProgress();
						MoneyHistorylistResult result = readAnswer(response);
						if (result == null) {
							return;
						}
						if (result.isSuccess()) {

							mPageIndex++;

							if (result.getList() != null) {
								mAllList.addAll(result.getList());
								// The whole accumulated list is handed to the adapter again, not
								// only the new rows.
								mListAdapter.setData(mAllList);

								mListCount = result.getTotal();
								// Continuing the example of 25 rows in pages of 10: after page 2,
								// 25 > 20 keeps load-more armed; after page 3, 25 > 30 fails and
								// it is turned off.
								if (mListCount > mPageIndex * mPageSize) {
									mListView.setupMoreListener(
											MoneyHistoryActivity.this, 2);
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

	/** The answer, or null once the user is asked to retry because it is unreadable or empty. */
	private MoneyHistorylistResult readAnswer(String response) {
		MoneyHistorylistResult result;
		try {
			// A parse error becomes null, so both callers treat it the same way as an empty
			// answer.
			result = JSON.parseObject(response, MoneyHistorylistResult.class);
		} catch (JSONException e2) {
			result = null;
		}
		if (result == null) {
			Util.displayToastShort(
					getApplicationContext(), "请重试");
		}
		return result;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		MoneyHistoryData data = (MoneyHistoryData) mListAdapter.getItem(position);
		// The row travels as a JSON string under "historydata", which MoneyHistoryDetailActivity
		// parses back into a MoneyHistoryData.
		String detailDatasstring = JSON.toJSONString(data);
		if (detailDatasstring != null) {
			Intent intent = new Intent(getApplicationContext(), MoneyHistoryDetailActivity.class);
			intent.putExtra("historydata", detailDatasstring);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_other) {
			HashMap<String, String> loginParams = OkHttpNetManager
					.getInstance().getLoginParams();
			// The account type is added to the login parameters so the withdrawal page matches the
			// account shown in the list.
			loginParams.put("type", String.valueOf(mType));
			String url = OkHttpNetManager.getInstance().logrequest(
					"https://m.shop.example/inspage!requestMoney.htm", loginParams);
			String title = mType == 0 ? "本金提现" : "佣金提现";
			Intent intent = new Intent(getApplicationContext(), MoneyOutNewActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			intent.putExtra("iswebcanback", false);
			startActivity(intent);
		}
	}
}
