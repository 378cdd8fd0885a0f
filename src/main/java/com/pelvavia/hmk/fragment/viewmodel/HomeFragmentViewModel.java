/*
 * Holds the notice, message and count data for a home screen and exposes bindable getters that
 * turn them into visibility flags and display strings for data binding. Each setter stores its
 * object and notifies the binding ids of the getters that read it, so the bound layout re-reads
 * only those values. Every visibility getter also writes its decision, "GONE" or "VISIBILE", under
 * a per-section key in the application's account data on each call, so reading a binding has a
 * side effect. Until a setter is called, its section is hidden and its strings are empty.
 */
package com.pelvavia.hmk.fragment.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.MessageHomeData;
import com.pelvavia.hmk.data.NoticeData;
import com.pelvavia.hmk.utils.Util;

public class HomeFragmentViewModel extends BaseObservable {

    private NoticeData noticeData;
    private MessageHomeData messageData;
    private CountResult countResult;

    public HomeFragmentViewModel() {
    }

    public void setNoticeData(NoticeData noticeData) {
        this.noticeData = noticeData;
        // generated binding ids of the notice-related properties
        notifyPropertyChanged(BR.layoutNoticeVisibility);
        notifyPropertyChanged(BR.noticeString);
        notifyPropertyChanged(BR.noticeTextColor);
    }

    public void setMessageData(MessageHomeData messageData) {
        this.messageData = messageData;
        // generated binding ids of the message-related properties
        notifyPropertyChanged(BR.layoutMsgVisibility);
        notifyPropertyChanged(BR.noticeMsgString);
    }

    /**
     * Seven getters read countResult, so all of them are notified here; getLayoutTeachVisibility
     * also depends on the stored key_level, which is re-read only when this setter runs.
     */
    public void setCountResult(CountResult countResult) {
        this.countResult = countResult;
        // generated binding ids of the count-related properties
        notifyPropertyChanged(BR.getMoneyString);
        notifyPropertyChanged(BR.reMoneyString);
        notifyPropertyChanged(BR.layoutNewHandVisibility);
        notifyPropertyChanged(BR.newHandCountString);
        notifyPropertyChanged(BR.layoutTeachVisibility);
        notifyPropertyChanged(BR.moneyTodayString);
        notifyPropertyChanged(BR.moneyPromoteString);
    }

    @Bindable
    public int getLayoutNoticeVisibility() {
        // Stores the decision under notice_visibility on each read; the visible value is written
        // as "VISIBILE", so any code comparing the stored string must use that exact spelling.
        if (noticeData == null) {
            HmkApplication.getInstance().setAccountData("notice_visibility", "GONE");
            return View.GONE;
        }
        HmkApplication.getInstance().setAccountData("notice_visibility", "VISIBILE");
        return View.VISIBLE;
    }

    @Bindable
    public String getNoticeString() {
        if (noticeData == null) return "";
        return  noticeData.getTitle();
    }

    @Bindable
    public int getNoticeTextColor() {
        if (noticeData == null) return HmkApplication.getInstance().getResources().getColor(R.color.textcolor_main_forthgray);
        // Titles containing the marker 【重要】 get the red color; other titles and the null case get
        // the fourth-gray main text color. A null title throws NullPointerException here.
        if (noticeData.getTitle().contains("【重要】")) {
            return HmkApplication.getInstance().getResources().getColor(R.color.red_400);
        } else return HmkApplication.getInstance().getResources().getColor(R.color.textcolor_main_forthgray);
    }

    @Bindable
    public String getNoticeMsgString() {
        if (messageData == null) return "";
        return  messageData.getLastcontent();
    }

    @Bindable
    public int getLayoutMsgVisibility() {
        if (messageData == null) {
            HmkApplication.getInstance().setAccountData("mymessageview_visibility", "GONE");
            return View.GONE;
        }
        // Status 1 hides the message row just as missing data does; any other status value shows
        // it.
        if (messageData.getStatus() == 1) {
            HmkApplication.getInstance().setAccountData("mymessageview_visibility", "GONE");
            return View.GONE;
        }
        HmkApplication.getInstance().setAccountData("mymessageview_visibility", "VISIBILE");
        return View.VISIBLE;
    }

    @Bindable
    public String getGetMoneyString() {
        if (countResult == null) return "";
        // Formatting is left to Util.doubleTrans; gold feeds this getter and money feeds
        // getReMoneyString.
        return Util.doubleTrans(countResult.getGold());
    }

    @Bindable
    public String getReMoneyString() {
        if (countResult == null) return "";
        return Util.doubleTrans(countResult.getMoney());
    }

    @Bindable
    public String getNewHandCountString() {
        if (countResult == null) return "";
        // Wraps the task count in parentheses, so 3 becomes "(3)"; a count of 0 still yields
        // "(0)", though getLayoutNewHandVisibility hides the row then.
        return "("  + String.valueOf(countResult.getUsertaskcount()) + ")";
    }

    @Bindable
    public int getLayoutNewHandVisibility() {
        if (countResult == null) {
            HmkApplication.getInstance().setAccountData("newhand_visibility", "GONE");
            return View.GONE;
        }
        // Only a positive count shows the section; zero or a negative count hides it.
        if (countResult.getUsertaskcount() > 0) {
            HmkApplication.getInstance().setAccountData("newhand_visibility", "VISIBILE");
            return View.VISIBLE;
        } else {
            HmkApplication.getInstance().setAccountData("newhand_visibility", "GONE");
            return View.GONE;
        }
    }

    @Bindable
    public int getLayoutTeachVisibility() {
        if (countResult == null) {
            HmkApplication.getInstance().setAccountData("newhandteachview_visibility", "GONE");
            return View.GONE;
        }
        // countResult only gates this; the choice comes from the stored key_level, so "0" or "1"
        // shows the teaching section and "2" or higher hides it. Integer.valueOf throws
        // NumberFormatException if the stored value is not an integer string.
        if (Integer.valueOf(HmkApplication.getInstance().getAccountData("key_level")) <= 1) {
            HmkApplication.getInstance().setAccountData("newhandteachview_visibility", "VISIBILE");
            return View.VISIBLE;
        } else {
            HmkApplication.getInstance().setAccountData("newhandteachview_visibility", "GONE");
            return View.GONE;
        }
    }

    @Bindable
    public String getMoneyTodayString() {
        if (countResult == null) return "";
        // Builds a fixed label, the formatted today money, and the unit 金, with one space after
        // the label.
        return "任务收入 " + Util.doubleTrans(countResult.getTodaymoney()) + "金";
    }

    @Bindable
    public String getMoneyPromoteString() {
        if (countResult == null) return "";
        return "推广奖励 " + Util.doubleTrans(countResult.getTeachermoney()) + "金";
    }

}
