/*
 * Turns a user record, a bank card record and a list of buyer accounts into the texts, colors and
 * visibility values of a data-bound account screen. Each setter stores its record and then calls
 * notifyPropertyChanged for every bindable getter derived from it. A getter added later must also
 * be added to that setter's list, or the view will not refresh it. Every getter accepts a null
 * record and falls back to an empty text or an unbound or required state. The buyer summary is
 * computed once per setBuyerList into buyerStatusDetailInteger, while the per-platform getters
 * rescan the list on every call.
 */
package com.pelvavia.hmk.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.pelvavia.hmk.BR;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BankData;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.utils.ViewUtil;

import java.util.List;

public class AccountViewModel extends BaseObservable {

    private UserData userData;

    private BankData bankData;

    /**
     * Replaced only as a whole by setBuyerList. Changing the list in place neither recomputes the
     * cached summary nor notifies the view.
     */
    private List<BuyerData> buyerList;

    /**
     * Values of UserData.getIstatus() compared by the ID-card getters. A status outside 0 to 3
     * reads as failed in the text and grey in the color.
     */
    public static final int IDCARD_UNCOMMIT = 0;
    public static final int IDCARD_UNAUDITED = 1;
    public static final int IDCARD_UNAPPROVED = 2;
    public static final int IDCARD_APPROVED = 3;

    /**
     * Summary code 0 to 4 for type-1 buyer accounts, read by the three buyer summary getters. It
     * starts at 4, so before setBuyerList is called the summary shows "未绑定" with a "必填" tag.
     */
    private int buyerStatusDetailInteger = 4; //用来计算，显示用


    @Bindable
    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
        // 通知绑定属性刷新（BR 字段 id）
        notifyPropertyChanged(BR.userData);
        notifyPropertyChanged(BR.userIDString);
        notifyPropertyChanged(BR.levelString);
        notifyPropertyChanged(BR.userNameString);
        notifyPropertyChanged(BR.iDCardDetailString);
        notifyPropertyChanged(BR.iDCardStatusDetailColor);
        notifyPropertyChanged(BR.iDCardTagString);
        notifyPropertyChanged(BR.qQDetailString);
        notifyPropertyChanged(BR.qQTagColor);
        notifyPropertyChanged(BR.qQTagString);
        notifyPropertyChanged(BR.qQDetailColor);
        notifyPropertyChanged(BR.rateString);
    }


    @Bindable
    public BankData getBankData() {
        return bankData;
    }

    public void setBankData(BankData bankData) {
        this.bankData = bankData;
        // 通知绑定属性刷新（BR 字段 id）
        notifyPropertyChanged(BR.bankData);
        notifyPropertyChanged(BR.bankNameString);
        notifyPropertyChanged(BR.bankTagString);
        notifyPropertyChanged(BR.bankStatusDetailColor);
        notifyPropertyChanged(BR.bankDetailString);
        notifyPropertyChanged(BR.bankTextString);
        notifyPropertyChanged(BR.bankNameViewVisibility);
    }


    @Bindable
    public List<BuyerData> getBuyerList() {
        return buyerList;
    }

    public void setBuyerList(List<BuyerData> buyerList) {
        this.buyerList = buyerList;
        // Recomputed before the notifications below, because the summary getters read only the
        // cached integer and would otherwise show the previous list's state.
        setBuyerStatusDetailInteger();

        // 通知绑定属性刷新（BR 字段 id）
        notifyPropertyChanged(BR.buyerList);
        notifyPropertyChanged(BR.buyerStatusDetailString);
        notifyPropertyChanged(BR.buyerTagString);
        notifyPropertyChanged(BR.buyerStatusDetailColor);
        notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailColor);
        notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailString);
        notifyPropertyChanged(BR.jDBuyerStatusDetailColor);
        notifyPropertyChanged(BR.jDBuyerStatusDetailString);
        notifyPropertyChanged(BR.mGJBuyerStatusDetailColor);
        notifyPropertyChanged(BR.mGJBuyerStatusDetailString);
    }

    /**
     * Only type-1 entries count, and they are read in list order. A fully approved entry (status
     * 1, level_status 2, hb_status 2) ends the scan with 3. Otherwise, status 2 gives 1. Status 1
     * gives 2 unless an earlier entry gave 1. Status 0 gives 0 unless an earlier entry gave 1 or 2.
     * Example: statuses [2, 0] end at 1, while [1 incomplete, 0] end at 2. A non-empty list with
     * no type-1 entry reads as unbound (4).
     */
    public void setBuyerStatusDetailInteger() {
        // Reset first so a value from a previous list never carries over. A null or empty list
        // keeps 4.
        buyerStatusDetailInteger = 4; //未绑定
        if (buyerList == null || buyerList.size() == 0) {
            return;
        }
        boolean isNotPassed = false;
        boolean isDontFinish = false;
        for (int i = 0; i < buyerList.size(); i++) {
            BuyerData buyerData = buyerList.get(i);
            int type = buyerData.getType();
            if (type == 1) {
                // A complete entry decides the result wherever it sits in the list, so the scan
                // stops here.
                if (buyerData.getStatus() == 1 && buyerData.getLevel_status() == 2 && buyerData.getHb_status() == 2) {
                    buyerStatusDetailInteger = 3;
                    return;
                }

                if (buyerData.getStatus() == 2) {
                    buyerStatusDetailInteger = 1; //未通过
                    isNotPassed = true;
                } else if (buyerData.getStatus() == 1 && (buyerData.getLevel_status() != 2 || buyerData.getHb_status() != 2)) {
                    // Once a failed entry has been seen, an incomplete entry changes nothing. The
                    // continue only skips the status-0 check below, which could not match this
                    // entry anyway.
                    if (!isNotPassed) {
                        buyerStatusDetailInteger = 2; //待完善
                        isDontFinish = true;
                    } else {
                        continue;
                    }
                }
                // A separate if rather than else-if. Status 0 sets the code only when no failed or
                // incomplete entry came earlier, and a status other than 0, 1 or 2 leaves the code
                // as it was.
                if (buyerData.getStatus() == 0) {
                    if (!isDontFinish && !isNotPassed) {
                        buyerStatusDetailInteger = 0; //审核中
                    }
                }
            }

        }
    }

    /**
     * 汇总状态文字
     *
     * @return
     */
    @Bindable
    public String getBuyerStatusDetailString() {
        String stringBack;
        // The fully approved code 3 maps to an empty text, as does any unexpected code.
        switch (buyerStatusDetailInteger) {
            case 0:
                stringBack = "审核中";
                break;
            case 1:
                stringBack = "未通过";
                break;
            case 2:
                stringBack = "待完善";
                break;
            case 3:
                stringBack = "";
                break;
            case 4:
                stringBack = "未绑定";
                break;
            default:
                stringBack = "";
        }

        return stringBack;
    }

    /**
     * 是否提示必填
     *
     * @return
     */
    @Bindable
    public String getBuyerTagString() {
        String stringBack;
        // Only the unbound code 4 is marked required.
        switch (buyerStatusDetailInteger) {
            case 4:
                stringBack = "必填";
                break;
            default:
                stringBack = "";
        }

        return stringBack;
    }

    /**
     * 总的颜色
     * @return
     */
    @Bindable
    public int getBuyerStatusDetailColor() {
        int colorIntegerBack;
        // 0 is grey, 1 and 2 are red, and 4 is light red. 3 and any other code are transparent, so
        // the empty text also has no visible color.
        switch (buyerStatusDetailInteger) {
            case 0:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                break;
            case 1:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                break;
            case 2:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                break;
            case 3:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
                break;
            case 4:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
                break;
            default:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        }
        return colorIntegerBack;
    }


    /**
     * MELISHUO 平台（type 2）
     * @return
     */
    @Bindable
    public String getMELISHUOBuyerStatusDetailString() {
        // Uses only the first type-2 entry and ignores later ones. A null or empty list, or no
        // type-2 entry, gives "未绑定". Status 0 gives "审核中", 2 gives "未通过", and 1 or any other
        // status gives an empty text.
        String stringBack = "";
        if (buyerList == null || buyerList.size() == 0) {
            stringBack = "未绑定";
            return stringBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 2) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            stringBack = "未绑定";
            return stringBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                stringBack = "审核中";
                return stringBack;
            case 1:
                stringBack = "";
                return stringBack;
            case 2:
                stringBack = "未通过";
                return stringBack;
        }

        return stringBack;
    }

    @Bindable
    public int getMELISHUOBuyerStatusDetailColor() {
        // Same lookup and fallbacks as the text getter above, so text and color stay in step:
        // light red when unbound, grey under review, red when failed, transparent otherwise.
        int colorIntegerBack;
        if (buyerList == null || buyerList.size() == 0) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 2) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                break;
            case 1:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
                break;
            case 2:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                break;
            default:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        }
        return colorIntegerBack;
    }

    /**
     * 京东
     *
     * @return
     */
    @Bindable
    public String getJDBuyerStatusDetailString() {
        // Uses the first type-3 entry. It shows "未绑定" when the list is null or empty or has no
        // type-3 entry, and an empty text for every status of a found entry.
        String stringBack = "";
        if (buyerList == null || buyerList.size() == 0) {
            stringBack = "未绑定";
            return stringBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 3) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            stringBack = "未绑定";
            return stringBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                stringBack = "";
                return stringBack;
            case 1:
                stringBack = "";
                return stringBack;
            case 2:
                stringBack = "";
                return stringBack;
        }

        return stringBack;
    }

    @Bindable
    public int getJDBuyerStatusDetailColor() {
        // A found type-3 entry still gets a status color by the same mapping as the type-2 color
        // getter, even though its text is always empty.
        int colorIntegerBack;
        if (buyerList == null || buyerList.size() == 0) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 3) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                break;
            case 1:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
                break;
            case 2:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                break;
            default:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        }
        return colorIntegerBack;
    }

    /**
     * MGJ 平台（type 4）
     *
     * @return
     */
    @Bindable
    public String getMGJBuyerStatusDetailString() {
        // Same rules as the type-2 text getter, applied to the first type-4 entry.
        String stringBack = "";
        if (buyerList == null || buyerList.size() == 0) {
            stringBack = "未绑定";
            return stringBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 4) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            stringBack = "未绑定";
            return stringBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                stringBack = "审核中";
                return stringBack;
            case 1:
                stringBack = "";
                return stringBack;
            case 2:
                stringBack = "未通过";
                return stringBack;
        }

        return stringBack;
    }

    @Bindable
    public int getMGJBuyerStatusDetailColor() {
        // Same rules as the type-2 color getter, applied to the first type-4 entry.
        int colorIntegerBack;
        if (buyerList == null || buyerList.size() == 0) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }
        BuyerData buyerData = null;
        for (BuyerData data : buyerList) {
            if (data.getType() == 4) {
                buyerData = data;
                break;
            }
        }
        if (buyerData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            return colorIntegerBack;
        }

        switch (buyerData.getStatus()) {
            case 0:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                break;
            case 1:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
                break;
            case 2:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                break;
            default:
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        }
        return colorIntegerBack;
    }


    @Bindable
    public int getBankNameViewVisibility() {
        // GONE rather than INVISIBLE, so the bank name row takes no space until bank data is set.
        if (bankData == null) {
            return View.GONE;
        }
        return View.VISIBLE;
    }



    @Bindable
    public int getBankStatusDetailColor() {
        int colorIntegerBack;
        // Light red when there is no bank data or the branch name is null or empty, matching the
        // "待完善" and "未绑定" texts. Grey once a branch name exists.
        if (bankData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
        } else {
            if (TextUtils.isEmpty(bankData.getBranchname())) {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            } else {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
            }
        }
        return colorIntegerBack;
    }

    @Bindable
    public String getBankNameString() {
        if (bankData == null) {
            return "";
        } else {
            return bankData.getBankname();
        }
    }

    @Bindable
    public String getBankDetailString() {
        // Three states: no record gives "未绑定", a record without a branch name gives "待完善", and a
        // complete record gives "修改".
        String stringBack;
        if (bankData == null) {
            stringBack = "未绑定";
        } else {
            if (TextUtils.isEmpty(bankData.getBranchname())) {
                stringBack = "待完善";
            } else {
                stringBack = "修改";
            }
        }
        return stringBack;
    }

    @Bindable
    public String getBankTagString() {
        String stringBack;
        // Only a missing bank record is marked required. A missing branch name is not.
        if (bankData == null) {
            stringBack = "必填";
        } else {
            stringBack = "";
        }
        return stringBack;
    }

    /**
     * 户名加上按四位分组的卡号
     *
     * @return
     */
    @Bindable
    public String getBankTextString() {
        // Groups the account number in fours: output positions 4, 9, 14 and 19 receive a space
        // without consuming a digit. For "1234567890" this gives "1234 5678 90", with no trailing
        // space because the loop ends once the last digit is copied. Digits after the sixteenth
        // follow one more space and are not split further.
        if (bankData == null) {
            return "";
        } else {
            String bindAccount = bankData.getBindaccount();
            String cardName = bankData.getCname();

            StringBuffer stringBuffer = new StringBuffer();
            int int_i = 0;
            int int_p = 0;
            while (int_p < bindAccount.length()) {
                if (int_i == 4 || int_i == 9 || int_i == 14 || int_i == 19) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append(bindAccount.substring(int_p, int_p + 1));
                    int_p++;
                }
                int_i++;
            }

            // The account holder name and the grouped number are joined by a single space.
            return cardName + " " + stringBuffer;
        }
    }

    @Bindable
    public String getIDCardDetailString() {
        String iDString;
        if (userData == null) {
            iDString = "";
        } else {
            int int_idStatus = userData.getIstatus();
            if (int_idStatus == IDCARD_APPROVED) {
                iDString = "已绑定";
            } else if (int_idStatus == IDCARD_UNAUDITED) {
                iDString = "审核中";
            } else if (int_idStatus == IDCARD_UNCOMMIT) {
                iDString = "未绑定";
            } else {
                iDString = "审核不通过";
            }

        }
        return iDString;
    }

    @Bindable
    public String getIDCardTagString() {
        String tagString;
        if (userData == null) {
            tagString = "";
        } else {
            int int_idStatus = userData.getIstatus();
            if (int_idStatus == IDCARD_UNCOMMIT) {
                tagString = "必填";
            } else {
                tagString = "";
            }
        }
        return tagString;
    }


    @Bindable
    public int getIDCardStatusDetailColor() {
        int colorIntegerBack;
        if (userData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
        } else {
            int int_idStatus = userData.getIstatus();
            switch (int_idStatus) {
                case IDCARD_UNCOMMIT: {
                    colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
                    break;
                }
                case IDCARD_UNAPPROVED: {
                    colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                    break;
                }
                case IDCARD_UNAUDITED: {
                    colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
                    break;
                }
                case IDCARD_APPROVED: {
                    colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                    break;
                }
                default: {
                    colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
                    break;
                }
            }
        }
        return colorIntegerBack;
    }


    @Bindable
    public String getQQDetailString() {
        String stringBack;
        if (userData == null) {
            stringBack = "";
        } else {
            if (TextUtils.isEmpty(userData.getQq())) {
                stringBack = "未绑定";
            } else {
                stringBack = "修改";
            }
        }
        return stringBack;
    }

    @Bindable
    public String getQQTagString() {
        String tagString;
        if (userData == null) {
            tagString = "";
        } else {
            String qq = userData.getQq();
            if (TextUtils.isEmpty(qq)) {
                tagString = "必填";
            } else {
                tagString = qq;
            }
        }
        return tagString;
    }

    @Bindable
    public int getQQTagColor() {
        int colorIntegerBack;
        if (userData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        } else {
            String qq = userData.getQq();
            if (TextUtils.isEmpty(qq)) {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.red);
            } else {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
            }
        }
        return colorIntegerBack;
    }

    @Bindable
    public int getQQDetailColor() {
        int colorIntegerBack;
        if (userData == null) {
            colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.transparent);
        } else {
            String qq = userData.getQq();
            if (TextUtils.isEmpty(qq)) {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_red_light);
            } else {
                colorIntegerBack = ViewUtil.getColorResourceInteger(R.color.text_grey);
            }
        }
        return colorIntegerBack;
    }

    @Bindable
    public String getUserIDString() {
        String stringBack;
        if (userData == null) {
            stringBack = "";
        } else {
            stringBack = "ID:" + userData.getUserid();
        }
        return stringBack;
    }


    @Bindable
    public String getUserNameString() {
        String stringBack;
        if (userData == null) {
            stringBack = "";
        } else {
            stringBack = Util.getMobileSecretString(userData.getUsername());
        }
        return stringBack;
    }


    @Bindable
    public String getLevelString() {
        String stringBack;
        if (userData == null) {
            stringBack = "";
        } else {
            stringBack = "L" + userData.getUlevel() + "会员";
        }
        return stringBack;
    }

    @Bindable
    public String getRateString() {
        String stringBack;
        if (userData == null) {
            stringBack = "";
        } else {
            stringBack = userData.getRate() + "%";
        }
        return stringBack;
    }

}
