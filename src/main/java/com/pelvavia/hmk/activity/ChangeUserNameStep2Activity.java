/*
 * Second step of a username change. The user types a new username, which is also sent to sendCode
 * as the phone number for an SMS code. commitClick then submits the new username, the code and the
 * login password through requestChangeUserName. On success the new username is stored under
 * "key_username", HmkApplication.exit() is called and LoginActivity is started. The send button
 * uses the same 60-second countdown as step 1, built from recLen, timer and task and cancelled in
 * onDestroy.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityChangeUserNameStep2Binding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 修改用户名页面
 *
 */
public class ChangeUserNameStep2Activity extends BaseActivity {
	ActivityChangeUserNameStep2Binding mBinding;
	/**
	 * Countdown seconds for the send button: reset to 59 after each successful send and lowered by
	 * one each second until it reaches -1.
	 */
	private int recLen = 59;// 60s
	private Timer timer;
	private TimerTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_change_user_name_step2);
		ViewUtils.inject(this);
		View root = mBinding.getRoot();
		mBackButton = (ImageButton) root.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mTitleButton = (Button) root.findViewById(R.id.tv_title);
		mTitleButton.setText("用户名修改");

	}

	@OnClick(R.id.btn_mobile_send)
	public void sendCodeClick(View v) {
		// A code can be requested only after a new username is typed, because that value is the
		// number the code is sent to.
		String newUserName = mBinding.etUsernameNew.getText().toString().trim();
		if (TextUtils.isEmpty(newUserName)) {
			Util.displayToastShort(getApplicationContext(), "请填写新的用户名");
			return;
		}
		sendCode(newUserName);
	}

	@OnClick(R.id.btn_commit)
	public void commitClick(View v) {
		// Declared final because the success callback in requestCommit stores this value.
		final String newUserName = mBinding.etUsernameNew.getText().toString()
				.trim();
		String verifyCode = mBinding.etVerify.getText().toString().trim();
		String password = mBinding.etPassword.getText().toString().trim();

		// The three fields are checked in order and only the first empty one is reported, so one
		// tap shows at most one toast.
		if (TextUtils.isEmpty(newUserName)) {
			Util.displayToastShort(getApplicationContext(), "请填写新的用户名");
			return;
		}
		if (TextUtils.isEmpty(verifyCode)) {
			Util.displayToastShort(getApplicationContext(), "请填写收到的手机验证码");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			Util.displayToastShort(getApplicationContext(), "请填写示例平台登陆密码");
			return;
		}
		// The dialog is shown here, and requestCommit's callbacks dismiss it, so any other caller
		// of requestCommit must show it first.
		showDialog();
		requestCommit(newUserName, verifyCode, password);

	}

	private void requestCommit(final String newUserName, String smsCode,
			String password) {
		OkHttpNetManager.getInstance().requestChangeUserName(newUserName,
				smsCode, password, new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult obj = JSON.parseObject(response,
								BaseResult.class);
						if (obj.isSuccess()) {
							Util.displayToastShort(getApplicationContext(),
									"修改成功");
							// The new name is saved before exit() and before LoginActivity starts,
							// so the login screen can read it.
							mApplication.setAccountData(
									"key_username", newUserName);
							HmkApplication.getInstance().exit();
							Intent intent = new Intent(getApplicationContext(),
									LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						} else {
							onHttpError(obj);
						}
					}
				});
	}

	private void sendCode(String phoneNumber) {
		// Disabled while the request runs, and enabled again on error, on a failed result, or when
		// the countdown passes zero.
		mBinding.btnMobileSend.setEnabled(false);
		showDialog("发送中", "");
		OkHttpNetManager.getInstance().requestSendCode(null, phoneNumber, 1,
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						mBinding.btnMobileSend.setEnabled(true);
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult obj = JSON.parseObject(response,
								BaseResult.class);
						if (obj.isSuccess()) {
							Util.displayToastShort(getApplicationContext(),
									"验证码已经成功发送");

							recLen = 59;

							// Any running countdown is cancelled before a new Timer starts, so
							// only one task lowers recLen.
							try {
								if (timer != null)
									timer.cancel();
								if (task != null)
									task.cancel();
								timer = new Timer();
								task = new TimerTask() {
									public void run() {
										// Timer callbacks run off the main thread, so the
										// decrement and the view updates are posted to the UI
										// thread.
										runOnUiThread(new Runnable() { // UI thread
											@Override
											public void run() {
												recLen--;
												mBinding.btnMobileSend
														.setText(recLen
																+ "秒");
												if (recLen < 0) {
													timer.cancel();
													task.cancel();
													mBinding.btnMobileSend
															.setEnabled(true);
													mBinding.btnMobileSend
															.setText("获取验证码");
												}
											}
										});
									}
								};
								// Ticks start one second after the send and repeat every second
								// until recLen drops below zero.
								timer.schedule(task, 1000, 1000);
							} catch (Exception e) {
							}
						} else {
							mBinding.btnMobileSend.setEnabled(true);
							onHttpError(obj);
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops a countdown that is still running from updating the button after
		// the screen is gone.
		if (timer != null)
			timer.cancel();
		if (task != null)
			task.cancel();
		super.onDestroy();
	}

}
