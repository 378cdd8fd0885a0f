package com.pelvavia.hmk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelvavia.hmk.activity.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: the server replacement on a free port with
 * hmk.server pointing at it, screens opened from the intents the app starts, and the main looper
 * run until network answers and delayed steps have arrived.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static HmkServer startServer() throws IOException {
        freshApp();
        HmkServer server = HmkServer.start(0);
        System.setProperty("hmk.server", server.baseUrl());
        return server;
    }

    /**
     * HmkApplication keeps the first instance it is given, while Robolectric makes a new
     * application for each test: point it at this test's one.
     */
    public static HmkApplication freshApp() {
        try {
            Field instance = HmkApplication.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return HmkApplication.getInstance();
    }

    public static void stopServer(HmkServer server) {
        // what the test left in flight arrives now, not in the next test while its app is made
        settle();
        System.clearProperty("hmk.server");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs the main looper through simulatedMs of app time (timers, postDelayed) while letting
     * the requests in flight come back, until nothing is left to do.
     */
    public static void settle(long simulatedMs) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long step = 100;
        int quiet = 0;
        for (int round = 0; round < 600 && quiet < 3; round++) {
            if (simulatedMs > 0) {
                looper.idleFor(Math.min(step, simulatedMs), TimeUnit.MILLISECONDS);
                simulatedMs -= Math.min(step, simulatedMs);
            } else {
                looper.idle();
            }
            boolean busy = simulatedMs > 0 || !looper.isIdle()
                    || OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        looper.idle();
    }

    public static void settle() {
        settle(0);
    }

    /** Opens a screen as the system would for this intent, through onResume. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Fails when a receiver that the app registered takes other apps' broadcasts; returns how many it registered. */
    public static int receiversNotExported() {
        int count = 0;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver.getClass().getName().startsWith("com.pelvavia.hmk.")) {
                if ((w.flags & Context.RECEIVER_NOT_EXPORTED) == 0) {
                    throw new AssertionError(w.broadcastReceiver + " of " + w.context + " is exported");
                }
                count++;
            }
        }
        return count;
    }

    /** The next screen the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen the app asked to start; fails when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow() throws ClassNotFoundException {
        Intent intent = nextStarted();
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no screen was started");
        }
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /**
     * A user the server already knows (registered earlier), signed in through LoginActivity as
     * the user would; the main screen it asks for is left to the caller (nextStarted/follow).
     */
    public static User signIn(HmkServer server, String mobile, String password) {
        User user;
        synchronized (server.store) {
            user = server.store.addUser(mobile, password);
        }
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        return user;
    }
}
