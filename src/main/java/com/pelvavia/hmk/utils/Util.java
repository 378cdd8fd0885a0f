package com.pelvavia.hmk.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelvavia.hmk.constant.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具: toasts, sizes, dates, number formats, device and app info, files, bitmaps and the
 * clipboard.
 */
public class Util {

    /**
     * The format of every date string the server sends, e.g. "2018-05-01 13:45:00".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Stored once in the account preferences when the system has no ANDROID_ID, so the device
     * keeps one id.
     */
    private static final String KEY_DEVICE_ID = "key_device_id";

    // ---------------------------------------------------------------- toasts

    public static void displayToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a number, such as a status code that came without a message, as text.
     */
    public static void displayToastShort(Context context, int message) {
        displayToastShort(context, String.valueOf(message));
    }

    public static void displayToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void toastShortShow(Context context, String message) {
        displayToastShort(context, message);
    }

    // ---------------------------------------------------------------- sizes

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }

    /**
     * The width of the default display.
     */
    public static int getWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // ---------------------------------------------------------------- dates

    /**
     * Parses a server date such as "2018-05-01 13:45:00" in the device time zone.
     */
    public static Date parseDate(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
    }

    /**
     * A duration in milliseconds as "HH:mm:ss"; hours keep counting past 24 and a negative
     * duration shows as "00:00:00". For example, 3725000 gives "01:02:05".
     */
    public static String getTimeCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * A number of seconds as hours and minutes, e.g. 5400 gives "1小时30分钟" and 600 gives "10分钟".
     * Leftover seconds are dropped.
     */
    public static String getTimeHourMinString(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * Whole years from birth to today; the year counts only once the birthday has come.
     */
    public static int getAge(Date birth) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age < 0 ? 0 : age;
    }

    // ---------------------------------------------------------------- numbers and strings

    /**
     * An amount with at most two decimals and no trailing zeros: 5.0 gives "5", 12.345 gives
     * "12.35".
     */
    public static String doubleTrans(double d) {
        return doubleTrans(d, 2);
    }

    /**
     * The amount rounded half up to at most scale decimals, trailing zeros dropped: with scale 0,
     * 19.5 gives "20".
     */
    public static String doubleTrans(double d, int scale) {
        return BigDecimal.valueOf(d).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Length with each character outside ASCII (such as Chinese) counted twice.
     */
    public static int sLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += str.charAt(i) > 127 ? 2 : 1;
        }
        return length;
    }

    public static boolean isContainEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (codePoint > 0xFFFF || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The first match of pattern in text, or "" when there is none.
     */
    public static String regexString(String text, String pattern) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Hides the middle four digits of a mobile number: "13812345678" gives "138****5678".
     * Shorter text is returned as it is.
     */
    public static String getMobileSecretString(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * A bank account in groups of four digits: "6222020200112233" gives "6222 0202 0011 2233".
     */
    public static String spiltBankAccount(String account) {
        if (account == null) {
            return "";
        }
        String digits = account.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public static String MD5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- device and app

    /**
     * The system ANDROID_ID, or else an id made once and kept in the app's preferences.
     */
    public static String getDeviceid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences(AppConstant.USER, Context.MODE_PRIVATE);
        if (!preferences.contains(KEY_DEVICE_ID)) {
            preferences.edit().putString(KEY_DEVICE_ID, UUID.randomUUID().toString()).commit();
        }
        return preferences.getString(KEY_DEVICE_ID, "");
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True while this app's process is the one the user sees.
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (context.getPackageName().equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * Lights the screen for ten seconds.
     */
    @SuppressWarnings("deprecation")
    public static void wakeScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "hmk:push");
        wakeLock.acquire(10000);
    }

    /**
     * Opens the app with the given package, or shows the toast when it is not installed.
     */
    public static void startAPPClientAndToast(Context context, String packageName, String toast) {
        if (ApkFile.isAPKinstall(context, packageName)) {
            ApkFile.startAnotherApp(context, packageName);
        } else {
            displayToastShort(context, toast);
        }
    }

    // ---------------------------------------------------------------- clipboard

    public static void clipString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Copies the text; returns false, copying nothing, when it is empty.
     */
    public static boolean clipTextToBoard(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        clipString(context, text);
        return true;
    }

    // ---------------------------------------------------------------- files

    /**
     * Bytes under file, counting every file in its subfolders.
     */
    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside the folder, and the folder itself when deleteThisPath is true.
     */
    public static void deleteFolderFile(File file, boolean deleteThisPath) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFolderFile(child, true);
                }
            }
        }
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    /**
     * The file path behind a picked image: a file uri gives its path, a content uri the MediaStore
     * DATA column.
     */
    public static String getFilePathByUri(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }

    // ---------------------------------------------------------------- bitmaps

    /**
     * Decodes the file subsampled by the largest power of two that keeps it at least as big as
     * width x height.
     */
    public static Bitmap resizeBitmapByOptions(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the file and scales it down, keeping its shape, to fit within width x height.
     */
    public static Bitmap resizeBitmap(String path, int width, int height) {
        Bitmap bitmap = resizeBitmapByOptions(path, width, height);
        if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * The centred square of the bitmap, scaled to size x size.
     */
    public static Bitmap corpBitmap(Bitmap bitmap, int size) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return size > 0 ? Bitmap.createScaledBitmap(square, size, size, true) : square;
    }

    /**
     * Saves the bitmap as a JPEG and recycles it afterwards.
     */
    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality) {
        return bitmapToFile(bitmap, path, quality, true);
    }

    /**
     * Saves the bitmap as a JPEG, creating missing folders. Pass recycle false for a bitmap that
     * is still shown. Returns false when there is no bitmap or the file cannot be written.
     */
    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    // ---------------------------------------------------------------- arrays

    public static int[] arrayConcat(int[] first, int[] second) {
        int[] result = new int[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The list as the server takes it, comma-joined ("a,b,c"), or fallback when there is no list.
     */
    public static String joinUrls(String[] urls, String fallback) {
        return urls == null ? fallback : Arrays.toString(urls).replaceAll("[\\[\\]\\s]", "");
    }

    /**
     * Loads a link in the page when it is on the host of pageUrl, the page's own address. A link
     * to any other site opens in the browser, away from the page's script bridge.
     */
    public static void followLink(Context context, WebView view, String url, String pageUrl) {
        String host = Uri.parse(url).getHost();
        if (host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
            view.loadUrl(url);
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static String[] arrayConcat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
