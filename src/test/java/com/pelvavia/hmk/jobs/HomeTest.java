package com.pelvavia.hmk.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AdPromoteTaskAcitivty;
import com.pelvavia.hmk.activity.CheckActivity;
import com.pelvavia.hmk.activity.DispatchTaskActivityNew;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.activity.MoneyHistoryActivity;
import com.pelvavia.hmk.activity.NoviceListActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.fragment.HomeFragmentNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: balances, notices, the latest system message, the ad, the bubbles and its entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HmkServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    /** Signs a user in and opens the home tab. */
    private View openHome(User[] signedIn) throws Exception {
        User user = AppDriver.signIn(server, "13800000011", "pw123456");
        signedIn[0] = user;
        synchronized (server.store) {
            user.wallet.put("gold", 12.5);
            user.wallet.put("money", 300.0);
            user.wallet.put("todaymoney", 6.5);
            user.wallet.put("teachermoney", 1.2);
            // others have just taken tasks
            User other = server.store.addUser("13900000012", "pw");
            for (double commission : new double[]{9, 7, 5}) {
                JSONObject order = new JSONObject();
                order.put("id", server.store.nextId(Store.ORDERS));
                order.put("userid", other.id);
                order.put("plat", 1);
                order.put("task_type", 1);
                order.put("usergetcommission", commission);
                order.put("status", 0);
                server.store.table(Store.ORDERS).add(order);
            }
        }
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
        return main.homeFragment.getView();
    }

    @Test
    public void homeShowsTheUsersDayAndOpensItsEntries() throws Exception {
        User[] user = new User[1];
        View home = openHome(user);

        assertEquals("12.5", text(home, R.id.tv_getmoney));
        assertEquals("300", text(home, R.id.tv_remoney));
        assertEquals("任务收入 6.5金", text(home, R.id.tv_report_task));
        assertEquals("推广奖励 1.2金", text(home, R.id.tv_report_master));
        assertEquals("(3)", text(home, R.id.tv_newhandnum));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_newhandteach).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_msg).getVisibility());
        assertEquals("新规：申诉满6小时后可申请平台介入处理。", text(home, R.id.tv_msg));
        TextSwitcher notice = (TextSwitcher) home.findViewById(R.id.tv_notice);
        assertEquals("【重要】5月8日凌晨2点至4点系统升级，暂停接单", ((TextView) notice.getCurrentView()).getText().toString());

        ViewGroup bubbles = (ViewGroup) home.findViewById(R.id.bubblelayout);
        for (int i = 0; i < 20 && bubbles.getChildCount() == 0; i++) {
            AppDriver.settle(500);
        }
        assertTrue(bubbles.getChildCount() > 0);
        String bubble = ((TextView) bubbles.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        assertEquals("接单成功,预计收益5金", bubble);

        assertEquals(View.VISIBLE, home.findViewById(R.id.gifiv).getVisibility());
        home.findViewById(R.id.gifiv).performClick();
        Intent ad = AppDriver.nextStarted();
        assertEquals(AdPromoteTaskAcitivty.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("task").contains("adname"));

        assertEquals(2, assertStarts(home, R.id.rl_getmoney, MoneyHistoryActivity.class).getIntExtra("type", -1));
        assertEquals(0, assertStarts(home, R.id.rl_remoney, MoneyHistoryActivity.class).getIntExtra("type", -1));
        assertEquals("新手教学", assertStarts(home, R.id.layout_newhandteach, WebActivity.class).getStringExtra("title"));
        // the notice row's page and the ad picture are the server's
        Intent notices = assertStarts(home, R.id.layout_notice, WebActivity.class);
        String url = shadowOf((WebView) StartupTest.open(notices).findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(MoneyTest.fetch(url, null).contains("<li>完成新手任务可领取金币奖励</li>"));
        assertEquals(120, ((ImageView) home.findViewById(R.id.gifiv)).getDrawable().getIntrinsicWidth());
        assertStarts(home, R.id.layout_newhand, NoviceListActivity.class);
        assertStarts(home, R.id.btn_dispatch, DispatchTaskActivityNew.class);
        assertStarts(home, R.id.iv_right, CheckActivity.class);

        // read the system messages, then pull to refresh with new balances on a new day: the
        // message row goes, and today's income starts again
        home.findViewById(R.id.layout_msg).performClick();
        Intent messages = AppDriver.nextStarted();
        assertEquals(0, messages.getIntExtra("index", -1));
        AppDriver.open(MessageListActivity.class, messages);
        synchronized (server.store) {
            user[0].wallet.put("gold", 20.0);
            user[0].incomeDay = "2000-01-01";
        }
        ((HomeFragmentNew) ((MainActivityNew) home.getContext()).homeFragment).onRefresh();
        AppDriver.settle();
        assertEquals("20", text(home, R.id.tv_getmoney));
        assertEquals("任务收入 0金", text(home, R.id.tv_report_task));
        assertEquals(View.GONE, home.findViewById(R.id.layout_msg).getVisibility());
    }

    @Test
    public void anExpiredLoginSendsTheUserToLogIn() throws Exception {
        User[] user = new User[1];
        View home = openHome(user);
        synchronized (server.store) {
            user[0].token = "signed-in-elsewhere";
        }
        ((HomeFragmentNew) ((MainActivityNew) home.getContext()).homeFragment).onRefresh();
        AppDriver.settle();

        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next;
        do {
            next = AppDriver.nextStarted();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent assertStarts(View root, int id, Class<?> screen) {
        root.findViewById(id).performClick();
        Intent next = AppDriver.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
