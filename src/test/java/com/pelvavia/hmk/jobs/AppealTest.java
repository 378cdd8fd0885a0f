package com.pelvavia.hmk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealAddActivity;
import com.pelvavia.hmk.activity.AppealDetailActivity;
import com.pelvavia.hmk.activity.AppealListActivity;
import com.pelvavia.hmk.activity.AppealReplyActivity;
import com.pelvavia.hmk.activity.CancelTaskAppealActivity;
import com.pelvavia.hmk.activity.ChooseAppealTypeActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.ViewPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import hmkserver.AppealArea;
import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

/**
 * Appeals from the user tab of the main screen: the two lists, the detail with its timeline and
 * actions, replying, filing with a type and pictures, and asking to cancel during an appeal.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    static final int SELLER = 501;

    HmkServer server;
    User me;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        me = AppDriver.signIn(server, "13800000013", "pass13");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void listsBothSidesAndRepliesToAnAppealAgainstMe() throws Exception {
        for (int i = 1; i <= 21; i++) {
            order(7000 + i, 1);
            AppealArea.file(server.store, 7000 + i, me.id, i == 1 ? "返款问题" : "快递问题", "未返款" + i, "");
        }
        order(7100, 3);
        AppealArea.file(server.store, 7100, SELLER, "商品错误", "买错了商品", "");
        AppealListActivity list = (AppealListActivity) fromUserTab(R.id.rl_shensu);

        // mine, newest first, a page of 20 and the rest when scrolled to the end
        ListView mine = page(list, 0);
        assertEquals(20, mine.getAdapter().getCount());
        assertEquals("订单编号:7021", text(row(mine, 0), R.id.tv_title));
        mine.setSelection(19);
        AppDriver.settle();
        assertEquals(21, mine.getAdapter().getCount());
        assertEquals("[类型]返款问题  [原因]未返款1", text(row(mine, 20), R.id.tv_detail));
        ListView received = page(list, 1);
        assertEquals(1, received.getAdapter().getCount());
        assertEquals("进行中", text(row(received, 0), R.id.tv_status));
        View dot = all(list.findViewById(R.id.indicator), BadgePagerTitleView.class).get(1).getBadgeView();
        assertEquals(View.VISIBLE, dot.getVisibility());

        AppealDetailActivity detail = (AppealDetailActivity) click(received, 0);
        assertEquals("我收到的申诉", text(detail, R.id.tv_title_appeal));
        assertEquals("[商品错误]买错了商品", text(detail, R.id.tv_detail_status1));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancelappeal).getVisibility());
        detail.findViewById(R.id.btn_replyappeal).performClick();
        AppealReplyActivity reply = (AppealReplyActivity) AppDriver.follow();
        reply.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请回复申诉", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_appealtext)).setText("  已按商家要求下单  ");
        reply.findViewById(R.id.btn_confirm).performClick();
        AppDriver.settle();

        assertEquals("已回复申诉", ShadowToast.getTextOfLatestToast());
        assertTrue(reply.isFinishing());
        JSONObject appeal = appeal(7100);
        assertEquals(1, appeal.getIntValue("status"));
        assertEquals("已按商家要求下单", timeline(appeal).getJSONObject(1).getString("content"));
        // The detail shows the timeline after the filing, and the list's page, told of the
        // change, fetched the counts again: nothing against me waits for an answer now.
        LinearLayout content = (LinearLayout) detail.findViewById(R.id.rl_xscl);
        assertEquals(1, content.getChildCount());
        assertEquals("被申诉人[用户]:已按商家要求下单", text(content.getChildAt(0), R.id.tv_content));
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void filesAnAppealWithATypeTextAndTwoPictures() throws Exception {
        order(7101, 1);
        AppDriver.nextStarted();
        // the order's screen, as the list of my orders opens it, and its appeal button
        TaskDetailActivity order = AppDriver.open(TaskDetailActivity.class,
                new Intent().putExtra("id", 7101L).putExtra("taskType", 1));
        order.findViewById(R.id.btn_task_action2).performClick();
        AppealAddActivity add = (AppealAddActivity) AppDriver.follow();
        ((EditText) add.findViewById(R.id.et_appealtext)).setText("商家七天未返款");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());

        ShadowActivity shadow = shadowOf(add);
        add.findViewById(R.id.layout_type).performClick();
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        ChooseAppealTypeActivity choose = AppDriver.open(ChooseAppealTypeActivity.class, asked.intent);
        ListView types = (ListView) choose.findViewById(R.id.appealtypelist);
        assertEquals(4, types.getAdapter().getCount());
        types.performItemClick(row(types, 1), 1, 1);
        assertTrue(choose.isFinishing());
        shadow.receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("返款问题", text(add, R.id.tv_appealtype));

        File picture = png();
        for (int id : new int[]{R.id.btn_appealimg, R.id.btn_appealimg2}) {
            add.findViewById(id).performClick();
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        assertEquals(View.VISIBLE, add.findViewById(R.id.btn_appealimg2).getVisibility());
        add.findViewById(R.id.btn_confirm).performClick();
        AppDriver.settle();

        assertEquals("已提交申诉", ShadowToast.getTextOfLatestToast());
        JSONObject appeal = appeal(7101);
        assertEquals("返款问题", appeal.getString("appealtype"));
        assertEquals("商家七天未返款", appeal.getString("appealreason"));
        assertEquals(SELLER, appeal.getIntValue("touserid"));
        String[] urls = appeal.getString("appealimg").split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.startsWith(server.baseUrl() + "files/" + me.id + "-7101-"));
        }
        assertEquals(1, task(7101).getIntValue("isappeal"));
    }

    @Test
    public void detailOpensPicturesAndTaskAsksThePlatformAndEnds() throws Exception {
        order(7201, 1);
        String a = server.baseUrl() + "files/a.jpg";
        String b = server.baseUrl() + "files/b.jpg";
        AppealArea.file(server.store, 7201, me.id, "返款问题", "未收到返款", a + "," + b);
        AppealListActivity list = (AppealListActivity) fromUserTab(R.id.rl_shensu);
        AppealDetailActivity detail = (AppealDetailActivity) click(page(list, 0), 0);
        assertEquals("我发起的申诉", text(detail, R.id.tv_title_appeal));

        detail.findViewById(R.id.iv_appeal2).performClick();
        ViewPagerActivity pictures = (ViewPagerActivity) AppDriver.follow();
        assertEquals(b, pictures.getIntent().getStringArrayExtra("urls")[1]);
        ViewPager pages = (ViewPager) pictures.findViewById(R.id.viewer);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        detail.findViewById(R.id.tv_taskid).performClick();
        assertEquals(7201L, AppDriver.nextStarted().getLongExtra("id", 0));

        // The platform steps in only once the appeal is six hours old.
        confirm(detail, R.id.btn_platjoinappeal);
        assertEquals("申诉满6小时后才可申请平台介入", ShadowToast.getTextOfLatestToast());
        appeal(7201).put("itime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 7 * 3600 * 1000L)));
        confirm(detail, R.id.btn_platjoinappeal);
        assertEquals("申诉平台介入成功", ShadowToast.getTextOfLatestToast());
        Button platjoin = (Button) detail.findViewById(R.id.btn_platjoinappeal);
        assertFalse(platjoin.isEnabled());
        assertEquals(1, appeal(7201).getIntValue("platjoin"));

        confirm(detail, R.id.btn_cancelappeal);
        assertEquals("申诉已完结", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(2, appeal(7201).getIntValue("status"));
        assertEquals(0, task(7201).getIntValue("isappeal"));
        // the list's page was told and shows the end
        assertEquals("已完结", text(row(page(list, 0), 0), R.id.tv_status));
    }

    @Test
    public void asksToCancelWithdrawsAndAgreesToTheSeller() throws Exception {
        order(7301, 3);
        AppealArea.file(server.store, 7301, me.id, "商品错误", "找不到商品", "");
        AppealListActivity list = (AppealListActivity) fromUserTab(R.id.rl_shensu);
        AppealDetailActivity detail = (AppealDetailActivity) click(page(list, 0), 0);
        Button action = (Button) detail.findViewById(R.id.btn_applycancelorder);
        assertEquals("我不想做了，申请取消这个任务", action.getText().toString());

        action.performClick();
        CancelTaskAppealActivity cancel = (CancelTaskAppealActivity) AppDriver.follow();
        cancel.findViewById(R.id.btn_cancel).performClick();
        assertEquals("请先选择取消理由", ShadowToast.getTextOfLatestToast());
        RadioGroup reasons = (RadioGroup) cancel.findViewById(R.id.rg_cancel_reason);
        assertEquals(8, reasons.getChildCount());
        ((RadioButton) reasons.findViewById(3)).setChecked(true);
        cancel.findViewById(R.id.btn_cancel).performClick();
        AppDriver.settle();
        assertEquals("已申请取消任务", ShadowToast.getTextOfLatestToast());
        assertEquals(me.id, appeal(7301).getIntValue("applycanceluser"));
        assertEquals("申请取消任务：个人原因，不想做了", last(appeal(7301)).getString("content"));
        assertEquals("我点错了，取消申请，继续完成任务", action.getText().toString());

        confirm(detail, R.id.btn_applycancelorder);
        assertEquals("已取消申请", ShadowToast.getTextOfLatestToast());
        assertEquals(0, appeal(7301).getIntValue("cancelorder"));
        detail.onRefresh();
        AppDriver.settle();
        assertEquals("我不想做了，申请取消这个任务", action.getText().toString());

        // The seller asks with its reason 2; agreeing cancels the task and ends the appeal.
        AppealArea.sellerAskCancel(server.store, 7301, 2);
        detail.onRefresh();
        AppDriver.settle();
        assertEquals("同意商家申请，取消这个任务", action.getText().toString());
        action.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.reason_cancel_task_seller_flow)[2], text(dialog.findViewById(R.id.msg)));
        dialog.findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("已同意取消任务", ShadowToast.getTextOfLatestToast());
        assertEquals(2, appeal(7301).getIntValue("status"));
        assertEquals(21, task(7301).getIntValue("cancel_type"));
        assertEquals("已完结", text(row(page(list, 0), 0), R.id.tv_status));
    }

    @Test
    public void detailStopsWithoutItsAppealAndShowsARefusedTimeline() throws Exception {
        AppDriver.nextStarted();
        AppealDetailActivity bare = AppDriver.open(AppealDetailActivity.class, new Intent());
        assertTrue(bare.isFinishing());
        assertEquals("参数无效", ShadowToast.getTextOfLatestToast());

        order(7401, 1);
        JSONObject appeal = AppealArea.file(server.store, 7401, me.id, "其它问题", "联系不上商家", "");
        AppealDetailActivity detail = AppDriver.open(AppealDetailActivity.class,
                new Intent().putExtra("appeal", JSON.toJSONString(appeal)).putExtra("sort", 1));
        synchronized (server.store) {
            me.token = "replaced";
        }
        detail.onRefresh();
        AppDriver.settle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** An order of mine, taken from the seller's task, as the order area keeps it. */
    JSONObject order(long id, int taskType) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("userid", me.id);
        o.put("selluserid", SELLER);
        o.put("task_type", taskType);
        o.put("status", 1);
        o.put("isappeal", 0);
        o.put("pic", "");
        synchronized (server.store) {
            server.store.table(Store.ORDERS).add(o);
        }
        return o;
    }

    JSONObject task(long id) {
        for (Object o : server.store.table(Store.ORDERS)) {
            if (((JSONObject) o).getLongValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    JSONObject appeal(long orderid) {
        JSONObject found = null;
        for (Object o : server.store.table(Store.APPEALS)) {
            if (((JSONObject) o).getLongValue("orderid") == orderid) {
                found = (JSONObject) o;
            }
        }
        return found;
    }

    static JSONArray timeline(JSONObject appeal) {
        return appeal.getJSONArray("timeline");
    }

    static JSONObject last(JSONObject appeal) {
        return timeline(appeal).getJSONObject(timeline(appeal).size() - 1);
    }

    /** The main screen that signing in opened, its user tab, then the screen the row opens. */
    static Activity fromUserTab(int rowId) throws Exception {
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        main.findViewById(R.id.rb_bar_user).performClick();
        AppDriver.settle();
        main.findViewById(rowId).performClick();
        return AppDriver.follow();
    }

    /** The list of the page: 0 the appeals I filed, 1 those against me. */
    static ListView page(AppealListActivity list, int index) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("index") == index + 1) {
                return listIn(fragment.getView());
            }
        }
        throw new AssertionError("no page " + index);
    }

    static ListView listIn(View view) {
        return all(view, ListView.class).get(0);
    }

    /** The views of the kind in the tree, in order. */
    static <T> List<T> all(View view, Class<T> kind) {
        List<T> found = new ArrayList<>();
        if (kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), kind));
            }
        }
        return found;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row and opens the screen it asks for. */
    static Activity click(ListView list, int position) throws Exception {
        list.performItemClick(row(list, position), position, position);
        return AppDriver.follow();
    }

    /** Taps the button and confirms the dialog it shows. */
    static void confirm(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** A small real picture on disk, as the gallery hands it over. */
    static File png() throws Exception {
        File file = File.createTempFile("picked", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    interface Condition {
        boolean holds();
    }

    /** Runs the app until the condition holds (uploads answer outside the app's request queue). */
    static void waitFor(Condition condition) {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(condition.holds());
    }
}
