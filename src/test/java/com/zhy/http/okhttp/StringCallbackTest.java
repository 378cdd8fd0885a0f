package com.zhy.http.okhttp;

import android.app.Application;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hmkserver.HmkServer;
import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app touches its views from onResponse, so the answer must come on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringCallbackTest {

    @Test
    public void onResponseRunsOnTheMainThread() throws Exception {
        HmkServer server = HmkServer.start(0);
        final Thread[] thread = new Thread[1];
        final String[] body = new String[1];
        try {
            OkHttpUtils.get().url(server.baseUrl() + "index!ask.htm").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    thread[0] = Thread.currentThread();
                    body[0] = "error: " + e;
                }

                @Override
                public void onResponse(String response) {
                    thread[0] = Thread.currentThread();
                    body[0] = response;
                }
            });
            for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(10);
            }
            assertNull("the answer waits for the main thread", thread[0]);
            for (int i = 0; i < 1000 && thread[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            server.stop();
        }
        assertEquals("0", body[0]);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }
}
