/*
 * First step of a username change, where the current username is also the phone number that
 * receives the SMS code. onCreate reads the "username" and "userid" extras and shows a masked
 * username, or closes the screen if either extra is missing. sendCode asks the server for a code
 * and starts a one-second countdown on the send button; the countdown uses recLen, timer and task
 * together. goStep2ActivityClick sends the typed code with the user id to requestVerifyCode and
 * opens ChangeUserNameStep2Activity only on success. onDestroy cancels the countdown.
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
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityChangeUserNameStep1Binding;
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
public class ChangeUserNameStep1Activity extends BaseActivity {
	private ActivityChangeUserNameStep1Binding mBinding;
	private String mUserName;
	private int mUserID;
	/**
	 * Seconds left before the send button works again, reset to 59 after each successful send.
	 * Ticks lower it to 58 at 1 s and to -1 at 60 s, which ends the countdown, so the button is
	 * disabled for about 60 seconds.
	 */
	private int recLen = 59;// 60s
	private Timer timer;
	private TimerTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_change_user_name_step1);
		View root = mBinding.getRoot();
		ViewUtils.inject(this);
		mBackButton = (ImageButton) root.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mTitleButton = (Button) root.findViewById(R.id.tv_title);
		mTitleButton.setText("用户名修改");

		mUserName = getIntent().getStringExtra("username");
		if (!TextUtils.isEmpty(mUserName)) {
			mBinding.tvUserid.setText(Util.getMobileSecretString(mUserName));
		} else {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
		}
		// getIntExtra returns 0 when the extra is absent, so 0 is treated as a missing user id.
		mUserID = getIntent().getIntExtra("userid", 0);
		if (mUserID == 0) {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
		}
	}

	/**
	 * Builds the same intent as goStep2Activity but starts it with no code check.
	 */
	public void goChangeUserNameStep2ActivityClick(View v) {
		Intent intent = new Intent(getApplicationContext(),
				ChangeUserNameStep2Activity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@OnClick(R.id.btn_mobile_send)
	public void sendCodeClick(View v) {
		// The username from onCreate is passed to sendCode as the phone number that receives the
		// code.
		if (!TextUtils.isEmpty(mUserName)) {
			sendCode(mUserName);
		} else {
			Util.displayToastShort(getApplicationContext(), "用户名无效，无法发送");
		}
	}

	@OnClick(R.id.btn_commit)
	public void goStep2ActivityClick(View v) {

		String verifyCode = mBinding.etVerify.getText().toString().trim();

		if (TextUtils.isEmpty(verifyCode)) {
			Util.displayToastShort(getApplicationContext(), "请填写收到的手机验证码");
			return;
		}

		checkCode(verifyCode);

	}

	/**
	 * The dialog shown here is dismissed in both callbacks before the result is handled.
	 */
	private void checkCode(String verifyCode) {
		showDialog();
		OkHttpNetManager.getInstance().requestVerifyCode(mUserID, mUserName,
				verifyCode, new StringCallback() {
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
							goStep2Activity();
						} else {
							onHttpError(obj);
						}
					}
				});

	}

	private void goStep2Activity() {
		Intent intent = new Intent(getApplicationContext(),
				ChangeUserNameStep2Activity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	private void sendCode(String phoneNumber) {
		// The button is disabled before the request so repeated taps cannot send again. It is
		// enabled again on a network error, on a failed result, or when the countdown ends.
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

							// Any earlier countdown is cancelled first; otherwise two tasks would
							// both lower recLen and each tick would skip a second.
							try {
								if (timer != null)
									timer.cancel();
								if (task != null)
									task.cancel();
								timer = new Timer();
								task = new TimerTask() {
									public void run() {
										// TimerTask runs on the Timer's own thread, so recLen and
										// the button are changed only inside runOnUiThread.
										runOnUiThread(new Runnable() { // UI thread
											@Override
											public void run() {
												recLen--;
												mBinding.btnMobileSend
														.setText(recLen
																+ "秒");
												// At -1 both the timer and the task are stopped, and
												// the label is reset over the "-1秒" text set just
												// before.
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
								// The first tick comes after one second and then repeats every
								// second.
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
		// Stops pending ticks so none touch the binding after the activity is destroyed.
		if (timer != null)
			timer.cancel();
		if (task != null)
			task.cancel();
		super.onDestroy();
	}

}
