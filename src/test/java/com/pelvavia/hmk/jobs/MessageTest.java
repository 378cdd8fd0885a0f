package com.pelvavia.hmk.jobs;

import static com.pelvavia.hmk.jobs.AppealTest.all;
import static com.pelvavia.hmk.jobs.AppealTest.click;
import static com.pelvavia.hmk.jobs.AppealTest.fromUserTab;
import static com.pelvavia.hmk.jobs.AppealTest.listIn;
import static com.pelvavia.hmk.jobs.AppealTest.row;
import static com.pelvavia.hmk.jobs.AppealTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MessageDetailActivity;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.fragment.MessageSellerFragment;
import com.pelvavia.hmk.fragment.MessageSysFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hmkserver.HmkServer;
import hmkserver.MessageArea;
import hmkserver.Store;
import hmkserver.User;

/**
 * Messages from the user tab of the main screen: the system messages, the conversations with
 * their unread points and the tabs' dots, reading and writing in a conversation, and starting one
 * from a task screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    HmkServer server;
    User me;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        me = AppDriver.signIn(server, "13800000031", "pass31");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    @Test
    public void listsSystemMessagesAndConversationsWithDotsFollowingTheCounts() throws Exception {
        MessageArea.send(server.store, 501, me.id, 7001, "您好，请按要求收货");
        MessageArea.send(server.store, 501, me.id, 7001, "收到请回复");
        MessageArea.send(server.store, 502, me.id, 7002, "订单已发货");
        MessageListActivity list = (MessageListActivity) fromUserTab(R.id.rl_xiaoxi);
        MessageSysFragment sys = page(list, MessageSysFragment.class);
        MessageSellerFragment sellers = page(list, MessageSellerFragment.class);
        List<BadgePagerTitleView> dots = all(list.findViewById(R.id.indicator), BadgePagerTitleView.class);

        ListView sysList = listIn(sys.getView());
        assertEquals(2, sysList.getAdapter().getCount());
        assertEquals("新规：申诉满6小时后可申请平台介入处理。", text(((ViewGroup) row(sysList, 0).findViewById(R.id.expand_text_view)).getChildAt(0)));
        ListView talks = listIn(sellers.getView());
        assertEquals(2, talks.getAdapter().getCount());
        assertEquals("502", text(row(talks, 0), R.id.tv_userid));
        assertEquals("收到请回复", text(row(talks, 1), R.id.tv_message));
        assertEquals(View.VISIBLE, row(talks, 1).findViewById(R.id.iv_ponit).getVisibility());
        assertEquals(View.VISIBLE, dots.get(1).getBadgeView().getVisibility());
        // the system messages were read with the list: its dot goes with the next count
        sys.onRefresh();
        AppDriver.settle();
        assertEquals(View.INVISIBLE, dots.get(0).getBadgeView().getVisibility());

        click(talks, 1).finish();
        sellers.onRefresh();
        AppDriver.settle();
        assertEquals(View.GONE, row(talks, 1).findViewById(R.id.iv_ponit).getVisibility());
        assertEquals(View.VISIBLE, dots.get(1).getBadgeView().getVisibility());
        click(talks, 0).finish();
        sellers.onRefresh();
        AppDriver.settle();
        assertEquals(View.INVISIBLE, dots.get(1).getBadgeView().getVisibility());
    }

    @Test
    public void readsAConversationFollowsItsTaskAndSends() throws Exception {
        MessageArea.send(server.store, 501, me.id, 7001, "请确认订单#7001#的收货地址");
        MessageListActivity list = (MessageListActivity) fromUserTab(R.id.rl_xiaoxi);
        MessageDetailActivity talk = (MessageDetailActivity) click(listIn(page(list, MessageSellerFragment.class).getView()), 0);
        assertEquals("501", text(talk.findViewById(R.id.tv_title)));
        ListView messages = (ListView) talk.findViewById(R.id.lv_messagedetaillist);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("请确认订单7001的收货地址", text(row(messages, 0), R.id.tv_messagecontent));
        messages.performItemClick(row(messages, 0), 0, 0);
        assertEquals(7001L, AppDriver.nextStarted().getLongExtra("id", 0));

        EditText input = (EditText) talk.findViewById(R.id.et_send);
        send(talk, "   ");
        send(talk, new String(new char[199]).replace('\0', '长'));
        assertEquals("内容过长", ShadowToast.getTextOfLatestToast());
        assertEquals(1, msglist(talk(501)).size());
        send(talk, "地址没有变");
        send(talk, "谢谢");
        assertEquals(3, messages.getAdapter().getCount());
        assertEquals("谢谢", text(row(messages, 2), R.id.tv_messagecontent));
        assertEquals("", input.getText().toString());
        // mine show on the right, and the seller has two to read
        assertEquals(messages.getAdapter().getItemViewType(0) + 1, messages.getAdapter().getItemViewType(2) + 2);
        assertEquals(2, talk(501).getIntValue("s_unread"));
        assertEquals(me.id, msglist(talk(501)).getJSONObject(2).getIntValue("userid"));
    }

    @Test
    public void startsAConversationFromATaskScreen() throws Exception {
        AppDriver.nextStarted();
        // as the task screens open it: the order, me and its seller, no conversation yet
        Intent intent = new Intent().putExtra("bid", 7005L).putExtra("s_userid", me.id)
                .putExtra("r_userid", 503).putExtra("tasktype", 1);
        MessageDetailActivity talk = AppDriver.open(MessageDetailActivity.class, intent);
        assertEquals("503", text(talk.findViewById(R.id.tv_title)));
        ListView messages = (ListView) talk.findViewById(R.id.lv_messagedetaillist);
        assertEquals(0, messages.getAdapter().getCount());
        assertNull(talk(503));

        send(talk, "请问什么时候发货");
        assertEquals(1, messages.getAdapter().getCount());
        JSONObject opened = talk(503);
        assertEquals(7005L, opened.getLongValue("bid"));
        assertEquals(me.id, opened.getIntValue("s_userid"));
        assertEquals(1, opened.getIntValue("r_unread"));
        MessageArea.send(server.store, 503, me.id, 0, "明天发货");
        // a reply being typed stays through a refresh
        EditText input = (EditText) talk.findViewById(R.id.et_send);
        input.setText("好的");
        talk.onRefresh();
        AppDriver.settle();
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("好的", input.getText().toString());
        assertEquals(0, talk(503).getIntValue("s_unread"));
    }

    static <T extends Fragment> T page(MessageListActivity list, Class<T> kind) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    static void send(MessageDetailActivity talk, String text) {
        ((EditText) talk.findViewById(R.id.et_send)).setText(text);
        talk.findViewById(R.id.btn_send).performClick();
        AppDriver.settle();
    }

    /** My conversation with the user, as the server keeps it, or null. */
    JSONObject talk(int other) {
        for (Object o : server.store.table(Store.MESSAGES)) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("s_userid") == other || t.getIntValue("r_userid") == other) {
                return t;
            }
        }
        return null;
    }

    static JSONArray msglist(JSONObject talk) {
        return talk.getJSONArray("msglist");
    }
}
