/*
 * Holds account data for four platforms (tb, jd, mls and mgj) and turns it into bindable panel
 * visibilities, labels and switch states for a dispatch screen. setTakeAccountsResult is the entry
 * point. It copies the per-platform counts, then sends each list entry to the matching setXxData
 * by its plat code. Each of those setters stores the entry, notifies the derived properties and
 * resets that platform's checked flag from the entry's status. Each platform has three mutually
 * exclusive panels chosen from whether its data is loaded and its accstatus, and the label getters
 * only produce text while their panel is shown. Checked flags are persisted through HmkApplication
 * account data and read back by the CheckStatus getters, while setTaskDispatching hides the
 * switches, disables the FlSetEnabled flags and relabels the user lines.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.data.TakeAccountsData;
import com.pelvavia.hmk.data.TakeAccountsResult;
import com.pelvavia.hmk.utils.TaskDataUtil;

import java.util.List;

public class DispatchTaskViewModelNew extends BaseObservable {

    /**
     * Shared by all four platforms: when true the switch hides, every FlSetEnabled getter returns
     * false, and a checked platform's user label gets the "(接单中)" suffix.
     */
    private boolean isTaskDispatching;
    /**
     * Last result passed to setTakeAccountsResult; getRateString returns an empty string until it
     * is set.
     */
    private TakeAccountsResult takeAccountsResult;
    private List<TakeAccountsData> takeAccountList;
    /**
     * The four platnum fields are copied from the result and read only by their own getters within
     * this class; no derived property depends on them.
     */
    private int tbplatnum;
    /**
     * Stays null until an entry with plat 1 arrives; null selects the FlSet panel and keeps every
     * other tb getter from dereferencing it.
     */
    private TakeAccountsData tbData;
    private int jdplatnum;
    private TakeAccountsData jdData;

    private int mlsplatnum;
    private TakeAccountsData mlsData;
    private int mgjplatnum;
    private TakeAccountsData mgjData;
    /**
     * The four checked flags mirror the values that the setXxChecked methods write to the
     * *_dispatch_task_enabled account keys.
     */
    private boolean isTbChecked;
    private boolean isJdChecked;
    private boolean isMlsChecked;
    private boolean isMgjChecked;

    public TakeAccountsData getTbData() {
        return tbData;
    }

    public TakeAccountsData getJdData() {
        return jdData;
    }

    public TakeAccountsData getMlsData() {
        return mlsData;
    }

    public TakeAccountsData getMgjData() {
        return mgjData;
    }

    public int getTbplatnum() {
        return tbplatnum;
    }

    public int getJdplatnum() {
        return jdplatnum;
    }

    public int getMgjplatnum() {
        return mgjplatnum;
    }

    public int getMlsplatnum() {
        return mlsplatnum;
    }

    // the numbers passed to notifyPropertyChanged are generated data binding property ids
    public void setTbData(TakeAccountsData data){
        // The field is assigned before notifying because the binding re-reads every derived tb
        // getter, and each of them branches on tbData.
        tbData = data;

        notifyPropertyChanged(BR.tbFlSetVisibility);
        notifyPropertyChanged(BR.tbFlSetNoVisibility);
        notifyPropertyChanged(BR.tbFlSetGetVisibility);
        notifyPropertyChanged(BR.tbModeString);
        notifyPropertyChanged(BR.tbNumString);
        notifyPropertyChanged(BR.tbUserGetString);
        notifyPropertyChanged(BR.tbFlSetNoVisibility);
        notifyPropertyChanged(BR.tbCheckStatus);
        notifyPropertyChanged(BR.tbUserNoString);
        // Every data load overwrites the checked flag: status 0 checks the switch and stores
        // "true", and any other status stores "false". data must be non-null because getStatus is
        // called on it.
        setTbChecked(data.getStatus()==0);
    }

    /**
     * Same sequence as setTbData, but for the jd panels. The later jd getters differ from tb in
     * which accstatus values count as usable.
     */
    public void setJdData(TakeAccountsData data){
        jdData = data;
        notifyPropertyChanged(BR.jdFlSetVisibility);
        notifyPropertyChanged(BR.jdFlSetNoVisibility);
        notifyPropertyChanged(BR.jdFlSetGetVisibility);
        notifyPropertyChanged(BR.jdModeString);
        notifyPropertyChanged(BR.jdNumString);
        notifyPropertyChanged(BR.jdUserGetString);
        notifyPropertyChanged(BR.jdFlSetNoVisibility);
        notifyPropertyChanged(BR.jdCheckStatus);
        notifyPropertyChanged(BR.jdUserNoString);
        setJdChecked(data.getStatus()==0);
    }

    public void setMlsData(TakeAccountsData data){
        mlsData = data;
        notifyPropertyChanged(BR.mlsFlSetVisibility);
        notifyPropertyChanged(BR.mlsFlSetNoVisibility);
        notifyPropertyChanged(BR.mlsFlSetGetVisibility);
        notifyPropertyChanged(BR.mlsModeString);
        notifyPropertyChanged(BR.mlsNumString);
        notifyPropertyChanged(BR.mlsUserGetString);
        notifyPropertyChanged(BR.mlsFlSetNoVisibility);
        notifyPropertyChanged(BR.mlsCheckStatus);
        notifyPropertyChanged(BR.mlsUserNoString);
        setMlsChecked(data.getStatus()==0);
    }

    public void setMgjData(TakeAccountsData data){
        mgjData = data;
        notifyPropertyChanged(BR.mgjFlSetVisibility);
        notifyPropertyChanged(BR.mgjFlSetNoVisibility);
        notifyPropertyChanged(BR.mgjFlSetGetVisibility);
        notifyPropertyChanged(BR.mgjModeString);
        notifyPropertyChanged(BR.mgjNumString);
        notifyPropertyChanged(BR.mgjUserGetString);
        notifyPropertyChanged(BR.mgjFlSetNoVisibility);
        notifyPropertyChanged(BR.mgjCheckStatus);
        notifyPropertyChanged(BR.mgjUserNoString);
        setMgjChecked(data.getStatus()==0);
    }

    /**
     * Copies the four counts first, then walks the list. plat 1 goes to tb, 2 to mls, 3 to jd and
     * 4 to mgj; other codes are skipped because the switch has no default. When two entries share
     * a plat code, the later one replaces the earlier. A null or empty list calls no data setter,
     * so the platform fields keep what they held before. result itself must be non-null.
     */
    public void setTakeAccountsResult(TakeAccountsResult result){
        takeAccountsResult = result;
        tbplatnum = result.getTbplatnum();
        jdplatnum = result.getJdplatnum();
        mlsplatnum = result.getMlsplatnum();
        mgjplatnum = result.getMgjplatnum();


        takeAccountList = result.getList();

        if (takeAccountList!=null&&takeAccountList.size()>0){
            for (TakeAccountsData data : takeAccountList){
                // plat: 1 Taobao, 2 Meilishuo, 3 JD, 4 Mogujie
                switch (data.getPlat()){
                    case 1:
                        setTbData(data);
                        break;
                    case 2:
                        setMlsData(data);
                        break;
                    case 3:
                        setJdData(data);
                        break;
                    case 4:
                        setMgjData(data);
                        break;
                }
            }
        }

        // Rate and user id are not covered by the per-platform setters, so they are refreshed once
        // after the loop.
        notifyPropertyChanged(BR.rateString);
        notifyPropertyChanged(BR.userIdString);

    }

    /**
     * Example: a rate of 85 gives "完成率:85%".
     */
    @Bindable
    public String getRateString(){
        if (takeAccountsResult==null)
            return "";
        else
            return "完成率:"+String.valueOf(takeAccountsResult.getRate())+"%";
    }

    /**
     * Does not depend on the result; it reads the stored key_userid value from HmkApplication each
     * time the binding asks for it.
     */
    @Bindable
    public String getUserIdString(){
        return "ID:"+HmkApplication.getInstance().getAccountData("key_userid");
    }

    /**
     * Exactly one of the FlSet, FlSetNo and FlSetGet panels is VISIBLE at any time. FlSet shows
     * when no tb entry is loaded; otherwise accstatus picks FlSetNo or FlSetGet.
     */
    @Bindable
    public int getTbFlSetVisibility(){
        if (tbData==null)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    /**
     * The FlSet panel is checked first, so tbData is dereferenced only once it is known to be
     * non-null. For tb, accstatus 0 and 1 both hide this panel, while jd, mls and mgj accept only
     * 1. For example, accstatus 2 shows this panel.
     */
    @Bindable
    public int getTbFlSetNoVisibility(){
        if (getTbFlSetVisibility()==View.VISIBLE)
            return View.GONE;

        int accountStatus = tbData.getAccstatus();
         if (accountStatus==0||accountStatus==1){
            return View.GONE;
        }else{
                 return View.VISIBLE;
         }
    }

    /**
     * Visible only when an entry is loaded and FlSetNo is hidden, which for tb means accstatus is
     * 0 or 1.
     */
    @Bindable
    public int getTbFlSetGetVisibility(){
        if (getTbFlSetVisibility()==View.VISIBLE)
            return View.GONE;
        if (getTbFlSetNoVisibility()==View.VISIBLE)
            return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    public boolean getIsTbChecked() {
        return isTbChecked;
    }

    /**
     * Persists the choice as the string "true" or "false" under tb_dispatch_task_enabled so
     * getTbCheckStatus can read it back. Only isTbChecked is notified here, not tbCheckStatus.
     */
    public void setTbChecked(boolean tbChecked) {
        isTbChecked = tbChecked;
        if (this.isTbChecked){
            HmkApplication.getInstance().setAccountData("tb_dispatch_task_enabled","true");
        }else {
            HmkApplication.getInstance().setAccountData("tb_dispatch_task_enabled","false");
        }

        notifyPropertyChanged(BR.isTbChecked);
    }

    /**
     * Empty unless the Get panel is shown, which also guarantees that tbData is non-null for the
     * TaskDataUtil call.
     */
    @Bindable
    public String getTbModeString(){
        if (getTbFlSetGetVisibility()==View.GONE)
            return "";
        else
            return "淘宝任务模式:"+TaskDataUtil.getDispatchModeString(tbData);
    }

    /**
     * Reaching the else branch means accstatus is 0 or 1. Status 0 shows only the flow counts:
     * daynum_flow 3 and limit_day_flow 10 give "今日已接浏览3/10单". Status 1 puts the daynum/limit_day
     * pair in front of them.
     */
    @Bindable
    public String getTbNumString(){
        if (getTbFlSetGetVisibility()==View.GONE)
            return "";
        else {
            if (tbData.getAccstatus()==0)
                return String.format("今日已接浏览%d/%d单",tbData.getDaynum_flow(),tbData.getLimit_day_flow());
            else
                return String.format("今日已接垫付%d/%d单,浏览%d/%d单",tbData.getDaynum(),tbData.getLimit_day(),tbData.getDaynum_flow(),tbData.getLimit_day_flow());
        }
    }

    /**
     * Checked plus dispatching takes precedence and appends "(接单中)". Otherwise accstatus 1 shows
     * the bare user name, and accstatus 0 appends the status text from TaskDataUtil in
     * parentheses.
     */
    @Bindable
    public String getTbUserGetString(){

        if (getTbFlSetGetVisibility()==View.GONE)
            return "";
        if (isTbChecked&&isTaskDispatching){
            return tbData.getTbuser() + "(接单中)";
        }else {
            if (tbData.getAccstatus()==1)
                return tbData.getTbuser();
            else
                return tbData.getTbuser() +"("+ TaskDataUtil.getBuyerStatusString(tbData.getAccstatus())+")";
        }

    }

    /**
     * Reads the persisted key rather than isTbChecked, so it reflects the last value stored by
     * setTbChecked. It returns false whenever the Get panel is hidden.
     */
    @Bindable
    public boolean getTbCheckStatus(){
        if (getTbFlSetGetVisibility()==View.GONE){
            return false;
        }else {
            String tbDispatchTaskEnabled = HmkApplication.getInstance().getAccountData("tb_dispatch_task_enabled");
            return "true".equals(tbDispatchTaskEnabled);
        }
    }

    /**
     * Non-empty only while the FlSetNo panel shows, so the status text always describes an
     * accstatus other than 0 or 1.
     */
    @Bindable
    public String getTbUserNoString(){
        if (getTbFlSetNoVisibility()==View.GONE)
            return "";
        else {
                return tbData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(tbData.getAccstatus()) + ")";
        }
    }


    @Bindable
    public int getJdFlSetVisibility(){
        if (jdData==null)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    /**
     * Unlike tb, only accstatus 1 hides this panel, so a jd entry with accstatus 0 lands here
     * rather than in the Get panel.
     */
    @Bindable
    public int getJdFlSetNoVisibility(){
        if (getJdFlSetVisibility()==View.VISIBLE)
            return View.GONE;

        int accountStatus = jdData.getAccstatus();
        if (accountStatus==1){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    /**
     * Visible only for a loaded jd entry with accstatus 1, the single value that hides FlSetNo.
     */
    @Bindable
    public int getJdFlSetGetVisibility(){
        if (getJdFlSetVisibility()==View.VISIBLE)
            return View.GONE;
        if (getJdFlSetNoVisibility()==View.VISIBLE)
            return View.GONE;
        return View.VISIBLE;
    }


    @Bindable
    public boolean getIsJdChecked() {
        return isJdChecked;
    }

    public void setJdChecked(boolean jdChecked) {
        isJdChecked = jdChecked;
        if (isJdChecked){
            HmkApplication.getInstance().setAccountData("jd_dispatch_task_enabled","true");
        }else {
            HmkApplication.getInstance().setAccountData("jd_dispatch_task_enabled","false");
        }
        notifyPropertyChanged(BR.isJdChecked);
    }

    @Bindable
    public String getJdModeString(){
        if (getJdFlSetGetVisibility()==View.GONE)
            return "";
        else
            return "京东任务模式:"+TaskDataUtil.getDispatchModeString(jdData);
    }

    /**
     * jd shows only the daynum/limit_day pair, with no flow counts; daynum 2 and limit_day 5 give
     * "今日已接垫付2/5单".
     */
    @Bindable
    public String getJdNumString(){
        if (getJdFlSetGetVisibility()==View.GONE)
            return "";
        else
            return String.format("今日已接垫付%d/%d单",jdData.getDaynum(),jdData.getLimit_day());
    }

    /**
     * There is no accstatus branch because reaching this point implies accstatus 1, so the bare
     * name shows unless the platform is checked and dispatching.
     */
    @Bindable
    public String getJdUserGetString(){

        if (getJdFlSetGetVisibility()==View.GONE)
            return "";
        if (isJdChecked&&isTaskDispatching){
            return jdData.getTbuser() + "(接单中)";
        }else {
            return jdData.getTbuser();
        }
    }

    /**
     * Returns false while the Get panel is hidden; otherwise it compares the stored
     * jd_dispatch_task_enabled string with "true", so a missing value reads as unchecked.
     */
    @Bindable
    public boolean getJdCheckStatus(){
        if (getJdFlSetGetVisibility()==View.GONE){
            return false;
        }else {
            String jdDispatchTaskEnabled = HmkApplication.getInstance().getAccountData("jd_dispatch_task_enabled");
            return "true".equals(jdDispatchTaskEnabled);
        }
    }

    @Bindable
    public String getJdUserNoString(){
        if (getJdFlSetNoVisibility()==View.GONE)
            return "";
        else {
            return jdData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(jdData.getAccstatus()) + ")";
        }
    }

    /**
     * mgj panels follow the jd rules: FlSet when mgjData is null, FlSetNo for any accstatus other
     * than 1, and FlSetGet otherwise.
     */
    @Bindable
    public int getMgjFlSetVisibility(){
        if (mgjData==null)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    @Bindable
    public int getMgjFlSetNoVisibility(){
        if (getMgjFlSetVisibility()==View.VISIBLE)
            return View.GONE;

        int accountStatus = mgjData.getAccstatus();
        if (accountStatus==1){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getMgjFlSetGetVisibility(){
        if (getMgjFlSetVisibility()==View.VISIBLE)
            return View.GONE;
        if (getMgjFlSetNoVisibility()==View.VISIBLE)
            return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    public boolean getIsMgjChecked() {
        return isMgjChecked;
    }

    /**
     * Persists under mgj_dispatch_task_enabled; setMgjData calls it with status==0 on every load.
     */
    public void setMgjChecked(boolean mgjChecked) {
        isMgjChecked = mgjChecked;
        if (isMgjChecked){
            HmkApplication.getInstance().setAccountData("mgj_dispatch_task_enabled","true");
        }else {
            HmkApplication.getInstance().setAccountData("mgj_dispatch_task_enabled","false");
        }
        notifyPropertyChanged(BR.isMgjChecked);
    }

    @Bindable
    public String getMgjModeString(){
        if (getMgjFlSetGetVisibility()==View.GONE)
            return "";
        else
            return "蘑菇街任务模式:"+TaskDataUtil.getDispatchModeString(mgjData);
    }

    /**
     * Same counts format as jd, built from mgjData's daynum and limit_day.
     */
    @Bindable
    public String getMgjNumString(){
        if (getMgjFlSetGetVisibility()==View.GONE)
            return "";
        else
            return String.format("今日已接垫付%d/%d单",mgjData.getDaynum(),mgjData.getLimit_day());
    }

    @Bindable
    public String getMgjUserGetString(){

        if (getMgjFlSetGetVisibility()==View.GONE)
            return "";
        if (isMgjChecked&&isTaskDispatching){
            return mgjData.getTbuser() + "(接单中)";
        }else {
            return mgjData.getTbuser();
        }
    }

    @Bindable
    public boolean getMgjCheckStatus(){
        if (getMgjFlSetGetVisibility()==View.GONE){
            return false;
        }else {
            String mgjDispatchTaskEnabled = HmkApplication.getInstance().getAccountData("mgj_dispatch_task_enabled");
            return "true".equals(mgjDispatchTaskEnabled);
        }
    }

    /**
     * Only reached with accstatus other than 1, so the parenthesised text comes from TaskDataUtil
     * for a non-usable status.
     */
    @Bindable
    public String getMgjUserNoString(){
        if (getMgjFlSetNoVisibility()==View.GONE)
            return "";
        else {
            return mgjData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(mgjData.getAccstatus()) + ")";
        }
    }

    /**
     * mls panels also follow the jd rules: FlSet when mlsData is null, FlSetNo for any accstatus
     * other than 1, and FlSetGet otherwise.
     */
    @Bindable
    public int getMlsFlSetVisibility(){
        if (mlsData==null)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    @Bindable
    public int getMlsFlSetNoVisibility(){
        if (getMlsFlSetVisibility()==View.VISIBLE)
            return View.GONE;

        int accountStatus = mlsData.getAccstatus();
        if (accountStatus==1){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getMlsFlSetGetVisibility(){
        if (getMlsFlSetVisibility()==View.VISIBLE)
            return View.GONE;
        if (getMlsFlSetNoVisibility()==View.VISIBLE)
            return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    public boolean getIsMlsChecked() {
        return isMlsChecked;
    }

    /**
     * Persists under mls_dispatch_task_enabled; the mls CheckStatus getter reads this key back.
     */
    public void setMlsChecked(boolean mlsChecked) {
        isMlsChecked = mlsChecked;
        if (isMlsChecked){
            HmkApplication.getInstance().setAccountData("mls_dispatch_task_enabled","true");
        }else {
            HmkApplication.getInstance().setAccountData("mls_dispatch_task_enabled","false");
        }
        notifyPropertyChanged(BR.isMlsChecked);
    }

    @Bindable
    public String getMlsModeString(){
        if (getMlsFlSetGetVisibility()==View.GONE)
            return "";
        else
            return "美丽说任务模式:"+TaskDataUtil.getDispatchModeString(mlsData);
    }

    @Bindable
    public String getMlsNumString(){
        if (getMlsFlSetGetVisibility()==View.GONE)
            return "";
        else
            return String.format("今日已接垫付%d/%d单",mlsData.getDaynum(),mlsData.getLimit_day());
    }

    /**
     * As with jd and mgj, the "(接单中)" suffix needs both isMlsChecked and isTaskDispatching.
     */
    @Bindable
    public String getMlsUserGetString(){

        if (getMlsFlSetGetVisibility()==View.GONE)
            return "";
        if (isMlsChecked&&isTaskDispatching){
            return mlsData.getTbuser() + "(接单中)";
        }else {
            return mlsData.getTbuser();
        }
    }

    @Bindable
    public boolean getMlsCheckStatus(){
        if (getMlsFlSetGetVisibility()==View.GONE){
            return false;
        }else {
            String mlsDispatchTaskEnabled = HmkApplication.getInstance().getAccountData("mls_dispatch_task_enabled");
            return "true".equals(mlsDispatchTaskEnabled);
        }
    }

    @Bindable
    public String getMlsUserNoString(){
        if (getMlsFlSetNoVisibility()==View.GONE)
            return "";
        else {
            return mlsData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(mlsData.getAccstatus()) + ")";
        }
    }

    @Bindable
    public boolean getIsTaskDispatching() {
        return isTaskDispatching;
    }

    /**
     * Notifies every property that reads isTaskDispatching: the switch visibility, the four user
     * labels and the four enabled flags. Panel visibilities and CheckStatus values do not read it,
     * so they are not refreshed here.
     */
    public void setTaskDispatching(boolean taskDispatching) {
        isTaskDispatching = taskDispatching;

        notifyPropertyChanged(BR.isTaskDispatching);
        notifyPropertyChanged(BR.switchVisibility);
        notifyPropertyChanged(BR.tbUserGetString);
        notifyPropertyChanged(BR.jdUserGetString);
        notifyPropertyChanged(BR.mlsUserGetString);
        notifyPropertyChanged(BR.mgjUserGetString);
        notifyPropertyChanged(BR.tbFlSetEnabled);
        notifyPropertyChanged(BR.jdFlSetEnabled);
        notifyPropertyChanged(BR.mlsFlSetEnabled);
        notifyPropertyChanged(BR.mgjFlSetEnabled);
    }

    /**
     * GONE while dispatching and VISIBLE otherwise, so the switches disappear during dispatch.
     */
    @Bindable
    public int getSwitchVisibility(){ return isTaskDispatching? View.GONE:View.VISIBLE;}

    /**
     * All four FlSetEnabled getters return the same value: false while dispatching and true
     * otherwise.
     */
    @Bindable
    public boolean getTbFlSetEnabled(){
        return !isTaskDispatching;
    }
    @Bindable
    public boolean getJdFlSetEnabled(){
        return !isTaskDispatching;
    }
    @Bindable
    public boolean getMlsFlSetEnabled(){
        return !isTaskDispatching;
    }
    @Bindable
    public boolean getMgjFlSetEnabled(){
        return !isTaskDispatching;
    }
}
