/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): a registered user.
 * info is the user as the app receives it (userid, username, token, avatar, ulevel, clientMode,
 * istatus, cname, idcardpic, qq, rate); wallet holds the sums (money, gold, todaymoney,
 * teachermoney). info.clientMode 1 puts the app in its simple mode.
 */
package hmkserver;

import com.alibaba.fastjson.JSONObject;

public class User {

    public final int id;

    public String password;

    /** The token of the last login; a request with any other token is refused with 102. */
    public String token;

    public final JSONObject info = new JSONObject(true);

    public final JSONObject wallet = new JSONObject(true);

    /** What the app reported last: its location and its list of installed apps. */
    public JSONObject location;

    public String apps;

    public String invitecode;

    /** The day (yyyy-MM-dd) that wallet.todaymoney counts. */
    public String incomeDay = Store.time(System.currentTimeMillis()).substring(0, 10);

    /** Set while the account is frozen: the freeze as the app receives it (userid, starttime,
     * endtime, reason, admin); null otherwise. A frozen user's login is answered with status 103. */
    public JSONObject freeze;

    public User(int id, String username, String password) {
        this.id = id;
        this.password = password;
        info.put("userid", id);
        info.put("username", username);
        info.put("token", "");
        info.put("avatar", Store.DEFAULT_AVATAR);
        info.put("ulevel", 0);
        info.put("clientMode", 0);
        info.put("istatus", 0);
        info.put("cname", "");
        info.put("idcardpic", "");
        info.put("qq", "");
        info.put("rate", 100);
        wallet.put("money", 0.0);
        wallet.put("gold", 0.0);
        wallet.put("todaymoney", 0.0);
        wallet.put("teachermoney", 0.0);
    }

    public String username() {
        return info.getString("username");
    }
}
