/*
 * Shows one task before the user takes it. The task arrives as JSON in the launching intent and
 * fills the price, commission and rule summary. Three requests then run at the same time: full
 * task info, which replaces mTask and fills the detail and restriction rows; the buyer-account
 * list, which adds one pick button per account; and the bank list. Their callbacks can arrive in
 * any order. A pick button opens a confirmation dialog. Confirming calls pickTask0, which sends
 * the pick request and leaves the screen for the next activity, a freeze page or an error handler.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BankData;
import com.pelvavia.hmk.data.BanklistResult;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.data.PickTaskResult;
import com.pelvavia.hmk.data.RulemsgResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TaskinfoResult;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.MobileInfoUtil;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * Holds the parsed task, the fetched account and bank lists, and every view the callbacks update.
 * All of these are written on the UI thread from onCreate and from the network callbacks.
 */
public class PickTaskDetailActivity extends BaseActivity {

	/**
	 * Platform code sent with the buyer-list request and passed as the "plat" extra to
	 * BindBuyerActivity. It stays 1 unless the intent carries a task.
	 */
	int mPlat = 1;
	/**
	 * Task type taken from the intent task and refreshed from the task-info response. pickTask and
	 * addPickBtn read it to choose between flow-task rules and regular-task rules.
	 */
	int mTasktype = 1;
	/**
	 * Only the value 1 makes mStatusView visible for a non-flow task.
	 */
	int mBackmoneymode;
	/**
	 * Set to the same object as mTask after task info loads. Only the item-count text reads it.
	 */
	private TaskData mSellTask;
	LayoutInflater mLayoutInflater;
	LinearLayout mAllLayout;
	List<BuyerData> mBuyerlist;
	List<BankData> mBanklist;

	LinearLayout mLimitPlaceLayout, mLimitAgeLayout, mLimitSexLayout,
			mLimitLevelLayout, mLimitHBLayout, mLimitCollectionLayout,
			mLimitBackLayout;
	TextView mLimitPlaceView, mLimitAgeView, mLimitSexView, mLimitLevelView,
			mLimitHBView, mLimitCollectionView, mLimitBackView;

	TextView mDetailView;
	TextView mEarnView;
	TextView mBuylevelView;
	TextView mComShopView;
	ImageView mTypeView;
	ImageView mStatusView;
	ImageView mProductView;
	TextView mSpecView;
	TextView mPositionView;
	TextView mTopMsgView;
	TextView mTView;
	TextView mVipView;
	TextView mSpeedView;
	TextView mTasknoteView;

	ImageView mTasktypeView;
	LinearLayout mOwnTaskRequireLayout;
	LinearLayout mDetailLayout;
	TextView mSellerIDView;
	TextView mKeywordView;
	TextView mTasknote2View;

	Button mGoBindingNewBuyerBtn;

	RelativeLayout mCommentRequireLayout, mAllCountLayout, mSearchModeView,
			mKeyWordLayout;
	TextView mCommentRequireView;

	/**
	 * Starts as the copy parsed from the intent. getTaskinfo replaces it with the server copy, and
	 * later picks use the new object's id and oid.
	 */
	private TaskData mTask;
	/**
	 * Optional account filter from the "tbuser" extra. When null, every returned account gets a
	 * pick button; otherwise only the matching account does.
	 */
	private String mTbuser;

	/**
	 * Image-and-text data from the task-info response, kept once loaded.
	 */
	private TuwenData mTuwen;

	/**
	 * Binds all views, then fills what the intent task allows and starts the network loads. The
	 * bind button starts hidden until the buyer list shows that no account can pick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pick_task_detail_new);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);

		mOwnTaskRequireLayout = (LinearLayout) findViewById(R.id.lin_owntask_require);
		// 自营单要求
		mLimitPlaceLayout = (LinearLayout) findViewById(R.id.lin_limit_place);
		mLimitAgeLayout = (LinearLayout) findViewById(R.id.lin_limit_age);
		mLimitSexLayout = (LinearLayout) findViewById(R.id.lin_limit_sex);
		mLimitLevelLayout = (LinearLayout) findViewById(R.id.lin_limit_level);
		mLimitHBLayout = (LinearLayout) findViewById(R.id.lin_limit_hb);
		mLimitCollectionLayout = (LinearLayout) findViewById(R.id.lin_limit_collection);
		mLimitBackLayout = (LinearLayout) findViewById(R.id.lin_limit_back);

		mLimitPlaceView = (TextView) findViewById(R.id.tv_limit_place);
		mLimitAgeView = (TextView) findViewById(R.id.tv_limit_age);
		mLimitSexView = (TextView) findViewById(R.id.tv_limit_sex);
		mLimitLevelView = (TextView) findViewById(R.id.tv_limit_level);
		mLimitHBView = (TextView) findViewById(R.id.tv_limit_hb);
		mLimitCollectionView = (TextView) findViewById(R.id.tv_limit_collection);
		mLimitBackView = (TextView) findViewById(R.id.tv_limit_back);

		mAllLayout = (LinearLayout) findViewById(R.id.lin_alllayout);
		mDetailView = (TextView) findViewById(R.id.tv_detail);
		mEarnView = (TextView) findViewById(R.id.tv_earn);
		mBuylevelView = (TextView) findViewById(R.id.tv_buylevel);
		mComShopView = (TextView) findViewById(R.id.tv_comshoptip);
		mStatusView = (ImageView) findViewById(R.id.iv_status);
		mTopMsgView = (TextView) findViewById(R.id.tv_topmsg);

		mDetailLayout = (LinearLayout) findViewById(R.id.lin_detail);
		mSellerIDView = (TextView) findViewById(R.id.tv_sellerid);
		mKeywordView = (TextView) findViewById(R.id.tv_keyword);
		mSpecView = (TextView) findViewById(R.id.tv_spec);
		mTasknoteView = (TextView) findViewById(R.id.tv_taskdnote);
		mTasknote2View = (TextView) findViewById(R.id.tv_taskdnote2);

		mCommentRequireLayout = (RelativeLayout) findViewById(R.id.rl_commentrequire);
		mCommentRequireView = (TextView) findViewById(R.id.tv_comment);
		mAllCountLayout = (RelativeLayout) findViewById(R.id.rl_allcount);
		mSearchModeView = (RelativeLayout) findViewById(R.id.rl_searchmode);
		mKeyWordLayout = (RelativeLayout) findViewById(R.id.rl_keyword);

		mPositionView = (TextView) findViewById(R.id.tv_position);

		mGoBindingNewBuyerBtn = (Button) findViewById(R.id.goToBindBuyer);
		mGoBindingNewBuyerBtn.setVisibility(View.GONE);
		mGoBindingNewBuyerBtn.setOnClickListener(this);

		mLayoutInflater = this.getLayoutInflater();

		mTbuser = this.getIntent().getStringExtra("tbuser");
		String json = this.getIntent().getStringExtra("task");
		// Without a "task" extra the summary stays empty and getTaskinfo is not called.
		if (json != null) {
			mTask = JSON.parseObject(json, TaskData.class);
			mPlat = mTask.getPlat();
			mTasktype = mTask.getTask_type();
			mBackmoneymode = mTask.getBackmoneymode();
			mEarnView.setText(Util
					.doubleTrans(mTask.getUsergetcommission()));
			mSellerIDView.setText("ID:" + mTask.getUserid());

			mTitleButton.setText("接任务");
			// Flow tasks hide the price and level block and show a service description instead.
			if (TaskDataUtil.isFlowTask(mTasktype)) {
				mDetailLayout.setVisibility(View.GONE);
				mComShopView
						.setText(TaskDataUtil.getFlowTasServiceString(mTask));
			} else {
				mDetailLayout.setVisibility(View.VISIBLE);
				if (mBackmoneymode == 1) {
					mStatusView.setVisibility(View.VISIBLE);
				} else {
					mStatusView.setVisibility(View.GONE);
				}
				// Rounds the price up and shows the ten-yuan band that holds it. For 37.2: value
				// 38, n 3, remainder 8, giving "30 - 40元". For exactly 40: value 40, n 4,
				// remainder 0, giving "30 - 40元", so an exact multiple of ten is the top of its
				// band.
				int value = (int) Math.ceil(mTask.getAllprice());
				int n = value / 10;
				int l, h;
				if (value % 10 == 0) {
					l = (n - 1) * 10;
					h = n * 10;
				} else {
					l = n * 10;
					h = (n + 1) * 10;
				}

				mDetailView.setText(String.format("%d - %d元", l, h));
				if (mTask.getBuylevellimit() > 0) {
					mBuylevelView.setVisibility(View.VISIBLE);
					mBuylevelView.setText("级别要求Lv" + mTask.getBuylevellimit());
				} else {
					mBuylevelView.setVisibility(View.GONE);
				}

				mComShopView.setText(mTask.getIsmorecommodityString());
			}
			// Clears any layout default when the task has no top message.
			if (mTask.getTopmsg() != null) {
				mTopMsgView.setText(mTask.getTopmsg());
			} else {
				mTopMsgView.setText("");
			}

			RulemsgResult rule;
			// The rule set keyed 99 is used only when both is_add and is_limit_back are nonzero.
			// Any other task uses the rule set keyed by its task type. getTaskinfo applies the
			// same test to choose the search-mode row.
			if (mTask.getIs_add() == 0 || mTask.getIs_limit_back() == 0) {
				// 普通
				rule = HmkApplication.getInstance()
						.getRuleResult(mTasktype);
			} else {
				// 自营
				rule = HmkApplication.getInstance()
						.getRuleResult(99);
			}
			if (rule != null && rule.getMsg1() != null) {
				try {
					// The regex matches a literal backslash followed by n. The replacement's
					// escaped backslash yields a real newline, so "a\nb" as typed text shows on
					// two lines.
					String s = rule.getMsg1().replaceAll("\\\\n", "\\\n");
					mTasknoteView.setText(s);
				} catch (NullPointerException e) {
					mTasknoteView.setText(rule.getMsg1());
				}
			}

			getTaskinfo();
		}

		// Both requests start even before task info returns. They use mPlat and the oid from the
		// intent copy of the task.
		getBuyerinfo();
		getPayinfo();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	/**
	 * Loads full task info by id. If the response is not valid JSON, shows a toast and leaves the
	 * screen. A response with success false goes to onHttpError.
	 */
	private void getTaskinfo() {
		OkHttpNetManager.getInstance().requestOrderinfoSimple(mTask.getId(),
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						TaskinfoResult result = null;
						try {
							result = JSON.parseObject(response,
									TaskinfoResult.class);
						} catch (JSONException j) {
							Util.displayToastShort(
									PickTaskDetailActivity.this
											.getApplicationContext(),
									"任务详情获取失败，请退出重试");
							PickTaskDetailActivity.this.onBackPressed();
							return;
						}
						if (result.isSuccess()) {

							mTask = result.getOrdersellinfo();
							mSellTask = result.getOrdersellinfo();
							mTuwen = result.getOrderselllist_tw();
							// addPickBtn reads mTasktype when it builds each button. Buttons built
							// before this response keep the rules of the intent's type.
							mTasktype = mTask.getTask_type();

							// Flow tasks hide the comment-requirement and total-count rows.
							if (TaskDataUtil.isFlowTask(mTasktype)) {
								mCommentRequireLayout
										.setVisibility(View.GONE);
								mAllCountLayout.setVisibility(View.GONE);
							} else {
								mCommentRequireLayout
										.setVisibility(View.VISIBLE);
								mAllCountLayout.setVisibility(View.VISIBLE);
							}

							// Regular tasks show the keyword row. Tasks with both flags set show
							// the search-mode row instead.
							if ((mTask.getIs_add() == 0)
									|| (mTask.getIs_limit_back() == 0)) {
								// 普通
								mSearchModeView.setVisibility(View.GONE);
								mKeyWordLayout.setVisibility(View.VISIBLE);
								mKeywordView.setText(mTask
										.getKeyword());
							} else {
								// 自营
								mSearchModeView.setVisibility(View.VISIBLE);
								mKeyWordLayout.setVisibility(View.GONE);
							}

							if (mCommentRequireView.getText() != null) {
								mCommentRequireView.setText(mTask
										.getTypeString());
							}

							// Buyers see target and extra item counts. With buynum 2 and allbuynum
							// 5 the text is "目标商品2件,附加商品3件". When allbuynum is not larger than
							// buynum the suffix is empty.
							mSpecView.setText(String.format(
									"目标商品%s件%s",
									mSellTask.getBuynum()
											+ "",
									mSellTask.getAllbuynum() > mSellTask
											.getBuynum() ? ",附加商品"
											+ (mSellTask.getAllbuynum() - mSellTask
													.getBuynum())
											+ "件" : ""));

							// A null or empty remark shows a fixed "no extra requirements" text.
							if (mTask.getRemark() != null
									&& mTask.getRemark().length() > 0) {
								mTasknote2View.setText(mTask
										.getRemark());
							} else {
								mTasknote2View.setText("此商家没有额外要求");
							}

							// The restriction block shows only when is_add is nonzero. Inside it,
							// each row is hidden when its own flag is 0.
							if (mTask.getIs_add() == 0) {
								mOwnTaskRequireLayout.setVisibility(View.GONE);
							} else {
								mOwnTaskRequireLayout
										.setVisibility(View.VISIBLE);
								if (mTask.getIs_limit_province() == 0) {
									mLimitPlaceLayout.setVisibility(View.GONE);
								} else {
									mLimitPlaceLayout
											.setVisibility(View.VISIBLE);
									mLimitPlaceView.setText("除"
											+ mTask.getLimit_province()
											+ "外可接单");
								}
								// Age codes 1, 2 and 3 map to fixed ranges. Any other nonzero code
								// leaves x empty, so the text reads "限可接单".
								int age = mTask.getIs_limit_age();
								if (mTask.getIs_limit_age() == 0) {
									mLimitAgeLayout.setVisibility(View.GONE);
								} else {
									mLimitAgeLayout.setVisibility(View.VISIBLE);
									String x = "";
									if (age == 1)
										x = "18-25岁";
									else if (age == 2)
										x = "26-35岁";
									else if (age == 3)
										x = "35岁以上";
									mLimitAgeView.setText("限" + x + "可接单");
								}
								// Codes 1 and 2 set male or female text. Other nonzero codes show
								// the row with whatever text it already had.
								if (mTask.getIs_limit_sex() == 0) {
									mLimitSexLayout.setVisibility(View.GONE);
								} else {
									mLimitSexLayout.setVisibility(View.VISIBLE);
									if (mTask.getIs_limit_sex() == 1) {
										mLimitSexView.setText("限男性可接单");
									}
									if (mTask.getIs_limit_sex() == 2) {
										mLimitSexView.setText("限女性可接单");
									}
								}
								if (mTask.getIs_limit_hb() == 0) {
									mLimitHBLayout.setVisibility(View.GONE);
								} else {
									mLimitHBLayout.setVisibility(View.VISIBLE);
									mLimitHBView.setText("限花呗用户可接单");
								}

								if (mTask.getIs_limit_tblevel() == 0) {
									mLimitLevelLayout.setVisibility(View.GONE);
								} else {
									mLimitLevelLayout
											.setVisibility(View.VISIBLE);
									mLimitLevelView.setText("限钻号接单");
								}

								if (mTask.getIs_limit_fav() == 0) {
									mLimitCollectionLayout
											.setVisibility(View.GONE);
								} else {
									mLimitCollectionLayout
											.setVisibility(View.VISIBLE);
									mLimitCollectionView.setText("限收藏过该商品的账号接单");
								}

								if (mTask.getIs_limit_back() == 0) {
									mLimitBackLayout.setVisibility(View.GONE);
								} else {
									mLimitBackLayout
											.setVisibility(View.VISIBLE);
									// The day count is inserted with %s, so it prints as the
									// getter returns it.
									mLimitBackView
											.setText(String
													.format("距第一次接手该商品%s天后的用户可以购买",
															mTask.getLimit_backdays()));
								}

							}
						} else {
							onHttpError(result);
						}
					}
				});
	}

	/**
	 * Fetches the user's accounts for this platform and order. It builds pick buttons and counts
	 * how many can actually pick.
	 */
	private void getBuyerinfo() {
		OkHttpNetManager.getInstance().requestBuyerlist(mPlat, mTask.getOid(),
				new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						BuyerlistResult result = JSON.parseObject(response,
								BuyerlistResult.class);
						if (result.isSuccess()) {
							mBuyerlist = result.getList();
							int total = 0;
							BuyerData buyer;
							// An empty or missing list opens the bind-account dialog. total stays
							// 0, so the bind button below also shows.
							if (mBuyerlist == null || mBuyerlist.size() == 0) {
								showBuyerAlert();
							} else {
								for (int i = 0; i < mBuyerlist.size(); i++) {
									buyer = mBuyerlist.get(i);
									if (mTbuser == null
											|| mTbuser.equals(buyer.getTbuser())) {
										// addPickBtn returns 1 for a usable button and 0
										// otherwise, so total counts the usable accounts among
										// those shown.
										total += addPickBtn(buyer);
									}
								}
							}

							// When no shown account can pick, the bind button shows with the
							// platform's name, e.g. "立即去绑定新的%s账号" filled by
							// TaskDataUtil.getPlatString.
							if (total == 0) {
								mGoBindingNewBuyerBtn.setText(String.format(
										"立即去绑定新的%s账号",
										TaskDataUtil.getPlatString(mTask.getPlat())));
								mGoBindingNewBuyerBtn.setVisibility(View.VISIBLE);
							} else {
								mGoBindingNewBuyerBtn.setVisibility(View.GONE);
							}
						} else {
							onHttpError(result);
						}
					}
				});
	}

	/**
	 * Fetches the user's payment accounts into mBanklist. A failed request goes to onHttpException
	 * and a success-false result to onHttpError.
	 */
	private void getPayinfo() {
		OkHttpNetManager.getInstance().requestBanklist(
				new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						BanklistResult result = JSON.parseObject(response,
								BanklistResult.class);
						if (result.isSuccess()) {
							mBanklist = result.getList();
							Iterator<BankData> bankList = mBanklist.iterator();
							while (bankList.hasNext()) {
								BankData b = bankList.next();
								if (b.getType() == 3) {
									break;
								}
							}
						} else {
							onHttpError(result);
						}
					}
				});
	}

	/**
	 * Dialog asking the user to bind a bank card. Its cancel button is hidden, so the confirm
	 * button is the only button. Confirming pops the current activity through HmkApplication and
	 * opens BindBankDetailActivity in a new task.
	 */
	@SuppressWarnings("unused")
	private void showBankAlert() {
		View layout = getLayoutInflater().inflate(
				R.layout.alert_picklistconfirm, null);
		TextView t = (TextView) layout.findViewById(R.id.msg);
		t.setText("请先绑定银行卡");
		TextView t1 = (TextView) layout.findViewById(R.id.text);
		t1.setVisibility(View.GONE);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		View.OnClickListener l = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					HmkApplication.getInstance().popActivity();
					Intent intent = new Intent(getApplicationContext(),
							BindBankDetailActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					alert.dismiss();
				} else {
					alert.dismiss();
				}
			}
		};
		Button enter = (Button) layout.findViewById(R.id.btn_enter);
		enter.setText("马上绑定");
		enter.setOnClickListener(l);
		Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
		cancel.setVisibility(View.GONE);
		alert.setView(layout, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Same dialog layout as showBankAlert, asking for an account binding. Confirming pops the
	 * activity and opens BindBuyerActivity with mPlat as "plat".
	 */
	private void showBuyerAlert() {
		View layout = getLayoutInflater().inflate(
				R.layout.alert_picklistconfirm, null);
		TextView t = (TextView) layout.findViewById(R.id.msg);
		t.setText("请先绑定买号");
		TextView t1 = (TextView) layout.findViewById(R.id.text);
		t1.setVisibility(View.GONE);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		View.OnClickListener l = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					HmkApplication.getInstance().popActivity();
					Intent intent = new Intent(getApplicationContext(),
							BindBuyerActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("plat", mPlat);
					startActivity(intent);
					alert.dismiss();
				} else {
					alert.dismiss();
				}
			}
		};
		Button enter = (Button) layout.findViewById(R.id.btn_enter);
		enter.setText("马上绑定");
		enter.setOnClickListener(l);
		Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
		cancel.setVisibility(View.GONE);
		alert.setView(layout, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Disables the tapped button so a second tap cannot open another dialog. The dialog cannot be
	 * dismissed by outside touch or back, so one of its two buttons must run and re-enable it.
	 */
	private void pickTask(final String fbuyerid, final View v) {

		v.setEnabled(false);

		final View.OnClickListener listener;
		View layout = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		TextView t = (TextView) layout.findViewById(R.id.msg);
		// Html.fromHtml renders the account name in the given red.
		t.setText(Html.fromHtml(String.format("确认使用 <font color='#FF5D63'>%s</font> 接任务吗？", fbuyerid)));
		TextView t1 = (TextView) layout.findViewById(R.id.text);
		t1.setVisibility(View.VISIBLE);
		// Flow tasks warn of a 1-hour limit and 0.2 penalty. Others warn of a 2-hour limit and 1
		// penalty. Both say cancelling within 15 minutes costs nothing.
		if (TaskDataUtil.isFlowTask(mTasktype)) {
			t1.setText("接单后1小时内必须完成任务操作，否则将扣除0.2金，如果15分钟内取消不扣金。");
		} else {
			t1.setText("接单后2小时内必须完成任务操作，否则将扣除1金，如果15分钟内取消不扣金。");
		}
		alert.setCanceledOnTouchOutside(false);
		alert.setCancelable(false);

		listener = new View.OnClickListener() {
			@Override
			public void onClick(View clicked) {
				v.setEnabled(true);
				if (clicked.getId() == R.id.btn_enter) {
					alert.dismiss();
					// The pick request starts before device info is gathered. An IOException from
					// MobileInfoUtil is only printed and does not stop the pick.
					pickTask0(fbuyerid);
					try {
						MobileInfoUtil.getMobileInfo(getApplicationContext(), getWindowManager());
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					alert.dismiss();
				}
			}
		};
		Button enter = (Button) layout.findViewById(R.id.btn_enter);
		enter.setOnClickListener(listener);
		Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
		cancel.setOnClickListener(listener);
		alert.setView(layout, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Sends the pick for this task and order with the chosen account name. The mTask id and oid
	 * come from the latest task copy.
	 */
	private void pickTask0(final String fbuyerid) {
		OkHttpNetManager.getInstance().requestPicktask(mTask.getId(),
				mTask.getOid(), fbuyerid, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						PickTaskResult result = null;
						try {
							result = JSON.parseObject(response,
									PickTaskResult.class);
						} catch (JSONException e) {
							Util.displayToastShort(getApplicationContext(),
									"请重试");
							return;
						}
						if (result.isSuccess()) {
							// On success, TaskDataUtil builds the next screen's intent from the
							// task type, the id returned by the server and is_limit_back. Then
							// this screen closes.
							Intent intent = TaskDataUtil.getTaskTaoIntent(
									getApplicationContext(),
									mTask.getTask_type(), result.getId(),
									mTask.getIs_limit_back());
							startActivity(intent);
							finish();
						} else if (result.isfreeze()) {
							Util.displayToastShort(getApplicationContext(),
									result.getMsg());
							HmkApplication.getInstance().popActivity();
							Intent intent = new Intent(
									getApplicationContext(),
									BindUserActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						} else {
							onHttpError(result);
						}
					}
				});
	}

	/**
	 * Delegates to BaseActivity first. Only the bind button is handled here: it pops the activity
	 * and opens BindBuyerActivity for mPlat.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.goToBindBuyer) {
			HmkApplication.getInstance().popActivity();
			Intent intent = new Intent(getApplicationContext(),
					BindBuyerActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("plat", mPlat);
			startActivity(intent);
		}
	}

	/**
	 * Adds one button row for an account and returns 1 if the button can pick, else 0. Status 3
	 * accounts get no row and return 0.
	 */
	public int addPickBtn(BuyerData data) {
		int status = data.getStatus();
		if (status == 3)
			return 0;

		int ret = 0;// 可以接任务的号(本月接把，周接量，日接量都不超)
		View layout = mLayoutInflater.inflate(
				R.layout.pickbtn_picktaskdetail, null);
		Button btn = (Button) layout.findViewById(R.id.btn_picktask5);
		btn.setTag(data);
		// The account travels as the button's tag, so the click handler needs no loop index.
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BuyerData d = (BuyerData) v.getTag();
				pickTask(d.getTbuser(), v);
			}
		});

		String text = data.getTbuser() + " ( " + data.getPickStatusString()
				+ " )";

		// Regular tasks show month, week and day counts. A status of 1 with getstatus 0 is the
		// only case that shows the counts; otherwise the text names the recent-take or the pick
		// status.
		if (!TaskDataUtil.isFlowTask(mTasktype)) {
			String limitString = TaskDataUtil.getDetailNumString(
					data.getMouthnum(), data.getWeeknum(), data.getDaynum());
			String tbuser0 = String.format("%s %s", data.getTbuser(),
					limitString);
			if (data.getStatus() == 1) {
				if (data.getGetstatus() == 0) {
					btn.setText(tbuser0);
				} else {
					btn.setText(data.getTbuser() + "(该店铺近期已接过)");
					btn.setClickable(false);
				}
			} else {
				btn.setText(text);
				btn.setClickable(false);
			}

			// A regular-task button stays usable only if all three counts are positive, status is
			// 1 and getstatus is 0. For example, daynum 0 turns it gray and unclickable and
			// returns 0.
			if (data.getDaynum() <= 0 || data.getMouthnum() <= 0
					|| data.getWeeknum() <= 0 || data.getStatus() != 1
					|| data.getGetstatus() != 0) {
				btn.setTextColor(getResources().getColor(R.color.gray_pressed));
				btn.setClickable(false);
			} else {
				btn.setEnabled(true);
				btn.setTextColor(getResources().getColor(
						R.color.textcolor_button_normal));
				ret++;
			}
		} else {
			// Flow tasks ignore the month, week and day counts. Only a nonzero getstatus disables
			// the button.
			String tbuser = data.getTbuser();
			if (data.getStatus() == 3) {
				btn.setText(text);
				btn.setEnabled(false);
				btn.setTextColor(getResources().getColor(R.color.gray_pressed));
			} else if (data.getGetstatus() != 0) {
				btn.setText(data.getTbuser() + "(该店铺近期已接过)");
				btn.setEnabled(false);
				btn.setTextColor(getResources().getColor(R.color.gray_pressed));
			} else {
				btn.setText(tbuser);
				btn.setEnabled(true);
				btn.setTextColor(getResources().getColor(
						R.color.textcolor_button_normal));
				ret++;
			}
		}
		// Disabled buttons are appended too, so every listed account is shown with its reason.
		mAllLayout.addView(layout);
		return ret;
	}

}
