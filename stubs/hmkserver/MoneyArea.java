/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the money ledger,
 * withdrawals (the signed withdraw page and its details), invitations and their earnings, and the
 * ad-promotion task.
 *
 * Ledger rows (table Store.MONEYS) are MoneyHistoryData objects plus "userid" and "account":
 * "money" (the principal account, User.wallet money) or "gold" (the commission account); a row
 * without an account counts by its type (1 task refund, 3 withdrawal and 5 deduction: money,
 * others: gold). book() adds a row and moves the wallet with it. Withdrawals (table "moneyouts")
 * are MoneyOutData objects plus "userid" and "account". What operators decide is a row's status
 * (a withdrawal 1 paid or 2 refused, an ad task 1 approved or 2 refused); settle() books what
 * follows from it, and the inviter's share of the invitees' finished tasks (orders of status 5),
 * whenever the user's money is asked for. Published (money.json): the ad-promotion task and the
 * inviter's share of an invitee's commission, and the pictures they use.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoneyArea implements Area {

    public static final String MONEYOUTS = "moneyouts";
    public static final String ADTASKS = "adtasks";
    static final String INVITEGAINS = "invitegains";

    private static final String[] AD_LINKS = {"linkurl", "downurl", "imgfmurl", "pic", "pic_1", "pic_2", "pic_3"};

    private JSONObject published;

    @Override
    public void register(final HmkServer server) {
        published = Store.loadJson("money.json");
        FilesArea.publish(server.store, published.getJSONObject("pictures"));
        server.route("insmoney!history.htm", r -> {
            User u = r.user();
            settle(r.store, u);
            String account = r.num("type", 0) == 0 ? "money" : "gold";
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : r.store.table(Store.MONEYS)) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("userid") == u.id && account.equals(account(row))) {
                    rows.add(row);
                }
            }
            Collections.reverse(rows);
            JSONObject o = HmkServer.ok();
            o.put("list", new JSONArray(new ArrayList<Object>(r.page(rows, 20))));
            o.put("total", rows.size());
            return o;
        });
        // 提现页面: the page with its form; the form posts the sum back here as "money", and is
        // answered with a page telling the result or why it was refused
        server.route("inspage!requestMoney.htm", r -> {
            User u = r.user();
            settle(r.store, u);
            String account = r.num("type", 0) == 0 ? "money" : "gold";
            String title = (account.equals("money") ? "本金" : "佣金") + "提现";
            if (r.str("money") == null) {
                return HmkServer.html(title, "<p>可提现余额：" + u.wallet.getDoubleValue(account)
                        + "</p><form method=\"post\"><input name=\"money\"/><button>提现</button></form>");
            }
            try {
                withdraw(r.store, u, account, r.need("money"));
            } catch (Fail f) {
                return HmkServer.html(title, "<p>" + f.getMessage() + "</p>");
            }
            return HmkServer.html(title, "<p>提现申请已提交，请等待处理</p>");
        });
        server.route("inspage!getMoneyDetail.htm", r -> {
            User u = r.user();
            settle(r.store, u);
            StringBuilder sb = new StringBuilder();
            for (JSONObject w : rowsOf(r.store, MONEYOUTS, u)) {
                sb.insert(0, "<li>" + w.getString("itime") + " " + new String[]{"处理中", "已到账", "已退回"}[w.getIntValue("status")]
                        + " " + w.getString("bankname") + " " + w.getString("bankaccount") + " " + w.getDoubleValue("money")
                        + " " + w.getString("reason") + "</li>");
            }
            return HmkServer.html("提现明细", "<ul>" + sb + "</ul>");
        });
        server.route("insinvite!info.htm", r -> {
            User u = r.user();
            settle(r.store, u);
            User inviter = inviter(r.store, u);
            int count = 0;
            int took = 0;
            int done = 0;
            for (User invitee : r.store.users.values()) {
                if (inviter(r.store, invitee) == u) {
                    int state = state(r.store, invitee);
                    count++;
                    took += state >= 1 ? 1 : 0;
                    done += state == 2 ? 1 : 0;
                }
            }
            double gains = 0;
            for (JSONObject g : rowsOf(r.store, INVITEGAINS, u)) {
                gains += g.getDoubleValue("money");
            }
            JSONObject d = new JSONObject(true);
            d.put("myinviter", inviter == null ? -1 : inviter.id);
            d.put("invitecount", count);
            d.put("takecount", took);
            d.put("activationbuy", done);
            // no sellers register here
            d.put("sendcount", 0);
            d.put("activationsell", 0);
            d.put("allinvitemoney", round(gains));
            JSONObject o = HmkServer.ok();
            o.put("invitedata", d);
            return o;
        });
        server.route("insinvite!shorturl.htm", r -> {
            JSONObject o = HmkServer.ok();
            o.put("url_short", server.baseUrl() + "insinvite!reg.htm?invitecode=" + r.user().id);
            return o;
        });
        server.route("insinvite!reg.htm", r -> HmkServer.html("注册", "<p>下载应用注册时填写邀请人ID：" + r.need("invitecode") + "</p>"));
        // the invited users: all, those who took a task, those who finished one; sellers: none
        server.route("insinvite.htm", r -> invitePage(r, 0));
        server.route("inspage!inviteTakedDetail.htm", r -> invitePage(r, 1));
        server.route("inspage!inviteBuyerActedDetail.htm", r -> invitePage(r, 2));
        server.route("inspage!inviteSendDetail.htm", r -> invitePage(r, 3));
        server.route("inspage!inviteSellerActedDetail.htm", r -> invitePage(r, 3));
        server.route("insad!task.htm", r -> {
            User u = r.user();
            settle(r.store, u);
            JSONObject ad = published.getJSONObject("ad");
            JSONObject o = HmkServer.ok();
            if (ad == null) {
                return o;
            }
            JSONObject data = new JSONObject(true);
            data.putAll(ad);
            data.remove("pages");
            for (String k : AD_LINKS) {
                data.put(k, server.baseUrl() + ad.getString(k));
            }
            o.put("data", data);
            JSONObject mine = adTask(r.store, u, ad.getIntValue("id"));
            o.put("istake", mine == null ? 0 : 1);
            o.put("mydata", mine);
            return o;
        });
        server.route("insad!submit.htm", r -> {
            User u = r.user();
            JSONObject ad = published.getJSONObject("ad");
            if (ad == null || ad.getIntValue("id") != r.num("id", 0)) {
                throw new Fail("任务不存在");
            }
            if (adTask(r.store, u, ad.getIntValue("id")) != null) {
                throw new Fail("您已提交过该任务");
            }
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("手机号码有误");
            }
            String img = r.need("imgs");
            if (!r.store.files.containsKey(img.substring(img.lastIndexOf('/') + 1))) {
                throw new Fail("请先上传截图");
            }
            JSONObject row = new JSONObject(true);
            row.put("userid", u.id);
            row.put("id", ad.getIntValue("id"));
            row.put("status", 0);
            row.put("imgs", img);
            row.put("mobile", mobile);
            row.put("userdata_1", r.need("userdata_1"));
            r.store.table(ADTASKS).add(row);
            return HmkServer.ok();
        });
        server.route("insad!page.htm", r -> {
            JSONObject pages = published.getJSONObject("ad").getJSONObject("pages");
            return HmkServer.html(published.getJSONObject("ad").getString("adname"), "<p>" + pages.getString(r.need("part")) + "</p>");
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        settle(store, user);
        OrderArea.startDay(user);
        count.putAll(user.wallet);
    }

    /** Adds a ledger row for the user and moves the account ("money" or "gold") by money. */
    public static JSONObject book(Store store, User u, String account, int type, double money, String remark) {
        double rest = round(u.wallet.getDoubleValue(account) + money);
        u.wallet.put(account, rest);
        JSONObject row = new JSONObject(true);
        row.put("id", store.nextId(Store.MONEYS));
        row.put("userid", u.id);
        row.put("account", account);
        row.put("type", type);
        row.put("money", round(money));
        row.put("restmoney", rest);
        row.put("itime", now());
        row.put("remark", remark);
        store.table(Store.MONEYS).add(row);
        return row;
    }

    /** Books what has followed for the user: invite shares, approved ad tasks, refused withdrawals. */
    void settle(Store store, User u) {
        double share = published.getJSONObject("invite").getDoubleValue("share");
        JSONArray gains = store.table(INVITEGAINS);
        for (User invitee : store.users.values()) {
            if (inviter(store, invitee) != u) {
                continue;
            }
            for (Object o : store.table(Store.ORDERS)) {
                JSONObject order = (JSONObject) o;
                String id = order.getString("id");
                if (order.getIntValue("userid") != invitee.id || order.getIntValue("status") != 5 || gained(gains, id)) {
                    continue;
                }
                double money = round(order.getDoubleValue("usergetcommission") * share);
                JSONObject g = new JSONObject(true);
                g.put("userid", u.id);
                g.put("orderid", id);
                g.put("money", money);
                gains.add(g);
                if (money > 0) {
                    book(store, u, "gold", 4, money, "推广奖励：邀请的用户" + invitee.id + "完成任务");
                    u.wallet.put("teachermoney", round(u.wallet.getDoubleValue("teachermoney") + money));
                }
            }
        }
        for (JSONObject t : rowsOf(store, ADTASKS, u)) {
            if (t.getIntValue("status") == 1 && !t.getBooleanValue("paid")) {
                t.put("paid", true);
                book(store, u, "gold", 4, published.getJSONObject("ad").getDoubleValue("reward"), "广告推广任务奖励");
            }
        }
        for (JSONObject w : rowsOf(store, MONEYOUTS, u)) {
            if (w.getIntValue("status") == 2 && !w.getBooleanValue("returned")) {
                w.put("returned", true);
                book(store, u, w.getString("account"), 3, w.getDoubleValue("money"), "提现退回：" + w.getString("reason"));
            }
        }
    }

    private static void withdraw(Store store, User u, String account, String sum) {
        double money;
        try {
            money = round(Double.parseDouble(sum));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) {
            throw new Fail("请输入正确的提现金额");
        }
        if (money > u.wallet.getDoubleValue(account)) {
            throw new Fail("余额不足");
        }
        List<JSONObject> banks = rowsOf(store, Store.BANKS, u);
        if (banks.isEmpty()) {
            throw new Fail("请先绑定银行卡");
        }
        JSONObject bank = banks.get(banks.size() - 1);
        String card = bank.getString("bindaccount");
        JSONObject row = book(store, u, account, 3, -money, "提现到" + bank.getString("bankname")
                + "（尾号" + card.substring(Math.max(0, card.length() - 4)) + "）");
        JSONObject w = new JSONObject(true);
        w.put("userid", u.id);
        w.put("account", account);
        w.put("status", 0);
        w.put("money", money);
        w.put("restmoney", row.getDoubleValue("restmoney"));
        w.put("bankname", bank.getString("bankname"));
        w.put("bankaccount", card);
        w.put("itime", row.getString("itime"));
        w.put("reason", "");
        store.table(MONEYOUTS).add(w);
    }

    private static Object invitePage(Req r, int level) {
        User u = r.user();
        StringBuilder sb = new StringBuilder();
        for (User invitee : r.store.users.values()) {
            if (level < 3 && inviter(r.store, invitee) == u && state(r.store, invitee) >= level) {
                sb.append("<li>ID:").append(invitee.id).append("</li>");
            }
        }
        return HmkServer.html("推广的用户", sb.length() == 0 ? "<p>暂无</p>" : "<ul>" + sb + "</ul>");
    }

    private static String account(JSONObject row) {
        String account = row.getString("account");
        if (account != null) {
            return account;
        }
        int type = row.getIntValue("type");
        return type == 1 || type == 3 || type == 5 ? "money" : "gold";
    }

    /** The user who invited u (registered with his name or id as invite code), or null. */
    static User inviter(Store store, User u) {
        String code = u.invitecode;
        if (code == null || code.isEmpty()) {
            return null;
        }
        User byName = store.userByName(code);
        return byName != null ? byName : code.matches("\\d{1,9}") ? store.user(Integer.parseInt(code)) : null;
    }

    /** 0 no task taken, 1 tasks taken, 2 a task finished. */
    private static int state(Store store, User u) {
        int state = 0;
        for (Object o : store.table(Store.ORDERS)) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userid") == u.id) {
                state = Math.max(state, order.getIntValue("status") == 5 ? 2 : 1);
            }
        }
        return state;
    }

    private static boolean gained(JSONArray gains, String orderid) {
        for (Object o : gains) {
            if (((JSONObject) o).getString("orderid").equals(orderid)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject adTask(Store store, User u, int id) {
        for (JSONObject t : rowsOf(store, ADTASKS, u)) {
            if (t.getIntValue("id") == id) {
                return t;
            }
        }
        return null;
    }

    private static List<JSONObject> rowsOf(Store store, String table, User u) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table(table)) {
            if (((JSONObject) o).getIntValue("userid") == u.id) {
                rows.add((JSONObject) o);
            }
        }
        return rows;
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String now() {
        return Store.time(System.currentTimeMillis());
    }
}
