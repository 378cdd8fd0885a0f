package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK's PushManager (not served here; push services are not rebuilt).
 * It gives the device a client id (made once and kept in the app's preferences), hands it to the
 * registered GTIntentService, and lets the host deliver a payload to that service as the push
 * server would (deliverMessage). Tags and aliases are accepted but go nowhere.
 */
public class PushManager {

    private static final String PREFS = "push_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private Context mContext;
    private boolean mRunning;
    private String mClientId;
    private Class<? extends GTIntentService> mIntentServiceClass;
    private GTIntentService mIntentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the push service; the class is the app's own push service, which nothing here runs.
     */
    public void initialize(Context context, Class<?> userServiceClass) {
        mContext = context.getApplicationContext();
        mRunning = true;
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mClientId = prefs.getString(KEY_CLIENT_ID, null);
        if (mClientId == null) {
            mClientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, mClientId).apply();
        }
        deliverClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        mContext = context.getApplicationContext();
        if (serviceClass != mIntentServiceClass) {
            mIntentServiceClass = serviceClass;
            mIntentService = null;
        }
        deliverClientId();
    }

    /**
     * The client id while the service runs, else null.
     */
    public String getClientid(Context context) {
        return mRunning ? mClientId : null;
    }

    /**
     * @return 0, success
     */
    public int setTag(Context context, Tag[] tags, String sn) {
        return 0;
    }

    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public void stopService(Context context) {
        mRunning = false;
    }

    /**
     * Delivers a pushed payload to the registered service, as the push server would.
     *
     * @return false when the service is stopped or none is registered
     */
    public boolean deliverMessage(byte[] payload) {
        GTIntentService service = getIntentService();
        if (!mRunning || service == null) {
            return false;
        }
        service.onReceiveMessageData(mContext, new GTTransmitMessage(payload));
        return true;
    }

    private void deliverClientId() {
        GTIntentService service = getIntentService();
        if (mRunning && service != null) {
            service.onReceiveClientId(mContext, mClientId);
        }
    }

    private GTIntentService getIntentService() {
        if (mIntentService == null && mIntentServiceClass != null) {
            try {
                mIntentService = mIntentServiceClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + mIntentServiceClass.getName(), e);
            }
        }
        return mIntentService;
    }
}
