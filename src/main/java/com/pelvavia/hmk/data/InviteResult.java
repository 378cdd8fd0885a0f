package com.pelvavia.hmk.data;

public class InviteResult extends BaseResult {
    private InviteData invitedata;

    public InviteData getInvitedata() {
        return invitedata;
    }

    public void setInvitedata(InviteData invitedata) {
        this.invitedata = invitedata;
    }

    /**
     * The user's invitation figures; a figure the server leaves out stays null.
     */
    public static class InviteData {
        private Integer myinviter;
        private Integer invitecount;
        private Integer takecount;
        private Integer activationbuy;
        private Integer sendcount;
        private Integer activationsell;
        private Double allinvitemoney;

        public Integer getMyinviter() {
            return myinviter;
        }

        public void setMyinviter(Integer myinviter) {
            this.myinviter = myinviter;
        }

        public Integer getInvitecount() {
            return invitecount;
        }

        public void setInvitecount(Integer invitecount) {
            this.invitecount = invitecount;
        }

        public Integer getTakecount() {
            return takecount;
        }

        public void setTakecount(Integer takecount) {
            this.takecount = takecount;
        }

        public Integer getActivationbuy() {
            return activationbuy;
        }

        public void setActivationbuy(Integer activationbuy) {
            this.activationbuy = activationbuy;
        }

        public Integer getSendcount() {
            return sendcount;
        }

        public void setSendcount(Integer sendcount) {
            this.sendcount = sendcount;
        }

        public Integer getActivationsell() {
            return activationsell;
        }

        public void setActivationsell(Integer activationsell) {
            this.activationsell = activationsell;
        }

        public Double getAllinvitemoney() {
            return allinvitemoney;
        }

        public void setAllinvitemoney(Double allinvitemoney) {
            this.allinvitemoney = allinvitemoney;
        }
    }
}
