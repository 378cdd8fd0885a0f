package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.PreloginActivity;
import com.pelvavia.hmk.activity.SplashActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.service.UpdateService;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: SplashActivity's routes after its maintenance check.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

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

    /** Starts the app from its launcher and returns the screen the splash asked for. */
    private Intent start() {
        AppDriver.open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppDriver.settle(2500);
        Intent next = AppDriver.nextStarted();
        assertNotNull("the splash opened nothing", next);
        return next;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Opens the screen an intent names, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        return AppDriver.open(Class.forName(screen(intent)).asSubclass(Activity.class), intent);
    }

    private User user(String mobile, String password, int clientMode) {
        synchronized (server.store) {
            User u = server.store.addUser(mobile, password);
            u.info.put("clientMode", clientMode);
            return u;
        }
    }

    @Test
    public void firstInstallGoesThroughPreloginToMain() throws Exception {
        Intent next = start();
        assertEquals(PreloginActivity.class.getName(), screen(next));
        Activity prelogin = open(next);
        prelogin.findViewById(R.id.btn_login).performClick();
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        // not signed in: only the goods and user tabs
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_task).getVisibility());
        assertTrue(app.hasAccountData("key_install_first"));

        // the next start is no longer the first one and, with nothing saved, opens the main screen
        assertEquals(MainActivityNew.class.getName(), screen(start()));
    }

    @Test
    public void maintenanceOpensTheNotice() throws Exception {
        synchronized (server.store) {
            server.store.data.put("maintenance", 1);
        }
        Intent next = start();
        assertEquals(WebActivity.class.getName(), screen(next));
        assertEquals("公告", next.getStringExtra("title"));
        String url = shadowOf((WebView) open(next).findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl(), url);
        assertTrue(MoneyTest.fetch(url, null).contains("系统维护中"));
    }

    @Test
    public void freshSessionGoesStraightToMain() {
        app.setAccountData("key_install_first", "false");
        app.setAccountData("key_userid", "10001");
        app.setAccountData("key_token", "t");
        app.setAccountData("key_level", "0");
        app.setAccountData("key_client_mode", "true");
        app.setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
        Intent next = start();
        assertEquals(MainActivityNew.class.getName(), screen(next));
        assertTrue(next.getBooleanExtra("isSimple", false));
        // push set up: the client id is kept
        assertEquals(PushManager.getInstance().getClientid(app), app.getAccountData("key_push_client_id"));
    }

    @Test
    public void savedCredentialsLogInAgain() {
        User u = user("13800000002", "secret1", 1);
        app.setAccountData("key_install_first", "false");
        app.setAccountData("key_username", "13800000002");
        app.setAccountData("key_password", "secret1");
        // an old session: the token is past its 12 hours
        app.setAccountData("key_token", "old");
        app.setAccountData("key_userid", "10001");
        app.setAccountData("key_level", "0");
        app.setAccountData("last_time_token", String.valueOf(System.currentTimeMillis() - 13 * 3600 * 1000L));
        Intent next = start();
        assertEquals(MainActivityNew.class.getName(), screen(next));
        assertTrue(next.getBooleanExtra("isSimple", false));
        synchronized (server.store) {
            assertEquals(u.token, app.getAccountData("key_token"));
        }
        assertEquals(PushManager.getInstance().getClientid(app), app.getAccountData("key_push_client_id"));
    }

    @Test
    public void refusedAutoLoginGoesToPrelogin() {
        user("13800000003", "secret1", 0);
        app.setAccountData("key_install_first", "false");
        app.setAccountData("key_username", "13800000003");
        app.setAccountData("key_password", "changed");
        assertEquals(PreloginActivity.class.getName(), screen(start()));
        AccountTest.assertToast("用户名或密码错误");
        assertFalse(app.hasAccountData("key_token"));
    }

    // ---- the main screen: version check and update, counts, location, installed apps ----

    private void publish(String name, int code, int type) {
        synchronized (server.store) {
            com.alibaba.fastjson.JSONObject v = server.store.data.getJSONObject("version");
            v.put("name", name);
            v.put("code", code);
            v.put("type", type);
            v.put("message", "修复问题");
            v.put("url", "https://m.shop.example/download/hmk" + code + ".apk");
        }
    }

    private static AlertDialog updateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void optionalUpdateCanBeIgnored() throws Exception {
        AppDriver.signIn(server, "13800000001", "secret1");
        AppDriver.follow();
        // no newer version: no prompt
        assertNull(updateDialog());

        publish("2.0.3", 203, 0);
        AppDriver.open(MainActivityNew.class, new Intent());
        AlertDialog dialog = updateDialog();
        assertEquals("有新版本可以更新", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppDriver.settle();
        assertEquals("203", app.getAccountData("ignore_version_code"));
        AppDriver.open(MainActivityNew.class, new Intent());
        assertNull(updateDialog());
    }

    @Test
    public void forcedUpdateDownloadsThePackage() throws Exception {
        AppDriver.signIn(server, "13800000001", "secret1");
        publish("2.0.4", 204, 1);
        app.setAccountData("ignore_version_code", "204");
        AppDriver.follow();
        AlertDialog dialog = updateDialog();
        // forced: no way but to update, even when this version was once ignored
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Intent update = shadowOf(app).getNextStartedService();
        while (!UpdateService.class.getName().equals(update.getComponent().getClassName())) {
            // (the location client's own service started earlier)
            update = shadowOf(app).getNextStartedService();
        }

        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        AppDriver.settle();
        Intent install = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        File apk = new File(install.getData().getPath());
        assertEquals("拇指猴204.apk", apk.getName());
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(UpdateService.NOTIFICATION_ID_UPDATE);
        assertEquals("下载完成，点击安装", shadowOf(done).getContentText().toString());

        // a package the server does not publish fails
        Intent old = new Intent(app, UpdateService.class).putExtra("updateUrl", "https://m.shop.example/download/hmk1.apk");
        Robolectric.buildService(UpdateService.class, old).create().startCommand(0, 1);
        AppDriver.settle();
        AccountTest.assertToast("新版本下载失败");
    }

    @Test
    public void countsAreRefreshedAndBroadcast() throws Exception {
        User u = AppDriver.signIn(server, "13800000001", "secret1");
        synchronized (server.store) {
            u.wallet.put("money", 12.5);
        }
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        assertEquals(12.5, app.getCountResult().getMoney(), 0.001);
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.pelvavia.hmk.count_received".equals(i.getAction())));
        synchronized (server.store) {
            u.wallet.put("money", 30.0);
        }
        // the user tab asks again
        main.findViewById(R.id.rb_bar_user).performClick();
        AppDriver.settle();
        assertEquals(30.0, app.getCountResult().getMoney(), 0.001);
    }

    @Test
    public void locationAndInstalledAppsAreReported() throws Exception {
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.taobao.taobao"));
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.tencent.mobileqq"));
        User u = AppDriver.signIn(server, "13800000001", "secret1");
        AppDriver.follow();
        synchronized (server.store) {
            assertEquals("[\"com.taobao.taobao\",\"com.tencent.mobileqq\"]", u.apps);
        }
        // the location client hands its fix to the application
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.59);
        fix.setLongitude(114.31);
        fix.setProvince("湖北省");
        fix.setCity("武汉市");
        app.onLocationChanged(fix);
        AppDriver.settle();
        synchronized (server.store) {
            assertEquals("武汉市", u.location.getString("city"));
            assertEquals("30.59", u.location.getString("latitude"));
        }
        // a failed fix is not sent
        fix.setErrorCode(12);
        fix.setCity("北京市");
        app.onLocationChanged(fix);
        AppDriver.settle();
        synchronized (server.store) {
            assertEquals("武汉市", u.location.getString("city"));
        }
    }

    private static PackageInfo packageInfo(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        User u = AppDriver.signIn(server, "13800000001", "secret1");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        synchronized (server.store) {
            // signed in on another device
            u.token = "elsewhere";
        }
        main.findViewById(R.id.rb_bar_user).performClick();
        AppDriver.settle();
        AccountTest.assertToast("登录已过期，请重新登录");
        assertEquals(LoginActivity.class.getName(), screen(AppDriver.nextStarted()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void chatDialogOpensWithOrWithoutTheServer() {
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.btn_chat).performClick();
        AppDriver.settle();
        MaterialDialog chat = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(chat.getContentView().getText().toString().startsWith("客服QQ:"));
        chat.getActionButton(DialogAction.NEUTRAL).performClick();
        AccountTest.assertToast("请先安装手机QQ");

        server.stop();
        login.findViewById(R.id.btn_chat).performClick();
        AppDriver.settle();
        assertTrue(ShadowDialog.getLatestDialog() != chat && ShadowDialog.getLatestDialog().isShowing());
    }
}
