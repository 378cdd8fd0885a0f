package com.pelvavia.hmk.data;

import java.util.List;

/**
 * money is today's reward; signincount and signinmoney are the totals.
 */
public class SignInAwardResult extends BaseResult {
    private double money;
    private int signincount;
    private double signinmoney;
    private List<TopTenData> singintoplist;
    private List<TopThreeData> todaysingintop3;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getSignincount() {
        return signincount;
    }

    public void setSignincount(int signincount) {
        this.signincount = signincount;
    }

    public double getSigninmoney() {
        return signinmoney;
    }

    public void setSigninmoney(double signinmoney) {
        this.signinmoney = signinmoney;
    }

    public List<TopTenData> getSingintoplist() {
        return singintoplist;
    }

    public void setSingintoplist(List<TopTenData> singintoplist) {
        this.singintoplist = singintoplist;
    }

    public List<TopThreeData> getTodaysingintop3() {
        return todaysingintop3;
    }

    public void setTodaysingintop3(List<TopThreeData> todaysingintop3) {
        this.todaysingintop3 = todaysingintop3;
    }
}
