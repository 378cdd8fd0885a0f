package com.pelvavia.hmk.data;

/**
 * A conversation between s_userid (sender) and r_userid (receiver); s_status and r_status are 0
 * while that side has unread messages. bid is the task it belongs to.
 */
public class ConnectedUserData {
    private int id;
    private long bid;
    private int s_userid;
    private int r_userid;
    private int s_status;
    private int r_status;
    private String s_avatar;
    private String r_avatar;
    private String lasttime;
    private String lastcontent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
    }

    public int getS_userid() {
        return s_userid;
    }

    public void setS_userid(int s_userid) {
        this.s_userid = s_userid;
    }

    public int getR_userid() {
        return r_userid;
    }

    public void setR_userid(int r_userid) {
        this.r_userid = r_userid;
    }

    public int getS_status() {
        return s_status;
    }

    public void setS_status(int s_status) {
        this.s_status = s_status;
    }

    public int getR_status() {
        return r_status;
    }

    public void setR_status(int r_status) {
        this.r_status = r_status;
    }

    public String getS_avatar() {
        return s_avatar;
    }

    public void setS_avatar(String s_avatar) {
        this.s_avatar = s_avatar;
    }

    public String getR_avatar() {
        return r_avatar;
    }

    public void setR_avatar(String r_avatar) {
        this.r_avatar = r_avatar;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getLastcontent() {
        return lastcontent;
    }

    public void setLastcontent(String lastcontent) {
        this.lastcontent = lastcontent;
    }
}
