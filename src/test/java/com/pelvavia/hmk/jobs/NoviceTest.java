package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.BindingTaskActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.NoviceListActivity;
import com.pelvavia.hmk.activity.WebTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New-hand tasks: their list and rewards, and the binding task paid once all is bound. */
@RunWith(RobolectricTestRunner.class)
public class NoviceTest {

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
    public void theBindingTaskPaysOnceAllIsBound() throws Exception {
        User user = AppDriver.signIn(server, "13800000031", "pw123456");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
        main.homeFragment.getView().findViewById(R.id.layout_newhand).performClick();
        Intent listIntent = AppDriver.nextStarted();
        ActivityController<NoviceListActivity> controller = Robolectric.buildActivity(NoviceListActivity.class, listIntent).setup();
        AppDriver.settle();
        ListView list = (ListView) controller.get().findViewById(R.id.lv_newhand);

        assertEquals(3, list.getAdapter().getCount());
        assertEquals("绑定账号信息", row(list, 0, R.id.tv_title));
        assertEquals("奖励5分", row(list, 0, R.id.tv_money));
        assertEquals("未完成", row(list, 0, R.id.taskdetail));
        list.performItemClick(null, 1, 1);
        Intent web = AppDriver.nextStarted();
        assertEquals(WebTaskActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("taskid=1002"));
        assertEquals("学习接单流程", web.getStringExtra("title"));
        list.performItemClick(null, 2, 2);
        assertNull(AppDriver.nextStarted());
        list.performItemClick(null, 0, 0);
        Activity task = AppDriver.follow();
        assertTrue(task instanceof BindingTaskActivity);
        assertEquals("0", HmkApplication.getInstance().getAccountData("key_bindingstatus"));
        Button commit = (Button) task.findViewById(R.id.btn_commit);
        assertTrue(!commit.isClickable());

        // everything gets bound on the binding screens, which then tell the app
        bindAll(user);
        task.sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
        AppDriver.settle();
        assertEquals("已绑定", ((TextView) task.findViewById(R.id.tv_detail_buyer)).getText().toString());
        assertTrue(commit.isClickable());
        commit.performClick();
        AppDriver.settle();

        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("奖励已领取", commit.getText().toString());
        assertEquals(5, user.wallet.getDoubleValue("gold"), 0);
        assertEquals(2, MainTest.count(server, user).getIntValue("usertaskcount"));
        controller.pause().resume();
        AppDriver.settle();
        assertEquals("已完成", row(list, 0, R.id.taskdetail));
    }

    @Test
    public void buyerAccountsWaitForTheIdCard() throws Exception {
        User user = AppDriver.signIn(server, "13800000032", "pw123456");
        AppDriver.nextStarted();
        HmkApplication.getInstance().setAccountData("key_bindingstatus", "0");
        Activity task = AppDriver.open(BindingTaskActivity.class, new Intent().putExtra("taskid", 1001));

        task.findViewById(R.id.layout_buyer).performClick();
        assertEquals("身份证信息审核通过才能绑定淘宝账号", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());

        synchronized (server.store) {
            user.info.put("istatus", 3);
        }
        task.sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
        AppDriver.settle();
        task.findViewById(R.id.layout_buyer).performClick();
        assertEquals(BindUserActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /** The QQ, an approved ID card, a bank card and a passed buyer account, as the binding screens leave them. */
    private void bindAll(User user) {
        synchronized (server.store) {
            user.info.put("qq", "12345678");
            user.info.put("istatus", 3);
            user.info.put("cname", "张三");
            JSONObject bank = new JSONObject();
            bank.put("id", server.store.nextId(Store.BANKS));
            bank.put("userid", user.id);
            bank.put("type", 3);
            bank.put("bankname", "工商银行");
            bank.put("branchname", "杭州分行");
            bank.put("bindaccount", "6222020202020202");
            bank.put("cname", "张三");
            server.store.table(Store.BANKS).add(bank);
            JSONObject buyer = new JSONObject();
            buyer.put("id", server.store.nextId(Store.BUYERS));
            buyer.put("userid", user.id);
            buyer.put("type", 1);
            buyer.put("tbuser", "tb_zhangsan");
            buyer.put("status", 1);
            server.store.table(Store.BUYERS).add(buyer);
        }
    }

    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
