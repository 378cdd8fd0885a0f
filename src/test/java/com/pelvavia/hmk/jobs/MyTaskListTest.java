package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.CancelOrderDetailActivity;
import com.pelvavia.hmk.activity.CancelTaskActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MyCancelTaskActivity;
import com.pelvavia.hmk.activity.MyDoneTaskActivity;
import com.pelvavia.hmk.activity.MyUnfinishedFlowTaskHmkActivity;
import com.pelvavia.hmk.activity.TaskDetailCollectionActivity;
import com.pelvavia.hmk.activity.TaskSearchActivity;
import com.pelvavia.hmk.activity.MyPayTaskContentFragment;
import com.pelvavia.hmk.activity.MyUnfinishedPayTaskHmkActivity;
import com.pelvavia.hmk.activity.TaskDetailActivity;

import com.pelvavia.hmk.data.TaskData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import hmkserver.Area;
import hmkserver.Fail;
import hmkserver.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lists of the user's orders: unfinished by state, done, cancelled, and the search. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskListTest extends OrderTest {

    /** The task tab of the main screen. */
    Activity taskTab() {
        MainActivityNew main = AppDriver.open(MainActivityNew.class, new Intent());
        click(main, R.id.rb_bar_task);
        return main;
    }

    /** The list of the tab with this status on a list screen. */
    static ListView tab(FragmentActivity screen, int status) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status", -1) == status && f.getView() != null) {
                return list(f.getView().findViewById(R.id.list));
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void unfinishedPayTasksByState() throws Exception {
        JSONObject todo = order(1, 5);
        JSONObject paid = order(6, 30, "status", 1, "paytime", time(System.currentTimeMillis()));
        order(3, 5);
        Activity main = taskTab();
        click(main, R.id.lin_paytask_unfinished);
        MyUnfinishedPayTaskHmkActivity screen = (MyUnfinishedPayTaskHmkActivity) AppDriver.follow();
        assertEquals(1, HmkApplication.getInstance().getCountResult().getWaittaskcount());

        ListView todoList = tab(screen, 0);
        assertEquals(1, todoList.getAdapter().getCount());
        assertTrue(((TextView) todoList.getAdapter().getView(0, null, todoList).findViewById(R.id.tv_status))
                .getText().toString().contains("待操作"));
        assertEquals(paid.getLongValue("id"), ((com.pelvavia.hmk.data.TaskData) tab(screen, 1).getAdapter().getItem(0)).getId());

        TaskDetailActivity detail = (TaskDetailActivity) openRow(todoList, 0);
        assertEquals(todo.getLongValue("id"), detail.getIntent().getLongExtra("id", 0));
    }

    @Test
    public void listFollowsACancelAndSearchFindsByOrderNumber() throws Exception {
        JSONObject todo = order(1, 5);
        order(1, 60, "status", 1, "paytime", time(System.currentTimeMillis()), "otherplatorderid", "2750556677");
        Activity main = taskTab();
        click(main, R.id.lin_paytask_unfinished);
        MyUnfinishedPayTaskHmkActivity screen = (MyUnfinishedPayTaskHmkActivity) AppDriver.follow();
        assertEquals(1, tab(screen, 0).getAdapter().getCount());

        // cancelled from its detail screen, the order leaves the list of the screen below
        Activity detail = openRow(tab(screen, 0), 0);
        click(detail, R.id.btn_task_action3);
        CancelTaskActivity cancel = (CancelTaskActivity) AppDriver.follow();
        click(cancel, R.id.rb1);
        click(cancel, R.id.btn_cancel);
        assertEquals(25, row(todo).getIntValue("status"));
        assertEquals(0, tab(screen, 0).getAdapter().getCount());
        assertEquals(0, HmkApplication.getInstance().getCountResult().getWaittaskcount());

        click(screen, R.id.btn_search_header);
        TaskSearchActivity search = (TaskSearchActivity) AppDriver.follow();
        EditText keyword = (EditText) search.findViewById(R.id.et_serach);
        keyword.requestFocus();
        shadowOf(search).setCurrentFocus(keyword);
        click(search, R.id.btn_search);
        assertEquals("请输入订单编号或关键字再进行搜索", toast());
        keyword.setText("556677");
        click(search, R.id.btn_search);
        ListView found = list(search.findViewById(R.id.list));
        assertEquals(1, found.getAdapter().getCount());
        keyword.setText("9999");
        click(search, R.id.btn_search);
        assertEquals(0, found.getAdapter().getCount());
    }

    @Test
    public void unfinishedFlowTasksByState() throws Exception {
        order(3, 5);
        order(8, 40, "status", 4, "paytime", time(System.currentTimeMillis()));
        order(1, 5);
        Activity main = taskTab();
        assertEquals(1, HmkApplication.getInstance().getCountResult().getWaitflowtaskcount());
        click(main, R.id.lin_flowtask_unfinished);
        MyUnfinishedFlowTaskHmkActivity screen = (MyUnfinishedFlowTaskHmkActivity) AppDriver.follow();
        assertEquals(1, tab(screen, 0).getAdapter().getCount());
        ListView waiting = tab(screen, 4);
        assertEquals(1, waiting.getAdapter().getCount());
        assertTrue(texts(waiting.getAdapter().getView(0, null, waiting)).contains("待确认"));
        assertEquals(TaskDetailCollectionActivity.class, openRow(waiting, 0).getClass());
    }

    @Test
    public void doneAndCancelledLists() throws Exception {
        JSONObject done = order(1, 600, "status", 5, "endtime", time(System.currentTimeMillis()),
                "itemimgs1", shots("d", 3), "msgimg", shots("m", 2));
        order(3, 600, "status", 5);
        order(1, 30, "status", 25, "cancelremark", "商品价格与任务不符", "expire_time", time(System.currentTimeMillis()));
        Activity main = taskTab();
        click(main, R.id.lin_paytask_done);
        MyDoneTaskActivity doneScreen = (MyDoneTaskActivity) AppDriver.follow();
        ListView doneList = list(doneScreen.findViewById(R.id.list));
        assertEquals(1, doneList.getAdapter().getCount());
        TaskDetailActivity detail = (TaskDetailActivity) openRow(doneList, 0);
        assertEquals(done.getLongValue("id"), detail.getIntent().getLongExtra("id", 0));
        assertEquals("任务状态:已完成", text(detail, R.id.tv_task_status));

        click(main, R.id.lin_paytask_cancel);
        MyCancelTaskActivity cancelled = (MyCancelTaskActivity) AppDriver.follow();
        ListView cancelList = list(cancelled.findViewById(R.id.list));
        assertEquals(1, cancelList.getAdapter().getCount());
        CancelOrderDetailActivity cancelDetail = (CancelOrderDetailActivity) openRow(cancelList, 0);
        assertEquals("撤销原因: 商品价格与任务不符", text(cancelDetail, R.id.tv_cancereason));
    }

    @Test
    public void aRefusedRefreshKeepsTheDoneListPagingOn() throws Exception {
        for (int i = 0; i < 45; i++) {
            order(1, 600 + i, "status", 5);
        }
        click(taskTab(), R.id.lin_paytask_done);
        MyDoneTaskActivity screen = (MyDoneTaskActivity) AppDriver.follow();
        ListView done = list(screen.findViewById(R.id.list));
        screen.onMoreAsked(0, 0, 0);
        AppDriver.settle();
        assertEquals(40, done.getAdapter().getCount());
        server.route("insorder!overlist.htm", r -> {
            throw new Fail("系统繁忙");
        });
        screen.onRefresh();
        AppDriver.settle();
        for (Area area : server.areas()) {
            if (area instanceof OrderArea) {
                area.register(server);
            }
        }
        // the rows kept are followed by the third page, not by the second again
        screen.onMoreAsked(0, 0, 0);
        AppDriver.settle();
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < done.getAdapter().getCount(); i++) {
            ids.add(((TaskData) done.getAdapter().getItem(i)).getId());
        }
        assertEquals(45, done.getAdapter().getCount());
        assertEquals(45, ids.size());
    }
}
