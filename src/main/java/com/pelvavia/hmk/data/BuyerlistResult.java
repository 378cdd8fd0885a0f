package com.pelvavia.hmk.data;

import java.util.List;

/**
 * limitbind is the most buyer accounts the user may bind.
 */
public class BuyerlistResult extends BaseResult {
    private List<BuyerData> list;
    private int limitbind;

    public List<BuyerData> getList() {
        return list;
    }

    public void setList(List<BuyerData> list) {
        this.list = list;
    }

    public int getLimitbind() {
        return limitbind;
    }

    public void setLimitbind(int limitbind) {
        this.limitbind = limitbind;
    }
}
