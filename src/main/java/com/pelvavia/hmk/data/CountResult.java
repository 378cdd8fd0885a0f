package com.pelvavia.hmk.data;

/**
 * The badge counts and account sums shown on the main screens.
 */
public class CountResult extends BaseResult {
    private int waittaskcount;
    private int msgetaskcount;
    private int waitflowtaskcount;
    private int waitattachcount;
    private int appealcount;
    private int unreadnum;
    private int unreadsysnum;
    private int usertaskcount;
    private double gold;
    private double money;
    private double todaymoney;
    private double teachermoney;

    public int getWaittaskcount() {
        return waittaskcount;
    }

    public void setWaittaskcount(int waittaskcount) {
        this.waittaskcount = waittaskcount;
    }

    public int getMsgetaskcount() {
        return msgetaskcount;
    }

    public void setMsgetaskcount(int msgetaskcount) {
        this.msgetaskcount = msgetaskcount;
    }

    public int getWaitflowtaskcount() {
        return waitflowtaskcount;
    }

    public void setWaitflowtaskcount(int waitflowtaskcount) {
        this.waitflowtaskcount = waitflowtaskcount;
    }

    public int getWaitattachcount() {
        return waitattachcount;
    }

    public void setWaitattachcount(int waitattachcount) {
        this.waitattachcount = waitattachcount;
    }

    public int getAppealcount() {
        return appealcount;
    }

    public void setAppealcount(int appealcount) {
        this.appealcount = appealcount;
    }

    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    public int getUnreadsysnum() {
        return unreadsysnum;
    }

    public void setUnreadsysnum(int unreadsysnum) {
        this.unreadsysnum = unreadsysnum;
    }

    public int getUsertaskcount() {
        return usertaskcount;
    }

    public void setUsertaskcount(int usertaskcount) {
        this.usertaskcount = usertaskcount;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getTodaymoney() {
        return todaymoney;
    }

    public void setTodaymoney(double todaymoney) {
        this.todaymoney = todaymoney;
    }

    public double getTeachermoney() {
        return teachermoney;
    }

    public void setTeachermoney(double teachermoney) {
        this.teachermoney = teachermoney;
    }
}
