/*
 * Shows the task categories and their counts for one mode, browse or advance-payment, picked by
 * the isPay extra, and routes a tapped category to the next screen. refreshOrderList fetches the
 * counts on creation, on each resume and on pull-to-refresh, and hands the list to the adapter
 * that onItemClick later reads rows from.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.ChooseTaskCategoryAdapter;
import com.pelvavia.hmk.data.OrderListNumResult;
import com.pelvavia.hmk.data.OrderlistNumData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 任务类别列表
 */
public class PickTaskCategoryActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemClickListener {
	MySwipeRefreshLayout rflayout;
	ChooseTaskCategoryAdapter mAdapter;
	ListView mListView;
	Button mInviteButton;
	Animation setout;
	Animation setin;

	private int isPay;
	private int mSort = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pick_task_category);
		// isPay defaults to 0 when the extra is absent; 0 gives the browse title and any other
		// value the advance-payment title, and the same value is sent with every count request.
		isPay = getIntent().getIntExtra("isPay", 0);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		if (isPay == 0) {
			mTitleButton.setText("浏览赚金");
		}else{
			mTitleButton.setText("垫付赚金");
		}
		rflayout = (MySwipeRefreshLayout) this.findViewById(R.id.swipe_container);
		rflayout.setOnRefreshListener(this);
		rflayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		// The spinner starts off, so the initial load below runs without it showing.
		rflayout.setRefreshing(false);
		mListView = (ListView) findViewById(R.id.lv_taskcategory);
		mListView.setOnItemClickListener(this);
		mAdapter = new ChooseTaskCategoryAdapter(getApplicationContext());
		mListView.setAdapter(mAdapter);
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		onRefresh();
	}

	@Override
	public void onRefresh() {
		refreshOrderList();
	}

	/**
	 * The callback stops the spinner on both paths. A body that fails to parse shows a toast and
	 * keeps the old rows, and so does a success whose list is null. A non-success result goes to
	 * onHttpError.
	 */
	private void refreshOrderList() {
		OkHttpNetManager
		.getInstance()
		.requestOrderlistCount(isPay,new StringCallback() {
			@Override
			public void onResponse(String content) {
				rflayout.setRefreshing(false);
				OrderListNumResult result = null;
				try {
					result = JSON.parseObject(content, OrderListNumResult.class);
				} catch (JSONException e) {
					Util.displayToastShort(getApplicationContext(), "获取失败，请刷新重试");
					return;
				}
				if (result.isSuccess()) {
					if(result.getList() != null){
						List<OrderlistNumData> mDatas = result.getList();
						mAdapter.setData(mDatas);
					}

				}else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
				rflayout.setRefreshing(false);
			}
		});

	}
	
	//# 列表点击事件
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
		OrderlistNumData data = (OrderlistNumData)mAdapter.getItem(pos);

		// isurl 0 means a native list: categories accepted by TaskDataUtil.isPickChooseBuyer open
		// PickTaskBuyerListActivity and the rest open PickTasklistActivity. Any other isurl opens
		// click_url in WebActivity.
		if (data.getIsurl() == 0) {
			Intent intent = null;
			if (TaskDataUtil.isPickChooseBuyer(data.getTask_type())) {
				intent = new Intent(getApplicationContext(), PickTaskBuyerListActivity.class);
			} else {
				intent = new Intent(getApplicationContext(), PickTasklistActivity.class);
			}
			// PickTasklistActivity reads these two extras in onCreate as its task type and title,
			// so the keys must stay "type" and "title".
			intent.putExtra("type", data.getTask_type());
			intent.putExtra("title", data.getTask_name());
			startActivity(intent);
		}else {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.putExtra("url", data.getClick_url());
			intent.putExtra("title", data.getTask_name());
			startActivity(intent);
		}
	
}
}
