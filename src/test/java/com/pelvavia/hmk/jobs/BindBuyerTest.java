package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindBuyerActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailAdditionalActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailReadActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailTaojinqiActivity;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import hmkserver.BuyerArea;
import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A platform's buyer accounts (BindBuyerActivity) and binding a new one; its helpers are shared
 * with the other Bind*Test classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBuyerTest {

    HmkServer server;
    User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800002222", "secret2");
        approveIdCard(server, user);
        drain();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void listShowsEachReviewStateAndOpensTheScreenItCallsFor() throws Exception {
        JSONObject waiting = addBuyer(server, user, 1, "tbwait", 0, 0);
        addBuyer(server, user, 1, "tbpassed", 1, 0);
        addBuyer(server, user, 1, "tbdone", 1, 2).put("hb_status", 2);
        BindBuyerActivity list = buyers(1);
        assertEquals("审核中", row(list, 0, R.id.tv_status));
        assertEquals("账号通过,资料待完善", row(list, 1, R.id.tv_status));
        assertEquals("审核通过", row(list, 2, R.id.tv_status));
        assertEquals("收货地址:浙江省杭州市西湖区文三路1号", row(list, 0, R.id.tv_address));

        Intent intent = click(list, 0);
        assertEquals(BindBuyerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("status", -1));
        assertEquals("1990-01-01", intent.getStringExtra("birth"));
        assertEquals(2, intent.getIntExtra("credit", 0));
        intent = click(list, 1);
        assertEquals(BindBuyerDetailAdditionalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("credit_status", 0));
        assertEquals(BindBuyerDetailReadActivity.class.getName(), click(list, 2).getComponent().getClassName());
        list.findViewById(R.id.btn_addbuyer).performClick();
        assertEquals("最多只能绑定3个账号", ShadowToast.getTextOfLatestToast());

        // the operator passes the account: its profile sent with it is reviewed next
        BuyerArea.review(server.store, waiting.getIntValue("id"), null);
        list.onRefresh();
        AppDriver.settle();
        assertEquals("账号通过,完善资料审核中", row(list, 0, R.id.tv_status));
        intent = click(list, 0);
        assertEquals(1, intent.getIntExtra("credit_status", 0));

        JSONObject jd = addBuyer(server, user, 3, "jdold", 1, 4);
        BindBuyerActivity jds = buyers(3);
        assertEquals("账号通过,京享值过期", row(jds, 0, R.id.tv_status));
        intent = click(jds, 0);
        assertEquals(BindBuyerDetailTaojinqiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(jd.getIntValue("id"), JSONObject.parseObject(intent.getStringExtra("data")).getIntValue("id"));
    }

    @Test
    public void newTaobaoAccountIsBoundWithItsPickersAndScreenshots() throws Exception {
        BindBuyerActivity list = buyers(1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        list.findViewById(R.id.btn_addbuyer).performClick();
        BindBuyerDetailActivity form = (BindBuyerDetailActivity) AppDriver.follow();
        assertEquals("绑定淘宝账号", text(form, R.id.tv_title));
        set(form, R.id.et_buyerid, "tbnew01");
        set(form, R.id.et_mobile, "13900003333");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        set(form, R.id.et_person, "李四");
        set(form, R.id.et_detail_address, "文三路2号");
        form.findViewById(R.id.et_city).performClick();
        pickPlace(3, 0, 2);
        assertEquals("浙江省杭州市滨江区", text(form, R.id.et_city));

        form.findViewById(R.id.et_sexy).performClick();
        chooseFor(form, s -> clickRow(s, R.id.banklist, 1));
        form.findViewById(R.id.et_age).performClick();
        chooseFor(form, s -> {
            s.onWindowFocusChanged(true);
            clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        });
        form.findViewById(R.id.et_credit).performClick();
        chooseFor(form, s -> clickRow(s, R.id.banklist, 2));
        form.findViewById(R.id.et_tbid).performClick();
        chooseFor(form, s -> {
            paste(s, "2023123");
            assertEquals("请粘贴正确的历史淘宝订单编号", ShadowToast.getTextOfLatestToast());
            paste(s, "202301011234567890");
            s.onBackPressed();
        });
        form.findViewById(R.id.et_category).performClick();
        chooseFor(form, s -> {
            RecyclerView categories = (RecyclerView) s.findViewById(R.id.recyclerview);
            categories.getChildAt(0).findViewById(R.id.rb).performClick();
            categories.getChildAt(3).findViewById(R.id.rb).performClick();
            s.onBackPressed();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            categories.getChildAt(categories.getChildCount() - 1).findViewById(R.id.rb).performClick();
            s.onBackPressed();
        });
        assertEquals("女", text(form, R.id.et_sexy));
        assertEquals("7890", text(form, R.id.et_tbid));
        assertTrue(text(form, R.id.et_category).split("/").length == 3);
        set(form, R.id.et_taojinqi, "1200");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            pickImage(form, (MyCustomUploadImageView) form.findViewById(1000 + i));
        }
        form.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject b = server.store.table(Store.BUYERS).getJSONObject(0);
        assertEquals("tbnew01", b.getString("tbuser"));
        assertEquals(0, b.getIntValue("status"));
        assertEquals("滨江区", b.getString("county"));
        assertEquals(2, b.getIntValue("sex"));
        assertEquals("1990-01-01", b.getString("birthday"));
        assertEquals(3, b.getIntValue("tblevel"));
        assertEquals("7890", b.getString("tbhisorderid"));
        assertEquals("1,4,100", b.getString("tbcategory"));
        assertEquals(3, b.getString("audit_img").split(",").length);
        assertTrue(b.getString("taojinqi_img").startsWith(server.baseUrl() + "files/"));
        list.onRefresh();
        AppDriver.settle();
        assertEquals("tbnew01", row(list, 0, R.id.tv_buyer));
    }

    @Test
    public void refusedAccountIsEditedAndSentAgainThenItsReviewCancelled() throws Exception {
        addBuyer(server, user, 1, "tbrefused", 2, 0).put("reason", "账号截图不清晰");
        BindBuyerActivity list = buyers(1);
        assertEquals("账号未通过", row(list, 0, R.id.tv_status));
        assertEquals("审核未通过原因：账号截图不清晰", row(list, 0, R.id.tv_reason));
        BindBuyerDetailActivity form = (BindBuyerDetailActivity) open(click(list, 0));
        assertEquals("提交审核", text(form, R.id.btn_save));
        assertEquals("男", text(form, R.id.et_sexy));
        assertEquals("1234", text(form, R.id.et_tbid));
        assertEquals("800", text(form, R.id.et_taojinqi));
        assertEquals(server.baseUrl() + "files/d.jpg", ((MyCustomUploadImageView) form.findViewById(1003)).getImageUrl());
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
        set(form, R.id.et_detail_address, "文三路9号");
        form.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject b = server.store.table(Store.BUYERS).getJSONObject(0);
        assertEquals(0, b.getIntValue("status"));
        assertEquals("文三路9号", b.getString("address"));

        list.onRefresh();
        AppDriver.settle();
        form = (BindBuyerDetailActivity) open(click(list, 0));
        assertEquals("取消审核", text(form, R.id.btn_save));
        assertTrue(!form.findViewById(R.id.et_buyerid).isEnabled());
        form.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("审核已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(2, b.getIntValue("status"));
    }

    // ------------------------------------------------------------------ shared steps

    interface Step {
        void run(Activity screen) throws Exception;
    }

    /** Forgets the screens asked for so far. */
    static void drain() {
        while (AppDriver.nextStarted() != null) {
            continue;
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void set(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The user sent his ID card and the operator passed it. */
    static void approveIdCard(HmkServer server, User user) {
        synchronized (server.store) {
            user.info.put("istatus", 1);
            user.info.put("cname", "张三");
        }
        BuyerArea.reviewIdCard(server.store, user.id, null);
    }

    /** An account the user bound earlier, with the states given (and its profile). */
    static JSONObject addBuyer(HmkServer server, User user, int plat, String name, int status, int level) {
        JSONObject b = new JSONObject(true);
        synchronized (server.store) {
            b.put("id", server.store.nextId(Store.BUYERS));
            b.put("userid", user.id);
            b.put("type", plat);
            b.put("tbuser", name);
            b.put("status", status);
            b.put("level_status", level);
            b.put("receivename", "李四");
            b.put("tel", "13900002222");
            b.put("province", "浙江省");
            b.put("city", "杭州市");
            b.put("county", "西湖区");
            b.put("address", "文三路1号");
            b.put("sex", 1);
            b.put("age", 30);
            b.put("birthday", "1990-01-01");
            b.put("tblevel", 2);
            b.put("tbhisorderid", plat == 1 ? "1234" : "");
            b.put("tbcategory", plat == 1 ? "1,4,100" : "");
            b.put("taojinqi_val", "800");
            String files = server.baseUrl() + "files/";
            b.put("audit_img", files + "a.jpg," + files + "b.jpg," + files + "c.jpg");
            b.put("taojinqi_img", files + "d.jpg");
            server.store.table(Store.BUYERS).add(b);
        }
        return b;
    }

    /** The accounts of the platform, as the screens that list them open it. */
    static BindBuyerActivity buyers(int plat) {
        return AppDriver.open(BindBuyerActivity.class, new Intent().putExtra("plat", plat));
    }

    static String row(BindBuyerActivity list, int position, int id) {
        ListView rows = (ListView) list.findViewById(R.id.list);
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks a row of the list; the screen it asked for. */
    static Intent click(BindBuyerActivity list, int position) {
        drain();
        clickRow(list, R.id.list, position);
        return AppDriver.nextStarted();
    }

    static void clickRow(Activity screen, int listId, int position) {
        ListView rows = (ListView) screen.findViewById(listId);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        AppDriver.settle();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        return AppDriver.open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Opens the screen the caller started for a result, works it, and hands its result back. */
    static void chooseFor(Activity caller, Step step) throws Exception {
        Intent started = startedForResult(caller);
        Activity screen = open(started);
        step.run(screen);
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppDriver.settle();
        drain();
    }

    /** The screen last asked for a result (the ones asked for before it are dropped). */
    static Intent startedForResult(Activity caller) {
        Intent last = shadowOf(caller).getNextStartedActivityForResult().intent;
        while (shadowOf(caller).getNextStartedActivityForResult() != null) {
            continue;
        }
        return last;
    }

    /** Walks the place picker the caller just started through the rows given, level by level. */
    static void pickPlace(int... rows) throws Exception {
        for (int row : rows) {
            clickRow(AppDriver.follow(), R.id.list, row);
        }
    }

    static void clickText(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static void paste(Activity screen, String clip) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setText(clip);
        screen.findViewById(R.id.btn_paste).performClick();
    }

    /** A real small picture (PNG) written to the file. */
    static File png(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP438AARAwQCgAt7gX9iz9uhAAAAABJRU5ErkJggg=="));
        }
        return file;
    }

    /** Picks a picture from the phone's gallery for the upload slot and waits for its upload. */
    static void pickImage(Activity screen, final MyCustomUploadImageView slot) throws Exception {
        slot.performClick();
        givePicture(screen, () -> !slot.getImageUrl().isEmpty());
    }

    /** Hands the gallery the screen opened a picked picture, then waits until it is uploaded. */
    static void givePicture(Activity screen, BooleanSupplier uploaded) throws Exception {
        Intent chooser = startedForResult(screen);
        File picture = png(File.createTempFile("picked", ".png"));
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(uploaded);
        drain();
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
