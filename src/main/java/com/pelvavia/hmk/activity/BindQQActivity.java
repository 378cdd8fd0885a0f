/*
 * Binds a QQ number to the account in two steps. onClick on the confirm button rejects an empty
 * trimmed entry, then showBankAlert asks the user to check the number in a custom dialog, and only
 * that dialog's enter button calls requestBindqq. requestBindqq shows a progress dialog and posts
 * the number. On success it broadcasts event_binding_change and leaves the screen; both the
 * response and the error path dismiss the progress dialog first.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BindQQActivity extends BaseActivity {

	private EditText mQQText;
	private Button mConfirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_qq_new);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("绑定QQ号");

		mConfirmButton = (Button) findViewById(R.id.btn_confirm);
		mConfirmButton.setOnClickListener(this);

		mQQText = (EditText) findViewById(R.id.et_qq);

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Only emptiness is checked here; the number's format is left to the server.
		if (view.getId() == R.id.btn_confirm) {
			String qqtext = mQQText.getText().toString().trim();
			if(TextUtils.isEmpty(qqtext)){
				Util.displayToastShort(getBaseContext(), "QQ号不能为空");
			}else{
				showBankAlert(qqtext);
			}
		}
	}

	/**
	 * On failure the screen stays open so the user can correct the number and confirm again.
	 */
	private void requestBindqq(final String qq){
		showDialog("绑定中", "");
		OkHttpNetManager.getInstance().requestBindqq(qq, new StringCallback() {
			@Override
			public void onResponse(String response) {
				dismissDialog();
				BaseResult result = JSON.parseObject(response, BaseResult.class);
				if(result.isSuccess()){
					Intent intent = new Intent("com.pelvavia.hmk.event_binding_change");
					sendBroadcast(intent);
					Util.displayToastShort(getApplicationContext(), "QQ绑定成功");
					BindQQActivity.this.onBackPressed();
				}else{
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHttpException(e);
			}
		});
	}
	
	/**
	 * The dialog reuses the alert_picklistconfirm layout with the number in its message. The enter
	 * button starts the request before dismissing, while cancel and any other id only dismiss.
	 */
	private void showBankAlert(final String qqtext){
		//确认绑定QQ号对话框
		View detailView = this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
		TextView textView = (TextView) detailView.findViewById(R.id.msg);
		textView.setText("确定绑定 QQ : "+qqtext+" ?");
		TextView suretip = (TextView) detailView.findViewById(R.id.text);
		suretip.setVisibility(View.VISIBLE);
		suretip.setText("请核对号码是否正确？");
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_enter:
					requestBindqq(qqtext);
					alert.dismiss();
					break;
					
				case R.id.btn_cancel:
					alert.dismiss();
					break;

				default:
					alert.dismiss();
					break;
				}
			}
		};
		Button bt = (Button) detailView.findViewById(R.id.btn_enter);
		bt.setText("确定");
		bt.setOnClickListener(listener);
		bt = (Button) detailView.findViewById(R.id.btn_cancel);
		bt.setVisibility(View.VISIBLE);
		bt.setText("取消");
		bt.setOnClickListener(listener);
		// Zero spacing lets the custom layout fill the whole dialog.
		alert.setView(detailView, 0, 0, 0, 0);
		alert.show();
	}

}
