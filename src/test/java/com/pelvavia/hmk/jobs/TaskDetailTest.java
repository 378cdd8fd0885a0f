package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MessageDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailCollectionActivity;
import com.pelvavia.hmk.activity.TaskDetailPayBackActivity;
import com.pelvavia.hmk.activity.TaskDetailSpecialPayActivity;
import com.pelvavia.hmk.activity.TaskInfoActivity;
import com.pelvavia.hmk.activity.TaskInfoCollectionActivity;
import com.pelvavia.hmk.activity.TaskInfoPayBackActivity;
import com.pelvavia.hmk.activity.ViewPagerActivity;
import com.pelvavia.hmk.data.ImgData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import hmkserver.MessageArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The detail screens of an order: viewing it, replacing a step screenshot, reminding the seller. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends OrderTest {

    /** An order the user has submitted just now. */
    JSONObject submitted(int taskType, Object... more) {
        JSONObject o = order(taskType, 30, more);
        o.put("status", o.getIntValue("isflow") == 1 ? 4 : 1);
        o.put("paytime", time(System.currentTimeMillis()));
        o.put("payprice", 36.5);
        o.put("otherplatorderid", "2750112233");
        return o;
    }

    /** Long-presses a step picture and picks a new one: the screen uploads it and updates the order. */
    void replace(Activity detail, int cell) throws Exception {
        ShadowToast.reset();
        assertTrue(detail.findViewById(cell).performLongClick());
        picked(detail, picture("new" + cell, 0));
        until(() -> "更改成功".equals(toast()));
    }

    @Test
    public void payOrderReplaceShotRemindSellerAndGetRefund() throws Exception {
        JSONObject o = submitted(1, "itemimgs1", shots("a", 3), "itemimgs2", shots("b", 4), "itemimgs3", shots("c", 1));
        TaskDetailActivity detail = (TaskDetailActivity) detail(o);
        assertEquals("任务状态:待返款", text(detail, R.id.tv_task_status));

        click(detail, R.id.rl_taskinfo);
        TaskInfoActivity info = (TaskInfoActivity) AppDriver.follow();
        assertTrue(texts(info.getWindow().getDecorView()).contains("晨光文具旗舰店"));
        click(detail, R.id.btn_connect);
        assertEquals(MessageDetailActivity.class, AppDriver.follow().getClass());

        replace(detail, 1102);
        replace(detail, 1202);
        String[] step2 = row(o).getString("itemimgs2").split(",");
        assertEquals(4, step2.length);
        assertTrue(step2[1].endsWith(".jpg") && !step2[1].endsWith("b2.jpg"));
        // the step-1 picture replaced before stays replaced
        assertFalse(row(o).getString("itemimgs1").split(",")[1].endsWith("a2.jpg"));
        // once the seller has acted, a replacement is refused and not reported as made
        synchronized (server.store) {
            row(o).put("status", 3);
        }
        assertTrue(detail.findViewById(1101).performLongClick());
        picked(detail, picture("late", 0));
        until(() -> "当前状态不能修改截图".equals(toast()));
        synchronized (server.store) {
            row(o).put("status", 1);
        }

        click(detail, R.id.btn_hurrymoney);
        assertEquals("已提醒商家尽快确认；催返款间隔时间为3小时", toast());
        assertFalse(detail.findViewById(R.id.btn_hurrymoney).isEnabled());
        detail = (TaskDetailActivity) detail(o);
        assertFalse("reminded within 3 hours", detail.findViewById(R.id.btn_hurrymoney).isEnabled());

        // the seller refunds within its time; the platform pays the sum into the principal account
        later(o, 61);
        detail = (TaskDetailActivity) detail(o);
        assertEquals("任务状态:待发货", text(detail, R.id.tv_task_status));
        assertEquals("36.50元", text(detail, R.id.tv_task_step3money));
        assertEquals(36.5, user.wallet.getDoubleValue("money"), 0.001);
        JSONObject entry = ledger().getJSONObject(0);
        assertEquals(1, entry.getIntValue("type"));
        assertEquals(36.5, entry.getDoubleValue("restmoney"), 0.001);
    }

    @Test
    public void flowOrderReplaceShotThenSellerConfirmsAndPays() throws Exception {
        JSONObject o = submitted(3, "itemimgs1", shots("f", 3), "usergetcommission", 1.8);
        TaskDetailCollectionActivity detail = (TaskDetailCollectionActivity) detail(o);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待确认"));
        replace(detail, 3102);
        assertTrue(row(o).getString("itemimgs1").split(",")[1].endsWith(".jpg"));

        click(detail, R.id.rl_taskinfo);
        assertEquals(TaskInfoCollectionActivity.class, AppDriver.follow().getClass());

        later(o, 61);
        detail = (TaskDetailCollectionActivity) detail(o);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已完成"));
        assertEquals(1.8, user.wallet.getDoubleValue("gold"), 0.001);
        assertEquals(1.8, user.wallet.getDoubleValue("todaymoney"), 0.001);
        assertEquals(2, ledger().getJSONObject(0).getIntValue("type"));
    }

    @Test
    public void payBackOrderWithTwoAddOnsShowsEachShotUnderItsName() throws Exception {
        String com = "[{\"price\":9.9,\"buynum\":1},{\"price\":5,\"buynum\":2}]";
        JSONObject o = submitted(1, "is_limit_back", 1, "orderselllist_com", JSON.parseArray(com),
                "itemimgs1", shots("p", 7), "itemimgs2", shots("q", 2));
        TaskDetailPayBackActivity detail = (TaskDetailPayBackActivity) detail(o);

        click(detail, 2121);
        Intent viewer = AppDriver.nextStarted();
        assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        HashMap<Integer, ImgData> names = (HashMap<Integer, ImgData>) viewer.getSerializableExtra("imgdatas");
        assertEquals(2121, names.get(5).getmPositionId());
        assertEquals("附加商品2头部", names.get(5).getmName());
        assertTrue(viewer.getStringArrayExtra("urls")[5].endsWith("p6.jpg"));
        assertEquals(2201, names.get(7).getmPositionId());

        click(detail, R.id.rl_taskinfo);
        assertEquals(TaskInfoPayBackActivity.class, AppDriver.follow().getClass());
    }

    @Test
    public void specialOrderShowsItsShotsAndRemindsTheSeller() throws Exception {
        JSONObject o = submitted(7, "backmoneymode", 2, "itemimgs1", shots("s", 3));
        TaskDetailSpecialPayActivity detail = (TaskDetailSpecialPayActivity) detail(o);
        assertEquals(3, ((android.widget.GridView) detail.findViewById(R.id.gv_img_special)).getAdapter().getCount());
        click(detail, R.id.btn_hurrymoney);
        assertEquals("已提醒商家尽快返款；催返款间隔时间为3小时", toast());
        assertEquals(0, row(o).getIntValue("canhurry"));
    }

    @Test
    public void sellersMessageAboutTheOrderOpensIt() throws Exception {
        JSONObject o = submitted(1, "is_limit_back", 1, "itemimgs1", shots("m", 3), "itemimgs2", shots("n", 2));
        long id = o.getLongValue("id");
        MessageArea.send(server.store, 20001, user.id, id, "您的订单#" + id + "#已发货，请注意查收");
        Activity detail = detail(o);
        click(detail, R.id.btn_connect);
        MessageDetailActivity chat = (MessageDetailActivity) AppDriver.follow();
        ListView messages = (ListView) chat.findViewById(R.id.lv_messagedetaillist);
        assertEquals(1, messages.getAdapter().getCount());
        Activity opened = openRow(messages, 0);
        assertEquals(TaskDetailPayBackActivity.class, opened.getClass());
        assertEquals("任务状态:待返款", text(opened, R.id.tv_task_status));
    }
}
