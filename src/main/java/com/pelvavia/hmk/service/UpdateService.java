package com.pelvavia.hmk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads a new version of the app from the "updateUrl" extra into the file named by "titleId",
 * showing the progress in a notification, then opens the installer for it. Tapping the finished
 * notification opens the installer again.
 */
public class UpdateService extends Service {

    public static final int NOTIFICATION_ID_UPDATE = 201;

    private static final String CHANNEL_ID = "update";

    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/";

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private boolean mDownloading;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("updateUrl");
        if (TextUtils.isEmpty(url) || mDownloading) {
            if (!mDownloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        String name = intent.getStringExtra("titleId");
        if (TextUtils.isEmpty(name)) {
            name = "update.apk";
        }
        download(url, name);
        return START_NOT_STICKY;
    }

    private void download(String url, final String name) {
        mDownloading = true;
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(name)
                .setContentText("正在下载 0%")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        mNotificationManager.notify(NOTIFICATION_ID_UPDATE, mBuilder.build());

        OkHttpNetManager.getInstance().download(url, new FileCallBack(DOWNLOAD_DIR, name) {
            private int mLastPercent = -1;

            @Override
            public void inProgress(float progress, long total) {
                int percent = (int) (progress * 100);
                // Only whole-percent steps redraw the notification.
                if (percent == mLastPercent) {
                    return;
                }
                mLastPercent = percent;
                mBuilder.setProgress(100, percent, false).setContentText("正在下载 " + percent + "%");
                mNotificationManager.notify(NOTIFICATION_ID_UPDATE, mBuilder.build());
            }

            @Override
            public void onResponse(File file) {
                Intent install = getInstallIntent(file);
                mBuilder.setOngoing(false)
                        .setAutoCancel(true)
                        .setProgress(0, 0, false)
                        .setContentText("下载完成，点击安装")
                        .setContentIntent(PendingIntent.getActivity(UpdateService.this, 0, install,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                mNotificationManager.notify(NOTIFICATION_ID_UPDATE, mBuilder.build());
                startActivity(install);
                finishDownload();
            }

            @Override
            public void onError(Call call, Exception e) {
                mBuilder.setOngoing(false)
                        .setAutoCancel(true)
                        .setProgress(0, 0, false)
                        .setContentText("下载失败，请稍后重试");
                mNotificationManager.notify(NOTIFICATION_ID_UPDATE, mBuilder.build());
                Util.displayToastShort(getApplicationContext(), "新版本下载失败");
                finishDownload();
            }
        });
    }

    /**
     * Opens the system installer for the downloaded package.
     */
    public static Intent getInstallIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void finishDownload() {
        mDownloading = false;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
