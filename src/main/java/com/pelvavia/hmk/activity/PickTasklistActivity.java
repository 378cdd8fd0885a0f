/*
 * Lists pickable tasks of one task type given by the launching intent. It supports
 * pull-to-refresh, paging on scroll, two sort orders and an optional filter by one of the user's
 * active buyer accounts, chosen in a dialog. onRefresh loads page 1 and resets the adapter, and
 * onMoreAsked appends the next page. Both share mPageIndex, mListCount and mBuylevel, and the
 * item-click handler uses mBuylevel to block tasks above the user's level. Sorting, choosing a
 * filter account and a task_changed broadcast all go through onRefresh, which refuses a repeat
 * pull while a five-second cool-down from the last successful load is running.
 */
package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.ChooseTaskListAdapter;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.data.OrderlistResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 1.接垫付任务列表，浏览任务列表，
 */
@SuppressLint({"InlinedApi", "ResourceAsColor" })
public class PickTasklistActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener,
		OnMoreListener, AdapterView.OnItemClickListener {

	private SuperListview mListView;
	private ChooseTaskListAdapter mListAdapter;
	private TextView mTextSort1;
	private TextView mTextSort2;
	private int mSort = 1;
	// Filled from ulevel in each successful list response and compared with each task's
	// buylevellimit when a row is tapped.
	private int mBuylevel = 0; // 用户等级
	private String title;
	private int mTask_type = 1; // 任务类型
	// Platform code sent with the buyer-list request; onCreate sets it to 2 for task types 4 and 5
	// and to 1 otherwise.
	private int mPlat = 1;
	// Index into the filter dialog's list, where 0 is the all-accounts entry and the n-th account
	// sits at n. It comes from the "position" extra and only sets the button text once the buyer
	// list arrives.
	private int mSelection = 0;

	TextView mBuyerListTv;
	AlertDialog alert;
	View mAlertView;
	ListView mBuyerListView;
	// Account name used to filter list requests and passed on to the detail screen; null means no
	// filter.
	String mTbuser = null;

	Handler refreshFlagHandler;
	Runnable refreshRunable;
	// refreshCount counts every onRefresh call and is never reset, so the cool-down check applies
	// from the second call on. canRefresh is cleared after a successful load and set back by
	// refreshRunable five seconds later, or at once when a load fails.
	int refreshCount = 0;
	boolean canRefresh = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pick_tasklist);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mChatButton.setVisibility(View.GONE);
		mOtherButton = (Button) findViewById(R.id.btn_other);
		mOtherButton.setText("筛选");
		mOtherButton.setOnClickListener(this);
		mOtherButton.setVisibility(View.VISIBLE);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		// The caller must supply extras containing "type" and "title"; PickTaskCategoryActivity
		// puts both.
		mTask_type = getIntent().getExtras().getInt("type");
		title = getIntent().getExtras().getString("title");
		mTitleButton.setText(title);

		mSelection = getIntent().getExtras().getInt("position", 0);
		mTbuser = getIntent().getExtras().getString("tbuser");

		refreshFlagHandler = new Handler();
		refreshRunable = new Runnable() {
			@Override
			public void run() {
				canRefresh = true;
			}
		};

		mAlertView = this.getLayoutInflater().inflate(R.layout.alert_select, null);
		mAlertView.findViewById(R.id.lv_list);
		mBuyerListView = (ListView) mAlertView.findViewById(R.id.lv_list);
		mBuyerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
				alert.dismiss();
				// Row 0 is the "全部" entry built in getBuyerinfo, so choosing it clears the filter.
				// Any other row's text is the account name itself, which becomes both the filter
				// and the button label before the list reloads.
				if (arg2 == 0) {
					mTbuser = null;
					mOtherButton.setText("筛选");
				}else {
					mTbuser = (String) parent.getItemAtPosition(arg2);
					mOtherButton.setText(mTbuser);
				}
				onRefresh();
			}
		});

		mBuyerListTv = (TextView) mAlertView.findViewById(R.id.title);
		mBuyerListTv.setText("筛选账号可接任务");

		alert = new AlertDialog.Builder(this).create();
		alert.setView(mAlertView, 0, 0, 0, 0);

		mTextSort1 = (TextView) findViewById(R.id.tv_sort1);
		mTextSort1.setSelected(true);
		mTextSort1.setOnClickListener(this);
		mTextSort2 = (TextView) findViewById(R.id.tv_sort2);
		mTextSort2.setOnClickListener(this);

		mListView = (SuperListview) findViewById(R.id.list);
		// Own and special tasks get the adapter built with the extra true flag; all other types
		// use the plain constructor.
		if (TaskDataUtil.isOwnTask(mTask_type) || TaskDataUtil.isSpecialTask(mTask_type)) {
			mListAdapter = new ChooseTaskListAdapter(getApplicationContext(), true);
		} else {
			mListAdapter = new ChooseTaskListAdapter(getApplicationContext());
		}
		mListView.setAdapter(mListAdapter);
		mListView.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
				android.R.color.holo_green_light, android.R.color.holo_red_light);
		mListView.setRefreshListener(this);
		mListView.setOnItemClickListener(this);

		mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
			@Override
			public void onDismiss(ListView listView, int[] reverseSortedPositions) {

			}

			//不允许滑动删除
			@Override
			public boolean canDismiss(int position) {
				return false;
			}
		}, true);

		// The filter button set up above stays visible only for types accepted by
		// TaskDataUtil.isPickChooseBuyer; for the rest it is hidden and the dialog cannot be
		// opened.
		if (TaskDataUtil.isPickChooseBuyer(mTask_type)) {
			mOtherButton.setVisibility(View.VISIBLE);
		}else {
			mOtherButton.setVisibility(View.GONE);
		}

		if (mTask_type == 4 || mTask_type == 5) {
			mPlat = 2;
		}else {
			mPlat = 1;
		}
		onRefresh();
		// The buyer list is fetched once per creation; later refreshes keep using the dialog's
		// adapter.
		getBuyerinfo();
	}

	private void getBuyerinfo() {
		OkHttpNetManager
		.getInstance()
		.requestBuyerlist(mPlat, 0,new StringCallback() {
			@Override
			public void onResponse(String content) {
				BuyerlistResult result = JSON.parseObject(content, BuyerlistResult.class);
				if (result.isSuccess()) {
					List<BuyerData> mDatas = result.getList();
					List<BuyerData> mLists = new ArrayList<BuyerData>();
					// Only buyers with status 1 are offered as filters.
					for (int i = 0; i < mDatas.size(); i++) {
						BuyerData buyerData = mDatas.get(i);
						if (buyerData.getStatus() == 1) {
							mLists.add(buyerData);
						}
					}
					// Index 0 holds the all-accounts entry, so the array has one more slot than
					// the kept buyers. With two kept buyers its length is 3, and buyer i lands at
					// i+1.
					String [] dataSource = new String[mLists.size() +1];
					dataSource[0] = "全部";
					if (mLists.size() > 0) {
						for (int i = 0; i < mLists.size(); i++) {
							dataSource[i +1] = mLists.get(i).getTbuser();
						}
					}
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
							R.layout.listview_item_alert, dataSource);
					mBuyerListView.setAdapter(adapter);

					mBuyerListView.setSelection(mSelection);
					// The restored selection labels the button only when it is in range. For
					// example, mSelection 2 with two buyers shows the second name, while
					// mSelection 5 leaves the label unchanged.
					if (dataSource.length > mSelection) {
						if (mSelection == 0) {
							mOtherButton.setText("筛选");
						}else {
							mOtherButton.setText(dataSource[mSelection]);
						}
					}
				}else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// A broadcast with the task_changed action reloads this list, subject to the same
		// cool-down as a manual pull.
		if (intent.getAction().equals("com.pelvavia.hmk.task_changed")) {
			onRefresh();
		}
	}

	@Override
	public void onRefresh() {
		refreshCount ++;
		// Example: the load started in onCreate succeeds and canRefresh becomes false. A pull
		// three seconds later is call 2 and is rejected with a toast. A pull after six seconds
		// goes through because refreshRunable has run.
		if (refreshCount >= 2 && !canRefresh) {
			mListView.getSwipeToRefresh().setRefreshing(false);
			Util.displayToastShort(getApplicationContext(), "请不要频繁刷新哦~");
			return;
		}
		// Paging restarts from page 1 once a refresh succeeds.
		mListCount = 0;
		StringCallback orderlistcallback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				mListView.hideProgress();
				onHttpException(e);
				canRefresh = true;
			}

			@Override
			public void onResponse(String content) {
				mListView.hideProgress();
				OrderlistResult result = null;
				try {
					result = JSON.parseObject(content, OrderlistResult.class);
				} catch (JSONException e) {
					Util.displayToastShort(getApplicationContext(), "任务列表获取失败，请刷新重试");
					// A body that is not valid JSON keeps the old rows and leaves canRefresh as it
					// was.
					return;
				}
				if (result.isSuccess()) {
					// A successful page 1 replaces the whole list. mPageIndex goes back to 1 and
					// the adapter is cleared before the regular tasks and then the willlist tasks
					// are added.
					mPageIndex = 1;
					mListAdapter.clearData();
					mListCount = result.getTotalCount();
					mBuylevel = result.getUlevel();
					List<TaskData> mDatas = result.getList();
					if (mDatas != null) {
						mListAdapter.echoDatas(mDatas);
					}
					//willlist 中的任务追加在列表后
					List<TaskData> mDatas2 = result.getWilllist();
					if (mDatas2 != null) {
						mListAdapter.echoDatas(mDatas2);
					}
					// The load-more footer stays active only when the total count exceeds one
					// page.
					if (mListCount > mPageSize) {
						mListView.setupMoreListener(PickTasklistActivity.this, 2);
					} else {    //# hide RefreshFooter
						mListView.hideMoreProgress();
						mListView.setupMoreListener(null, 2);
					}
					Util.displayToastShort(getApplicationContext(), "列表更新完毕");
					canRefresh = false;
					// Starts the five-second cool-down that refreshRunable ends.
					refreshFlagHandler.postDelayed(refreshRunable, 5 * 1000);
				}else {
					onHttpError(result);
					canRefresh = true;
				}
			}
		};
		// Own tasks use the exclusive-order request, which takes no sort order; all other types
		// send mSort. Both ask for page 1.
		if (TaskDataUtil.isOwnTask(mTask_type)) {
			OkHttpNetManager
			.getInstance()
			.requestMyExclusiveOrderlist(mTask_type, mTbuser, 1, mPageSize,orderlistcallback);

		}else {
			OkHttpNetManager
			.getInstance()
			.requestOrderlist(mTask_type, mTbuser, mSort, 1, mPageSize,orderlistcallback);
		}
	}

	@Override
	public void onMoreAsked(int arg0, int arg1, int arg2) {
		StringCallback orderlistcallback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				mListView.hideMoreProgress();
				onHttpException(e);
			}

			@Override
			public void onResponse(String content) {
				mListView.hideMoreProgress();
				OrderlistResult result = JSON.parseObject(content, OrderlistResult.class);
				if (result.isSuccess()) {
					mPageIndex++;
					mListCount = result.getTotalCount();
					mBuylevel = result.getUlevel();
					List<TaskData> mDatas = result.getList();
					if (mDatas != null) {
						mListAdapter.echoDatas(mDatas);
					}
					if (mListCount > mPageIndex * mPageSize) {
						mListView.setupMoreListener(PickTasklistActivity.this, 2);
					} else {    //# hide RefreshFooter
						mListView.hideMoreProgress();
						mListView.setupMoreListener(null, 2);
					}
				}else {
					onHttpError(result);
				}
			}
		};
		if (TaskDataUtil.isOwnTask(mTask_type)) {
			OkHttpNetManager
			.getInstance()
			.requestMyExclusiveOrderlist(mTask_type, mTbuser, mPageIndex + 1, mPageSize,orderlistcallback);
		}else {
			OkHttpNetManager
			.getInstance()
			.requestOrderlist(mTask_type, mTbuser, mSort, mPageIndex + 1, mPageSize,orderlistcallback);
		}
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		if (arg0.getId() == R.id.tv_sort1) {
			// Tapping the sort that is already selected does nothing; switching moves the
			// highlight and reloads from page 1.
			if (mSort != 1) {
				mSort = 1;
				mTextSort1.setSelected(true);
				mTextSort2.setSelected(false);
				onRefresh();
			}
		} else if (arg0.getId() == R.id.tv_sort2) {
			if (mSort != 2) {
				mSort = 2;
				mTextSort1.setSelected(false);
				mTextSort2.setSelected(true);
				onRefresh();
			}
		} else if (arg0.getId() == R.id.btn_other){
			// The filter button opens the buyer dialog when it is closed and closes it when it is
			// showing.
			if (!alert.isShowing()) {
				alert.show();
			} else {
				alert.dismiss();
			}
		}
	}

	//# 列表点击事件
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

		TaskData task = (TaskData) mListAdapter.getItem(pos);
		// Tasks carrying a nexttime are ignored on tap without any message.
		if (task.getNexttime() != null){
			return;
		}

		if (task.getBuylevellimit() > mBuylevel) {
			Util.displayToastLong(getApplicationContext(), "您的用户等级为" + mBuylevel + "级，暂时还不能接此任务，多接任务可以加快升级哦");
			return;
		}
		// For special tasks, the login parameters plus the task id and plat go through logrequest
		// to build the web page URL. Other tasks go to PickTaskDetailActivity with the task
		// serialised as JSON, the user level and the current filter account.
		if (TaskDataUtil.isSpecialTask(task.getTask_type())) {
			HashMap<String,String> params = OkHttpNetManager.getInstance().getLoginParams();
			params.put("id", String.valueOf(task.getId()));
			params.put("plat", String.valueOf(task.getPlat()));
			String url = OkHttpNetManager.getInstance().logrequest("https://m.taskapp.example/insorder!taskInfo.htm",params);
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("title", title);
			intent.putExtra("url", url);
			startActivity(intent);
		} else {
			Intent intent = new Intent(getApplicationContext(), PickTaskDetailActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("task", JSON.toJSONString(task));
			intent.putExtra("ulevel", mBuylevel);
			intent.putExtra("tbuser", mTbuser);
			startActivity(intent);
		}
	}
}
