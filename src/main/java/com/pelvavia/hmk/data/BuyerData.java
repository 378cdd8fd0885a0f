package com.pelvavia.hmk.data;

/**
 * A bound buyer account; type is its platform (1 Taobao, 2 Meilishuo, 3 JD, 4 Mogujie).
 * status: 0 under review, 1 passed, 2 refused, 3 frozen (reason says why).
 * level_status (extra profile): 0 to fill in, 1 under review, 2 passed, 3 refused, 4 expired,
 * 5 value under review. hb_status (Huabei, or real name/Baitiao on JD): see getJdBTStatusString.
 * recaddr_status (receiving address): 1 under review, 2 refused (recaddr_reason says why).
 * getstatus: 0 the account has not taken this shop's task lately.
 */
public class BuyerData {
    private int id;
    private int type;
    private String tbuser;
    private int status;
    private String reason;
    private String sort;
    private int level_status;
    private int hb_status;
    private int recaddr_status;
    private String recaddr_reason;
    private int getstatus;
    private int daynum;
    private int weeknum;
    private int mouthnum;
    private int sex;
    private int age;
    private String birthday;
    private int tblevel;
    private String tbhisorderid;
    private String tbcategory;
    private String taojinqi_val;
    private String taojinqi_img;
    private String audit_img;
    private String receivename;
    private String cname;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;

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

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getLevel_status() {
        return level_status;
    }

    public void setLevel_status(int level_status) {
        this.level_status = level_status;
    }

    public int getHb_status() {
        return hb_status;
    }

    public void setHb_status(int hb_status) {
        this.hb_status = hb_status;
    }

    public int getRecaddr_status() {
        return recaddr_status;
    }

    public void setRecaddr_status(int recaddr_status) {
        this.recaddr_status = recaddr_status;
    }

    public String getRecaddr_reason() {
        return recaddr_reason;
    }

    public void setRecaddr_reason(String recaddr_reason) {
        this.recaddr_reason = recaddr_reason;
    }

    public int getGetstatus() {
        return getstatus;
    }

    public void setGetstatus(int getstatus) {
        this.getstatus = getstatus;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getWeeknum() {
        return weeknum;
    }

    public void setWeeknum(int weeknum) {
        this.weeknum = weeknum;
    }

    public int getMouthnum() {
        return mouthnum;
    }

    public void setMouthnum(int mouthnum) {
        this.mouthnum = mouthnum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getTblevel() {
        return tblevel;
    }

    public void setTblevel(int tblevel) {
        this.tblevel = tblevel;
    }

    public String getTbhisorderid() {
        return tbhisorderid;
    }

    public void setTbhisorderid(String tbhisorderid) {
        this.tbhisorderid = tbhisorderid;
    }

    public String getTbcategory() {
        return tbcategory;
    }

    public void setTbcategory(String tbcategory) {
        this.tbcategory = tbcategory;
    }

    public String getTaojinqi_val() {
        return taojinqi_val;
    }

    public void setTaojinqi_val(String taojinqi_val) {
        this.taojinqi_val = taojinqi_val;
    }

    public String getTaojinqi_img() {
        return taojinqi_img;
    }

    public void setTaojinqi_img(String taojinqi_img) {
        this.taojinqi_img = taojinqi_img;
    }

    public String getAudit_img() {
        return audit_img;
    }

    public void setAudit_img(String audit_img) {
        this.audit_img = audit_img;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatusString() {
        String s = "未知";
        switch (status) {
            case 0:
                s = "审核中";
                break;
            case 1:
                s = "审核通过";
                break;
            case 2:
                s = "审核未通过";
                break;
            case 3:
                s = "已冻结";
                break;
        }
        return s;
    }

    /**
     * The state as shown next to the account name when picking a task, e.g. "账号(已冻结)".
     */
    public String getPickStatusString() {
        String s = "未知";
        switch (status) {
            case 0:
                s = "审核中";
                break;
            case 1:
                s = "可接单";
                break;
            case 2:
                s = "未通过审核";
                break;
            case 3:
                s = "已被冻结";
                break;
        }
        return s;
    }

    /**
     * The JD real-name and Baitiao state from hb_status. For 3 the characters 6 to 10 name what is
     * missing, which the detail screen colours red.
     */
    public String getJdBTStatusString() {
        String s = "未知";
        switch (hb_status) {
            case 0:
                s = "实名/白条信息未提交";
                break;
            case 1:
                s = "实名/白条信息审核中";
                break;
            case 2:
                s = "实名未认证，白条未开通";
                break;
            case 3:
                s = "实名已认证，白条未开通";
                break;
            case 4:
                s = "实名已认证，白条已开通";
                break;
            case 33:
                s = "实名已认证，白条审核中";
                break;
        }
        return s;
    }
}
