/*
 * Runs the sign-up screen: the user enters a mobile number, requests a verification code, then
 * submits mobile, password, code and, when the launching intent sets "isinvited", an inviter code.
 * Requesting a code first goes through a confirmation dialog and then a network request. When that
 * request succeeds, a once-per-second countdown starts on the send button. The Timer and TimerTask
 * fields are shared between sendCode and onDestroy so the countdown can be cancelled. Sign-up
 * checks its fields in a fixed order and stops with a toast at the first failure; on success it
 * stores the mobile number and opens the login screen.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class RegActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton mBackButton;
	private Button mTitleButton;

	private TextView mProtocolButton;
	private Button mSinupButton;

	private EditText mPasswordText;
	private EditText mPassword2Text;
	private EditText mMobileText;
	// 验证码
	private EditText mVerifyText;
	private TextView mWarnView;

	// 邀请码
	private EditText mInvitedText;
	/**
	 * Made visible only when the intent flag is set; onCreate never hides it.
	 */
	private RelativeLayout inivitedlayout;

	private Button mSendcodeButton;
	/**
	 * Drive the resend countdown; both are replaced on each successful send and cancelled in
	 * onDestroy.
	 */
	private Timer timer;
	private TimerTask task;

	/**
	 * Seconds left in the countdown; it is decremented before being shown, so the first tick after
	 * a reset shows 58.
	 */
	private int recLen = 59;

	// 是否需要填写邀请人
	private boolean isInvited;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_new);

		inivitedlayout = (RelativeLayout) findViewById(R.id.rl_inivited);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setVisibility(View.VISIBLE);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mWarnView = (TextView) findViewById(R.id.tv_warn);
		mWarnView.setText(Html
				.fromHtml("\"拇指猴\"APP<font color = '#e51c23'>用户注册都是完全免费的</font>，请不要相信任何利用平台注册收取费用的骗子信息。"));
		mSinupButton = (Button) findViewById(R.id.btn_signup);
		mPasswordText = (EditText) findViewById(R.id.et_password);
		mPasswordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		mPassword2Text = (EditText) findViewById(R.id.et_password_repeat);
		mPassword2Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});

		// 邀请码
		mInvitedText = (EditText) findViewById(R.id.et_invited);
		mInvitedText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});

		mTitleButton.setText(R.string.signup);
		mBackButton.setOnClickListener(this);
		mSinupButton.setOnClickListener(this);

		mProtocolButton = (TextView) findViewById(R.id.btn_protocol);
		mProtocolButton.setOnClickListener(this);

		mMobileText = (EditText) findViewById(R.id.et_mobile);
		mMobileText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		mVerifyText = (EditText) findViewById(R.id.et_verify);
		mVerifyText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		mSendcodeButton = (Button) findViewById(R.id.btn_mobile_send);
		mSendcodeButton.setOnClickListener(this);
		// Defaults to false when the extra is absent, which leaves the inviter row as laid out and
		// makes the inviter code optional.
		isInvited = getIntent().getBooleanExtra("isinvited", false);
		if (isInvited) {
			inivitedlayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Timer stays null if no code was ever sent successfully; cancelling stops ticks that
		// would otherwise keep posting updates to this activity's views after it is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Every click goes to BaseActivity first; the branches below handle only this screen's own
		// buttons.
		super.onClick(v);

		int id = v.getId();
		if (id == R.id.btn_protocol) {
			Intent intent = new Intent(getApplicationContext(),
					ProtocolActivity.class);
			// Needed because the activity is started from the application context rather than from
			// this activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

		} else if (id == R.id.btn_mobile_send) {
			String mobile = mMobileText.getText().toString().trim();
			if (mobile.length() == 0) {
				Util.displayToastShort(getBaseContext(), "请输入手机号码");
				return;
			}
			// Accepts exactly 11 digits starting with 1 after trimming, so "13800001111" passes
			// while a 10-digit number or one starting with 2 is rejected.
			if (!mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
				Util.displayToastShort(getBaseContext(), "请输入正确的手机号码格式");
				return;
			}
			showSendCodeDialog(mobile);

		} else if (id == R.id.btn_signup) {
			// All fields are trimmed, then checked in order: mobile present, mobile format, code,
			// password present, password length, repeat match, and inviter code only when
			// required.
			final String password = mPasswordText.getText().toString().trim();
			String pwd2 = mPassword2Text.getText().toString().trim();
			final String mobile = mMobileText.getText().toString().trim();
			String vericode = mVerifyText.getText().toString().trim();
			String invitedcode = mInvitedText.getText().toString().trim();

			if (mobile.length() == 0) {
				Util.displayToastShort(getBaseContext(), "手机号码不能为空");
				return;
			}
			if (!mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
				Util.displayToastShort(getBaseContext(), "请输入正确的手机号码格式");
				return;
			}
			if (vericode.length() == 0) {
				Util.displayToastShort(getBaseContext(), "手机验证码不能为空");
				return;
			}
			if (password.length() == 0) {
				Util.displayToastShort(getBaseContext(), "密码不能为空");
				return;
			}

			// Length is measured by Util.sLength rather than String.length; the empty case is
			// already handled by the check above.
			if (Util.sLength(password) < 6) {
				Util.displayToastShort(getBaseContext(), "密码不能少于6位");
				return;
			}

			// Both values are trimmed before comparing, so trailing spaces in only one field still
			// count as a match.
			if (!password.equals(pwd2)) {

				Util.displayToastShort(getBaseContext(), "密码输入错误，请重试");
				return;
			}
			if (isInvited) {
				if (invitedcode.length() == 0) {
					Util.displayToastShort(getBaseContext(), "邀请人不能为空");
					return;
				}
			}

			showDialog("注册中", "");
			// When no inviter is required, any text in the hidden field is dropped and null is
			// sent instead.
			if (!isInvited) {
				invitedcode = null;
			}
			OkHttpNetManager.getInstance().requestRegister(mobile, password,
					vericode, invitedcode, new StringCallback() {
						@Override
						public void onError(Call call, Exception e) {
							dismissDialog();
							onHttpException(e);

						}

						@Override
						public void onResponse(String response) {
							// The progress dialog is closed before parsing, so it goes away
							// whether the result is success or failure.
							dismissDialog();
							BaseResult result = JSON.parseObject(response,
									BaseResult.class);
							if (result.isSuccess()) {
								Util.displayToastShort(getApplicationContext(),
										"注册成功");
								Intent intent = new Intent(
										getApplicationContext(),
										LoginActivity.class);
								// Clears stored account data, then saves only the new mobile
								// number under "key_username".
								mApplication.clearAccountData();
								mApplication.setAccountData(
										"key_username", mobile);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								finish();
							} else {
								onHttpError(result);
							}

						}

					});
		}
	}

	/**
	 * Asks the user to confirm the number before any code is sent; the number is shown in red
	 * inside the HTML message, and the extra text view of the shared layout is hidden.
	 */
	private void showSendCodeDialog(final String mobile) {
		View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm,
				null);

		TextView nameTextView = (TextView) view.findViewById(R.id.msg);
		nameTextView.setText(Html.fromHtml(String.format(
				"输入的手机号码<font color=red>%s</font>确认为自己日常使用的号码?", mobile)));
		((TextView) view.findViewById(R.id.text)).setVisibility(View.GONE);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				// Both buttons share this listener and both dismiss the dialog; only the confirm
				// button goes on to send a code.
				if (v.getId() == R.id.btn_enter) {
					alert.dismiss();
					sendCode(mobile);
				} else {
					alert.dismiss();

				}
			}
		};

		Button button = (Button) view.findViewById(R.id.btn_enter);
		button.setText("是");
		button.setOnClickListener(listener);
		Button button1 = (Button) view.findViewById(R.id.btn_cancel);
		button1.setVisibility(View.VISIBLE);
		button1.setText("否");
		button1.setOnClickListener(listener);
		// Zero padding lets the custom layout fill the dialog.
		alert.setView(view, 0, 0, 0, 0);
		alert.show();

	}

	/**
	 * Requests a verification code for the given number. The send button is disabled here and
	 * stays disabled until the request fails or the countdown ends, which blocks repeated sends.
	 */
	private void sendCode(final String mobile) {
		mSendcodeButton.setEnabled(false);
		showDialog("发送中", "");
		OkHttpNetManager.getInstance().requestSendCode(null, mobile,
				0, new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						// Re-enabled on network failure so the user can retry at once.
						mSendcodeButton.setEnabled(true);
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult result = JSON.parseObject(response,
								BaseResult.class);
						if (result.isSuccess()) {
							Util.displayToastShort(getApplicationContext(),
									"验证码已经成功发送");
							recLen = 59;
							try {
								// Any earlier countdown is cancelled first so only one timer ever
								// updates the button.
								if (timer != null) {
									timer.cancel();
								}
								if (task != null) {
									task.cancel();
								}
								timer = new Timer();
								task = new TimerTask() {
									public void run() {
										// Timer runs its task on a background thread, so the
										// button changes are posted to the UI thread.
										runOnUiThread(new Runnable() { // UI
											// thread
											@Override
											public void run() {
												recLen--;
												mSendcodeButton.setText(recLen
														+ "秒");
												// Trace: starting from 59, ticks show 58 down to 0,
												// and on the 60th tick (about 60 s) recLen becomes
												// -1. That tick stops the timer, re-enables the
												// button and replaces the "-1" text with the send
												// label.
												if (recLen < 0) {
													timer.cancel();
													task.cancel();
													mSendcodeButton
															.setEnabled(true);
													mSendcodeButton
															.setText("发送验证码");
												}
											}
										});
									}
								};
								// First tick after one second, then one every second.
								timer.schedule(task, 1000, 1000);
							} catch (Exception e) {
							}

						} else {
							// A server-side failure also re-enables the button without starting a
							// countdown.
							mSendcodeButton.setEnabled(true);
							onHttpError(result);
						}

					}

				});
	}
}
