package com.pelvavia.hmk.data;

/**
 * id is the new order's id.
 */
public class PickTaskResult extends BaseResult {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
