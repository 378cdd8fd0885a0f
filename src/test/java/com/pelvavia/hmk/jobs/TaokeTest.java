package com.pelvavia.hmk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.PreloginActivity;
import com.pelvavia.hmk.activity.TaokeJuActivity;
import com.pelvavia.hmk.activity.TaokeSearchDetailActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.data.TaoGoodsData;
import com.pelvavia.hmk.fragment.TaokeContentFragment;
import com.pelvavia.hmk.fragment.TaokeFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import hmkserver.Area;
import hmkserver.GoodsArea;
import hmkserver.HmkServer;
import in.srain.cube.views.ptr.PtrFrameLayout;
import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping tab (the first tab a visitor sees) and the tools it opens, against the server
 * replacement's goods.json.
 */
@RunWith(RobolectricTestRunner.class)
public class TaokeTest {

    private HmkServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    /** The shopping tab of the main screen, reached as a visitor from the welcome screen. */
    private static TaokeFragment shoppingTab() throws Exception {
        Activity prelogin = AppDriver.open(PreloginActivity.class, new Intent());
        prelogin.findViewById(R.id.btn_login).performClick();
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        return (TaokeFragment) main.taokeFragment;
    }

    private static List<String> of(String json) {
        return JSON.parseArray(json, String.class);
    }

    /** The goods ids a list shows, in order. */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object goods : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            ids.add(((DaTaoKeGoodsData) goods).getGoodsId());
        }
        return ids;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with the id in the view, or of its first text when id is 0. */
    private static String text(View view, int id) {
        TextView text = id == 0 ? textView(view, null) : (TextView) view.findViewById(id);
        return text.getText().toString();
    }

    /** Runs the list to its end, so that its load-more row asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle();
    }

    /** The page of the category (-1: all). */
    private static RecyclerView page(TaokeFragment tab, int cid) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof TaokeContentFragment && page.getArguments().getInt("index") == cid) {
                return page.getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
            }
        }
        throw new AssertionError("no page of category " + cid);
    }

    /**
     * Runs ms of app time frame by frame (16 ms), and on while answers are coming in. The
     * pull-to-refresh header's animations repost themselves at once, so they never end on a
     * clock that moves only between tasks, as AppDriver.settle's does.
     */
    static void play(long ms) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher network = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (long t = 0; t < ms + 5000 && (t < ms || network.runningCallsCount() > 0 || !looper.isIdle()); t += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 20 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            Thread.sleep(network.runningCallsCount() > 0 ? 10 : 1);
        }
    }

    /** Pulls the view down by a finger and lets go. */
    private static void pullDown(View view) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 50; y <= 450; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 450, 0));
        play(3000);
    }

    /** The first text view in root that shows the text (any text when null). */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shoppingTabShowsHotRowAndCategoryPagesAndOpensCouponLinks() throws Exception {
        TaokeFragment tab = shoppingTab();
        View root = tab.getView();

        // hot row: the picked goods, most popular first, at their price after coupon
        RecyclerView hot = root.findViewById(R.id.recyclerview_hot);
        assertEquals(of("['g1014','g1001','g1006','g1005','g1011']"), ids(hot));
        assertEquals("无线蓝牙耳机", text(row(hot, 0), R.id.tv_goods_title));
        assertEquals("￥99", text(row(hot, 0), R.id.tv_price_quanhou));

        // 全部: a first page of 20, then the rest from the server's cursor
        RecyclerView all = page(tab, -1);
        assertEquals(20, ids(all).size());
        scrollToEnd(all);
        assertEquals(24, ids(all).size());
        assertEquals("g1021", ids(all).get(20));

        // a category tab shows only its goods
        textView(root.findViewById(R.id.id_stickynavlayout_indicator), "美妆").performClick();
        AppDriver.settle(1000);
        RecyclerView beauty = page(tab, 3);
        assertEquals(of("['g1005','g1006']"), ids(beauty));

        // pull to refresh reloads the page shown: goods published since then appear
        synchronized (server.store) {
            server.store.table(GoodsArea.GOODS).add(JSON.parseObject("{'goodsId':'g1100','dtitle':'新品眼影盘','mainPic':'',"
                    + "'couponPrice':5,'actualPrice':35,'monthSales':0,'cid':3,'itime':'2024-07-01 10:00:00','popularity':1}"));
        }
        PtrFrameLayout ptr = root.findViewById(R.id.ptr_frame);
        pullDown(ptr);
        assertEquals(of("['g1005','g1006','g1100']"), ids(beauty));
        assertFalse(ptr.isRefreshing());

        // an item opens its coupon link; goods without a coupon open their item page
        row(hot, 0).performClick();
        AppDriver.settle();
        Intent web = AppDriver.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://uland.coupon.example/coupon?goodsid=g1014", web.getStringExtra("url"));
        textView(root.findViewById(R.id.id_stickynavlayout_indicator), "女装").performClick();
        AppDriver.settle(1000);
        RecyclerView women = page(tab, 1);
        row(women, ids(women).indexOf("g1023")).performClick();
        AppDriver.settle();
        assertEquals("https://detail.item.example/item?id=g1023", AppDriver.nextStarted().getStringExtra("url"));
    }

    @Test
    public void theFourListsShowTheirGoodsAndPageByTheServersCursor() throws Exception {
        View tab = shoppingTab().getView();
        int[] buttons = {R.id.btn_nineby, R.id.btn_tuijian, R.id.btn_see_more, R.id.btn_hot};
        String[] titles = {"9.9包邮", "小编力荐", "人气精选", "人气榜"};
        String[] goods = {"['g1003','g1015','g1010','g1019','g1004','g1008']", "['g1005','g1009','g1014','g1018','g1021']",
                "['g1014','g1001','g1006','g1005','g1011']"};
        RecyclerView rows = null;
        for (int i = 0; i < buttons.length; i++) {
            tab.findViewById(buttons[i]).performClick();
            Activity list = AppDriver.follow();
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
            rows = list.findViewById(R.id.recyclerview);
            if (i < goods.length) {
                assertEquals(of(goods[i]), ids(rows));
            }
        }
        // 人气榜: ranked by popularity, 20 a page, the rest from the cursor the server gave
        assertEquals(20, ids(rows).size());
        assertEquals("TOP1", text(row(rows, 0), R.id.tv_jinxuan));
        assertEquals("g1014", ids(rows).get(0));
        scrollToEnd(rows);
        assertEquals(24, ids(rows).size());
        assertEquals("g1008", ids(rows).get(23));
        assertEquals("TOP24", text(row(rows, 23), R.id.tv_jinxuan));
    }

    /** The texts a list of keywords shows. */
    private static List<String> keywords(RecyclerView list) {
        return new ArrayList<>(((BaseQuickAdapter<String, ?>) list.getAdapter()).getData());
    }

    private static Activity search(View tab, String keyword) throws Exception {
        tab.findViewById(R.id.btn_search).performClick();
        Activity search = AppDriver.follow();
        ((EditText) search.findViewById(R.id.btn_search_content)).setText(keyword);
        return search;
    }

    @Test
    public void searchKeepsRecentKeywordsAndRefusesAnEmptyOne() throws Exception {
        // HmkApplication keeps its first instance, and so its preferences, from test to test
        HmkApplication.getInstance().setAccountData(AppConstant.KEY_SEARCH_RECENT, "");
        View tab = shoppingTab().getView();
        Activity search = search(tab, "");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());

        ((EditText) search.findViewById(R.id.btn_search_content)).setText("T恤");
        search.findViewById(R.id.btn_search).performClick();
        Intent results = AppDriver.nextStarted();
        assertEquals(TaokeSearchDetailActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("T恤", results.getStringExtra("keyword"));
        assertTrue(search.isFinishing());

        // the keyboard's search key searches too; the newest keyword comes first
        search = search(tab, "口红");
        assertEquals(of("['T恤']"), keywords((RecyclerView) search.findViewById(R.id.recyclerview)));
        ((EditText) search.findViewById(R.id.btn_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("口红", AppDriver.nextStarted().getStringExtra("keyword"));

        // a recent keyword searches again when tapped and moves up; deleting one keeps the rest
        search = search(tab, "");
        RecyclerView recent = search.findViewById(R.id.recyclerview);
        assertEquals(of("['口红','T恤']"), keywords(recent));
        row(recent, 1).performClick();
        assertEquals("T恤", AppDriver.nextStarted().getStringExtra("keyword"));
        search = search(tab, "");
        recent = search.findViewById(R.id.recyclerview);
        assertEquals(of("['T恤','口红']"), keywords(recent));
        row(recent, 0).findViewById(R.id.btn_delete).performClick();
        recent = search(tab, "").findViewById(R.id.recyclerview);
        assertEquals(of("['口红']"), keywords(recent));
    }

    @Test
    public void searchResultsFollowTheirSortTabs() throws Exception {
        Activity results = AppDriver.open(TaokeSearchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaokeSearchDetailActivity.class).putExtra("keyword", "T恤"));
        RecyclerView list = results.findViewById(R.id.recyclerview);
        // 人气 first, then 销量, 价格 (cheapest first) and 最新
        assertEquals(of("['g1001','g1016','g1024']"), ids(list));
        int[] tabs = {R.id.rb_sale, R.id.rb_price, R.id.rb_new};
        String[] orders = {"['g1016','g1001','g1024']", "['g1024','g1001','g1016']", "['g1016','g1024','g1001']"};
        for (int i = 0; i < tabs.length; i++) {
            results.findViewById(tabs[i]).performClick();
            AppDriver.settle();
            assertEquals(of(orders[i]), ids(list));
        }

        EditText box = results.findViewById(R.id.btn_search_content);
        box.setText("");
        results.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入关键词进行搜索", ShadowToast.getTextOfLatestToast());
        box.setText("雨伞");
        results.findViewById(R.id.btn_search).performClick();
        AppDriver.settle();
        assertTrue(ids(list).isEmpty());
        assertEquals("没有找到相关商品，换个关键词试试", text(row(list, 0), 0));
        box.setText("口红");
        results.findViewById(R.id.btn_search).performClick();
        AppDriver.settle();
        assertEquals(of("['g1005']"), ids(list));

        row(list, 0).performClick();
        AppDriver.settle();
        assertEquals("https://uland.coupon.example/coupon?goodsid=g1005", AppDriver.nextStarted().getStringExtra("url"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object goods : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            names.add(((TaoGoodsData) goods).getG_name());
        }
        return names;
    }

    private static boolean checked(Activity screen, int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    /** Opens the point-buy screen from the shopping tab at the hour of the server's clock. */
    private Activity pointBuyAt(View tab, int hour) throws Exception {
        for (Area area : server.areas()) {
            if (area instanceof GoodsArea) {
                ZoneId zone = ZoneId.systemDefault();
                ((GoodsArea) area).clock = Clock.fixed(LocalDateTime.of(2024, 6, 1, hour, 0).atZone(zone).toInstant(), zone);
            }
        }
        tab.findViewById(R.id.btn_qianggou).performClick();
        return AppDriver.follow();
    }

    @Test
    public void pointBuyOpensOnTheRunningSlotAndShowsEachSlot() throws Exception {
        View tab = shoppingTab().getView();
        Activity screen = pointBuyAt(tab, 14);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertTrue(checked(screen, R.id.rb_13hour));
        assertTrue(text(screen.findViewById(R.id.rb_9hour), 0).endsWith("正在抢购"));
        assertTrue(text(screen.findViewById(R.id.rb_19hour), 0).endsWith("即将开始"));
        assertEquals(of("['厨房湿巾80抽']"), names(list));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_buynum).getVisibility());

        // a later slot has not started: no sales yet, the coming-soon mark instead
        screen.findViewById(R.id.rb_19hour).performClick();
        AppDriver.settle();
        assertTrue(text(screen.findViewById(R.id.rb_19hour), 0).endsWith("即将开始"));
        assertEquals(of("['便携小风扇','运动水壶1L']"), names(list));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_next_sell).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tv_buynum).getVisibility());
        row(list, 0).performClick();
        assertEquals("https://uland.coupon.example/coupon?id=p205", AppDriver.nextStarted().getStringExtra("url"));

        // before 09:00 no slot of today runs: yesterday's goods
        screen = pointBuyAt(tab, 8);
        assertTrue(checked(screen, R.id.rb_last));
        assertTrue(text(screen.findViewById(R.id.rb_9hour), 0).endsWith("即将开始"));
        assertEquals(of("['保温杯500ml']"), names((RecyclerView) screen.findViewById(R.id.recyclerview)));
    }

    @Test
    public void utilsOpenTheCoinPageAndTheRedPacketMonitor() throws Exception {
        shoppingTab().getView().findViewById(R.id.btn_util).performClick();
        Activity utils = AppDriver.follow();
        assertEquals("省钱助手", text(utils.findViewById(R.id.layout_header), R.id.tv_title));
        utils.findViewById(R.id.btn_taocoin).performClick();
        Intent coins = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, coins.getAction());
        assertEquals("http://www.coins.example/", coins.getDataString());
        utils.findViewById(R.id.btn_juhuasuan).performClick();
        assertEquals(TaokeJuActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmptyAnswerLeavesTheListsAsTheyWere() throws Exception {
        for (String call : new String[]{"insgoods!hotbanner.htm", "insgoods!list.htm", "insgoods!nine.htm", "insgoods!search.htm"}) {
            server.route(call, r -> "");
        }
        TaokeFragment tab = shoppingTab();
        assertTrue(ids((RecyclerView) tab.getView().findViewById(R.id.recyclerview_hot)).isEmpty());
        assertTrue(ids(page(tab, -1)).isEmpty());
        tab.getView().findViewById(R.id.btn_nineby).performClick();
        assertTrue(ids((RecyclerView) AppDriver.follow().findViewById(R.id.recyclerview)).isEmpty());
        Activity results = AppDriver.open(TaokeSearchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaokeSearchDetailActivity.class).putExtra("keyword", "T恤"));
        assertTrue(ids((RecyclerView) results.findViewById(R.id.recyclerview)).isEmpty());
    }
}
