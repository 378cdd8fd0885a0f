/*
 * Lets the user choose which bound buyer account takes tasks on one platform, set the task filters
 * that go with it, and save both to the server. onCreate reads the platform code, a bound-account
 * count and optional saved settings as JSON from the intent, and initView seeds the radio groups
 * and money seek bar from them or from defaults. onResume reloads the account list every time and
 * rebuilds the account radio group from it. For platform 1, onCheckedChanged keeps the dependent
 * filter groups consistent; other platforms only use payback type and money range. saveHabit and
 * checkIsChanged read the same view state through the get…Status methods, which encode each choice
 * as 0, 1 or 2.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.data.TakeAccountsData;
import com.pelvavia.hmk.databinding.ActivityChooseTaskAccountBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.rangeseekbar.MyRangeSeekBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChooseTaskAccountActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener , MyRangeSeekBar.OnRangeSeekBarChangeListener {
    ActivityChooseTaskAccountBinding binding;
    /**
     * Settings passed in by the caller. It stays null when the extra is absent or fails to parse;
     * initView then uses defaults, and checkIsChanged then reports no change.
     */
    TakeAccountsData takeAccountsData;
    /**
     * Bound-account count from the intent. It is compared with the server's limitbind to decide
     * whether the add-account entry is shown.
     */
    int num;
    /**
     * Platform code. Value 1 gets the full filter set (task, device, shop and pay type); every
     * other value gets the reduced layout.
     */
    int plat = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_task_account);
        plat = getIntent().getIntExtra("plat", 1);
        // The fallback is the field's own value, so a missing extra leaves num at 0.
        num = getIntent().getIntExtra("num", num);
        if (getIntent().hasExtra("takeAccountsData")) {
            String takeAccountsDataJson = getIntent().getStringExtra("takeAccountsData");
            try {
                // A parse failure is swallowed, which leaves takeAccountsData null and behaves
                // like having no saved settings.
                takeAccountsData = JSON.parseObject(takeAccountsDataJson, TakeAccountsData.class);
            } catch (Exception e) {
                // 解析失败时按无已保存设置处理
            }
        }

        // Listeners are registered before initView so the setChecked calls made while seeding fire
        // onCheckedChanged and apply the dependent visibility and enabled states.
        initButtonListener();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list after returning from the
        // add-account and account-list screens.
        getBindBuyerData();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        if (radioGroup.getId() == binding.rgAccounts.getId()) {
            // Every branch ignores other platforms, whose filter groups are hidden by initView.
            if (plat != 1) {
                return;
            }
            RadioButton checkRb = (RadioButton) radioGroup.findViewById(checkedId);
            // clearCheck in getBindBuyerData reports a checked id of -1, and findViewById returns
            // null for that, so this guard also covers the list rebuild.
            if (checkRb == null) {
                return;
            }
            // The tag is the BuyerData set by addNormalRadioButton.
            BuyerData bind = (BuyerData) checkRb.getTag();
            if (bind == null) {
                return;
            }

            // Under platform 1 only status 0 and 1 get radio buttons, so this branch is for status
            // 0 accounts. Checking the flow button also fires the pay-type branch below, which
            // hides the money range as well.
            if (bind.getStatus() != 1) {
                // 不可用账号，只能以流量模式接任务
                binding.rbPayTypeAll.setEnabled(false);
                binding.rbPayTypePay.setEnabled(false);
                binding.rbPayTypeFlow.setChecked(true);
                binding.flPaybacktype.setVisibility(View.GONE);
            } else {
                // 可用账号保持原设置
                binding.rbPayTypeAll.setEnabled(true);
                binding.rbPayTypePay.setEnabled(true);
                // Pay type 2 (flow) keeps payback type hidden even for a usable account.
                if (getPayTypeStatus() == 2) {

                    binding.flPaybacktype.setVisibility(View.GONE);
                } else {

                    binding.flPaybacktype.setVisibility(View.VISIBLE);

                }
            }

        } else if (radioGroup.getId() == binding.rgTask.getId()) {
            if (plat != 1) {
                return;
            }
            // Special tasks (2) hide the device and shop filters, matching saveHabit, which sends
            // 0 for both in that case.
            if (getSpecialTypeStatus() == 2) {
                // 专项任务
                binding.flDevicetype.setVisibility(View.GONE);
                binding.flTbplattype.setVisibility(View.GONE);
            } else {
                binding.flDevicetype.setVisibility(View.VISIBLE);
                binding.flTbplattype.setVisibility(View.VISIBLE);
            }
        } else if (radioGroup.getId() == binding.rgPayType.getId()) {
            if (plat != 1) {
                return;
            }
            // Payback type is hidden only for flow payment, and the money range shows only for pay
            // type 1. These are the same conditions under which saveHabit sends those values.
            if (getPayTypeStatus() == 2) {
                binding.flPaybacktype.setVisibility(View.GONE);

            } else {
                binding.flPaybacktype.setVisibility(View.VISIBLE);

            }
            if (getPayTypeStatus() == 1) {
                binding.flMoneyrange.setVisibility(View.VISIBLE);
            } else {
                binding.flMoneyrange.setVisibility(View.GONE);
            }
        } else if (radioGroup.getId() == binding.rgDeviceType.getId()) {
            if (plat != 1) {
                return;
            }
            // Device 2 (PC) forces shop type 1 and locks the other shop choices, and shop type 2
            // forces device 1 below. Each forced check fires the other group's branch, which
            // re-enables that group's own buttons, so the pair never locks itself.
            if (getDeviceTypeStatus() == 2) {
                binding.rbTbplatTb.setChecked(true);
                binding.rbTbplatAll.setEnabled(false);
                binding.rbTbplatTmall.setEnabled(false);
            } else {
                binding.rbTbplatAll.setEnabled(true);
                binding.rbTbplatTmall.setEnabled(true);
            }
        } else if (radioGroup.getId() == binding.rgTbPlat.getId()) {
            if (plat != 1) {
                return;
            }
            if (getTbPlatTypeStatus() == 2) {
                binding.rbDevicetypeMob.setChecked(true);
                binding.rbDevicetypeAll.setEnabled(false);
                binding.rbDevicetypePc.setEnabled(false);
            } else {
                binding.rbDevicetypeAll.setEnabled(true);
                binding.rbDevicetypePc.setEnabled(true);
            }
        }
    }

    /**
     * Sets up the header and fills every control from the saved settings, or from defaults of 0
     * for all codes and 0 to 1550 for the money range.
     */
    private void initView() {
        binding.header.btnBack.setVisibility(View.VISIBLE);
        binding.header.tvTitle.setText(TaskDataUtil.getPlatString(plat) + "账号设置");
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.tvPlat.setText(TaskDataUtil.getPlatString(plat));
        binding.header.tvRight.setText("保存");
        // Other platforms hide the platform-1 filter block and the add entry. getBindBuyerData
        // later sets the add entry's visibility again from the server limit.
        if (plat != 1) {
            binding.tvPickTitle.setText(TaskDataUtil.getPlatString(plat) + "接单账号选择");
            binding.flAddAccount.setVisibility(View.GONE);
            binding.flPlatTb.setVisibility(View.GONE);
            binding.flPlatOther.setVisibility(View.VISIBLE);

            if (takeAccountsData != null) {

                setBackTypeRb(takeAccountsData.getBacktype());
                setMoneyRangeMin(takeAccountsData.getPrice_min());
                setMoneyRangeMax(takeAccountsData.getPrice_max());
            } else {
                setBackTypeRb(0);
                setMoneyRangeMin(0);
                // 1550 maps to the seek bar's top; setMoneyRangeMax clamps anything above the
                // absolute max.
                setMoneyRangeMax(1550);
            }
        } else {
            binding.tvPickTitle.setText(TaskDataUtil.getPlatString(plat) + "接单账号选择(必选)");
            if (takeAccountsData != null) {
                setSpecialTypeRb(takeAccountsData.getSpecialtype());
                setDeviceTypeRb(takeAccountsData.getDevicetype());
                setTbPlatTypeRb(takeAccountsData.getTmallplat());
                setPayTypeRb(takeAccountsData.getPaytype());
                setBackTypeRb(takeAccountsData.getBacktype());
                setMoneyRangeMin(takeAccountsData.getPrice_min());
                setMoneyRangeMax(takeAccountsData.getPrice_max());
            } else {
                setSpecialTypeRb(0);
                setDeviceTypeRb(0);
                setTbPlatTypeRb(0);
                setPayTypeRb(0);
                setBackTypeRb(0);
                setMoneyRangeMin(0);
                setMoneyRangeMax(1550);

            }
            binding.flPlatTb.setVisibility(View.VISIBLE);
            binding.flPlatOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.rgAccounts.setOnCheckedChangeListener(this);
        binding.rgTask.setOnCheckedChangeListener(this);
        binding.rgPayType.setOnCheckedChangeListener(this);
        binding.rgDeviceType.setOnCheckedChangeListener(this);
        binding.rgTbPlat.setOnCheckedChangeListener(this);
        binding.flAddAccount.setOnClickListener(this);
        binding.header.btnBack.setOnClickListener(this);
        binding.header.tvRight.setOnClickListener(this);
        // Notifying while dragging keeps the money range labels updated as the thumbs move.
        binding.myseekbar.setNotifyWhileDragging(true);
        binding.myseekbar.setOnRangeSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.fl_add_account) {
            // Only the add-account entry and the header's save text are handled here; other clicks
            // go to the superclass.
            goAddBuyerActivity();
        } else if (view.getId() == R.id.tv_right) {

            saveHabit();
        }
    }

    /**
     * Shows a progress dialog, fetches the bound buyer accounts for this platform and rebuilds the
     * account group. A response that cannot be parsed closes the screen.
     */
    private void getBindBuyerData() {
        showDialog("", "");
        OkHttpNetManager.getInstance().requestBuyerlist(plat, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BuyerlistResult result = null;
                try {
                    result = JSON.parseObject(response, BuyerlistResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }
                if (result.isSuccess()) {
                    // Example: with num 2 and limitbind 3 the add entry shows; with num 3 it
                    // hides.
                    if (num < result.getLimitbind()) {
                        binding.flAddAccount.setVisibility(View.VISIBLE);
                    } else {
                        binding.flAddAccount.setVisibility(View.GONE);
                    }
                    // The check is cleared before the children are removed so the group's checked
                    // id never points at a removed view.
                    binding.rgAccounts.clearCheck();
                    binding.rgAccounts.removeAllViews();
                    List<BuyerData> listdata = result.getList();
                    if (listdata != null && listdata.size() > 0) {

                        // Status 1 rows can always be selected, and status 0 rows can be selected
                        // only on platform 1. Any other status becomes a plain row that opens a
                        // dialog. Each row is followed by a 1dp divider view.
                        for (int i = 0; i < listdata.size(); i++) {
                            BuyerData buyerData = listdata.get(i);
                            // 按账号状态添加可选或不可选的项
                            int status = buyerData.getStatus();
                            if (status == 0) {
                                if (plat != 1) {
                                    addNoRadioButton(buyerData);
                                } else {
                                    // The list index i becomes the radio button's id, which later
                                    // code uses to find the checked button.
                                    addNormalRadioButton(i, buyerData, status);
                                }
                            } else if (status == 1) {
                                addNormalRadioButton(i, buyerData, status);
                            } else {
                                addNoRadioButton(buyerData);
                            }
                            TextView lineTv = new TextView(ChooseTaskAccountActivity.this);
                            lineTv.setBackgroundColor(getResources().getColor(R.color.bg));
                            lineTv.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, Util.dip2px(getApplicationContext(), 1)));
                            binding.rgAccounts.addView(lineTv);

                        }
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Uses a TextView rather than a RadioButton so the account can't be selected; a tap explains
     * why instead.
     */
    private void addNoRadioButton(final BuyerData buyerData) {

        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_rb_task_account_freeze, null);

        Drawable st = TaskDataUtil.getPlatDrawableRoundSmallGray(plat);
        st.setBounds(0, 0, st.getIntrinsicWidth(), st.getIntrinsicHeight());
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.more);
        // Both arrow dimensions use the platform icon's intrinsic width, so the arrow is a square
        // the width of that icon.
        arrowDrawable.setBounds(0, 0, st.getIntrinsicWidth(), st.getIntrinsicWidth());

        tv.setCompoundDrawables(st, null, arrowDrawable, null);
        tv.setText(buyerData.getTbuser() + "(" + buyerData.getPickStatusString() + ")");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickNoDialog(buyerData);
            }
        });
        binding.rgAccounts.addView(tv, RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The id is the list index and the tag carries the BuyerData; onCheckedChanged, checkIsChanged
     * and saveHabit all read the tag. A button added already checked becomes the group's
     * selection, which restores the saved account.
     */
    private void addNormalRadioButton(int index, BuyerData buyerData, int status) {
        final RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_rb_task_account, null);
        rb.setId(index);
        rb.setTag(buyerData);
        Drawable st = TaskDataUtil.getPlatDrawableRoundSmall(plat);
        st.setBounds(0, 0, st.getIntrinsicWidth(), st.getIntrinsicHeight());
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.selector_cancel_drawable_button_task_account);
        arrowDrawable.setBounds(0, 0, st.getIntrinsicWidth(), st.getIntrinsicWidth());
        rb.setCompoundDrawables(st, null, arrowDrawable, null);
        if (status == 1) {
            rb.setText(buyerData.getTbuser());
        } else {
            // Status 0 rows also show their pick status, because they are selectable while under
            // review.
            rb.setText(buyerData.getTbuser() + "(" + buyerData.getPickStatusString() + ")");
        }
        if (takeAccountsData != null && buyerData.getId() == takeAccountsData.getBindid()) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
        binding.rgAccounts.addView(rb, RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Status 0 only reaches this dialog on non-1 platforms, where a toast is shown instead. Other
     * statuses get a dialog with the reason, built as HTML so the account name is coloured.
     */
    private void showPickNoDialog(BuyerData buyerData) {
        // 审核中的账号
        if (buyerData.getStatus() == 0) {
            Util.displayToastShort(getApplicationContext(), "账号正在审核中，审核通过才能接任务哦");
            return;
        }

        String title = "提示";
        String content = "你绑定的账号<font color='#FF5D63'>" + buyerData.getTbuser() + "</font>" + buyerData.getPickStatusString() + "，原因：" + buyerData.getReason();

        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title(title).content(Html.fromHtml(content))
                .positiveColor(getResources().getColor(R.color.orange_normal))   // 确定 按钮字颜色
                .positiveText("返回上一页")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("查看账号详情")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // 跳转账号列表
                        goBindBuyerActivity();
                    }
                }).build().show();
    }

    private void goBindBuyerActivity() {
        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
        intent.putExtra("plat", plat);
        startActivity(intent);
    }

    private void goAddBuyerActivity() {
        Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
        // The add screen is opened in a new task and flagged as a new account for this platform.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isfromnew", true);
        intent.putExtra("plat", plat);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving only when checkIsChanged finds the on-screen choices differ from the
        // saved ones.
        if (checkIsChanged()) {
            showBackDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 检测更改
     */
    private boolean checkIsChanged() {
        // Compares the on-screen choices with takeAccountsData and returns true at the first
        // difference. With no saved settings there is nothing to compare, so this returns false.
        if (takeAccountsData == null) {
            return false;
        }
        if (plat != 1) {
            // 其他平台
            int checkedOtherId = binding.rgAccounts.getCheckedRadioButtonId();
            // The account and payback type are compared only when an account is checked; the money
            // range is always compared.
            if (checkedOtherId != -1) {
                RadioButton checkedOtherRb = (RadioButton) binding.rgAccounts.findViewById(checkedOtherId);
                BuyerData otherBind = checkedOtherRb == null ? null : (BuyerData) checkedOtherRb.getTag();
                if (otherBind != null && otherBind.getId() != takeAccountsData.getBindid()) {
                    return true;
                }
                if (takeAccountsData.getBacktype() != getBackTypeCheckedStatus()) {
                    return true;
                }
            }
            if (getMoneyRangeMin() != takeAccountsData.getPrice_min()) {
                return true;
            }
            // A saved max of 0 means no upper limit, so it matches the bar at its absolute max.
            // Example: absolute max 155 gives 1550, and saved 0 then counts as unchanged.
            if ((getMoneyRangeMax() != takeAccountsData.getPrice_max()) && (!(getMoneyRangeMax() == binding.myseekbar.getAbsoluteMaxValue().intValue() * 10 && takeAccountsData.getPrice_max() == 0))) {
                return true;
            }
        } else {
            // 淘宝平台
            int checkedBindId = binding.rgAccounts.getCheckedRadioButtonId();
            // Only the fields that saveHabit would send under the current choices are compared.
            // For example, with pay type 2 the payback type and money range are not compared.
            if (checkedBindId != -1) {
                RadioButton checkedBindRb = (RadioButton) binding.rgAccounts.findViewById(checkedBindId);
                BuyerData bind = (BuyerData) checkedBindRb.getTag();
                if (bind != null) {
                    if (bind.getId() != takeAccountsData.getBindid()) {
                        return true;
                    }
                    int status = bind.getStatus();

                    if (takeAccountsData.getSpecialtype() != getSpecialTypeStatus()) {
                        return true;
                    }
                    if (getSpecialTypeStatus() != 2) { // 非专项
                        if (takeAccountsData.getDevicetype() != getDeviceTypeStatus()) {
                            return true;
                        }
                        if (takeAccountsData.getTmallplat() != getTbPlatTypeStatus()) {
                            return true;
                        }
                    }
                    if (takeAccountsData.getPaytype() != getPayTypeStatus()) {
                        return true;
                    }

                    // Status 0 accounts and flow payment send no payback type or range, so neither
                    // is compared.
                    if (getPayTypeStatus() != 2 && status != 0) { // 非流量
                        if (takeAccountsData.getBacktype() != getBackTypeCheckedStatus()) {
                            return true;
                        }
                        if (getPayTypeStatus() != 0) {
                            if (getMoneyRangeMin() != takeAccountsData.getPrice_min()) {
                                return true;
                            }
                            if ((getMoneyRangeMax() != takeAccountsData.getPrice_max()) && (!(getMoneyRangeMax() == binding.myseekbar.getAbsoluteMaxValue().intValue() * 10 && takeAccountsData.getPrice_max() == 0))) {
                                return true;
                            }
                        }
                    }
                }
            }

        }
        return false;

    }


    /**
     * "取消" discards the changes and leaves through the superclass back handling. "保存" runs
     * saveHabit, which closes the screen only after a successful save.
     */
    private void showBackDialog() {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示").content("你的设置已更改，是否需要保存新的设置？ ")
                .positiveColor(getResources().getColor(R.color.orange_normal))   // 取消按钮字颜色
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        ChooseTaskAccountActivity.super.onBackPressed();
                    }
                })
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("保存")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        saveHabit();
                    }
                }).build().show();
    }


    /**
     * 专享任务类型
     *
     * @param specialTypeStatus 专享类型，0：全部任务，1：普通任务，2：专项任务
     */
    public void setSpecialTypeRb(int specialTypeStatus) {
        // Unknown codes fall back to "all", like the other set…Rb methods.
        switch (specialTypeStatus) {
            case 0:
                binding.rbTaskAll.setChecked(true);
                break;
            case 1:
                binding.rbTaskNormal.setChecked(true);
                break;
            case 2:
                binding.rbTaskSpecial.setChecked(true);
                break;
            default:
                binding.rbTaskAll.setChecked(true);
                break;

        }
    }

    /**
     * Returns 0 when nothing is checked, so an empty group reads the same as "all". The other
     * get…Status methods do the same.
     */
    public int getSpecialTypeStatus() {
        int id = binding.rgTask.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_task_all:
                return 0;
            case R.id.rb_task_normal:
                return 1;
            case R.id.rb_task_special:
                return 2;
            default:
                return 0;
        }
    }


    /**
     * Device codes: 0 all, 1 mobile, 2 PC, as listed in saveHabit.
     */
    public void setDeviceTypeRb(int status) {
        switch (status) {
            case 0:
                binding.rbDevicetypeAll.setChecked(true);
                break;
            case 1:
                binding.rbDevicetypeMob.setChecked(true);
                break;
            case 2:
                binding.rbDevicetypePc.setChecked(true);
                break;
            default:
                binding.rbDevicetypeAll.setChecked(true);
                break;
        }
    }

    public int getDeviceTypeStatus() {
        int id = binding.rgDeviceType.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_devicetype_all:
                return 0;
            case R.id.rb_devicetype_mob:
                return 1;
            case R.id.rb_devicetype_pc:
                return 2;
            default:
                return 0;
        }
    }


    /**
     * Shop codes: 0 all, 1 Taobao, 2 Tmall; choosing 2 forces device 1 through onCheckedChanged.
     */
    public void setTbPlatTypeRb(int status) {
        switch (status) {
            case 0:
                binding.rbTbplatAll.setChecked(true);
                break;
            case 1:
                binding.rbTbplatTb.setChecked(true);
                break;
            case 2:
                binding.rbTbplatTmall.setChecked(true);
                break;
            default:
                binding.rbTbplatAll.setChecked(true);
                break;
        }
    }

    public int getTbPlatTypeStatus() {
        int id = binding.rgTbPlat.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_tbplat_all:
                return 0;
            case R.id.rb_tbplat_tb:
                return 1;
            case R.id.rb_tbplat_tmall:
                return 2;
            default:
                return 0;
        }
    }


    /**
     * Pay type codes: 0 all, 1 principal payment, 2 flow; the chosen code decides which later
     * fields are shown and saved.
     */
    public void setPayTypeRb(int status) {
        switch (status) {
            case 0:
                binding.rbPayTypeAll.setChecked(true);
                break;
            case 1:
                binding.rbPayTypePay.setChecked(true);
                break;
            case 2:
                binding.rbPayTypeFlow.setChecked(true);
                break;
            default:
                binding.rbPayTypeAll.setChecked(true);
                break;
        }
    }

    public int getPayTypeStatus() {
        int id = binding.rgPayType.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_pay_type_all:
                return 0;
            case R.id.rb_pay_type_pay:
                return 1;
            case R.id.rb_pay_type_flow:
                return 2;
            default:
                return 0;
        }
    }


    /**
     * Payback codes: 0 all, 1 platform, 2 seller.
     */
    public void setBackTypeRb(int status) {
        switch (status) {
            case 0:
                binding.rbPayBackAll.setChecked(true);
                break;
            case 1:
                binding.rbPayBackPlat.setChecked(true);
                break;
            case 2:
                binding.rbPayBackSeller.setChecked(true);
                break;
            default:
                binding.rbPayBackAll.setChecked(true);
                break;
        }
    }

    public int getBackTypeCheckedStatus() {
        int bindid = binding.rgPaybackType.getCheckedRadioButtonId();
        switch (bindid) {
            case R.id.rb_pay_back_all:
                return 0;
            case R.id.rb_pay_back_plat:
                return 1;
            case R.id.rb_pay_back_seller:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Seek bar values are in units of 10 yuan. Example: a selected min of 12 gives 120.
     */
    public int getMoneyRangeMin() {
        return binding.myseekbar.getSelectedMinValue().intValue() * 10;
    }

    public int getMoneyRangeMax() {
        return binding.myseekbar.getSelectedMaxValue().intValue() * 10;
    }

    public void setMoneyRangeMin(int min) {
        // Integer division drops the last digit, so 125 becomes 12. Values below the bar's
        // absolute min are raised to it.
        int v = min / 10;
        if (v < binding.myseekbar.getAbsoluteMinValue().intValue()) {
            binding.myseekbar.setSelectedMinValue(binding.myseekbar.getAbsoluteMinValue());
        } else {
            binding.myseekbar.setSelectedMinValue(v);
        }
    }

    public void setMoneyRangeMax(int max) {
        // 0 means no upper limit and selects the absolute max, and so does any value above that
        // max times 10.
        if (max == 0 || max > binding.myseekbar.getAbsoluteMaxValue().intValue() * 10) {
            binding.myseekbar.setSelectedMaxValue(binding.myseekbar.getAbsoluteMaxValue());
        } else {
            binding.myseekbar.setSelectedMaxValue(max / 10);
        }
    }

    /**
     * 保存习惯设置
     */
    public void saveHabit() {

        // Saving needs a checked account; its id is the list index given in addNormalRadioButton.
        int bindid = binding.rgAccounts.getCheckedRadioButtonId();
        if (bindid == -1) {
            Util.displayToastShort(getApplicationContext(), "未选择接单账号");
            return;
        }
        RadioButton checkedBindRb = (RadioButton) binding.rgAccounts.findViewById(bindid);
        if (checkedBindRb == null) {
            Util.displayToastShort(getApplicationContext(), "保存失败");
            finish();
            return;
        }
        BuyerData buyerData = (BuyerData) checkedBindRb.getTag();

        if (buyerData == null) {
            Util.displayToastShort(getApplicationContext(), "保存失败");
            finish();
            return;
        }
        // Each field starts at the value sent when it doesn't apply to the current choices.
        showDialog("", "");
//           0：全部任务；1：普通任务；2：专项任务
        int specialtype = 0;
//   设备：0：全部设备；1：移动；2：PC端；
        int devicetype = 0;
//   平台：0：全部平台；1：淘宝；2：天猫
        int tmallplat = 0;
//   付款方式： 0：全部方式；1：本金付款；2:流量支付
        int paytype = 0;
//   返现方式 0：全部；1：平台返现；2：卖家返现
        int backtype = 0;
//   任务金额范围
        int price_min = 0;
        // The default max 1550 is sent whenever no range is chosen.
        int price_max = 1550;
        int bindId = buyerData.getId();
        int status = buyerData.getStatus();
        // Other platforms send only the account, payback type and money range; everything else
        // stays 0.
        if (plat != 1) {
            backtype = getBackTypeCheckedStatus();
            price_min = getMoneyRangeMin();
            price_max = getMoneyRangeMax();
        } else {
            specialtype = getSpecialTypeStatus();
            paytype = getPayTypeStatus();
            // Special tasks send device and shop as 0, whatever is checked.
            if (getSpecialTypeStatus() != 2) {
                devicetype = getDeviceTypeStatus();
                tmallplat = getTbPlatTypeStatus();
            }
            // Payback type is sent only for non-flow payment on an account whose status is not 0.
            // The range is sent only when pay type is 1.
            if (status != 0 && getPayTypeStatus() != 2) {
                backtype = getBackTypeCheckedStatus();
                if (getPayTypeStatus() != 0) {
                    price_min = getMoneyRangeMin();
                    price_max = getMoneyRangeMax();
                }
            }
        }


        OkHttpNetManager.getInstance().requestSaveSendAcc(plat, bindId, specialtype, devicetype, paytype, backtype, tmallplat, price_min, price_max, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = null;
                try {
                    result = JSON.parseObject(response, BaseResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    finish();
                    return;
                }
                // A successful save closes the screen; a failed one is passed to onHttpError and
                // the screen stays open.
                if (result.isSuccess()) {
                    Util.displayToastShort(getApplicationContext(), "保存成功");
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        });

    }


    @Override
    public void onRangeSeekBarValuesChanged(MyRangeSeekBar bar, Number minValue, Number maxValue) {
// handle changed range values
        if (maxValue.intValue() == bar.getAbsoluteMaxValue().intValue()) {
            if (minValue.intValue() == bar.getAbsoluteMinValue().intValue()) {
                binding.tvMoneyrange.setText("不限制");
            } else {
                binding.tvMoneyrange.setText((minValue.intValue() * 10) + "元以上");
            }

        } else {
            binding.tvMoneyrange.setText((minValue.intValue() * 10) + "-" + (maxValue.intValue() * 10) + "元");
        }
        // The commission text uses the same values converted to yuan.
        binding.tvGetmoneyRange.setText(String.format("(可获佣金%s,加赏不算在内)", getUserGetMoneyRange((minValue.intValue() * 10), (maxValue.intValue() * 10))));
    }

    public String getUserGetMoneyRange(int minmpney, int maxmpney) {
        double minGetMoney = getMoney(minmpney);
        double maxGetMoney = getMoney(maxmpney);
        // The check uses the fixed 1550 rather than the bar's absolute max. Example: 200 to 800
        // gives a two-ended range, while a max of 1550 or more gives "from min upward".
        if (maxmpney < 1550) {
            return String.format("%.2f-%.2f元", minGetMoney, maxGetMoney);
        } else {
            return String.format("%.2f元以上", minGetMoney);
        }

    }

    public double getMoney(int money) {
        double othermoney;
        if (plat == 1) {
            othermoney = 4.2;
        } else {
            othermoney = 3;
        }
        // A base of 4.2 for platform 1 and 3 otherwise, plus 0.6 for each 100 yuan rounded half
        // up. Example: 250 gives round(2.5) = 3, so 4.2 + 1.8 = 6.0 on platform 1.
        return othermoney + Math.round(money / 100.0) * 0.6;
    }
}
