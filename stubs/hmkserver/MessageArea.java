/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): system messages and conversations with their messages and unread counts.
 * System messages are what the operator published in messages.json; reading the first page marks them read for
 * the user. A conversation (a row of Store.MESSAGES) is between two users, s_userid who opened it and r_userid (a
 * seller, an inviter, or 0 for the system), about the order bid; each side keeps its count of unread messages
 * (s_unread, r_unread; s_status/r_status 0 while that count is above 0), and reading the conversation clears the
 * reader's. A message's oid is the order written as "#oid#" in it. The sellers' side sends through send().
 */
package hmkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageArea implements Area {

    private static final Pattern OID = Pattern.compile("#(\\d+)#");

    /** The system messages, newest first. */
    private final List<JSONObject> sys = new ArrayList<>();

    /** The id of the newest system message each user has read. */
    private final Map<Integer, Integer> sysRead = new HashMap<>();

    @Override
    public void register(HmkServer server) {
        JSONArray published = Store.loadJson("messages.json").getJSONArray("sys");
        for (int i = 0; i < published.size(); i++) {
            sys.add(published.getJSONObject(i));
        }
        sys.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        server.route("msg!sys.htm", r -> {
            User u = r.user();
            if (r.num("pageindex", 1) == 1 && !sys.isEmpty()) {
                sysRead.put(u.id, sys.get(0).getIntValue("id"));
            }
            JSONObject o = HmkServer.ok();
            o.put("list", r.page(sys, 20));
            return o;
        });
        server.route("msg!talklist.htm", r -> {
            User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject t : AppealArea.rows(r.store, Store.MESSAGES)) {
                if (t.getIntValue("s_userid") == u.id || t.getIntValue("r_userid") == u.id) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(t);
                    row.remove("msglist");
                    row.put("s_status", t.getIntValue("s_unread") > 0 ? 0 : 1);
                    row.put("r_status", t.getIntValue("r_unread") > 0 ? 0 : 1);
                    row.put("s_avatar", avatar(r.store, t.getIntValue("s_userid")));
                    row.put("r_avatar", avatar(r.store, t.getIntValue("r_userid")));
                    list.add(row);
                }
            }
            list.sort((a, b) -> b.getIntValue("seq") - a.getIntValue("seq"));
            JSONObject o = HmkServer.ok();
            o.put("userlist", list);
            return o;
        });
        server.route("msg!talk.htm", r -> {
            User u = r.user();
            JSONObject t = talk(r.store, (int) r.num("talkid", 0), u.id);
            t.put(side(t, u.id) + "_unread", 0);
            JSONObject o = HmkServer.ok();
            o.put("msglist", t.getJSONArray("msglist"));
            return o;
        });
        server.route("msg!send.htm", r -> {
            User u = r.user();
            int talkid = (int) r.num("talkid", 0);
            JSONObject t;
            if (talkid != 0) {
                t = talk(r.store, talkid, u.id);
            } else {
                int s = (int) r.num("s_userid", 0);
                int to = (int) r.num("r_userid", 0);
                if (s != u.id && to != u.id) {
                    throw new Fail("会话不存在");
                }
                t = open(r.store, s, to, r.num("bid", 0));
            }
            add(r.store, t, u.id, r.str("content"), (int) r.num("task_type", 0));
            return HmkServer.ok();
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        int unread = 0;
        for (JSONObject t : AppealArea.rows(store, Store.MESSAGES)) {
            if (t.getIntValue("s_userid") == user.id || t.getIntValue("r_userid") == user.id) {
                unread += t.getIntValue(side(t, user.id) + "_unread");
            }
        }
        int read = sysRead.containsKey(user.id) ? sysRead.get(user.id) : 0;
        int unreadSys = 0;
        for (JSONObject m : sys) {
            if (m.getIntValue("id") > read) {
                unreadSys++;
            }
        }
        count.put("unreadnum", unread);
        count.put("unreadsysnum", unreadSys);
    }

    /**
     * A message from the user from (a seller, or 0 for the system) to the user to, in their conversation
     * (opened about the order bid when there is none yet), as the sellers' side sends it; answers the conversation.
     */
    public static JSONObject send(Store store, int from, int to, long bid, String content) {
        synchronized (store) {
            JSONObject t = open(store, from, to, bid);
            add(store, t, from, content, 0);
            return t;
        }
    }

    /** The conversation of the two users, in either direction; a new one from s to r when there is none. */
    private static JSONObject open(Store store, int s, int r, long bid) {
        for (JSONObject t : AppealArea.rows(store, Store.MESSAGES)) {
            if ((t.getIntValue("s_userid") == s && t.getIntValue("r_userid") == r)
                    || (t.getIntValue("s_userid") == r && t.getIntValue("r_userid") == s)) {
                return t;
            }
        }
        JSONObject t = new JSONObject(true);
        t.put("id", store.nextId(Store.MESSAGES));
        t.put("bid", bid);
        t.put("s_userid", s);
        t.put("r_userid", r);
        t.put("s_unread", 0);
        t.put("r_unread", 0);
        t.put("lasttime", "");
        t.put("lastcontent", "");
        t.put("msglist", new JSONArray());
        store.table(Store.MESSAGES).add(t);
        return t;
    }

    private static void add(Store store, JSONObject t, int from, String content, int taskType) {
        if (content == null || content.trim().isEmpty()) {
            throw new Fail("请输入内容");
        }
        content = content.trim();
        if (content.length() >= 199) {
            throw new Fail("内容过长");
        }
        Matcher m = OID.matcher(content);
        long oid = m.find() ? Long.parseLong(m.group(1)) : 0;
        JSONObject order = AppealArea.order(store, oid != 0 ? oid : t.getLongValue("bid"));
        JSONObject msg = new JSONObject(true);
        msg.put("userid", from);
        msg.put("avatar", avatar(store, from));
        msg.put("content", content);
        msg.put("itime", AppealArea.now());
        msg.put("oid", oid);
        msg.put("task_type", order != null ? order.getIntValue("task_type") : taskType);
        msg.put("is_limit_back", order != null ? order.getIntValue("is_limit_back") : 0);
        t.getJSONArray("msglist").add(msg);
        String other = side(t, from).equals("s") ? "r" : "s";
        t.put(other + "_unread", t.getIntValue(other + "_unread") + 1);
        t.put("lasttime", msg.getString("itime"));
        t.put("lastcontent", content);
        t.put("seq", store.nextId("messageseq"));
    }

    private static JSONObject talk(Store store, int talkid, int userid) {
        for (JSONObject t : AppealArea.rows(store, Store.MESSAGES)) {
            if (t.getIntValue("id") == talkid
                    && (t.getIntValue("s_userid") == userid || t.getIntValue("r_userid") == userid)) {
                return t;
            }
        }
        throw new Fail("会话不存在");
    }

    /** "s" when the user opened the conversation, else "r". */
    private static String side(JSONObject t, int userid) {
        return t.getIntValue("s_userid") == userid ? "s" : "r";
    }

    private static String avatar(Store store, int userid) {
        User u = store.user(userid);
        return u != null ? u.info.getString("avatar") : Store.DEFAULT_AVATAR;
    }
}
