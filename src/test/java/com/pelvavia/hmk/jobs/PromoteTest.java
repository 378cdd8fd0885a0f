package com.pelvavia.hmk.jobs;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MessageDetailActivity;
import com.pelvavia.hmk.activity.PromoteActivity;
import com.pelvavia.hmk.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static com.pelvavia.hmk.jobs.MoneyTest.fetch;
import static com.pelvavia.hmk.jobs.MoneyTest.intentOf;
import static com.pelvavia.hmk.jobs.MoneyTest.started;
import static com.pelvavia.hmk.jobs.MoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 推广赚金 from the user tab: the users invited with this user's code, the share of their finished
 * tasks, the invite link, and chat with one's own inviter.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    private HmkServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void invitationsAndTheirEarningsFollowTheInviteesTasks() throws Exception {
        User me = AppDriver.signIn(server, "13800000031", "pw123456");
        JSONObject open;
        synchronized (server.store) {
            // one registered with my id, one with my name, one with nobody's code
            server.store.addUser("13800000032", "x").invitecode = String.valueOf(me.id);
            User second = server.store.addUser("13800000033", "x");
            second.invitecode = me.username();
            server.store.addUser("13800000034", "x");
            server.store.table(Store.ORDERS).add(order(101, me.id + 1, 5, 12.5));
            open = order(102, second.id, 1, 8);
            server.store.table(Store.ORDERS).add(open);
            server.store.table(Store.ORDERS).add(order(103, me.id + 3, 5, 20));
        }
        PromoteActivity promote = openPromote();
        assertEquals("2", text(promote, R.id.tv_totalinvite));
        assertEquals("已接单2人", text(promote, R.id.rb_buyer_rb1));
        assertEquals("已完成1人", text(promote, R.id.rb_buyer_rb3));
        assertEquals("已发单0人", text(promote, R.id.rb_seller_rb1));
        assertEquals("1.25", text(promote, R.id.tv_rewordmoney));
        // no inviter: the row is hidden and chat does nothing
        assertEquals(View.GONE, promote.findViewById(R.id.layout_myinviter).getVisibility());
        promote.findViewById(R.id.btn_myinviter_chat).performClick();
        assertNull(AppDriver.nextStarted());

        synchronized (server.store) {
            open.put("status", 5);
        }
        promote.onRefresh();
        AppDriver.settle();
        assertEquals("已完成2人", text(promote, R.id.rb_buyer_rb3));
        assertEquals("2.05", text(promote, R.id.tv_rewordmoney));
        assertEquals(2.05, me.wallet.getDoubleValue("gold"), 0.001);
        assertEquals(2.05, me.wallet.getDoubleValue("teachermoney"), 0.001);
        assertEquals(2, server.store.table(Store.MONEYS).size());

        promote.findViewById(R.id.btn_invite).performClick();
        AppDriver.settle();
        String clip = ((ClipboardManager) promote.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.contains("id:" + me.id + ","));
        String link = clip.substring(clip.indexOf("http"), clip.indexOf(' ', clip.indexOf("http")));
        assertTrue(fetch(link, null).contains("邀请人ID：" + me.id));

        promote.findViewById(R.id.layout_totalinvite).performClick();
        String page = fetch(intentOf(WebActivity.class).getStringExtra("url"), null);
        assertTrue(page, page.contains("ID:" + (me.id + 1)) && page.contains("ID:" + (me.id + 2)) && !page.contains("ID:" + (me.id + 3)));
    }

    @Test
    public void inviteeChatsWithTheInviter() throws Exception {
        User inviter;
        synchronized (server.store) {
            inviter = server.store.addUser("13800000041", "x");
        }
        User me = AppDriver.signIn(server, "13800000042", "pw123456");
        synchronized (server.store) {
            me.invitecode = String.valueOf(inviter.id);
        }
        PromoteActivity promote = openPromote();
        assertEquals(View.VISIBLE, promote.findViewById(R.id.layout_myinviter).getVisibility());
        assertEquals("ID:" + inviter.id, text(promote, R.id.tv_myinviter_detail));
        assertEquals("0", text(promote, R.id.tv_totalinvite));

        promote.findViewById(R.id.btn_myinviter_chat).performClick();
        Intent chat = intentOf(MessageDetailActivity.class);
        assertEquals(me.id, chat.getIntExtra("s_userid", 0));
        assertEquals(inviter.id, chat.getIntExtra("r_userid", 0));
        assertEquals("与邀请人聊天中", chat.getStringExtra("shopname"));
    }

    private PromoteActivity openPromote() {
        MainActivityNew main = (MainActivityNew) started(MainActivityNew.class);
        main.findViewById(R.id.rb_bar_user).performClick();
        AppDriver.settle();
        main.findViewById(R.id.rl_promote).performClick();
        return (PromoteActivity) started(PromoteActivity.class);
    }

    private static JSONObject order(long id, int userid, int status, double commission) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("userid", userid);
        o.put("status", status);
        o.put("usergetcommission", commission);
        return o;
    }
}
