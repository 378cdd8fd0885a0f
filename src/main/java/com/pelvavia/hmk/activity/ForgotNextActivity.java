/*
 * Resets an account password using an SMS code: one button requests a code for the typed mobile
 * number and starts a resend countdown, and another button submits the mobile number, code and new
 * password. Both buttons go through onClick, which first passes the click to the base class and
 * then branches on the view id. The timer and task fields are shared by the send-code callback,
 * the countdown itself and onDestroy, which cancels them when the screen is destroyed. After a
 * successful reset, LoginActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class ForgotNextActivity extends BaseActivity {

	private EditText mMobileView;
	private EditText mVerifyText;
	private EditText mNewpwdText;
	private EditText mRepeatpwdText;
	private Button mSendcodeButton;
	private Button mConfirmButton;
	private String mUserid;
	/**
	 * Holds the number that the last code request was sent for; the confirm branch reads the
	 * mobile field again rather than using this value.
	 */
	private String mMobile;
	/**
	 * Seconds left before a resend is allowed; it is reset to 59 after each successful send and
	 * decremented before display, so the first label shows 58.
	 */
	private int recLen = 59;
	private Timer timer;
	private TimerTask task;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_next_new);
		// mBackButton, mChatButton and mTitleButton are not declared here; they are inherited from
		// the base class.
		mBackButton = (ImageButton)findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton)findViewById(R.id.btn_chat);
		mChatButton.setVisibility(View.VISIBLE);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button)findViewById(R.id.tv_title);
		mTitleButton.setText("重置密码");
		mConfirmButton = (Button)findViewById(R.id.btn_confirm);
		mConfirmButton.setOnClickListener(this);
		
		mMobileView = (EditText)findViewById(R.id.et_mobile);
		mSendcodeButton = (Button)findViewById(R.id.btn_mobile_send);
		mSendcodeButton.setOnClickListener(this);
		mVerifyText = (EditText)findViewById(R.id.et_verify);
		mNewpwdText = (EditText)findViewById(R.id.et_newpwd);
		mRepeatpwdText = (EditText)findViewById(R.id.et_repeatpwd);
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		if (task != null) {
			task.cancel();
		}
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		// The base class receives every click first, including the back and chat buttons
		// registered with this listener.
		super.onClick(v);
		if (v.getId() == R.id.btn_confirm) {
			String pwd = mNewpwdText.getText().toString().trim();
			String pwdAgain = mRepeatpwdText.getText().toString().trim();
			String code = mVerifyText.getText().toString().trim();
			String mobile = mMobileView.getText().toString().trim();
			// The checks run in order: empty password, mismatched repeat, empty code, then mobile
			// format. The first check that fails shows a toast, and no request is sent.
			if (pwd.length() == 0) {
				Util.displayToastShort(getBaseContext(), "密码不能为空");
			}else if (!pwd.equals(pwdAgain)) {
				Util.displayToastShort(getBaseContext(), "密码输入错误，请重试");
			}else if (code.length() == 0) {
				Util.displayToastShort(getBaseContext(), "手机验证码不能为空");
			}else if (mobile == null || !mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
				Util.displayToastShort(getApplicationContext(), "请输入正确的手机号码格式");
			}else {
				showDialog("重置中", "");
				OkHttpNetManager.getInstance().requestResetpwd(mobile, code, pwd, new StringCallback() {
					
					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
						if (baseResult.isSuccess()) {
							Util.displayToastShort(getApplicationContext(), "密码重置成功");
							Intent intentLogin = new Intent(getApplicationContext(), LoginActivity.class);
							// If LoginActivity is already in the back stack, the activities above
							// it are closed instead of a new login screen being stacked on top.
							intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intentLogin);
						}else {
							onHttpError(baseResult);
						}
					}
					
					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
					}
				});
			}		
		}else if (v.getId() == R.id.btn_mobile_send) {
			mMobile = mMobileView.getText().toString().trim();
            if (mMobile == null || !mMobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                Util.displayToastShort(getApplicationContext(), "请输入正确的手机号码");
                return;
            }
            // Disabling the button blocks repeat requests while one is pending. It is re-enabled
            // on a server failure, on a network error, or when the countdown ends.
            mSendcodeButton.setEnabled(false);
            showDialog("发送中", "");
            OkHttpNetManager.getInstance().requestSendCode(null, mMobile, 1, new StringCallback() {
				
				@Override
				public void onResponse(String response) {
					dismissDialog();
					BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
					if (baseResult.isSuccess()) {
						Util.displayToastShort(getApplicationContext(), "验证码已经成功发送");
						recLen = 59;
						try {
							// Any earlier countdown is cancelled so that only one countdown
							// updates the button. A new Timer is created because a cancelled Timer
							// cannot schedule again.
							if(timer != null){
								timer.cancel();
							}
							if(task != null){
								task.cancel();
							}
							timer = new Timer();
							// counts down once per second until the code can be resent
							task = new TimerTask() {
								@Override
								public void run() {
									// TimerTask runs on the timer's own thread, so button updates
									// are posted to the UI thread.
									runOnUiThread(new Runnable() {
										public void run() {
										recLen--;
										mSendcodeButton.setText(recLen
												+ "秒后可重发");
										// Trace: after 59 ticks recLen is 0 and the label shows 0.
										// On the 60th tick it becomes -1, and the timer stops, the
										// button is re-enabled and its label is restored, about 60
										// seconds after the send.
										if (recLen < 0) {
											timer.cancel();
											task.cancel();
											mSendcodeButton.setEnabled(true);
											mSendcodeButton.setText("发送验证码");
										}
									}
									});
								}
							};
							// The first tick comes one second after scheduling, and later ticks
							// follow every second.
							timer.schedule(task, 1000, 1000);
						} catch (Exception e) {
						}
					}else {
						mSendcodeButton.setEnabled(true);
						onHttpError(baseResult);
					}
				}
				
				@Override
				public void onError(Call call, Exception e) {
					dismissDialog();
					mSendcodeButton.setEnabled(true);
					onHttpException(e);
				}
			});
		}
	}
}
