package com.pelvavia.hmk.data;

/**
 * isstart 0: the sale has not started yet.
 */
public class TaoGoodsData {
    private String g_name;
    private String g_img;
    private double g_price;
    private double g_coupon;
    private int g_sales_num;
    private String g_coupon_geturl;
    private String g_tb_url;
    private int isstart;

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public String getG_img() {
        return g_img;
    }

    public void setG_img(String g_img) {
        this.g_img = g_img;
    }

    public double getG_price() {
        return g_price;
    }

    public void setG_price(double g_price) {
        this.g_price = g_price;
    }

    public double getG_coupon() {
        return g_coupon;
    }

    public void setG_coupon(double g_coupon) {
        this.g_coupon = g_coupon;
    }

    public int getG_sales_num() {
        return g_sales_num;
    }

    public void setG_sales_num(int g_sales_num) {
        this.g_sales_num = g_sales_num;
    }

    public String getG_coupon_geturl() {
        return g_coupon_geturl;
    }

    public void setG_coupon_geturl(String g_coupon_geturl) {
        this.g_coupon_geturl = g_coupon_geturl;
    }

    public String getG_tb_url() {
        return g_tb_url;
    }

    public void setG_tb_url(String g_tb_url) {
        this.g_tb_url = g_tb_url;
    }

    public int getIsstart() {
        return isstart;
    }

    public void setIsstart(int isstart) {
        this.isstart = isstart;
    }
}
