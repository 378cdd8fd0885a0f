package com.pelvavia.hmk.data;

import java.util.List;

public class NewHandTaskResult extends BaseResult {
    private List<NewHandData> tasklist;

    public List<NewHandData> getTasklist() {
        return tasklist;
    }

    public void setTasklist(List<NewHandData> tasklist) {
        this.tasklist = tasklist;
    }
}
