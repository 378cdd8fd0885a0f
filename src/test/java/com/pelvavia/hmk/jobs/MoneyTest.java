package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.ChooseMoneyActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MoneyHistoryActivity;
import com.pelvavia.hmk.activity.MoneyHistoryDetailActivity;
import com.pelvavia.hmk.activity.MoneyOutNewActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.MoneyData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import hmkserver.HmkServer;
import hmkserver.MoneyArea;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The money accounts: the ledger of each account from the home screen, paged, with its detail;
 * the withdraw page with the withdrawal it makes; the trade picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private HmkServer server;
    private User user;
    private MainActivityNew main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800000001", "pw123456");
        synchronized (server.store) {
            for (int i = 1; i <= 21; i++) {
                MoneyArea.book(server.store, user, "money", 1, i, "任务返款 #" + i);
            }
            MoneyArea.book(server.store, user, "gold", 2, 5.5, "任务佣金 #7");
        }
        main = (MainActivityNew) started(MainActivityNew.class);
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void ledgerOfEachAccountIsPagedAndOpensItsDetail() throws Exception {
        assertEquals("231", text(main, R.id.tv_remoney));
        assertEquals("5.5", text(main, R.id.tv_getmoney));

        main.findViewById(R.id.rl_remoney).performClick();
        MoneyHistoryActivity history = (MoneyHistoryActivity) started(MoneyHistoryActivity.class);
        assertEquals("本金账户", text(history, R.id.tv_title));
        ListView list = listOf(history);
        assertEquals(20, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("+21.0", text(newest, R.id.tv_money));
        assertEquals("余额 231.0", text(newest, R.id.tv_restmoney));
        // scrolled to its end, the list asks for page 2 (page size before page index)
        list.setSelection(19);
        AppDriver.settle(200);
        assertEquals(21, list.getAdapter().getCount());
        assertEquals("任务返款 #1", text(list.getAdapter().getView(20, null, list), R.id.tv_money_desc));

        list.performItemClick(newest, 0, 0);
        Activity detail = started(MoneyHistoryDetailActivity.class);
        assertEquals("+21.0", text(detail, R.id.tv_money));
        assertEquals("任务返款", text(detail, R.id.tv_type));
        assertEquals("任务返款 #21", text(detail, R.id.tv_remark));

        main.findViewById(R.id.rl_getmoney).performClick();
        MoneyHistoryActivity gold = (MoneyHistoryActivity) started(MoneyHistoryActivity.class);
        assertEquals("佣金账户", text(gold, R.id.tv_title));
        assertEquals(1, listOf(gold).getAdapter().getCount());
        assertEquals("+5.5", text(listOf(gold).getAdapter().getView(0, null, listOf(gold)), R.id.tv_money));

        // a replaced token: the list's answer sends the user back to login
        synchronized (server.store) {
            user.token = "other";
        }
        gold.onRefresh();
        AppDriver.settle();
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void withdrawPageMovesMoneyIntoAWithdrawal() throws Exception {
        main.findViewById(R.id.rl_remoney).performClick();
        MoneyHistoryActivity history = (MoneyHistoryActivity) started(MoneyHistoryActivity.class);
        history.findViewById(R.id.btn_other).performClick();
        MoneyOutNewActivity page = (MoneyOutNewActivity) started(MoneyOutNewActivity.class);
        assertEquals("本金提现", text(page, R.id.tv_title));
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "inspage!requestMoney.htm?"));
        assertTrue(url, url.contains("userid=" + user.id) && url.contains("token=" + user.token) && url.contains("type=0"));
        assertTrue(fetch(url, null).contains("可提现余额：231.0"));

        // the page's form posts the sum back to the signed address
        assertTrue(fetch(url, "money=abc").contains("<p>请输入正确的提现金额</p>"));
        assertTrue(fetch(url, "money=50").contains("<p>请先绑定银行卡</p>"));
        synchronized (server.store) {
            JSONObject bank = new JSONObject();
            bank.put("userid", user.id);
            bank.put("bankname", "工商银行");
            bank.put("bindaccount", "6222020200001234");
            server.store.table(Store.BANKS).add(bank);
        }
        assertTrue(fetch(url, "money=231.5").contains("<p>余额不足</p>"));
        assertTrue(fetch(url, "money=50").contains("<p>提现申请已提交，请等待处理</p>"));
        assertEquals(181.0, user.wallet.getDoubleValue("money"), 0.001);

        history.onRefresh();
        AppDriver.settle();
        View row = listOf(history).getAdapter().getView(0, null, listOf(history));
        assertEquals("-50.0", text(row, R.id.tv_money));
        assertEquals("提现到工商银行（尾号1234）", text(row, R.id.tv_money_desc));

        page.findViewById(R.id.btn_other).performClick();
        String detailUrl = intentOf(WebActivity.class).getStringExtra("url");
        assertTrue(detailUrl, detailUrl.startsWith(server.baseUrl() + "inspage!getMoneyDetail.htm?"));
        assertTrue(fetch(detailUrl, null).contains("处理中 工商银行 6222020200001234 50.0"));

        // refused by the operator: the sum goes back to the account
        synchronized (server.store) {
            server.store.table(MoneyArea.MONEYOUTS).getJSONObject(0).put("status", 2);
            server.store.table(MoneyArea.MONEYOUTS).getJSONObject(0).put("reason", "户名不符");
        }
        history.onRefresh();
        AppDriver.settle();
        assertEquals("提现退回：户名不符", text(listOf(history).getAdapter().getView(0, null, listOf(history)), R.id.tv_money_desc));
        assertEquals(231.0, user.wallet.getDoubleValue("money"), 0.001);
    }

    @Test
    public void tradePickerHandsBackTheChosenTrade() {
        ArrayList<MoneyData> trades = new ArrayList<MoneyData>();
        for (int i = 1; i <= 2; i++) {
            MoneyData d = new MoneyData();
            d.setTradeid(i);
            d.setTradename(i * 10 + "元");
            d.setPrice(i * 1000 + 0.5);
            trades.add(d);
        }
        ChooseMoneyActivity picker = Robolectric.buildActivity(ChooseMoneyActivity.class,
                new Intent().putExtra("moneylist", trades)).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.moneylist);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("20元,需要2000金", text(second, R.id.tv_title));
        list.performItemClick(second, 1, 1);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("tradeid", 0));
        assertEquals("2000.5", shadow.getResultIntent().getStringExtra("moneyjin"));
        assertTrue(picker.isFinishing());
    }

    /** Opens the screen of this class that the app asked for last, skipping others asked for before. */
    static Activity started(Class<? extends Activity> screen) {
        return AppDriver.open(screen, intentOf(screen));
    }

    /** The intent of the screen of this class that the app asked for last. */
    static Intent intentOf(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i = AppDriver.nextStarted(); i != null; i = AppDriver.nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return found;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static ListView listOf(Activity a) {
        return find((ViewGroup) a.findViewById(R.id.list));
    }

    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the address answers: a GET, or a form POST of body. */
    static String fetch(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
