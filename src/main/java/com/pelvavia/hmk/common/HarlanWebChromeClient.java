/*
 * Reports WebView load progress to whichever ProgressBar or ProgressDialog the constructor
 * received, and answers JavaScript dialogs without showing them. Alerts become short toasts. An
 * alert whose text contains either of two fixed phrases also triggers a back press on the hosting
 * activity. Every constructor casts the context to Activity, so the context passed in must be an
 * Activity.
 */
package com.pelvavia.hmk.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavia.hmk.utils.Util;

public class HarlanWebChromeClient extends WebChromeClient {
	private TextView textview = null;
	private ProgressBar progreesbar = null;
	private ProgressDialog progressDialog = null;
	private Context context = null;
	private Activity activity;

	public HarlanWebChromeClient(Context context) {
		activity = (Activity) context;
		this.context = context;
	}

	public HarlanWebChromeClient(Context context, ProgressDialog progressDialog) {
		activity = (Activity) context;
		this.context = context;
		this.progressDialog = progressDialog;
		// The dialog is shown as soon as the client is built and is dismissed in onProgressChanged
		// when progress reaches 100.
		this.progressDialog.show();
	}

	public HarlanWebChromeClient(Context context, ProgressBar progreesbar) {
		activity = (Activity) context;
		this.context = context;
		this.progreesbar = progreesbar;
		// Max 100 matches the 0 to 100 range that WebView passes to onProgressChanged.
		this.progreesbar.setMax(100);
	}

	public HarlanWebChromeClient(Context context, TextView textview) {
		activity = (Activity) context;
		this.context = context;
		this.textview = textview;
	}

	public HarlanWebChromeClient(Context context, TextView textview, ProgressBar progreesbar) {
		activity = (Activity) context;
		this.context = context;
		this.textview = textview;
		this.progreesbar = progreesbar;
		this.progreesbar.setMax(100);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The progress bar takes precedence; the dialog is only checked when no bar was given. The
		// TextView field is not read here.
		if (progreesbar != null) {
			progreesbar.setProgress(newProgress);
			// The bar is hidden at 100 and this class never shows it again, so later loads in the
			// same WebView only update a hidden bar.
			if (newProgress == 100) {
				progreesbar.setVisibility(View.GONE);
			}
		} else if (progressDialog != null) {
			if (progressDialog.isShowing() && newProgress == 100) {
				progressDialog.dismiss();
			}
		}

		super.onProgressChanged(view, newProgress);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		String success = "考试成功";
		String already_done = "已经做过";
		Util.displayToastShort(activity, message);
		// Both checks are substring matches, so any alert text that contains either phrase also
		// leaves the page.
		if(message.contains(already_done) || message.contains(success)){
			activity.onBackPressed();
		}
		// Confirming lets the page's script continue; returning true tells WebView the alert was
		// handled, so no default dialog appears.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {

		// Prompts are confirmed without a value and are never shown to the user.
		result.confirm();

		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,
			JsResult result) {
		// Before-unload requests are always confirmed, so the page can always navigate away.
		result.confirm();

		return true;
	}
}
