/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): all state, in
 * memory. Users, the codes sent to mobiles, uploaded files, the published data from data.json,
 * and named tables of rows for the areas (buyers, banks, tasks, orders, appeals, messages,
 * moneys, ...). Every request runs while holding this object's lock.
 */
package hmkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class Store {

    /** The avatar value of a user who has set none; the app then shows its own default picture. */
    public static final String DEFAULT_AVATAR = "defaultavatar";

    public static final String BUYERS = "buyers";
    public static final String BANKS = "banks";
    public static final String TASKS = "tasks";
    public static final String ORDERS = "orders";
    public static final String APPEALS = "appeals";
    public static final String MESSAGES = "messages";
    public static final String MONEYS = "moneys";

    /** What sellers and operators publish: the contents of data.json. */
    public final JSONObject data;

    final Map<Integer, User> users = new LinkedHashMap<>();

    /** The last code sent to each mobile. */
    final Map<String, String> codes = new HashMap<>();

    /** Upload tokens handed out, with the user each belongs to. */
    final Map<String, Integer> upTokens = new HashMap<>();

    /** Uploaded files by key. */
    final Map<String, byte[]> files = new HashMap<>();

    private final Map<String, JSONArray> tables = new HashMap<>();

    private final Map<String, Integer> ids = new HashMap<>();

    final Random random = new Random();

    public Store(JSONObject data) {
        this.data = data;
        JSONArray tasks = data.getJSONArray(TASKS);
        if (tasks != null) {
            table(TASKS).addAll(tasks);
        }
    }

    /** Reads data.json from the class path. */
    public static JSONObject loadData() {
        return loadJson("data.json");
    }

    /** Reads a data file of this package (e.g. an area's own "goods.json") from the class path. */
    public static JSONObject loadJson(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/hmkserver/" + name)) {
            if (in == null) {
                throw new IllegalStateException("hmkserver/" + name + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table of rows by name, created empty on first use. */
    public JSONArray table(String name) {
        JSONArray t = tables.get(name);
        if (t == null) {
            t = new JSONArray();
            tables.put(name, t);
        }
        return t;
    }

    /** The next id of a table, counting up from 1 (users from 10001). */
    public int nextId(String name) {
        int id = ids.containsKey(name) ? ids.get(name) + 1 : ("users".equals(name) ? 10001 : 1);
        ids.put(name, id);
        return id;
    }

    public User user(int id) {
        return users.get(id);
    }

    public User userByName(String username) {
        for (User u : users.values()) {
            if (u.username().equals(username)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String username, String password) {
        User u = new User(nextId("users"), username, password);
        users.put(u.id, u);
        return u;
    }

    /** A new random code of six digits for the mobile, replacing any earlier one. */
    public String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    /** Whether code is the one last sent to mobile; a matching code is used up. */
    public boolean useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
    }

    /** A time in the form the app parses ("yyyy-MM-dd HH:mm:ss"). */
    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The millis of such a time, or def when it is empty or not one. */
    public static long millis(String time, long def) {
        if (time == null || time.isEmpty()) {
            return def;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return def;
        }
    }
}
