package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AdPromoteTaskAcitivty;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.fragment.HomeFragmentNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import hmkserver.HmkServer;
import hmkserver.MoneyArea;
import hmkserver.Store;
import hmkserver.User;

import static com.pelvavia.hmk.jobs.MoneyTest.started;
import static com.pelvavia.hmk.jobs.MoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad-promotion task from the home screen's ad: its form, the screenshot uploaded, the
 * submission, and what the user sees once the operator has reviewed it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPromoteTest {

    private HmkServer server;

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void adTaskIsSubmittedWithItsScreenshotAndReviewed() throws Exception {
        server = AppDriver.startServer();
        User user = AppDriver.signIn(server, "13800000021", "pw123456");
        MainActivityNew main = (MainActivityNew) started(MainActivityNew.class);
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();

        AdPromoteTaskAcitivty ad = openAd(main);
        assertEquals("注册理财助手领奖励", text(ad, R.id.tv_title));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_action_jdb).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.rl_getmoney_jdb).getVisibility());
        assertEquals("请填写完整信息！", submit(ad, "", ""));
        assertEquals("请先上传图片！", submit(ad, "13900000002", "11010119900101123X"));

        // the picked screenshot comes back as the picker's result and goes up to the server
        ad.findViewById(R.id.iv_upload_jdb).performClick();
        ShadowActivity shadow = shadowOf(ad);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        File png = File.createTempFile("shot", ".png");
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", png);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        String key = null;
        for (int i = 0; i < 100 && key == null; i++) {
            Thread.sleep(50);
            key = uploaded(user.id + "-1-");
        }
        AppDriver.settle(200);
        assertTrue(key, key.endsWith(".jpg"));

        assertEquals("请输入正确的身份证号码！", submit(ad, "13900000002", "11010119900101123x"));
        assertEquals("手机号码有误", submit(ad, "1390000", "11010119900101123X"));
        assertEquals("上传成功，请等待审核！", submit(ad, "13900000002", "11010119900101123X"));
        assertTrue(ad.isFinishing());

        AdPromoteTaskAcitivty taken = openAd(main);
        assertEquals(View.GONE, taken.findViewById(R.id.rl_action_jdb).getVisibility());
        assertEquals("信息已提交，系统审核中", text(taken, R.id.tv_getmsg));
        assertEquals("手机：13900000002", text(taken, R.id.tv_mobile_jdb));

        // approved by the operator: the reward reaches the commission account once
        synchronized (server.store) {
            server.store.table(MoneyArea.ADTASKS).getJSONObject(0).put("status", 1);
        }
        assertEquals("审核通过，奖励已经发放到佣金账户中", text(openAd(main), R.id.tv_getmsg));
        assertEquals("3", text(main, R.id.tv_getmoney));
        assertEquals(1, server.store.table(Store.MONEYS).size());

        synchronized (server.store) {
            server.store.table(MoneyArea.ADTASKS).getJSONObject(0).put("status", 2);
        }
        assertEquals(View.VISIBLE, openAd(main).findViewById(R.id.rl_confused_jdb).getVisibility());
    }

    /** Refreshes the home screen as a pull does, then taps its ad. */
    private static AdPromoteTaskAcitivty openAd(MainActivityNew main) {
        ((HomeFragmentNew) main.homeFragment).onRefresh();
        AppDriver.settle();
        main.findViewById(R.id.gifiv).performClick();
        return (AdPromoteTaskAcitivty) started(AdPromoteTaskAcitivty.class);
    }

    private static String submit(Activity ad, String mobile, String idcard) {
        ((EditText) ad.findViewById(R.id.et_mobile_jdb)).setText(mobile);
        ((EditText) ad.findViewById(R.id.et_idcard_jdb)).setText(idcard);
        ShadowToast.reset();
        ad.findViewById(R.id.btn_submit_jdb).performClick();
        AppDriver.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The key of a file the server holds under this prefix (user id, ad id), or null. */
    @SuppressWarnings("unchecked")
    private String uploaded(String prefix) throws Exception {
        Field f = Store.class.getDeclaredField("files");
        f.setAccessible(true);
        synchronized (server.store) {
            for (String key : ((Map<String, byte[]>) f.get(server.store)).keySet()) {
                if (key.startsWith(prefix)) {
                    return key;
                }
            }
            return null;
        }
    }
}
