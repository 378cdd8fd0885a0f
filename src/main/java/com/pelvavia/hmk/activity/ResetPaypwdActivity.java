/*
 * Sets up only the shared header for the pay-password screen: a back button, a chat button, both
 * routed to the inherited click handler, and the title text.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvavia.hmk.R;

public class ResetPaypwdActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_paypwd);
		
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("修改支付密码");
	}
}
