/*
 * hmkserver: a small working stand-in for the app's server, which can't be had. It runs on the
 * JDK's own HTTP server, keeps its state in memory (Store) and takes what sellers and operators
 * publish from data.json on the class path. The app reaches it through the system property
 * hmk.server (see OkHttpNetManager.serverUrl). Calls are routed by path, e.g.
 * "insuser!login.htm"; each area of calls is one class (Area) that registers its routes here.
 *
 * Start: java -cp <classes>:fastjson.jar hmkserver.HmkServer [port]   (default 18080)
 */
package hmkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HmkServer {

    /** A call: answers a JSONObject (sent as JSON, status 0 and msg "" unless set), a String
     * (sent as text) or a Raw. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer sent as it is. */
    public static class Raw {
        final int code;
        final String type;
        final byte[] body;

        public Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    public final Store store;

    private final List<Area> areas = new ArrayList<>();

    private final Map<String, Handler> routes = new HashMap<>();

    private final Map<String, Handler> prefixRoutes = new HashMap<>();

    private HttpServer http;

    private ExecutorService executor;

    private HmkServer(Store store) {
        this.store = store;
        areas.add(new AccountArea());
        areas.add(new FilesArea());
        areas.add(new HomeArea());
        areas.add(new BuyerArea());
        areas.add(new TaskArea());
        areas.add(new OrderArea());
        areas.add(new AppealArea());
        areas.add(new MessageArea());
        areas.add(new MoneyArea());
        areas.add(new GoodsArea());
        for (Area area : areas) {
            area.register(this);
        }
    }

    /** Starts a server on 127.0.0.1 at the port (0: a free one), with fresh state. */
    public static HmkServer start(int port) throws IOException {
        HmkServer server = new HmkServer(new Store(Store.loadData()));
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public List<Area> areas() {
        return areas;
    }

    /** Registers the call at path, e.g. "insuser!login.htm". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers the calls whose path starts with prefix, e.g. "files/". */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, handler);
    }

    /** The code last sent to the mobile (for tests; the app never sees it). */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** A success answer to add to. */
    public static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("status", 0);
        o.put("msg", "");
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            Req req = new Req(ex, store);
            Handler h = routes.get(req.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        h = e.getValue();
                    }
                }
            }
            if (h == null) {
                raw = json(404, fail(404, "no such call: " + req.path));
            } else {
                Object answer;
                try {
                    synchronized (store) {
                        answer = h.handle(req);
                    }
                } catch (Fail f) {
                    answer = fail(f.status, f.getMessage());
                }
                if (answer instanceof Raw) {
                    raw = (Raw) answer;
                } else if (answer instanceof String) {
                    raw = new Raw(200, "text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
                } else {
                    JSONObject o = (JSONObject) answer;
                    if (!o.containsKey("status")) {
                        o.put("status", 0);
                    }
                    if (!o.containsKey("msg")) {
                        o.put("msg", "");
                    }
                    raw = json(200, o);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            raw = json(500, fail(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private static JSONObject fail(int status, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    public static Raw json(int code, Object o) {
        return new Raw(code, "application/json; charset=utf-8",
                JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** A plain web page with its title as heading. */
    public static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Text made safe to put into a page. */
    public static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * A page's script: the function name() posts the form data (a JavaScript expression) to the call
     * and runs onAnswer with the call's JSON answer as "a".
     */
    public static String postScript(String name, String call, String data, String onAnswer) {
        return "<script>function " + name + "(){var x=new XMLHttpRequest();x.open('POST','" + call + "');"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');x.onload=function(){"
                + "var a=JSON.parse(x.responseText);" + onAnswer + "};x.send(" + data + ");}</script>";
    }

    public static void main(String[] args) throws IOException {
        HmkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println(server.baseUrl());
    }
}
