/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): taking tasks: the published tasks by category, the task lists, task detail, picking a task with an account, automatic dispatch and its settings.
 *
 * The published tasks come from tasks.json into store.table(Store.TASKS), in TaskData's JSON names
 * (id: the task, oid: the seller's shop, userid: the seller), plus "left": how many more times the
 * task may be taken; a "nexttime" still to come means not yet posted. Its "categories" are what the
 * user picks from (ispay 1: the pay tasks, 0: the flow ones).
 *
 * Taking a task, by hand or by dispatch, makes an order row in store.table(Store.ORDERS): the
 * task's fields with the order's own set over them:
 *   id           the order's id                    selloid      the published task's id
 *   userid       the user who took it              selluserid   the seller (the task's userid)
 *   tbuser       the buyer account's name          bindid       the buyer account's id (BuyerData.id)
 *   status       0: taken, first step to do        isflow       1 for a flow task (3, 8, 9, 88), else 0
 *   gettime      when it was taken                 expirestime, expire_time: gettime + 2 h (flow: 1 h)
 *   dispatched   1 when it came by dispatch        task_type, plat, oid, price, ...: the task's
 *
 * Buyer accounts are read from store.table(Store.BUYERS) (BuyerData's JSON names, "userid" the
 * owner, "type" the platform). A buyer account takes at most LIMIT_DAY pay and LIMIT_DAY_FLOW flow
 * tasks a day, and no two tasks of one shop within 30 days; pay tasks want it approved (status 1),
 * flow tasks take one under review (0) too; a frozen one (3) is refused with status 103.
 *
 * A special task (7, 9) is taken from its web page (insorder!taskInfo.htm), whose button sends the
 * pick and hands its answer to the app's JavaScript bridge.
 *
 * Automatic dispatch keeps, by user, the settings saved for each platform and the dispatch started
 * with some of them; each wait poll gives a running dispatch the best paid task that fits one of
 * its accounts and that account's settings (as an order), or answers 800 to wait on.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskArea implements Area {

    public static final int LIMIT_DAY = 2;
    public static final int LIMIT_DAY_FLOW = 5;

    /** A price_max at or above this means no upper bound. */
    static final int PRICE_UNBOUNDED = 1550;

    /** Dispatch settings by user, then platform (TakeAccountsData's JSON names). */
    private final Map<Integer, Map<Integer, JSONObject>> habits = new HashMap<>();

    /** The running or last dispatch by user: running, itime, bindids (platform to account), result. */
    private final Map<Integer, JSONObject> dispatches = new HashMap<>();

    private JSONArray categories;

    @Override
    public void register(HmkServer server) {
        JSONObject published = Store.loadJson("tasks.json");
        categories = published.getJSONArray("categories");
        server.store.table(Store.TASKS).addAll(published.getJSONArray("tasks"));

        server.route("insorder!listcount.htm", r -> {
            User u = r.user();
            boolean pay = r.num("ispay", 0) != 0;
            JSONArray list = new JSONArray();
            for (Object o : categories) {
                JSONObject c = (JSONObject) o;
                if ((c.getIntValue("ispay") != 0) == pay) {
                    JSONObject row = (JSONObject) c.clone();
                    row.remove("ispay");
                    row.put("task_count", String.valueOf(tasks(r.store, u, c.getIntValue("task_type"), null, false).size()));
                    list.add(row);
                }
            }
            JSONObject o = HmkServer.ok();
            o.put("list", list);
            return o;
        });
        server.route("insorder!list.htm", r -> taskList(r, false));
        server.route("insorder!exclusivelist.htm", r -> taskList(r, true));
        server.route("insorder!info.htm", r -> {
            r.user();
            JSONObject o = HmkServer.ok();
            o.put("ordersellinfo", shown(task(r.store, r.num("taskid", 0))));
            return o;
        });
        server.route("insorder!pick.htm", r -> {
            User u = r.user();
            JSONObject task = task(r.store, r.num("taskid", 0));
            JSONObject buyer = null;
            for (JSONObject b : buyers(r.store, u, task.getIntValue("plat"))) {
                if (b.getString("tbuser").equals(r.str("buyer"))) {
                    buyer = b;
                }
            }
            if (buyer == null) {
                throw new Fail("请选择接单买号");
            }
            String fault = fault(r.store, u, task, buyer);
            if (fault != null) {
                throw new Fail(buyer.getIntValue("status") == 3 ? 103 : 1, fault);
            }
            JSONObject o = HmkServer.ok();
            o.put("id", take(r.store, u, task, buyer, false).getLongValue("id"));
            return o;
        });

        // 特别任务的网页 (WebActivity, from the task list): the task and a button that takes it with
        // the chosen buyer account as insorder!pick.htm does, then hands the answer to the app's
        // JavaScript bridge ("android"), which opens the taken task
        server.route("insorder!taskInfo.htm", r -> {
            User u = r.user();
            JSONObject task = task(r.store, r.num("id", 0));
            StringBuilder body = new StringBuilder();
            for (String k : new String[]{"tbshopname", "keyword", "allprice", "usergetcommission"}) {
                body.append("<p>").append(HmkServer.escape(task.get(k))).append("</p>");
            }
            body.append("<select id=\"buyer\">");
            for (JSONObject b : buyers(r.store, u, task.getIntValue("plat"))) {
                body.append("<option>").append(HmkServer.escape(b.getString("tbuser"))).append("</option>");
            }
            body.append("</select><button onclick=\"pick()\">接此任务</button>");
            body.append(HmkServer.postScript("pick", "insorder!pick.htm",
                    String.format("'userid=%d&token=%s&taskid=%d&buyer='+encodeURIComponent(document.getElementById('buyer').value)",
                            u.id, u.token, task.getLongValue("id")),
                    "android.getPickTaskResult(a.status,a.msg,a.id||0," + task.getIntValue("task_type") + ");"));
            return HmkServer.html("任务详情", body.toString());
        });

        server.route("insdispatch!accounts.htm", r -> {
            User u = r.user();
            JSONObject o = HmkServer.ok();
            String[] nums = {"tbplatnum", "mlsplatnum", "jdplatnum", "mgjplatnum"};
            JSONArray list = new JSONArray();
            for (int plat = 1; plat <= 4; plat++) {
                o.put(nums[plat - 1], buyers(r.store, u, plat).size());
                JSONObject h = habits(u).get(plat);
                JSONObject b = h == null ? null : buyer(r.store, u, plat, h.getIntValue("bindid"));
                if (b != null) {
                    JSONObject row = (JSONObject) h.clone();
                    row.put("tbuser", b.getString("tbuser"));
                    row.put("accstatus", b.getIntValue("status"));
                    row.put(b.getIntValue("status") == 3 ? "freezereason" : "refusereason", b.getString("reason"));
                    row.put("daynum", takenToday(r.store, b, false));
                    row.put("limit_day", LIMIT_DAY);
                    row.put("daynum_flow", takenToday(r.store, b, true));
                    row.put("limit_day_flow", LIMIT_DAY_FLOW);
                    list.add(row);
                }
            }
            o.put("list", list);
            o.put("rate", u.info.get("rate"));
            return o;
        });
        server.route("insdispatch!savehabit.htm", r -> {
            User u = r.user();
            int plat = (int) r.num("plat", 0);
            JSONObject b = buyer(r.store, u, plat, (int) r.num("bindid", 0));
            if (b == null) {
                throw new Fail("请选择接单账号");
            }
            if (b.getIntValue("status") > 1) {
                throw new Fail("该账号" + (b.getIntValue("status") == 3 ? "已被冻结" : "未通过审核") + "，不能接单");
            }
            long min = r.num("price_min", 0);
            long max = r.num("price_max", PRICE_UNBOUNDED);
            if (min < 0 || max < min) {
                throw new Fail("任务金额范围有误");
            }
            JSONObject h = new JSONObject(true);
            h.put("bindid", b.getIntValue("id"));
            h.put("plat", plat);
            h.put("status", 0);
            for (String k : new String[]{"specialtype", "devicetype", "tmallplat", "paytype", "backtype"}) {
                h.put(k, (int) r.num(k, 0));
            }
            h.put("price_min", min);
            h.put("price_max", max);
            habits(u).put(plat, h);
            return HmkServer.ok();
        });
        server.route("insdispatch!status.htm", r -> {
            JSONObject d = dispatches.get(r.user().id);
            JSONObject o = HmkServer.ok();
            o.put("bindid", 0);
            if (d != null && d.getBooleanValue("running")) {
                for (Object id : d.getJSONObject("bindids").values()) {
                    if ((Integer) id != 0) {
                        o.put("bindid", id);
                    }
                }
                o.put("itime", d.getString("itime"));
            }
            o.put("systime", now(0));
            return o;
        });
        server.route("insdispatch!trigger.htm", r -> {
            User u = r.user();
            r.need("clientid");
            JSONObject bindids = new JSONObject();
            String[] names = {"tbbindid", "mlsbindid", "jdbindid", "mgjbindid"};
            boolean any = false;
            for (int plat = 1; plat <= 4; plat++) {
                int bindid = (int) r.num(names[plat - 1], 0);
                JSONObject h = habits(u).get(plat);
                if (bindid != 0) {
                    JSONObject b = buyer(r.store, u, plat, bindid);
                    if (b == null || h == null || h.getIntValue("bindid") != bindid) {
                        throw new Fail("请先设置接单账号");
                    }
                    if (b.getIntValue("status") > 1) {
                        throw new Fail("账号" + b.getString("tbuser") + "不能接单");
                    }
                    any = true;
                }
                if (h != null) {
                    h.put("status", bindid != 0 ? 0 : 1);
                }
                bindids.put(String.valueOf(plat), bindid);
            }
            if (!any) {
                throw new Fail("当前未选择任何接单账号");
            }
            JSONObject d = new JSONObject();
            d.put("running", true);
            d.put("itime", now(0));
            d.put("bindids", bindids);
            dispatches.put(u.id, d);
            return HmkServer.ok();
        });
        // 0: a task was dispatched (msg: the task, as a push message), 800: still waiting, 801: the
        // dispatched task was told already, 900: no dispatch is running
        server.route("insdispatch!wait.htm", r -> {
            User u = r.user();
            JSONObject d = dispatches.get(u.id);
            if (d != null && d.getBooleanValue("running")) {
                JSONObject order = dispatch(r.store, u, d);
                if (order == null) {
                    throw new Fail(800, "正在为您匹配任务");
                }
                d.put("running", false);
                d.put("result", order.getLongValue("id"));
                JSONObject o = HmkServer.ok();
                o.put("msg", push(order).toJSONString());
                return o;
            }
            if (d != null && d.containsKey("result")) {
                d.remove("result");
                throw new Fail(801, "");
            }
            throw new Fail(900, "接单已取消");
        });
        server.route("insdispatch!cancel.htm", r -> {
            JSONObject d = dispatches.get(r.user().id);
            if (d != null) {
                d.put("running", false);
            }
            return HmkServer.ok();
        });
    }

    private Map<Integer, JSONObject> habits(User u) {
        Map<Integer, JSONObject> h = habits.get(u.id);
        if (h == null) {
            h = new HashMap<>();
            habits.put(u.id, h);
        }
        return h;
    }

    private static JSONObject taskList(Req r, boolean exclusive) {
        User u = r.user();
        int type = (int) r.num("task_type", 0);
        if (exclusive != (type == 99 || type == 88)) {
            throw new Fail("任务类型有误");
        }
        JSONObject buyer = null;
        String tbuser = r.str("tbuser");
        if (tbuser != null) {
            for (int plat = 1; plat <= 4 && buyer == null; plat++) {
                for (JSONObject b : buyers(r.store, u, plat)) {
                    if (b.getString("tbuser").equals(tbuser)) {
                        buyer = b;
                    }
                }
            }
            if (buyer == null) {
                throw new Fail("买号不存在");
            }
        }
        List<JSONObject> list = tasks(r.store, u, type, buyer, false);
        if (r.num("sort", 1) == 2) {
            list.sort(Comparator.comparingDouble((JSONObject t) -> t.getDoubleValue("usergetcommission")).reversed());
        } else {
            list.sort(Comparator.comparing((JSONObject t) -> t.getString("itime")).reversed());
        }
        JSONArray page = new JSONArray();
        for (JSONObject t : r.page(list, 20)) {
            page.add(shown(t));
        }
        JSONArray will = new JSONArray();
        if (r.num("pageindex", 1) <= 1) {
            for (JSONObject t : tasks(r.store, u, type, buyer, true)) {
                will.add(shown(t));
            }
        }
        JSONObject o = HmkServer.ok();
        o.put("list", page);
        o.put("willlist", will);
        o.put("totalCount", list.size());
        o.put("ulevel", u.info.getIntValue("ulevel"));
        return o;
    }

    /**
     * The tasks of the category the user has not taken yet, that are left and posted (or, with
     * later, still to be posted); with buyer, only those that account may take.
     */
    private static List<JSONObject> tasks(Store store, User u, int type, JSONObject buyer, boolean later) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table(Store.TASKS)) {
            JSONObject t = (JSONObject) o;
            int tt = t.getIntValue("task_type");
            boolean inCategory = type == 99 || type == 88
                    ? t.getIntValue("is_add") == 1 && isFlow(tt) == (type == 88)
                    : tt == type && t.getIntValue("is_add") != 1;
            if (inCategory && t.getIntValue("left") > 0 && notYet(t) == later && order(store, u, t) == null
                    && (buyer == null || later || accountFault(store, t, buyer) == null)) {
                list.add(t);
            }
        }
        return list;
    }

    /** Why the user can't take the task with the buyer account, or null when he can. */
    private static String fault(Store store, User u, JSONObject task, JSONObject buyer) {
        if (buyer.getIntValue("status") == 3) {
            return "买号" + buyer.getString("tbuser") + "已被冻结，原因：" + buyer.getString("reason");
        }
        if (notYet(task)) {
            return "任务尚未发布";
        }
        if (task.getIntValue("left") <= 0) {
            return "任务已被接完";
        }
        if (order(store, u, task) != null) {
            return "您已接过此任务";
        }
        if (u.info.getIntValue("ulevel") < task.getIntValue("buylevellimit")) {
            return "您的等级不足，暂时不能接此任务";
        }
        return accountFault(store, task, buyer);
    }

    /** Why the buyer account can't take the task, or null when it can. */
    private static String accountFault(Store store, JSONObject task, JSONObject buyer) {
        boolean flow = isFlow(task.getIntValue("task_type"));
        int status = buyer.getIntValue("status");
        if (buyer.getIntValue("type") != task.getIntValue("plat")) {
            return "该买号不能接此平台的任务";
        }
        if (status > 1 || (status == 0 && !flow)) {
            return "该买号暂未通过审核，无法接单";
        }
        if (takenToday(store, buyer, flow) >= (flow ? LIMIT_DAY_FLOW : LIMIT_DAY)) {
            return "该买号今日接单已满";
        }
        for (Object o : store.table(Store.ORDERS)) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bindid") == buyer.getIntValue("id") && order.getIntValue("oid") == task.getIntValue("oid")
                    && order.getString("gettime").compareTo(now(-30 * 86400)) > 0) {
                return "该买号近期已接过该店铺的任务";
            }
        }
        String province = buyer.getString("province");
        if ((task.getIntValue("is_limit_sex") != 0 && task.getIntValue("is_limit_sex") != buyer.getIntValue("sex"))
                || (task.getIntValue("is_limit_province") != 0 && province != null && !province.isEmpty()
                && task.getString("limit_province").contains(province))
                || (task.getIntValue("is_limit_hb") != 0 && buyer.getIntValue("hb_status") != 2)) {
            return "该买号不符合商家的接单要求";
        }
        return null;
    }

    /** Takes the task for the user with the buyer account: one less left, and a new order row. */
    private static JSONObject take(Store store, User u, JSONObject task, JSONObject buyer, boolean dispatched) {
        task.put("left", task.getIntValue("left") - 1);
        boolean flow = isFlow(task.getIntValue("task_type"));
        JSONObject order = shown(task);
        order.put("id", (long) store.nextId(Store.ORDERS));
        order.put("selloid", task.getLongValue("id"));
        order.put("selluserid", task.getIntValue("userid"));
        order.put("userid", u.id);
        order.put("tbuser", buyer.getString("tbuser"));
        order.put("bindid", buyer.getIntValue("id"));
        order.put("status", 0);
        order.put("isflow", flow ? 1 : 0);
        order.put("gettime", now(0));
        order.put("expirestime", now(flow ? 3600 : 7200));
        order.put("expire_time", order.getString("expirestime"));
        order.put("dispatched", dispatched ? 1 : 0);
        store.table(Store.ORDERS).add(order);
        return order;
    }

    /**
     * Gives the running dispatch a task that fits one of its accounts and that account's settings
     * (the best paid first), or null when none does.
     */
    private JSONObject dispatch(Store store, User u, JSONObject d) {
        JSONObject best = null;
        JSONObject bestBuyer = null;
        for (Map.Entry<String, Object> e : d.getJSONObject("bindids").entrySet()) {
            int plat = Integer.parseInt(e.getKey());
            JSONObject b = buyer(store, u, plat, (Integer) e.getValue());
            JSONObject h = habits(u).get(plat);
            for (int type : new int[]{1, 2, 3, 6, 7, 8, 9, 10, 11, 4, 5}) {
                for (JSONObject t : b == null || h == null ? new ArrayList<JSONObject>() : tasks(store, u, type, b, false)) {
                    if (suits(h, t) && fault(store, u, t, b) == null && (best == null
                            || t.getDoubleValue("usergetcommission") > best.getDoubleValue("usergetcommission"))) {
                        best = t;
                        bestBuyer = b;
                    }
                }
            }
        }
        return best == null ? null : take(store, u, best, bestBuyer, true);
    }

    /** Whether the task is of the kinds the dispatch settings ask for. */
    private static boolean suits(JSONObject h, JSONObject t) {
        int type = t.getIntValue("task_type");
        boolean special = type == 7 || type == 9;
        boolean pc = type == 2 || type == 5 || type == 8;
        boolean tmall = type == 6 || t.getIntValue("istmallflow") == 1;
        boolean flow = isFlow(type);
        int specialtype = h.getIntValue("specialtype");
        if ((specialtype == 1 && special) || (specialtype == 2 && !special)) {
            return false;
        }
        if (specialtype != 2 && ((h.getIntValue("devicetype") == 1 && pc) || (h.getIntValue("devicetype") == 2 && !pc)
                || (h.getIntValue("tmallplat") == 1 && tmall) || (h.getIntValue("tmallplat") == 2 && !tmall))) {
            return false;
        }
        if ((h.getIntValue("paytype") == 1 && flow) || (h.getIntValue("paytype") == 2 && !flow)) {
            return false;
        }
        if (flow) {
            return true;
        }
        int back = h.getIntValue("backtype");
        double price = t.getDoubleValue("allprice");
        return !(back == 1 && t.getIntValue("backmoneymode") != 1) && !(back == 2 && t.getIntValue("backmoneymode") == 1)
                && price >= h.getIntValue("price_min")
                && (h.getIntValue("price_max") >= PRICE_UNBOUNDED || price <= h.getIntValue("price_max"));
    }

    /** The dispatched order as the push message the app shows (PushData's JSON names). */
    private static JSONObject push(JSONObject order) {
        JSONObject p = new JSONObject(true);
        p.put("id", order.getLongValue("id"));
        for (String k : new String[]{"task_type", "is_refundtype", "is_limit_back", "price", "usergetcommission"}) {
            p.put(k, order.get(k) == null ? 0 : order.get(k));
        }
        p.put("expiressecond", order.getIntValue("isflow") == 1 ? 3600 : 7200);
        return p;
    }

    private static JSONObject task(Store store, long id) {
        for (Object o : store.table(Store.TASKS)) {
            if (((JSONObject) o).getLongValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new Fail("任务不存在");
    }

    /** A task as the app gets it, without the server's own count. */
    private static JSONObject shown(JSONObject task) {
        JSONObject t = new JSONObject(true);
        t.putAll(task);
        t.remove("left");
        return t;
    }

    /** The user's order of the task, or null. */
    private static JSONObject order(Store store, User u, JSONObject task) {
        for (Object o : store.table(Store.ORDERS)) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userid") == u.id && order.getLongValue("selloid") == task.getLongValue("id")) {
                return order;
            }
        }
        return null;
    }

    private static List<JSONObject> buyers(Store store, User u, int plat) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table(Store.BUYERS)) {
            JSONObject b = (JSONObject) o;
            if (b.getIntValue("userid") == u.id && b.getIntValue("type") == plat) {
                list.add(b);
            }
        }
        return list;
    }

    private static JSONObject buyer(Store store, User u, int plat, int id) {
        for (JSONObject b : buyers(store, u, plat)) {
            if (b.getIntValue("id") == id) {
                return b;
            }
        }
        return null;
    }

    /** The pay (or flow) tasks the buyer account took today. */
    static int takenToday(Store store, JSONObject buyer, boolean flow) {
        int n = 0;
        String today = now(0).substring(0, 10);
        for (Object o : store.table(Store.ORDERS)) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bindid") == buyer.getIntValue("id") && order.getIntValue("isflow") == (flow ? 1 : 0)
                    && order.getString("gettime").startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    static boolean isFlow(int taskType) {
        return taskType == 3 || taskType == 8 || taskType == 9 || taskType == 88;
    }

    private static boolean notYet(JSONObject task) {
        String next = task.getString("nexttime");
        return next != null && next.compareTo(now(0)) > 0;
    }

    private static String now(int plusSeconds) {
        return Store.time(System.currentTimeMillis() + plusSeconds * 1000L);
    }
}
