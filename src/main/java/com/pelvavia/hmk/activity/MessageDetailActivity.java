package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.MessageDetailAdapter;
import com.pelvavia.hmk.data.ConnectedUserData;
import com.pelvavia.hmk.data.ConnectedUserResult;
import com.pelvavia.hmk.data.MessageDetailData;
import com.pelvavia.hmk.data.MessageDetailResult;
import com.pelvavia.hmk.data.SendContentResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Chat screen for one conversation between s_userid and r_userid. When talkid is 0, the
 * conversation is first looked up in the connected-user list.
 */
@SuppressLint("ResourceAsColor")
public class MessageDetailActivity extends BaseActivity  implements MySwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener {
	public ListView mListView;
	MessageDetailAdapter mAdapter;
	MySwipeRefreshLayout mRefreshLayout;

	/**
	 * A talkid of 0 means no conversation id is known yet, and onRefresh resolves it through
	 * getConnectList.
	 */
	int talkid;
	long bid;
	int s_userid;
	int r_userid;
	String mShopName;
	/**
	 * type is 0 when the logged-in account is the sender s_userid and 1 otherwise. It is sent with
	 * every message.
	 */
	int type = 0;
	int tasktype = 0;
	EditText mEditText;
	Button mSendButton;
	String mapStringGet;
	HashMap<Integer, Integer> mTalkIdMap;

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		talkid = getIntent().getExtras().getInt("talkid", 0);
		bid = getIntent().getExtras().getLong("bid", 0);
		s_userid=getIntent().getExtras().getInt("s_userid", 0);
		r_userid=getIntent().getExtras().getInt("r_userid", 0);
		tasktype =getIntent().getExtras().getInt("tasktype", 0);
		// Account data holds the user id as text, so the int id is converted to a string before
		// comparing.
		if(HmkApplication.getInstance().getAccountData("key_userid").equals(String.valueOf(s_userid))) {
			type = 0;
		} else {
			type = 1;
		}
		mShopName = getIntent().getExtras().getString("shopname");
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		// The title names the other party: the receiver when this account is the sender, the
		// sender otherwise. An id of 0 gets the fixed title, and id 42 with shop "A" shows
		// "42(A)".
		int userid = type==0?r_userid : s_userid;
		if (userid == 0){
			mTitleButton.setText("\u7cfb\u7edf\u7ba1\u7406\u5458");
		} else if(!TextUtils.isEmpty(mShopName)) {
			mTitleButton.setText(String.format("%s(%s)", userid,mShopName));
		} else {
			mTitleButton.setText(String.valueOf(userid));
		}
		mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
		mListView = (ListView) findViewById(R.id.lv_messagedetaillist);
		mListView.setOnItemClickListener(this);
		mListView.setOnItemLongClickListener(this);
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		mAdapter = new MessageDetailAdapter(this);
		mEditText = (EditText) findViewById(R.id.et_send);
		mSendButton = (Button) findViewById(R.id.btn_send);
		mSendButton.setOnClickListener(this);
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The thread is refetched on every resume, not only on first creation.
		onRefresh();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_send:
			String content = mEditText.getText().toString().trim();
			if (content == null || content.length() == 0)
				return;
			// The limit applies to the trimmed text: 198 characters are sent, while 199 or more
			// only show a toast.
			if (content.length() >= 199) {
				Util.displayToastShort(getApplicationContext(), "\u5185\u5bb9\u8fc7\u957f");
				return;
			}
			// A tasktype of -1 blocks sending, and the user is asked by toast to refresh.
			if(tasktype ==-1){
				Util.displayToastShort(getApplicationContext(), "\u8bf7\u5237\u65b0\u5217\u8868\u91cd\u8bd5~");
				return;
			}
			// Input stays disabled while the request is in flight so the same text can't be edited
			// or resent. Both callbacks re-enable it.
			mEditText.setEnabled(false);
			OkHttpNetManager.getInstance().requestSendMessage(talkid, tasktype, bid,s_userid, r_userid,content, type, new StringCallback() {
				@Override
				public void onError(Call invoke, Exception e) {
					onHttpException(e);
					mEditText.setEnabled(true);
				}
				@Override
				public void onResponse(String s) {
					SendContentResult result = JSON.parseObject(s, SendContentResult.class);
					if (result.isSuccess()) {
						mEditText.setText("");
						// The sent message appears by reloading the thread from the server, not by
						// adding it locally.
						onRefresh();
					} else {
						MessageDetailActivity.this.onHttpError(result);
					}
					mEditText.setEnabled(true);
				}
			});
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Without a talkid the thread is located first, and getConnectList then calls
		// getMessageDetail once it finds a match.
		if (talkid == 0) {
			getConnectList();
		} else {
			getMessageDetail();
		}
	}

	/**
	 * 收起键盘，消息内容含任务编号时打开任务详情
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
		// Hiding the keyboard is best effort. Any exception is printed so the task link below
		// still opens.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		MessageDetailData data = (MessageDetailData) adapterView.getItemAtPosition(position);
		String content = data.getContent();
		int oid = data.getOid();
		// For oid 57 the marker is "#57#". The task opens only when oid is nonzero and the content
		// contains that marker.
		String congidtion = "#" + oid + "#";
		if (oid != 0 && content.contains(congidtion)) {
			Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(),data.getTask_type() ,0,data.getIs_limit_back());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("id", (long) data.getOid());
			intent.putExtra("taskType", data.getTask_type());
			startActivity(intent);
		}
	}

	private void getConnectList() {
		OkHttpNetManager.getInstance().requestConnectedUserList(new StringCallback() {
			@Override
			public void onError(Call invoke, Exception e) {
				MessageDetailActivity.this.onHttpException(e);
				mRefreshLayout.setRefreshing(false);
			}
			@Override
			public void onResponse(String s) {
				ConnectedUserResult result = JSON.parseObject(s, ConnectedUserResult.class);
				if (result.isSuccess()) {
					List<ConnectedUserData> list = result.getUserlist();
					if (list != null && list.size() > 0) {
						for (ConnectedUserData connectedUserData : list) {
							// The pair matches in either direction. The first match wins,
							// replacing the ids from the extras and recomputing type. With no
							// match talkid stays 0, and the next refresh repeats the lookup.
							if ((connectedUserData.getS_userid() == s_userid && connectedUserData.getR_userid() == r_userid)
									|| (connectedUserData.getS_userid() == r_userid && connectedUserData.getR_userid() == s_userid)) {
								talkid = connectedUserData.getId();
								type = HmkApplication.getInstance().getAccountData("key_userid").equals(String.valueOf(connectedUserData.getS_userid()))? 0 : 1;
								bid = connectedUserData.getBid();
								s_userid = connectedUserData.getS_userid();
								r_userid = connectedUserData.getR_userid();
								getMessageDetail();
								break;
							}
						}
					}
				} else {
					onHttpError(result);
				}
				// The spinner stops here in every case. getMessageDetail stops it again when its
				// own response arrives.
				mRefreshLayout.setRefreshing(false);
			}
		});
	}

	private void getMessageDetail() {
		OkHttpNetManager.getInstance().requestConnectedMessageDetail(talkid,new StringCallback() {
			@Override
			public void onError(Call invoke, Exception e) {
				onHttpException(e);
				mRefreshLayout.setRefreshing(false);
				mListView.setSelection(mAdapter.getCount() - 1);
			}
			@Override
			public void onResponse(String s) {
				MessageDetailResult result = JSON.parseObject(s,MessageDetailResult.class);
				if (result.isSuccess()) {
					List<MessageDetailData> list = result.getMsglist();
					// tasktype comes from the first message. An empty list keeps the previous
					// value.
					if(list.size()>0) {
						tasktype = list.get(0).getTask_type();
					}
					mAdapter.setData(list);
					InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.hideSoftInputFromWindow(mEditText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				} else {
					MessageDetailActivity.this.onHttpError(result);
				}
				mRefreshLayout.setRefreshing(false);
				// Jumps to the last row so the newest message is visible.
				mListView.setSelection(mAdapter.getCount() - 1);
			}

		});
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
		MessageDetailData data = (MessageDetailData) adapterView.getItemAtPosition(position);
		String content = data.getContent();
		if (Util.clipTextToBoard(getApplicationContext(), content)){
			Util.displayToastShort(getApplicationContext(), "\u5185\u5bb9\u5df2\u590d\u5236");
		}
		// Returning false leaves the long press unconsumed after copying.
		return false;
	}
}
