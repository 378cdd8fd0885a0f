/*
 * Lets the user pick a birth date with a year-month-day popup and returns it with the computed
 * age. The date starts as 1990-01-01, or as the "birth" extra when that parses as yyyy-MM-dd. Each
 * change in the picker rewrites the birth and age labels, and confirming returns those label texts
 * as the result; cancelling just goes back.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.utils.Util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectAgeActivity extends BaseActivity implements
		TimePopupWindow.OnTimeSelectListener, TimePopupWindow.OnCancelListener, TimePopupWindow.OnTimeChangeListener {

	Date date;
	TextView mBirthTextView;
	TextView mAgeTextView;
	TimePopupWindow mTimePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_age);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("选择年龄");

		mBirthTextView = (TextView) findViewById(R.id.tv_birth);
		mAgeTextView = (TextView) findViewById(R.id.tv_now_age);
		String strdate = getIntent().getStringExtra("birth");
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// This fallback is parsed first so date is set even when the extra is missing or fails
			// to parse.
			date = format.parse("1990-01-01");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(strdate)) {
			try {
				date = format.parse(strdate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mTimePicker = getTimePickerInstance();
		mTimePicker.setTime(date);
		// Filling the labels here means a confirm with no scrolling still returns the starting
		// date and age.
		onTimeChange(date);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Shows the popup on every window focus change, anchored at the bottom over the age label
		// and opened at the current date.
		mTimePicker.showAtLocation(mAgeTextView, Gravity.BOTTOM, 0, 0, date);

	}

	private TimePopupWindow getTimePickerInstance() {
		mTimePicker = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
		mTimePicker.setOnCancelListener(this);
		mTimePicker.setOnTimeSelectListener(this);
		mTimePicker.setOnTimeChangeListener(this);
		// Picker years are limited to 1961 through 1998.
		mTimePicker.setRange(1961, 1998);
		return mTimePicker;
	}

	public String getTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	@Override
	public void onCancel() {
		onBackPressed();
	}

	@Override
	public void onTimeSelect(Date selectDate) {
		String birth = mBirthTextView.getText().toString();
		String age = mAgeTextView.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("birth", birth);
		intent.putExtra("age", age);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onTimeChange(Date date) {
		mBirthTextView.setText(getTime(date));
		// The age comes from Util.getAge and is shown with a whole-years suffix.
		mAgeTextView.setText(Util.getAge(date) + "周岁");

	}
}
