/*
 * Turns the inherited task record into data-bound texts and flags for a paid task's detail view:
 * purchase details, payment, refund and comment information, and five status-gated steps. A
 * separate list supplies up to two add-on item rows. Status gates most fields: the pay time
 * appears from status 1, refund details from 2, and comment details and the enabled comment button
 * from 3. A one-second Handler tick re-fires only the countdown id until stopTimer clears it.
 * setTaskData and setmAddDatas each notify the ids derived from the data they change.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.utils.Util;

import java.util.List;

public class TaskDetailPayViewModel extends TaskDetailBaseViewModel {

    /**
     * Posts to the Looper of the thread that constructs this object. The runnable below reposts
     * itself every 1000 ms, so the countdown text is recomputed once per second.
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

    public TaskDetailPayViewModel() {
        handler.post(runnable);
    }

    /**
     * Must be called when the screen goes away. It removes every pending post on this handler, and
     * nothing else stops the reposting loop.
     */
    public void stopTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Add-on items shown as extra product rows; only indexes 0 and 1 are ever read. It is set
     * apart from taskData, so setTaskData does not refresh the row ids built from it.
     */
    protected List<AddData> mAddDatas;


    @Override
    public void setTaskData(TaskData taskData) {
        // The base class must store the record before these notifications, so that bound views
        // re-reading the getters see the new record rather than the previous one.
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.buyPriceString);
        notifyPropertyChanged(BR.buyCountString);
        notifyPropertyChanged(BR.buyMessageString);
        notifyPropertyChanged(BR.backMoneyModeString);
        notifyPropertyChanged(BR.hurryMoneyButtonEnabled);
        notifyPropertyChanged(BR.payTimeString);
        notifyPropertyChanged(BR.refundMoneyBankString);
        notifyPropertyChanged(BR.refundMoneyAccountString);
        notifyPropertyChanged(BR.refundTimeString);
        notifyPropertyChanged(BR.refundMoneyString);
        notifyPropertyChanged(BR.refundOrderIdString);
        notifyPropertyChanged(BR.refundBankString);
        notifyPropertyChanged(BR.refundNoteString);
        notifyPropertyChanged(BR.taskCommentTypeString);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.commentTypeString);
        notifyPropertyChanged(BR.commentButtonTextString);
        notifyPropertyChanged(BR.commentButtonEnabled);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.step4Enabled);
        notifyPropertyChanged(BR.step5Enabled);
        notifyPropertyChanged(BR.getTime);
    }

    @Bindable
    public String getGetTime() {
        if (taskData == null)
            return "";
        if (taskData.getStatus() != 0) //状态为0时才显示提交倒计时
            return "";
        try {
            // The countdown is the expiry parsed by Util minus the current wall-clock time. A past
            // expiry gives a negative value and hides the text, and any exception while parsing or
            // formatting also hides it.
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
    public boolean getStep1Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 0;
    }

    @Bindable
    public boolean getStep2Enabled() {
        if (taskData == null)
            return false;
        // Thresholds rise with status. At status 3, steps 1 to 3 are enabled and steps 4 and 5 are
        // not.
        return taskData.getStatus() >= 1;
    }

    @Bindable
    public boolean getStep3Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 3;
    }

    @Bindable
    public boolean getStep4Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 4;
    }

    @Bindable
    public boolean getStep5Enabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 5;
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
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the fixed no-message
        // line; any other message gets the order-message label in front.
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

        // Below status 1 the payment is unfinished, so a placeholder replaces the stored pay time.
        if (taskData.getStatus() < 1) {
            s = "未完成";
        } else {
            s = taskData.getPaytime();
        }
        return s;
    }

    @Bindable
    public String getRefundMoneyBankString() {
        if (taskData == null)
            return "";
        String s;
        // Hidden below status 2. From status 2 on, mode 1 means platform refund and any other mode
        // value means merchant refund.
        if (taskData.getStatus() < 2) {
            s = "";
        } else {
            if (taskData.getBackmoneymode() == 1) //平台返款
            {
                s = "平台返款";
            } else {
                s = "商家返款";
            }
        }
        return s;
    }

    @Bindable
    public String getRefundMoneyAccountString() {
        if (taskData == null)
            return "";
        String s;
        if (taskData.getStatus() < 2) {
            s = "";
        } else {
            if (taskData.getBackmoneymode() == 1) //平台返款
            {
                s = "示例平台本金账户";
            } else {
                // Merchant refunds show the refund account passed through Util.spiltBankAccount,
                // while platform refunds show a fixed platform account label.
                s = Util.spiltBankAccount(taskData.getRefundaccount());
            }
        }
        return s;
    }

    @Bindable
    public String getRefundBankString() {
        if (taskData == null)
            return "";
        String s;
        if (taskData.getStatus() < 2) {
            s = "";
        } else {
            // A bank name only applies to merchant refunds, so mode 1 yields an empty string.
            if (taskData.getBackmoneymode() == 1) //平台返款
                s = "";
            else
                s = taskData.getRefundbank();
        }
        return s;
    }

    @Bindable
    public Spanned getRefundNoteString() {
        if (taskData == null)
            return new SpannableString("");
        Spanned s;
        // There are three cases. Below status 2, and for platform refunds, the note is a plain
        // fixed notice. For merchant refunds at status 2 or above, it is parsed as HTML so the
        // bank name from getRefundBankString shows in red inside a longer sentence, which is why
        // the return type is Spanned.
        if (taskData.getStatus() < 2) {
            s = new SpannableString("平台规定商家48小时内操作返款");
            return s;
        }
        if (taskData.getBackmoneymode() == 1) {
            s = new SpannableString("平台规定商家48小时内操作返款");
        } else {
            s = Html.fromHtml(String.format("平台规定商家48小时内操作返款，请下载<font color='#e51c23'>%s</font>客户端查询到账情况，如遇节假日银行转账会有延迟，如有有问题请及时申诉，切勿随意退款。", getRefundBankString()));
        }
        return s;
    }

    @Bindable
    public String getRefundOrderIdString() {
        if (taskData == null)
            return "";
        String s;

        if (taskData.getStatus() < 2) {
            s = "";
        } else {
            s = taskData.getOtherplatorderid();
        }
        return s;
    }

    @Bindable
    public String getRefundTimeString() {
        if (taskData == null)
            return "";
        String s;

        if (taskData.getStatus() < 2) {
            s = "未完成";
        } else {
            s = taskData.getRefundtime();
        }
        return s;
    }

    @Bindable
    public String getRefundMoneyString() {
        if (taskData == null)
            return "";
        String s;

        if (taskData.getStatus() < 2) {
            s = "";
        } else {
            s = String.valueOf(taskData.getRefundprice());
            s = s + "元";
        }
        return s;
    }

    @Bindable
    public String getCommentTimeString() {
        if (taskData == null)
            return "";
        String s;

        // Comment time appears from status 3; earlier statuses show the unfinished placeholder.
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
        String s = "此单为";

        s += taskData.getTypeString();
        return s;
    }

    @Bindable
    public String getTaskCommentTypeString() {
        if (taskData == null)
            return "";

        String type = taskData.getTypeString();

        // A missing type, or the plain-praise type, gets the short requirement line. Any other
        // type gets a longer line that names the type twice and points to the review-requirement
        // button.
        if (TextUtils.isEmpty(type) || type.equals("普通好评")) {
            return String.format("评价要求：此单为%s", type);
        } else {
            return String.format("评价要求：此单为%s,签收前务必在App内查看商家评价要求后再去评价!%s要求在页面下方-'查看评价要求'按钮点开", type, type);
        }

    }

    @Bindable
    public String getBackMoneyModeString() {
        if (taskData == null)
            return "";
        String s;

        // Unlike the refund rows, this label ignores status and shows for every record.
        if (taskData.getBackmoneymode() == 1) {
            s = "平台返款";
        } else {
            s = "商家返款";
        }
        return s;
    }

    @Bindable
    public boolean getHurryMoneyButtonEnabled() {
        if (taskData == null)
            return false;
        // Any non-zero flag enables the hurry button, not only 1.
        return taskData.getCanhurry() != 0;
    }

    @Bindable
    public String getCommentButtonTextString() {
        if (taskData == null)
            return "";
        String s;

        // Text and enabled state use overlapping thresholds. Status 2 shows the requirements text
        // on a disabled button, status 3 shows the same text on an enabled button, and status 4 or
        // more shows the view-only text, still enabled.
        if (taskData.getStatus() <= 3) {
            s = "查看评价要求并操作";
        } else {
            s = "查看评价";
        }
        return s;
    }

    @Bindable
    public boolean getCommentButtonEnabled() {
        if (taskData == null)
            return false;
        return taskData.getStatus() >= 3;
    }


    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    public void setmAddDatas(List<AddData> mAddDatas) {
        // Stores the given reference and notifies all six row ids along with the list id, because
        // the row getters read this field directly.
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
        // A non-null list with at least one item shows row 1.
        return (mAddDatas.size() != 0) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getComShop1Price() {
        // Reusing the visibility check makes sure index 0 exists before get(0) is called.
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
        // Row 2 shows only when the list has exactly two items. With three or more items, row 2
        // stays hidden while row 1 still shows.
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
