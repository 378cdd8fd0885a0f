package com.pelvavia.hmk.data;

public class DispatchHabitData {
    private int devicetype;
    private int tmallplat;
    private int paytype;
    private int backtype;

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public int getTmallplat() {
        return tmallplat;
    }

    public void setTmallplat(int tmallplat) {
        this.tmallplat = tmallplat;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public int getBacktype() {
        return backtype;
    }

    public void setBacktype(int backtype) {
        this.backtype = backtype;
    }
}
