package com.pelvavia.hmk.data;

public class TaskinfoResult extends BaseResult {
    private TaskData ordersellinfo;
    private TuwenData orderselllist_tw;

    public TaskData getOrdersellinfo() {
        return ordersellinfo;
    }

    public void setOrdersellinfo(TaskData ordersellinfo) {
        this.ordersellinfo = ordersellinfo;
    }

    public TuwenData getOrderselllist_tw() {
        return orderselllist_tw;
    }

    public void setOrderselllist_tw(TuwenData orderselllist_tw) {
        this.orderselllist_tw = orderselllist_tw;
    }
}
