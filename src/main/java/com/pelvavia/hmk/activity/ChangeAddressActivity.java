/*
 * Shows a buyer account's receiving name, phone and address for editing, then either submits a
 * change for review or withdraws a pending one. onCreate parses the BuyerData passed as JSON,
 * keeps the original values, and unlocks the fields only when the address status is 0 or 2. In
 * every other state the fields are read-only and the confirm button withdraws the review. The city
 * field opens SelectPlaceActivity, and the chosen province, city and county come back through
 * onReceive into the fields that commitData sends. Both submit and withdraw go through a
 * confirmation dialog before any request, and the user leaves the page only after the server
 * reports success.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.databinding.ActivityChangeAddressBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 申请修改账户信息
 */
public class ChangeAddressActivity extends BaseActivity {
    
    private ActivityChangeAddressBinding mBinding;

    /**
     * 地址修改申请状态，0或2时可编辑提交，其余为撤销审核
     */
    private int addressStatus;

    /**
     * Record id taken from BuyerData; it identifies the account in both the change request and the
     * withdrawal request.
     */
    private int id;

    /**
     * Snapshot of the values first shown, used by commitClick to reject a submission that changes
     * nothing.
     */
    private String oldPerson;
    private String oldMobile;
    private String oldCity;
    private String oldDetailAddress;

    /**
     * Sent with the change request; they start as the account's current region and are replaced
     * whenever a place broadcast arrives.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;

    private BuyerData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_address) ;
        View fragmentView = mBinding.getRoot();
        // xUtils binds the @OnClick-annotated methods here, so selectCityClick and commitClick
        // depend on this call.
        ViewUtils.inject(this);

        // The back button and title come from the included header and use BaseActivity's fields;
        // back clicks go to this activity's onClick.
        mBackButton = (ImageButton) fragmentView.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) fragmentView.findViewById(R.id.tv_title);
        mTitleButton.setText("账号信息修改");

        String strData = getIntent().getStringExtra("data");

        // Without the serialized account there is nothing to edit, so the page closes immediately.
        if (TextUtils.isEmpty(strData)) {
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
            return;
        }

        // A parse failure also closes the page, and the return keeps the code below from using a
        // null data.
        try {
            data = JSON.parseObject(strData, BuyerData.class);
            addressStatus = data.getRecaddr_status();
            id = data.getId();
        } catch (Exception e) {
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
            return;
        }

        mProvince = data.getProvince();
        mCity = data.getCity();
        mCounty = data.getCounty();

        // Falls back to cname when no separate receiver name has been set.
        oldPerson = TextUtils.isEmpty(data.getReceivename()) ? data.getCname() : data.getReceivename();
        mBinding.etPerson.setText(oldPerson);
        oldMobile = data.getTel();
        mBinding.etMobile.setText(oldMobile);
        // Joins the three parts with no separator. For example, province "A", city "B" and county
        // "C" give "ABC", and onReceive builds the text the same way.
        oldCity = String.format("%s%s%s", data.getProvince(), data.getCity(), data.getCounty());
        mBinding.etCity.setText(oldCity);
        oldDetailAddress = data.getAddress();
        mBinding.etDetailAddress.setText(oldDetailAddress);

        if (addressStatus == 0 || addressStatus == 2) {
            // TYPE_NULL suppresses the keyboard, so focusing the field opens the place picker
            // instead of allowing typing.
            mBinding.etCity.setInputType(InputType.TYPE_NULL);
            mBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        selectCity();
                    }
                }
            });
            mBinding.etPerson.setEnabled(true);
            mBinding.etMobile.setEnabled(true);
            mBinding.etCity.setEnabled(true);
            mBinding.etDetailAddress.setEnabled(true);
            mBinding.btnConfirm.setText("提交审核");
        } else {
            // In any other status the fields are both unfocusable and disabled, so the city picker
            // cannot be triggered by focus.
            mBinding.etPerson.setFocusable(false);
            mBinding.etMobile.setFocusable(false);
            mBinding.etCity.setFocusable(false);
            mBinding.etDetailAddress.setFocusable(false);
            mBinding.etPerson.setEnabled(false);  
            mBinding.etMobile.setEnabled(false);
            mBinding.etCity.setEnabled(false);
            mBinding.etDetailAddress.setEnabled(false);
            mBinding.btnConfirm.setText("撤销修改审核");
        }
    }

    @OnClick(R.id.rl_circle)
    public void selectCityClick(View v) {
        selectCity();
    }

    @OnClick(R.id.btn_confirm)
    public void commitClick(View v) {
        // Uses the same status test as onCreate, so the button's label and its action always
        // agree.
        if (addressStatus == 0 || addressStatus == 2) {
            String person = mBinding.etPerson.getText().toString().trim();
            String mobile = mBinding.etMobile.getText().toString().trim();
            String city = mBinding.etCity.getText().toString().trim();
            String detailAddress = mBinding.etDetailAddress.getText().toString().trim();
            if (TextUtils.isEmpty(person)) {
                Util.displayToastShort(getApplicationContext(), "请填写收货人");
            }else if (TextUtils.isEmpty(mobile)) {
                Util.displayToastShort(getApplicationContext(), "请填写手机号码");
            }else if (TextUtils.isEmpty(city)) {
                Util.displayToastShort(getApplicationContext(), "请选择城市");
            }else if (TextUtils.isEmpty(detailAddress)) {
                Util.displayToastShort(getApplicationContext(), "请填写详细地址");
            }else {
                // Compares the four values joined into one string. For example, picking a new city
                // changes the city text, so the strings differ and the change goes on to
                // confirmation.
                if ((oldPerson + oldMobile + oldCity + oldDetailAddress).equals(person + mobile + city + detailAddress)) {
                    Util.displayToastShort(getApplicationContext(), "请修改后再提交");
                } else {
                    // The city text is not passed on; commitData sends the separate mProvince,
                    // mCity and mCounty fields instead.
                    showDialogCommitData(person, mobile, detailAddress);
                }
            }
        } else {
            //已经提交过了，撤销审核
            showDialogCancelRequestCancelChangeAddress();
        }
    }

    private void showDialogCommitData(String person, String mobile, String detailAddress) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView)view.findViewById(R.id.msg)).setText("若修改信息成功提交，工作人员会在工作时间（9:00-17:00）进行审核，如信息填写错误可以点击撤销，修改后重新提交，审核期间该账号只能接浏览任务。");
        ((TextView)view.findViewById(R.id.text)).setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    // The arguments are passed in commitData's parameter order: person,
                    // detailAddress, mobile.
                    commitData(person, detailAddress, mobile);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        ((Button)view.findViewById(R.id.btn_enter)).setOnClickListener(l);
        ((Button)view.findViewById(R.id.btn_cancel)).setOnClickListener(l);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void commitData(String person, String detailAddress, String mobile) {
        showDialog();
        // The progress dialog opened here is closed in both callbacks.
        OkHttpNetManager.getInstance().requestChangeAddress(id, person, mProvince, mCity, mCounty, detailAddress, mobile, new StringCallback() {

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Util.displayToastShort(getApplicationContext(), "提交审核成功");
                    // Status 0 calls popActivity twice, while status 2 calls it only once.
                    if (addressStatus == 0) {
                        mApplication.popActivity();
                        mApplication.popActivity();
                    } else {
                        mApplication.popActivity();
                    }
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    private void showDialogCancelRequestCancelChangeAddress() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView)view.findViewById(R.id.msg)).setText("如收货信息有误可点击确认撤销修改申请，使用原有收货信息继续做任务，如果修改的收货信息正确请点击取消，等待人工审核。");
        ((TextView)view.findViewById(R.id.text)).setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    // The request starts before the dialog is dismissed; results arrive through
                    // the callback.
                    cancelRequestCancelChangeAddress();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        ((Button)view.findViewById(R.id.btn_enter)).setOnClickListener(l);
        ((Button)view.findViewById(R.id.btn_cancel)).setOnClickListener(l);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 撤销修改信息审核
     */
    private void cancelRequestCancelChangeAddress() {
        showDialog();
        OkHttpNetManager.getInstance().requestCancelChangeAddress(id, new StringCallback() {
            
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Util.displayToastShort(getApplicationContext(), "取消审核成功");
                    // On a successful withdrawal popActivity is called twice, whatever the status.
                    mApplication.popActivity();
                    mApplication.popActivity();
                } else {
                    onHttpError(result);
                }
            }
            
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    private void selectCity() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context; type 0 is passed to the picker.
        Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class) ;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Reacts only to the place-selection action and leaves other broadcasts to the superclass.
        if (intent.getAction().equals("com.pelvavia.hmk.place_received")) {
            mProvince = intent.getStringExtra("province");
            mCity = intent.getStringExtra("city");
            mCounty = intent.getStringExtra("county");
            // The fields are assigned before this check, but the visible city text is rebuilt only
            // when all three parts are present.
            if (mProvince != null && mCity != null && mCounty != null) {
                mBinding.etCity.setText(String.format("%s%s%s", mProvince, mCity, mCounty));
            }
        }
    }
}
