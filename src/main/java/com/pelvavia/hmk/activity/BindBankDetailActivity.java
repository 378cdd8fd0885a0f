/*
 * Collects a bank card binding (holder name, card number, bank, branch and province/city), checks
 * it locally and sends it to the server as a new binding or as a change to an existing one. The
 * card number field is regrouped into blocks of four as the user types, and each edit clears the
 * bank field. The bank name comes from a server lookup of the card number or, when that lookup
 * fails, from a manual pick list. Province and city arrive through the place_received broadcast
 * handled in onReceive. Saving runs the checks, asks the user to confirm the number, then calls
 * the bind or change request chosen by the isfromnew extra; on success it sends the binding-change
 * broadcast and leaves the screen.
 */
package com.pelvavia.hmk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BankData;
import com.pelvavia.hmk.data.BankValidateResult;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Screen for one bank card record; the mode and the stored record id are fixed in onCreate from
 * the launching intent.
 */
public class BindBankDetailActivity extends BaseActivity {
    private EditText mBankchText;

    private EditText mBankText;
    private EditText mCityText;
    private EditText mAccountText;
    private EditText mPersonText;
    private Button mSaveButton;
    private RelativeLayout mLayoutBank;
    private RelativeLayout mLayoutCity;
    private TextView mBankSupportBtn;

    /**
     * True when creating a binding, false when editing; it picks the save button label and which
     * request the confirm dialog sends.
     */
    private boolean isFromNew;
    /**
     * Id of the record being edited; it stays 0 in new-binding mode and is still copied into the
     * submitted BankData.
     */
    private int oldID;
    private TextView mtvinfo;
    /**
     * Province and city are kept apart from the city text field because the save checks and
     * BankData read these fields, not the displayed text.
     */
    private String province = null;
    private String city = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_detail_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("绑定银行卡");

        mBankSupportBtn = (TextView) findViewById(R.id.tv_bank_support);
        mBankSupportBtn.setOnClickListener(this);

        mLayoutBank = (RelativeLayout) findViewById(R.id.layout_select_bank);
        mLayoutBank.setOnClickListener(this);

        mBankText = (EditText) findViewById(R.id.et_bank);
        //不让调用键盘
        mBankText.setInputType(InputType.TYPE_NULL);
        mBankText.setOnClickListener(this);
        // Focusing the non-typable bank field starts card validation, so the bank name can only be
        // set by the lookup or by the pick list.
        mBankText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    requestAccountValidate();
                }
            }
        });

        mBankchText = (EditText) findViewById(R.id.et_branchbank);

        mLayoutCity = (RelativeLayout) findViewById(R.id.layout_select_city);
        mLayoutCity.setOnClickListener(this);

        mCityText = (EditText) findViewById(R.id.et_city);
        mCityText.setInputType(InputType.TYPE_NULL);
        mCityText.setOnClickListener(this);

        // Focusing the city field opens the place picker in the same way a click does, so the city
        // can't be typed.
        mCityText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectCity();
                }
            }
        });

        mPersonText = (EditText) findViewById(R.id.et_person);
        mAccountText = (EditText) findViewById(R.id.et_account);
        // The watcher installed here also clears mBankText on every change to the number, so any
        // bank chosen earlier is dropped when the card number is edited.
        this.addSpaceEach4Chars(mAccountText);

        mSaveButton = (Button) findViewById(R.id.btn_save);
        mSaveButton.setOnClickListener(this);

        mtvinfo = (TextView) findViewById(R.id.tv_noteinfo);

	    // A missing extra defaults to true, so the screen treats it as a new binding.
	    isFromNew = getIntent().getBooleanExtra("isfromnew", true);
	    if (!isFromNew) {
		    // In edit mode the stored record fills the form; if the extra is absent, the form
		    // stays empty but still uses the edit label and the change request.
		    BankData bankData = (BankData) getIntent().getSerializableExtra("bankdata");
            if (bankData != null) {
                mPersonText.setText(bankData.getCname());
                city = bankData.getCity();
                province = bankData.getProvince();
                // A null city shows only the province, e.g. a province with no city displays just
                // the province text.
                mCityText.setText(province + (city == null ? "" : city));
                mAccountText.setText(bankData.getBindaccount());
                String bankName = bankData.getBankname();
                // This must come after setting the account text, because setting the account fires
                // the space watcher, which clears the bank field.
                mBankText.setText(bankName);
                if (bankData.getBranchname() != null){
                    mBankchText.setText(bankData.getBranchname());
                }
                oldID = bankData.getId();
            }
            mSaveButton.setText("修改");
        } else {
            mSaveButton.setText("提交");
        }

    }

    /**
     * Regroups the card number into blocks of four separated by spaces and moves the cursor past
     * any spaces inserted before it. The watcher's own setText re-enters these callbacks, and the
     * isChanged flag stops that pass from formatting again.
     */
    private void addSpaceEach4Chars(final EditText mEditText) {
        TextWatcher mTextWatcher = new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Records the old length and the old space count, which afterTextChanged uses to
                // shift the cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                onTextLength = s.length();
                // The buffer starts empty here because beforeTextChanged cleared it, so it holds
                // exactly the new full text.
                buffer.append(s.toString());

                // Formatting is skipped when the length didn't change, when the text is at most
                // three characters, or when this change is the watcher's own setText; in that case
                // the flag is reset so the next user edit is handled.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //清除 bank 内容
                mBankText.setText("");
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // First all spaces are removed, so the grouping below always starts from bare
                    // characters.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Positions 4, 9, 14 and 19 account for the spaces already inserted, e.g.
                        // "123456789" becomes "1234 56789" and then "1234 5678 9". At most four
                        // spaces are added, so only the first 20 characters are grouped.
                        if ((index == 4) || (index == 9) || (index == 14) || (index == 19)) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Typing the fifth digit at the end of "1234" gives "1234 5" with one new
                    // space, so the cursor moves from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamping covers deletions, e.g. deleting the 5 from "1234 5" leaves "1234"
                    // while the cursor is still 5, so it is set to 4.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    // Reset after setText because the nested callback has already returned early
                    // on the flag.
                    isChanged = false;
                }
            }
        };

        mEditText.addTextChangedListener(mTextWatcher);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        // Province and city are stored even when one is null, but the text is only updated when
        // both are present; the save check reads the stored province.
        if (action.equals("com.pelvavia.hmk.place_received")) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            if (province != null && city != null) {
                mCityText.setText(String.format("%s%s", province, city));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns later; the mode and record read in onCreate are not
        // read again.
        setIntent(intent);
    }


    /*
    * 验证银行卡号并根据返回的银行代码填写银行名称
    * 请求失败或无法解析时改为手动选择银行
    * */
    private void requestAccountValidate() {
        String bankAccount = mAccountText.getText().toString();
        if (TextUtils.isEmpty(bankAccount)) {
            Util.displayToastShort(getBaseContext(), "请先输入银行卡号");
            return;
        }
        showDialog();
        // The spaces added by the watcher are removed so the server gets only the card characters.
        bankAccount = bankAccount.replaceAll(" ", "");
        // A network error or an unparseable reply falls back to the manual list. A parsed reply
        // either reports a problem through a toast or fills in the bank name.
        OkHttpNetManager.getInstance().requestBankAccountValidate(bankAccount, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                selectBankNew();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BankValidateResult result;
                try {
                    result = JSON.parseObject(response, BankValidateResult.class);
                } catch (Exception e) {
                    selectBankNew();
                    return;
                }

                if (result == null) {
                    selectBankNew();
                } else if (!result.isValidated()) {
                    Util.displayToastShort(getApplicationContext(), "请检查银行卡信息是否有误！");
                } else if ("CC".equals(result.getCardType())) {
                    Util.displayToastShort(getApplicationContext(), "不能使用信用卡！");
                } else {
                    String bankName = getBankName(result.getBank());
                    // An unknown code leaves the bank field as it was and shows only a toast, so
                    // the user can't save until a supported bank is set.
                    if (TextUtils.isEmpty(bankName)) {
                        Util.displayToastShort(getApplicationContext(), "不支持该银行！");
                        return;
                    }
                    mBankText.setText(bankName);
                }

            }
        });
    }

    /**
     * The labels in this list are the same ones getBankName returns, so either path fills the
     * field with the same text. The chosen item comes back in onActivityResult under request code
     * 14.
     */
    private void selectBankNew() {
        String[] list = {"中国工商银行", "中国农业银行", "中国建设银行", "中国银行", "交通银行",
                "招商银行", "平安银行", "中信银行", "兴业银行", "中国民生银行", "中国光大银行"};
        Intent i = new Intent(getApplicationContext(), ChooseItemActivity.class);
        i.putExtra("list", list);
        i.putExtra("title", "选择银行");
        startActivityForResult(i, 14);
    }

    /**
     * Maps the lookup's bank code to the display name, e.g. "CMB" gives 招商银行. Both "BCM" and
     * "COMM" map to the same name. An empty or unknown code gives "", which requestAccountValidate
     * treats as an unsupported bank.
     */
    private static String getBankName(String bankIdSinofferApp) {
        if (TextUtils.isEmpty(bankIdSinofferApp)) {
            return "";
        }
        switch (bankIdSinofferApp){
            case "ICBC":
                return "中国工商银行";
            case "BOC":
                return "中国银行";
            case "CCB":
                return "中国建设银行";
            case "ABC":
                return "中国农业银行";

            case "BCM":
                return "交通银行";
            case "CMB":
                return "招商银行";
            case "CIB":
                return "兴业银行";
            case "CMBC":
                return "中国民生银行";
            case "CEB":
                return "中国光大银行";

            case "PAB":
                return "平安银行";
            case "CITIC":
                return "中信银行";
            case "COMM":
                return "交通银行";
            default:
                return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any RESULT_OK result writes its itemString extra
        // into the bank field; the only request this class starts for a result is the bank list.
        switch (resultCode) {
            case RESULT_OK:
                String result = data.getStringExtra("itemString");
                mBankText.setText(result);
                break;
        }

    }

    /**
     * Started without asking for a result; the chosen place reaches this screen through the
     * broadcast handled in onReceive.
     */
    private void selectCity() {
        Intent i = new Intent(getApplicationContext(), SelectPlaceActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("type", 0);
        i.putExtra("endtype", 1);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if ((v.getId() == R.id.layout_select_city) || (v.getId() == R.id.et_city)) {
            selectCity();
        } else if (v.getId() == R.id.tv_bank_support) {
            showBankSupportDialog();
        } else if ((v.getId() == R.id.layout_select_bank) || (v.getId() == R.id.et_bank)) {
            // Clicking the bank row repeats the server lookup each time, rather than opening the
            // list directly.
            requestAccountValidate();
        } else if (v.getId() == R.id.btn_save) {

            String person = mPersonText.getText().toString().trim();
            String account = mAccountText.getText().toString().trim();
            String branchBankName = mBankchText.getText().toString().trim();
            String bankName = mBankText.getText().toString();
            // Only spaces are removed, so the length check below counts every remaining character.
            if (!TextUtils.isEmpty(account)) {
                account = account.replaceAll(" ", "");
            }

            // Checks run in a fixed order and stop at the first failure with a toast, so the user
            // fixes one field at a time.
            if (TextUtils.isEmpty(bankName)) {
                Util.displayToastShort(getBaseContext(), "请选择银行");
                return;
            }
            if (province == null || province.length() == 0) {
                Util.displayToastShort(getBaseContext(), "请选择开户行所在城市");
                return;
            }
            if (person == null || person.length() == 0) {
                Util.displayToastShort(getApplicationContext(), "开户名不能为空");
                return;
            }
            // The character class is the union of digits and lowercase letters, so names like
            // "abc123" are refused, while names with Chinese or uppercase characters pass.
            if (person.matches("^[[0-9][a-z]]+$")) {
                Util.displayToastShort(getApplicationContext(), "请填写真实开户名");
                return;
            }
            if (account == null || account.length() == 0) {
                Util.displayToastShort(getBaseContext(), "银行账号不能为空");
                return;
            }

            // A grouped 16-digit number such as "6222 0000 0000 0000" becomes 16 characters after
            // the spaces are removed and passes; 15 or 21 characters fail.
            if (account.length() < 16 || account.length() > 20) {
                Util.displayToastShort(getBaseContext(), "请输入合法的银行账号");
                return;
            }

            if(Util.isEmptyOrNull(branchBankName)) {
                Util.displayToastShort(getBaseContext(), "请输入正确的开户支行信息");
                return;
            }

            BankData txData = new BankData();
            txData.setBankname(bankName);
            txData.setProvince(province);
            txData.setCity(city);
            txData.setCname(person);
            txData.setBindaccount(account);
            txData.setType(3);
            txData.setBranchname(branchBankName);
            txData.setId(oldID);
            // Nothing is sent until the user confirms in the dialog.
            showSureDialog(txData);

        }
    }

    private void showBankSupportDialog() {
        new MaterialDialog.Builder(this)
                .title("支持银行列表")
                .items(R.array.bank_support)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .positiveColor(this.getResources().getColor(R.color.orange_normal))
                .positiveText("好的")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows the card number without spaces for a last check. The positive button opens the
     * progress dialog, which the bind or change callbacks close on every outcome.
     */
    private void showSureDialog(final BankData txData) {
        String bindaccount = txData.getBindaccount();
        new MaterialDialog.Builder(this)
                .title("请核对银行卡号：")
                .content(bindaccount)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .positiveColor(this.getResources().getColor(R.color.orange_normal))
                .positiveText("确认无误,提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showDialog("操作中","请耐心等候...");
                        if (isFromNew) {
                            requestBankNewBind(txData);
                        } else {
                            requestBankChange(txData);
                        }

                    }
                })
                .negativeText("取消")
                .negativeColor(this.getResources().getColor(R.color.orange_normal))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Sends a new binding. A reply that can't be parsed or is null goes to onHttpException, and a
     * parsed failure goes to onHttpError. On success the screen sends the binding-change broadcast
     * and then closes through onBackPressed.
     */
    public void requestBankNewBind(final BankData txData) {
        OkHttpNetManager.getInstance().requestBankbind(txData, new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        BaseResult baseResult;
                        try {
                            baseResult = JSON.parseObject(response, BaseResult.class);
                        } catch (Exception e) {
                            onHttpException(e);
                            return;
                        }
                        if (baseResult == null) {
                            onHttpException(new Exception("empty response"));
                            return;
                        }
                        if (baseResult.isSuccess()) {//绑定成功
                            Util.displayToastShort(getApplicationContext(), "绑定成功");
                            sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                            onBackPressed();
                        } else {
                            onHttpError(baseResult);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }
            });
    }

    /**
     * Same flow as requestBankNewBind, but it sends the change request and uses the edited
     * record's id from onCreate.
     */
    public void requestBankChange(final BankData txData) {
        OkHttpNetManager.getInstance().requestBankChange(txData, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult baseResult;
                try {
                    baseResult = JSON.parseObject(response, BaseResult.class);
                } catch (Exception e) {
                    onHttpException(e);
                    return;
                }
                if (baseResult == null) {
                    onHttpException(new Exception("empty response"));
                    return;
                }
                if (baseResult.isSuccess()) {
                    Util.displayToastShort(getApplicationContext(), "修改成功");
                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                    onBackPressed();
                } else {
                    onHttpError(baseResult);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }
}
