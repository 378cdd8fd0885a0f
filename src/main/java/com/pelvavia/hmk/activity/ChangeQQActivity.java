/*
 * Lets the user replace the QQ number that arrives in the "oldQQ" intent extra. onCreate shows the
 * current value, or closes the screen if the extra is empty. commitClick checks the new input and
 * sends it with OkHttpNetManager.requestChangeQQ while a dialog is shown. A successful BaseResult
 * closes the screen; a failed result or a network exception goes to the base class handlers.
 */
package com.pelvavia.hmk.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityChangeQqBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改QQ号
 *
 */
public class ChangeQQActivity extends BaseActivity {
	private ActivityChangeQqBinding mBinding;
	/**
	 * Holds the number from the intent so that commitClick can reject a new value equal to the
	 * current one.
	 */
	private String oldQQ = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_change_qq);
		// Runs after setContentView so the views exist when the @OnClick method on btn_commit is
		// bound.
		ViewUtils.inject(this);
		View root = mBinding.getRoot();
		mBackButton = (ImageButton) root.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mTitleButton = (Button) root.findViewById(R.id.tv_title);
		mTitleButton.setText("QQ号修改");

		oldQQ = getIntent().getStringExtra("oldQQ");
		// finish() does not end onCreate at once, but the screen closes before the user can
		// submit.
		if (!TextUtils.isEmpty(oldQQ)) {
			mBinding.tvQqOriginal.setText(oldQQ);
		} else {
			Util.displayToastShort(getApplicationContext(), "请重试");
			finish();
		}
	}

	/**
	 * 确认点击
	 */
	@OnClick(R.id.btn_commit)
	public void commitClick(View v) {
		String newQQ = mBinding.etQqNew.getText().toString().trim();
		if (TextUtils.isEmpty(newQQ)) {
			Util.displayToastShort(getApplicationContext(), "请填写新的QQ号");
			return;
		}
		// The compare uses the trimmed input, so " 12345 " matches a stored "12345" and shows the
		// same prompt as an empty field.
		if (newQQ.equals(oldQQ)) {
			Util.displayToastShort(getApplicationContext(), "请填写新的QQ号");
			return;
		}
		showDialog();
		OkHttpNetManager.getInstance().requestChangeQQ(newQQ,
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						// Each callback dismisses the dialog first, so it closes on both failure
						// and success.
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
							finish();
						} else {
							onHttpError(obj);
						}
					}
				});

	}
}
