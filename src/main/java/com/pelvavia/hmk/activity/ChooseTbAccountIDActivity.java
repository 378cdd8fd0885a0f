/*
 * Lets the user paste a numeric order number from the clipboard into an input field, then returns
 * the last four characters of that field to the calling activity as the "tbid" extra when back is
 * pressed. onCreate binds the layout, sets the title and wires the back and paste buttons. The
 * paste handler accepts clipboard text only if it is numeric and at least 18 characters long. If
 * the field is empty on back, the activity closes normally without setting a result.
 */
package com.pelvavia.hmk.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.databinding.ActivityChooseTbIdBinding;
import com.pelvavia.hmk.utils.Util;

public class ChooseTbAccountIDActivity extends BaseActivity {

	ActivityChooseTbIdBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_choose_tb_id);
		
		binding.layoutHeader.tvTitle.setText("绑定淘宝编号");
		
		initButtonListener();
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
				// Clipboard text that is empty but not null passes this check and then falls
				// through the isEmpty test below, so the field is left unchanged and no toast is
				// shown.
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
					// Example: a 17-digit paste is rejected with a toast, while an 18-digit paste
					// fills the field.
					if (content.length() < 18) {
						Util.displayToastShort(getApplicationContext(),
								"请粘贴正确的历史淘宝订单编号");
						return;
					}
					binding.layoutChooseTbid.etBiningid.setText(content);
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		String bindingid = binding.layoutChooseTbid.etBiningid.getText().toString();
		if (TextUtils.isEmpty(bindingid)) {
			super.onBackPressed();
		}else {
			// only the last four digits of the order number are returned
			int length = bindingid.length();
			// Math.max keeps a value shorter than four characters whole instead of producing a
			// negative start index, e.g. "123" is returned as "123".
			String tbid = bindingid.substring(Math.max(0, length - 4), length);
			Intent intent = new Intent();
			intent.putExtra("tbid", tbid);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
