/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the main screen: notices, the latest system notice, the ad banner, success bubbles, daily sign-in and its awards, new-hand tasks and the freeze reason.
 *
 * Published (home.json): the rolling notices, the sign-in prizes drawn by weight (the first
 * three are the tiers the sign-in screen lists with today's winners), the new-hand tasks (taskid
 * 1001 is the binding task), the guide that a web one shows (inspage!buyerGuide.htm, also the
 * home screen's 新手教学) and the pictures they use. The notices are a page too (msg!appnotice.htm).
 * The latest system notice is the newest of messages.json's system messages, status 1 once the
 * user has read them (MessageArea's unreadsysnum is 0), else 0. The bubbles are the orders taken
 * last (by anyone). A sign-in (table "signins": userid, username, day, money, itime) is once a
 * day and books its prize to the user's gold; a new-hand reward (table "newhanddone": userid,
 * taskid) is paid once, the binding task's only when the QQ, the approved ID card, a bank card and
 * a passed buyer account are all bound, a web task's once its page has been read (table
 * "newhandread"). The ad banner itself is MoneyArea's ad-promotion task (insad!task.htm); the
 * freeze is User.freeze.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeArea implements Area {

    static final String SIGNINS = "signins";
    static final String NEWHANDDONE = "newhanddone";
    static final String NEWHANDREAD = "newhandread";

    /** The binding task: its reward needs every account bound. */
    static final int BINDING_TASK = 1001;

    private JSONObject published;

    @Override
    public void register(final HmkServer server) {
        published = Store.loadJson("home.json");
        final JSONArray sysMessages = Store.loadJson("messages.json").getJSONArray("sys");
        FilesArea.publish(server.store, published.getJSONObject("pictures"));
        server.route("msg!noticelist.htm", r -> {
            r.user();
            JSONObject o = HmkServer.ok();
            o.put("noticeList", published.getJSONArray("notices"));
            return o;
        });
        // 公告 (WebActivity): the rolling notices as a page
        server.route("msg!appnotice.htm", r -> {
            StringBuilder body = new StringBuilder();
            for (Object n : published.getJSONArray("notices")) {
                body.append("<li>").append(HmkServer.escape(((JSONObject) n).getString("title"))).append("</li>");
            }
            return HmkServer.html("公告", "<ul>" + body + "</ul>");
        });
        // 新手教学: the guide. Opened signed with a new-hand task's id (the new-hand list's web task),
        // reading it finishes that task, and its button claims the reward (insbuyer!newhandmoney.htm);
        // a refusal goes to the app's JavaScript bridge ("android"), which shows it.
        server.route("inspage!buyerGuide.htm", r -> {
            StringBuilder body = new StringBuilder();
            for (Object step : published.getJSONArray("guide")) {
                body.append("<p>").append(HmkServer.escape(step)).append("</p>");
            }
            int taskid = (int) r.num("taskid", 0);
            if (taskid != 0) {
                User u = r.user();
                newhand(taskid);
                if (!done(r.store, NEWHANDREAD, u, taskid)) {
                    JSONObject row = new JSONObject(true);
                    row.put("userid", u.id);
                    row.put("taskid", taskid);
                    r.store.table(NEWHANDREAD).add(row);
                }
                if (!done(r.store, NEWHANDDONE, u, taskid)) {
                    body.append("<p id=\"result\"><button onclick=\"claim()\">领取奖励</button></p>");
                    body.append(HmkServer.postScript("claim", "insbuyer!newhandmoney.htm",
                            String.format("'userid=%d&token=%s&taskid=%d'", u.id, u.token, taskid),
                            "if(a.status==0){document.getElementById('result').innerText='奖励已领取';}"
                                    + "else{android.getPickTaskResult(a.status,a.msg,0,0);}"));
                }
            }
            return HmkServer.html("新手教学", body.toString());
        });
        server.route("msg!notice.htm", r -> {
            User u = r.user();
            JSONObject last = null;
            for (Object m : sysMessages) {
                if (last == null || ((JSONObject) m).getIntValue("id") > last.getIntValue("id")) {
                    last = (JSONObject) m;
                }
            }
            JSONObject o = HmkServer.ok();
            if (last != null) {
                JSONObject count = new JSONObject();
                for (Area area : server.areas()) {
                    if (area instanceof MessageArea) {
                        area.count(r.store, u, count);
                    }
                }
                JSONObject msg = new JSONObject(true);
                msg.put("lastcontent", last.getString("content"));
                msg.put("status", count.getIntValue("unreadsysnum") > 0 ? 0 : 1);
                o.put("lastsysmsg", msg);
            }
            return o;
        });
        server.route("insdispatch!successlist.htm", r -> {
            r.user();
            JSONArray orders = r.store.table(Store.ORDERS);
            JSONArray list = new JSONArray();
            for (int i = orders.size() - 1; i >= 0 && list.size() < 20; i--) {
                JSONObject order = orders.getJSONObject(i);
                User taker = r.store.user(order.getIntValue("userid"));
                JSONObject row = new JSONObject(true);
                row.put("userid", order.getIntValue("userid"));
                row.put("plat", order.getIntValue("plat"));
                row.put("isflow", order.getIntValue("isflow"));
                row.put("price", order.getDoubleValue("usergetcommission"));
                row.put("tag", taker == null || Store.DEFAULT_AVATAR.equals(taker.info.getString("avatar"))
                        ? "" : taker.info.getString("avatar"));
                list.add(row);
            }
            JSONObject o = HmkServer.ok();
            o.put("list", list);
            return o;
        });
        server.route("inssign!signin.htm", r -> {
            User u = r.user();
            if (signIn(r.store, u, today()) != null) {
                throw new Fail("今天已经签到过了，明天再来吧");
            }
            double money = drawPrize(r.store);
            JSONObject row = new JSONObject(true);
            row.put("userid", u.id);
            row.put("username", u.username());
            row.put("day", today());
            row.put("money", money);
            row.put("itime", Store.time(System.currentTimeMillis()));
            r.store.table(SIGNINS).add(row);
            MoneyArea.book(r.store, u, "gold", 4, money, "签到奖励");
            JSONObject o = HmkServer.ok();
            o.put("money", money);
            o.put("msg", "恭喜您获得" + money + "金");
            return o;
        });
        server.route("inssign!award.htm", r -> {
            User u = r.user();
            JSONObject mine = signIn(r.store, u, today());
            int count = 0;
            double sum = 0;
            Map<Integer, JSONObject> totals = new LinkedHashMap<>();
            for (Object o : r.store.table(SIGNINS)) {
                JSONObject s = (JSONObject) o;
                if (s.getIntValue("userid") == u.id) {
                    count++;
                    sum += s.getDoubleValue("money");
                }
                JSONObject t = totals.get(s.getIntValue("userid"));
                if (t == null) {
                    t = new JSONObject(true);
                    t.put("username", mask(s.getString("username")));
                    t.put("money", 0.0);
                    totals.put(s.getIntValue("userid"), t);
                }
                t.put("money", t.getDoubleValue("money") + s.getDoubleValue("money"));
            }
            List<JSONObject> top = new ArrayList<>(totals.values());
            top.sort((a, b) -> Double.compare(b.getDoubleValue("money"), a.getDoubleValue("money")));
            JSONArray tiers = new JSONArray();
            JSONArray prizes = published.getJSONObject("signin").getJSONArray("prizes");
            for (int i = 0; i < 3 && i < prizes.size(); i++) {
                double prize = prizes.getJSONObject(i).getDoubleValue("money");
                JSONObject tier = new JSONObject(true);
                tier.put("money", prize);
                int winners = 0;
                for (Object o : r.store.table(SIGNINS)) {
                    JSONObject s = (JSONObject) o;
                    if (today().equals(s.getString("day")) && s.getDoubleValue("money") == prize) {
                        winners++;
                        tier.put("lastusername", mask(s.getString("username")));
                    }
                }
                tier.put("todaycount", winners);
                tiers.add(tier);
            }
            JSONObject o = HmkServer.ok();
            o.put("money", mine == null ? 0 : mine.getDoubleValue("money"));
            o.put("signincount", count);
            o.put("signinmoney", sum);
            o.put("singintoplist", top.subList(0, Math.min(10, top.size())));
            o.put("todaysingintop3", tiers);
            return o;
        });
        server.route("insbuyer!newhandtask.htm", r -> {
            User u = r.user();
            JSONArray list = new JSONArray();
            for (Object o : published.getJSONArray("newhand")) {
                JSONObject task = new JSONObject(true);
                task.putAll((JSONObject) o);
                task.put("taskimg", server.baseUrl() + task.getString("taskimg"));
                task.put("status", done(r.store, NEWHANDDONE, u, task.getIntValue("taskid")) ? 1 : 0);
                list.add(task);
            }
            JSONObject o = HmkServer.ok();
            o.put("tasklist", list);
            return o;
        });
        server.route("insbuyer!newhandmoney.htm", r -> {
            User u = r.user();
            int taskid = (int) r.num("taskid", 0);
            JSONObject task = newhand(taskid);
            if (done(r.store, NEWHANDDONE, u, taskid)) {
                throw new Fail("奖励已领取");
            }
            if (taskid == BINDING_TASK ? !allBound(r.store, u) : !done(r.store, NEWHANDREAD, u, taskid)) {
                throw new Fail("任务还没有完成");
            }
            JSONObject row = new JSONObject(true);
            row.put("userid", u.id);
            row.put("taskid", taskid);
            r.store.table(NEWHANDDONE).add(row);
            MoneyArea.book(r.store, u, "gold", 4, task.getDoubleValue("score"), "新手任务奖励：" + task.getString("taskname"));
            return HmkServer.ok();
        });
        server.route("insuser!freezereason.htm", r -> {
            User u = r.user();
            if (u.freeze == null) {
                throw new Fail("您的账号没有被冻结");
            }
            JSONObject o = HmkServer.ok();
            o.put("freeze", u.freeze);
            return o;
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        int open = 0;
        for (Object o : published.getJSONArray("newhand")) {
            if (!done(store, NEWHANDDONE, user, ((JSONObject) o).getIntValue("taskid"))) {
                open++;
            }
        }
        count.put("usertaskcount", open);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The user's sign-in of that day, or null. */
    private static JSONObject signIn(Store store, User u, String day) {
        for (Object o : store.table(SIGNINS)) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("userid") == u.id && day.equals(s.getString("day"))) {
                return s;
            }
        }
        return null;
    }

    /** A prize drawn by the published weights. */
    private double drawPrize(Store store) {
        JSONArray prizes = published.getJSONObject("signin").getJSONArray("prizes");
        int total = 0;
        for (int i = 0; i < prizes.size(); i++) {
            total += prizes.getJSONObject(i).getIntValue("weight");
        }
        int n = store.random.nextInt(total);
        for (int i = 0; i < prizes.size(); i++) {
            n -= prizes.getJSONObject(i).getIntValue("weight");
            if (n < 0) {
                return prizes.getJSONObject(i).getDoubleValue("money");
            }
        }
        throw new IllegalStateException("no prize");
    }

    /** A mobile with its middle hidden, e.g. 138****0001. */
    private static String mask(String name) {
        return name.length() < 7 ? name : name.substring(0, 3) + "****" + name.substring(7);
    }

    /** The published new-hand task. */
    private JSONObject newhand(int taskid) {
        for (Object o : published.getJSONArray("newhand")) {
            if (((JSONObject) o).getIntValue("taskid") == taskid) {
                return (JSONObject) o;
            }
        }
        throw new Fail("任务不存在");
    }

    /** Whether the table (NEWHANDDONE: rewards paid, NEWHANDREAD: guides read) holds the user's task. */
    private static boolean done(Store store, String table, User u, int taskid) {
        for (Object o : store.table(table)) {
            JSONObject d = (JSONObject) o;
            if (d.getIntValue("userid") == u.id && d.getIntValue("taskid") == taskid) {
                return true;
            }
        }
        return false;
    }

    /** QQ, an approved ID card, a bank card (type 3) and a passed buyer account. */
    private static boolean allBound(Store store, User u) {
        boolean bank = false;
        boolean buyer = false;
        for (Object o : store.table(Store.BANKS)) {
            bank |= ((JSONObject) o).getIntValue("userid") == u.id && ((JSONObject) o).getIntValue("type") == 3;
        }
        for (Object o : store.table(Store.BUYERS)) {
            buyer |= ((JSONObject) o).getIntValue("userid") == u.id && ((JSONObject) o).getIntValue("status") == 1;
        }
        return !u.info.getString("qq").isEmpty() && u.info.getIntValue("istatus") == 3 && bank && buyer;
    }
}
