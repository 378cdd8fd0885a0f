package com.pelvavia.hmk.data;

import java.util.List;

/**
 * currentPage starts at 1; currentTime is the server time in ms.
 */
public class JuHuaSuanResult extends BaseResult {
    private List<JuHuaSuanData> itemList;
    private long currentTime;
    private int currentPage;
    private int totalPage;

    public List<JuHuaSuanData> getItemList() {
        return itemList;
    }

    public void setItemList(List<JuHuaSuanData> itemList) {
        this.itemList = itemList;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
