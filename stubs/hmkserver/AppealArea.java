/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): appeals, their timelines and replies.
 * An appeal is filed on a taken order (a row of Store.ORDERS) by its buyer (insappeal!add.htm) or by its seller
 * (file, what the seller's side calls); it is listed for the one who filed it (type 1) and for the one it is
 * against (type 2). Its timeline starts with the filing and grows with replies, the platform's joining, requests to
 * cancel the task (the buyer's through insorder!applycancel.htm, which the app sends only during an appeal) and the
 * end. status: 0 waiting for the other side, 1 answered, 2 ended (also when the task is
 * cancelled by agreement), 3 withdrawn. cancelorder: 0 none, 1 asked by applycanceluser, 2 agreed; a timeline entry that asked
 * keeps the state of its request. appealcount (count) is the open appeals against the user not answered yet.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppealArea implements Area {

    /** The platform may be asked to step in once an appeal is this old. */
    static final long PLATJOIN_AFTER_MS = 6 * 3600 * 1000L;

    /** What a buyer may give as the reason to cancel (reason n is item n - 1), for flow and for paid tasks. */
    private JSONObject cancelReasons;

    @Override
    public void register(HmkServer server) {
        cancelReasons = Store.loadJson("appeals.json").getJSONObject("cancelreasons");
        server.route("insappeal!list.htm", r -> {
            User u = r.user();
            String side = r.num("type", 1) == 2 ? "touserid" : "userid";
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : rows(r.store, Store.APPEALS)) {
                if (a.getIntValue(side) == u.id) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(a);
                    row.remove("timeline");
                    rows.add(0, row);
                }
            }
            JSONObject o = HmkServer.ok();
            o.put("data", r.page(rows, 20));
            o.put("total", rows.size());
            return o;
        });
        server.route("insappeal!add.htm", r -> {
            User u = r.user();
            String type = r.str("type");
            String text = r.str("text");
            if (type == null || type.trim().isEmpty()) {
                throw new Fail("请选择申诉类型");
            }
            if (text == null || text.trim().isEmpty()) {
                throw new Fail("请填写申诉说明");
            }
            JSONObject order = order(r.store, r.num("taskid", 0));
            if (order == null || order.getIntValue("userid") != u.id) {
                throw new Fail("订单不存在");
            }
            file(r.store, order, u.id, u.info.getString("qq"), type.trim(), text.trim(), r.str("imgurl"));
            return HmkServer.ok();
        });
        server.route("insappeal!content.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), false);
            JSONObject o = HmkServer.ok();
            o.put("data", a.getJSONArray("timeline"));
            o.put("reason", a.getIntValue("reason"));
            return o;
        });
        server.route("insappeal!reply.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), true);
            String text = r.str("text");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail("请填写回复内容");
            }
            int userid = r.user().id;
            entry(a, userid, text.trim(), 0);
            if (userid == a.getIntValue("touserid") && a.getIntValue("status") == 0) {
                a.put("status", 1);
            }
            return HmkServer.ok();
        });
        server.route("insappeal!over.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), true);
            int status = (int) r.num("status", 0);
            if (a.getIntValue("userid") != r.user().id) {
                throw new Fail("只有申诉人可以结束申诉");
            }
            if (status != 2 && status != 3) {
                throw new Fail("参数有误 status");
            }
            close(r.store, a, status);
            entry(a, a.getIntValue("userid"), status == 2 ? "申诉已完结" : "申诉已撤销", 0);
            return HmkServer.ok();
        });
        server.route("insappeal!platjoin.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), true);
            if (a.getIntValue("platjoin") != 0) {
                throw new Fail("平台已介入");
            }
            if (System.currentTimeMillis() - Store.millis(a.getString("itime"), System.currentTimeMillis()) < PLATJOIN_AFTER_MS) {
                throw new Fail("申诉满6小时后才可申请平台介入");
            }
            a.put("platjoin", 1);
            entry(a, r.user().id, "申请平台介入", 0);
            return HmkServer.ok();
        });
        // 申诉中申请取消任务: the reason is 1-based in the buyer's list of the task's kind
        server.route("insorder!applycancel.htm", r -> {
            JSONObject a = appeal(r, r.num("taskid", 0), true);
            if (a.getIntValue("cancelorder") != 0) {
                throw new Fail("已申请取消任务");
            }
            int kind = a.getIntValue("task_type");
            JSONArray reasons = cancelReasons.getJSONArray(kind == 3 || kind == 8 || kind == 9 || kind == 88 ? "flow" : "pay");
            int reason = (int) r.num("reason", 0);
            if (reason < 1 || reason > reasons.size()) {
                throw new Fail("请先选择取消理由");
            }
            askCancel(a, r.user().id, "申请取消任务：" + reasons.getString(reason - 1), 0);
            return HmkServer.ok();
        });
        server.route("insappeal!uncancel.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), true);
            int userid = r.user().id;
            if (a.getIntValue("cancelorder") != 1 || a.getIntValue("applycanceluser") != userid) {
                throw new Fail("没有可撤回的取消申请");
            }
            answerCancel(a, 0);
            entry(a, userid, "撤回取消任务的申请，继续完成任务", 0);
            return HmkServer.ok();
        });
        server.route("insappeal!surecancel.htm", r -> {
            JSONObject a = appeal(r, r.num("orderid", 0), true);
            int userid = r.user().id;
            if (a.getIntValue("cancelorder") != 1 || a.getIntValue("applycanceluser") == userid) {
                throw new Fail("没有待同意的取消申请");
            }
            answerCancel(a, 2);
            entry(a, userid, "同意取消任务", 0);
            close(r.store, a, 2);
            // 申诉取消 (21), not the user's fault: it was the other side that asked
            OrderArea.cancel(order(r.store, a.getLongValue("orderid")), 21, "申诉中同意对方申请取消任务",
                    System.currentTimeMillis(), false);
            return HmkServer.ok();
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        int n = 0;
        for (JSONObject a : rows(store, Store.APPEALS)) {
            if (a.getIntValue("touserid") == user.id && a.getIntValue("status") == 0) {
                n++;
            }
        }
        count.put("appealcount", n);
    }

    /**
     * Files an appeal on the order for its buyer or its seller (applicant), as the seller's or the operator's side
     * does; answers the appeal.
     */
    public static JSONObject file(Store store, long orderid, int applicant, String type, String text, String img) {
        synchronized (store) {
            JSONObject order = order(store, orderid);
            if (order == null) {
                throw new Fail("订单不存在");
            }
            User u = store.user(applicant);
            return file(store, order, applicant, u != null ? u.info.getString("qq") : "", type, text, img);
        }
    }

    /** The seller asks, in the open appeal on the order, to cancel the task; reason indexes the app's seller reasons. */
    public static void sellerAskCancel(Store store, long orderid, int reason) {
        synchronized (store) {
            JSONObject a = latest(store, orderid, -1);
            if (a == null || a.getIntValue("status") > 1 || a.getIntValue("cancelorder") != 0) {
                throw new Fail("没有可申请取消的申诉");
            }
            askCancel(a, order(store, orderid).getIntValue("selluserid"), "商家申请取消任务", reason);
        }
    }

    static JSONObject file(Store store, JSONObject order, int applicant, String qq, String type, String text,
                           String img) {
        long orderid = order.getLongValue("id");
        JSONObject last = latest(store, orderid, -1);
        if (last != null && last.getIntValue("status") <= 1) {
            throw new Fail("该订单正在申诉中");
        }
        int buyer = order.getIntValue("userid");
        JSONObject a = new JSONObject(true);
        a.put("id", store.nextId(Store.APPEALS));
        a.put("orderid", orderid);
        a.put("userid", applicant);
        a.put("touserid", applicant == buyer ? order.getIntValue("selluserid") : buyer);
        a.put("task_type", order.getIntValue("task_type"));
        a.put("is_refundtype", order.getIntValue("is_refundtype"));
        a.put("is_limit_back", order.getIntValue("is_limit_back"));
        a.put("qq", qq == null ? "" : qq);
        a.put("pic", order.getString("pic"));
        a.put("appealtype", type);
        a.put("appealreason", text);
        a.put("appealimg", img == null ? "" : img);
        a.put("itime", now());
        a.put("octime", "");
        a.put("status", 0);
        a.put("platjoin", 0);
        a.put("cancelorder", 0);
        a.put("applycanceluser", 0);
        a.put("reason", 0);
        a.put("timeline", new JSONArray());
        entry(a, applicant, text, 0);
        order.put("isappeal", 1);
        store.table(Store.APPEALS).add(a);
        return a;
    }

    /** The latest appeal on the order that the signed-in user is part of (open, when it must be); else refused. */
    private static JSONObject appeal(Req r, long orderid, boolean open) {
        JSONObject a = latest(r.store, orderid, r.user().id);
        if (a == null) {
            throw new Fail("申诉不存在");
        }
        if (open && a.getIntValue("status") > 1) {
            throw new Fail("申诉已结束");
        }
        return a;
    }

    /** The latest appeal on the order, of the user as either side (any user for -1), or null. */
    private static JSONObject latest(Store store, long orderid, int userid) {
        JSONObject found = null;
        for (JSONObject a : rows(store, Store.APPEALS)) {
            if (a.getLongValue("orderid") == orderid
                    && (userid == -1 || a.getIntValue("userid") == userid || a.getIntValue("touserid") == userid)) {
                found = a;
            }
        }
        return found;
    }

    private static void askCancel(JSONObject a, int userid, String text, int reason) {
        a.put("cancelorder", 1);
        a.put("applycanceluser", userid);
        a.put("reason", reason);
        entry(a, userid, text, 1);
    }

    /** Ends the standing request to cancel: 0 withdrawn, 2 agreed. */
    private static void answerCancel(JSONObject a, int cancelorder) {
        JSONArray timeline = a.getJSONArray("timeline");
        for (int i = 0; i < timeline.size(); i++) {
            if (timeline.getJSONObject(i).getIntValue("cancelorder") == 1) {
                timeline.getJSONObject(i).put("cancelorder", cancelorder);
            }
        }
        a.put("cancelorder", cancelorder);
        a.put("applycanceluser", cancelorder == 0 ? 0 : a.getIntValue("applycanceluser"));
    }

    private static void close(Store store, JSONObject a, int status) {
        a.put("status", status);
        a.put("octime", now());
        JSONObject order = order(store, a.getLongValue("orderid"));
        if (order != null) {
            order.put("isappeal", 0);
        }
    }

    /** Adds to the timeline; role 1 the one who filed, 2 the other side. */
    private static void entry(JSONObject a, int userid, String content, int cancelorder) {
        JSONObject e = new JSONObject(true);
        e.put("itime", now());
        e.put("userid", userid);
        e.put("role", userid == a.getIntValue("userid") ? 1 : 2);
        e.put("content", content);
        e.put("cancelorder", cancelorder);
        a.getJSONArray("timeline").add(e);
    }

    static JSONObject order(Store store, long id) {
        for (JSONObject o : rows(store, Store.ORDERS)) {
            if (o.getLongValue("id") == id) {
                return o;
            }
        }
        return null;
    }

    static List<JSONObject> rows(Store store, String table) {
        JSONArray t = store.table(table);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < t.size(); i++) {
            rows.add(t.getJSONObject(i));
        }
        return rows;
    }

    static String now() {
        return Store.time(System.currentTimeMillis());
    }
}
