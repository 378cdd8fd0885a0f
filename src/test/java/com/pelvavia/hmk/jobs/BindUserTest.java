package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindBankDetailActivity;
import com.pelvavia.hmk.activity.BindBuyerActivity;
import com.pelvavia.hmk.activity.BindIDCardActivity;
import com.pelvavia.hmk.activity.BindUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import hmkserver.BuyerArea;
import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static com.pelvavia.hmk.jobs.BindBuyerTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The binding hub (BindUserActivity) from the user tab, the ID card and the bank card.
 */
@RunWith(RobolectricTestRunner.class)
public class BindUserTest {

    private HmkServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800001111", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    /** The hub as the user tab opens it: ID card, bank, QQ and per-platform buyer states. */
    private BindUserActivity hub() throws Exception {
        Activity main = AppDriver.follow();
        ((RadioButton) main.findViewById(R.id.rb_bar_user)).performClick();
        AppDriver.settle();
        drain();
        main.findViewById(R.id.rl_binding).performClick();
        return (BindUserActivity) AppDriver.follow();
    }

    @Test
    public void hubShowsEachStateAndLetsBuyersBindOnlyAfterTheIdCardPassed() throws Exception {
        BindUserActivity hub = hub();
        assertEquals("未绑定", text(hub, R.id.tv_detail_idcard));
        assertEquals("必填", text(hub, R.id.tv_idcardtag));
        assertEquals("未绑定", text(hub, R.id.tv_detail_bank));
        assertEquals("未绑定", text(hub, R.id.tv_detail_qq));
        assertEquals("未绑定", text(hub, R.id.tv_detail_tb));
        hub.findViewById(R.id.layout_tb).performClick();
        assertEquals("身份证信息审核通过才能绑定", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted());

        approveIdCard(server, user);
        addBuyer(server, user, 1, "tbbuyer", 0, 0);
        hub.onRefresh();
        AppDriver.settle();
        assertEquals("已绑定", text(hub, R.id.tv_detail_idcard));
        assertEquals("审核中", text(hub, R.id.tv_detail_tb));
        assertEquals("未绑定", text(hub, R.id.tv_detail_mls));
        hub.findViewById(R.id.layout_mgj).performClick();
        Intent buyers = AppDriver.nextStarted();
        assertEquals(BindBuyerActivity.class.getName(), buyers.getComponent().getClassName());
        assertEquals(4, buyers.getIntExtra("plat", 0));
    }

    @Test
    public void idCardIsPhotographedNamedSentAndShowsTheRefusalReason() throws Exception {
        BindUserActivity hub = hub();
        hub.findViewById(R.id.layout_idcard).performClick();
        BindIDCardActivity card = (BindIDCardActivity) AppDriver.follow();
        card.findViewById(R.id.btn_save).performClick();
        assertEquals("请先上传身份证图片", ShadowToast.getTextOfLatestToast());

        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        card.findViewById(R.id.btn_frontimg).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Intent camera = startedForResult(card);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        png(new File(output.getPath()));
        shadowOf(card).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) card.findViewById(R.id.et_cname)).setText(" ");
        until(() -> {
            card.findViewById(R.id.btn_save).performClick();
            return "请先填写身份证姓名".equals(ShadowToast.getTextOfLatestToast());
        });
        ((EditText) card.findViewById(R.id.et_cname)).setText("abc12");
        card.findViewById(R.id.btn_save).performClick();
        assertEquals("请先填写正确的身份证姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.et_cname)).setText("张三");
        card.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals("上传身份证信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.info.getIntValue("istatus"));
        assertEquals("张三", user.info.getString("cname"));
        assertTrue(user.info.getString("idcardpic").startsWith(server.baseUrl() + "files/"));

        hub.onRefresh();
        AppDriver.settle();
        assertEquals("审核中", text(hub, R.id.tv_detail_idcard));
        BuyerArea.reviewIdCard(server.store, user.id, "照片不清晰");
        hub.onRefresh();
        AppDriver.settle();
        assertEquals("审核不通过", text(hub, R.id.tv_detail_idcard));
        hub.findViewById(R.id.layout_idcard).performClick();
        BindIDCardActivity shown = (BindIDCardActivity) AppDriver.follow();
        assertEquals("审核状态：审核不通过", text(shown, R.id.tv_status));
        assertEquals("姓名：张三", text(shown, R.id.tv_xm));
        assertEquals("审核未通过原因：照片不清晰", text(shown, R.id.tv_reason));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_reapprove).getVisibility());
    }

    /** The phone's media scanner, which the system asks about a picture file given to the camera. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void bankCardNumberIsCheckedByTheServerThenBoundAndChanged() throws Exception {
        approveIdCard(server, user);
        BindUserActivity hub = hub();
        hub.findViewById(R.id.layout_bind_bank).performClick();
        BindBankDetailActivity bank = (BindBankDetailActivity) AppDriver.follow();
        assertEquals("提交", ((TextView) bank.findViewById(R.id.btn_save)).getText().toString());

        String[][] cards = {
                {"4392250000000009", "不能使用信用卡！"},
                {"6222020000000001", "请检查银行卡信息是否有误！"},
                {"6219770000000002", "不支持该银行！"}};
        for (String[] c : cards) {
            ((EditText) bank.findViewById(R.id.et_account)).setText(c[0]);
            bank.findViewById(R.id.layout_select_bank).performClick();
            AppDriver.settle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertEquals("", text(bank, R.id.et_bank));
        }
        ((EditText) bank.findViewById(R.id.et_account)).setText("6222020000000007");
        bank.findViewById(R.id.layout_select_bank).performClick();
        AppDriver.settle();
        assertEquals("中国工商银行", text(bank, R.id.et_bank));

        drain();
        bank.findViewById(R.id.layout_select_city).performClick();
        pickPlace(1, 0);
        assertEquals("上海市上海市", text(bank, R.id.et_city));
        ((EditText) bank.findViewById(R.id.et_branchbank)).setText("徐汇支行");
        ((EditText) bank.findViewById(R.id.et_person)).setText("zhangsan");
        bank.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写真实开户名", ShadowToast.getTextOfLatestToast());
        ((EditText) bank.findViewById(R.id.et_person)).setText("张三");
        bank.findViewById(R.id.btn_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6222020000000007", server.store.table(Store.BANKS).getJSONObject(0).getString("bindaccount"));

        hub.onRefresh();
        AppDriver.settle();
        assertEquals("修改", text(hub, R.id.tv_detail_bank));
        assertEquals("张三 6222 0200 0000 0007", text(hub, R.id.tv_bank_account));
        hub.findViewById(R.id.layout_bind_bank).performClick();
        bank = (BindBankDetailActivity) AppDriver.follow();
        assertEquals("中国工商银行", text(bank, R.id.et_bank));
        ((EditText) bank.findViewById(R.id.et_branchbank)).setText("静安支行");
        bank.findViewById(R.id.btn_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("静安支行", server.store.table(Store.BANKS).getJSONObject(0).getString("branchname"));
    }
}
