package com.pelvavia.hmk.data;

import java.util.List;

/**
 * willlist holds the tasks the user may take later; ulevel is the user's level.
 */
public class OrderlistResult extends BaseResult {
    private List<TaskData> list;
    private List<TaskData> willlist;
    private int totalCount;
    private int ulevel;

    public List<TaskData> getList() {
        return list;
    }

    public void setList(List<TaskData> list) {
        this.list = list;
    }

    public List<TaskData> getWilllist() {
        return willlist;
    }

    public void setWilllist(List<TaskData> willlist) {
        this.willlist = willlist;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }
}
