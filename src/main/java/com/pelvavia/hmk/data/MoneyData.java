package com.pelvavia.hmk.data;

import java.io.Serializable;

/**
 * A trade the user can buy with gold: price in gold.
 */
public class MoneyData implements Serializable {
    private int tradeid;
    private String tradename;
    private double price;

    public int getTradeid() {
        return tradeid;
    }

    public void setTradeid(int tradeid) {
        this.tradeid = tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
