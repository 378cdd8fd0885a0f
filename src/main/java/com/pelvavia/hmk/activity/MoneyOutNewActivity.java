/*
 * Hosts the withdrawal web page whose URL and title arrive as intent extras. onCreate enables
 * JavaScript, exposes a JavaScriptInterface to the page under the name "android" and routes every
 * link through Util.followLink. It also shows a progress dialog, which is dismissed when the page
 * finishes or fails to load. The back key walks the WebView history before leaving the activity,
 * and the top-right button opens the withdrawal detail page in WebActivity.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.common.HarlanWebChromeClient;
import com.pelvavia.hmk.common.JavaScriptInterface;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyProgressDialog;

public class MoneyOutNewActivity extends BaseActivity {

	WebView mWebView;
	String mUrl;
	String mTitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_money_out_new);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mChatButton.setVisibility(View.GONE);
		
		mOtherButton = (Button) findViewById(R.id.btn_other);
		mOtherButton.setText("提现明细");
		mOtherButton.setOnClickListener(this);
		mOtherButton.setVisibility(View.VISIBLE);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		
		mWebView = (WebView)findViewById(R.id.webview);
		
		// Both extras are required: getExtras() is not null-checked, and mUrl is loaded exactly as
		// received.
		mTitle = getIntent().getExtras().getString("title");
		mUrl = getIntent().getExtras().getString("url");
		
		mTitleButton.setText(mTitle);
		
		mWebView.getSettings().setJavaScriptEnabled(true);
		
		// The page's scripts reach this object as "android"; it is built with the user id read
		// from the stored account data.
		mWebView.addJavascriptInterface(new JavaScriptInterface(MoneyOutNewActivity.this,mWebView, HmkApplication.getInstance().getAccountData("key_userid")), "android");

		mWebView.setWebViewClient(new WebViewClient() {
			
			@Override
		    public void onPageFinished(WebView view, String url) {
		        super.onPageFinished(view, url);
		        if (mDialog != null && mDialog.isShowing()) {
		        	mDialog.dismiss();
				}
		    }
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				// On a load error the WebView is hidden, leaving only the toast, and the dialog is
				// closed just as it is on a finished page.
				mWebView.setVisibility(View.GONE);
				Util.displayToastShort(getApplicationContext(), "请求失败，请退出重试");
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Util.followLink(MoneyOutNewActivity.this, view, url, mUrl);
				// Returning true stops the WebView from loading the link itself, so navigation
				// happens only through Util.followLink, which is also given the starting URL.
				return true;
			}
		});
		// The dialog is created before the chrome client, which receives it, and before loadUrl,
		// so both clients find it in place once loading starts.
		mDialog = new MyProgressDialog(this, "Loading...");
		mDialog.setOwnerActivity(this);
		mWebView.setWebChromeClient(new HarlanWebChromeClient(this,mDialog));
		
		mWebView.loadUrl(mUrl);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back goes to the previous web page while history exists; only on the first page does it
	    // fall through to the base handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)
	            && mWebView.canGoBack()) {
	    	mWebView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		if (v.getId() == R.id.btn_other) {
			Intent intent = new Intent(getApplicationContext(),WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The detail URL is built from the login parameters alone, without the account type
			// the withdrawal page was given.
			String url = OkHttpNetManager
					.getInstance()
					.logrequest(
							"https://m.shop.example/inspage!getMoneyDetail.htm",
							OkHttpNetManager
									.getInstance().getLoginParams());
			intent.putExtra("title", "提现明细");
			intent.putExtra("url", url);
			startActivity(intent);
		}
	}

}
