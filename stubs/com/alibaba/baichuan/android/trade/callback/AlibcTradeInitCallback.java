package com.alibaba.baichuan.android.trade.callback;

/**
 * Stand-in for the Alibaba trade SDK's AlibcTradeInitCallback (not served here): told whether
 * the SDK started.
 */
public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
