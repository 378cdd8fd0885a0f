package com.pelvavia.hmk.data;

/**
 * A withdrawal. status: 0 in progress, 1 done, 2 refused (reason says why).
 */
public class MoneyOutData {
    private int status;
    private double money;
    private double restmoney;
    private String bankname;
    private String bankaccount;
    private String itime;
    private String reason;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatusString() {
        String s = "未知";
        switch (status) {
            case 0:
                s = "处理中";
                break;
            case 1:
                s = "已到账";
                break;
            case 2:
                s = "已退回";
                break;
        }
        return s;
    }
}
