package com.pelvavia.hmk.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.ChooseTaskAccountActivity;
import com.pelvavia.hmk.activity.DispatchTaskActivityNew;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.service.AppRunningService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Automatic dispatch from the home screen's button: the accounts it dispatches for, starting and
 * stopping, waiting for a result, the dispatched task arriving, and the watchdog that cancels the
 * dispatch once the app stops ticking.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    private HmkServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800000021", "pw123456");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void dispatchWaitsThenATaskArrives() throws Exception {
        PickTaskTest.buyer(server, user, 1, "tb_alice", 1);
        PickTaskTest.buyer(server, user, 3, "jd_bob", 1);
        ActivityController<DispatchTaskActivityNew> screen = fromHome();
        DispatchTaskActivityNew dispatch = screen.get();
        assertEquals(View.INVISIBLE, dispatch.findViewById(R.id.btn_close).getVisibility());
        save(dispatch, R.id.fl_set_tb, null);
        // nothing on JD costs under 100
        save(dispatch, R.id.fl_set_jd, c -> c.setMoneyRangeMax(100));
        screen.pause().resume();
        AppDriver.settle();
        assertEquals("淘宝任务模式:系统默认全部", textStarting(dispatch.findViewById(R.id.lin_main), "淘宝任务模式"));

        // both accounts are switched on; with both off nothing is sent
        dispatch.findViewById(R.id.switch_tb).performClick();
        dispatch.findViewById(R.id.switch_jd).performClick();
        dispatch.findViewById(R.id.btn_dispatch).performClick();
        assertEquals("当前未选择任何接单账号", ShadowToast.getTextOfLatestToast());

        // JD alone: the dispatch waits, and is stopped
        dispatch.findViewById(R.id.switch_jd).performClick();
        dispatch.findViewById(R.id.btn_dispatch).performClick();
        AppDriver.settle(60000);
        AppDriver.settle();
        Button button = dispatch.findViewById(R.id.btn_dispatch);
        assertEquals("接单中", button.getText().toString());
        assertTrue(watchdogStarted() != null);
        dispatch.findViewById(R.id.btn_close).performClick();
        AppDriver.settle();
        assertEquals("接单", button.getText().toString());

        // Taobao: the best paid task that fits (not 1002: it wants level 2) arrives
        dispatch.findViewById(R.id.switch_jd).performClick();
        dispatch.findViewById(R.id.switch_tb).performClick();
        dispatch.findViewById(R.id.btn_dispatch).performClick();
        AppDriver.settle(60000);
        AppDriver.settle();
        Dialog arrived = ShadowDialog.getLatestDialog();
        assertEquals("电脑淘宝垫付任务", ((TextView) arrived.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("299.0元", ((TextView) arrived.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("接单", button.getText().toString());
        AppDriver.settle(3000);
        Intent detail = AppDriver.nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("taskType", 0));
        synchronized (server.store) {
            JSONObject order = (JSONObject) server.store.table(Store.ORDERS).get(0);
            assertEquals(order.getLongValue("id"), detail.getLongExtra("id", 0));
            assertEquals("1004 tb_alice 0 1", order.get("selloid") + " " + order.get("tbuser") + " " + order.get("status")
                    + " " + order.get("dispatched"));
        }
    }

    @Test
    public void accountsThatCannotTakeTellWhy() throws Exception {
        DispatchTaskActivityNew dispatch = fromHome().get();
        dispatch.findViewById(R.id.fl_set_tb).performClick();
        assertEquals("你还没有绑定淘宝账号，立即去绑定吧", content());

        JSONObject alice = PickTaskTest.buyer(server, user, 1, "tb_alice", 1);
        ActivityController<DispatchTaskActivityNew> screen = fromHome();
        save(screen.get(), R.id.fl_set_tb, null);
        synchronized (server.store) {
            alice.put("status", 3);
            alice.put("reason", "违规操作");
        }
        screen.pause().resume();
        AppDriver.settle();
        screen.get().findViewById(R.id.fl_set_tb_no).performClick();
        assertEquals("你绑定的淘宝账号tb_alice已被冻结无法接任务，原因：违规操作", content());
    }

    @Test
    public void watchdogCancelsTheDispatchOnceTheClockStops() throws Exception {
        PickTaskTest.buyer(server, user, 1, "tb_alice", 1);
        ActivityController<DispatchTaskActivityNew> screen = fromHome();
        save(screen.get(), R.id.fl_set_tb, c -> c.setMoneyRangeMax(10));
        screen.pause().resume();
        AppDriver.settle();
        screen.get().findViewById(R.id.btn_dispatch).performClick();
        AppDriver.settle();
        ServiceController<AppRunningService> watchdog = Robolectric.buildService(AppRunningService.class, watchdogStarted())
                .create().startCommand(0, 1);
        AppDriver.settle(10000);
        assertFalse(shadowOf(watchdog.get()).isStoppedBySelf());
        assertTrue(AppDriver.receiversNotExported() > 1);
        screen.pause();
        // the watchdog counts by the wall clock
        Thread.sleep(6500);
        AppDriver.settle(2000);
        assertTrue(shadowOf(watchdog.get()).isStoppedBySelf());
        // the server has stopped it: the screen opened again is idle, and so is the one returned to
        DispatchTaskActivityNew again = AppDriver.open(DispatchTaskActivityNew.class, new Intent());
        assertEquals("接单", ((Button) again.findViewById(R.id.btn_dispatch)).getText().toString());
        screen.resume();
        AppDriver.settle();
        assertEquals("接单", ((Button) screen.get().findViewById(R.id.btn_dispatch)).getText().toString());
    }

    private static Intent watchdogStarted() {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !started.getComponent().getClassName().equals(AppRunningService.class.getName()));
        return started;
    }

    interface Settings {
        void choose(ChooseTaskAccountActivity screen);
    }

    /** Saves the settings of a platform through its settings screen, with its first account. */
    static void save(DispatchTaskActivityNew dispatch, int tile, Settings settings) throws Exception {
        dispatch.findViewById(tile).performClick();
        ChooseTaskAccountActivity choose = (ChooseTaskAccountActivity) AppDriver.follow();
        ((RadioGroup) choose.findViewById(R.id.rg_accounts)).getChildAt(0).performClick();
        if (settings != null) {
            settings.choose(choose);
        }
        choose.findViewById(R.id.tv_right).performClick();
        AppDriver.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** The dispatch screen, opened with the home screen's button. */
    static ActivityController<DispatchTaskActivityNew> fromHome() throws Exception {
        while (AppDriver.nextStarted() != null) {
            // screens asked for earlier
        }
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
        main.findViewById(R.id.btn_dispatch).performClick();
        Intent intent = AppDriver.nextStarted();
        assertEquals(DispatchTaskActivityNew.class.getName(), intent.getComponent().getClassName());
        ActivityController<DispatchTaskActivityNew> screen = Robolectric.buildActivity(DispatchTaskActivityNew.class, intent).setup();
        AppDriver.settle();
        return screen;
    }

    static String content() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    static String textStarting(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = textStarting(((ViewGroup) v).getChildAt(i), prefix);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
