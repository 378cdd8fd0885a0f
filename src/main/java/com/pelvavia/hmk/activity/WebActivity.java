/*
 * Shows a web page whose title, address and options come from the launching intent's extras. The
 * view gets JavaScript, DOM storage and the default cache, blocks mixed content on API 21 and
 * later, and exposes a JavaScriptInterface named "android" that is built with the stored user id.
 * Every link the page follows is handed to Util.followLink instead of being loaded in place. A
 * progress dialog is shared with the chrome client and dismissed when a load finishes or fails.
 * Back walks the page history unless the caller turned that off.
 */
package com.pelvavia.hmk.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.common.HarlanWebChromeClient;
import com.pelvavia.hmk.common.JavaScriptInterface;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 通用web页面显示界面
 */
public class WebActivity extends BaseActivity {

	WebView mWebView;
	Timer mTimer;

	int tasktype;
	long taskid;
	int isflow;

	ProgressBar mProgressBar;

	Button mEnterBtn;

	RelativeLayout mPopLayout;

	WebView mPopWebView;

	// 标题名称
	String mTitle;
	String mUrl;

	TimerTask mTimerTask;
	int secs;



	String mRuleUrl;

	boolean isshowpopwindow;
	boolean isshowed;
	
	boolean iswebcanback = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mWebView = (WebView) findViewById(R.id.webview);
		// getExtras() is read without a null check, so the launching intent must carry extras;
		// title and url are expected among them.
		mTitle = getIntent().getExtras().getString("title");
		mUrl = getIntent().getExtras().getString("url");
		
		// A missing extra defaults to true, so history navigation on Back stays on unless the
		// caller passes false explicitly.
		iswebcanback =  getIntent().getExtras().getBoolean("iswebcanback", true);

		isshowpopwindow = getIntent().getExtras().getBoolean(
				"isshowpopwindow", false);

		mTitleButton.setText(mTitle);



		mPopLayout = (RelativeLayout) findViewById(R.id.rl_popwindow);
		mPopLayout.setVisibility(View.GONE);

		// Only popup-style launches read the task id and type and record an account-data entry;
		// other launches leave taskid, tasktype and isflow at 0.
		if (isshowpopwindow) {
			taskid = getIntent().getExtras().getLong("id");
			tasktype = getIntent().getExtras().getInt("tasktype");

			if (TaskDataUtil.isFlowTask(tasktype))
				isflow = 1;
			else
				isflow = 0;

			// The key is the task id with the flow flag appended as text. For example, task 42 as
			// a flow task gives "421" and as a normal task gives "420". The entry is written only
			// when absent, so the stored millisecond time stays that of the first opening.
			if (!HmkApplication.getInstance().hasAccountData(
					String.valueOf(taskid) + isflow)) {
				HmkApplication.getInstance()
						.setAccountData(
								String.valueOf(taskid) + isflow,
								String.valueOf(System.currentTimeMillis()));
			}

		}

		mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		// setMixedContentMode exists only from API 21, so older devices keep the WebView default.
		if (Build.VERSION.SDK_INT >= 21) {
			mWebView.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		mWebView.addJavascriptInterface(
				new JavaScriptInterface(this, mWebView, HmkApplication
						.getInstance().getAccountData("key_userid")),
				"android");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// mDialog is created below this anonymous client, so the null check covers any
				// callback that runs before it is assigned.
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}

			// On error the dialog is closed and the WebView is hidden, so the user gets a toast
			// asking them to exit and retry instead of a broken page.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				mWebView.setVisibility(View.GONE);
				Util.displayToastShort(getApplicationContext(), "请求失败，请退出重试");
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading the link itself. followLink
				// receives the resolved start address alongside the clicked one.
				Util.followLink(WebActivity.this, view, url, OkHttpNetManager.serverUrl(mUrl));
				return true;
			}

		});

		mDialog = new MyProgressDialog(this, "Loading...");
		mDialog.setOwnerActivity(this);
		mDialog.setCanceledOnTouchOutside(false);

		mWebView.setWebChromeClient(new HarlanWebChromeClient(this, mDialog));

		// The raw extra is passed through OkHttpNetManager.serverUrl before loading, and the same
		// conversion is repeated in shouldOverrideUrlLoading.
		mWebView.loadUrl(OkHttpNetManager.serverUrl(mUrl));

	}

	/**
	 * Back is consumed only when there is history and iswebcanback is set; otherwise the base
	 * activity handles the key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && iswebcanback) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
