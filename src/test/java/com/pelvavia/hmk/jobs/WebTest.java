package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindIDCardActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.NoviceListActivity;
import com.pelvavia.hmk.activity.PickTasklistActivity;
import com.pelvavia.hmk.activity.ViewPagerActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.activity.WebTaskActivity;
import com.pelvavia.hmk.common.JavaScriptInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages with their JavaScript bridge, and the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private HmkServer server;

    private HmkApplication app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        app = HmkApplication.getInstance();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    private static JavaScriptInterface bridge(Activity screen, int webView) {
        return (JavaScriptInterface) shadowOf((WebView) screen.findViewById(webView)).getJavascriptInterface("android");
    }

    /** A link to the app's own server opens in the page; one to an outside site goes to the browser. */
    private void followLinks(WebView view) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        String own = server.baseUrl() + "inspage!apptips.htm?keyword=a";
        client.shouldOverrideUrlLoading(view, own);
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(view, "https://outside.example/page");
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        Intent browser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://outside.example/page", browser.getDataString());
    }

    /** What the page's button script sends: a form POST of body to the call. */
    private String send(String call, String body) throws Exception {
        return MoneyTest.fetch(server.baseUrl() + call, body);
    }

    @Test
    public void newHandTaskPageAndItsBridge() throws Exception {
        User user = AppDriver.signIn(server, "13800000001", "secret1");
        NoviceListActivity list = AppDriver.open(NoviceListActivity.class, new Intent());
        ListView tasks = (ListView) list.findViewById(R.id.lv_newhand);
        // 学习接单流程: a task with its own page
        tasks.performItemClick(null, 1, 1);
        WebTaskActivity page = (WebTaskActivity) AppDriver.follow();
        assertEquals("学习接单流程", AccountTest.text(page, R.id.tv_title));
        String url = shadowOf((WebView) page.findViewById(R.id.webview_newhandtask)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "inspage!buyerGuide.htm?") && url.contains("taskid=1002"));
        // the reward is paid once the guide has been read, and once only
        String claim = "userid=" + user.id + "&token=" + user.token + "&taskid=1002";
        assertEquals("任务还没有完成", JSON.parseObject(send("insbuyer!newhandmoney.htm", claim)).getString("msg"));
        String guide = MoneyTest.fetch(url, null);
        assertTrue(guide.contains("第一步") && guide.contains("x.send('" + claim + "')"));
        followLinks((WebView) page.findViewById(R.id.webview_newhandtask));
        assertEquals(0, JSON.parseObject(send("insbuyer!newhandmoney.htm", claim)).getIntValue("status"));
        assertEquals(2.0, user.wallet.getDoubleValue("gold"), 0.001);
        assertEquals("奖励已领取", JSON.parseObject(send("insbuyer!newhandmoney.htm", claim)).getString("msg"));
        assertFalse(MoneyTest.fetch(url, null).contains("领取奖励"));
        list.onRefresh();
        AppDriver.settle();
        assertEquals("已完成", PickTaskTest.text(PickTaskTest.row(tasks, 1), R.id.taskdetail));

        JavaScriptInterface js = bridge(page, R.id.webview_newhandtask);
        js.getPickTaskResult(1, "任务已被抢走", 5, 1);
        AppDriver.settle();
        AccountTest.assertToast("任务已被抢走");
        // a taken special task opens its web page, which keeps the (long) task id
        js.getPickTaskResult(0, "", 123456789012L, 7);
        AppDriver.settle();
        WebActivity special = (WebActivity) AppDriver.follow();
        assertTrue(shadowOf((WebView) special.findViewById(R.id.webview)).getLastLoadedUrl().contains("id=123456789012"));
        assertTrue(app.hasAccountData("1234567890120"));
        assertTrue(page.isFinishing());

        js = bridge(special, R.id.webview);
        js.goBack();
        AppDriver.settle();
        assertTrue(special.isFinishing());
        js.clientLoginOut();
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void specialTaskIsTakenThroughItsPage() throws Exception {
        User user = AppDriver.signIn(server, "13800000001", "secret1");
        PickTaskTest.buyer(server, user, 1, "tb_alice", 1);
        PickTasklistActivity tasks = AppDriver.open(PickTasklistActivity.class,
                new Intent().putExtra("type", 7).putExtra("title", "特别垫付任务"));
        PickTaskTest.click(PickTaskTest.listIn(tasks.findViewById(R.id.list)), 0);
        WebActivity page = (WebActivity) AppDriver.follow();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "insorder!taskInfo.htm?"));
        WebView view = (WebView) page.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        followLinks(view);
        String html = MoneyTest.fetch(url, null);
        String pick = "userid=" + user.id + "&token=" + user.token + "&taskid=1007&buyer=";
        assertTrue(html, html.contains("好运零食铺") && html.contains("<option>tb_alice</option>") && html.contains(pick)
                && html.contains("android.getPickTaskResult(a.status,a.msg,a.id||0,7)"));

        // the button: the pick, and its answer handed to the bridge, which opens the taken task
        JSONObject answer = JSON.parseObject(send("insorder!pick.htm", pick + "tb_alice"));
        bridge(page, R.id.webview).getPickTaskResult(answer.getIntValue("status"), answer.getString("msg"),
                answer.getLongValue("id"), 7);
        AppDriver.settle();
        WebActivity task = (WebActivity) AppDriver.follow();
        String taskUrl = shadowOf((WebView) task.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(taskUrl, taskUrl.contains("insorder!orderDetail.htm?") && taskUrl.contains("id=" + answer.getLongValue("id")));
        assertTrue(MoneyTest.fetch(taskUrl, null).contains("去做任务"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageKeepsTheTaskIdOfAFlowTask() throws Exception {
        AppDriver.signIn(server, "13800000001", "secret1");
        Intent intent = com.pelvavia.hmk.utils.TaskDataUtil.getTaskTaoIntent(app, 9, 9876543210L);
        WebActivity page = (WebActivity) StartupTest.open(intent);
        assertEquals(com.pelvavia.hmk.utils.TaskDataUtil.getTaskTypeString(9), AccountTest.text(page, R.id.tv_title));
        // the first opening of a flow task's page is remembered under its id
        assertTrue(app.hasAccountData("98765432101"));
    }

    @Test
    public void idCardPictureViewedAndRetaken() throws Exception {
        MainActivityNew main = AccountTest.userTab(server, "13800000001");
        Activity bindUser = AccountTest.clickTo(main, R.id.rl_binding);
        BindIDCardActivity idcard = AccountTest.clickTo(bindUser, R.id.layout_idcard);
        // a picture taken (the camera can't run here): the screen uploads it
        File photo = new File(Environment.getExternalStorageDirectory(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        idcard.uploadImg(R.id.btn_frontimg, photo.getPath(), null);
        AppDriver.settle();

        // the uploaded picture opens in the viewer, which can retake it
        ViewPagerActivity viewer = AccountTest.clickTo(idcard, R.id.btn_frontimg);
        assertTrue(viewer.getIntent().getStringArrayExtra("urls")[0].startsWith(server.baseUrl() + "files/"));
        AccountTest.click(viewer, R.id.btn_changeimg);
        assertTrue(viewer.isFinishing());
        // back on the ID card screen, the picture is to be taken again
        assertEquals("上传身份证图片...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
