/*
 * Turns the inherited task record into data-bound values for a flow task's detail view: step
 * enable flags, an attachment-area visibility and a submit countdown. The constructor starts a
 * self-reposting one-second tick on a Handler, and each tick only re-fires the countdown id, so
 * bound views re-read getGetTime every second. The tick runs until stopTimer is called.
 * setTaskData hands the record to the base class first and then notifies every derived id.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.utils.Util;

public class TaskDetailFlowViewModel extends TaskDetailBaseViewModel {

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this object, and that thread must have one.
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

    public TaskDetailFlowViewModel() {
        handler.post(runnable);
    }



    /**
     * Clears every pending post on this handler, which is the only thing that ends the reposting
     * loop; until then the runnable keeps this object reachable.
     */
    public void stopTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    @Bindable
    public String getGetTime() {
        if (taskData == null)
            return "";
        if (taskData.getStatus() != 0) //状态为0时才显示提交倒计时
            return "";
        try {
            // An expiry 90 seconds ahead gives during = 90000 ms. A past expiry makes it negative
            // and returns an empty string, and so does any exception from parsing or formatting.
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

    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.attachLayoutVisibility);
        notifyPropertyChanged(BR.getTime);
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
        // At status 4, steps 1 and 2 are enabled and step 3 is not, because step 3 needs status 5
        // or more.
        return taskData.getStatus() >= 4;
    }

    @Bindable
    public boolean getStep3Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 5;
    }


    @Bindable
    public int getAttachLayoutVisibility() {
        if (taskData == null)
            return View.GONE;
        if (taskData.getType() == 3) //类型3不显示附加流程
            return View.GONE;
        return View.VISIBLE;
    }
}
