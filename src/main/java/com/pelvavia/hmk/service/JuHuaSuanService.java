/*
 * Polls a paged goods list from the server, tracks which items are new, and notifies when a new
 * item's price reaches a threshold. Clients bind, get the instance through MyBinder, set the
 * public options and call startLoop. startLoop moves the service to the foreground and, three
 * seconds later, loads every page through getDataFirst to fill overSet and broadcast it. After the
 * last page, JuHuaSuanThread re-runs getData every delayMills. Each page's unseen items are
 * prepended to overSet, broadcast and checked for a notification, and stopLoop, a stop broadcast
 * or losing wifi cancels the posted work.
 */
package com.pelvavia.hmk.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkBroadcastInterface;
import com.pelvavia.hmk.HmkBroadcastReceiver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaokeJuActivity;
import com.pelvavia.hmk.data.JuHuaSuanData;
import com.pelvavia.hmk.data.JuHuaSuanResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class JuHuaSuanService extends Service implements HmkBroadcastInterface {

    /**
     * Milliseconds between full polling rounds, and between retries of a failed first load.
     */
    int delayMills = 10 * 1000; // 默认为每隔10秒刷新一次
    /**
     * Compared with the low part of flsHb, which is in cents.
     */
    public Double minPriceCent = 10D; // 默认最低提醒金额为10分
    public boolean isOpenRing = false; // 默认不开启提示声音
    /**
     * Cleared by stopLoop; getDataFirst checks it before retrying and before starting the polling
     * thread.
     */
    public boolean isStartLoop = false; // 循环状态

    private JuHuaSuanThread thread;
    HmkBroadcastReceiver mReceiver;

    private MyBinder binder = new MyBinder();
    /**
     * Every item seen so far. Items from the first load keep server order, and items from each
     * polling page go in front of them.
     */
    public LinkedHashSet<JuHuaSuanData> overSet = new LinkedHashSet<>();

    public JuHuaSuanService() {
        // Built in the constructor, which runs on the main thread, so the thread's own Handler is
        // bound to the main looper.
        thread = new JuHuaSuanThread();
    }

    /**
     * Also bound to the main thread; it carries the delayed first load and its retries, and
     * stopLoop clears it.
     */
    Handler handler = new Handler();

    public class MyBinder extends Binder {

        public JuHuaSuanService getService() {
            return JuHuaSuanService.this; // 返回Service对象
        }
    }

    /**
     * When started, only the first run happens on a new thread. run then posts itself to a
     * main-thread Handler, so every later round runs on the main thread, once per delayMills.
     */
    class JuHuaSuanThread extends Thread {

        Handler handler = new Handler();

        @Override
        public void run() {
            getData(1);
            handler.postDelayed(this, delayMills);
        }

        public void removeCallbacksAndMessages() {
            // Passing null removes every callback and message posted through this Handler, which
            // ends the polling chain.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Fetches one page and then the next from inside the response, so one call covers the whole
     * list, one request at a time.
     */
    private void getData(int page) {
        OkHttpNetManager.getInstance().requestJuHuaSuanGoodsList(page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                JuHuaSuanResult juHuaSuanResult;
                try {
                    juHuaSuanResult = JSON.parseObject(response, JuHuaSuanResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (juHuaSuanResult.isSuccess()) {
                    try {
                        List<JuHuaSuanData> juHuaSuanDataList = juHuaSuanResult.getItemList();
                        if (juHuaSuanDataList != null && juHuaSuanDataList.size() > 0) {
                            /*
                             * 对比采取差集方式
                             * 不在 overSet 中的为新的数据 执行刷新
                             * 新数据插入到 overSet 前面
                             * */
                            LinkedHashSet<JuHuaSuanData> insertSet = new LinkedHashSet<>(juHuaSuanDataList);
                            // Items count as new according to the set's equality on JuHuaSuanData.
                            // Example: an overSet of {A, B} and page items [C, A] leave insertSet
                            // as {C}.
                            insertSet.removeAll(overSet);
                            // 剔除无用的 也就是已存在overSet中的
                            for (JuHuaSuanData data : insertSet) {
                                data.setNew(true);
                            }
                            // 旧的数据
                            for (JuHuaSuanData data : overSet) {
                                // Runs on every page, so an item flagged new by an earlier page of
                                // the same round is cleared again here.
                                data.setNew(false);
                            }
                            // Continuing the example, overSet becomes [C, A, B], and a later page
                            // that yields D gives [D, C, A, B].
                            overSet = insertSet(overSet, insertSet);
                            // 发送消息
                            Intent intentUpdate = new Intent("com.pelvavia.hmk.event_juhuasuan_service_data");
                            // Only this page's new items are sent, even when there are none. isNew
                            // false sets this apart from the first-load broadcast, which uses
                            // true.
                            intentUpdate.putExtra("juList", insertSet);
                            intentUpdate.putExtra("lastTime", juHuaSuanResult.getCurrentTime());
                            intentUpdate.putExtra("isNew", false);
                            intentUpdate.setPackage(getPackageName());
                            sendBroadcast(intentUpdate);
                            // 检测最新插入的数据中是否有满足条件的
                            for (JuHuaSuanData data : insertSet) {
                                // flsHb is "low_high" in cents and only the low part is compared,
                                // e.g. "1328_1344" gives 1328 >= 10. An item with a missing or
                                // malformed value is logged and skipped.
                                Double price;
                                try {
                                    price = Double.valueOf(data.getExtend().getFlsHb().split("_")[0]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    continue;
                                }
                                if (price >= minPriceCent) {
                                    notificationNotify(data);
                                    // At most one alert per page: the first new item at or over
                                    // the threshold is notified and the rest are not checked.
                                    break;
                                }
                            }
                        }
                        // getCurrentPage() 是从 1 开始
                        if (juHuaSuanResult.getCurrentPage() < juHuaSuanResult.getTotalPage()) {
                            getData(juHuaSuanResult.getCurrentPage() + 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 插入两个set
    private LinkedHashSet<JuHuaSuanData> insertSet(Set<JuHuaSuanData> old, Set<JuHuaSuanData> news) {
        // Puts the news in front of the old items. The caller has already removed old items from
        // the news, so building the LinkedHashSet drops nothing.
        LinkedList<JuHuaSuanData> linkedList = new LinkedList<>(old);
        linkedList.addAll(0, news);
        return new LinkedHashSet<>(linkedList);
    }

    // 监测到满足条件的聚划算红包时发出通知
    private void notificationNotify(JuHuaSuanData data) {
        // Any missing part of the item skips the alert, because the text and the tap intent read
        // all of them.
        if (data == null || data.getBaseinfo() == null || data.getExtend() == null || data.getRemind() == null) {
            return;
        }
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (null != mNotificationManager) {
            // The previous price alert with id 1314 is removed first, so only the latest one is
            // shown.
            mNotificationManager.cancel(1314);
        } else {
            return;
        }
        String strUseCentPrice = "";
        try {
            // 数据格式如 1328_1344 (单位: 分)
            String strFlsHb = data.getExtend().getFlsHb();
            String[] priceArr = strFlsHb.split("_");
            // Example: "1328_1344" becomes "13.28-13.44"; if parsing fails the price text stays
            // empty.
            strUseCentPrice = Double.valueOf(priceArr[0]) / 100 + "-" + Double.valueOf(priceArr[1]) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通知内容1.builder
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle("监测到新的聚划算红包")
                .setContentText(String.format("一大波%s聚划算红包已经袭来，围观人数%s人", strUseCentPrice, data.getRemind().getRemindNum()))
                .setVibrate(new long[]{100, 200}) // 震动时长
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setTicker("监测到新的聚划算红包!");

        //通知栏上声音的使用
        if (isOpenRing) {
            // Sound plays only when a bound client has set isOpenRing. Vibration is always
            // requested: 100 ms wait, then 200 ms on.
            builder.setSound(Uri.parse("android.resource://com.pelvavia.hmk/" + R.raw.juhuasuan_notice)); //设置声音
        }
        Intent resultIntent = new Intent(this, TaokeJuActivity.class);
        resultIntent.putExtra("openTB", true);
        resultIntent.putExtra("juId", data.getBaseinfo().getJuId());
        // The activity receives the openTB flag and the item's ids, and TaskStackBuilder puts its
        // declared parents beneath it for Back navigation.
        resultIntent.putExtra("itemId", data.getBaseinfo().getItemId());
        //使用TastStackBuilder使两外一个页面返回时，回到主页面
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(TaokeJuActivity.class);
        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(resultIntent);
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT));
        Notification notification = builder.build();
        // Replaces the builder's flags with auto-cancel alone, so a tap dismisses the alert.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(1314, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void startLoop() {
        this.isStartLoop = true;
        // The service goes foreground before any network work. The first load waits 3 seconds on
        // the main-thread handler, and polling starts only after that load completes.
        startNotification();
        // 初始化首次数据
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataFirst(1);
            }
        }, 3 * 1000);
    }

    public void stopLoop() {
        this.isStartLoop = false;
        // Passing true also removes the ongoing notification 1002.
        this.stopForeground(true);
        // Both Handlers must be cleared: the thread's holds the polling rounds, and the service's
        // holds the delayed first load and its retries. A first load already in flight still
        // finishes but then sees the flag false and does not start polling.
        thread.removeCallbacksAndMessages();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pelvavia.hmk.event_juhuasuan_service_stop");
        // Connectivity changes drive the wifi check in onReceive; the stop action lets other
        // components end the service.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 注册
        mReceiver = new HmkBroadcastReceiver(JuHuaSuanService.this);
        // A connectivity broadcast may be delivered right after registration, so starting off wifi
        // stops the service at once.
        // On API 33 and later the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Clears the pending work before the receiver is unregistered.
        stopLoop();
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a String compares with equals; other actions do nothing.
        switch (action) {
            case "com.pelvavia.hmk.event_juhuasuan_service_stop":
                stopLoop();
                stopSelf();
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                // 保证网络状态都是wifi
                ConnectivityManager mConnectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                if (mConnectivity != null) {
                    // Any available network other than wifi, or no available network at all, stops
                    // polling and the service; a null ConnectivityManager changes nothing.
                    NetworkInfo info = mConnectivity.getActiveNetworkInfo();
                    if (info != null && info.isAvailable()) {
                        if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                            stopLoop();
                            stopSelf();
                        }
                    } else {
                        stopLoop();
                        stopSelf();
                    }
                }
                break;
        }
    }

    // 开启应用通知
    public void startNotification() {
        // 通知
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle("正在后台检查包子中...")
                .setContentText("点击前往查看详情");
        Intent resultIntent = new Intent(this, TaokeJuActivity.class);

        //使用TastStackBuilder使两外一个页面返回时，回到主页面
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(TaokeJuActivity.class);
        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(resultIntent);
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        // Id 1002 is the ongoing notification that stopForeground(true) removes; tapping it opens
        // TaokeJuActivity over its parent stack.
        startForeground(1002, builder.build());
    }

    /*
     * 此刷新方式 会将第一次数据全部拉取
     * */
    private void getDataFirst(final int page) {
        OkHttpNetManager.getInstance().requestJuHuaSuanGoodsList(page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // A failed request retries the same page after delayMills, but only while the loop
                // is on; a reply that fails to parse ends the first load without a retry.
                if (isStartLoop) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataFirst(page);
                        }
                    }, delayMills);
                }
            }

            @Override
            public void onResponse(String response) {
                JuHuaSuanResult juHuaSuanResult;
                try {
                    juHuaSuanResult = JSON.parseObject(response, JuHuaSuanResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (juHuaSuanResult.isSuccess()) {
                    List<JuHuaSuanData> juHuaSuanDataList = juHuaSuanResult.getItemList();
                    if (juHuaSuanDataList != null && juHuaSuanDataList.size() > 0) {
                        // Items are appended in server order; an item that is already present
                        // keeps its place.
                        overSet.addAll(juHuaSuanDataList);
                    }
                    // getCurrentPage() 是从 1 开始
                    if (juHuaSuanResult.getCurrentPage() < juHuaSuanResult.getTotalPage()) {
                        getDataFirst(juHuaSuanResult.getCurrentPage() + 1);
                    } else {
                        // 发送消息
                        Intent intentUpdate = new Intent("com.pelvavia.hmk.event_juhuasuan_service_data");
                        intentUpdate.putExtra("juList", overSet);
                        intentUpdate.putExtra("lastTime", juHuaSuanResult.getCurrentTime());
                        // The whole filled set is sent once, after the last page, with isNew true.
                        intentUpdate.putExtra("isNew", true);
                        intentUpdate.setPackage(getPackageName());
                        sendBroadcast(intentUpdate);
                        // 开启定时刷新
                        if (!isStartLoop) {
                            // If stopLoop ran during the load, the list is still broadcast but
                            // polling is not started.
                            return;
                        }
                        try {
                            // A Thread can be started only once: when monitoring starts
                            // again, start throws and the polling is run here instead.
                            thread.start();
                        } catch (Exception e) {
                            thread.run();
                        }
                    }
                }
            }
        });
    }
}
