/*
 * Adds a step-2 title to the inherited Tao task view model, built from the task record's type and
 * three favourite flags. setTaskData lets the base class take the record first and then re-fires
 * the title id.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.data.TaskData;

public class TaskTaoFlowViewModel extends TaskTaoBaseViewModel {


    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public String getStep2TitleString() {
        if (taskData == null)
            return "";

        if(taskData.getType() == 4) {
            String s = "";
            // All three flags at 0 gives the combined favourite-plus-cart title. Otherwise a 1 in
            // goods or shop adds the favourite part and a 1 in cart adds the cart part, so a flag
            // of 2 adds nothing and leaves only the task suffix.
            if (taskData.getIs_fav_goods() == 0 && taskData.getIs_fav_cart() == 0 && taskData.getIs_fav_shop() == 0) {
                s = "收藏" + "+" + "购物车";
            } else {
                if (taskData.getIs_fav_goods() == 1 || taskData.getIs_fav_shop() == 1) {
                    s = "收藏";
                }
                if (taskData.getIs_fav_cart() == 1) {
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
