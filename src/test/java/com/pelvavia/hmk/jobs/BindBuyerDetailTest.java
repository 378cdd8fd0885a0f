package com.pelvavia.hmk.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.BindBuyerActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailAdditionalActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailHBActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailReadActivity;
import com.pelvavia.hmk.activity.BindBuyerDetailTaojinqiActivity;
import com.pelvavia.hmk.activity.ChangeAddressActivity;
import com.pelvavia.hmk.activity.ChooseTbAccountCategoryReadActivity;
import com.pelvavia.hmk.activity.ChooseTbAccountIDReadActivity;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hmkserver.BuyerArea;
import hmkserver.HmkServer;
import hmkserver.User;

import static com.pelvavia.hmk.jobs.BindBuyerTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of a passed buyer account: its details and what they open, its profile to complete
 * and its Taoqi/Jingxiang value to renew.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBuyerDetailTest {

    private HmkServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800003333", "secret3");
        approveIdCard(server, user);
        drain();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    private static BindBuyerDetailReadActivity read(BindBuyerActivity list) throws Exception {
        list.onRefresh();
        AppDriver.settle();
        BindBuyerDetailReadActivity read = (BindBuyerDetailReadActivity) open(click(list, 0));
        drain();
        return read;
    }

    @Test
    public void huabeiAndBaitiaoPicturesAreSentAndTheirReviewCancelled() throws Exception {
        JSONObject b = addBuyer(server, user, 1, "tbhb", 1, 2);
        b.put("hb_status", 3);
        b.put("reason", "花呗截图不清晰");
        BindBuyerActivity list = buyers(1);
        assertEquals("账号通过,花呗图片未通过", row(list, 0, R.id.tv_status));
        assertEquals("花呗图片未通过原因：花呗截图不清晰", row(list, 0, R.id.tv_reason));
        BindBuyerDetailReadActivity read = read(list);
        assertEquals("tbhb", text(read, R.id.tv_buyer_name));
        assertEquals("未通过", text(read, R.id.tv_status_hb));
        assertEquals("男", text(read, R.id.tv_sexy));
        read.findViewById(R.id.rl_hb).performClick();
        BindBuyerDetailHBActivity hb = (BindBuyerDetailHBActivity) AppDriver.follow();
        assertEquals("提交审核", text(hb, R.id.btn_save));
        hb.findViewById(R.id.btn_save).performClick();
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        pickImage(hb, (MyCustomUploadImageView) hb.findViewById(1001));
        hb.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.getIntValue("hb_status"));
        String[] images = b.getString("audit_img").split(",");
        assertEquals(server.baseUrl() + "files/a.jpg", images[0]);
        assertTrue(images[1].startsWith(server.baseUrl() + "files/" + user.id + "-"));

        read = read(list);
        assertEquals("审核中", text(read, R.id.tv_status_hb));
        read.findViewById(R.id.rl_hb).performClick();
        hb = (BindBuyerDetailHBActivity) AppDriver.follow();
        assertEquals("取消审核", text(hb, R.id.btn_save));
        hb.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("审核已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(3, b.getIntValue("hb_status"));

        JSONObject jd = addBuyer(server, user, 3, "jdbt", 1, 2);
        jd.put("hb_status", 3);
        BindBuyerActivity jds = buyers(3);
        assertEquals("账号通过，白条未开通", row(jds, 0, R.id.tv_status));
        read = read(jds);
        assertEquals("实名已认证，白条未开通", text(read, R.id.tv_status_jd_status));
        read.findViewById(R.id.jd_status).performClick();
        hb = (BindBuyerDetailHBActivity) AppDriver.follow();
        for (int i = 0; i < 3; i++) {
            pickImage(hb, (MyCustomUploadImageView) hb.findViewById(1000 + i));
        }
        hb.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals(33, jd.getIntValue("hb_status"));
        BuyerArea.review(server.store, jd.getIntValue("id"), null);
        jds.onRefresh();
        AppDriver.settle();
        assertEquals("审核通过", row(jds, 0, R.id.tv_status));
    }

    @Test
    public void orderNumberCategoriesAndAddressChangeAreSentFromTheDetails() throws Exception {
        JSONObject b = addBuyer(server, user, 1, "tbold", 1, 2);
        b.put("hb_status", 2);
        b.put("tbhisorderid", "");
        b.put("tbcategory", "");
        BindBuyerActivity list = buyers(1);
        assertEquals("账号通过，买号属性未完善", row(list, 0, R.id.tv_status));
        BindBuyerDetailReadActivity read = read(list);
        assertEquals("未填写", text(read, R.id.tv_status_tbid));
        assertEquals("未选择", text(read, R.id.tv_status_category));

        read.findViewById(R.id.rl_tbid).performClick();
        ChooseTbAccountIDReadActivity tbid = (ChooseTbAccountIDReadActivity) AppDriver.follow();
        paste(tbid, "123");
        assertEquals("请粘贴正确的历史淘宝订单编号", ShadowToast.getTextOfLatestToast());
        paste(tbid, "55667788");
        tbid.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("7788", b.getString("tbhisorderid"));

        read.findViewById(R.id.rl_category).performClick();
        ChooseTbAccountCategoryReadActivity category = (ChooseTbAccountCategoryReadActivity) AppDriver.follow();
        RecyclerView boxes = (RecyclerView) category.findViewById(R.id.recyclerview);
        boxes.getChildAt(1).findViewById(R.id.rb).performClick();
        boxes.getChildAt(2).findViewById(R.id.rb).performClick();
        category.findViewById(R.id.btn_save).performClick();
        assertEquals("请先选择三个购物类目", ShadowToast.getTextOfLatestToast());
        boxes.getChildAt(5).findViewById(R.id.rb).performClick();
        category.findViewById(R.id.btn_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("2,3,6", b.getString("tbcategory"));

        assertEquals("更换收货信息", text(read, R.id.btn_change_address));
        read.findViewById(R.id.btn_change_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        ChangeAddressActivity change = (ChangeAddressActivity) AppDriver.follow();
        assertEquals("浙江省杭州市西湖区", text(change, R.id.et_city));
        change.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请修改后再提交", ShadowToast.getTextOfLatestToast());
        set(change, R.id.et_person, "");
        change.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        set(change, R.id.et_person, "王五");
        change.findViewById(R.id.rl_circle).performClick();
        pickPlace(0, 0, 1);
        assertEquals("北京市北京市西城区", text(change, R.id.et_city));
        change.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("提交审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.getIntValue("recaddr_status"));

        read = read(list);
        assertEquals("撤销信息修改", text(read, R.id.btn_change_address));
        read.findViewById(R.id.btn_change_address).performClick();
        change = (ChangeAddressActivity) AppDriver.follow();
        assertEquals("撤销修改审核", text(change, R.id.btn_confirm));
        change.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("取消审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, b.getIntValue("recaddr_status"));
        assertEquals("李四", b.getString("receivename"));
    }

    @Test
    public void refusedProfileIsCompletedSentAndItsReviewCancelled() throws Exception {
        JSONObject b = addBuyer(server, user, 1, "tbfix", 1, 3);
        b.put("reason", "年龄不符");
        BindBuyerActivity list = buyers(1);
        assertEquals("账号通过,完善资料不符", row(list, 0, R.id.tv_status));
        assertEquals("完善资料审核未通过原因：年龄不符", row(list, 0, R.id.tv_reason));
        BindBuyerDetailAdditionalActivity profile = (BindBuyerDetailAdditionalActivity) open(click(list, 0));
        assertEquals("提交审核", text(profile, R.id.btn_save));
        assertEquals("30周岁", text(profile, R.id.tv_age));
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写信誉等级", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.layout_credit).performClick();
        chooseFor(profile, s -> clickRow(s, R.id.banklist, 4));
        profile.findViewById(R.id.layout_sexy).performClick();
        chooseFor(profile, s -> clickRow(s, R.id.banklist, 1));
        profile.findViewById(R.id.layout_age).performClick();
        chooseFor(profile, s -> {
            s.onWindowFocusChanged(true);
            clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        });
        set(profile, R.id.et_taojinqi, "");
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写淘气值", ShadowToast.getTextOfLatestToast());
        set(profile, R.id.et_taojinqi, "900");
        // a saved screenshot is replaced from its viewer, which asks the screen to pick one
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.pelvavia.hmk.event_taskimg_change").putExtra("viewid", 1003));
        AppDriver.settle();
        MyCustomUploadImageView value = (MyCustomUploadImageView) profile.findViewById(1003);
        String old = value.getImageUrl();
        givePicture(profile, () -> !old.equals(value.getImageUrl()));
        profile.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.getIntValue("level_status"));
        assertEquals(2, b.getIntValue("sex"));
        assertEquals(5, b.getIntValue("tblevel"));
        assertEquals("900", b.getString("taojinqi_val"));
        assertEquals(value.getImageUrl(), b.getString("taojinqi_img"));

        list.onRefresh();
        AppDriver.settle();
        assertEquals("账号通过,完善资料审核中", row(list, 0, R.id.tv_status));
        profile = (BindBuyerDetailAdditionalActivity) open(click(list, 0));
        assertEquals("取消审核", text(profile, R.id.btn_save));
        profile.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        AppDriver.settle();
        assertEquals("审核已取消", ShadowToast.getTextOfLatestToast());
        list.onRefresh();
        AppDriver.settle();
        assertEquals("账号通过,资料待完善", row(list, 0, R.id.tv_status));
    }

    @Test
    public void expiredJingxiangValueIsSentAgainAndReviewed() throws Exception {
        JSONObject jd = addBuyer(server, user, 3, "jdvalue", 1, 2);
        jd.put("hb_status", 4);
        jd.put("level_time", System.currentTimeMillis() - 31L * 24 * 3600 * 1000);
        BindBuyerActivity list = buyers(3);
        assertEquals("账号通过,京享值过期", row(list, 0, R.id.tv_status));
        assertEquals("京享值已过期，请重新提交", row(list, 0, R.id.tv_reason));
        BindBuyerDetailTaojinqiActivity value = (BindBuyerDetailTaojinqiActivity) open(click(list, 0));
        assertEquals("绑定京享值", text(value, R.id.tv_title));
        value.findViewById(R.id.btn_save).performClick();
        assertEquals("请先填写京享值", ShadowToast.getTextOfLatestToast());
        set(value, R.id.et_taojinqi, "3000");
        value.findViewById(R.id.btn_save).performClick();
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        pickImage(value, (MyCustomUploadImageView) value.findViewById(1000));
        value.findViewById(R.id.btn_save).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, jd.getIntValue("level_status"));
        assertEquals("3000", jd.getString("taojinqi_val"));

        list.onRefresh();
        AppDriver.settle();
        assertEquals("账号通过,京享值审核中", row(list, 0, R.id.tv_status));
        value = (BindBuyerDetailTaojinqiActivity) open(click(list, 0));
        assertEquals("审核中", text(value, R.id.btn_save));
        assertEquals("3000", text(value, R.id.et_taojinqi));
        BuyerArea.review(server.store, jd.getIntValue("id"), null);
        list.onRefresh();
        AppDriver.settle();
        assertEquals("审核通过", row(list, 0, R.id.tv_status));
    }
}
