/*
 * Receives push messages and turns each one into an in-app broadcast plus a system notification.
 * The client id reported by the push SDK is saved in account data. A message payload is parsed as
 * JSON into PushData. One whose id, price and commission are all zero is handled as a notice, and
 * anything else as a dispatched task. Both branches send the raw JSON to receivers in this
 * package, post a high-priority notification whose vibration (and, for tasks, sound) follow the
 * user's settings, and wake the screen if it is locked.
 */
package com.pelvavia.hmk.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.DispatchTaskActivityNew;
import com.pelvavia.hmk.data.PushData;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GeTuiIntentService extends GTIntentService {
    // 派单成功 id
    public static final int NOTIFICATION_ID_DISPATCH_SUCCESS = 101;
    // 系统消息 id
    public static final int NOTIFICATION_ID_PUSH_NOTICE = 102;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Saved under key_push_client_id each time the SDK reports the id, replacing any earlier
        // value.
        HmkApplication.getInstance().setAccountData("key_push_client_id", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // Decoded with the platform default charset; the same string is logged, parsed and
            // forwarded in the broadcasts.
            String data = new String(payload);
            L.d(data);
            try {
                PushData pushData = JSON.parseObject(data, PushData.class);
                String title = pushData.getTitle();
                String content = pushData.getBody();
                String tip = pushData.getMessage();
                // All three fields at zero are read as a notice; any nonzero value, for example a
                // price of 5 with id 0, selects the task branch.
                if (pushData.getId() == 0 && pushData.getPrice() == 0 && pushData.getUsergetcommission() == 0) {
                    Intent noticeIntent = new Intent("com.pelvavia.hmk.push_notice_success");
                    noticeIntent.setPackage(context.getPackageName());
                    // Receivers get the unparsed JSON under noticeData; setPackage limits delivery
                    // to this app.
                    noticeIntent.putExtra("noticeData", data);
                    context.sendBroadcast(noticeIntent);

                    // The notice shows the message field as its text, whereas the task branch
                    // shows the body.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.push)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setWhen(System.currentTimeMillis())
                            .setTicker("您收到一个重要通知！")
                            .setContentTitle(title)
                            .setContentText(tip);

                    // Vibrates unless the setting exists and is exactly "false", so a missing key
                    // or "true" both vibrate. The pattern is 0 ms wait, 500 ms on, 700 ms off, 900
                    // ms on.
                    if (!HmkApplication.getInstance().hasAccountData("setting_push_vibrate") || !"false".equals(HmkApplication.getInstance().getAccountData("setting_push_vibrate"))) {
                        builder.setVibrate(new long[]{0, 500, 700, 900});
                    }

                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The fixed ids make a new notice replace the shown notice and a new task
                    // replace the shown task, while one of each can be visible together.
                    Notification notification = builder.build();
                    // Assignment replaces whatever flags build() set with auto-cancel alone, so
                    // tapping dismisses the notification.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    //发出通知
                    mNotificationManager.notify(NOTIFICATION_ID_PUSH_NOTICE, notification);

                    // Runs after notify, so the notification is already posted when the screen is
                    // woken.
                    if (Util.isScreenLocked(context)) {
                        Util.wakeScreen(context);
                    }
                } else {
                    Intent taskIntent = new Intent("com.pelvavia.hmk.dispatch_success");
                    taskIntent.setPackage(context.getPackageName());
                    // The task JSON goes under taskData to receivers in this package.
                    taskIntent.putExtra("taskData", data);
                    context.sendBroadcast(taskIntent);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.push)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setWhen(System.currentTimeMillis())
                            .setTicker("拇指猴有新的任务派给您啦！")
                            .setContentTitle(title)
                            .setContentText(content);

                    if (!HmkApplication.getInstance().hasAccountData("setting_push_vibrate") || !"false".equals(HmkApplication.getInstance().getAccountData("setting_push_vibrate"))) {
                        builder.setVibrate(new long[]{0, 500, 700, 900});
                    }
                    // Follows the same rule as vibration: the sound plays unless
                    // setting_push_voice is exactly "false". The raw resource is addressed by its
                    // numeric id.
                    if (!HmkApplication.getInstance().hasAccountData("setting_push_voice") || !"false".equals(HmkApplication.getInstance().getAccountData("setting_push_voice"))) {
                        builder.setSound(Uri.parse("android.resource://com.pelvavia.hmk/" + R.raw.push_notice));
                    }

                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // 判断应用是否再前台 前台时不需要跳转
                    if (Util.isForeground(HmkApplication.getInstance())) {
                        // In the foreground the notification carries an empty Intent, so tapping
                        // it does not start the task screen.
                        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT));
                    } else {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setClass(context, DispatchTaskActivityNew.class);
                        // With the MAIN action and LAUNCHER category these flags start the
                        // activity the way a launcher would. Request code 0 with CANCEL_CURRENT
                        // discards the earlier pending intent that used the same code.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
                    }
                    Notification notification = builder.build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    //发出通知
                    mNotificationManager.notify(NOTIFICATION_ID_DISPATCH_SUCCESS, notification);

                    if (Util.isScreenLocked(context)) {
                        Util.wakeScreen(context);
                    }
                }
            } catch (JSONException e) {
                // Only JSON parse errors are caught; the message is then dropped without a
                // broadcast or notification.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
