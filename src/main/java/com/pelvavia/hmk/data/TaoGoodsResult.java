package com.pelvavia.hmk.data;

import java.util.List;

public class TaoGoodsResult extends BaseResult {
    private List<TaoGoodsData> list;
    private int cur_type;

    public List<TaoGoodsData> getList() {
        return list;
    }

    public void setList(List<TaoGoodsData> list) {
        this.list = list;
    }

    public int getCur_type() {
        return cur_type;
    }

    public void setCur_type(int cur_type) {
        this.cur_type = cur_type;
    }
}
