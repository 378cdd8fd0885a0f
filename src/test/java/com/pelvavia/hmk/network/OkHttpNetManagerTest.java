package com.pelvavia.hmk.network;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.LoginResult;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hmkserver.HmkServer;
import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account calls of OkHttpNetManager against the stand-in server, reached through hmk.server.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpNetManagerTest {

    private static final String MOBILE = "13800000001";

    private HmkServer server;

    private final OkHttpNetManager net = OkHttpNetManager.getInstance();

    @Before
    public void setUp() throws Exception {
        server = HmkServer.start(0);
        System.setProperty("hmk.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("hmk.server");
        server.stop();
    }

    /** Sends a request and returns the answer once its callback has run on the main thread. */
    private interface Request {
        void send(StringCallback callback);
    }

    private String call(Request request) throws InterruptedException {
        final String[] answer = new String[1];
        request.send(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                answer[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }
        });
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer[0];
    }

    private BaseResult register(final String code) throws InterruptedException {
        return JSON.parseObject(call(cb -> net.requestRegister(MOBILE, "secret1", code, null, cb)), BaseResult.class);
    }

    private LoginResult login(final String password) throws InterruptedException {
        return JSON.parseObject(call(cb -> net.requestLogin(MOBILE, password, cb)), LoginResult.class);
    }

    private void registerWithSentCode() throws InterruptedException {
        assertTrue(JSON.parseObject(call(cb -> net.requestSendCode(null, MOBILE, AppConstant.CODETYPE_REG, cb)),
                BaseResult.class).isSuccess());
        assertTrue(register(server.lastCode(MOBILE)).isSuccess());
    }

    @Test
    public void registerNeedsTheSentCodeThenLogsIn() throws Exception {
        call(cb -> net.requestSendCode(null, MOBILE, AppConstant.CODETYPE_REG, cb));
        String code = server.lastCode(MOBILE);
        assertFalse(register(code.equals("000000") ? "111111" : "000000").isSuccess());
        assertTrue(register(code).isSuccess());
        assertFalse("a mobile registers once", register(code).isSuccess());

        LoginResult login = login("secret1");
        assertTrue(login.isSuccess());
        assertEquals(MOBILE, login.getUser().getUsername());
        assertFalse(login.getUser().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        registerWithSentCode();
        LoginResult login = login("secret2");
        assertFalse(login.isSuccess());
        assertNotEquals(BaseResult.LOGIN_EXPIRED, login.getStatus());
        assertNull(login.getUser());
    }

    @Test
    public void signedCallsNeedTheTokenOfTheLastLogin() throws Exception {
        registerWithSentCode();
        LoginResult first = login("secret1");
        HmkApplication app = HmkApplication.getInstance();
        app.setAccountData(AppConstant.KEY_USERID, String.valueOf(first.getUser().getUserid()));
        app.setAccountData(AppConstant.KEY_TOKEN, first.getUser().getToken());
        assertTrue(JSON.parseObject(call(net::requestUserInfo), LoginResult.class).isSuccess());

        app.setAccountData(AppConstant.KEY_TOKEN, "wrong");
        assertEquals(BaseResult.LOGIN_EXPIRED, JSON.parseObject(call(net::requestUserInfo), BaseResult.class).getStatus());

        login("secret1");
        app.setAccountData(AppConstant.KEY_TOKEN, first.getUser().getToken());
        assertEquals("a later login retires the token", BaseResult.LOGIN_EXPIRED,
                JSON.parseObject(call(net::requestUserInfo), BaseResult.class).getStatus());
    }
}
