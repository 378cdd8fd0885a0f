package com.pelvavia.hmk.data;

/**
 * A task someone just took, for the home page bubbles. isflow 1 is a flow task.
 */
public class SuccessSendData {
    private int userid;
    private int plat;
    private int isflow;
    private Double price;
    private String tag;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getIsflow() {
        return isflow;
    }

    public void setIsflow(int isflow) {
        this.isflow = isflow;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
