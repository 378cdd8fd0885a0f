package com.pelvavia.hmk.data;

/**
 * The head of every server answer: status and msg. Status 0 is success, 102 means the login has
 * expired (the base screens send the user back to login) and 103 means the account is frozen.
 */
public class BaseResult {
    public static final int SUCCESS = 0;
    public static final int LOGIN_EXPIRED = 102;
    public static final int FREEZE = 103;
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isfreeze() {
        return status == FREEZE;
    }
}
