package com.pelvavia.hmk.data;

/**
 * The user's own submission for an ad task. status: 0 under review, 1 approved and paid, 2 refused.
 */
public class AdPromoteTaskMyData {
    private int status;
    private String imgs;
    private String mobile;
    private String userdata_1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserdata_1() {
        return userdata_1;
    }

    public void setUserdata_1(String userdata_1) {
        this.userdata_1 = userdata_1;
    }
}
