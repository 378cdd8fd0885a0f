package com.pelvavia.hmk.data;

import java.util.List;

/**
 * A taken task with what the seller asks for it.
 */
public class OrderbuyInfoResult extends BaseResult {
    private TaskData orderbuy;
    private KeywordData orderbuy_keyword;
    private TuwenData orderselllist_tw;
    private WenziData orderselllist_wz;
    private List<AddData> orderselllist_com;
    private List<SkuData> sku;

    public TaskData getOrderbuy() {
        return orderbuy;
    }

    public void setOrderbuy(TaskData orderbuy) {
        this.orderbuy = orderbuy;
    }

    public KeywordData getOrderbuy_keyword() {
        return orderbuy_keyword;
    }

    public void setOrderbuy_keyword(KeywordData orderbuy_keyword) {
        this.orderbuy_keyword = orderbuy_keyword;
    }

    public TuwenData getOrderselllist_tw() {
        return orderselllist_tw;
    }

    public void setOrderselllist_tw(TuwenData orderselllist_tw) {
        this.orderselllist_tw = orderselllist_tw;
    }

    public WenziData getOrderselllist_wz() {
        return orderselllist_wz;
    }

    public void setOrderselllist_wz(WenziData orderselllist_wz) {
        this.orderselllist_wz = orderselllist_wz;
    }

    public List<AddData> getOrderselllist_com() {
        return orderselllist_com;
    }

    public void setOrderselllist_com(List<AddData> orderselllist_com) {
        this.orderselllist_com = orderselllist_com;
    }

    public List<SkuData> getSku() {
        return sku;
    }

    public void setSku(List<SkuData> sku) {
        this.sku = sku;
    }
}
