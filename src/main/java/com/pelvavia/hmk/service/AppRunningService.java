/*
 * Watches for heartbeat broadcasts from the app and asks the server to cancel dispatching when
 * they stop. onCreate registers an inner receiver for the alive action, which hands each broadcast
 * to this service's own onReceive. That method records the time of the latest heartbeat.
 * onStartCommand starts a once-per-second check that waits until a first heartbeat arrives, then
 * sends the cancel request once the gap passes six seconds. A successful server reply stops the
 * service.
 */
package com.pelvavia.hmk.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkBroadcastInterface;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppRunningService extends Service implements HmkBroadcastInterface {
    /**
     * Passes broadcasts on to onReceive of this service; it is kept in a field so onDestroy can
     * unregister the same instance.
     */
    AppAliveBroadReceiver receiver;
    /**
     * currentTime is the wall-clock time of the last heartbeat, with 0 meaning none yet; duration
     * is the gap the check computes from it.
     */
    long currentTime, duration;

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册
        receiver = new AppAliveBroadReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pelvavia.hmk.app_alive");
        // On API 33 and later the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Zero makes the check wait for the next heartbeat instead of measuring from an older one.
        currentTime = 0;
        checkAppIsRunning();
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销
        unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class AppAliveBroadReceiver extends BroadcastReceiver {
        private HmkBroadcastInterface broadcastInterface;

        public AppAliveBroadReceiver(HmkBroadcastInterface broadcastInterface) {
            this.broadcastInterface = broadcastInterface;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            broadcastInterface.onReceive(context, intent);
        }
    }

    private void checkAppIsRunning() {
        // Created during onStartCommand, which runs on the main thread, so the check runs there;
        // the runnable reschedules itself until the cancel is sent.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (currentTime != 0) {
                    // Example: a heartbeat at 10000 and a check at 16500 gives 6500, which is over
                    // 6000, so polling ends and the cancel request goes out; a gap of exactly 6000
                    // keeps polling.
                    duration = System.currentTimeMillis() - currentTime;

                    // 超过6秒没收到应用应答返回
                    if (duration > 6000) {
                        handler.removeCallbacks(this);
                        // 发送取消派单的任务
                        cancelDispatchTask();
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        currentTime = System.currentTimeMillis();
    }

    // 发送取消派单的任务
    private void cancelDispatchTask() {
        OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                    if (baseResult.isSuccess()) {
                        // Only a reply that parses and reports success stops the service; an error
                        // or a failed reply leaves it running with the check already ended.
                        stopSelf();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
