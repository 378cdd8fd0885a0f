/*
 * Keeps three favourite flags, a type, takType and taskID as observable properties, and derives an
 * attach-task visibility and a step-2 title from them. Each setter stores its value and notifies
 * its own id plus any derived id that reads it. takType and taskID feed no derived property.
 */
package com.pelvavia.hmk.viewmodel;
import com.pelvavia.hmk.BR;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

public class TaskTaoSpecialViewModel extends BaseObservable {

    private int is_fav_goods;
    private int is_fav_cart;
    private int is_fav_shop;

    private int takType;
    private long taskID;
    private int type;

    @Bindable
    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
        notifyPropertyChanged(BR.is_fav_goods);
        // The title reads this flag when type is 4, so its id is re-fired too.
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
        notifyPropertyChanged(BR.is_fav_cart);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
        notifyPropertyChanged(BR.is_fav_shop);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getTakType() {
        return takType;
    }

    public void setTakType(int takType) {
        this.takType = takType;
        notifyPropertyChanged(BR.takType);
    }

    @Bindable
    public long getTaskID() {
        return taskID;
    }

    public void setTaskID(long taskID) {
        this.taskID = taskID;
        notifyPropertyChanged(BR.taskID);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * setType fires several ids because getAttachTaskVisibility and getStep2TitleString both derive
     * from type.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getAttachTaskVisibility() {
        // Only type 4 shows the attach-task area; every other value, including the default 0,
        // hides it.
        if (type == 4)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    @Bindable
    public String getStep2TitleString() {
        // The rules match the flow model's title but read these fields. For example, type 4 with
        // goods 0, cart 1 and shop 1 gives the favourite part, a plus, the cart part and the task
        // suffix. All flags at their default 0 gives the same combined title, and any other type
        // gives the value-added title.
        if (type == 4) {
            String s = "";
            if (is_fav_goods == 0 && is_fav_cart == 0 && is_fav_shop == 0) {
                s = "收藏" + "+" + "购物车";
            } else {
                if (is_fav_goods == 1 || is_fav_shop == 1) {
                    s = "收藏";
                }
                if (is_fav_cart == 1) {
                    if (TextUtils.isEmpty(s)) {
                        s = "购物车";
                    } else {
                        s += "+" + "购物车";
                    }
                }
            }
            s += "任务";
            return s;
        }  else
            return "增值任务";
    }
}
