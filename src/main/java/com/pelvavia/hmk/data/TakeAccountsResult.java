package com.pelvavia.hmk.data;

import java.util.List;

/**
 * How many accounts are bound on each platform, and the user's completion rate in percent.
 */
public class TakeAccountsResult extends BaseResult {
    private List<TakeAccountsData> list;
    private int tbplatnum;
    private int jdplatnum;
    private int mlsplatnum;
    private int mgjplatnum;
    private double rate;

    public List<TakeAccountsData> getList() {
        return list;
    }

    public void setList(List<TakeAccountsData> list) {
        this.list = list;
    }

    public int getTbplatnum() {
        return tbplatnum;
    }

    public void setTbplatnum(int tbplatnum) {
        this.tbplatnum = tbplatnum;
    }

    public int getJdplatnum() {
        return jdplatnum;
    }

    public void setJdplatnum(int jdplatnum) {
        this.jdplatnum = jdplatnum;
    }

    public int getMlsplatnum() {
        return mlsplatnum;
    }

    public void setMlsplatnum(int mlsplatnum) {
        this.mlsplatnum = mlsplatnum;
    }

    public int getMgjplatnum() {
        return mgjplatnum;
    }

    public void setMgjplatnum(int mgjplatnum) {
        this.mgjplatnum = mgjplatnum;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
