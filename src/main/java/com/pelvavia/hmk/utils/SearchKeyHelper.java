package com.pelvavia.hmk.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.constant.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent coupon-search keywords, newest first, kept as a JSON array of strings in the account
 * preferences under AppConstant.KEY_SEARCH_RECENT.
 */
public class SearchKeyHelper {

    /**
     * At most this many keywords are kept; the oldest drops out.
     */
    public static final int MAX_RECENT = 10;

    /**
     * Puts the keyword first; an earlier copy of it moves up instead of showing twice. Empty
     * keywords are not saved.
     */
    public static void saveSearchKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        List<String> keys = getAllSearchKey();
        keys.remove(key);
        keys.add(0, key);
        while (keys.size() > MAX_RECENT) {
            keys.remove(keys.size() - 1);
        }
        updateAllSearchKey(keys);
    }

    /**
     * Replaces the stored list, e.g. after the user deleted an entry.
     */
    public static void updateAllSearchKey(List<String> keys) {
        HmkApplication.getInstance().setAccountData(AppConstant.KEY_SEARCH_RECENT, JSON.toJSONString(keys));
    }

    private static List<String> getAllSearchKey() {
        String json = HmkApplication.getInstance().getAccountData(AppConstant.KEY_SEARCH_RECENT);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<String>();
        }
        return new ArrayList<String>(JSON.parseArray(json, String.class));
    }
}
