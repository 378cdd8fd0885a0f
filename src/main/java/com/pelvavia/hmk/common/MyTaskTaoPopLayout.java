/*
 * Shows a panel with a WebView of an order page and a button that stays disabled until a countdown
 * ends. showPopWindow loads the page with login and order parameters and resets the button and the
 * seconds. The countdown itself starts only in onPageFinished and ticks once per second on the UI
 * thread until secs reaches zero. Clicking the enabled button hides the panel, stops loading and
 * records the click time. The context must be an Activity because it is cast and used for
 * runOnUiThread.
 */
package com.pelvavia.hmk.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.network.OkHttpNetManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MyTaskTaoPopLayout extends RelativeLayout {
    Button mEnterBtn;
    Activity context;
    Timer  mTimer;
    TimerTask mTimerTask;
    WebView mWebView;
    /**
     * Remaining countdown seconds; showPopWindow sets this value and each timer tick lowers it by
     * one.
     */
    int secs = 0;
    public MyTaskTaoPopLayout(Context context) {
        this(context, null);
    }
    public MyTaskTaoPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
        initViews();
    }
    private void initViews(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_mytasktao_poplayout, null);
        final ProgressBar  webpb=(ProgressBar) contentView.findViewById(R.id.webpb);
        mWebView = (WebView) contentView.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch the page from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mEnterBtn = (Button)contentView.findViewById(R.id.btn_enter);
        // Stays disabled until a countdown finishes.
        mEnterBtn.setEnabled(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Any earlier timer is cancelled first, so a second page-finished event does not
                // run two countdowns that both decrement secs.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }

                // 每秒倒计时，结束后才允许点击按钮
                mTimer = new Timer();
                mTimerTask = new TimerTask() {

                    @Override
                    public void run() {
                        context.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Runs on the UI thread, so secs only changes there. Example: with
                                // secs 3 the label shows 2, then 1, then 0, and at 0 the timer
                                // stops and the button enables. A start value of 0 goes to -1 on
                                // the first tick and enables the button after one second.
                                secs--;
                                mEnterBtn.setText("开始操作任务(" + secs + "秒)");
                                if (secs <= 0) {
                                    mTimer.cancel();
                                    mTimerTask.cancel();
                                    mEnterBtn.setText("开始操作任务");
                                    mEnterBtn.setTextColor(getResources().getColor(R.color.popwindow_green_textcolor));
                                    mEnterBtn.setEnabled(true);

                                }
                            }
                        });

                    }
                };
                // The first tick comes after one second, then one tick every second.
                mTimer.schedule(mTimerTask, 1000, 1000);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // On a load error the WebView is hidden.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView rather than being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }
        });

        // The chrome client fills the progress bar and hides it at 100.
        mWebView.setWebChromeClient(new HarlanWebChromeClient(context,webpb));
        addView(contentView);
    }
    public void showPopWindow(int secs,String buyerAccount,int taskType,final int oid,int type,final int isflow){
        setVisibility(RelativeLayout.VISIBLE);
        // The order fields are added to the map from getLoginParams, and logrequest then builds
        // the page URL from that map.
        HashMap<String, String> paramsmap=OkHttpNetManager.getInstance().getLoginParams();
        paramsmap.put("buyeraccount", buyerAccount);
        paramsmap.put("task_type", String.valueOf(taskType));
        paramsmap.put("oid", String.valueOf(oid));
        paramsmap.put("type", String.valueOf(type));
        String url=OkHttpNetManager.getInstance().logrequest("https://m.shop-service.example/inspage!takeOrderRequest.htm", paramsmap);
        mWebView.loadUrl(url);
        // Reset on every show, because an earlier countdown may have enabled the button.
        mEnterBtn.setEnabled(false);
        this.secs = secs;
        if (this.secs > 0) {
            // The label shows the starting seconds until the first tick, which begins after the
            // page finishes loading.
            mEnterBtn.setText("开始操作任务("+this.secs+"秒)");
        } else {
            mEnterBtn.setText("开始操作任务");
        }
        mEnterBtn.setTextColor(getResources().getColor(R.color.popwindow_gray_textcolor));

        // A new listener on each call captures this call's oid and isflow.
        mEnterBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(RelativeLayout.GONE);
                mWebView.stopLoading();

                // The key joins oid and isflow as text, for example oid 12 with isflow 1 gives
                // "121". The value is the click time in milliseconds.
                HmkApplication.getInstance().setAccountData(String.valueOf(oid)+isflow, String.valueOf(System.currentTimeMillis()));
            }
        });

    }
}
