/*
 * Shows the user agreement page in a WebView under the shared title bar, with the back button
 * handled by the base activity and the chat button hidden.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.network.OkHttpNetManager;

public class ProtocolActivity extends BaseActivity {
	
	private WebView mWebview;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        
        mBackButton = (ImageButton)this.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton)this.findViewById(R.id.btn_chat);
		// INVISIBLE keeps the button's space, so the title bar layout does not shift.
		mChatButton.setVisibility(View.INVISIBLE);
		
		mTitleButton = (Button)this.findViewById(R.id.tv_title);
		mTitleButton.setText("用户协议");
		
		mWebview = (WebView)this.findViewById(R.id.webview);
		mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links are loaded in this same WebView rather than handed to another app.
				view.loadUrl(url);
				return false;
			}
		});
		
		WebSettings webSetting = mWebview.getSettings();
		
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The agreement page is loaded with JavaScript enabled and single-column layout.
        webSetting.setJavaScriptEnabled(true);
		
        mWebview.loadUrl(OkHttpNetManager.serverUrl("https://m.shop-app.example/static/protocol_wap.html"));
    }
}
