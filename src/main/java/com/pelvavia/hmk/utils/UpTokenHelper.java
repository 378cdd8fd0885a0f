package com.pelvavia.hmk.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Holds the Qiniu upload token and the URL prefix of uploaded files, fetched from the server as
 * soon as the helper is made. The answer is {"status":0,"msg":"","token":"...","visite":"..."};
 * an uploaded file's address is getVisite() + its key.
 */
public class UpTokenHelper {

    /**
     * The token kind the server issues: 0 for account images, 1 for task images.
     */
    private final int mType;
    private String mUpToken = "";
    private String mVisite = "";
    private boolean mRequesting;

    /**
     * The context only ties the helper to its screen; the request needs none.
     */
    public UpTokenHelper(Context context, int type) {
        mType = type;
        requestUpToken();
    }

    /**
     * The token, or "" until it has arrived. Asking while there is none and no request is running
     * (an earlier one failed) asks the server again.
     */
    public String getUpToken() {
        if (mUpToken.length() == 0 && !mRequesting) {
            requestUpToken();
        }
        return mUpToken;
    }

    public String getVisite() {
        return mVisite;
    }

    private void requestUpToken() {
        mRequesting = true;
        OkHttpNetManager.getInstance().requestUpToken(mType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mRequesting = false;
            }

            @Override
            public void onResponse(String response) {
                mRequesting = false;
                JSONObject result;
                try {
                    result = JSON.parseObject(response);
                } catch (Exception e) {
                    return;
                }
                if (result != null && result.getIntValue("status") == 0) {
                    mUpToken = result.getString("token") == null ? "" : result.getString("token");
                    mVisite = result.getString("visite") == null ? "" : result.getString("visite");
                }
            }
        });
    }
}
