package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.fragment.HomeFragmentNew;
import com.pelvavia.hmk.fragment.TaokeFragment;
import com.pelvavia.hmk.fragment.TaskFragmentNew;
import com.pelvavia.hmk.fragment.UserFragmentHmk;
import com.pelvavia.hmk.fragment.UserFragmentHmkSimple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import hmkserver.Area;
import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: its tabs in full and simple mode, the badges, the rules and a frozen account. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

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
    public void fullModeTabsBadgesAndRules() throws Exception {
        User user = AppDriver.signIn(server, "13800000001", "pw123456");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();

        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_home).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_task).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_user_simple).getVisibility());
        assertTrue(main.currentFragment instanceof TaokeFragment);
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
        assertTrue(main.currentFragment instanceof HomeFragmentNew && main.currentFragment.isVisible());
        main.findViewById(R.id.rb_bar_task).performClick();
        AppDriver.settle();
        assertTrue(main.currentFragment instanceof TaskFragmentNew && main.currentFragment.isVisible());
        main.findViewById(R.id.rb_bar_user).performClick();
        AppDriver.settle();
        assertTrue(main.currentFragment instanceof UserFragmentHmk && main.currentFragment.isVisible());

        // the badges add up the counts the server sends: the unread system messages among them
        JSONObject count = count(server, user);
        assertTrue(count.getIntValue("unreadsysnum") > 0);
        assertEquals(count.getIntValue("waittaskcount") + count.getIntValue("msgetaskcount")
                + count.getIntValue("waitflowtaskcount"), badge(main, "badgeViewTask"));
        assertEquals(count.getIntValue("unreadnum") + count.getIntValue("unreadsysnum")
                + count.getIntValue("appealcount") + count.getIntValue("waitattachcount"), badge(main, "badgeViewUser"));

        // the rules are fetched and kept under their keys
        JSONObject rules = server.store.data.getJSONObject("rules");
        assertEquals(rules.getJSONObject("default").getString("msg1"),
                JSON.parseObject(HmkApplication.getInstance().getAccountData("key_rule_tb")).getString("msg1"));
        assertEquals(rules.getJSONObject("99").getString("msg1"),
                JSON.parseObject(HmkApplication.getInstance().getAccountData("key_rule_payback")).getString("msg1"));
    }

    @Test
    public void frozenSimpleUserSeesTheReason() throws Exception {
        User user = AppDriver.signIn(server, "13800000002", "pw123456");
        AppDriver.nextStarted();
        freeze(user, "刷单违规");
        user.info.put("clientMode", 1);
        MainActivityNew main = (MainActivityNew) logIn("13800000002", "pw123456");

        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_user_simple).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_taoke).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_user).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("冻结原因:刷单违规") && text.contains("冻结ID:" + user.id));
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.btn_enter)).getText().toString());

        main.findViewById(R.id.rb_bar_user_simple).performClick();
        AppDriver.settle();
        assertTrue(main.currentFragment instanceof UserFragmentHmkSimple && main.currentFragment.isVisible());
    }

    @Test
    public void freezeLiftedBeforeTheMainScreenAsks() throws Exception {
        User user = AppDriver.signIn(server, "13800000003", "pw123456");
        AppDriver.nextStarted();
        freeze(user, "刷单违规");
        openLogin("13800000003", "pw123456");
        Intent frozen = AppDriver.nextStarted();
        assertTrue(frozen.getBooleanExtra("isfreeze", false));
        user.freeze = null;
        AppDriver.open(MainActivityNew.class, frozen);

        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("您的账号没有被冻结", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers shared by the tests of this package

    /** Logs a known user in through LoginActivity and opens the main screen it starts. */
    static Activity logIn(String mobile, String password) throws Exception {
        openLogin(mobile, password);
        return AppDriver.follow();
    }

    private static void openLogin(String mobile, String password) {
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.settle();
    }

    /** What an operator does: freezes the account for a week. */
    static void freeze(User user, String reason) {
        JSONObject freeze = new JSONObject();
        freeze.put("userid", user.id);
        freeze.put("starttime", "2024-05-01 10:00:00");
        freeze.put("endtime", "2099-05-08 10:00:00");
        freeze.put("reason", reason);
        freeze.put("admin", user.username());
        user.freeze = freeze;
    }

    /** The counts the server gives the user, as insuser!count.htm gathers them. */
    static JSONObject count(HmkServer server, User user) {
        JSONObject count = new JSONObject();
        synchronized (server.store) {
            for (Area area : server.areas()) {
                area.count(server.store, user, count);
            }
        }
        return count;
    }

    /** The number a badge field of the screen (or fragment) shows. */
    static int badge(Object owner, String field) throws Exception {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object badge = f.get(owner);
        Field n = badge.getClass().getDeclaredField("mBadgeNumber");
        n.setAccessible(true);
        return n.getInt(badge);
    }
}
