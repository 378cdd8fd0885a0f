package com.pelvavia.hmk.widgets.loggerutil;

import android.util.Log;

import com.pelvavia.hmk.constant.AppConstant;

/**
 * Debug logging. A message with args is formatted with String.format.
 */
public class L {

    public static void d(Object message) {
        Log.d(AppConstant.Tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, args.length == 0 || message == null ? String.valueOf(message) : String.format(message, args));
    }
}
