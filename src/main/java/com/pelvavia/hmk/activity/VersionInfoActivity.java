/*
 * Shows the version screen: it wires the shared title-bar buttons, reads the "name" extra and,
 * when that is present, shows it after a fixed label.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;

public class VersionInfoActivity extends BaseActivity {

	ImageView versionPicView1;
	ImageView versionPicView2;
	ImageView versionPicView3;
	ImageView versionPicView4;
	TextView mVersionNowView;
	TextView mVersionTitleView;
	String name;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_info);
		// 手动查找控件
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) this.findViewById(R.id.tv_title);
		mTitleButton.setText("版本信息");
		name = getIntent().getExtras().getString("name");
		mVersionNowView = (TextView) findViewById(R.id.tv_version_now);
		getVersionInfo();
	}

	private void getVersionInfo() {
		// A missing name leaves the text view as the layout defines it.
		if (name != null) {
			mVersionNowView.setText("当前版本  " + name);
		}

	}

	/**
	 * onStart and onStop only delegate to the base class.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
