/*
 * Chooses the first screen at launch. A maintenance answer of "1" from the server opens a web
 * notice. Any other answer, or a network error, runs startAPP. startAPP sends a first install to
 * the pre-login screen, and a cached token under 12 hours old to the main screen with push set up.
 * Saved credentials are tried through autologin, and with none of these the app opens the main
 * screen. autologin writes the session keys that checkLocalData tests on later launches. onCreate
 * loads preferences and goes full screen; onStop and onRestart clear and set that flag.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.common.DefaultExceptionHandler;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.GeTuiIntentService;
import com.pelvavia.hmk.service.GeTuiPushService;
import com.pelvavia.hmk.utils.Util;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Launch router. Routing runs in onStart, after the maintenance check, so it repeats each time
 * this screen becomes visible again. Every route waits 2000 ms before leaving.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        askSystemState();
    }

    /**
     * 询问服务器是否正在维护
     */
    private void askSystemState() {
        OkHttpNetManager.getInstance().requestAskSystemState(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // Only the exact body "1" means maintenance, so an empty or other body, or a
                // failed request (onError), lets the app start normally.
                if (!TextUtils.isEmpty(response) && response.equals("1")) {
                    startSystemMaintainActivity();
                } else {
                    startAPP();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                startAPP();
            }
        });
    }

    private void startAPP() {
        Util.getAppVersion(this);

        // First launch is detected by whether the key exists at all. It is written right away so
        // every later launch takes the else branch. The stored "false" is never read here.
        if (!HmkApplication.getInstance().hasAccountData("key_install_first")) {
            HmkApplication.getInstance().setAccountData("key_install_first", "false");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPreloginActivity();
                }
            }, 2000L);
        } else {
            if (checkLocalData()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initPushManager();
                        startMainActivity();
                    }
                }, 2000L);
            } else {
                final String username = mApplication.getAccountData("key_username");
                final String password = mApplication.getAccountData("key_password");
                // Both saved values must be non-empty to attempt autologin. Otherwise the main
                // screen opens without logging in.
                if ((username.length() > 0) && (password.length() > 0)) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            autologin(username, password);
                        }
                    }, 2000L);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startMainActivity();
                        }
                    }, 2000L);
                }
            }
        }
    }

    /**
     * Returns true only if token, userid, level and last_time_token all exist, the token is
     * non-empty, and the timestamp parses as a long. The token must also be younger than 12 hours
     * (43,200,000 ms). Example: saved at 1,000,000 and checked at 44,000,000 gives 43,000,000,
     * which is still valid. 200,001 ms later it is expired.
     */
    private boolean checkLocalData() {
        if (!mApplication.hasAccountData("key_token") ||
                TextUtils.isEmpty(mApplication.getAccountData("key_token")) ||
                !mApplication.hasAccountData("key_userid") ||
                !mApplication.hasAccountData("key_level") ||
                !mApplication.hasAccountData("last_time_token")) {
            return false;
        }
        // This trial parse catches a malformed timestamp, so the same parse on the next line can't
        // throw.
        try {
            Long.valueOf(mApplication.getAccountData("last_time_token"));
        } catch (Exception e) {
            return false;
        }
        long timeAccount = Long.valueOf(mApplication.getAccountData("last_time_token"));
        return System.currentTimeMillis() - timeAccount < 12 * 60 * 60 * 1000; // token缓存12小时
    }

    private void startSystemMaintainActivity() {
        HmkApplication.getInstance().exit();
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "公告");
        intent.putExtra("url", "http://203.0.113.10");
        startActivity(intent);
    }

    private void autologin(String username, String password) {
        // A rejected login goes to pre-login, and unparseable JSON goes to the login screen. A
        // network failure still opens the main screen.
        OkHttpNetManager.getInstance().requestLogin(username, password, new StringCallback() {
            @Override
            public void onResponse(final String response) {
                try {
                    LoginResult loginResult = JSON.parseObject(response, LoginResult.class);
                    // Written before the success check, so the client mode is stored even for a
                    // failed login; startMainActivity reads this key.
                    HmkApplication.getInstance().setAccountData("key_client_mode",
                            String.valueOf(HmkApplication.getInstance().getUserIsSimple(loginResult)));
                    if (loginResult.isSuccess()) {
                        mApplication.setAccountData("key_userid", String.format("%d", loginResult.getUser().getUserid()));
                        mApplication.setAccountData("key_token", loginResult.getUser().getToken());
                        mApplication.setAccountData("key_level", String.valueOf(loginResult.getUser().getUlevel()));
                        // Refreshing the timestamp restarts the 12-hour window that checkLocalData
                        // tests on later launches.
                        mApplication.setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
                        // Runs after key_userid is stored, because initPushManager tags the device
                        // with that id.
                        initPushManager();
                        startMainActivity();
                    } else {
                        onHttpError(loginResult);
                        startPreloginActivity();
                    }
                } catch (JSONException e) {
                    startLoginActivity();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                startMainActivity();
            }
        });
    }

    /**
     * Registers the push service and intent service, tags the device with the stored user id, and
     * binds an alias made from the MD5 of the device id. It needs key_userid to be set beforehand.
     */
    private void initPushManager() {
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
        Tag[] tag = new Tag[1];
        tag[0] = new Tag();
        tag[0].setName(mApplication.getAccountData("key_userid"));
        PushManager.getInstance().setTag(getApplicationContext(), tag, "001");
        PushManager.getInstance().bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(HmkApplication.getInstance())));
    }

    private void startPreloginActivity() {
        HmkApplication.getInstance().exit();
        Intent intent = new Intent(getApplicationContext(), PreloginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void startMainActivity() {
        HmkApplication.getInstance().exit();
        Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
        String isSimple = HmkApplication.getInstance().getAccountData("key_client_mode");
        // A null or empty value gives false. Otherwise Boolean.valueOf is true only for "true" in
        // any letter case, so "TRUE" gives true and "1" gives false.
        intent.putExtra("isSimple", isSimple == null || TextUtils.isEmpty(isSimple) ? false : Boolean.valueOf(isSimple));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, which Android always calls before onStart, so preferences are loaded
        // before the routing code reads account data.
        mApplication.initPreferences();
        getWindow();
        // Android requires requestWindowFeature to be called before setContentView, or it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 捕获异常
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(getApplicationContext()));
    }

    private void startLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // This is the only route that finishes the splash screen itself.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Full screen is dropped while hidden and set again in onRestart, so it is on whenever
        // this screen is showing.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getWindow();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
