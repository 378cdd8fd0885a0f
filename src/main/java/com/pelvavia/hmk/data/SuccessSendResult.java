package com.pelvavia.hmk.data;

import java.util.List;

public class SuccessSendResult extends BaseResult {
    private List<SuccessSendData> list;

    public List<SuccessSendData> getList() {
        return list;
    }

    public void setList(List<SuccessSendData> list) {
        this.list = list;
    }
}
