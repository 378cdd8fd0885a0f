package com.pelvavia.hmk.common;

import android.content.Context;
import android.os.Build;

import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.utils.Util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each crash to a file in AppConstant.LOG_PATH, then lets the handler that was installed
 * before it deal with the crash as usual.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public DefaultExceptionHandler(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashLog(thread, ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * One file per crash, named after its time, e.g. crash-20180501-134500.log.
     */
    private void saveCrashLog(Thread thread, Throwable ex) throws IOException {
        File dir = new File(AppConstant.LOG_PATH);
        dir.mkdirs();
        Date now = new Date();
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(now) + ".log";
        PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)));
        try {
            writer.println("time: " + Util.formatDate(now));
            writer.println("version: " + Util.getAppVersion(mContext));
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }
}
