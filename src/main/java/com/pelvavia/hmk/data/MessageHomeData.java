package com.pelvavia.hmk.data;

/**
 * The newest system message; status 1 marks it unread.
 */
public class MessageHomeData {
    private String lastcontent;
    private int status;

    public String getLastcontent() {
        return lastcontent;
    }

    public void setLastcontent(String lastcontent) {
        this.lastcontent = lastcontent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
