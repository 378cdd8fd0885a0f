package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.PickTaskBuyerListActivity;
import com.pelvavia.hmk.activity.PickTaskCategoryActivity;
import com.pelvavia.hmk.activity.PickTaskDetailActivity;
import com.pelvavia.hmk.activity.PickTasklistActivity;
import com.pelvavia.hmk.activity.TaskTaoCollectionNewActivity;
import com.pelvavia.hmk.activity.TaskTaoNewActivity;
import com.pelvavia.hmk.activity.TaskTaoPayBackActivity;
import com.pelvavia.hmk.data.OrderlistNumData;
import com.pelvavia.hmk.data.TaskData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Taking a task by hand: the categories with their counts, the buyer account to take with, the
 * task list (sorting, the account filter, paging, the exclusive list, the refresh throttle), and
 * the task's detail, where the task is taken and its task screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PickTaskTest {

    private HmkServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800000011", "pw123456");
        AppDriver.nextStarted();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void categoriesShowTheirCountsAndOpenTheirLists() throws Exception {
        PickTaskCategoryActivity pay = AppDriver.open(PickTaskCategoryActivity.class, new Intent().putExtra("isPay", 1));
        assertEquals("垫付赚金", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        ListView list = pay.findViewById(R.id.lv_taskcategory);
        OrderlistNumData taobao = (OrderlistNumData) list.getAdapter().getItem(0);
        // 1003 is not posted yet, so two of the three mobile Taobao tasks count
        assertEquals("手机淘宝任务 2", taobao.getTask_name() + " " + taobao.getTask_count());
        assertEquals(6, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_point).getVisibility());
        // the only PC task, once taken, leaves its category at 0
        take(1004, 504, null);
        pay.onRefresh();
        AppDriver.settle();
        assertEquals("0", ((OrderlistNumData) list.getAdapter().getItem(1)).getTask_count());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_point).getVisibility());
        click(list, 0);
        Intent next = AppDriver.nextStarted();
        assertEquals(PickTaskBuyerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        PickTaskCategoryActivity flow = AppDriver.open(PickTaskCategoryActivity.class, new Intent().putExtra("isPay", 0));
        assertEquals("浏览赚金", ((TextView) flow.findViewById(R.id.tv_title)).getText().toString());
        list = flow.findViewById(R.id.lv_taskcategory);
        assertEquals("手机浏览任务", ((OrderlistNumData) list.getAdapter().getItem(0)).getTask_name());
        // a flow task needs no account chosen first
        click(list, 0);
        assertEquals(PickTasklistActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyerListOffersTheApprovedAccounts() throws Exception {
        buyer(1, "tb_alice", 1);
        buyer(1, "tb_wait", 0);
        PickTaskCategoryActivity pay = AppDriver.open(PickTaskCategoryActivity.class, new Intent().putExtra("isPay", 1));
        click(pay.findViewById(R.id.lv_taskcategory), 0);
        Activity buyers = AppDriver.follow();
        ListView list = buyers.findViewById(R.id.list);
        // all tasks, the approved account with what it may still take, the requirements
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("全部任务", text(row(list, 0), R.id.tv_buyer_detail));
        assertEquals("tb_alice (今日可接2单)", text(row(list, 1), R.id.tv_buyer_detail));
        assertEquals("手机淘宝任务要求", text(row(list, 2), R.id.tv_message_title));
        click(list, 2);
        assertNull(AppDriver.nextStarted());
        click(list, 1);
        Intent next = AppDriver.nextStarted();
        assertEquals(PickTasklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tb_alice", next.getStringExtra("tbuser"));
        assertEquals(1, next.getIntExtra("position", 0));
    }

    @Test
    public void taskListSortsFiltersPagesAndThrottles() throws Exception {
        JSONObject alice = buyer(1, "tb_alice", 1);
        PickTasklistActivity tasks = AppDriver.open(PickTasklistActivity.class, listIntent(1, "手机淘宝任务"));
        ListView list = listIn(tasks.findViewById(R.id.list));
        // newest first, then the task still to be posted
        assertEquals("[1001, 1002, 1003]", ids(list).toString());
        tasks.findViewById(R.id.tv_sort2).performClick();
        assertEquals("请不要频繁刷新哦~", ShadowToast.getTextOfLatestToast());
        // the refused refresh has switched the tab all the same: pulling later sorts
        AppDriver.settle(5000);
        tasks.onRefresh();
        AppDriver.settle();
        // best paid first
        assertEquals("[1002, 1001, 1003]", ids(list).toString());
        click(list, 0);
        assertEquals("您的用户等级为0级，暂时还不能接此任务，多接任务可以加快升级哦", ShadowToast.getTextOfLatestToast());
        click(list, 2);
        assertNull(AppDriver.nextStarted());

        // the filter: tb_alice has taken from 1001's shop, so only 1002 is left for it
        AppDriver.settle(5000);
        take(9999, 501, alice);
        tasks.findViewById(R.id.btn_other).performClick();
        ListView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        assertEquals("tb_alice", accounts.getAdapter().getItem(1));
        click(accounts, 1);
        AppDriver.settle();
        assertEquals("[1002, 1003]", ids(list).toString());
        assertEquals("tb_alice", ((Button) tasks.findViewById(R.id.btn_other)).getText().toString());

        // paging: 25 flow tasks come 20 and then 5
        synchronized (server.store) {
            for (int i = 0; i < 24; i++) {
                JSONObject t = new JSONObject();
                t.put("id", 2000 + i);
                t.put("oid", 600 + i);
                t.put("plat", 1);
                t.put("task_type", 3);
                t.put("itime", "2024-04-01 10:00:" + (10 + i));
                t.put("left", 1);
                server.store.table(Store.TASKS).add(t);
            }
        }
        PickTasklistActivity flow = AppDriver.open(PickTasklistActivity.class, listIntent(3, "手机浏览任务"));
        list = listIn(flow.findViewById(R.id.list));
        assertEquals(20, list.getAdapter().getCount());
        flow.onMoreAsked(20, 2, 20);
        AppDriver.settle();
        assertEquals(25, list.getAdapter().getCount());

        // the exclusive list: tasks of several kinds that meet the sellers' requirements
        PickTasklistActivity own = AppDriver.open(PickTasklistActivity.class, listIntent(99, "专属垫付任务"));
        list = listIn(own.findViewById(R.id.list));
        assertEquals("[1011]", ids(list).toString());
        assertEquals("手机淘宝任务", text(row(list, 0), R.id.tv_tasktype));
    }

    @Test
    public void detailTakesTheTaskWithTheChosenAccount() throws Exception {
        buyer(1, "tb_alice", 1);
        buyer(1, "tb_bob", 1);
        PickTasklistActivity tasks = AppDriver.open(PickTasklistActivity.class, listIntent(1, "手机淘宝任务"));
        click(listIn(tasks.findViewById(R.id.list)), 0);
        PickTaskDetailActivity detail = (PickTaskDetailActivity) AppDriver.follow();
        assertEquals("6.5", text(detail.getWindow().getDecorView(), R.id.tv_earn));
        assertEquals("20 - 30元", text(detail.getWindow().getDecorView(), R.id.tv_detail));
        assertEquals("目标商品1件,附加商品2件", text(detail.getWindow().getDecorView(), R.id.tv_spec));
        ViewGroup buttons = detail.findViewById(R.id.lin_alllayout);
        assertEquals(2, buttons.getChildCount());
        Button bob = buttons.getChildAt(1).findViewById(R.id.btn_picktask5);
        assertEquals("tb_bob (今日可接2单)", bob.getText().toString());
        bob.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        Intent next = AppDriver.nextStarted();
        assertEquals(TaskTaoNewActivity.class.getName(), next.getComponent().getClassName());
        JSONObject order = order(next.getLongExtra("taskID", 0));
        assertEquals("1001 tb_bob 0 0", order.get("selloid") + " " + order.get("tbuser") + " " + order.get("status")
                + " " + order.get("isflow"));
        assertEquals(1, next.getIntExtra("taskType", 0));

        // a payback task opens its own task screen, a flow task the flow one
        assertEquals(TaskTaoPayBackActivity.class.getName(), takeFromDetail(99, "tb_alice").getComponent().getClassName());
        assertEquals(TaskTaoCollectionNewActivity.class.getName(), takeFromDetail(3, "tb_alice").getComponent().getClassName());
    }

    @Test
    public void frozenAccountIsSentToTheBindings() throws Exception {
        JSONObject alice = buyer(1, "tb_alice", 1);
        PickTasklistActivity tasks = AppDriver.open(PickTasklistActivity.class, listIntent(1, "手机淘宝任务"));
        click(listIn(tasks.findViewById(R.id.list)), 0);
        PickTaskDetailActivity detail = (PickTaskDetailActivity) AppDriver.follow();
        ((ViewGroup) detail.findViewById(R.id.lin_alllayout)).getChildAt(0).findViewById(R.id.btn_picktask5).performClick();
        synchronized (server.store) {
            alice.put("status", 3);
            alice.put("reason", "违规操作");
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("买号tb_alice已被冻结，原因：违规操作", ShadowToast.getTextOfLatestToast());
        assertEquals(BindUserActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(server.store.table(Store.ORDERS).isEmpty());
        // opened again, the detail has no account left to take with
        click(listIn(tasks.findViewById(R.id.list)), 0);
        detail = (PickTaskDetailActivity) AppDriver.follow();
        assertEquals("立即去绑定新的淘宝账号", ((Button) detail.findViewById(R.id.goToBindBuyer)).getText().toString());
    }

    /** Opens the list of the type filtered by the account, takes its first task there with it. */
    private Intent takeFromDetail(int type, String tbuser) throws Exception {
        PickTasklistActivity tasks = AppDriver.open(PickTasklistActivity.class, listIntent(type, "")
                .putExtra("tbuser", tbuser).putExtra("position", 1));
        click(listIn(tasks.findViewById(R.id.list)), 0);
        PickTaskDetailActivity detail = (PickTaskDetailActivity) AppDriver.follow();
        ((ViewGroup) detail.findViewById(R.id.lin_alllayout)).getChildAt(0).findViewById(R.id.btn_picktask5).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        return AppDriver.nextStarted();
    }

    private static Intent listIntent(int type, String title) {
        return new Intent().putExtra("type", type).putExtra("title", title);
    }

    private JSONObject buyer(int plat, String tbuser, int status) {
        return buyer(server, user, plat, tbuser, status);
    }

    /** An approved (1), under review (0) or frozen (3) buyer account of the user, as BuyerArea keeps it. */
    static JSONObject buyer(HmkServer server, User user, int plat, String tbuser, int status) {
        JSONObject b = new JSONObject();
        synchronized (server.store) {
            b.put("id", server.store.nextId(Store.BUYERS));
            b.put("userid", user.id);
            b.put("type", plat);
            b.put("tbuser", tbuser);
            b.put("status", status);
            b.put("sex", 2);
            server.store.table(Store.BUYERS).add(b);
        }
        return b;
    }

    /** An order of the task (of the shop) the user took earlier with the account (0: none). */
    private void take(long task, int shop, JSONObject buyer) {
        synchronized (server.store) {
            JSONObject order = new JSONObject();
            order.put("id", server.store.nextId(Store.ORDERS));
            order.put("selloid", task);
            order.put("userid", user.id);
            order.put("bindid", buyer == null ? 0 : buyer.get("id"));
            order.put("oid", shop);
            order.put("gettime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            server.store.table(Store.ORDERS).add(order);
        }
    }

    private JSONObject order(long id) {
        synchronized (server.store) {
            for (Object o : server.store.table(Store.ORDERS)) {
                if (((JSONObject) o).getLongValue("id") == id) {
                    return (JSONObject) o;
                }
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static List<Long> ids(ListView list) {
        List<Long> ids = new ArrayList<>();
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            ids.add(((TaskData) a.getItem(i)).getId());
        }
        return ids;
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }
}
