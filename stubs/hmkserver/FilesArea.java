/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): file uploads in the
 * place of the cloud store. insuser!uptoken.htm hands a signed-in user an upload token and the
 * address files are served from; POST upload (multipart: token, key, file) stores a file under its
 * key and answers {"key", "hash"}; GET files/<key> serves it.
 */
package hmkserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Base64;

public class FilesArea implements Area {

    @Override
    public void register(final HmkServer server) {
        server.route("insuser!uptoken.htm", r -> {
            User u = r.user();
            String token = r.store.newToken();
            r.store.upTokens.put(token, u.id);
            JSONObject o = HmkServer.ok();
            o.put("token", token);
            o.put("visite", server.baseUrl() + "files/");
            return o;
        });
        server.route("upload", r -> {
            String token = r.str("token");
            byte[] file = r.files.get("file");
            if (token == null || !r.store.upTokens.containsKey(token)) {
                return HmkServer.json(401, error("invalid token"));
            }
            if (file == null) {
                return HmkServer.json(400, error("no file"));
            }
            String key = r.str("key");
            if (key == null || key.isEmpty()) {
                key = r.store.newToken();
            }
            r.store.files.put(key, file);
            JSONObject o = new JSONObject(true);
            o.put("key", key);
            o.put("hash", sha1(file));
            return HmkServer.json(200, o);
        });
        server.routePrefix("files/", r -> {
            String key = URLDecoder.decode(r.path.substring("files/".length()), "UTF-8");
            byte[] file = r.store.files.get(key);
            if (file == null) {
                return HmkServer.json(404, error("no such file"));
            }
            return new HmkServer.Raw(200, type(key), file);
        });
    }

    /** Serves published pictures (name to base64) under files/<name>. */
    static void publish(Store store, JSONObject pictures) {
        for (String key : pictures.keySet()) {
            store.files.put(key, Base64.getDecoder().decode(pictures.getString(key)));
        }
    }

    private static JSONObject error(String text) {
        JSONObject o = new JSONObject();
        o.put("error", text);
        return o;
    }

    private static String type(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    private static String sha1(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
