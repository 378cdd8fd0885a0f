package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindQQActivity;
import com.pelvavia.hmk.activity.ChangeQQActivity;
import com.pelvavia.hmk.activity.ChangeUserNameStep1Activity;
import com.pelvavia.hmk.activity.ChangeUserNameStep2Activity;
import com.pelvavia.hmk.activity.ForgotNextActivity;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.ProtocolActivity;
import com.pelvavia.hmk.activity.RegActivity;
import com.pelvavia.hmk.activity.ResetLoginpwdActivity;
import com.pelvavia.hmk.activity.SettingActivity;
import com.pelvavia.hmk.constant.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in, registering, passwords, settings, user name and QQ, as the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String MOBILE = "13800000001";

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

    // ---- helpers shared by the job tests ----

    /** A toast with this text was shown since the last check (the analytics SDK shows its own). */
    static void assertToast(String text) {
        assertTrue("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the answers come back. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppDriver.settle();
    }

    /** Clicks the view and opens the screen that the click started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T clickTo(Activity screen, int id) throws Exception {
        click(screen, id);
        return (T) AppDriver.follow();
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.settle();
    }

    static void clickInMaterialDialog(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
        AppDriver.settle();
    }

    /** Types the user and password into LoginActivity, presses login and returns what it started. */
    static Intent login(String mobile, String password) {
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        type(login, R.id.et_username, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return AppDriver.nextStarted();
    }

    /** A user the server knows, signed in, on the user tab of the main screen. */
    static MainActivityNew userTab(HmkServer server, String mobile) throws Exception {
        AppDriver.signIn(server, mobile, "secret1");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        click(main, R.id.rb_bar_user);
        return main;
    }

    private User user(String mobile, String password) {
        synchronized (server.store) {
            return server.store.addUser(mobile, password);
        }
    }

    // ---- LoginActivity ----

    @Test
    public void loginOpensTheMainScreenOfTheUsersMode() throws Exception {
        user(MOBILE, "secret1");
        Intent next = login(MOBILE, "secret1");
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isSimple", true));
        MainActivityNew main = (MainActivityNew) StartupTest.open(next);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_task).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_user_simple).getVisibility());
        assertEquals("secret1", app.getAccountData("key_password"));

        user("13800000002", "secret2").info.put("clientMode", 1);
        next = login("13800000002", "secret2");
        assertTrue(next.getBooleanExtra("isSimple", false));
        main = (MainActivityNew) StartupTest.open(next);
        assertEquals(View.GONE, main.findViewById(R.id.rb_bar_task).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_bar_user_simple).getVisibility());
    }

    @Test
    public void frozenAccountOpensTheMainScreenWithTheFreeze() throws Exception {
        User u = user(MOBILE, "secret1");
        synchronized (server.store) {
            u.freeze = new com.alibaba.fastjson.JSONObject();
            u.freeze.put("userid", u.id);
            u.freeze.put("reason", "违规操作");
        }
        Intent next = login(MOBILE, "secret1");
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isfreeze", false));
        StartupTest.open(next);
        AlertDialog freeze = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的拇指猴账号已经被冻结了", ((TextView) freeze.findViewById(R.id.msg)).getText().toString());
        assertTrue(((TextView) freeze.findViewById(R.id.text)).getText().toString().contains("冻结原因:违规操作"));
    }

    @Test
    public void wrongPasswordEmptyFieldAndVisitor() {
        user(MOBILE, "secret1");
        assertNull(login(MOBILE, "wrong"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户名或密码错误", ((TextView) alert.findViewById(R.id.msg)).getText().toString());
        assertFalse(app.hasAccountData("key_token"));

        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        type(login, R.id.et_username, MOBILE);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        assertToast("密码不能为空");

        click(login, R.id.btn_visitor);
        Intent next = AppDriver.nextStarted();
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        assertFalse(app.hasAccountData("key_token"));
    }

    // ---- RegActivity, ProtocolActivity ----

    /** From the login screen's register link, the type chosen in its dialog. */
    private RegActivity openReg(int type) throws Exception {
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        click(login, R.id.tv_gotoreg);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        list.performItemClick(null, type, type);
        return (RegActivity) AppDriver.follow();
    }

    private void sendCode(Activity screen, String mobile) {
        type(screen, R.id.et_mobile, mobile);
        click(screen, R.id.btn_mobile_send);
    }

    @Test
    public void registerWithASentCode() throws Exception {
        RegActivity reg = openReg(1);
        sendCode(reg, MOBILE);
        clickInDialog(R.id.btn_enter);
        assertToast("验证码已经成功发送");
        type(reg, R.id.et_verify, server.lastCode(MOBILE));
        type(reg, R.id.et_password, "secret1");
        type(reg, R.id.et_password_repeat, "secret1");
        LoginActivity login = clickTo(reg, R.id.btn_signup);
        assertEquals(MOBILE, text(login, R.id.et_username));
        assertNotNull(server.store.userByName(MOBILE));

        // the agreement opens from the register screen
        ProtocolActivity protocol = clickTo(openReg(1), R.id.btn_protocol);
        String agreement = shadowOf((android.webkit.WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "static/protocol_wap.html", agreement);
        assertTrue(MoneyTest.fetch(agreement, null).contains("注册即表示您同意本平台的用户协议"));
    }

    @Test
    public void registerRefusesWrongCodeTakenMobileAndUnknownInviter() throws Exception {
        user("13800000009", "secret9");
        RegActivity reg = openReg(0);
        sendCode(reg, "13800000009");
        clickInDialog(R.id.btn_enter);
        assertToast("该手机号已注册");

        sendCode(reg, MOBILE);
        clickInDialog(R.id.btn_enter);
        type(reg, R.id.et_password, "secret1");
        type(reg, R.id.et_password_repeat, "secret1");
        type(reg, R.id.et_verify, "000000".equals(server.lastCode(MOBILE)) ? "111111" : "000000");
        type(reg, R.id.et_invited, "13899999999");
        click(reg, R.id.btn_signup);
        assertToast("邀请人不存在");
        type(reg, R.id.et_invited, "13800000009");
        click(reg, R.id.btn_signup);
        assertToast("验证码错误");
        assertNull(server.store.userByName(MOBILE));
    }

    // ---- ForgotNextActivity ----

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        user(MOBILE, "secret1");
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        ForgotNextActivity forgot = clickTo(login, R.id.btn_forgot);
        sendCode(forgot, MOBILE);
        click(forgot, R.id.btn_confirm);
        assertToast("密码不能为空");
        type(forgot, R.id.et_newpwd, "secret2");
        type(forgot, R.id.et_repeatpwd, "secret2");
        type(forgot, R.id.et_verify, "000000".equals(server.lastCode(MOBILE)) ? "111111" : "000000");
        click(forgot, R.id.btn_confirm);
        assertToast("验证码错误");
        type(forgot, R.id.et_verify, server.lastCode(MOBILE));
        click(forgot, R.id.btn_confirm);
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertNotNull(login(MOBILE, "secret2"));
    }

    // ---- SettingActivity, ResetLoginpwdActivity ----

    @Test
    public void changePasswordFromTheSettings() throws Exception {
        MainActivityNew main = userTab(server, MOBILE);
        SettingActivity setting = clickTo(main, R.id.rl_setting);
        ResetLoginpwdActivity reset = clickTo(setting, R.id.rl_changepwd);
        type(reset, R.id.et_oldpwd, "wrong");
        type(reset, R.id.et_newpwd, "secret2");
        type(reset, R.id.et_repeatpwd, "secret2");
        click(reset, R.id.btn_confirm);
        assertToast("原密码错误");
        type(reset, R.id.et_repeatpwd, "secret3");
        click(reset, R.id.btn_confirm);
        assertToast("两次输入的密码不一样");
        type(reset, R.id.et_oldpwd, "secret1");
        type(reset, R.id.et_repeatpwd, "secret2");
        click(reset, R.id.btn_confirm);
        assertToast("密码修改成功");
        assertEquals("secret2", app.getAccountData("key_password"));
        assertTrue(reset.isFinishing());
        assertNotNull(login(MOBILE, "secret2"));
    }

    @Test
    public void settingsKeepSwitchesShowAndClearCacheAndSignOut() throws Exception {
        MainActivityNew main = userTab(server, MOBILE);
        shadowOf(app).clearBroadcastIntents();
        SettingActivity setting = clickTo(main, R.id.rl_setting);
        Switch voice = (Switch) setting.findViewById(R.id.switch_voice);
        assertTrue(voice.isChecked());
        // showing the stored switches is no change of them
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertNotEquals("com.pelvavia.hmk.event_bubble_changed", sent.getAction());
        }
        voice.setChecked(false);
        // turning voice off asks first; cancelling keeps it on
        clickInMaterialDialog(DialogAction.POSITIVE);
        assertTrue(voice.isChecked());
        voice.setChecked(false);
        clickInMaterialDialog(DialogAction.NEUTRAL);
        ((Switch) setting.findViewById(R.id.switch_vibrate)).setChecked(false);
        clickInMaterialDialog(DialogAction.NEUTRAL);
        ((Switch) setting.findViewById(R.id.switch_bubble)).setChecked(false);
        assertEquals("false", app.getAccountData("setting_push_voice"));
        assertEquals("false", app.getAccountData("setting_push_vibrate"));
        assertEquals("false", app.getAccountData("setting_push_bubble"));

        // the cache: 1.5 MB of pictures shown, then cleared
        File cache = new File(AppConstant.IMAGECACHE_PATH);
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.jpg"))) {
            out.write(new byte[1536 * 1024]);
        }
        setting = AppDriver.open(SettingActivity.class, new Intent());
        assertFalse(((Switch) setting.findViewById(R.id.switch_voice)).isChecked());
        assertFalse(((Switch) setting.findViewById(R.id.switch_bubble)).isChecked());
        // (the pictures the app itself cached add a few kilobytes)
        assertTrue(waitForText(setting, R.id.tv_cache, "(1.5").startsWith("(1.5"));
        click(setting, R.id.rl_clearcache);
        assertToast("缓存清除成功");
        assertEquals("(0M)", waitForText(setting, R.id.tv_cache, "(0M)"));

        click(setting, R.id.rl_exit);
        LoginActivity login = (LoginActivity) AppDriver.follow();
        assertEquals(MOBILE, text(login, R.id.et_username));
        assertFalse(app.hasAccountData("key_token"));
    }

    /** The cache size is read on another thread: waits a little for it. */
    private static String waitForText(Activity screen, int id, String start) throws InterruptedException {
        for (int i = 0; i < 50 && !text(screen, id).startsWith(start); i++) {
            Thread.sleep(20);
            AppDriver.settle();
        }
        return text(screen, id);
    }

    // ---- ChangeUserNameStep1Activity, ChangeUserNameStep2Activity ----

    @Test
    public void changeUserNameAfterTheCode() throws Exception {
        MainActivityNew main = userTab(server, MOBILE);
        ChangeUserNameStep1Activity step1 = clickTo(main, R.id.tv_username);
        assertEquals("138****0001", text(step1, R.id.tv_userid));
        click(step1, R.id.btn_commit);
        assertToast("请填写收到的手机验证码");
        assertNull(AppDriver.nextStarted());
        click(step1, R.id.btn_mobile_send);
        type(step1, R.id.et_verify, "000000".equals(server.lastCode(MOBILE)) ? "111111" : "000000");
        click(step1, R.id.btn_commit);
        assertToast("验证码错误");
        assertNull(AppDriver.nextStarted());
        click(step1, R.id.btn_mobile_send);
        type(step1, R.id.et_verify, server.lastCode(MOBILE));
        ChangeUserNameStep2Activity step2 = clickTo(step1, R.id.btn_commit);

        String name = "13800000005";
        type(step2, R.id.et_username_new, name);
        click(step2, R.id.btn_mobile_send);
        type(step2, R.id.et_verify, server.lastCode(name));
        type(step2, R.id.et_password, "wrong");
        click(step2, R.id.btn_commit);
        assertToast("密码错误");
        type(step2, R.id.et_password, "secret1");
        LoginActivity login = clickTo(step2, R.id.btn_commit);
        assertEquals(name, text(login, R.id.et_username));
        assertNotNull(login(name, "secret1"));
    }

    // ---- BindQQActivity, ChangeQQActivity ----

    @Test
    public void bindThenChangeTheQQ() throws Exception {
        MainActivityNew main = userTab(server, MOBILE);
        Activity bindUser = clickTo(main, R.id.rl_binding);
        BindQQActivity bind = clickTo(bindUser, R.id.layout_qq);
        click(bind, R.id.btn_confirm);
        assertToast("QQ号不能为空");
        type(bind, R.id.et_qq, "12345");
        click(bind, R.id.btn_confirm);
        clickInDialog(R.id.btn_enter);
        assertToast("QQ绑定成功");
        assertEquals("12345", server.store.userByName(MOBILE).info.getString("qq"));

        bindUser = AppDriver.open(bindUser.getClass(), new Intent());
        ChangeQQActivity change = clickTo(bindUser, R.id.layout_qq);
        assertEquals("12345", text(change, R.id.tv_qq_original));
        type(change, R.id.et_qq_new, "12345");
        click(change, R.id.btn_commit);
        assertToast("请填写新的QQ号");
        type(change, R.id.et_qq_new, "67890");
        click(change, R.id.btn_commit);
        assertToast("修改成功");
        assertEquals("67890", server.store.userByName(MOBILE).info.getString("qq"));
    }

    // ---- VersionInfoActivity, ResetPaypwdActivity, AboutActivity ----

    @Test
    public void versionInfoPayPasswordAndAboutScreens() throws Exception {
        MainActivityNew main = userTab(server, MOBILE);
        Activity version = clickTo(main, R.id.rl_version);
        assertEquals("当前版本  2.0.2", text(version, R.id.tv_version_now));
        SettingActivity setting = clickTo(main, R.id.rl_setting);
        Activity paypwd = clickTo(setting, R.id.rl_changepaypwd);
        assertEquals("修改支付密码", text(paypwd, R.id.tv_title));
        Activity about = clickTo(setting, R.id.rl_about);
        assertEquals("关于拇指猴", text(about, R.id.tv_title));
        assertEquals(2, ((ViewPager) about.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
