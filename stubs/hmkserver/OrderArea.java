/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): carrying out taken tasks: the user's orders through their states, their lists, search, detail, cancelling and refunds.
 *
 * An order is a row of store.table(Store.ORDERS) in TaskData's JSON names (made by TaskArea when a
 * task is taken, status 0). Fields it lacks are taken from the published task it came from
 * (store.table(Store.TASKS), id = the order's selloid). Besides TaskData's names a row or its
 * task may hold what the seller published with it: orderselllist_tw (TuwenData),
 * orderselllist_wz (WenziData), orderselllist_com ([AddData]) and sku ([SkuData]).
 *
 * States: 0 to do -> the user submits the task (insorder!update.htm, status 1) -> a pay order
 * waits for its refund (1), a flow order for confirmation (4). There is no seller here, so the
 * seller's steps happen on their own SELLER_MINUTES after the step before (checked whenever the
 * user's orders are read): 1 -> 2 refunded (on platform refund the sum goes into the user's
 * principal account), 2 -> 3 shipped and signed; a refund-type order goes 1 -> 3 (time to
 * refund). The user confirms receipt with the review and logistics screenshots (or sends the
 * refund screenshot): 3 -> 4, and the seller confirms: 4 -> 5 done, the commission is credited.
 * A to-do order past its expirestime is cancelled by the system; the user may cancel it (25),
 * which counts against the user's completion rate when done over 15 minutes after taking it.
 * While an order waits on the seller (1, 4) the user may remind the seller once in 3 hours. The
 * goods-link check (insorder!taokouling.htm) answers the goods id found in a pasted link. A special
 * task (7, 9) is carried out from its web page (insorder!orderDetail.htm), whose button calls the
 * app's JavaScript bridge.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderArea implements Area {

    /** How long the stand-in seller takes for each of its steps. */
    static final long SELLER_MINUTES = 60;

    static final long MINUTE = 60 * 1000L;

    /** The reasons CancelTaskActivity offers, by reason number 1-5. */
    static final String[] CANCEL_REASONS = {"接错任务，不想做了", "找不到任务商品", "商品价格与任务不符", "账号无法下单", "其他原因"};

    static final String[] PUBLISHED = {"orderselllist_tw", "orderselllist_wz", "orderselllist_com", "sku"};

    @Override
    public void register(HmkServer server) {
        server.route("insorder!buylist.htm", r -> {
            User u = r.user();
            final int isflow = (int) r.num("isflow", 0);
            final int status = (int) r.num("status", -1);
            final int taskType = (int) r.num("task_type", -1);
            List<JSONObject> rows = orders(r.store, u, o -> o.getIntValue("isflow") == isflow
                    && (taskType == -1 || o.getIntValue("task_type") == taskType)
                    && (status == -1 ? o.getIntValue("status") < 5 : inTab(o.getIntValue("status"), status)));
            return page(r, rows, "list", "totalCount");
        });
        server.route("insorder!overlist.htm", r -> {
            User u = r.user();
            final int isflow = (int) r.num("isflow", 0);
            return page(r, orders(r.store, u, o -> o.getIntValue("isflow") == isflow && o.getIntValue("status") == 5),
                    "list", "totalCount");
        });
        server.route("insorder!cancellist.htm", r -> {
            User u = r.user();
            final int isflow = (int) r.num("isflow", 0);
            return page(r, orders(r.store, u, o -> o.getIntValue("isflow") == isflow && o.getIntValue("status") == 25),
                    "data", "total");
        });
        server.route("insorder!search.htm", r -> {
            User u = r.user();
            final int isflow = (int) r.num("isflow", 0);
            final boolean over = r.num("isover", 0) == 1;
            final String keyword = r.need("keyword");
            return page(r, orders(r.store, u, o -> o.getIntValue("isflow") == isflow
                    && (over ? o.getIntValue("status") == 5 : o.getIntValue("status") < 5)
                    && matches(o, keyword)), "data", "total");
        });
        server.route("insorder!buyinfo.htm", r -> {
            JSONObject order = order(r, r.user());
            JSONObject full = merged(r.store, order);
            JSONObject o = HmkServer.ok();
            JSONObject keyword = new JSONObject(true);
            for (String k : new String[]{"keyword", "sortmsg", "position"}) {
                keyword.put(k, full.get(k));
            }
            for (String k : PUBLISHED) {
                o.put(k, full.remove(k));
            }
            o.put("orderbuy", full);
            o.put("orderbuy_keyword", keyword);
            return o;
        });
        server.route("insorder!update.htm", r -> {
            User u = r.user();
            JSONObject order = order(r, u);
            int status = order.getIntValue("status");
            int step = (int) r.num("status", -1);
            if (step == 1) {
                if (status != 0) {
                    throw new Fail("任务已提交，请勿重复提交");
                }
                submit(r, order);
            } else if (step == 11) {
                // screenshots may be replaced until the seller has acted on them
                if (status != (order.getIntValue("isflow") == 1 ? 4 : 1)) {
                    throw new Fail("当前状态不能修改截图");
                }
                for (String k : new String[]{"imgs1", "imgs2", "imgs3"}) {
                    if (r.str(k) != null) {
                        order.put("itemimgs" + k.charAt(4), r.str(k));
                    }
                }
            } else if (step == 4) {
                if (status != 3) {
                    throw new Fail("当前状态不能确认收货");
                }
                String imgs = r.need("commentimgs");
                order.put("msgimg", imgs);
                order.put("msgtime", Store.time(System.currentTimeMillis()));
                order.put("status", 4);
            } else {
                throw new Fail("参数有误 status");
            }
            JSONObject o = HmkServer.ok();
            o.put("msg", "提交成功");
            return o;
        });
        server.route("insorder!cancel.htm", r -> {
            User u = r.user();
            JSONObject order = order(r, u);
            int reason = (int) r.num("reason", 0);
            if (reason < 1 || reason > CANCEL_REASONS.length) {
                throw new Fail("请选择取消理由");
            }
            if (order.getIntValue("status") != 0) {
                throw new Fail("已提交的任务不能取消");
            }
            long now = System.currentTimeMillis();
            // 接单15分钟后取消为有责
            cancel(order, 3, CANCEL_REASONS[reason - 1], now, now - Store.millis(order.getString("gettime"), now) > 15 * MINUTE);
            rate(r.store, u);
            return HmkServer.ok();
        });
        server.route("insorder!hurrymoney.htm", r -> {
            JSONObject order = order(r, r.user());
            if (order.getIntValue("canhurry") == 0) {
                throw new Fail("催返款间隔时间为3小时，请稍后再试");
            }
            order.put("hurrytime", Store.time(System.currentTimeMillis()));
            order.put("canhurry", 0);
            return HmkServer.ok();
        });
        // 特别任务的网页 (WebActivity): the order, and while it is to do, the button that hands it to
        // the app's task screen through the page's JavaScript bridge ("android")
        server.route("insorder!orderDetail.htm", r -> {
            JSONObject o = merged(r.store, order(r.store, r.user(), r.num("id", 0)));
            StringBuilder body = new StringBuilder();
            for (String k : new String[]{"tbshopname", "keyword", "price", "gettime"}) {
                body.append("<p>").append(HmkServer.escape(o.get(k))).append("</p>");
            }
            if (r.num("onlydetail", 1) == 0 && o.getIntValue("status") == 0) {
                body.append(String.format("<button onclick=\"android.getTaskDetailResult(%d,%d,%d,%d,%d,%d,%d,%d)\">去做任务</button>",
                        o.getLongValue("id"), o.getIntValue("task_type"), o.getIntValue("type"), o.getIntValue("flash_type"),
                        o.getIntValue("is_refundtype"), o.getIntValue("is_fav_goods"), o.getIntValue("is_fav_cart"),
                        o.getIntValue("is_fav_shop")));
            }
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
            return new HmkServer.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        // 淘口令/商品链接转换: the goods id of a pasted link (…item.htm?id=NNN…)
        server.route("insorder!taokouling.htm", r -> {
            r.user();
            Matcher m = Pattern.compile("[?&](?:item_?id|id)=(\\d+)").matcher(r.need("text"));
            JSONObject o = HmkServer.ok();
            if (m.find()) {
                o.put("ret", "调用成功");
                o.put("item_id", m.group(1));
            } else {
                o.put("ret", "调用失败");
            }
            return o;
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        int pay = 0;
        int review = 0;
        int flow = 0;
        for (JSONObject o : orders(store, user, o -> true)) {
            int status = o.getIntValue("status");
            if (o.getIntValue("isflow") == 1) {
                flow += status == 0 ? 1 : 0;
            } else {
                pay += status == 0 ? 1 : 0;
                review += status == 3 ? 1 : 0;
            }
        }
        count.put("waittaskcount", pay);
        count.put("msgetaskcount", review);
        count.put("waitflowtaskcount", flow);
        rate(store, user);
    }

    interface Filter {
        boolean test(JSONObject order);
    }

    /** The user's orders that pass the filter, newest first, brought up to date first. */
    static List<JSONObject> orders(Store store, User u, Filter filter) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray table = store.table(Store.ORDERS);
        long now = System.currentTimeMillis();
        for (int i = table.size() - 1; i >= 0; i--) {
            JSONObject o = table.getJSONObject(i);
            if (o.getIntValue("userid") == u.id) {
                advance(store, u, o, now);
                if (filter.test(o)) {
                    rows.add(o);
                }
            }
        }
        return rows;
    }

    /** The list tab a status shows in: 待返款 holds 1, 发货中 holds 2 and 3. */
    static boolean inTab(int status, int tab) {
        return tab == 3 ? status == 2 || status == 3 : status == tab;
    }

    static boolean matches(JSONObject o, String keyword) {
        for (String k : new String[]{"id", "otherplatorderid", "tbuser", "tbshopname", "keyword"}) {
            String v = o.getString(k);
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    static JSONObject page(Req r, List<JSONObject> rows, String listName, String totalName) {
        JSONArray list = new JSONArray();
        for (JSONObject row : r.page(rows, 10)) {
            list.add(view(r.store, row));
        }
        JSONObject o = HmkServer.ok();
        o.put(listName, list);
        o.put(totalName, rows.size());
        return o;
    }

    /** A row as a list shows it: TaskData's names only. */
    static JSONObject view(Store store, JSONObject order) {
        JSONObject o = merged(store, order);
        for (String k : PUBLISHED) {
            o.remove(k);
        }
        return o;
    }

    /** The order with the fields it lacks filled from its published task. */
    static JSONObject merged(Store store, JSONObject order) {
        JSONObject o = new JSONObject(true);
        long taskId = order.getLongValue("selloid");
        for (Object t : store.table(Store.TASKS)) {
            JSONObject task = (JSONObject) t;
            if (taskId != 0 && task.getLongValue("id") == taskId) {
                o.putAll(task);
            }
        }
        o.putAll(order);
        return o;
    }

    /** The signed-in user's order named by taskid, brought up to date. */
    static JSONObject order(Req r, User u) {
        return order(r.store, u, r.num("taskid", 0));
    }

    static JSONObject order(Store store, User u, long id) {
        for (Object t : store.table(Store.ORDERS)) {
            JSONObject o = (JSONObject) t;
            if (o.getLongValue("id") == id && o.getIntValue("userid") == u.id) {
                advance(store, u, o, System.currentTimeMillis());
                return o;
            }
        }
        throw new Fail("任务不存在");
    }

    /** The user submits the task: screenshots (or pasted links), amount paid and order number. */
    static void submit(Req r, JSONObject order) {
        boolean flow = order.getIntValue("isflow") == 1;
        String imgs1 = r.str("imgs1");
        if (imgs1 == null || imgs1.trim().isEmpty()) {
            throw new Fail("请先上传截图");
        }
        if (!flow) {
            String money = r.need("paymoney");
            double paid;
            try {
                paid = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额数字");
            }
            if (paid <= 0) {
                throw new Fail("请输入实际付款金额");
            }
            String orderId = r.str("orderid");
            if (orderId == null || orderId.trim().isEmpty()) {
                throw new Fail("请填写订单编号");
            }
            order.put("payprice", paid);
            order.put("otherplatorderid", orderId.trim());
        }
        order.put("itemimgs1", imgs1);
        order.put("itemimgs2", r.str("imgs2"));
        order.put("itemimgs3", r.str("imgs3"));
        order.put("checkresult", r.num("checkresult", 2));
        order.put("paytime", Store.time(System.currentTimeMillis()));
        order.put("status", flow ? 4 : 1);
    }

    /** Lets the seller's steps that are due happen, and what follows from them. */
    static void advance(Store store, User u, JSONObject o, long now) {
        int status = o.getIntValue("status");
        if (status == 0) {
            long expires = Store.millis(o.getString("expirestime"), Long.MAX_VALUE);
            if (now > expires) {
                cancel(o, 0, "超时未提交，系统自动取消", expires, true);
                rate(store, u);
            }
            return;
        }
        // the seller's next step is due SELLER_MINUTES after the step before (a flow order has no review)
        String since = status == 2 ? "refundtime" : status == 4 && o.getString("msgtime") != null ? "msgtime" : "paytime";
        long due = Store.millis(o.getString(since), now) + SELLER_MINUTES * MINUTE;
        if (status == 1 && now >= due) {
            if (o.getIntValue("is_refundtype") == 1) {
                o.put("status", 3);
            } else {
                o.put("status", 2);
                o.put("isrefund", 1);
                o.put("refundtime", Store.time(due));
                o.put("refundprice", money(o.getDoubleValue("payprice")).toPlainString());
                if (o.getIntValue("backmoneymode") == 1) {
                    credit(store, u, "money", o.getDoubleValue("payprice"), 1, "任务返款 " + o.getLongValue("id"));
                }
            }
        } else if (status == 2 && now >= due) {
            o.put("status", 3);
            o.put("expresstime", Store.time(due));
        } else if (status == 4 && now >= due) {
            o.put("status", 5);
            o.put("endtime", Store.time(due));
            credit(store, u, "gold", o.getDoubleValue("usergetcommission"), 2, "任务佣金 " + o.getLongValue("id"));
        }
        if (o.getIntValue("status") != status) {
            advance(store, u, o, now);
            return;
        }
        long hurried = Store.millis(o.getString("hurrytime"), 0);
        o.put("canhurry", (status == 1 || status == 4) && now - hurried >= 180 * MINUTE ? 1 : 0);
    }

    static void cancel(JSONObject o, int type, String remark, long when, boolean duty) {
        o.put("status", 25);
        o.put("cancel_type", type);
        o.put("cancelremark", remark);
        o.put("expire_time", Store.time(when));
        o.put("isduty", duty ? 1 : 0);
    }

    /** The completion rate: the share of the user's orders not cancelled through their fault. */
    static void rate(Store store, User u) {
        int all = 0;
        int kept = 0;
        for (Object t : store.table(Store.ORDERS)) {
            JSONObject o = (JSONObject) t;
            if (o.getIntValue("userid") == u.id) {
                all++;
                kept += o.getIntValue("isduty") == 1 ? 0 : 1;
            }
        }
        u.info.put("rate", all == 0 ? 100 : Math.round(kept * 100.0 / all));
    }

    /**
     * Credits a sum to an account of the user's wallet ("money" principal, "gold" commission, which
     * also counts as today's income), with its row in the ledger (MoneyArea.book).
     */
    static void credit(Store store, User u, String account, double sum, int type, String remark) {
        if (sum <= 0) {
            return;
        }
        MoneyArea.book(store, u, account, type, sum, remark);
        if ("gold".equals(account)) {
            startDay(u);
            u.wallet.put("todaymoney", money(u.wallet.getDoubleValue("todaymoney")).add(money(sum)).doubleValue());
        }
    }

    /** Today's income starts again from 0 on the first credit or count of a new day. */
    static void startDay(User u) {
        String today = Store.time(System.currentTimeMillis()).substring(0, 10);
        if (!today.equals(u.incomeDay)) {
            u.incomeDay = today;
            u.wallet.put("todaymoney", 0.0);
        }
    }

    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

}
