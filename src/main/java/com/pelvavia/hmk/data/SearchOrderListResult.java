package com.pelvavia.hmk.data;

import java.util.List;

public class SearchOrderListResult extends BaseResult {
    private List<TaskData> data;
    private int total;

    public List<TaskData> getData() {
        return data;
    }

    public void setData(List<TaskData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
