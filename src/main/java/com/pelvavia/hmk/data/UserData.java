package com.pelvavia.hmk.data;

/**
 * The logged-in user. clientMode 1 is the simple client. istatus is the ID card review:
 * 0 not submitted, 1 under review, 2 refused, 3 approved. rate is the completion rate in percent.
 */
public class UserData {
    private int userid;
    private String username;
    private String token;
    private String avatar;
    private int ulevel;
    private int clientMode;
    private int istatus;
    private String cname;
    private String idcardpic;
    private String qq;
    private double rate;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public int getClientMode() {
        return clientMode;
    }

    public void setClientMode(int clientMode) {
        this.clientMode = clientMode;
    }

    public int getIstatus() {
        return istatus;
    }

    public void setIstatus(int istatus) {
        this.istatus = istatus;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIdcardpic() {
        return idcardpic;
    }

    public void setIdcardpic(String idcardpic) {
        this.idcardpic = idcardpic;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getIstatusString() {
        return getIstatusString(istatus);
    }

    public static String getIstatusString(int istatus) {
        String s = "未知";
        switch (istatus) {
            case 0:
                s = "未提交";
                break;
            case 1:
                s = "审核中";
                break;
            case 2:
                s = "审核不通过";
                break;
            case 3:
                s = "审核通过";
                break;
        }
        return s;
    }
}
