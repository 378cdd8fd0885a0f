package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaskDetailActivity;
import com.pelvavia.hmk.activity.TaskDetailCollectionActivity;
import com.pelvavia.hmk.activity.TaskDetailPayBackActivity;
import com.pelvavia.hmk.activity.TaskDetailSpecialPayActivity;
import com.pelvavia.hmk.activity.TaskTaoCollectionNewActivity;
import com.pelvavia.hmk.activity.TaskTaoNewActivity;
import com.pelvavia.hmk.activity.TaskTaoPayBackActivity;
import com.pelvavia.hmk.activity.TaskTaoSpecialFlowActivity;
import com.pelvavia.hmk.activity.TaskTaoSpecialPayActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.common.JavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carrying out a taken task: the task screens that TaskDataUtil routes to, and the special ones. */
@RunWith(RobolectricTestRunner.class)
public class TaskTaoTest extends OrderTest {

    /** Uploads pictures through the "upload all" button of a step, as the image chooser answers. */
    static void uploadAll(Activity screen, int button, int[] slots, File... files) throws Exception {
        click(screen, button);
        assertEquals(ImageChooserActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        choose(screen, button, files);
        uploaded(screen, slots);
    }

    @Test
    public void payTaskWithScreenshotsGoodsCheckAndOrderNumber() throws Exception {
        JSONObject o = order(1, 5);
        TaskDetailActivity detail = (TaskDetailActivity) detail(o);
        click(detail, R.id.btn_task_action1);
        TaskTaoNewActivity tao = (TaskTaoNewActivity) AppDriver.follow();

        click(tao, R.id.btn_confirm);
        assertEquals("请先上传截图", toast());

        // the goods link check: a link of another goods, then the task's own
        EditText link = (EditText) tao.findViewById(R.id.et_check);
        TextView result = (TextView) tao.findViewById(R.id.tv_checkresult);
        link.setText("https://item.taobao.example/item.htm?id=1234567");
        click(tao, R.id.btn_check_goodslink);
        assertEquals("核对结果:商品可能不正确哦~", result.getText().toString());
        link.setText("https://item.taobao.example/item.htm?spm=a1&id=5566778899");
        click(tao, R.id.btn_check_goodslink);
        assertEquals("核对结果:商品正确", result.getText().toString());

        uploadAll(tao, R.id.btn_step1uploadall, new int[]{1101, 1102, 1103},
                picture("s1", -1), picture("s2", -1), picture("s3", -1));
        uploadAll(tao, R.id.btn_step2uploadall, new int[]{1201, 1202, 1203, 1204},
                picture("s4", -2), picture("s5", -2), picture("head", -3), picture("tail", -7));
        uploadAll(tao, R.id.btn_step3uploadall, new int[]{1311}, picture("pay", -8));

        ((EditText) tao.findViewById(R.id.et_paymoney)).setText("36.5");
        click(tao, R.id.btn_confirm);
        assertEquals("请粘贴订单编号", toast());
        copy("A123");
        click(tao, R.id.btn_paste);
        assertEquals("请粘贴正确的淘宝订单编号", toast());
        copy("2750112233445566");
        click(tao, R.id.btn_paste);
        click(tao, R.id.btn_confirm);

        assertEquals("提交成功", toast());
        assertTrue(tao.isFinishing());
        JSONObject row = row(o);
        assertEquals(1, row.getIntValue("status"));
        assertEquals("2750112233445566", row.getString("otherplatorderid"));
        assertEquals(36.5, row.getDoubleValue("payprice"), 0.001);
        assertEquals(3, row.getString("itemimgs1").split(",").length);
        assertEquals(0, row.getIntValue("checkresult"));
        // the detail screen shows the new state
        assertEquals("任务状态:待返款", ((TextView) detail.findViewById(R.id.tv_task_status)).getText().toString());
    }

    @Test
    public void payBackTaskWithAnAddOnGoods() throws Exception {
        JSONArray com = JSON.parseArray("[{\"price\":9.9,\"buynum\":1,\"pic\":\"drawable://" + R.drawable.taobao + "\"}]");
        JSONObject o = order(1, 5, "is_limit_back", 1, "needChat", 1, "orderselllist_com", com);
        Activity detail = detail(o);
        assertEquals(TaskDetailPayBackActivity.class, detail.getClass());
        click(detail, R.id.btn_task_action1);
        TaskTaoPayBackActivity tao = (TaskTaoPayBackActivity) AppDriver.follow();

        // head (2102) and tail (2103) taken a minute apart are refused
        uploadAll(tao, R.id.btn_step1uploadall, new int[]{2101, 2102, 2103, 2111, 2112},
                picture("b1", -1), picture("b2", -1), picture("b3", -2), picture("b4", -2), picture("b5", -2));
        uploadAll(tao, R.id.btn_step2uploadall, new int[]{2201, 2202}, picture("chat", -6), picture("pay", -6));
        ((EditText) tao.findViewById(R.id.et_paymoney)).setText("46.4");
        copy("2750998877");
        click(tao, R.id.btn_paste);
        click(tao, R.id.btn_confirm);
        assertTrue(toast().contains("不足三分钟"));

        // the tail shot replaced by a later one, picked for its slot alone
        click(tao, 2103);
        pickOne(tao, 2103, picture("tail", -5));
        ((EditText) tao.findViewById(R.id.et_paymoney)).setText("0");
        click(tao, R.id.btn_confirm);
        assertEquals("请输入实际付款金额", toast());
        ((EditText) tao.findViewById(R.id.et_paymoney)).setText("46.4");
        click(tao, R.id.btn_confirm);

        assertEquals("提交成功", toast());
        JSONObject row = row(o);
        assertEquals(1, row.getIntValue("status"));
        assertEquals(5, row.getString("itemimgs1").split(",").length);
        assertTrue(row.getString("itemimgs1").split(",")[2].endsWith(".jpg"));
        assertEquals(2, row.getString("itemimgs2").split(",").length);
        assertEquals("任务状态:待返款", ((TextView) detail.findViewById(R.id.tv_task_status)).getText().toString());
    }

    @Test
    public void flowTaskWithPastedLinkAndAnswer() throws Exception {
        JSONObject o = order(3, 5, "screenshot", 0, "type", 3, "answer", "包邮");
        Activity detail = detail(o);
        assertEquals(TaskDetailCollectionActivity.class, detail.getClass());
        click(detail, R.id.btn_task_action1);
        TaskTaoCollectionNewActivity tao = (TaskTaoCollectionNewActivity) AppDriver.follow();

        click(tao, R.id.btn_confirm);
        assertEquals("请先核对进店关键词链接", toast());
        copy("【中性笔 黑色】https://s.taobao.example/search?q=pen");
        click(tao, R.id.btn_commit_keyword);
        EditText answer = (EditText) tao.findViewById(R.id.et_input_find);
        answer.setText("包邮 ");
        click(tao, R.id.btn_commit_find);
        click(tao, R.id.btn_confirm);
        assertEquals("答案错误，请重新输入后验证", toast());
        answer.setText("包邮");
        click(tao, R.id.btn_commit_find);
        click(tao, R.id.btn_confirm);

        assertEquals("提交成功", toast());
        JSONObject row = row(o);
        assertEquals(4, row.getIntValue("status"));
        assertTrue(row.getString("itemimgs1").contains("中性笔 黑色"));
    }

    /**
     * The web page of a special task, opened from its detail screen: the button on it calls the
     * app's JavaScript bridge, which starts the task screen.
     */
    static Activity pressPageButton(Activity detail) throws Exception {
        click(detail, R.id.btn_task_action1);
        WebActivity web = (WebActivity) AppDriver.follow();
        WebView view = (WebView) web.findViewById(R.id.webview);
        String page;
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        Matcher call = Pattern.compile("android\\.getTaskDetailResult\\(([\\d,]+)\\)").matcher(page);
        assertTrue(page, call.find());
        String[] a = call.group(1).split(",");
        ((JavaScriptInterface) shadowOf(view).getJavascriptInterface("android")).getTaskDetailResult(Long.parseLong(a[0]),
                Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]),
                Integer.parseInt(a[5]), Integer.parseInt(a[6]), Integer.parseInt(a[7]));
        AppDriver.settle();
        return AppDriver.follow();
    }

    @Test
    public void specialPayTaskStartedByThePage() throws Exception {
        JSONObject o = order(7, 5);
        Activity detail = detail(o);
        assertEquals(TaskDetailSpecialPayActivity.class, detail.getClass());
        TaskTaoSpecialPayActivity tao = (TaskTaoSpecialPayActivity) pressPageButton(detail);

        uploadAll(tao, R.id.btn_step1uploadall, new int[]{1401, 1402, 1403},
                picture("p1", -1), picture("p2", -1), picture("p3", -1));
        click(tao, R.id.btn_confirm);
        assertEquals("请输入正确的金额数字", toast());
        ((EditText) tao.findViewById(R.id.et_paymoney)).setText("58");
        click(tao, R.id.btn_confirm);
        assertEquals("请填写订单编号", toast());
        copy("2750111222333");
        click(tao, R.id.btn_paste);
        click(tao, R.id.btn_confirm);

        assertEquals("提交成功", toast());
        assertTrue(tao.isFinishing());
        JSONObject row = row(o);
        assertEquals(1, row.getIntValue("status"));
        assertEquals("2750111222333", row.getString("otherplatorderid"));
    }

    @Test
    public void specialFlowTaskStartedByThePage() throws Exception {
        JSONObject o = order(9, 5, "type", 4, "is_fav_goods", 1);
        Activity detail = detail(o);
        assertEquals(TaskDetailCollectionActivity.class, detail.getClass());
        TaskTaoSpecialFlowActivity tao = (TaskTaoSpecialFlowActivity) pressPageButton(detail);

        uploadAll(tao, R.id.btn_step1uploadall, new int[]{3301, 3302, 3303},
                picture("f1", -1), picture("f2", -1), picture("f3", -4));
        click(tao, R.id.btn_confirm);
        assertEquals("请先上传截图", toast());
        uploadAll(tao, R.id.btn_step2uploadall, new int[]{3201}, picture("fav", -5));
        click(tao, R.id.btn_confirm);

        assertEquals("提交成功", toast());
        JSONObject row = row(o);
        assertEquals(4, row.getIntValue("status"));
        assertTrue(row.getString("itemimgs2").endsWith(".jpg"));
    }
}
