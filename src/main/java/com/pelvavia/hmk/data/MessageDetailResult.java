package com.pelvavia.hmk.data;

import java.util.List;

public class MessageDetailResult extends BaseResult {
    private List<MessageDetailData> msglist;

    public List<MessageDetailData> getMsglist() {
        return msglist;
    }

    public void setMsglist(List<MessageDetailData> msglist) {
        this.msglist = msglist;
    }
}
