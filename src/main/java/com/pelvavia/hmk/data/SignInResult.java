package com.pelvavia.hmk.data;

public class SignInResult extends BaseResult {
    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
