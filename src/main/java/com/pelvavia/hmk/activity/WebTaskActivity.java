/*
 * Shows a single web page, such as a beginner task, from the intent's "url" and "title" extras. It
 * loads the address as given, with caching off, and exposes the same JavaScriptInterface under the
 * name "android". A progress bar is handed to the chrome client. If loading fails, a placeholder
 * image replaces the web view. Links go through Util.followLink with the original address. The
 * Back key always steps through page history first.
 */
package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.common.HarlanWebChromeClient;
import com.pelvavia.hmk.common.JavaScriptInterface;
import com.pelvavia.hmk.utils.Util;

/**
 * 
 * 新手任务，web加载页面
 */

@SuppressLint("SetJavaScriptEnabled")
public class WebTaskActivity extends BaseActivity {

	WebView mWebView;

	ProgressBar mProgressBar;
	ImageView mImageView;

	Boolean isWebCanBack = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_task);

		// This is final because the anonymous WebViewClient below captures it for followLink.
		// getStringExtra yields null when the extra is absent.
		final String mUrl = getIntent().getStringExtra("url");
		String mTitle = getIntent().getStringExtra("title");

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);

		mTitleButton.setText(mTitle);

		mProgressBar = (ProgressBar) findViewById(R.id.webpb);
		mImageView = (ImageView) findViewById(R.id.iv_notask);
		// The placeholder image starts hidden and is shown only by onReceivedError.
		mImageView.setVisibility(View.GONE);
		mWebView = (WebView) findViewById(R.id.webview_newhandtask);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes every visit fetch fresh content instead of using the cache.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.addJavascriptInterface(
				new JavaScriptInterface(this, mWebView, HmkApplication
						.getInstance().getAccountData("key_userid")),
				"android");

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// The error state swaps visibility: the placeholder image appears and the web view
				// is hidden. Neither is restored by a later successful load.
				mImageView.setVisibility(View.VISIBLE);
				mWebView.setVisibility(View.GONE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Util.followLink(WebTaskActivity.this, view, url, mUrl);
				return true;
			}

		});

		mWebView.setWebChromeClient(new HarlanWebChromeClient(this,
				mProgressBar));

		mWebView.loadUrl(mUrl);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike WebActivity, no caller flag can disable history navigation here.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
