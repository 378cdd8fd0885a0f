/*
 * Changes the logged-in user's password. The form is read from three fields, checked locally, then
 * sent as old and new password; on a successful reply the new password is saved to account data
 * and the screen closes.
 */
package com.pelvavia.hmk.activity;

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

import okhttp3.Call;

public class ResetLoginpwdActivity extends BaseActivity {

	private EditText mNewpwdText;
	private EditText mRepeatpwdText;
	private EditText mOldpwdText;

	private Button mConfirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_loginpwd_new);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("修改登录密码");

		mConfirmButton = (Button) findViewById(R.id.btn_confirm);
		mConfirmButton.setOnClickListener(this);

		mOldpwdText = (EditText) findViewById(R.id.et_oldpwd);
		mNewpwdText = (EditText) findViewById(R.id.et_newpwd);
		mRepeatpwdText = (EditText) findViewById(R.id.et_repeatpwd);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		int id = v.getId();
		// Checks run in order: new password present, repeat matches, old password present; the
		// first failure shows a toast and stops.
		if (id == R.id.btn_confirm) {
			final String password = mNewpwdText.getText().toString().trim();
			String pwd2 = mRepeatpwdText.getText().toString().trim();
			final String oldpwd = mOldpwdText.getText().toString().trim();

			if (password.length() == 0) {
				Util.displayToastShort(getBaseContext(), "新密码不能为空");
				return;
			}
			if (!password.equals(pwd2)) {

				Util.displayToastShort(getBaseContext(), "两次输入的密码不一样");
				return;
			}
			if (oldpwd.length() == 0) {
				Util.displayToastShort(getBaseContext(), "旧密码不能为空");
				return;
			}
			// Progress dialog stays up until one of the callbacks dismisses it.
			showDialog("修改中", "");
			OkHttpNetManager.getInstance().requestUpdatepwd(oldpwd, password,
					new StringCallback() {
						@Override
						public void onError(Call call, Exception e) {
							dismissDialog();
							onHttpException(e);

						}

						@Override
						public void onResponse(String response) {
							dismissDialog();
							BaseResult result = JSON.parseObject(response,
									BaseResult.class);
							if (result.isSuccess()) {
								Util.displayToastShort(getApplicationContext(),
										"密码修改成功");
								// Keeps the stored password in step with the server after the
								// change; password is final so the callback can capture it.
								mApplication.setAccountData(
										"key_password", password);
								// Leaves the screen the same way the back key would.
								onBackPressed();
							} else {
								onHttpError(result);
							}

						}

					});
		}

	}

}
