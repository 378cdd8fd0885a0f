package com.pelvavia.hmk.data;

public class ChatServiceResult extends BaseResult {
    private int plat;

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }
}
