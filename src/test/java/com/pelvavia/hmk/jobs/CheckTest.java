package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.CheckActivity;
import com.pelvavia.hmk.activity.CheckGameActivity;
import com.pelvavia.hmk.activity.MainActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import hmkserver.HmkServer;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daily sign-in: the sign-in screen with its lists, the game that signs in and its award. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    private HmkServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer(server);
    }

    /** Signs a user in and opens the sign-in screen from the home tab's header. */
    private CheckActivity openCheck(String mobile) throws Exception {
        AppDriver.signIn(server, mobile, "pw123456");
        MainActivityNew main = (MainActivityNew) AppDriver.follow();
        main.findViewById(R.id.rb_bar_home).performClick();
        AppDriver.settle();
        main.homeFragment.getView().findViewById(R.id.iv_right).performClick();
        return (CheckActivity) AppDriver.follow();
    }

    @Test
    public void theGameSignsInAndTheAwardShows() throws Exception {
        double first = signInElsewhere(newUser("13900000021"));
        double second = signInElsewhere(newUser("13900000022"));
        CheckActivity check = openCheck("13800000021");
        User user = server.store.userByName("13800000021");

        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_todaycheck).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.lin_todayget).getVisibility());
        ListView top = listIn((ViewGroup) check.findViewById(R.id.mylist));
        assertEquals(2, top.getAdapter().getCount());
        assertEquals(Math.max(first, second) + "金", row(top, 0, R.id.tv_moneycount));
        assertEquals("139****0021", row(top, first >= second ? 0 : 1, R.id.tv_username));
        int[] names = {R.id.tv_top1, R.id.tv_top2, R.id.tv_top3};
        double[] tiers = {10, 5, 2};
        for (int i = 0; i < 3; i++) {
            boolean won = first == tiers[i] || second == tiers[i];
            assertEquals(tiers[i] + "金", ((TextView) check.findViewById(new int[]{R.id.tv_top1money, R.id.tv_top2money, R.id.tv_top3money}[i])).getText().toString());
            assertEquals(won ? View.VISIBLE : View.GONE, check.findViewById(names[i]).getVisibility());
        }

        check.findViewById(R.id.btn_todaycheck).performClick();
        Activity game = AppDriver.follow();
        assertTrue(game instanceof CheckGameActivity);
        game.findViewById(R.id.btn_start).performClick();
        AppDriver.settle(5000);

        double award = user.wallet.getDoubleValue("gold");
        assertTrue(award > 0);
        assertEquals("恭喜您获得" + award + "金", ((TextView) game.findViewById(R.id.tv_resultmsg)).getText().toString());
        assertEquals(View.GONE, check.findViewById(R.id.btn_todaycheck).getVisibility());
        assertEquals(String.valueOf(award), ((TextView) check.findViewById(R.id.tv_todaymoney)).getText().toString());
        assertEquals("已累计签到1天，累计奖励" + award + "金", ((TextView) check.findViewById(R.id.tv_signinmsg)).getText().toString());
        assertEquals(3, top.getAdapter().getCount());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        CheckActivity check = openCheck("13800000022");
        User user = server.store.userByName("13800000022");
        double award = signInElsewhere(user);

        check.findViewById(R.id.btn_todaycheck).performClick();
        Activity game = AppDriver.follow();
        game.findViewById(R.id.btn_start).performClick();
        AppDriver.settle(5000);

        assertEquals("今天已经签到过了，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) game.findViewById(R.id.tv_resultmsg)).getText().toString());
        assertEquals(award, user.wallet.getDoubleValue("gold"), 0);
    }

    private static ListView listIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView list = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? listIn((ViewGroup) child) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private User newUser(String mobile) {
        synchronized (server.store) {
            User u = server.store.addUser(mobile, "pw");
            u.token = "token-" + mobile;
            return u;
        }
    }

    /** The user signs in from another phone; answers the prize. */
    private double signInElsewhere(User u) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "inssign!signin.htm").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("userid=" + u.id + "&token=" + u.token).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            JSONObject answer = JSON.parseObject(s.useDelimiter("\\A").next());
            assertEquals(0, answer.getIntValue("status"));
            return answer.getDoubleValue("money");
        }
    }
}
