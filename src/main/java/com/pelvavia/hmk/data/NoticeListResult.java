package com.pelvavia.hmk.data;

import java.util.List;

public class NoticeListResult extends BaseResult {
    private List<NoticeData> noticeList;

    public List<NoticeData> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeData> noticeList) {
        this.noticeList = noticeList;
    }
}
