package com.pelvavia.hmk.data;

/**
 * One entry of a money account. type: 1 task refund, 2 commission, 3 withdrawal, 4 reward,
 * 5 deduction; money is negative for an outgoing sum.
 */
public class MoneyHistoryData {
    private int id;
    private int type;
    private double money;
    private double restmoney;
    private String itime;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getRestmoney() {
        return restmoney;
    }

    public void setRestmoney(double restmoney) {
        this.restmoney = restmoney;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTypeString() {
        String s = "其他";
        switch (type) {
            case 1:
                s = "任务返款";
                break;
            case 2:
                s = "任务佣金";
                break;
            case 3:
                s = "提现";
                break;
            case 4:
                s = "奖励";
                break;
            case 5:
                s = "扣款";
                break;
        }
        return s;
    }
}
