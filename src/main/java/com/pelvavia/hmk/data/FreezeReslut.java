package com.pelvavia.hmk.data;

public class FreezeReslut extends BaseResult {
    private FreezeData freeze;

    public FreezeData getFreeze() {
        return freeze;
    }

    public void setFreeze(FreezeData freeze) {
        this.freeze = freeze;
    }

    /**
     * Why and how long the account is frozen.
     */
    public static class FreezeData {
        private int userid;
        private String starttime;
        private String endtime;
        private String reason;
        private String admin;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAdmin() {
            return admin;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }
    }
}
