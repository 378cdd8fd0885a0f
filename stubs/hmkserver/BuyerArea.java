/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): buyer accounts on each platform with their review states, the ID card and bank cards.
 *
 * Buyer accounts are rows of store.table(Store.BUYERS) in BuyerData's JSON names, "userid" the
 * owner and "type" the platform; a Taobao (1) or JD (3) account also has a profile (sex, birthday,
 * level, value, screenshots). Each row keeps its review states, which operators decide one at a
 * time with review(): first the account (status 0: 1 passed, 2 refused), then the profile sent
 * with it (level_status 1: 2 passed, 3 refused), a renewed value (level_status 5: 2 or 4), a
 * receiving address change (recaddr_status 1: applied, or 2 refused), and last the Huabei or
 * Baitiao screenshots (hb_status 1 or 33: Taobao 2 or 3, JD 4 or 2/3). A value passed 30 days ago
 * expires (level_status 4). A user binds accounts only once his ID card has passed its review
 * (istatus 3, see reviewIdCard), at most "limitbind" of buyer.json on each platform; buyer.json
 * also holds the weekly and monthly task limits and the card number prefixes (bins) the bank card
 * check knows. Bank cards are rows of store.table(Store.BANKS) in BankData's JSON names.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BuyerArea implements Area {

    static final String IDCARDS = "idcards";

    private static final long VALUE_DAYS = 30;

    /** Kept on a row, never sent: when its value passed, and its receiving address change. */
    private static final String[] PRIVATE = {"level_time", "pending"};

    private JSONObject published;

    @Override
    public void register(HmkServer server) {
        published = Store.loadJson("buyer.json");
        server.route("insbuyer!list.htm", r -> {
            User u = r.user();
            int plat = (int) r.num("plat", -1);
            JSONArray list = new JSONArray();
            for (Object o : r.store.table(Store.BUYERS)) {
                JSONObject b = (JSONObject) o;
                if (b.getIntValue("userid") == u.id && (plat == -1 || b.getIntValue("type") == plat)) {
                    expire(b);
                    list.add(shown(r.store, b));
                }
            }
            JSONObject o = HmkServer.ok();
            o.put("list", list);
            o.put("limitbind", published.getIntValue("limitbind"));
            return o;
        });
        server.route("insbuyer!update.htm", r -> {
            User u = r.user();
            if (u.info.getIntValue("istatus") != 3) {
                throw new Fail("身份证信息审核通过才能绑定");
            }
            JSONObject b = r.num("id", 0) == 0 ? null : own(r, u);
            int plat = b == null ? (int) r.num("plat", 0) : b.getIntValue("type");
            String tbuser = r.need("bids");
            int count = 0;
            for (Object o : r.store.table(Store.BUYERS)) {
                JSONObject other = (JSONObject) o;
                if (other != b && other.getIntValue("type") == plat && tbuser.equals(other.getString("tbuser"))) {
                    throw new Fail("该账号已被绑定");
                }
                count += other.getIntValue("userid") == u.id && other.getIntValue("type") == plat ? 1 : 0;
            }
            if (b == null) {
                expect(plat >= 1 && plat <= 4, "参数有误 plat");
                expect(count < published.getIntValue("limitbind"), "最多只能绑定" + published.getIntValue("limitbind") + "个账号");
            } else if (b.getIntValue("status") != 2) {
                throw new Fail(b.getIntValue("status") == 0 ? "账号审核中，不能修改" : "该账号不能修改");
            }
            // the form is read whole before the row changes, so a refused one leaves it as it was
            JSONObject f = new JSONObject(true);
            f.put("tbuser", tbuser);
            f.put("status", 0);
            f.put("reason", "");
            f.put("level_status", 0);
            f.put("hb_status", 0);
            f.put("recaddr_status", 0);
            f.put("receivename", r.need("bnames"));
            f.put("cname", u.info.getString("cname"));
            f.put("tel", r.need("mobile"));
            f.put("province", r.need("province"));
            f.put("city", r.need("city"));
            f.put("county", r.str("county"));
            f.put("address", r.need("address"));
            f.put("audit_img", r.need("imgs"));
            if (plat == 1 || plat == 3) {
                profile(r, f);
            }
            if (plat == 1) {
                f.put("tbhisorderid", orderId(r.need("tbid")));
                f.put("tbcategory", categories(r.need("category")));
            }
            if (b == null) {
                b = new JSONObject(true);
                b.put("id", r.store.nextId(Store.BUYERS));
                b.put("userid", u.id);
                b.put("type", plat);
                r.store.table(Store.BUYERS).add(b);
            }
            b.putAll(f);
            return HmkServer.ok();
        });
        server.route("insbuyer!cancel.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("status") == 0, "该账号不在审核中");
            b.put("status", 2);
            b.put("reason", "已取消审核，请修改后重新提交");
            return HmkServer.ok();
        });
        server.route("insbuyer!repair.htm", r -> {
            JSONObject b = own(r, r.user());
            int level = b.getIntValue("level_status");
            expect(b.getIntValue("status") == 1 && (level == 0 || level == 3), "该账号资料不需要完善");
            String imgs = r.need("imgs");
            profile(r, b);
            b.put("audit_img", imgs);
            b.put("level_status", 1);
            b.put("hb_status", 1);
            return HmkServer.ok();
        });
        server.route("insbuyer!cancelrepair.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("level_status") == 1, "资料不在审核中");
            b.put("level_status", 0);
            b.put("hb_status", 0);
            return HmkServer.ok();
        });
        server.route("insbuyer!taojinqi.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("level_status") == 4, "无需重新提交");
            b.put("taojinqi_val", r.need("taojinqi"));
            b.put("taojinqi_img", r.need("taojinqiimg"));
            b.put("level_status", 5);
            return HmkServer.ok();
        });
        server.route("insbuyer!bindhb.htm", r -> images(r, 1));
        server.route("insbuyer!bindbt.htm", r -> images(r, 3));
        server.route("insbuyer!cancelhb.htm", r -> cancelImages(r, 1));
        server.route("insbuyer!cancelbt.htm", r -> cancelImages(r, 3));
        server.route("insbuyer!historyorder.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("type") == 1 && isEmpty(b.getString("tbhisorderid")), "订单编号已提交");
            b.put("tbhisorderid", orderId(r.need("tbid")));
            return HmkServer.ok();
        });
        server.route("insbuyer!category.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("type") == 1 && isEmpty(b.getString("tbcategory")), "购物类目已提交，如需修改请联系客服");
            b.put("tbcategory", categories(r.need("category")));
            return HmkServer.ok();
        });
        server.route("insbuyer!address.htm", r -> {
            JSONObject b = own(r, r.user());
            int state = b.getIntValue("recaddr_status");
            expect(b.getIntValue("status") == 1 && (state == 0 || state == 2), "收货信息修改审核中");
            JSONObject pending = new JSONObject(true);
            pending.put("receivename", r.need("person"));
            pending.put("tel", r.need("mobile"));
            pending.put("province", r.need("province"));
            pending.put("city", r.need("city"));
            pending.put("county", r.str("county"));
            pending.put("address", r.need("address"));
            b.put("pending", pending);
            b.put("recaddr_status", 1);
            b.put("recaddr_reason", "");
            return HmkServer.ok();
        });
        server.route("insbuyer!canceladdress.htm", r -> {
            JSONObject b = own(r, r.user());
            expect(b.getIntValue("recaddr_status") == 1, "收货信息不在审核中");
            b.remove("pending");
            b.put("recaddr_status", 0);
            return HmkServer.ok();
        });

        server.route("insuser!idcardreason.htm", r -> {
            User u = r.user();
            JSONObject reason = new JSONObject(true);
            reason.put("reason", idcard(r.store, u.id).getString("reason"));
            JSONObject o = HmkServer.ok();
            o.put("idcardreason", reason);
            return o;
        });

        server.route("insbank!list.htm", r -> {
            User u = r.user();
            JSONArray list = new JSONArray();
            for (Object o : r.store.table(Store.BANKS)) {
                if (((JSONObject) o).getIntValue("userid") == u.id) {
                    list.add(o);
                }
            }
            JSONObject o = HmkServer.ok();
            o.put("list", list);
            return o;
        });
        server.route("insbank!validate.htm", r -> {
            r.user();
            JSONObject o = HmkServer.ok();
            o.putAll(validate(r.need("account")));
            return o;
        });
        server.route("insbank!bind.htm", r -> {
            User u = r.user();
            if (u.info.getIntValue("istatus") != 3) {
                throw new Fail("身份证信息审核通过才能绑定银行卡");
            }
            for (Object o : r.store.table(Store.BANKS)) {
                expect(((JSONObject) o).getIntValue("userid") != u.id, "已绑定银行卡，请修改");
            }
            JSONObject bank = new JSONObject(true);
            bank.put("id", r.store.nextId(Store.BANKS));
            bank.put("userid", u.id);
            card(r, bank);
            r.store.table(Store.BANKS).add(bank);
            return HmkServer.ok();
        });
        server.route("insbank!change.htm", r -> {
            User u = r.user();
            for (Object o : r.store.table(Store.BANKS)) {
                JSONObject bank = (JSONObject) o;
                if (bank.getIntValue("userid") == u.id && bank.getIntValue("id") == r.num("id", 0)) {
                    card(r, bank);
                    return HmkServer.ok();
                }
            }
            throw new Fail("银行卡不存在");
        });
    }

    /**
     * An operator's decision on the ID card the user sent (istatus 1): passed (reason null, istatus
     * 3) or refused for the reason (istatus 2).
     */
    public static void reviewIdCard(Store store, int userid, String reason) {
        synchronized (store) {
            User u = store.user(userid);
            expect(u.info.getIntValue("istatus") == 1, "身份证信息不在审核中");
            u.info.put("istatus", reason == null ? 3 : 2);
            idcard(store, userid).put("reason", reason == null ? "" : reason);
        }
    }

    /**
     * An operator's decision on what the buyer account has waiting, the first of: the account,
     * its profile, its renewed value, its receiving address change, its screenshots. Passed when
     * reason is null, else refused for the reason.
     */
    public static void review(Store store, int id, String reason) {
        synchronized (store) {
            JSONObject b = null;
            for (Object o : store.table(Store.BUYERS)) {
                if (((JSONObject) o).getIntValue("id") == id) {
                    b = (JSONObject) o;
                }
            }
            expect(b != null, "账号不存在");
            boolean pass = reason == null;
            boolean jd = b.getIntValue("type") == 3;
            int hb = b.getIntValue("hb_status");
            if (b.getIntValue("status") == 0) {
                boolean profiled = b.getIntValue("type") == 1 || jd;
                b.put("status", pass ? 1 : 2);
                b.put("level_status", pass && profiled ? 1 : 0);
                b.put("hb_status", pass && profiled ? 1 : 0);
            } else if (b.getIntValue("level_status") == 1) {
                b.put("level_status", pass ? 2 : 3);
                if (pass) {
                    b.put("level_time", System.currentTimeMillis());
                } else {
                    b.put("hb_status", 0);
                }
            } else if (b.getIntValue("level_status") == 5) {
                b.put("level_status", pass ? 2 : 4);
                b.put("level_time", System.currentTimeMillis());
            } else if (b.getIntValue("recaddr_status") == 1) {
                if (pass) {
                    b.putAll(b.getJSONObject("pending"));
                }
                b.remove("pending");
                b.put("recaddr_status", pass ? 0 : 2);
                b.put("recaddr_reason", pass ? "" : reason);
                return;
            } else if (hb == 1 || hb == 33) {
                b.put("hb_status", pass ? (jd ? 4 : 2) : (jd && hb == 1 ? 2 : 3));
            } else {
                throw new Fail("该账号没有待审核的内容");
            }
            b.put("reason", pass ? "" : reason);
        }
    }

    private static JSONObject images(Req r, int plat) {
        JSONObject b = own(r, r.user());
        int hb = b.getIntValue("hb_status");
        expect(b.getIntValue("type") == plat && b.getIntValue("level_status") == 2 && hb != 1 && hb != 33
                && hb != (plat == 3 ? 4 : 2), "图片审核中或已通过");
        b.put("audit_img", r.need("imgs"));
        b.put("hb_status", plat == 3 && hb == 3 ? 33 : 1);
        return HmkServer.ok();
    }

    private static JSONObject cancelImages(Req r, int plat) {
        JSONObject b = own(r, r.user());
        int hb = b.getIntValue("hb_status");
        expect(b.getIntValue("type") == plat && (hb == 1 || hb == 33), "图片不在审核中");
        b.put("hb_status", plat == 1 || hb == 33 ? 3 : 0);
        b.put("reason", "已取消审核");
        return HmkServer.ok();
    }

    /** The profile sent with a binding or a repair: sex, birthday, level and value. */
    private static void profile(Req r, JSONObject b) {
        String birth = r.need("birth");
        int age;
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birth));
            Calendar now = Calendar.getInstance();
            age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
                    - (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
        } catch (ParseException e) {
            throw new Fail("请填写正确的出生日期");
        }
        expect(r.num("sexy", 0) == 1 || r.num("sexy", 0) == 2, "请填写性别");
        expect(r.num("credit", 0) > 0, "请填写等级");
        String value = r.need("taojinqi");
        String valueImg = r.need("taojinqiimg");
        b.put("sex", r.num("sexy", 0));
        b.put("birthday", birth);
        b.put("age", age);
        b.put("tblevel", r.num("credit", 0));
        b.put("taojinqi_val", value);
        b.put("taojinqi_img", valueImg);
    }

    private static String orderId(String tbid) {
        expect(tbid.matches("\\d{4}"), "请填写正确的订单编号");
        return tbid;
    }

    private static String categories(String category) {
        expect(category.replaceAll(",+$", "").split(",").length == 3, "请选择三个购物类目");
        return category.replaceAll(",+$", "");
    }

    /** A value passed more than 30 days ago has expired and must be sent again. */
    private static void expire(JSONObject b) {
        if (b.getIntValue("level_status") == 2 && b.containsKey("level_time")
                && System.currentTimeMillis() - b.getLongValue("level_time") > VALUE_DAYS * 24 * 3600 * 1000) {
            b.put("level_status", 4);
            b.put("reason", (b.getIntValue("type") == 3 ? "京享值" : "淘气值") + "已过期，请重新提交");
        }
    }

    /** The row as the app gets it, with the tasks it may still take this day, week and month. */
    private JSONObject shown(Store store, JSONObject b) {
        JSONObject s = (JSONObject) b.clone();
        for (String k : PRIVATE) {
            s.remove(k);
        }
        Calendar c = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        String week = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        int day = 0;
        int weeks = 0;
        int months = 0;
        for (Object o : store.table(Store.ORDERS)) {
            JSONObject order = (JSONObject) o;
            String time = order.getString("gettime");
            if (time != null && order.getIntValue("bindid") == b.getIntValue("id") && order.getIntValue("isflow") == 0) {
                day += time.startsWith(today) ? 1 : 0;
                weeks += time.compareTo(week) >= 0 ? 1 : 0;
                months += time.startsWith(month) ? 1 : 0;
            }
        }
        s.put("daynum", TaskArea.LIMIT_DAY - day);
        s.put("weeknum", published.getIntValue("weeklimit") - weeks);
        s.put("mouthnum", published.getIntValue("monthlimit") - months);
        if (b.getIntValue("status") == 0) {
            int ahead = 0;
            for (Object o : store.table(Store.BUYERS)) {
                JSONObject other = (JSONObject) o;
                ahead += other.getIntValue("status") == 0 && other.getIntValue("id") < b.getIntValue("id") ? 1 : 0;
            }
            s.put("sort", "审核排队中，前面还有" + ahead + "个账号");
        }
        return s;
    }

    /** The bank card check: a known prefix and a right check digit (Luhn). */
    private JSONObject validate(String account) {
        JSONObject v = new JSONObject(true);
        v.put("validated", false);
        int sum = 0;
        for (int i = 0; i < account.length(); i++) {
            int d = account.charAt(account.length() - 1 - i) - '0';
            if (d < 0 || d > 9) {
                return v;
            }
            sum += i % 2 == 0 ? d : (d * 2 > 9 ? d * 2 - 9 : d * 2);
        }
        for (Object o : published.getJSONArray("cardbins")) {
            JSONObject bin = (JSONObject) o;
            if (sum % 10 == 0 && account.startsWith(bin.getString("bin"))) {
                v.put("validated", true);
                v.put("cardType", bin.getString("cardType"));
                v.put("bank", bin.getString("bank"));
            }
        }
        return v;
    }

    private void card(Req r, JSONObject bank) {
        String account = r.need("bindaccount");
        JSONObject v = validate(account);
        expect(v.getBooleanValue("validated"), "请检查银行卡信息是否有误");
        expect(!"CC".equals(v.getString("cardType")), "不能使用信用卡");
        bank.put("type", 3);
        bank.put("bankname", r.need("bankname"));
        bank.put("branchname", r.need("branchname"));
        bank.put("bindaccount", account);
        bank.put("cname", r.need("cname"));
        bank.put("province", r.need("province"));
        bank.put("city", r.str("city"));
    }

    /** The user's buyer account named by the id parameter. */
    private static JSONObject own(Req r, User u) {
        for (Object o : r.store.table(Store.BUYERS)) {
            JSONObject b = (JSONObject) o;
            if (b.getIntValue("userid") == u.id && b.getIntValue("id") == r.num("id", 0)) {
                return b;
            }
        }
        throw new Fail("账号不存在");
    }

    private static JSONObject idcard(Store store, int userid) {
        for (Object o : store.table(IDCARDS)) {
            if (((JSONObject) o).getIntValue("userid") == userid) {
                return (JSONObject) o;
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("userid", userid);
        row.put("reason", "");
        store.table(IDCARDS).add(row);
        return row;
    }

    private static void expect(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
