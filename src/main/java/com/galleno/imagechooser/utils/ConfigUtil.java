package com.galleno.imagechooser.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The image chooser's own preferences.
 */
public class ConfigUtil {

    /**
     * The last choice, a JSON array of {"path":...,"time":...}.
     */
    public static final String C_SELECTED_IMAGES = "c_selected_images";

    private static final String PREFERENCES = "image_chooser";

    private static ConfigUtil sInstance;

    private final SharedPreferences mPreferences;

    private ConfigUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigUtil(context);
        }
        return sInstance;
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }
}
