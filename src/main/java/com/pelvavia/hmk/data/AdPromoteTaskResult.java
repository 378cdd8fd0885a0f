package com.pelvavia.hmk.data;

/**
 * istake: 0 the user may still take the ad task, 1 already taken (mydata then holds the record).
 */
public class AdPromoteTaskResult extends BaseResult {
    private AdPromoteTaskData data;
    private AdPromoteTaskMyData mydata;
    private int istake;

    public AdPromoteTaskData getData() {
        return data;
    }

    public void setData(AdPromoteTaskData data) {
        this.data = data;
    }

    public AdPromoteTaskMyData getMydata() {
        return mydata;
    }

    public void setMydata(AdPromoteTaskMyData mydata) {
        this.mydata = mydata;
    }

    public int getIstake() {
        return istake;
    }

    public void setIstake(int istake) {
        this.istake = istake;
    }
}
