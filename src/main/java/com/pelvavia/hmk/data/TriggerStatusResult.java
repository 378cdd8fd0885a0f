package com.pelvavia.hmk.data;

/**
 * bindid is the account being dispatched to, 0 when no dispatch runs; itime is when it started
 * and systime the server time, both as "yyyy-MM-dd HH:mm:ss".
 */
public class TriggerStatusResult extends BaseResult {
    private int bindid;
    private String itime;
    private String systime;

    public int getBindid() {
        return bindid;
    }

    public void setBindid(int bindid) {
        this.bindid = bindid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }
}
