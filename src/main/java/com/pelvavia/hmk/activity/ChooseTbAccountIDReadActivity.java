/*
 * Collects an order number from the clipboard and submits its last four characters, together with
 * the integer "id" extra, to the server. onCreate sets up the listeners before it reads the id,
 * and a zero id shows a toast and triggers back. The save button validates the field, shows a
 * progress dialog and sends the request. A successful response shows a toast and calls popActivity
 * twice on the application; a failed result goes to onHttpError and a network failure to
 * onHttpException.
 */
package com.pelvavia.hmk.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityChooseTbIdReadBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChooseTbAccountIDReadActivity extends BaseActivity {

	ActivityChooseTbIdReadBinding binding;
	/**
	 * Taken from the "id" intent extra; a value of 0 means no id was passed, and this value is
	 * sent with every save request.
	 */
	private int id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_choose_tb_id_read);
		
		binding.layoutHeader.tvTitle.setText("绑定淘宝编号");
		
		initButtonListener();
		
		// getIntExtra returns 0 when the extra is absent, which the check below treats as missing.
		id = getIntent().getIntExtra("id", 0);
		if (id == 0) {//没有id别想进来
			Util.toastShortShow(this.getApplicationContext(), "请重试");
			onBackPressed();
		}
	}
	
	@Override
	public void initButtonListener() {
		super.initButtonListener();
		binding.layoutHeader.btnBack.setOnClickListener(this);
		binding.layoutChooseTbid.btnPaste.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClipboardManager cmb = (ClipboardManager) getBaseContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				if (cmb.getText() == null) {
					Util.displayToastShort(getApplicationContext(), "请先去复制订单编号");
					return;
				}
				String content = cmb.getText().toString();
				if (!TextUtils.isEmpty(content)) {
					if (!Util.isNumeric(content)) {
						Util.displayToastShort(getApplicationContext(),
								"请粘贴正确的历史淘宝订单编号");
						return;
					}
					// The minimum is four characters here because save submits exactly the last
					// four, e.g. "1234" is accepted and "123" is rejected.
					if (content.length() < 4) {
						Util.toastShortShow(getApplicationContext(),
								"请粘贴正确的历史淘宝订单编号");
						return;
					}
					binding.layoutChooseTbid.etBiningid.setText(content);
				}
			}
		});
		
		binding.btnSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String bindingid = binding.layoutChooseTbid.etBiningid.getText().toString();
				// The field can also be typed into, so guard against an empty field and against
				// one shorter than the four characters that are submitted.
				if (TextUtils.isEmpty(bindingid)) {
					Util.toastShortShow(getApplicationContext(), "请先粘贴历史淘宝订单编号");
					return;
				}
				if (bindingid.length() < 4) {
					Util.toastShortShow(getApplicationContext(), "请粘贴正确的历史淘宝订单编号");
					return;
				}
				
				// only the last four digits of the order number are submitted
				int length = bindingid.length();
				// The length check above guarantees a start index of zero or more, e.g.
				// "123456789012" submits "9012".
				String tbid = bindingid.substring(length - 4, length);
				showDialog();
				OkHttpNetManager.getInstance().requestBindTbHistoryOrderId(id, tbid, new StringCallback() {
					
					@Override
					public void onError(Call call, Exception e) {
						// Both callbacks dismiss the dialog first so it is closed whichever way
						// the request ends.
						dismissDialog();
						onHttpException(e);
					}
					
					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult result = JSON.parseObject(response, BaseResult.class);
						if (result.isSuccess()) {
							Util.toastShortShow(getApplicationContext(), "提交成功");
							// popActivity is called twice after a success; which activities it
							// removes is decided by HmkApplication.
							HmkApplication.getInstance().popActivity();
							HmkApplication.getInstance().popActivity();
						}else {
							onHttpError(result);
						}
					}
				});
			}
		});
	}
}
