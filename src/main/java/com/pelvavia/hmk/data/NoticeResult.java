package com.pelvavia.hmk.data;

public class NoticeResult extends BaseResult {
    private MessageHomeData lastsysmsg;

    public MessageHomeData getLastsysmsg() {
        return lastsysmsg;
    }

    public void setLastsysmsg(MessageHomeData lastsysmsg) {
        this.lastsysmsg = lastsysmsg;
    }
}
