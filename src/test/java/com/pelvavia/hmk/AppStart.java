package com.pelvavia.hmk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelvavia.hmk.activity.PreloginActivity;
import com.pelvavia.hmk.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hmkserver.HmkServer;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the server replacement on this machine, then the app from its launcher activity under
 * Robolectric with hmk.server pointing at that server, follows every screen the app opens until
 * it settles, and prints each one. On the welcome pages it presses the enter button, as a user
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HmkServer server = AppDriver.startServer();
        System.out.println("server replacement: " + server.baseUrl());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity screen = AppDriver.open(SplashActivity.class, launcher);
            print(screen);
            for (int i = 0; i < 20; i++) {
                AppDriver.settle(3000);
                Intent next = AppDriver.nextStarted();
                if (next == null && screen instanceof PreloginActivity) {
                    screen.findViewById(R.id.btn_login).performClick();
                    next = AppDriver.nextStarted();
                }
                if (next == null) {
                    break;
                }
                screen = AppDriver.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                print(screen);
            }
            System.out.println("settled on " + screen.getClass().getSimpleName());
        } finally {
            AppDriver.stopServer(server);
        }
    }

    private static void print(Activity screen) {
        StringBuilder line = new StringBuilder("screen: " + screen.getClass().getSimpleName());
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                line.append(fragment.isVisible() ? "  [" : "  (").append(fragment.getClass().getSimpleName())
                        .append(fragment.isVisible() ? "]" : ")");
            }
        }
        System.out.println(line);
    }
}
