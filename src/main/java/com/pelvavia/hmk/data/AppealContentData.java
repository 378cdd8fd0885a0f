package com.pelvavia.hmk.data;

/**
 * One entry of an appeal's conversation. role: 1 the applicant, 2 the other side. cancelorder
 * follows the appeal's cancel state (0 none, 1 applied, 2 agreed).
 */
public class AppealContentData {
    private String itime;
    private int userid;
    private int role;
    private String content;
    private int cancelorder;

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(int cancelorder) {
        this.cancelorder = cancelorder;
    }
}
