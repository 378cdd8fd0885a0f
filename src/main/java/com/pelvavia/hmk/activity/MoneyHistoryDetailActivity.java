/*
 * Shows one money history entry passed in as the JSON string extra "historydata", filling five
 * text views with its amount, type, time, id and remark.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MoneyHistoryData;

public class MoneyHistoryDetailActivity extends BaseActivity {

	private MoneyHistoryData mMoneyHistoryData;
	private TextView mMoneyView;
	private TextView mTypeView;
	private TextView mDateView;
	private TextView mNumView;
	private TextView mRemarkView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money_history_detail);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("详情");

		mMoneyView = (TextView) findViewById(R.id.tv_money);
		mTypeView = (TextView) findViewById(R.id.tv_type);
		mDateView = (TextView) findViewById(R.id.tv_date);
		mNumView = (TextView) findViewById(R.id.tv_number);
		mRemarkView = (TextView) findViewById(R.id.tv_remark);

		String historydatastring = getIntent().getStringExtra("historydata");
		// Without the extra nothing is parsed, and the views keep whatever the layout gives them.
		if (historydatastring != null && historydatastring.length() > 0) {
			mMoneyHistoryData = JSON.parseObject(historydatastring,
					MoneyHistoryData.class);
			refreshData(mMoneyHistoryData);
		}
	}

	private void refreshData(MoneyHistoryData data) {
		if (data != null) {
			// Zero and positive amounts get an explicit plus sign, so an amount of 50 gains a
			// leading "+"; negative amounts already carry their minus sign from String.valueOf.
			if (data.getMoney() >= 0) {
				mMoneyView.setText("+" + data.getMoney());
			} else {
				mMoneyView.setText(String.valueOf(data.getMoney()));
			}
			mTypeView.setText(data.getTypeString());
			mDateView.setText(data.getItime());
			mNumView.setText(String.valueOf(data.getId()));
			mRemarkView.setText(data.getRemark());
		}
	}
}
