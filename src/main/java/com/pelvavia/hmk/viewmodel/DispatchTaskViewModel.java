/*
 * Exposes a bound buyer account, the dispatch habit settings and a completion rate to a data-bound
 * task dispatch screen. Each setter stores its value and notifies the bindable getters derived
 * from it. setBuyerData also notifies modeString, because the mode text depends on the account's
 * platform as well as on the habit data. Platform 1 is assumed while no account is set, so the
 * platform-1 icon and rows appear before any data arrives.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.data.BindBuyerAccData;
import com.pelvavia.hmk.data.DispatchHabitData;
import com.pelvavia.hmk.utils.TaskDataUtil;

public class DispatchTaskViewModel extends BaseObservable {

    private BindBuyerAccData buyerAccData;

    private DispatchHabitData habitData;

    /**
     * Only used by getRateString, so setRate notifies just that property.
     */
    private int rate;

    public void setRate(int rate) {
        this.rate = rate;
        // BR 字段 id
        notifyPropertyChanged(BR.rateString);
    }

    public BindBuyerAccData getBuyerAccData() {
        return buyerAccData;
    }

    /**
     * Notifies every bindable getter that reads the buyer data.
     */
    public void setBuyerData(BindBuyerAccData buyerAccData) {
        this.buyerAccData = buyerAccData;
        // 通知绑定属性刷新（BR 字段 id）
        notifyPropertyChanged(BR.tbUserString);
        notifyPropertyChanged(BR.platIconDrawable);
        notifyPropertyChanged(BR.buyerInfoString);
        notifyPropertyChanged(BR.deviceTypeViewVisibility);
        notifyPropertyChanged(BR.payTypeViewVisibility);
        notifyPropertyChanged(BR.tbPlatViewVisibility);
        notifyPropertyChanged(BR.modeString);
    }

    /**
     * Falls back to platform 1 when no account is set. Every platform-dependent getter reads
     * through here, so they all agree on that default.
     */
    public int getPlat() {
        int int_plat;
        if (buyerAccData == null) {
            int_plat = 1;
        } else {
            int_plat = buyerAccData.getPlat();
        }
        return int_plat;
    }


    @Bindable
    public String getTbUserString() {
        if (buyerAccData == null) {
            return "";
        }
        return buyerAccData.getTbuser();
    }

    @Bindable
    public Drawable getPlatIconDrawable() {
        return TaskDataUtil.getPlatDrawableRound(getPlat());
    }

    /**
     * Platform 1 accounts show both paid and browse counts as done/limit. For example, daynum 3,
     * limit 5, flow 1 and flow limit 4 give "今日已接垫付3/5单,浏览1/4单". Other platforms show only the
     * paid count. The %d format needs these getters to return integral values.
     */
    @Bindable
    public String getBuyerInfoString() {
        String infoString;
        if (buyerAccData == null) {
            return "";
        }

        if (buyerAccData.getPlat() == 1) {
            infoString = String.format("今日已接垫付%d/%d单,浏览%d/%d单",
                    buyerAccData.getDaynum(),
                    buyerAccData.getLimit_daynum(),
                    buyerAccData.getDaynum_flow(),
                    buyerAccData.getLimit_daynum_flow()
            );
        } else {
            infoString = String.format("今日已接垫付%d/%d单",
                    buyerAccData.getDaynum(),
                    buyerAccData.getLimit_daynum()
            );
        }
        return infoString;
    }



    @Bindable
    public String getRateString() {
        // For example, a rate of 80 shows as "完成率80%".
        return "完成率" + rate + "%";
    }



    @Bindable
    public String getModeString() {
        // Without habit data a fixed default text is shown. Otherwise TaskDataUtil builds the text
        // from the current platform and the habit data.
        String modeString = "";
        if (habitData == null) {
            return modeString = "任务模式:系统默认全选";
        } else {
            modeString = "任务模式:" + TaskDataUtil.getDispatchModeString(getPlat(), habitData);
            return modeString;
        }
    }


    public void setHabitData(DispatchHabitData habitData) {
        this.habitData = habitData;
        // BR 字段 id
        notifyPropertyChanged(BR.modeString);
    }

    public DispatchHabitData getHabitData() {
        return habitData;
    }

    @Bindable
    public int getDeviceTypeViewVisibility() {
        int visibility;
        if (getPlat() == 1) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        return visibility;
    }

    @Bindable
    public int getTbPlatViewVisibility() {
        int visibility;
        if (getPlat() == 1) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        return visibility;
    }

    @Bindable
    public int getPayTypeViewVisibility() {
        int visibility;
        if (getPlat() == 1) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        return visibility;
    }

}
