package com.pelvavia.hmk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaokeUtilsActivity;
import com.pelvavia.hmk.data.JuHuaSuanData;
import com.pelvavia.hmk.service.JuHuaSuanService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hmkserver.GoodsArea;
import hmkserver.HmkServer;

/**
 * The red-packet monitor (TaokeJuActivity with JuHuaSuanService) against the server
 * replacement's Juhuasuan pages (four a page).
 */
@RunWith(RobolectricTestRunner.class)
public class JuHuaSuanTest {

    private HmkServer server;
    private Application app;
    private JuHuaSuanService service;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        // the service the system binds the screen to
        service = Robolectric.buildService(JuHuaSuanService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JuHuaSuanService.class),
                service.onBind(null));
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    /** The monitor screen, opened from the tools screen. */
    private static Activity monitor() throws Exception {
        AppDriver.open(TaokeUtilsActivity.class, new Intent()).findViewById(R.id.btn_juhuasuan).performClick();
        Activity ju = AppDriver.follow();
        AppDriver.settle(1000);
        return ju;
    }

    private void network(int type) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void publish(long juId, String flsHb) {
        synchronized (server.store) {
            server.store.table(GoodsArea.JUHUASUAN).add(JSON.parseObject("{'baseinfo':{'juId':" + juId + ",'itemId':" + (juId - 25000)
                    + "},'extend':{'flsHb':'" + flsHb + "'},'remind':{'remindNum':10}}"));
        }
    }

    /** The juIds the screen lists, in order. */
    private static List<Long> shown(Activity ju) {
        List<Long> ids = new ArrayList<>();
        RecyclerView list = ju.findViewById(R.id.recyclerview);
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            ids.add(((JuHuaSuanData) item).getBaseinfo().getJuId());
        }
        return ids;
    }

    private Notification alert() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1314);
    }

    private static void start(Activity ju, String min) throws InterruptedException {
        ((EditText) ju.findViewById(R.id.tv_min)).setText(min);
        ju.findViewById(R.id.btn_start).performClick();
        // the first full load comes 3 s after the start
        TaokeTest.play(3000);
    }

    @Test
    public void monitorLoadsEveryPagePollsAlertsAtTheMinimumAndStops() throws Exception {
        Activity ju = monitor();
        // idle: the newest page
        assertEquals(JSON.parseArray("[30006,30005,30004,30003]", Long.class), shown(ju));

        network(ConnectivityManager.TYPE_WIFI);
        ((CheckBox) ju.findViewById(R.id.rb_music)).setChecked(true);
        start(ju, "5");
        assertTrue(service.isStartLoop);
        assertFalse(ju.findViewById(R.id.btn_start).isEnabled());
        assertEquals(6, shown(ju).size());

        // a new red packet under the minimum of 5 yuan is listed without an alert
        publish(30007, "300_320");
        TaokeTest.play(10500);
        assertEquals(30007L, (long) shown(ju).get(0));
        assertEquals(7, shown(ju).size());
        assertNull(alert());
        // one that meets it is alerted, with the monitor's sound
        publish(30008, "800_900");
        TaokeTest.play(10500);
        assertEquals(30008L, (long) shown(ju).get(0));
        assertTrue(shadowOf(alert()).getContentText().toString().contains("8.0-9.0"));
        assertEquals("android.resource://com.pelvavia.hmk/" + R.raw.juhuasuan_notice, alert().sound.toString());

        // stopped by the app alone, it asks no more
        assertTrue(AppDriver.receiversNotExported() > 1);
        ju.findViewById(R.id.btn_end).performClick();
        assertFalse(service.isStartLoop);
        publish(30009, "2000_2100");
        TaokeTest.play(20000);
        assertEquals(8, service.overSet.size());

        // started again, it polls again
        start(ju, "5");
        publish(30010, "1500_1600");
        TaokeTest.play(10500);
        assertTrue(shadowOf(alert()).getContentText().toString().contains("15.0-16.0"));
    }

    @Test
    public void monitorStartsOnlyOnWifiWithANumberAsMinimum() throws Exception {
        Activity ju = monitor();
        network(ConnectivityManager.TYPE_MOBILE);
        start(ju, "0.1");
        assertEquals("请在wifi环境下进行红包监控！", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isStartLoop);
        assertTrue(ju.findViewById(R.id.btn_start).isEnabled());

        network(ConnectivityManager.TYPE_WIFI);
        start(ju, ".");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isStartLoop);
    }
}
