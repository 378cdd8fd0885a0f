package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindIDCardActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.NoviceListActivity;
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

import static org.junit.Assert.assertEquals;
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

    @Test
    public void newHandTaskPageAndItsBridge() throws Exception {
        AppDriver.signIn(server, "13800000001", "secret1");
        NoviceListActivity list = AppDriver.open(NoviceListActivity.class, new Intent());
        ListView tasks = (ListView) list.findViewById(R.id.lv_newhand);
        // 学习接单流程: a task with its own page
        tasks.performItemClick(null, 1, 1);
        WebTaskActivity page = (WebTaskActivity) AppDriver.follow();
        assertEquals("学习接单流程", AccountTest.text(page, R.id.tv_title));
        String url = shadowOf((WebView) page.findViewById(R.id.webview_newhandtask)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "inspage!buyerGuide.htm?") && url.contains("taskid=1002"));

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
        assertTrue(special.isFinishing());
        js.clientLoginOut();
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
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
