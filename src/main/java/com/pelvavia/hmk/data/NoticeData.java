package com.pelvavia.hmk.data;

public class NoticeData {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
