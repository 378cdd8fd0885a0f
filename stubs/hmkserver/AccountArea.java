/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): start-up and account
 * calls. Version and its package, maintenance state and notice, the user agreement, chat service, counts, send code, register,
 * login (status 103 for a frozen user), verify code, forgotten and changed password, user info,
 * rules, location and installed apps, user name, QQ, avatar and ID card.
 */
package hmkserver;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AccountArea implements Area {

    @Override
    public void register(HmkServer server) {
        server.route("sys!version.htm", r -> {
            JSONObject o = HmkServer.ok();
            o.putAll(r.store.data.getJSONObject("version"));
            return o;
        });
        // 维护中: the plain text "1", else "0"; the notice the app then shows is the server's root page
        server.route("index!ask.htm", r -> r.store.data.getIntValue("maintenance") == 1 ? "1" : "0");
        server.route("", r -> HmkServer.html("公告", "<p>" + r.store.data.getString("maintenancenotice") + "</p>"));
        // 用户协议 (ProtocolActivity)
        server.route("static/protocol_wap.html", r -> HmkServer.html("用户协议", "<p>" + r.store.data.getString("protocol") + "</p>"));
        // the published package: a zip naming its version, served at the path of the version's url
        server.routePrefix("download/", r -> {
            JSONObject version = r.store.data.getJSONObject("version");
            String url = version.getString("url");
            if (url == null || !url.endsWith("/" + r.path)) {
                JSONObject o = new JSONObject();
                o.put("error", "no such package");
                return HmkServer.json(404, o);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((version.getString("name") + " " + version.getIntValue("code")).getBytes(StandardCharsets.UTF_8));
            }
            return new HmkServer.Raw(200, "application/vnd.android.package-archive", out.toByteArray());
        });
        server.route("sys!serviceplat.htm", r -> {
            JSONObject o = HmkServer.ok();
            o.put("plat", r.store.data.getIntValue("chatplat"));
            return o;
        });
        server.route("insuser!count.htm", r -> {
            User u = r.user();
            JSONObject o = HmkServer.ok();
            for (String k : new String[]{"waittaskcount", "msgetaskcount", "waitflowtaskcount", "waitattachcount",
                    "appealcount", "unreadnum", "unreadsysnum", "usertaskcount"}) {
                o.put(k, 0);
            }
            for (Area area : server.areas()) {
                area.count(r.store, u, o);
            }
            return o;
        });
        server.route("insuser!sendcode.htm", r -> {
            String mobile = r.need("mobile");
            if (r.num("type", 0) == 0 && r.store.userByName(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            String code = r.store.newCode(mobile);
            // stands in for the text message
            System.out.println("hmkserver: code " + code + " sent to " + mobile);
            return HmkServer.ok();
        });
        server.route("insuser!register.htm", r -> {
            String mobile = r.need("mobile");
            String password = r.need("password");
            if (r.store.userByName(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            String invite = r.str("invitecode");
            if (invite != null && !invite.isEmpty() && r.store.userByName(invite) == null
                    && !(invite.matches("\\d{1,9}") && r.store.user(Integer.parseInt(invite)) != null)) {
                throw new Fail("邀请人不存在");
            }
            if (!r.store.useCode(mobile, r.str("code"))) {
                throw new Fail("验证码错误");
            }
            r.store.addUser(mobile, password).invitecode = invite;
            return HmkServer.ok();
        });
        server.route("insuser!login.htm", r -> {
            User u = r.store.userByName(r.need("username"));
            if (u == null || !u.password.equals(r.str("password"))) {
                throw new Fail("用户名或密码错误");
            }
            u.token = r.store.newToken();
            u.info.put("token", u.token);
            JSONObject o = withUser(u);
            if (u.freeze != null) {
                // 冻结: the user still comes along, so the app can ask for the freeze reason
                o.put("status", 103);
                o.put("msg", "您的账号已被冻结");
            }
            return o;
        });
        server.route("insuser!userinfo.htm", r -> withUser(r.user()));
        server.route("insuser!verifycode.htm", r -> {
            User u = r.user();
            String mobile = r.need("mobile");
            if (!mobile.equals(u.username()) || !r.store.useCode(mobile, r.str("code"))) {
                throw new Fail("验证码错误");
            }
            return HmkServer.ok();
        });
        server.route("insuser!resetpwd.htm", r -> {
            String mobile = r.need("mobile");
            String password = r.need("password");
            User u = r.store.userByName(mobile);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (!r.store.useCode(mobile, r.str("code"))) {
                throw new Fail("验证码错误");
            }
            u.password = password;
            return HmkServer.ok();
        });
        server.route("insuser!updatepwd.htm", r -> {
            User u = r.user();
            String password = r.need("password");
            if (!u.password.equals(r.str("oldpwd"))) {
                throw new Fail("原密码错误");
            }
            u.password = password;
            return HmkServer.ok();
        });
        server.route("insuser!changeusername.htm", r -> {
            User u = r.user();
            String username = r.need("username");
            if (!u.password.equals(r.str("password"))) {
                throw new Fail("密码错误");
            }
            if (r.store.userByName(username) != null) {
                throw new Fail("该用户名已被使用");
            }
            if (!r.store.useCode(username, r.str("code"))) {
                throw new Fail("验证码错误");
            }
            u.info.put("username", username);
            return HmkServer.ok();
        });
        server.route("insuser!rule.htm", r -> {
            r.user();
            JSONObject rules = r.store.data.getJSONObject("rules");
            JSONObject rule = rules.getJSONObject(r.need("id"));
            JSONObject o = HmkServer.ok();
            o.putAll(rule != null ? rule : rules.getJSONObject("default"));
            return o;
        });
        server.route("insuser!location.htm", r -> {
            User u = r.user();
            u.location = new JSONObject(true);
            for (String k : new String[]{"latitude", "longitude", "province", "city", "district", "address"}) {
                u.location.put(k, r.str(k));
            }
            return HmkServer.ok();
        });
        server.route("insuser!installapps.htm", r -> {
            r.user().apps = r.need("apps");
            return HmkServer.ok();
        });
        server.route("insuser!bindqq.htm", r -> setInfo(r, "qq", "qq"));
        server.route("insuser!changeqq.htm", r -> setInfo(r, "qq", "qq"));
        server.route("insuser!avatar.htm", r -> setInfo(r, "avatar", "avatar"));
        server.route("insuser!idcard.htm", r -> {
            User u = r.user();
            u.info.put("cname", r.need("name"));
            u.info.put("idcardpic", r.need("img"));
            u.info.put("istatus", 1);
            return HmkServer.ok();
        });
    }

    @Override
    public void count(Store store, User user, JSONObject count) {
        count.putAll(user.wallet);
    }

    private static JSONObject withUser(User u) {
        JSONObject o = HmkServer.ok();
        o.put("user", new JSONObject(u.info));
        return o;
    }

    private static JSONObject setInfo(Req r, String param, String field) {
        User u = r.user();
        u.info.put(field, r.need(param));
        return HmkServer.ok();
    }
}
