package com.pelvavia.hmk.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Describes the phone: maker, model, system, screen, memory, device id and app version.
 */
public class MobileInfoUtil {

    /**
     * The description as a JSON object text. Reading the memory size from /proc/meminfo may fail
     * with an IOException.
     */
    public static String getMobileInfo(Context context, WindowManager windowManager) throws IOException {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        JSONObject info = new JSONObject(true);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("release", Build.VERSION.RELEASE);
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        info.put("density", metrics.density);
        info.put("memory", readTotalMemory());
        info.put("deviceid", Util.getDeviceid(context));
        info.put("version", Util.getAppVersion(context));
        return info.toJSONString();
    }

    /**
     * The MemTotal line of /proc/meminfo, e.g. "MemTotal: 3809252 kB".
     */
    private static String readTotalMemory() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
            return "";
        } finally {
            reader.close();
        }
    }
}
