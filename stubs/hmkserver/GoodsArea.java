/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the shopping tab.
 * Coupon goods, hourly point-buy goods and Juhuasuan red packets are published in goods.json and
 * kept in the tables GOODS, POINTBUY and JUHUASUAN, where an operator (or a test) may add rows.
 * Goods lists are filtered, sorted and paged: pageid is a cursor, the 1-based position of the
 * first row of the page, and each answer names the cursor of the page after it.
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoodsArea implements Area {

    public static final String GOODS = "goods";
    public static final String POINTBUY = "pointbuy";
    public static final String JUHUASUAN = "juhuasuan";

    /** Red packets per page of insgoods!juhuasuan.htm. */
    public static final int JU_PAGE_SIZE = 4;

    /** The goods fields the app reads (DaTaoKeGoodsData); the others are the server's own. */
    private static final String[] GOODS_FIELDS = {"goodsId", "dtitle", "mainPic", "pic", "couponPrice", "actualPrice",
            "monthSales"};

    private static final Comparator<JSONObject> POPULAR = by("popularity");

    /** The server's clock: the current point-buy slot and the Juhuasuan time come from it. */
    public Clock clock = Clock.systemDefaultZone();

    private String couponLink;
    private String itemLink;

    @Override
    public void register(HmkServer server) {
        JSONObject data = Store.loadJson("goods.json");
        server.store.table(GOODS).addAll(data.getJSONArray(GOODS));
        server.store.table(POINTBUY).addAll(data.getJSONArray(POINTBUY));
        server.store.table(JUHUASUAN).addAll(data.getJSONArray(JUHUASUAN));
        couponLink = data.getJSONObject("links").getString("coupon");
        itemLink = data.getJSONObject("links").getString("item");

        // cid -1: every category
        server.route("insgoods!list.htm", r -> {
            long cid = r.num("cid", -1);
            return page(r, goods(r, g -> cid == -1 || g.getLongValue("cid") == cid, null));
        });
        // 人气精选: the picked goods, most popular first
        server.route("insgoods!hotbanner.htm", r -> page(r, goods(r, g -> g.getBooleanValue("pick"), POPULAR)));
        // 人气榜: all goods, most popular first
        server.route("insgoods!hot.htm", r -> page(r, goods(r, g -> true, POPULAR)));
        // 9.9包邮
        server.route("insgoods!nine.htm", r -> page(r, goods(r, g -> g.getDoubleValue("actualPrice") <= 9.9, POPULAR)));
        // 小编力荐
        server.route("insgoods!recommend.htm", r -> page(r, goods(r, g -> g.getBooleanValue("recommend"), null)));
        // sort: 1 newest, 2 most sold, 3 most popular, 6 cheapest; any other keeps the published order
        server.route("insgoods!search.htm", r -> {
            String keyword = r.need("keyword").toLowerCase();
            Comparator<JSONObject> order = null;
            switch ((int) r.num("sort", 0)) {
                case 1:
                    order = Comparator.comparing((JSONObject g) -> g.getString("itime")).reversed();
                    break;
                case 2:
                    order = by("monthSales");
                    break;
                case 3:
                    order = POPULAR;
                    break;
                case 6:
                    order = by("actualPrice").reversed();
                    break;
                default:
                    break;
            }
            return page(r, goods(r, g -> g.getString("dtitle").toLowerCase().contains(keyword), order));
        });
        // the coupon link of goods with a coupon, and the item link
        server.route("insgoods!privilegelink.htm", r -> {
            String id = r.need("goodsid");
            List<JSONObject> found = goods(r, g -> id.equals(g.getString("goodsId")), null);
            if (found.isEmpty()) {
                throw new Fail("商品已下架");
            }
            JSONObject link = new JSONObject(true);
            boolean coupon = found.get(0).getDoubleValue("couponPrice") > 0;
            link.put("couponClickUrl", coupon ? String.format(couponLink, id) : "");
            link.put("itemUrl", String.format(itemLink, id));
            JSONObject o = HmkServer.ok();
            o.put("data", link);
            return o;
        });
        // type: 1 09:00, 2 13:00, 3 19:00, 4 tomorrow, 5 yesterday; -1 the slot running now
        server.route("insgoods!pointbuy.htm", r -> {
            long type = r.num("type", -1);
            int hour = LocalTime.now(clock).getHour();
            int current = hour >= 19 ? 3 : hour >= 13 ? 2 : hour >= 9 ? 1 : 5;
            if (type == -1) {
                type = current;
            } else if (type < 1 || type > 5) {
                throw new Fail("参数有误 type");
            }
            // a slot of today has started once the slot running now is it or a later one
            int started = type == 5 || (type <= 3 && current <= 3 && type <= current) ? 1 : 0;
            JSONArray list = new JSONArray();
            for (Object o : r.store.table(POINTBUY)) {
                JSONObject g = (JSONObject) o;
                if (g.getLongValue("slot") == type) {
                    JSONObject row = (JSONObject) g.clone();
                    row.remove("slot");
                    row.put("isstart", started);
                    list.add(row);
                }
            }
            JSONObject o = HmkServer.ok();
            o.put("list", list);
            o.put("cur_type", current);
            return o;
        });
        // pages from 1, the newest Juhuasuan (highest juId) first
        server.route("insgoods!juhuasuan.htm", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (Object o : r.store.table(JUHUASUAN)) {
                items.add((JSONObject) o);
            }
            items.sort(Comparator.comparingLong((JSONObject j) -> -j.getJSONObject("baseinfo").getLongValue("juId")));
            int page = (int) Math.max(1, r.num("page", 1));
            int from = Math.min(items.size(), (page - 1) * JU_PAGE_SIZE);
            JSONObject o = HmkServer.ok();
            o.put("itemList", new ArrayList<>(items.subList(from, Math.min(items.size(), from + JU_PAGE_SIZE))));
            o.put("currentTime", clock.millis());
            o.put("currentPage", page);
            o.put("totalPage", Math.max(1, (items.size() + JU_PAGE_SIZE - 1) / JU_PAGE_SIZE));
            return o;
        });
    }

    /** Largest number in the field first. */
    private static Comparator<JSONObject> by(String field) {
        return Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue(field)).reversed();
    }

    private static List<JSONObject> goods(Req r, Predicate<JSONObject> filter, Comparator<JSONObject> order) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : r.store.table(GOODS)) {
            if (filter.test((JSONObject) o)) {
                list.add((JSONObject) o);
            }
        }
        if (order != null) {
            list.sort(order);
        }
        return list;
    }

    /** The page of rows that starts at the cursor pageid, pagesize rows long. */
    private static JSONObject page(Req r, List<JSONObject> rows) {
        int from = (int) Math.min(rows.size(), Math.max(1, r.num("pageid", 1)) - 1);
        int to = (int) Math.min(rows.size(), from + Math.max(1, r.num("pagesize", 20)));
        JSONArray list = new JSONArray();
        for (JSONObject g : rows.subList(from, to)) {
            JSONObject row = new JSONObject(true);
            for (String f : GOODS_FIELDS) {
                row.put(f, g.get(f));
            }
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("pageId", String.valueOf(to + 1));
        JSONObject o = HmkServer.ok();
        o.put("data", data);
        return o;
    }
}
