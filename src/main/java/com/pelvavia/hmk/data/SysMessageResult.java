package com.pelvavia.hmk.data;

import java.util.List;

public class SysMessageResult extends BaseResult {
    private List<SysMessageData> list;

    public List<SysMessageData> getList() {
        return list;
    }

    public void setList(List<SysMessageData> list) {
        this.list = list;
    }
}
