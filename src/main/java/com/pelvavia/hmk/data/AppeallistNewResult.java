package com.pelvavia.hmk.data;

import java.util.List;

public class AppeallistNewResult extends BaseResult {
    private List<AppeallistNewData> data;
    private int total;

    public List<AppeallistNewData> getData() {
        return data;
    }

    public void setData(List<AppeallistNewData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
