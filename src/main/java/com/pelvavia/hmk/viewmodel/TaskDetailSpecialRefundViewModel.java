/*
 * Turns the inherited task record into data-bound values for a special-refund task's detail view.
 * These are the paid task's purchase and pay-time texts, a refund-after-N-days label, a refund
 * button and four status-gated steps. Add-on rows come from a separately set list. setTaskData and
 * setmAddDatas notify the ids each one affects. A one-second Handler tick re-fires only the
 * countdown id until stopTimer clears it.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.utils.Util;

import java.util.List;

public class TaskDetailSpecialRefundViewModel extends TaskDetailBaseViewModel {

    /**
     * Posts to the Looper of the thread that constructs this object, so that thread needs one.
     */
    Handler handler = new Handler();
    // 每秒刷新一次倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setGetTime();
            handler.postDelayed(this, 1000);
        }
    };

    public TaskDetailSpecialRefundViewModel() {
        handler.post(runnable);
    }

    /**
     * Clears every pending post, which ends the self-reposting countdown loop; call it when the
     * screen closes.
     */
    public void stopTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    protected List<AddData> mAddDatas;

    @Override
    public void setTaskData(TaskData taskData) {
        // The record reaches the base class before the notifications, so re-read getters see the
        // new data.
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.buyPriceString);
        notifyPropertyChanged(BR.buyCountString);
        notifyPropertyChanged(BR.buyMessageString);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.commentTypeString);
        notifyPropertyChanged(BR.commentButtonTextString);
        notifyPropertyChanged(BR.commentButtonEnabled);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.payTimeString);
        notifyPropertyChanged(BR.getTime);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.step4Enabled);
    }

    @Bindable
    public String getGetTime() {
        if (taskData == null)
            return "";
        if (taskData.getStatus() != 0) //状态为0时才显示提交倒计时
            return "";
        try {
            // Only while status is 0, the time left until expiry is shown. A past expiry, or any
            // exception while parsing or formatting, gives an empty string.
            long during = Util.parseDate(taskData.getExpirestime()).getTime() - System.currentTimeMillis();
            if(during < 0)
                return "";
            return "提交倒计时:" + Util.getTimeCountdown(during);
        } catch (Exception e) {
            return "";
        }
    }

    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }

    @Bindable
    public String getBuyPriceString() {
        if (taskData == null)
            return "";
        String s = String.valueOf(taskData.getPrice());
        s = s + "元";
        return s;
    }

    @Bindable
    public String getBuyCountString() {
        if (taskData == null)
            return "";
        String s = String.valueOf(taskData.getBuynum());
        s = s + "件";
        return s;
    }

    @Bindable
    public String getBuyMessageString() {
        if (taskData == null)
            return "";
        String s;
        if (TextUtils.isEmpty(taskData.getMessage1())) {
            s = "订单留言：此订单无需留言";
        } else {
            s = String.format("订单留言：%s", taskData.getMessage1());
        }
        return s;
    }

    @Bindable
    public String getPayTimeString() {
        if (taskData == null)
            return "";
        String s;

        if (taskData.getStatus() < 1) {
            s = "未完成";
        } else {
            s = taskData.getPaytime();
        }
        return s;
    }

    @Bindable
    public String getCommentTimeString() {
        if (taskData == null)
            return "";
        String s;

        if (taskData.getStatus() < 3) {
            s = "未完成";
        } else {
            s = taskData.getMsgtime();
        }
        return s;
    }

    @Bindable
    public String getCommentTypeString() {
        if (taskData == null)
            return "";
        // The refund day count fills %d; for example, 7 gives the same sentence with 7 as the
        // number of days.
        String s = "付款后%d天去退款";
        return String.format(s,taskData.getRefundday());
    }

    @Bindable
    public String getCommentButtonTextString() {
        if (taskData == null)
            return "";
        String s;

        // Status 3 or lower offers the refund action; above 3 the button switches to viewing the
        // screenshot.
        if (taskData.getStatus() <= 3) {
            s = "去退款";
        } else {
            s = "查看截图";
        }
        return s;
    }

    @Bindable
    public boolean getCommentButtonEnabled() {
        if (taskData == null)
            return false;
        // The button needs status 3 or more and a non-zero can-refund flag, so status 3 with the
        // flag at 0 stays disabled.
        if (taskData.getStatus() < 3)
            return false;
        return taskData.getCanrefund() != 0;
    }

    @Bindable
    public boolean getStep1Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 0;
    }

    @Bindable
    public boolean getStep2Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 1;
    }

    @Bindable
    public boolean getStep3Enabled() {
        if (taskData == null)
            return false;
        // Thresholds skip 2 and 3. Status 3 enables steps 1 and 2 only, status 4 adds step 3, and
        // status 5 adds step 4.
        return taskData.getStatus() >= 4;
    }

    @Bindable
    public boolean getStep4Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 5;
    }


    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    public void setmAddDatas(List<AddData> mAddDatas) {
        // Stores the reference and notifies every add-on row id, since those getters read this
        // field rather than taskData.
        this.mAddDatas = mAddDatas;
        notifyPropertyChanged(BR.mAddDatas);
        notifyPropertyChanged(BR.comShop1Visibility);
        notifyPropertyChanged(BR.comShop2Visibility);
        notifyPropertyChanged(BR.comShop1BuyNum);
        notifyPropertyChanged(BR.comShop2BuyNum);
        notifyPropertyChanged(BR.comShop1Price);
        notifyPropertyChanged(BR.comShop2Price);

    }

    @Bindable
    public int getComShop1Visibility() {
        if (mAddDatas == null)
            return View.GONE;
        return (mAddDatas.size() != 0) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getComShop1Price() {
        // The visibility check makes sure index 0 exists before get(0).
        if (getComShop1Visibility() == View.GONE)
            return "";
        return String.format("%s元", mAddDatas.get(0).getPrice());
    }

    @Bindable
    public String getComShop1BuyNum() {
        if (getComShop1Visibility() == View.GONE)
            return "";
        return String.format("%s件", mAddDatas.get(0).getBuynum());
    }

    @Bindable
    public int getComShop2Visibility() {
        if (mAddDatas == null)
            return View.GONE;
        // Row 2 shows only for a list of exactly two items.
        return (mAddDatas.size() == 2) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getComShop2Price() {
        // A visible row 2 implies size 2, so get(1) is in range.
        if (getComShop2Visibility() == View.GONE)
            return "";
        return String.format("%s元", mAddDatas.get(1).getPrice());
    }

    @Bindable
    public String getComShop2BuyNum() {
        if (getComShop2Visibility() == View.GONE)
            return "";
        return String.format("%s件", mAddDatas.get(1).getBuynum());
    }
}
