package com.pelvavia.hmk.data;

import android.databinding.Bindable;

/**
 * The search keyword of a task, with the sort order and position hints.
 */
public class KeywordData extends BaseData {
    private String keyword;
    private String sortmsg;
    private String position;

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSortmsg() {
        return sortmsg;
    }

    public void setSortmsg(String sortmsg) {
        this.sortmsg = sortmsg;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
