package com.pelvavia.hmk.data;

import java.util.List;

public class OrderListNumResult extends BaseResult {
    private List<OrderlistNumData> list;

    public List<OrderlistNumData> getList() {
        return list;
    }

    public void setList(List<OrderlistNumData> list) {
        this.list = list;
    }
}
