/*
 * Holds one task record as a serializable bean and turns its raw codes into the Chinese text shown
 * on screen. The integer constants give the status, type and cancel codes that the label methods
 * switch on. The status labels depend on three fields checked in a fixed order: taskstatus first
 * (frozen), then is_refundtype (refund wording), then status; the long notes also consult
 * TaskDataUtil.isFlowTask on task_type. The three comma-separated image strings are split on
 * demand by indexed getters. Several text builders read keyword, the four t fields, city, the
 * price range and message1 and join them into one readable note.
 */
package com.pelvavia.hmk.data;

import android.databinding.Bindable;

import com.pelvavia.hmk.utils.TaskDataUtil;

import java.io.Serializable;

/**
 * Most members are plain field accessors; the derived getters recompute their text on every call
 * from the current field values, so a setter change shows up on the next read with no cache to
 * refresh.
 */
public class TaskData extends BaseData implements Serializable {
    /**
     * These codes are compared against the type field in getTypeString; any other value, including
     * the default 0, gets the third label.
     */
    public static final int TEXT = 1;
    public static final int PHOTO = 2;
    /**
     * Status codes for the status field, used as case labels in the label and note switches.
     * Values repeat across groups: PENDING_COMMENT, FLOWONLY and FLOW_NORMAL are all 3, and
     * PENDING_CONFIRM, FLOWADD, FLOW_ADDSERVICE and TASKSTATUS_FREEZE are all 4, so a switch
     * cannot list two equal constants as separate cases.
     */
    public static final int PENDING_ACTION = 0;
    public static final int PENDING_MONEY = 1;
    public static final int PENDING_TRANS = 2;
    public static final int PENDING_COMMENT = 3;
    public static final int PENDING_CONFIRM = 4;
    /**
     * No switch in this class has a case for 25, so a task with this status falls through to each
     * method's initial value, for example the unknown label in getStatusNormalString and an empty
     * note in getStatusPayNormal.
     */
    public static final int PENDING_REMOVE = 25;
    public static final int DONE = 5;
    public static final int TAOBAO = 1;
    public static final int MELISHUO = 2;
    public static final int JD = 3;
    public static final int MGJ = 4;
    /**
     * Compared with ismorecommodity in getIsmorecommodityString; only MORECOMMODITY yields a
     * label.
     */
    public static final int NOTMORECOMMODITY = 0;
    public static final int MORECOMMODITY = 1;
    public static final int COMMENT_NORMAL = 0;
    public static final int COMMENT_TEXT = 1;
    public static final int COMMENT_TUWEN = 2;
    /**
     * As a status case label this matches status 3, the same value as PENDING_COMMENT, so in
     * getStatusRefundString, getStatusTip and getStatusNoteRefund a task at PENDING_COMMENT gets
     * the FLOWONLY text.
     */
    public static final int FLOWONLY = 3;
    public static final int FLOWADD = 4;
    public static final int NORMAL = 0;
    public static final int CHANGE_STEP2IMG = 11;
    public static final int CHANGE_STEP5IMG = 13;
    public static final int FLOW_ADDSERVICE = 4;
    public static final int FLOW_NORMAL = 3;
    /**
     * Compared with taskstatus, not with status; when it matches, getStatusString and
     * getStatusNote return the frozen text and ignore status entirely.
     */
    public static final int TASKSTATUS_FREEZE = 4;
    public static final int TASKTYPE_TAOBAO = 1;
    public static final int TASKTYPE_PCTAOBAO = 2;
    public static final int TASKTYPE_FLOWTAOBAO = 3;
    public static final int TASKTYPE_MEILISHUO = 4;
    public static final int TASKTYPE_PCMEILISHUO = 5;
    public static final int TASKTYPE_TMALL = 6;
    public static final int TASKTYPE_SPECIAL = 7;
    public static final int TASKTYPE_PCFLOWTAOBAO = 8;
    public static final int TASKTYPE_FLOWSPECIAL = 9;
    public static final int TASKTYPE_JD = 10;
    public static final int TASKTYPE_MGJ = 11;
    public static final int TASKTYPE_OWN = 99;
    public static final int TASKTYPE_FLOWOWN = 88;
    private long id;
    private int oid;
    /**
     * Read only by getTypeString, which maps PHOTO and TEXT to labels and any other value to the
     * default one.
     */
    private int type;
    private String tbuser;
    private double tbprice;
    private String keyword;
    /**
     * minprice and maxprice are printed as a range by getSearchNote and getTaskDetailString only
     * when at least one of them is above zero; both at 0 leaves the range out.
     */
    private double minprice;
    private double maxprice;
    /**
     * Read through getMessageNote, which turns a null value into an empty string.
     */
    private String message1;
    private int buynum;
    private String pic;
    private String sname;
    private String city;
    private int buylevellimit;
    /**
     * Progress code matched against the PENDING_* and DONE constants (and FLOWONLY) in every
     * status label and note method.
     */
    private int status;
    private String tbshopname;
    /**
     * The four t fields are joined in two different ways: getSearchNote stops at the first null in
     * the chain t1, t2, t3, t4, while getTstring skips each null on its own and keeps later ones.
     */
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private int userid;
    private int selluserid;
    private String selltbuser;
    private double price;
    private double payprice;
    private String spec1;
    private String paytime;
    private String refundtime;
    private String expresstime;
    private String gettime;
    private String msgtime;
    private String nexttime;
    private String endtime;
    private String expirestime;
    private int ismorecommodity;
    private int allbuynum;
    private String expressname;
    private String expressno;
    /**
     * Each of the three itemimgs strings is a comma-separated list read by position: itemimgs1 by
     * getCompareImg1 to 3, itemimgs2 by getBrowserImg1 to 8, itemimgs3 by getChatImg1 and 2.
     */
    private String itemimgs1;
    private String itemimgs2;
    private String itemimgs3;
    private double allprice;
    private String cancelremark;
    private int plat;
    /**
     * Checked before is_refundtype and status; only the value TASKSTATUS_FREEZE changes any output
     * in this class.
     */
    private int taskstatus;
    /**
     * Appended after the fixed frozen-task note in getStatusNote; a null here is printed as the
     * text null by string concatenation.
     */
    private String freezereason;
    private int screenshot;
    private String answerTips;
    private String answer;
    private String remark_img;
    private String goodsid;
    int icount;
    private int refundday;
    private int is_fav_cart;
    private int is_fav_goods;
    private int is_fav_shop;
    private double refundmoney;
    private String position;
    private String remark;
    private String sortmsg;
    private String topmsg;
    /**
     * Together with isrefund it decides the PENDING_COMMENT note: backmoneymode 1 with isrefund 0
     * adds the extra trailing clause, and any other pair gives the shorter sentence.
     */
    private int backmoneymode;
    /**
     * Passed to TaskDataUtil.isFlowTask in getStatusNote to choose between the flow wording and
     * the pay wording for a non-refund task.
     */
    private int task_type;
    private String isgetstr;
    private int ulevel;
    private int isget;
    private int isappeal;
    private String refundprice;
    private String itime;
    private double usergetcommission;
    /**
     * The value 1 switches getStatusString and getStatusNote to the refund wording; any other
     * value uses the normal wording.
     */
    private int is_refundtype;
    private String username;
    private int canrefund;
    private int canhurry;
    int refundminute;
    private String refundbank;
    private String refundaccount;
    private int istmallflow;
    private int flash_type;
    private int isrefund;
    private int second;
    private String limit_province;
    private int is_limit_sex;
    private int is_limit_age;
    private int is_limit_hb;
    private int is_limit_fav;
    private long sellpid;
    private long selloid;
    private long bid;
    public String otherplatorderid;
    /**
     * Mapped to a reason label by getCancelTypeString; only 0 to 4, 20 and 21 have labels.
     */
    private int cancel_type;
    private String expire_time;
    private int is_limit_back;
    private int limit_backdays;
    private int is_add;
    private int is_limit_province;
    private int is_limit_tblevel;
    private String msgimg;


    private int needChat;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getIstmallflow() {
        return istmallflow;
    }

    public void setIstmallflow(int istmallflow) {
        this.istmallflow = istmallflow;
    }



    public int getFlash_type() {
        return flash_type;
    }

    public void setFlash_type(int flash_type) {
        this.flash_type = flash_type;
    }

    public int getIsrefund() {
        return isrefund;
    }

    public void setIsrefund(int isrefund) {
        this.isrefund = isrefund;
    }

    public String getNexttime() {
        return nexttime;
    }

    public void setNexttime(String nexttime) {
        this.nexttime = nexttime;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getBackmoneymode() {
        return backmoneymode;
    }

    public void setBackmoneymode(int backmoneymode) {
        this.backmoneymode = backmoneymode;
    }

    public String getTopmsg() {
        return topmsg;
    }

    public void setTopmsg(String topmsg) {
        this.topmsg = topmsg;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public int getIsappeal() {
        return isappeal;
    }

    public void setIsappeal(int isappeal) {
        this.isappeal = isappeal;
    }

    public String getRefundprice() {
        return refundprice;
    }

    public void setRefundprice(String refundprice) {
        this.refundprice = refundprice;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public double getAllprice() {
        return allprice;
    }

    public void setAllprice(double allprice) {
        this.allprice = allprice;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSortmsg() {
        return sortmsg;
    }

    public void setSortmsg(String sortmsg) {
        this.sortmsg = sortmsg;
    }

    public String getIsgetstr() {
        return isgetstr;
    }

    public void setIsgetstr(String isgetstr) {
        this.isgetstr = isgetstr;
    }

    public int getIsmorecommodity() {
        return ismorecommodity;
    }

    public void setIsmorecommodity(int ismorecommodity) {
        this.ismorecommodity = ismorecommodity;
    }

    /**
     * Returns an empty string instead of null when the flag is not MORECOMMODITY, so the result
     * can be placed in a view as is.
     */
    public String getIsmorecommodityString() {
        String s = "";
        if (getIsmorecommodity() == MORECOMMODITY) {
            s = "多商品";
        }
        return s;
    }

    public String getMsgimg() {
        return msgimg;
    }

    public void setMsgimg(String msgimg) {
        this.msgimg = msgimg;
    }

    public String getItemimgs1() {
        return itemimgs1;
    }

    /**
     * Each indexed image getter splits the whole string again on every call and returns null when
     * the field is null or has too few pieces. String.split drops trailing empty pieces, so "a,b,"
     * gives two pieces and getCompareImg3 returns null, while "a,,b" keeps the empty middle piece
     * and getCompareImg2 returns an empty string.
     */
    public String getCompareImg1() {
        if (itemimgs1 != null) {
            String[] imgs = itemimgs1.split(",");
            int length = imgs.length;
            if (length > 0) {
                return imgs[0];
            }
        }
        return null;
    }

    /**
     * Same as getCompareImg1 but takes the second piece, so it needs at least two pieces after the
     * split.
     */
    public String getCompareImg2() {
        if (itemimgs1 != null) {
            String[] imgs = itemimgs1.split(",");
            int length = imgs.length;
            if (length > 1) {
                return imgs[1];
            }
        }
        return null;
    }

    /**
     * Takes the third piece of itemimgs1; with "a,b" only two pieces exist and the result is null.
     */
    public String getCompareImg3() {
        if (itemimgs1 != null) {
            String[] imgs = itemimgs1.split(",");
            int length = imgs.length;
            if (length > 2) {
                return imgs[2];
            }
        }
        return null;
    }

    /**
     * Reads itemimgs2 instead of itemimgs1, with the same null handling and bounds check as the
     * compare-image getters.
     */
    public String getBrowserImg1() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 0) {
                return imgs[0];
            }
        }
        return null;
    }

    public String getBrowserImg2() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 1) {
                return imgs[1];
            }
        }
        return null;
    }

    public String getBrowserImg3() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 2) {
                return imgs[2];
            }
        }
        return null;
    }

    /**
     * The length test is always one less than the index wanted, so index 3 needs length above 3;
     * the same holds for Img5 to Img8.
     */
    public String getBrowserImg4() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 3) {
                return imgs[3];
            }
        }
        return null;
    }

    public String getBrowserImg5() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 4) {
                return imgs[4];
            }
        }
        return null;
    }

    public String getBrowserImg6() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 5) {
                return imgs[5];
            }
        }
        return null;
    }

    public String getBrowserImg7() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 6) {
                return imgs[6];
            }
        }
        return null;
    }

    /**
     * Index 7 is the last position read from itemimgs2; pieces beyond the eighth are never
     * returned by any getter here.
     */
    public String getBrowserImg8() {
        if (itemimgs2 != null) {
            String[] imgs = itemimgs2.split(",");
            int length = imgs.length;
            if (length > 7) {
                return imgs[7];
            }
        }
        return null;
    }

    /**
     * Reads itemimgs3; only its first two pieces have getters.
     */
    public String getChatImg1() {
        if (itemimgs3 != null) {
            String[] imgs = itemimgs3.split(",");
            int length = imgs.length;
            if (length > 0) {
                return imgs[0];
            }
        }
        return null;
    }

    public String getChatImg2() {
        if (itemimgs3 != null) {
            String[] imgs = itemimgs3.split(",");
            int length = imgs.length;
            if (length > 1) {
                return imgs[1];
            }
        }
        return null;
    }


    /**
     * Replaces the whole list; the compare-image getters see the new value on their next call
     * because they keep no split copy.
     */
    public void setItemimgs1(String itemimgs1) {
        this.itemimgs1 = itemimgs1;
    }

    public String getItemimgs2() {
        return itemimgs2;
    }

    public void setItemimgs2(String itemimgs2) {
        this.itemimgs2 = itemimgs2;
    }

    public String getItemimgs3() {
        return itemimgs3;
    }

    public void setItemimgs3(String itemimgs3) {
        this.itemimgs3 = itemimgs3;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getRefundtime() {
        return refundtime;
    }

    public void setRefundtime(String refundtime) {
        this.refundtime = refundtime;
    }

    public String getExpresstime() {
        return expresstime;
    }

    public void setExpresstime(String expresstime) {
        this.expresstime = expresstime;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getIcount() {
        return icount;
    }

    public void setIcount(int icount) {
        this.icount = icount;
    }

    public int getRefundminute() {
        return refundminute;
    }

    public void setRefundminute(int refundminute) {
        this.refundminute = refundminute;
    }

    public String getRefundbank() {
        return refundbank;
    }

    public void setRefundbank(String refundbank) {
        this.refundbank = refundbank;
    }

    public String getRefundaccount() {
        return refundaccount;
    }

    public void setRefundaccount(String refundaccount) {
        this.refundaccount = refundaccount;
    }

    public double getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(double refundmoney) {
        this.refundmoney = refundmoney;
    }

    public String getExpressname() {
        return expressname;
    }

    public void setExpressname(String expressname) {
        this.expressname = expressname;
    }

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public int getAllbuynum() {
        return allbuynum;
    }

    public void setAllbuynum(int allbuynum) {
        this.allbuynum = allbuynum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getUsergetcommission() {
        return usergetcommission;
    }

    public void setUsergetcommission(double usergetcommission) {
        this.usergetcommission = usergetcommission;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Marked for Android data binding, as are getCity, getSpec1 and getTbshopname; the matching
     * setters here only assign the field.
     */
    @Bindable
    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getType() {
        return type;
    }

    /**
     * PHOTO is checked before TEXT; any other type value, including the unset 0, returns the last
     * label.
     */
    public String getTypeString() {
        if (type == PHOTO) {
            return "图文好评";
        } else if (type == TEXT) {
            return "文字好评";
        }
        return "普通好评";
    }

    /**
     * Builds a one-line search instruction with each part led by a label and a space. When keyword
     * is null the text starts with that leading space. Example: keyword "k", t1 "a", t2 null, t3
     * "c", city null, minprice 10, maxprice 0 gives the keyword label plus "k", then " " and the
     * type label plus "a", then the price label plus "10.0-0.0"; t3 is dropped because t2 is null.
     */
    public String getSearchNote() {
        StringBuffer buffer = new StringBuffer();
        if (keyword != null) {
            buffer.append("请在首页搜索框粘贴关键字:");
            buffer.append(keyword);
        }
        if (t1 != null) {
            buffer.append(" 选择类目:");
            buffer.append(t1);
            // Nested so that each deeper t field is printed only when every earlier one is
            // non-null.
            if (t2 != null) {
                buffer.append(" ");
                buffer.append(t2);
                if (t3 != null) {
                    buffer.append(" ");
                    buffer.append(t3);
                    if (t4 != null) {
                        buffer.append(" ");
                        buffer.append(t4);
                    }
                }
            }
        }
        if (city != null) {
            buffer.append(" 选择所在地:");
            buffer.append(city);
        }
        // String.valueOf on a double always prints a decimal part, so 10 becomes "10.0", and a
        // zero end of the range is still printed.
        if (minprice > 0 || maxprice > 0) {
            buffer.append(" 设置价格区间:");
            buffer.append(String.valueOf(minprice));
            buffer.append("-");
            buffer.append(String.valueOf(maxprice));
        }
        return buffer.toString();
    }

    /**
     * Builds a multi-line summary. Unlike getSearchNote, the category and order-message lines are
     * always added even when empty, and every line after the first starts with "\n", so a null
     * keyword makes the text begin with a line break.
     */
    public String getTaskDetailString() {
        StringBuffer buffer = new StringBuffer();
        if (keyword != null) {
            buffer.append("搜索关键字:");
            buffer.append(keyword);
        }
        // getTstring joins whichever t fields are set, so a missing t1 does not hide t2 to t4
        // here.
        buffer.append("\n所属类目:");
        buffer.append(getTstring());

        if (city != null) {
            buffer.append("\n所在地:");
            buffer.append(city);
        }
        // getMessageNote returns an empty string for a null message1, so the label is printed with
        // nothing after it.
        buffer.append("\n订单留言:");
        buffer.append(getMessageNote());

        if (minprice > 0 || maxprice > 0) {
            buffer.append("\n价格区间:");
            buffer.append(String.valueOf(minprice));
            buffer.append("-");
            buffer.append(String.valueOf(maxprice));
        }
        return buffer.toString();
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

    public double getTbprice() {
        return tbprice;
    }

    public void setTbprice(double tbprice) {
        this.tbprice = tbprice;
    }

    public double getMinprice() {
        return minprice;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }

    public double getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(double maxprice) {
        this.maxprice = maxprice;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Copies message1 through a buffer only to turn null into an empty string; a non-null value
     * comes back unchanged.
     */
    public String getMessageNote() {
        StringBuffer buffer = new StringBuffer();
        if (message1 != null) {
            buffer.append(message1);
        }
        return buffer.toString();
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Example: t1 null, t2 "x", t3 null, t4 "y" gives "x y"; the flag makes sure no space comes
     * before the first printed part.
     */
    public String getTstring() {
        StringBuffer buffer = new StringBuffer();
        // Categories are joined by a single space, skipping missing ones
        boolean isappend = false;
        if (t1 != null) {
            buffer.append(t1);
            isappend = true;
        }
        // Each later field checks isappend so that a separator is written only once something has
        // been appended before it.
        if (t2 != null) {
            if (isappend) {
                buffer.append(" ");
            }
            buffer.append(t2);
            isappend = true;
        }
        if (t3 != null) {
            if (isappend) {
                buffer.append(" ");
            }
            buffer.append(t3);
            isappend = true;
        }
        // isappend is not updated after t4 because no later field follows.
        if (t4 != null) {
            if (isappend) {
                buffer.append(" ");
            }
            buffer.append(t4);
        }
        return buffer.toString();
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Order of checks: a frozen taskstatus wins over everything, then is_refundtype 1 picks the
     * refund labels, otherwise the normal labels are used; both label methods depend only on
     * status.
     */
    public String getStatusString() {
        String statustring = "";
        if (taskstatus == TASKSTATUS_FREEZE) {
            statustring = "任务已冻结";
        } else {
            if (is_refundtype == 1) {
                statustring = getStatusRefundString();
            } else {
                statustring = getStatusNormalString();
            }
        }
        return statustring;
    }

    /**
     * Starts from the unknown label so any status without a case, such as PENDING_REMOVE, returns
     * it. Status 3 is labelled through PENDING_COMMENT here, whereas the refund variant labels the
     * same value through FLOWONLY.
     */
    public String getStatusNormalString() {
        String statustring = "未知";
        switch (status) {
            case PENDING_ACTION:
                statustring = "待操作";
                break;
            case PENDING_COMMENT:
                statustring = "待评价";
                break;
            case PENDING_CONFIRM:
                statustring = "待确认";
                break;
            case PENDING_MONEY:
                statustring = "待返款";
                break;
            case PENDING_TRANS:
                statustring = "待发货";
                break;
            case DONE:
                statustring = "已完成";
        }
        return statustring;
    }

    /**
     * PENDING_MONEY and PENDING_CONFIRM both return the same label here. There is no
     * PENDING_COMMENT case because FLOWONLY already covers value 3.
     */
    public String getStatusRefundString() {
        String statustring = "未知";
        switch (status) {
            case PENDING_ACTION:
                statustring = "待操作";
                break;
            case PENDING_CONFIRM:
                statustring = "待确认";
                break;
            case PENDING_MONEY:
                statustring = "待确认";
                break;
            case PENDING_TRANS:
                statustring = "待发货";
                break;
            case FLOWONLY:
                statustring = "去退款";
                break;
            case DONE:
                statustring = "已完成";
        }
        return statustring;
    }

    /**
     * Depends only on status and ignores taskstatus and is_refundtype, so a frozen task still gets
     * the tip for its current status.
     */
    public String getStatusTip() {
        String statustring = "未知";
        switch (status) {
            case PENDING_ACTION:
                statustring = "请尽快操作";
                break;
            // Matches status 3, so a task at PENDING_COMMENT gets this tip.
            case FLOWONLY:
                statustring = "快递中";
                break;
            case PENDING_CONFIRM:
                statustring = "请等待商家确认";
                break;
            case PENDING_MONEY:
                statustring = "请等待商家返款";
                break;
            case PENDING_TRANS:
                statustring = "请等待商家发货";
                break;
            case DONE:
                statustring = "已结束";
        }
        return statustring;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Follows the same precedence as getStatusString but adds a third branch: for non-refund tasks
     * TaskDataUtil.isFlowTask(task_type) chooses the flow or pay note. The helper methods are
     * declared to return Object but each returns a String, so the casts succeed.
     */
    public Object getStatusNote() {
        String statusnote = "";
        if (taskstatus == TASKSTATUS_FREEZE) {
            // The freeze reason is joined directly onto the fixed text after a line break.
            statusnote = "此任务已被冻结无法继续操作，请通过申诉联系商家协商处理。 \n任务冻结原因:" + freezereason;
        } else {
            if (is_refundtype == 1) {
                statusnote = ((String) getStatusNoteRefund());
            } else {
                if (TaskDataUtil.isFlowTask(task_type)) {
                    statusnote = ((String) getStatusFlowNormal());
                } else {
                    statusnote = ((String) getStatusPayNormal());
                }
            }
        }
        return statusnote;

    }

    /**
     * Note text for non-refund, non-flow tasks; a status without a case, such as PENDING_REMOVE,
     * returns an empty string instead of an unknown label.
     */
    public Object getStatusPayNormal() {
        String statusnote = "";
        switch (status) {
            case PENDING_ACTION:
                statusnote = "请按要求完成任务";
                break;
            case PENDING_MONEY:
                statusnote = "平台规定商家48小时内返款，请耐心等待";
                break;
            case PENDING_TRANS:
                statusnote = "请等待商家发货，一般会在一个工作日内发出";
                break;
            case PENDING_CONFIRM:
                statusnote = "请等待商家确认，一般会在一个工作日内完成";
                break;
            case PENDING_COMMENT:
                // Example: backmoneymode 1 and isrefund 0 give the longer sentence with the extra
                // refund clause; backmoneymode 1 and isrefund 1, or backmoneymode 0, give the
                // shorter one.
                if (backmoneymode == 1 && isrefund == 0) {
                    statusnote = "及时查看物流状态，等变为已签收时再确认收货,平台返款中";
                } else {
                    statusnote = "及时查看物流状态，等变为已签收时再确认收货";
                }

                break;
            case DONE:
                statusnote = "任务已完成";
        }
        return statusnote;
    }

    /**
     * Same cases as getStatusPayNormal; only the PENDING_MONEY wording differs, and an unmatched
     * status likewise gives an empty string.
     */
    public Object getStatusFlowNormal() {
        String statusnote = "";
        switch (status) {
            case PENDING_ACTION:
                statusnote = "请按要求完成任务";
                break;
            case PENDING_MONEY:
                statusnote = "请耐心等待商家返款,商家会在48小时内返款";
                break;
            case PENDING_COMMENT:
                if (backmoneymode == 1 && isrefund == 0) {
                    statusnote = "及时查看物流状态，等变为已签收时再确认收货,平台返款中";
                } else {
                    statusnote = "及时查看物流状态，等变为已签收时再确认收货";
                }
                break;
            case PENDING_TRANS:
                statusnote = "请等待商家发货，一般会在一个工作日内发出";
                break;
            case PENDING_CONFIRM:
                statusnote = "请等待商家确认，一般会在一个工作日内完成";
                break;
            case DONE:
                statusnote = "任务已完成";
        }
        return statusnote;
    }

    /**
     * Refund-task notes. Status 3 is handled by the FLOWONLY case, and PENDING_TRANS has no case
     * here, so a refund task waiting for shipment gets an empty note.
     */
    public Object getStatusNoteRefund() {
        String result = "";
        switch (status) {
            case PENDING_ACTION:
                result = "请按要求完成任务";
                break;
            case PENDING_MONEY:
                result = "请耐心等待商家确认,商家会在规定时间内确认";
                break;
            case FLOWONLY:
                result = "请按照商家要求完成退款";
                break;
            case PENDING_CONFIRM:
                result = "请等待商家确认，一般会在一个工作日内完成";
                break;
            case DONE:
                result = "任务已完成";
        }
        return result;
    }

    public String getGettime() {
        return gettime;
    }

    public String getExpirestime() {
        return expirestime;
    }

    public void setExpirestime(String expirestime) {
        this.expirestime = expirestime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    /**
     * Returns spec1, or an empty string when it is null.
     */
    public String getSpecString() {
        StringBuffer buffer = new StringBuffer();
        if (spec1 != null) {
            buffer.append(spec1);
        }
        return buffer.toString();
    }

    @Bindable
    public String getSpec1() {
        return spec1;
    }

    public void setSpec1(String spec1) {
        this.spec1 = spec1;
    }

    public int getSelluserid() {
        return selluserid;
    }

    public void setSelluserid(int selluserid) {
        this.selluserid = selluserid;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public String getTbshopname() {
        return tbshopname;
    }

    public void setTbshopname(String tbshopname) {
        this.tbshopname = tbshopname;
    }


    public int getBuylevellimit() {
        return buylevellimit;
    }

    public void setBuylevellimit(int buylevellimit) {
        this.buylevellimit = buylevellimit;
    }

    public String getSelltbuser() {
        return selltbuser;
    }

    public void setSelltbuser(String selltbuser) {
        this.selltbuser = selltbuser;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public String getCancelremark() {
        return cancelremark;
    }

    public void setCancelremark(String cancelremark) {
        this.cancelremark = cancelremark;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(int cancel_type) {
        this.cancel_type = cancel_type;
    }

    /**
     * Values outside 0 to 4, 20 and 21 leave the string empty, so callers receive "" rather than
     * null for an unknown cancel code.
     */
    public String getCancelTypeString() {
        String s = "";
        switch (cancel_type) {
            case 0:
                s = "自动撤销";
                break;
            case 1:
                s = "商品找不到";
                break;
            case 2:
                s = "达不到商家要求";
                break;
            case 3:
                s = "用户主动撤销";
                break;
            case 4:
                s = "问题任务";
                break;
            case 20:
                s = "管理员撤销";
                break;
            case 21:
                s = "申诉撤销";
                break;
        }

        return s;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public int getLimit_backdays() {
        return limit_backdays;
    }

    public void setLimit_backdays(int limit_backdays) {
        this.limit_backdays = limit_backdays;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public int getIs_limit_province() {
        return is_limit_province;
    }

    public void setIs_limit_province(int is_limit_province) {
        this.is_limit_province = is_limit_province;
    }

    public int getIs_limit_tblevel() {
        return is_limit_tblevel;
    }

    public void setIs_limit_tblevel(int is_limit_tblevel) {
        this.is_limit_tblevel = is_limit_tblevel;
    }

    public int getIs_limit_sex() {
        return is_limit_sex;
    }

    public void setIs_limit_sex(int is_limit_sex) {
        this.is_limit_sex = is_limit_sex;
    }

    public int getIs_limit_age() {
        return is_limit_age;
    }

    public void setIs_limit_age(int is_limit_age) {
        this.is_limit_age = is_limit_age;
    }

    public int getIs_limit_hb() {
        return is_limit_hb;
    }

    public void setIs_limit_hb(int is_limit_hb) {
        this.is_limit_hb = is_limit_hb;
    }

    public int getIs_limit_fav() {
        return is_limit_fav;
    }

    public void setIs_limit_fav(int is_limit_fav) {
        this.is_limit_fav = is_limit_fav;
    }

    public String getLimit_province() {
        return limit_province;
    }

    public void setLimit_province(String limit_province) {
        this.limit_province = limit_province;
    }


    public int getCanhurry() {
        return canhurry;
    }

    public void setCanhurry(int canhurry) {
        this.canhurry = canhurry;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    /**
     * Changes which label and note family getStatusString and getStatusNote use on their next
     * call.
     */
    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public int getRefundday() {
        return refundday;
    }

    public void setRefundday(int refundday) {
        this.refundday = refundday;
    }

    public int getCanrefund() {
        return canrefund;
    }

    public void setCanrefund(int canrefund) {
        this.canrefund = canrefund;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    /**
     * Setting TASKSTATUS_FREEZE makes the frozen text override all status-based labels and notes.
     */
    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public String getFreezereason() {
        return freezereason;
    }

    /**
     * Only shown to the user inside getStatusNote when taskstatus is TASKSTATUS_FREEZE.
     */
    public void setFreezereason(String freezereason) {
        this.freezereason = freezereason;
    }

    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
    }

    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
    }

    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSelloid() {
        return selloid;
    }

    public void setSelloid(long selloid) {
        this.selloid = selloid;
    }

    public long getSellpid() {
        return sellpid;
    }

    public void setSellpid(long sellpid) {
        this.sellpid = sellpid;
    }

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
    }

    public String getOtherplatorderid() {
        return otherplatorderid;
    }

    public void setOtherplatorderid(String otherplatorderid) {
        this.otherplatorderid = otherplatorderid;
    }

    public int getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(int screenshot) {
        this.screenshot = screenshot;
    }


    public String getAnswerTips() {
        return answerTips;
    }

    public void setAnswerTips(String answerTips) {
        this.answerTips = answerTips;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getNeedChat() {
        return needChat;
    }

    public void setNeedChat(int needChat) {
        this.needChat = needChat;
    }

}
