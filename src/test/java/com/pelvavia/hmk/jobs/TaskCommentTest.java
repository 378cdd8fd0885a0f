package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.CancelTaskActivity;
import com.pelvavia.hmk.activity.TaskCommentActivity;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailSpecialRefundActivity;
import com.pelvavia.hmk.activity.TaskRefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Confirming receipt with a review, refunding, and cancelling an order. */
@RunWith(RobolectricTestRunner.class)
public class TaskCommentTest extends OrderTest {

    @Test
    public void confirmReceiptWithReviewAndLogistics() throws Exception {
        String tuwen = "{\"message_tw\":\"笔很好写，发货快\",\"imgpath1\":\"drawable://" + R.drawable.taobao
                + "\",\"imgpath2\":\"drawable://" + R.drawable.meilishuo + "\"}";
        JSONObject o = order(1, 300, "status", 3, "type", 2, "paytime", time(System.currentTimeMillis() - 200 * MINUTE),
                "usergetcommission", 5.5, "orderselllist_tw", JSON.parseObject(tuwen));
        TaskDetailActivity detail = (TaskDetailActivity) detail(o);
        assertEquals("任务状态:待评价", text(detail, R.id.tv_task_status));
        click(detail, R.id.btn_step5);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_enter).performClick();
        TaskCommentActivity comment = (TaskCommentActivity) AppDriver.follow();

        click(comment, R.id.tv_keyword);
        assertEquals("笔很好写，发货快", ((ClipboardManager) comment.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        click(comment, R.id.btn_download);
        until(() -> "图片已下载".equals(toast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "pelvavia").listFiles();
        assertTrue(saved != null && saved.length > 0);

        click(comment, R.id.btn_confirm);
        assertEquals("请上传评论截图", toast());
        click(comment, R.id.btn_uploadall);
        assertEquals(ImageChooserActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        choose(comment, R.id.btn_uploadall, picture("review", 0));
        uploaded(comment, R.id.btn_step1_img1);
        click(comment, R.id.btn_confirm);
        assertEquals("请上传物流截图", toast());
        click(comment, R.id.btn_uploadall);
        choose(comment, R.id.btn_uploadall, picture("review", 0), picture("express", 0));
        uploaded(comment, R.id.btn_step1_img1, R.id.btn_step1_img2);
        click(comment, R.id.btn_confirm);

        assertEquals("任务操作成功！", toast());
        JSONObject row = row(o);
        assertEquals(4, row.getIntValue("status"));
        assertEquals(2, row.getString("msgimg").split(",").length);
        assertEquals("任务状态:待确认", text(detail, R.id.tv_task_status));
        assertEquals("查看评价", text(detail, R.id.btn_step5));

        // the seller confirms within its time: the commission is paid
        later(o, 61);
        detail = (TaskDetailActivity) detail(o);
        assertEquals("任务状态:已完成", text(detail, R.id.tv_task_status));
        assertEquals(5.5, user.wallet.getDoubleValue("gold"), 0.001);
        assertEquals(5.5, ledger().getJSONObject(0).getDoubleValue("money"), 0.001);
    }

    @Test
    public void refundTaskSendsTheRefundScreenshot() throws Exception {
        JSONObject o = order(7, 120, "is_refundtype", 1, "status", 1, "paytime", time(System.currentTimeMillis()),
                "itemimgs1", shots("r", 2));
        later(o, 61);
        TaskDetailSpecialRefundActivity detail = (TaskDetailSpecialRefundActivity) detail(o);
        assertEquals(3, row(o).getIntValue("status"));
        click(detail, R.id.btn_step5);
        TaskRefundActivity refund = (TaskRefundActivity) AppDriver.follow();

        click(refund, R.id.btn_confirm);
        assertEquals("请上传退款截图", toast());
        click(refund, R.id.btn_step1_img1);
        picked(refund, picture("refund", 0));
        until(() -> {
            refund.findViewById(R.id.btn_confirm).performClick();
            return "任务操作成功！".equals(toast());
        });
        JSONObject row = row(o);
        assertEquals(4, row.getIntValue("status"));
        assertTrue(row.getString("msgimg").endsWith(".jpg"));
    }

    /** Cancels the order from its detail screen with the reason of the radio button rb. */
    CancelTaskActivity cancel(JSONObject o, String duty) throws Exception {
        Activity detail = detail(o);
        click(detail, R.id.btn_task_action3);
        CancelTaskActivity cancel = (CancelTaskActivity) AppDriver.follow();
        assertTrue(text(cancel, R.id.tv_cancel_title).contains(duty));
        return cancel;
    }

    @Test
    public void cancelWithReasonCountsAgainstTheUserAfterFifteenMinutes() throws Exception {
        JSONObject fresh = order(1, 5);
        String started = fresh.getLongValue("id") + "0";
        HmkApplication.getInstance().setAccountData(started, String.valueOf(System.currentTimeMillis()));
        CancelTaskActivity cancel = cancel(fresh, "无责");
        click(cancel, R.id.btn_cancel);
        assertEquals("请先选择取消理由", toast());
        click(cancel, R.id.rb2);
        click(cancel, R.id.btn_cancel);
        assertEquals("任务已取消", toast());
        assertTrue(cancel.isFinishing());
        assertFalse(HmkApplication.getInstance().hasAccountData(started));
        assertEquals(25, row(fresh).getIntValue("status"));
        assertEquals("找不到任务商品", row(fresh).getString("cancelremark"));
        assertEquals(100, user.info.getIntValue("rate"));

        JSONObject old = order(6, 20);
        cancel = cancel(old, "有责");
        click(cancel, R.id.rb5);
        click(cancel, R.id.btn_cancel);
        assertEquals(25, row(old).getIntValue("status"));
        assertEquals(50, user.info.getIntValue("rate"));
    }
}
