package com.pelvavia.hmk.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailCollectionActivity;
import com.pelvavia.hmk.service.GeTuiIntentService;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import hmkserver.HmkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes, handed over by the push stand-in as the push server would, to a signed-in user on the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private HmkServer server;

    private HmkApplication app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        app = HmkApplication.getInstance();
        AppDriver.signIn(server, "13800000001", "secret1");
        AppDriver.follow();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    private static void push(String payload) {
        assertTrue(PushManager.getInstance().deliverMessage(payload.getBytes(StandardCharsets.UTF_8)));
        AppDriver.settle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static String text(MaterialDialog dialog, int id) {
        return ((TextView) dialog.getCustomView().findViewById(id)).getText().toString();
    }

    @Test
    public void dispatchedTaskNotifiesAndOpensTheTask() {
        // the push client id was kept at login
        assertEquals(PushManager.getInstance().getClientid(app), app.getAccountData("key_push_client_id"));

        push("{\"id\":123456789012,\"task_type\":1,\"price\":88.5,\"usergetcommission\":3.2,"
                + "\"expiressecond\":5400,\"title\":\"新任务\",\"body\":\"您有一个派单\"}");
        Notification n = notifications().getNotification(GeTuiIntentService.NOTIFICATION_ID_DISPATCH_SUCCESS);
        assertEquals("新任务", shadowOf(n).getContentTitle().toString());
        assertEquals("您有一个派单", shadowOf(n).getContentText().toString());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("88.5元", text(dialog, R.id.tv_price));
        assertEquals("3.2元", text(dialog, R.id.tv_money));
        assertEquals("1小时30分钟", text(dialog, R.id.tv_time));
        AppDriver.settle(3500);
        Intent task = AppDriver.nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(123456789012L, task.getLongExtra("id", 0));
        assertTrue(!dialog.isShowing());

        // a flow task: no price, and its own detail screen; with sound off, the notice is silent
        app.setAccountData("setting_push_voice", "false");
        push("{\"id\":77,\"task_type\":3,\"usergetcommission\":1.5,\"expiressecond\":600}");
        assertNull(notifications().getNotification(GeTuiIntentService.NOTIFICATION_ID_DISPATCH_SUCCESS).sound);
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.lin_price).getVisibility());
        AppDriver.settle(3500);
        assertEquals(TaskDetailCollectionActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void noticeShowsItsDialog() {
        push("{\"title\":\"平台通知\",\"body\":\"今晚系统升级\",\"message\":\"点击查看\"}");
        Notification n = notifications().getNotification(GeTuiIntentService.NOTIFICATION_ID_PUSH_NOTICE);
        assertEquals("平台通知", shadowOf(n).getContentTitle().toString());
        assertEquals("点击查看", shadowOf(n).getContentText().toString());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("平台通知", dialog.getTitleView().getText().toString());
        assertEquals("今晚系统升级", dialog.getContentView().getText().toString());
        // a notice opens no screen
        AppDriver.settle(3500);
        assertNull(AppDriver.nextStarted());
        // the screens take these notices from the app alone
        assertTrue(AppDriver.receiversNotExported() > 0);
    }
}
