package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealListActivity;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.activity.MoneyHistoryActivity;
import com.pelvavia.hmk.activity.MyCancelTaskActivity;
import com.pelvavia.hmk.activity.MyDoneTaskActivity;
import com.pelvavia.hmk.activity.MyUnfinishedFlowTaskHmkActivity;
import com.pelvavia.hmk.activity.MyUnfinishedPayTaskHmkActivity;
import com.pelvavia.hmk.activity.PickTaskCategoryActivity;
import com.pelvavia.hmk.activity.PromoteActivity;
import com.pelvavia.hmk.activity.SettingActivity;
import com.pelvavia.hmk.activity.VersionInfoActivity;
import com.pelvavia.hmk.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The task and user tabs of the main screen, the user tab in full and in simple mode. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private HmkServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    private View openTab(MainActivityNew main, int tab) {
        main.findViewById(tab).performClick();
        AppDriver.settle();
        return main.currentFragment.getView();
    }

    @Test
    public void taskHubOpensTheListsWithTheirCounts() throws Exception {
        User user = AppDriver.signIn(server, "13800000041", "pw123456");
        synchronized (server.store) {
            for (int[] order : new int[][]{{0, 0}, {0, 0}, {3, 0}, {0, 1}}) {
                JSONObject row = new JSONObject();
                row.put("id", server.store.nextId(Store.ORDERS));
                row.put("userid", user.id);
                row.put("status", order[0]);
                row.put("isflow", order[1]);
                row.put("task_type", order[1] == 1 ? 3 : 1);
                server.store.table(Store.ORDERS).add(row);
            }
        }
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        View tab = openTab(main, R.id.rb_bar_task);

        JSONObject count = MainTest.count(server, user);
        assertEquals(3, count.getIntValue("waittaskcount") + count.getIntValue("msgetaskcount"));
        assertEquals(3, MainTest.badge(main.currentFragment, "badgePay"));
        assertEquals(1, MainTest.badge(main.currentFragment, "badgeFlow"));
        assertEquals(4, MainTest.badge(main, "badgeViewTask"));
        assertStarts(tab, R.id.lin_paytask_unfinished, MyUnfinishedPayTaskHmkActivity.class);
        assertStarts(tab, R.id.lin_flowtask_unfinished, MyUnfinishedFlowTaskHmkActivity.class);
        assertEquals(0, assertStarts(tab, R.id.lin_paytask_done, MyDoneTaskActivity.class).getIntExtra("isflow", -1));
        assertEquals(1, assertStarts(tab, R.id.lin_flowtask_done, MyDoneTaskActivity.class).getIntExtra("isflow", -1));
        assertEquals(0, assertStarts(tab, R.id.lin_paytask_cancel, MyCancelTaskActivity.class).getIntExtra("isflow", -1));
        assertEquals(1, assertStarts(tab, R.id.lin_flowtask_cancel, MyCancelTaskActivity.class).getIntExtra("isflow", -1));
        assertEquals(1, assertStarts(tab, R.id.lin_paytask_pick, PickTaskCategoryActivity.class).getIntExtra("isPay", -1));
        assertEquals(0, assertStarts(tab, R.id.lin_flowtask_pick, PickTaskCategoryActivity.class).getIntExtra("isPay", -1));
    }

    @Test
    public void userTabShowsTheProfileAndTakesANewAvatar() throws Exception {
        User user = AppDriver.signIn(server, "13800000042", "pw123456");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        View tab = openTab(main, R.id.rb_bar_user);
        Fragment fragment = main.currentFragment;

        assertEquals("138****0042", text(tab, R.id.tv_username));
        assertEquals("ID:" + user.id, text(tab, R.id.tv_userid));
        assertEquals("L0会员", text(tab, R.id.tv_level));
        JSONObject count = MainTest.count(server, user);
        assertEquals(count.getIntValue("unreadnum") + count.getIntValue("unreadsysnum"), MainTest.badge(fragment, "badgeViewMsg"));
        assertEquals(count.getIntValue("appealcount"), MainTest.badge(fragment, "badgeViewAppeal"));

        Intent crop = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        fragment.onActivityResult(3, Activity.RESULT_OK, crop);
        AppDriver.settle();
        assertEquals("头像设置成功", ShadowToast.getTextOfLatestToast());
        String avatar = user.info.getString("avatar");
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "files/" + user.id + "-"));
        assertTrue(((TextView) tab.findViewById(R.id.tv_username)).getText().length() > 0);

        assertStarts(tab, R.id.rl_binding, BindUserActivity.class);
        assertStarts(tab, R.id.rl_shensu, AppealListActivity.class);
        assertStarts(tab, R.id.rl_xiaoxi, MessageListActivity.class);
        assertStarts(tab, R.id.rl_promote, PromoteActivity.class);
        assertStarts(tab, R.id.rl_setting, SettingActivity.class);
        tab.findViewById(R.id.rl_version).performClick();
        AppDriver.settle();
        Intent version = AppDriver.nextStarted();
        assertEquals(VersionInfoActivity.class.getName(), version.getComponent().getClassName());
        assertEquals(server.store.data.getJSONObject("version").getString("name"), version.getStringExtra("name"));
    }

    @Test
    public void simpleUserTabOpensTasksAndMoneyButNeedsAPicture() throws Exception {
        User user = AppDriver.signIn(server, "13800000043", "pw123456");
        AppDriver.nextStarted();
        user.info.put("clientMode", 1);
        MainActivityNew main = (MainActivityNew) MainTest.logIn("13800000043", "pw123456");
        View tab = openTab(main, R.id.rb_bar_user_simple);

        assertEquals("138****0043", text(tab, R.id.tv_username));
        assertStarts(tab, R.id.rl_task, MyUnfinishedPayTaskHmkActivity.class);
        assertStarts(tab, R.id.rl_binding, BindUserActivity.class);
        assertEquals("新手教学", assertStarts(tab, R.id.rl_newteach, WebActivity.class).getStringExtra("title"));
        tab.findViewById(R.id.rl_tixian).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent money = AppDriver.nextStarted();
        assertEquals(MoneyHistoryActivity.class.getName(), money.getComponent().getClassName());
        assertEquals(2, money.getIntExtra("type", -1));

        // a crop that brings back no picture uploads nothing
        main.currentFragment.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("other", 1));
        AppDriver.settle();
        assertEquals("无法获取图片，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.DEFAULT_AVATAR, user.info.getString("avatar"));

        // its settings row signs out
        tab.findViewById(R.id.rl_setting).performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertNull(AppDriver.nextStarted());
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
