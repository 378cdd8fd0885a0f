/*
 * Exposes methods to a WebView page's JavaScript so the page can drive the app. The page can go
 * back, log out, open task or chat screens, launch shopping apps or a browser, and copy a code to
 * the clipboard. Bridge calls arrive off the main thread, so most methods post their work through
 * a Handler before touching the activity or WebView. actPlatQQService instead issues a network
 * request and starts the chat from its callback.
 */
package com.pelvavia.hmk.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MessageDetailActivity;
import com.pelvavia.hmk.activity.TaskTaoSpecialFlowActivity;
import com.pelvavia.hmk.activity.TaskTaoSpecialPayActivity;
import com.pelvavia.hmk.data.ChatServiceResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.ApkFile;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JavaScriptInterface {

    Activity activity;
    WebView  webView;
    String   userid;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs this object. Build
     * this object on the main thread so that posted work can safely touch views and start
     * activities.
     */
    Handler  handler = new Handler();

    public JavaScriptInterface(Activity activity, WebView webView, String userid) {
        this.activity = activity;
        this.webView = webView;
        this.userid = userid;
    }

    /**
     * 提供给页面调用的方法
     */
    @JavascriptInterface
    public void adrdMethod() {
        handler.post(new Runnable() {
            public void run() {

            }
        });
    }

    /**
     * 提供返回键
     */
    @JavascriptInterface
    public void goBack() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Steps back through the WebView history first, and closes the activity only when
                // there is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 提供退出登录
     */
    @JavascriptInterface
    public void clientLoginOut() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // The application's exit routine runs first. Then the login screen starts with
                // NEW_TASK set.
                HmkApplication.getInstance().exit();
                intent.setClass(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    // 拿到抢单的结果
    @JavascriptInterface
    public void getPickTaskResult(final int status, final String msg, final long taskid, final int taskType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Status 0 opens the task screen that TaskDataUtil picks for taskType and taskid,
                // then closes this activity. Any other status only shows msg as a toast.
                if (status == 0) {
                    Intent intent = TaskDataUtil.getTaskTaoIntent(activity, taskType, taskid);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Util.displayToastShort(activity, msg);
                }
            }
        });
    }

    // 打开任务流程
    @JavascriptInterface
    public void getTaskDetailResult(final long taskid, final int taskType, final int type,
            final int flashType, final int isRefundType,
            final int is_fav_goods, final int is_fav_cart, final int is_fav_shop) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Intent intent = null;
                // Task type 9 opens the flow screen and every other type opens the pay screen.
                // Both receive the same extras.
                if (taskType == 9){
                     intent = new Intent(activity.getApplicationContext(),
                            TaskTaoSpecialFlowActivity.class);

                }else {
                    intent = new Intent(activity.getApplicationContext(),
                            TaskTaoSpecialPayActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each argument from the page is forwarded under a key with the same name.
                intent.putExtra("taskid", taskid);
                intent.putExtra("taskType", taskType);
                intent.putExtra("flashType", flashType);
                intent.putExtra("isRefundType", isRefundType);
                intent.putExtra("type", type);
                intent.putExtra("is_fav_goods", is_fav_goods);
                intent.putExtra("is_fav_cart", is_fav_cart);
                intent.putExtra("is_fav_shop", is_fav_shop);
                activity.startActivity(intent);
            }
        });
    }

    // 拿到查找客服的结果
    @JavascriptInterface
    public void getConnectResult(final long taskid, final int suserid, final int ruserid, final String extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity,
                        MessageDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The task id is sent under "bid" and the task type is fixed at 7 whatever the
                // page passes; extra is not forwarded.
                intent.putExtra("bid", taskid);
                intent.putExtra("s_userid", suserid);
                intent.putExtra("r_userid", ruserid);
                intent.putExtra("tasktype", 7);

                activity.startActivity(intent);
            }
        });
    }

    // 商品链接结果
    @JavascriptInterface
    public void getCommodityUrlResult(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Known scheme prefixes launch the matching app by package name, or toast an
                // install prompt when it is missing. Any other URL is opened through a browsable
                // VIEW intent.
                if (url.startsWith("taobao:")) {
                    // Only the package is launched; the url itself is not handed to the app.
                    if (ApkFile.isAPKinstall(activity, "com.taobao.taobao")) {
                        ApkFile.startAnotherApp(activity, "com.taobao.taobao");
                    } else {
                        Util.displayToastShort(activity, "请先安装手机淘宝客户端");// 淘宝
                    }
                } else if (url.startsWith("meilishuo:")) {
                    if (ApkFile.isAPKinstall(activity, "com.meilishuo")) {
                        ApkFile.startAnotherApp(activity, "com.meilishuo");
                    } else {
                        Util.displayToastShort(activity, "请先安装手机美丽说客户端");// 美丽说
                    }
                } else if (url.startsWith("tmall:")) {
                    if (ApkFile.isAPKinstall(activity, "com.tmall.wireless")) {
                        ApkFile.startAnotherApp(activity, "com.tmall.wireless");
                    } else {
                        Util.displayToastShort(activity, "请先安装手机天猫客户端");// 天猫
                    }
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    activity.startActivity(intent);
                }
            }
        });
    }


    // 淘口令直接打开任务流程
    @JavascriptInterface
    public void openTbAppForTcodeTask(final String tcode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The code is placed on the clipboard before Taobao starts, so it is already there
                // when the app opens. Without Taobao nothing is copied.
                if (ApkFile.isAPKinstall(activity, "com.taobao.taobao")) {
                    // ClipData and android.content.ClipboardManager exist from API 11; older
                    // devices use the android.text clipboard, which only takes plain text.
                    if (Build.VERSION.SDK_INT >= 11) {
                        ClipboardManager clip = (ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪贴板管理器
                        clip.setPrimaryClip(ClipData.newPlainText("",
                                tcode));
                    } else {
                        android.text.ClipboardManager clip = (android.text.ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪贴板管理器
                        clip.setText(tcode);
                    }
                    Util.displayToastShort(activity, "淘口令复制成功");
                    ApkFile.startAnotherApp(activity, "com.taobao.taobao");
                } else {
                    Util.displayToastShort(activity, "请先安装手机淘宝客户端");// 淘宝
                }
            }
        });
    }

    //通过调起qq
    @JavascriptInterface
    public void actPlatQQService() {
        // Not posted to the handler; the request runs asynchronously and the chat starts from
        // whichever callback fires.
        OkHttpNetManager.getInstance().requestChatServicePlat(
                new StringCallback() {

                    @Override
                    public void onResponse(String data) {
                        // Platform 0 is the fallback. An exception while parsing or reading the
                        // result is swallowed and leaves 0.
                        int platInt = 0;
                        try {
                            ChatServiceResult result = JSON.parseObject(data,
                                    ChatServiceResult.class);
                            platInt = result.getPlat();
                        } catch (Exception e) {
                        }
                        TaskDataUtil.startChatService(activity, platInt);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request uses platform 0, the same as a response that cannot be
                        // parsed.
                        TaskDataUtil.startChatService(activity, 0);
                    }
                });

    }

    //调起浏览器
    @JavascriptInterface
    public void Browser(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike getCommodityUrlResult, no scheme prefixes are checked here; every URL
                // goes straight to a browsable VIEW intent.
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void toAppTab(final String tab) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @JavascriptInterface
    public void OpenAd(final String adId, final String adUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @JavascriptInterface
    public void Alert(final String mTitle, final String mContentTitle,
            final String mContent, final String mBean) {
    }

    @JavascriptInterface
    public void Confirm(final String mTitle, final String mContent) {
    }

    @JavascriptInterface
    public void Confirm(final String mTitle, final String mContentTitle,
            final String mContent, final String mBean) {
    }

}
