/*
 * Wraps one TaskData and exposes it to a task-detail layout as bindable strings, drawables, flags
 * and visibility values. setTaskData replaces the task and notifies the derived property ids so
 * the binding re-reads them. Every derived getter checks for a null task first and returns a fixed
 * fallback before touching the data. Most outputs are chosen by comparing the task's status field
 * against fixed thresholds, and the field is protected so subclasses read the same task.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.ViewUtil;

public class TaskDetailBaseViewModel extends BaseObservable{
    /**
     * Null until setTaskData is called; while it is null, every derived getter returns its
     * fallback.
     */
    protected TaskData taskData ;

    @Bindable
    public TaskData getTaskData() {
        return taskData;
    }

    // the numbers passed to notifyPropertyChanged are generated data binding property ids
    public void setTaskData(TaskData data) {
        // The field is assigned before the notifications because each notified property is re-read
        // from it.
        taskData = data;

        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.sname);
        notifyPropertyChanged(BR.searchPrice);

        notifyPropertyChanged(BR.taskTypePic);
        notifyPropertyChanged(BR.platPic);
        notifyPropertyChanged(BR.statusString);
        notifyPropertyChanged(BR.statusNoteString);

        notifyPropertyChanged(BR.remarkString);

        notifyPropertyChanged(BR.sellerIDString);

        notifyPropertyChanged(BR.doneTimeString);
        notifyPropertyChanged(BR.doneEarnString);
        notifyPropertyChanged(BR.confirmTimeString);
        notifyPropertyChanged(BR.actionIDString);
        notifyPropertyChanged(BR.actionTBPriceString);

        notifyPropertyChanged(BR.actionTBUserString);
        notifyPropertyChanged(BR.actionTimeString);
        notifyPropertyChanged(BR.actionStatusString);
        notifyPropertyChanged(BR.action1Enabled);
        notifyPropertyChanged(BR.action2Enabled);
        notifyPropertyChanged(BR.action3Enabled);
        notifyPropertyChanged(BR.connectViewVisibility);
        notifyPropertyChanged(BR.taskInfoArrowVisibility);
        notifyPropertyChanged(BR.taskInfoLayoutClickable);
        notifyPropertyChanged(BR.isScreenShotMode);
        notifyPropertyChanged(BR.taoOrderBuyIdString);
    }

    /**
     * Gives the same text as getActionTBPriceString; only that getter wraps the price in
     * String.valueOf first.
     */
    @Bindable
    public String getSearchPrice(){
        if (taskData==null)
            return "";
        else
            return taskData.getTbprice()+"元";
    }

    @Bindable
    public String getSellerIDString(){
        if (taskData==null)
            return "";
        else
            return "商家ID:"+taskData.getSelluserid();
    }

    /**
     * With no task, a fixed drawable resource is returned; otherwise TaskDataUtil maps task_type
     * to a drawable.
     */
    @Bindable
    public Drawable getTaskTypePic(){

        if (taskData==null)
            return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
        else
            return TaskDataUtil.getTaskTypeDrawable(taskData.getTask_type());
    }

    @Bindable
    public Drawable getPlatPic(){
        if (taskData==null)
            return ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
        else
            return TaskDataUtil.getPlatDrawable(taskData);
    }

    @Bindable
    public String getStatusString(){
        if (taskData==null)
            return "";
        else
            return String.format("任务状态:%s",taskData.getStatusString());
    }

    @Bindable
    public String getStatusNoteString(){
        if (taskData==null)
            return "";
        else
            return String.format("提示:%s",taskData.getStatusNote());
    }

    /**
     * TextUtils.isEmpty treats a null remark and an empty remark alike, and both select the fixed
     * no-extra-requirements text.
     */
    @Bindable
    public String getRemarkString(){
        if (taskData==null){
            return "";
        }
        else{
            if (TextUtils.isEmpty(taskData.getRemark())){
                return "商家要求：此商家没有额外要求";
            }else{
                return "商家要求："+taskData.getRemark();
            }
        }
    }


    /**
     * Each getter uses its own status threshold: this one counts 1 or more as done, confirm time
     * needs 4, and done time and commission need 5. For status 4 this returns "已完成",
     * getConfirmTimeString returns the pay time, getDoneTimeString returns "未完成" and
     * getDoneEarnString returns an empty string.
     */
    @Bindable
    public String getActionStatusString(){
        if (taskData==null)
            return "";
        else {
            if (taskData.getStatus()<1)
                return "未完成";
            else
                return "已完成";
        }
    }

    @Bindable
    public String getDoneTimeString(){
        if (taskData==null)
            return "";
        else {
            if (taskData.getStatus()<5)
                return "未完成";
            else
                return taskData.getEndtime();
        }
    }

    /**
     * Empty below status 5; from 5 up, the commission is put into the %s slot through
     * String.valueOf.
     */
    @Bindable
    public String getDoneEarnString(){
        if (taskData==null)
            return "";
        else {
            if (taskData.getStatus()<5)
                return "";
            else
                return String.format("获得佣金:%s金",String.valueOf(taskData.getUsergetcommission()));
        }
    }

    @Bindable
    public String getConfirmTimeString(){
        if (taskData==null)
            return "";
        else {
            if (taskData.getStatus()<4)
                return "未完成";
            else
                return taskData.getPaytime();
        }
    }

    @Bindable
    public String getActionTimeString(){
        if (taskData==null)
            return "";
        else
            return taskData.getGettime();
    }

    @Bindable
    public String getActionIDString(){
        if (taskData==null)
            return "";
        else
            return String.valueOf(taskData.getId());
    }

    @Bindable
    public String getActionTBPriceString(){
        if (taskData==null)
            return "";
        else
            return String.valueOf(taskData.getTbprice())+"元";
    }

    @Bindable
    public String getActionTBUserString(){
        if (taskData==null)
            return "";
        else
            return taskData.getTbuser();
    }


    /**
     * taskstatus 4 disables this action whatever the status is; otherwise it is enabled only at
     * status 0, the same condition getAction3Enabled uses.
     */
    @Bindable
    public boolean getAction1Enabled(){
        if (taskData==null)
            return false;
        if ((taskData.getTaskstatus()==4))
            return false;
        return taskData.getStatus()==0;
    }

    /**
     * Depends only on isappeal, so this action can be enabled at any status.
     */
    @Bindable
    public boolean getAction2Enabled(){
        if (taskData==null)
            return false;
        return taskData.getIsappeal()==0;
    }

    @Bindable
    public boolean getAction3Enabled(){
        if (taskData==null)
            return false;
        return taskData.getStatus()==0;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the view keeps its layout space while hidden; it is
     * hidden when there is no task or the status is 5.
     */
    @Bindable
    public int getConnectViewVisibility(){
        if (taskData==null)
            return View.INVISIBLE;

        if (taskData.getStatus()==5)
            return View.INVISIBLE;

        return View.VISIBLE;
    }

    /**
     * Uses the same test as getTaskInfoLayoutClickable, so the arrow shows exactly when the layout
     * is clickable: a loaded task whose status is not 0.
     */
    @Bindable
    public int getTaskInfoArrowVisibility(){
        if (taskData==null)
            return View.GONE;

        if (taskData.getStatus()==0)
            return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    public boolean getTaskInfoLayoutClickable(){
        if (taskData==null)
            return false;
        else
            return taskData.getStatus() != 0;
    }

    /**
     * Defaults to true when there is no task; otherwise true only when screenshot equals 1.
     */
    @Bindable
    public boolean getIsScreenShotMode(){
        return taskData==null?true:(taskData.getScreenshot()==1);
    }

    @Bindable
    public String getTaoOrderBuyIdString(){
        if (taskData==null)
            return "";
        else
            return taskData.getOtherplatorderid();
    }


}
