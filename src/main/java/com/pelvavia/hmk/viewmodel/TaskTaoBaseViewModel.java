/*
 * Turns a task's data and its related records into display strings, spans and View visibility
 * values for an Android data-binding layout. Callers push data in through the setters:
 * setTaskData, setKeywordData, setTuwenData, setmAddDatas and setSkuDatas. Each setter stores its
 * value and fires notifyPropertyChanged for every bindable getter that reads it, so the layout
 * re-queries those getters. The getters compute their results on each call from the shared fields
 * and return an empty string or View.GONE while the data they need is null. setTaskData also picks
 * a RulemsgResult, whose messages feed the note and step strings.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.RulemsgResult;
import com.pelvavia.hmk.data.SkuData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.utils.ViewUtil;

import java.util.List;
import java.util.regex.Matcher;

/**
 * A base view model with protected data fields, so subclasses can read the same task state.
 * Bindable getters that derive from other getters, such as the comShop and limit strings, call the
 * matching visibility getter first and rely on its guards before indexing lists or reading
 * taskData.
 */
public class TaskTaoBaseViewModel extends BaseObservable {

    /**
     * The main task record, and the source for most getters. Null until setTaskData is called, and
     * nearly every getter checks for that.
     */
    protected TaskData taskData;
    protected KeywordData keywordData;
    /**
     * Extra items bought with the task. Only index 0 and index 1 are read, by the comShop1 and
     * comShop2 getters.
     */
    protected List<AddData> mAddDatas;
    protected TuwenData tuwenData;
    /**
     * Attribute name/value pairs joined by getJDSkuString. They are shown only when plat is 3 and
     * the list is non-empty.
     */
    protected List<SkuData> skuDatas;

    // error check
    private boolean isKeywordInputRight = false;
    /**
     * These validation flags all start false and are plain fields, not bindable ones: their
     * setters fire no property-change notification, so a caller must read them directly rather
     * than through a binding.
     */
    private boolean isFindInputRight = false;

    public boolean isCheckUrlRight() {
        return isCheckUrlRight;
    }

    public void setCheckUrlRight(boolean checkUrlRight) {
        isCheckUrlRight = checkUrlRight;
    }

    private boolean isCheckUrlRight = false;

    public boolean isAdd1InputNeedCheck() {
        return isAdd1InputNeedCheck;
    }

    public void setAdd1InputNeedCheck(boolean add1InputNeedCheck) {
        isAdd1InputNeedCheck = add1InputNeedCheck;
    }

    public boolean isAdd2InputNeedCheck() {
        return isAdd2InputNeedCheck;
    }

    public void setAdd2InputNeedCheck(boolean add2InputNeedCheck) {
        isAdd2InputNeedCheck = add2InputNeedCheck;
    }

    private boolean isAdd1InputNeedCheck = false;
    private boolean isAdd2InputNeedCheck = false;

    public boolean isKeywordInputRight() {
        return isKeywordInputRight;
    }

    public void setKeywordInputRight(boolean keywordInputRight) {
        isKeywordInputRight = keywordInputRight;
    }

    public boolean isFindInputRight() {
        return isFindInputRight;
    }

    public void setFindInputRight(boolean findInputRight) {
        isFindInputRight = findInputRight;
    }

    public boolean isCompare1InputRight() {
        return isCompare1InputRight;
    }

    public void setCompare1InputRight(boolean compare1InputRight) {
        isCompare1InputRight = compare1InputRight;
    }

    public boolean isCompare2InputRight() {
        return isCompare2InputRight;
    }

    public void setCompare2InputRight(boolean compare2InputRight) {
        isCompare2InputRight = compare2InputRight;
    }

    public boolean isInside1InputRight() {
        return isInside1InputRight;
    }

    public void setInside1InputRight(boolean inside1InputRight) {
        isInside1InputRight = inside1InputRight;
    }

    public boolean isInside2InputRight() {
        return isInside2InputRight;
    }

    public void setInside2InputRight(boolean inside2InputRight) {
        isInside2InputRight = inside2InputRight;
    }

    public boolean isAdd1InputRight() {
        return isAdd1InputRight;
    }

    public void setAdd1InputRight(boolean add1InputRight) {
        isAdd1InputRight = add1InputRight;
    }

    public boolean isAdd2InputRight() {
        return isAdd2InputRight;
    }

    public void setAdd2InputRight(boolean add2InputRight) {
        isAdd2InputRight = add2InputRight;
    }

    private boolean isCompare1InputRight = false;
    private boolean isCompare2InputRight = false;
    private boolean isInside1InputRight = false;
    private boolean isInside2InputRight = false;

    private boolean isAdd1InputRight = false;
    private boolean isAdd2InputRight = false;


    /**
     * Fires change events only for the two SKU properties that read skuDatas. There is no bindable
     * getter for the list itself.
     */
    public void setSkuDatas(List<SkuData> mSkuDatas) {
        this.skuDatas = mSkuDatas;
        notifyPropertyChanged(BR.jDSkuLayoutVisibility);
        notifyPropertyChanged(BR.jDSkuString);
    }

    private RulemsgResult ruleMsg;

    @Bindable
    public TaskData getTaskData() {
        return taskData;
    }

    /**
     * The field is assigned before setRuleMsg runs, because setRuleMsg and getIsScreenShotMode
     * both read it. The notifications fire after the rule message is chosen, so getNoteString and
     * the step getters see the new ruleMsg when the layout re-reads them. The argument must be
     * non-null, because setRuleMsg dereferences it with no check.
     */
    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
        setRuleMsg();
        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.searchPrice);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.sname);
        notifyPropertyChanged(BR.priceRange);
        notifyPropertyChanged(BR.taoKeyPic);
        notifyPropertyChanged(BR.taoKeyButtonTitleString);
        notifyPropertyChanged(BR.taoKeyVisibility);
        notifyPropertyChanged(BR.city);
        notifyPropertyChanged(BR.spec1);
        notifyPropertyChanged(BR.taskTypeStringDetailString);
        notifyPropertyChanged(BR.actionExampleVisibility);
        notifyPropertyChanged(BR.ownTaskRequireVisibility);
        notifyPropertyChanged(BR.limitAgeVisibility);
        notifyPropertyChanged(BR.limitAgeString);
        notifyPropertyChanged(BR.limitCollectionVisibility);
        notifyPropertyChanged(BR.limitCollectionString);
        notifyPropertyChanged(BR.limitHBVisibility);
        notifyPropertyChanged(BR.limitHBString);
        notifyPropertyChanged(BR.limitHBTitleString);
        notifyPropertyChanged(BR.limitHBTitleNoteString);
        notifyPropertyChanged(BR.limitLevelVisibility);
        notifyPropertyChanged(BR.limitLevelString);
        notifyPropertyChanged(BR.limitPlaceVisibility);
        notifyPropertyChanged(BR.limitPlaceString);
        notifyPropertyChanged(BR.limitSexVisibility);
        notifyPropertyChanged(BR.limitSexString);
        notifyPropertyChanged(BR.limitBackVisibility);
        notifyPropertyChanged(BR.limitBackString);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.noteString);
        notifyPropertyChanged(BR.step1NoteString);
        notifyPropertyChanged(BR.step2NoteString);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.dealPrice);
        notifyPropertyChanged(BR.buyNumString);
        notifyPropertyChanged(BR.buyNumSpec1String);
        notifyPropertyChanged(BR.message1String);
        notifyPropertyChanged(BR.typeString);
        notifyPropertyChanged(BR.step3NoteString);
        notifyPropertyChanged(BR.allPayMoneyString);
        notifyPropertyChanged(BR.checkLayoutVisibility);
        notifyPropertyChanged(BR.sellerWangWangString);
        notifyPropertyChanged(BR.pasteButtonVisibility);
        notifyPropertyChanged(BR.isScreenShotMode);
        notifyPropertyChanged(BR.answerTipString);
        notifyPropertyChanged(BR.tbSellerNameString);
        notifyPropertyChanged(BR.tbShopNameString);
        notifyPropertyChanged(BR.tbShopNameCheckString);
        notifyPropertyChanged(BR.needChatString);
    }

    /**
     * Selects the rule message set. When both is_add and is_limit_back are non-zero, rule result
     * 99 wins. When the task is not in screenshot mode, isFlowTask chooses result 13 or 12.
     * Otherwise the task_type itself is the lookup key. Example: a task with is_add 0 and
     * screenshot 1 looks up getRuleResult(task_type). The result may be null, and the note getters
     * handle that case.
     */
    private void setRuleMsg() {
        if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            ruleMsg = HmkApplication.getInstance().getRuleResult(99);
        } else if (!getIsScreenShotMode()) {
            if (TaskDataUtil.isFlowTask(taskData.getTask_type())) {
                ruleMsg = HmkApplication.getInstance().getRuleResult(13);
            } else {
                ruleMsg = HmkApplication.getInstance().getRuleResult(12);
            }
        } else {
            ruleMsg = HmkApplication.getInstance().getRuleResult(taskData.getTask_type());
        }
    }

    @Bindable
    public KeywordData getKeywordData() {
        return keywordData;
    }

    /**
     * Both position strings and the keyword are refreshed. getPersonNumberString also needs
     * taskData, so it stays empty until both records are set.
     */
    public void setKeywordData(KeywordData keywordData) {
        this.keywordData = keywordData;
        notifyPropertyChanged(BR.keywordData);
        notifyPropertyChanged(BR.positionString);
        notifyPropertyChanged(BR.personNumberString);
        notifyPropertyChanged(BR.keyword);
    }

    @Bindable
    public TuwenData getTuwenData() {
        return tuwenData;
    }

    public void setTuwenData(TuwenData tuwenData) {
        this.tuwenData = tuwenData;
        notifyPropertyChanged(BR.tuwenData);
        notifyPropertyChanged(BR.tuwenSpec1String);
    }

    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    /**
     * Any list change can flip the comShop visibilities and their price and count strings. The
     * order-id hint and note strings are notified here as well.
     */
    public void setmAddDatas(List<AddData> mAddDatas) {
        this.mAddDatas = mAddDatas;
        notifyPropertyChanged(BR.mAddDatas);
        notifyPropertyChanged(BR.comShop1Visibility);
        notifyPropertyChanged(BR.comShop2Visibility);
        notifyPropertyChanged(BR.comShop1BuyNum);
        notifyPropertyChanged(BR.comShop2BuyNum);
        notifyPropertyChanged(BR.comShop1Price);
        notifyPropertyChanged(BR.comShop2Price);
        notifyPropertyChanged(BR.comNoteVisibility);
        notifyPropertyChanged(BR.pickOrderIdHintString);
        notifyPropertyChanged(BR.pickOrderIdNoteString);
    }

    @Bindable
    public String getSearchPrice() {
        if (taskData == null) {
            return "";
        }
        // The string concatenation simply appends the unit to whatever getTbprice returns. The
        // same pattern is used by getDealPrice and getBuyNumString.
        return taskData.getTbprice() + "元";
    }

    @Bindable
    public String getDealPrice() {
        if (taskData == null) {
            return "";
        }
        return taskData.getPrice() + "元";
    }

    @Bindable
    public String getBuyNumString() {
        if (taskData == null) {
            return "";
        }
        return taskData.getBuynum() + "件";
    }

    @Bindable
    public String getBuyNumSpec1String() {
        if (taskData == null) {
            return "";
        }
        // The extra-item parts appear only when the comShop getters return non-empty text.
        // Example: buynum 2 with a single add item of buynum 1 gives "目标商品2件,附加商品一1件". With two
        // items, the second part is appended after the first.
        return String.format("目标商品%s件%s%s", String.valueOf(taskData.getBuynum()),
                TextUtils.isEmpty(getComShop1BuyNum()) ? "" : ",附加商品一" + getComShop1BuyNum(),
                TextUtils.isEmpty(getComShop2BuyNum()) ? "" : ",附加商品二" + getComShop2BuyNum());
    }

    @Bindable
    public String getTuwenSpec1String() {
        if (tuwenData == null) {
            return "";
        }
        // A null or empty spec1 both map to "", so the view never receives null.
        if (TextUtils.isEmpty(tuwenData.getSpec1())) {
            return "";
        }
        return tuwenData.getSpec1();
    }

    @Bindable
    public String getMessage1String() {
        if (taskData == null) {
            return "";
        }
        if (taskData.getMessage1() != null) {
            return taskData.getMessage1();
        }
        return "";
    }

    @Bindable
    public String getTypeString() {

        if (taskData == null) {
            return "";
        }

        // When is_refundtype is 1, the type text is suppressed entirely, even if taskData carries
        // one.
        if (taskData.getIs_refundtype() == 1) {
            return "";
        }

        if (taskData.getTypeString() != null) {
            return taskData.getTypeString();
        }
        return "";

    }

    @Bindable
    public String getAllPayMoneyString() {

        if (taskData == null) {
            return "";
        }
        // Shows getAllprice converted with String.valueOf. The sentence around it asks the user to
        // enter the amount actually paid.
        return String.format("应垫付金额参考：%s元 (请按实际垫付金额填写)", String.valueOf(taskData.getAllprice()));

    }


    @Bindable
    public String getPriceRange() {
        if (taskData == null) {
            return "";
        }
        // Two cases mean no price filter: a range of at least 0 to 99999, or a max of 0. Example:
        // min 0 and max 99999 give "无需筛选价格". min 10 and max 50 give both bounds, each formatted by
        // Util.doubleTrans and joined with "~".
        if ((taskData.getMinprice() <= 0 && taskData.getMaxprice() >= 99999) || taskData.getMaxprice() == 0) {
            return "无需筛选价格";
        }
        return Util.doubleTrans(taskData.getMinprice()) + "~" + Util.doubleTrans(taskData.getMaxprice());
    }

    @Bindable
    public String getTaskTypeStringDetailString() {
        if (taskData == null) {
            return "";
        }
        return TaskDataUtil.getTaskTypeString2(taskData);
    }

    @Bindable
    public String getPositionString() {
        if (keywordData == null) {
            return "";
        }
        // Returns the keyword's sortmsg. The similarly named getPersonNumberString returns
        // getPosition instead.
        return keywordData.getSortmsg();
    }


    @Bindable
    public String getPersonNumberString() {
        if (keywordData == null) {
            return "";
        }
        if (taskData == null) {
            return "";
        }
        // Requires both keywordData and taskData, although only keywordData is read for the value.
        return keywordData.getPosition();
    }

    /**
     * The isTMallTask check comes before the plat checks, so a task it accepts gets the kaitianmao
     * drawable whatever its plat is. Plat values 2, 3 and 4 each have their own drawable. Any
     * other plat, or a null task, falls back to zcrw_fuzhilianjie.
     */
    @Bindable
    public Drawable getTaoKeyPic() {
        if (taskData == null) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fuzhilianjie);
        }
        if (TaskDataUtil.isTMallTask(taskData))
            return ViewUtil.getDrawableResourceInteger(R.drawable.kaitianmao);
        if (taskData.getPlat() == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fzlj_meilishuo);
        }
        if (taskData.getPlat() == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.dakaijd);
        }
        if (taskData.getPlat() == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.dakaimogu);
        } else {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fuzhilianjie);
        }
    }

    /**
     * The branches mirror getTaoKeyPic exactly, so the button title and the button image always
     * change together. Keep the two methods in step when adding a plat.
     */
    @Bindable
    public String getTaoKeyButtonTitleString() {
        if (taskData == null) {
            return "打开淘宝";
        }
        if (TaskDataUtil.isTMallTask(taskData))
            return "打开天猫";
        if (taskData.getPlat() == 2) {
            return "打开美丽说";
        }
        if (taskData.getPlat() == 3) {
            return "打开京东";
        }
        if (taskData.getPlat() == 4) {
            return "打开蘑菇街";
        } else {
            return "打开淘宝";
        }
    }

    /**
     * Tasks that isPCTask accepts hide the open-app button. Every other task with data shows it.
     */
    @Bindable
    public int getTaoKeyVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        if (TaskDataUtil.isPCTask(taskData.getTask_type())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public int getJDSkuLayoutVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        if (taskData.getPlat() != 3) {
            return View.GONE;
        }
        // Visible only when plat is 3 and at least one SKU entry exists. getJDSkuString relies on
        // this guard before iterating.
        return skuDatas != null && skuDatas.size() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getJDSkuString() {
        // This guard ensures skuDatas is non-null and non-empty before the loop. Each pair becomes
        // "【name：value】", with a newline between entries and none after the last. Example: two
        // entries a/1 and b/2 give "【a：1】\n【b：2】".
        if (getJDSkuLayoutVisibility() == View.GONE)
            return "";
        StringBuilder mStringBuilder = new StringBuilder();
        for (int i = 0; i < skuDatas.size(); i++) {
            SkuData mSkuData = skuDatas.get(i);
            String key = mSkuData.getAttr_name();
            String value = mSkuData.getAttr_value();
            if (i != skuDatas.size() - 1) {
                mStringBuilder.append(String.format("【%s：%s】\n", key, value));
            } else {
                mStringBuilder.append(String.format("【%s：%s】", key, value));
            }
        }
        return mStringBuilder.toString();
    }

    /////////////////////////////////////////// 限制属性 /////////////////////////////////////////////////////
    @Bindable
    public int getOwnTaskRequireVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // is_add is the master switch for the whole restriction section. When it is 0, every limit
        // visibility below is GONE and every limit string is empty.
        if (taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getLimitPlaceVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            // Each limit row follows the same rule: it is visible only when is_add is non-zero and
            // its own flag is non-zero.
            if (taskData.getIs_limit_province() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

    }

    @Bindable
    public String getLimitPlaceString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }
        if (getLimitPlaceVisibility() == View.GONE) {
            return "";
        }
        // Wraps the province text from taskData in a sentence that accepts orders from everywhere
        // except the listed provinces.
        return "除" + taskData.getLimit_province() + "外可接单";
    }

    @Bindable
    public int getLimitAgeVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_age() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getLimitAgeString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }
        if (getLimitAgeVisibility() == View.GONE) {
            return "";
        }
        String ageStr = "";
        // Maps is_limit_age codes 1, 2 and 3 to fixed age bands. The chosen band is wrapped in
        // "限…可接单".
        if (taskData.getIs_limit_age() == 1) {
            ageStr = "18-25岁";
        } else if (taskData.getIs_limit_age() == 2) {
            ageStr = "26-35岁";
        } else if (taskData.getIs_limit_age() == 3) {
            ageStr = "35岁以上";
        }
        return "限" + ageStr + "可接单";
    }

    @Bindable
    public int getLimitSexVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_sex() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

    }

    @Bindable
    public String getLimitSexString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }

        if (getLimitSexVisibility() == View.GONE) {
            return "";
        }

        // A value of 1 selects the male text. Any other non-zero value reaches the female branch,
        // because 0 was already filtered out by the visibility check.
        if (taskData.getIs_limit_sex() == 1) {
            return "限男性可接单";
        } else {
            return "限女性可接单";
        }
    }

    @Bindable
    public int getLimitHBVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_hb() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

    }

    @Bindable
    public String getLimitHBString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }

        if (getLimitHBVisibility() == View.GONE) {
            return "";
        }

        // For plat 3 the restriction names the 白条 credit option. Every other plat names 花呗. The
        // title and note getters below make the same choice.
        if (taskData.getPlat() == 3) {
            return "限白条用户可接单";
        } else {
            return "限花呗用户可接单";
        }
    }

    @Bindable
    public String getLimitHBTitleString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }

        if (getLimitHBVisibility() == View.GONE) {
            return "";
        }
        return taskData.getPlat() == 3 ? "白条限制" : "花呗限制";
    }

    @Bindable
    public String getLimitHBTitleNoteString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }
        if (getLimitHBVisibility() == View.GONE) {
            return "";
        }
        return taskData.getPlat() == 3 ? "(不可使用白条付款)" : "(不可使用花呗付款)";
    }

    @Bindable
    public int getLimitLevelVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_tblevel() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getLimitLevelString() {
        if ((taskData == null || taskData.getIs_add() == 0)) {
            return "";
        }

        if (getLimitLevelVisibility() == View.GONE) {
            return "";
        }

        // A task_type of 1 always yields the diamond-account text, before the level code is even
        // consulted.
        if (taskData.getTask_type() == 1) {
            return "限钻号接单";
        }

        // Level codes 1 through 5 map to membership tiers. Any other code falls through to an
        // empty string, even though the row is visible.
        switch (taskData.getIs_limit_tblevel()) {
            case 1:
                return "限注册会员接单";
            case 2:
                return "限铜牌会员接单";
            case 3:
                return "限银牌会员接单";
            case 4:
                return "限金牌会员接单";
            case 5:
                return "限钻石会员接单";
        }
        return "";
    }

    @Bindable
    public int getLimitCollectionVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_fav() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getLimitCollectionString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitCollectionVisibility() == View.GONE) {
            return "";
        }
        return "限收藏或加购过该商品的账号接单";
    }

    /**
     * Returns CharSequence so the result can be either a plain String or a span. An empty or null
     * remark gets a default "no extra requirements" text.
     */
    @Bindable
    public CharSequence getRemarkString() {
        if (taskData == null) {
            return "";
        }
        String remark = taskData.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            // Patterns.WEB_URL finds only the first URL in the remark, so only that URL becomes
            // clickable. The span range is the URL's text position located by indexOf.
            final Matcher matcher = Patterns.WEB_URL.matcher(remark);
            if (matcher.find()) {
                final String url = matcher.group();
                int start = remark.indexOf(url);

                SpannableString clickString = new SpannableString(remark);
                clickString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Tapping the link copies the URL to the clipboard through the application
                        // context and shows a long toast. The link is not opened.
                        Util.clipString(HmkApplication.getInstance(), url);
                        Util.displayToastLong(HmkApplication.getInstance(), "链接已复制！");
                    }
                }, start, start + url.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return clickString;
            } else {
                return remark;
            }
        } else {
            return "此商家没有额外要求";
        }
    }

    @Bindable
    public int getLimitBackVisibility() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        } else {
            if (taskData.getIs_limit_back() == 0) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getLimitBackString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitBackVisibility() == View.GONE) {
            return "";
        }
        // getLimit_backdays is inserted as-is to form the "only users whose last purchase was N
        // days ago" sentence.
        return String.format("距上次购买该商品%s天后的用户可以接手", taskData.getLimit_backdays());
    }

    @Bindable
    public int getActionExampleVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // Both branches return VISIBLE, so the example section is shown for every task whose data
        // has been set.
        if (taskData.getTask_type() == 10 || taskData.getTask_type() == 11) {
            return View.VISIBLE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getNoteString() {
        if (taskData == null) {
            return "";
        }
        // Uses msg1 of the rule chosen in setRuleMsg. When istmallflow is 1, every "淘宝" becomes
        // "天猫". The pattern has no regex metacharacters, so replaceAll behaves as a literal
        // replacement here.
        if (ruleMsg != null && ruleMsg.getMsg1() != null) {
            String noteString = ruleMsg.getMsg1();
            if (taskData.getIstmallflow() == 1) {
                if (noteString.contains("淘宝")) {
                    noteString = noteString.replaceAll("淘宝", "天猫");
                }
            }
            return noteString;
        } else {
            return "";
        }
    }

    // 处理买手匹配的文案
    @Bindable
    public Spanned getStep1NoteString() {
        if (taskData == null) {
            return new SpannableString("");
        }
        if (ruleMsg != null && ruleMsg.getMsg2() != null) {
            // Works on msg2 of the current rule, first applying the same "淘宝" to "天猫" swap as
            // getNoteString. The span is rebuilt after each rewrite so that it wraps the final
            // text.
            String tipsString = ruleMsg.getMsg2();
            SpannableString s = new SpannableString(tipsString);
            if (taskData.getIstmallflow() == 1) {
                if (tipsString.contains("淘宝")) {
                    tipsString = tipsString.replaceAll("淘宝", "天猫");
                    s = new SpannableString(tipsString);
                }
            }
            if (tipsString.contains("#buyerid#")) {
                String username = taskData.getTbuser() == null ? "" : taskData.getTbuser();
                // The highlight starts where the first placeholder stood.
                int start = tipsString.indexOf("#buyerid#");
                tipsString = tipsString.replace("#buyerid#", username);
                s = new SpannableString(tipsString);
                // A null tbuser is treated as "", which gives a zero-length colour span.
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5722")), start, start + username.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return s;
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public Spanned getStep2NoteString() {
        if (taskData == null) {
            return new SpannableString("");
        }
        if (ruleMsg != null && ruleMsg.getMsg3() != null) {
            // Same procedure as getStep1NoteString, applied to msg3: the 天猫 swap, then the
            // buyer-name substitution with the first occurrence highlighted in #ff5722.
            String tipsString = ruleMsg.getMsg3();
            SpannableString s = new SpannableString(tipsString);
            if (taskData.getIstmallflow() == 1) {
                if (tipsString.contains("淘宝")) {
                    tipsString = tipsString.replaceAll("淘宝", "天猫");
                    s = new SpannableString(tipsString);
                }
            }
            if (tipsString.contains("#buyerid#")) {
                String username = taskData.getTbuser() == null ? "" : taskData.getTbuser();
                int start = tipsString.indexOf("#buyerid#");
                tipsString = tipsString.replace("#buyerid#", username);
                s = new SpannableString(tipsString);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5722")), start, start + username.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return s;
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public Spanned getStep3NoteString() {
        if (taskData == null) {
            return new SpannableString("");
        }
        if (ruleMsg != null && ruleMsg.getMsg4() != null) {
            // Same procedure again, applied to msg4. The three step methods must stay in sync if
            // the placeholder or the colour changes.
            String tipsString = ruleMsg.getMsg4();
            SpannableString s = new SpannableString(tipsString);
            if (taskData.getIstmallflow() == 1) {
                if (tipsString.contains("淘宝")) {
                    tipsString = tipsString.replaceAll("淘宝", "天猫");
                    s = new SpannableString(tipsString);
                }
            }
            if (tipsString.contains("#buyerid#")) {
                String username = taskData.getTbuser() == null ? "" : taskData.getTbuser();
                int start = tipsString.indexOf("#buyerid#");
                tipsString = tipsString.replace("#buyerid#", username);
                s = new SpannableString(tipsString);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5722")), start, start + username.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return s;
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public int getAttachTaskVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // The attached-task section appears only for type 4. Every other type, and a null task,
        // hides it.
        if (taskData.getType() == 4) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getComShop1Visibility() {
        if (mAddDatas == null) {
            return View.GONE;
        } else if (mAddDatas.size() != 0) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getComShop1Price() {
        // The visibility check guarantees index 0 exists. getComShop1BuyNum relies on the same
        // guard.
        if (getComShop1Visibility() == View.GONE)
            return "";
        return mAddDatas.get(0).getPrice() + "元";
    }

    @Bindable
    public String getComShop1BuyNum() {
        if (getComShop1Visibility() == View.GONE)
            return "";
        return mAddDatas.get(0).getBuynum() + "件";
    }

    @Bindable
    public int getComShop2Visibility() {
        if (mAddDatas == null) {
            return View.GONE;
        } else if (mAddDatas.size() == 2) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getComShop2Price() {
        // The exact-size-two check guarantees index 1 exists, for both the price and the count
        // getters.
        if (getComShop2Visibility() == View.GONE)
            return "";
        return mAddDatas.get(1).getPrice() + "元";
    }

    @Bindable
    public String getComShop2BuyNum() {
        if (getComShop2Visibility() == View.GONE)
            return "";
        return mAddDatas.get(1).getBuynum() + "件";
    }

    @Bindable
    public int getComNoteVisibility() {
        // The extra-item note follows slot 1, so it appears whenever at least one add item exists.
        return getComShop1Visibility();
    }

    @Bindable
    public int getCheckLayoutVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // isCheckLinkUrl decides by task_type whether the link-check section shows. The seller
        // name getter depends on this result.
        if (!TaskDataUtil.isCheckLinkUrl(taskData.getTask_type())) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getSellerWangWangString() {
        if (getCheckLayoutVisibility() == View.GONE)
            return "";
        // Plat 3 always shows a store-name label, even when the seller name is empty. Other plats
        // show the seller's chat name, or fall back to "请看第二步" when that name is empty.
        if (taskData.getPlat() == 3) {
            return "商家店铺名称:" + taskData.getSelltbuser();
        } else {
            if (!TextUtils.isEmpty(taskData.getSelltbuser())) {
                return "商家旺旺名:" + taskData.getSelltbuser();
            }
            return "请看第二步";
        }
    }

    @Bindable
    public String getPickOrderIdHintString() {
        if (taskData == null)
            return "";
        // Both order-id texts insert the platform label from getPlatString. The hint asks the user
        // to paste that platform's order number.
        String plat = TaskDataUtil.getPlatString(taskData.getPlat());
        return String.format("请粘贴%s订单编号", plat);
    }

    @Bindable
    public String getPickOrderIdNoteString() {
        if (taskData == null)
            return "";
        int plat = taskData.getPlat();
        // Plats 1 and 3 say the number can be copied from the order details. Every other plat says
        // it can be viewed there.
        if (plat == 1 || plat == 3) {
            return String.format("订单编号可在%s订单详情中复制", TaskDataUtil.getPlatString(taskData.getPlat()));
        }
        return String.format("订单编号可在%s订单详情中查看", TaskDataUtil.getPlatString(taskData.getPlat()));
    }


    @Bindable
    public int getPasteButtonVisibility() {
        if (taskData == null)
            return View.GONE;
        int plat = taskData.getPlat();
        // The paste button is shown for plats 1 through 4. Any other plat, or a null task, hides
        // it.
        if (plat == 1 || plat == 3 || plat == 2 || plat == 4) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public boolean getIsScreenShotMode() {
        // A null task counts as screenshot mode. Otherwise only a screenshot value of 1 does.
        // setRuleMsg calls this only after taskData is set.
        if (taskData == null)
            return true;
        if (taskData.getScreenshot() == 1) {
            return true;
        }
        return false;
    }

    @Bindable
    public String getAnswerTipString() {
        if (taskData == null)
            return "";
        String tips = taskData.getAnswerTips();
        if (TextUtils.isEmpty(tips)) {
            return "";
        }
        // Appends the tip's character count, taken from String.length, which counts UTF-16 units.
        // Example: "abc" gives "abc(一共3个字)".
        return String.format("%s(一共%s个字)", tips, tips.length());
    }

    @Bindable
    public String getTbShopNameString() {
        if (taskData == null) {
            return "";
        }
        // Unlike most getters here, this one does not check the shop name for null before
        // concatenating it. The check and seller variants below behave the same way.
        return "店铺名：" + taskData.getTbshopname();
    }

    @Bindable
    public String getTbShopNameCheckString() {
        if (taskData == null) {
            return "";
        }
        return "务必核对店铺名：" + taskData.getTbshopname();
    }

    @Bindable
    public String getTbSellerNameString() {
        if (taskData == null)
            return "";
        return "掌柜名：" + taskData.getSelltbuser();
    }

    @Bindable
    public String getNeedChatString() {
        if (taskData == null)
            return "";
        // A needChat value of 1 says a chat is required. Any other value, including 0, says it is
        // not.
        return taskData.getNeedChat() == 1 ? "需要假聊" : "不需要假聊";
    }


}
