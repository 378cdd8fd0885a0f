package com.pelvavia.hmk.data;

/**
 * An appeal. status: 0 and 1 open, 2 finished, 3 withdrawn. platjoin: 0 the platform has not
 * joined. cancelorder: 0 no cancel asked, 1 cancel asked by applycanceluser, 2 cancel agreed.
 */
public class AppeallistNewData {
    private long orderid;
    private int task_type;
    private int is_refundtype;
    private int is_limit_back;
    private String qq;
    private String pic;
    private String appealtype;
    private String appealreason;
    private String appealimg;
    private String itime;
    private String octime;
    private int status;
    private int platjoin;
    private int cancelorder;
    private int applycanceluser;

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAppealtype() {
        return appealtype;
    }

    public void setAppealtype(String appealtype) {
        this.appealtype = appealtype;
    }

    public String getAppealreason() {
        return appealreason;
    }

    public void setAppealreason(String appealreason) {
        this.appealreason = appealreason;
    }

    public String getAppealimg() {
        return appealimg;
    }

    public void setAppealimg(String appealimg) {
        this.appealimg = appealimg;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getOctime() {
        return octime;
    }

    public void setOctime(String octime) {
        this.octime = octime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPlatjoin() {
        return platjoin;
    }

    public void setPlatjoin(int platjoin) {
        this.platjoin = platjoin;
    }

    public int getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(int cancelorder) {
        this.cancelorder = cancelorder;
    }

    public int getApplycanceluser() {
        return applycanceluser;
    }

    public void setApplycanceluser(int applycanceluser) {
        this.applycanceluser = applycanceluser;
    }

    public String getStatusString() {
        String s = "未知";
        switch (status) {
            case 0:
            case 1:
                s = "进行中";
                break;
            case 2:
                s = "已完结";
                break;
            case 3:
                s = "已撤销";
                break;
        }
        return s;
    }
}
