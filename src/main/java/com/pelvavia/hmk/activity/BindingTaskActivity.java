/*
 * Shows the progress of a binding task made of four parts (QQ, ID card, bank card and buyer
 * account), and lets the user claim the task reward once all four are complete. onRefresh reads
 * the stored claim status, clears every flag and sends three independent requests: user info (QQ
 * and ID card), the bank list and the buyer list. Each callback paints its rows, sets a done flag
 * for each part it finds complete and rechecks all four flags, so whichever response arrives last
 * can enable the claim button. The swipe spinner stops only after all three requests have
 * answered, whether they succeed or fail.
 */
package com.pelvavia.hmk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BankData;
import com.pelvavia.hmk.data.BanklistResult;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BindingTaskActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {
	RelativeLayout mIdCardLayout;
	RelativeLayout mBankLayout;
	RelativeLayout mQQLayout;
	RelativeLayout mBuyerLayout;
	ImageButton mBankXjtBtn;
	TextView mBankInfoView;
	ImageButton mQQXjtBtn;
	TextView mBuyerDetailView;
	TextView mBuyerTagView;
	MySwipeRefreshLayout mRefreshLayout;//刷新
	Button mCommitButton;
	UserData mUserinfo;
	/**
	 * Task id sent with the reward claim; onCreate replaces it with the "taskid" intent extra and
	 * keeps 1001 when that extra is absent.
	 */
	int mTaskid = 1001;//绑定任务id
	//以下标志用于判断绑定任务是否完成，在onRefresh中初始化
	String mStatus;//绑定任务状态 0未领取 1已领取
	/**
	 * mFlagUserData, mFlagBank and mFlagBuyer mean "that request has returned" and are read only
	 * to stop the spinner. The *Done flags mean "that part is complete" and gate the claim button;
	 * mFlagIdCardDone also gates opening the buyer binding screen.
	 */
	boolean mFlagUserData;
	boolean mFlagBank;
	boolean mFlagIdCardDone;
	boolean mFlagQQDone;
	boolean mFlagBankDone;
	boolean mFlagBuyer;
	boolean mFlagBuyerDone;
	TextView mQQTagView;
	TextView mIdCardTagView;
	TextView mBankTagView;
	TextView mBankDetailView;
	TextView mIdcardDetailView;
	TextView mqqTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding_task);
		
		mTaskid = getIntent().getIntExtra("taskid", 1001);
		
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("绑定任务");
		
		mIdCardLayout = (RelativeLayout) findViewById(R.id.layout_idcard);
		mIdCardLayout.setOnClickListener(this);
		
		mBankLayout = (RelativeLayout) findViewById(R.id.layout_bind_bank);
		mBankLayout.setOnClickListener(this);
		// The bank and QQ rows start unclickable; their callbacks make them clickable only after a
		// response shows that part is still unbound.
		mBankLayout.setClickable(false);

		mQQLayout = (RelativeLayout) findViewById(R.id.layout_qq);
		mQQLayout.setOnClickListener(this);
		mQQLayout.setClickable(false);
		
		mBuyerLayout = (RelativeLayout) findViewById(R.id.layout_buyer);
		mBuyerLayout.setOnClickListener(this);

		mqqTextView = (TextView) findViewById(R.id.tv_detail_qq);
		mQQTagView = (TextView) findViewById(R.id.tv_qqtag);
		mQQXjtBtn = (ImageButton) findViewById(R.id.qq_xjt);
		mIdcardDetailView = (TextView) findViewById(R.id.tv_detail_idcard);
		mIdCardTagView = (TextView) findViewById(R.id.tv_idcardtag);
		mBankTagView = (TextView) findViewById(R.id.tv_banktag);
		mBankDetailView = (TextView) findViewById(R.id.tv_detail_bank);
		mBankXjtBtn = (ImageButton) findViewById(R.id.yhk_xjt);
		mBankInfoView = (TextView) findViewById(R.id.tv_bank_account);
		mBuyerDetailView = (TextView) findViewById(R.id.tv_detail_buyer);
		mBuyerTagView = (TextView) findViewById(R.id.tv_buyertag);
		

		mCommitButton = (Button)findViewById(R.id.btn_commit);
		mCommitButton.setOnClickListener(this);
		
		mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, 
				android.R.color.holo_green_light, 
				android.R.color.holo_orange_light, 
				android.R.color.holo_red_light);//手势滑动刷新的颜色
		// Loads everything once at start; pull-to-refresh runs the same path.
		onRefresh();
	}

	/**
	 * Fetches the logged-in user's profile. On success it stores it in mUserinfo, which the ID
	 * card click handler needs, and repaints the QQ and ID card rows.
	 */
	void refreshUserinfo(){
		OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				LoginResult result = JSON.parseObject(response, LoginResult.class);
				if (result.isSuccess()) {
					mUserinfo = result.getUser();
					loadUserinfo();
				}else{
					onHttpError(result);
				}		
				// Marked as returned on both success and failure, so a failed request does not
				// leave the spinner running.
				mFlagUserData = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
				mFlagUserData = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
		});
	}
	
	void loadUserinfo(){
		//绑定QQ
		if (mUserinfo.getQq()!=null&&mUserinfo.getQq().length()>0) {
			mQQLayout.setClickable(false);
			
			String qq = mUserinfo.getQq();
			// Masks the middle of the QQ number: for "12345678" (length 8) this keeps substring(0,
			// 3) = "123" and substring(6) = "78", giving "123***78".
			qq = qq.substring(0, qq.length()/2-1) + "***" + qq.substring(qq.length()/2+2);
			mQQTagView.setText(qq);
			mqqTextView.setText("已绑定");
			mqqTextView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
			mQQXjtBtn.setVisibility(View.GONE);
			mFlagQQDone = true;
			// If all four parts are complete and the reward is unclaimed ("0"), the button becomes
			// an active green claim button. If the reward was already claimed, the button stays as
			// onRefresh left it. In every other case it stays disabled and grey.
			if (mFlagQQDone&&mFlagBankDone&&mFlagIdCardDone&&mFlagBuyerDone) {
				if (mStatus.equals("0")) {
					mCommitButton.setText("领取奖励");
					mCommitButton.setClickable(true);
					mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
				}
				
			}else{
				mCommitButton.setClickable(false);
				mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
			}
		}else{
			mQQLayout.setClickable(true);
			mQQTagView.setText("必填");
			mqqTextView.setText("未绑定");
			mqqTextView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
			mQQXjtBtn.setVisibility(View.VISIBLE);
		}
		
		//绑定身份证
		String idCardStatus = mUserinfo.getIstatusString();
		
		// "未提交" (not submitted) shows the required tag. "审核通过" (approved) completes the ID card
		// part. Any other status text is shown as is, in red, and leaves the part incomplete.
		if (idCardStatus.equals("未提交")){
			mIdCardTagView.setVisibility(View.VISIBLE);
			mIdCardTagView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
			mIdcardDetailView.setText("未绑定");
			mIdcardDetailView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
		}else{
			mIdCardTagView.setVisibility(View.GONE);
			
			if (idCardStatus.equals("审核通过")) {
				mIdcardDetailView.setText("已绑定");
				mIdcardDetailView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));

				mFlagIdCardDone = true;
				if (mFlagQQDone&&mFlagBankDone&&mFlagIdCardDone&&mFlagBuyerDone) {
					if (mStatus.equals("0")) {
						mCommitButton.setText("领取奖励");
						mCommitButton.setClickable(true);
						mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
					}
					
				}else{
					mCommitButton.setClickable(false);
					mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
				}
			}else{
				mIdcardDetailView.setText(idCardStatus);
				mIdcardDetailView.setTextColor(getResources().getColor(R.color.red));
			}
		}
	}
	
	/**
	 * Fetches the user's bound payment accounts; only an entry with type 3 counts as a bound bank
	 * card.
	 */
	public void refreshBindPayInfo(){
		OkHttpNetManager.getInstance().requestBanklist(new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				BanklistResult result = JSON.parseObject(response, BanklistResult.class);
				if (result.isSuccess()) {
					// The unbound state is painted first and a type-3 entry found below overwrites
					// it. An empty list, or one without type 3, therefore leaves the row clickable
					// and marked unbound.
					mBankDetailView.setText("未绑定");
					mBankDetailView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
					mBankXjtBtn.setVisibility(View.VISIBLE);
					mBankLayout.setClickable(true);
					mBankTagView.setVisibility(View.VISIBLE);
					mBankInfoView.setVisibility(View.GONE);
					if (result.getList().size()>0) {
						for (BankData data : result.getList()) {
							if (data.getType()==3) {
								
								mFlagBank = true;
								mBankLayout.setClickable(false);
								mBankDetailView.setText("已绑定");
								mBankDetailView.setTextColor(getResources().getColor(R.color.text_grey));
								mBankTagView.setVisibility(View.GONE);
								mBankInfoView.setVisibility(View.VISIBLE);
								mBankXjtBtn.setVisibility(View.GONE);

								String money = data.getBindaccount();
								// Only accounts of at least 7 characters are masked and count as
								// complete. Shorter ones are shown in full, and mFlagBankDone
								// stays false.
								if (money!=null&&money.length()>=7) {
									String money1 = data.getBindaccount();
									StringBuffer sbStar = new StringBuffer();
									for (int i = 0; i < money1.length()-7; i++) {
										sbStar.append("*");
									}
									
									// Keeps the first 4 and last 3 characters, with one star per
									// hidden character: a 16-digit account "6222021234567890"
									// becomes "6222" followed by 9 stars and "890".
									money1 = money1.substring(0, 4)+sbStar+money1.substring(money1.length()-3, money1.length());
									mBankInfoView.setText(data.getCname()+" "+money1);
									mFlagBankDone = true;
									if (mFlagQQDone&&mFlagBankDone&&mFlagIdCardDone&&mFlagBuyerDone) {
										if (mStatus.equals("0")) {
											mCommitButton.setText("领取奖励");
											mCommitButton.setClickable(true);
											mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
										}
										
									}else{
										mCommitButton.setClickable(false);
										mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
									}
								}else{
									mBankInfoView.setText(data.getCname()+" "+data.getBindaccount());
								}
							}
						}
					}
				}else{
					onHttpError(result);
				}
				mFlagBank = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
				mFlagBank = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
		});
	}
	
	/**
	 * Fetches the buyer accounts and reduces their review states to a single state for the row.
	 */
	public void refreshBuyerInfo(){
		OkHttpNetManager.getInstance().requestBuyerlist(-1, 0, new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				BuyerlistResult result = JSON.parseObject(response, BuyerlistResult.class);
				if (result.isSuccess()) {
					if (result.getList()==null||result.getList().size()==0) {
						mBuyerDetailView.setText("未绑定");
						mBuyerDetailView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
						mBuyerTagView.setVisibility(View.VISIBLE);
					}else{
						// An approved entry (1) wins and stops the loop. Otherwise a pending entry
						// (0) makes the row pending, and a non-empty list with neither stays at 2
						// and is shown as rejected. For example, statuses [2, 0, 2] give 0 and [0,
						// 1] give 1.
						int state = 2;//0审核中	1审核通过	2审核未通过
						for (BuyerData data: result.getList()) {
							if (data.getStatus()==1) {
								state = 1;
								break;
							}
							if (data.getStatus()==0) {
								state = 0;
							}
						}
						if (state==1) {
							mFlagBuyer = true;
							mBuyerDetailView.setText("已绑定");
							mBuyerDetailView.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
							mBuyerTagView.setVisibility(View.GONE);
							
							mFlagBuyerDone = true;
							if (mFlagQQDone&&mFlagBankDone&&mFlagIdCardDone&&mFlagBuyerDone) {
								if (mStatus.equals("0")) {
									mCommitButton.setText("领取奖励");
									mCommitButton.setClickable(true);
									mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_green));
								}
								
							}else{
								mCommitButton.setClickable(false);
								mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
							}
						}else if(state==0){
							mBuyerDetailView.setText("审核中");
							mBuyerDetailView.setTextColor(getResources().getColor(R.color.red));
							mBuyerTagView.setVisibility(View.GONE);
						}else if(state==2){
							mBuyerDetailView.setText("审核不通过");
							mBuyerDetailView.setTextColor(getResources().getColor(R.color.red));
							mBuyerTagView.setVisibility(View.GONE);
						}
					}
					
				}else{
					onHttpError(result);
				}
				mFlagBuyer = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
				mFlagBuyer = true;
				if(mFlagUserData&&mFlagBank&&mFlagBuyer){
					mRefreshLayout.setRefreshing(false);
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.layout_idcard:
			// The ID card screen receives the current status, name and picture from mUserinfo, so
			// it opens only after user info has loaded.
			if (mUserinfo == null) {
				break;
			}
			Intent idcardIntent = new Intent(getApplicationContext(), BindIDCardActivity.class);
			idcardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
			idcardIntent.putExtra("idCardStatus", mUserinfo.getIstatus());
			idcardIntent.putExtra("idCardName", mUserinfo.getCname());
			idcardIntent.putExtra("idCardPic", mUserinfo.getIdcardpic());
			startActivity(idcardIntent);
			break;
		case R.id.layout_bind_bank:
			Intent intent = new Intent(getApplicationContext(), BindBankDetailActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
			startActivity(intent);
			break;
		case R.id.layout_qq:
			Intent qqIntent = new Intent(getApplicationContext(), BindQQActivity.class);
			qqIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
			startActivity(qqIntent);
			break;
		case R.id.layout_buyer:
			// Uses the result of the latest refresh: the buyer account can be bound only after the
			// ID card review has passed, otherwise a toast explains why.
			if (!mFlagIdCardDone) {
				Util.displayToastShort(getApplicationContext(), "身份证信息审核通过才能绑定淘宝账号");
			}else{
				Intent buyerIntent = new Intent(getApplicationContext(), BindUserActivity.class);
				buyerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
				startActivity(buyerIntent);
			}
			
			break;
		case R.id.btn_commit:
			getBindingTaskMoney();
			break;
		default:
			break;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		// The binding-change action triggers a full refresh, so every row is redrawn from fresh
		// server data.
		if (action.equals("com.pelvavia.hmk.event_binding_change")) {
			onRefresh();
		}
	}
	
	/**
	 * Claims the reward for mTaskid. On success the claimed status "1" is stored before onRefresh,
	 * so the refresh reads it and shows the button as already claimed. A failure only reports the
	 * error and leaves the state unchanged.
	 */
	void getBindingTaskMoney(){
		OkHttpNetManager.getInstance().requestNewHandTaskMoney(mTaskid, new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
				if (baseResult.isSuccess()) {
					Util.displayToastShort(getApplicationContext(), "领取成功");
					HmkApplication.getInstance().setAccountData("key_bindingstatus", "1");//更新账号绑定任务领取状态
					onRefresh();
				}else{
					onHttpError(baseResult);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
			}
		});
	}

	@Override
	public void onRefresh() {
		// Any value other than "0" is treated as claimed. In both cases the button starts
		// disabled, and only a callback that finds all four parts complete can enable it.
		mStatus = HmkApplication.getInstance().getAccountData("key_bindingstatus");//绑定任务状态 0未领取 1已领取
		if (mStatus.equals("0")) {
			mCommitButton.setText("领取奖励");
			mCommitButton.setClickable(false);
			mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
		}else{
			mCommitButton.setClickable(false);
			mCommitButton.setTextColor(getResources().getColor(R.color.newhandlist_textcolor_gray));
			mCommitButton.setText("奖励已领取");
		}
		
		//初始化变量
		mFlagBank = false;
		mFlagBuyer = false;
		mFlagUserData = false;
		
		mFlagIdCardDone = false;
		mFlagQQDone = false;
		mFlagBankDone = false;
		mFlagBuyerDone = false;
		
		refreshUserinfo();
		refreshBindPayInfo();//银行卡
		refreshBuyerInfo();//买号
	}
}
