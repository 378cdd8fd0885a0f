package com.pelvavia.hmk.jobs;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.ChooseTaskAccountActivity;
import com.pelvavia.hmk.activity.DispatchTaskActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dispatch settings of each platform, chosen on the settings screen that the dispatch screen
 * opens, saved, and shown back on the dispatch screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTaskAccountTest {

    private HmkServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        user = AppDriver.signIn(server, "13800000031", "pw123456");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void savesEachPlatformsSettings() throws Exception {
        PickTaskTest.buyer(server, user, 1, "tb_alice", 1);
        PickTaskTest.buyer(server, user, 3, "jd_bob", 1);
        ActivityController<DispatchTaskActivityNew> screen = DispatchTaskTest.fromHome();
        screen.get().findViewById(R.id.fl_set_tb).performClick();
        ChooseTaskAccountActivity tb = (ChooseTaskAccountActivity) AppDriver.follow();
        assertEquals("淘宝接单账号选择(必选)", ((TextView) tb.findViewById(R.id.tv_pick_title)).getText().toString());
        tb.findViewById(R.id.tv_right).performClick();
        assertEquals("未选择接单账号", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) tb.findViewById(R.id.rg_accounts)).getChildAt(0).performClick();
        tb.findViewById(R.id.rb_task_normal).performClick();
        tb.findViewById(R.id.rb_devicetype_mob).performClick();
        tb.findViewById(R.id.rb_tbplat_tmall).performClick();
        tb.findViewById(R.id.rb_pay_type_pay).performClick();
        assertEquals(View.VISIBLE, tb.findViewById(R.id.fl_moneyrange).getVisibility());
        tb.findViewById(R.id.rb_pay_back_seller).performClick();
        tb.setMoneyRangeMin(20);
        tb.setMoneyRangeMax(50);
        assertEquals("20-50元", ((TextView) tb.findViewById(R.id.tv_moneyrange)).getText().toString());
        tb.findViewById(R.id.tv_right).performClick();
        AppDriver.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(tb.isFinishing());

        // other platforms have only the cashback type and the price range
        screen.get().findViewById(R.id.fl_set_jd).performClick();
        ChooseTaskAccountActivity jd = (ChooseTaskAccountActivity) AppDriver.follow();
        assertEquals(View.GONE, jd.findViewById(R.id.fl_plat_tb).getVisibility());
        ((RadioGroup) jd.findViewById(R.id.rg_accounts)).getChildAt(0).performClick();
        jd.findViewById(R.id.rb_pay_back_plat).performClick();
        jd.findViewById(R.id.tv_right).performClick();
        AppDriver.settle();

        screen.pause().resume();
        AppDriver.settle();
        View shown = screen.get().findViewById(R.id.lin_main);
        assertEquals("淘宝任务模式:普通/手机/天猫/垫付任务/商家返款/20-50元", DispatchTaskTest.textStarting(shown, "淘宝任务模式"));
        assertEquals("京东任务模式:手机/京东/垫付任务/平台返款", DispatchTaskTest.textStarting(shown, "京东任务模式"));

        // the saved settings come back on the settings screen
        screen.get().findViewById(R.id.fl_set_tb_get).performClick();
        ChooseTaskAccountActivity again = (ChooseTaskAccountActivity) AppDriver.follow();
        assertEquals(R.id.rb_tbplat_tmall, ((RadioGroup) again.findViewById(R.id.rg_tb_plat)).getCheckedRadioButtonId());
        assertEquals(0, ((RadioGroup) again.findViewById(R.id.rg_accounts)).getCheckedRadioButtonId());
    }
}
