/*
 * Lets the user fill in, review and submit one buyer account binding for the platform code given
 * in the "plat" extra, or cancel a binding that is still under review. onCreate reads the
 * platform, review status and earlier values from the launching intent and builds one upload image
 * slot per platform title. For an existing binding it also concatenates the old values into
 * mOldSb, so a later submit can be compared with it. Picker fields open chooser activities using
 * their own view id as the request code, and onActivityResult stores both the shown text and the
 * coded value (sexy, credit, birth, tbid, category). Picked images are resized into a local file
 * and uploaded with the Qiniu UploadManager, and the resulting URL is kept in the slot's view. The
 * save button either confirms a review cancel or validates every field, refuses an unchanged
 * resubmission and posts through OkHttpNetManager.requestBuyerupdate.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageWithTitleView;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class BindBuyerDetailActivity extends BaseActivity {

    private EditText mBuyeridText;
    private EditText mPersonText;
    private EditText mMobileText;
    private EditText mAddressText;
    private EditText mCityText;
    private EditText mSexyText;
    private EditText mAgeText;
    private EditText mTbIdText;
    private EditText mCategoryText;
    private Button mSaveButton;
    private Button mExpButton;
    /**
     * Birth value returned by SelectAgeActivity, or read from the extras. It is sent with the
     * update request, and the age check in requestBindBuyer fails while it is empty, even if the
     * age text is filled in.
     */
    private String birth;
    /**
     * Order id chosen in ChooseTbAccountIDActivity. For plat 1 a submit needs both this field and
     * the mTbIdText text to be non-empty, and this field, not the text, is what gets sent.
     */
    private String tbid;
    private String taojinqi;
    /**
     * Comma-separated numeric category ids, not display text. getSelectCategoryString turns them
     * into the "/"-joined names shown in mCategoryText, and the raw ids are what gets submitted.
     */
    private String category;
    /**
     * On plat 1 and 3 this holds the URL of the last upload slot. onCreate appends it to audit_img
     * so the URL list lines up with the slot count, and requestBindBuyer refills it from the last
     * slot.
     */
    private String imgTaojinQiUrl;//淘气值截图
    /**
     * Comma-joined URLs of the upload slots, excluding the last slot on plat 1 and 3. Commit and
     * CommitToJD send it as the image list.
     */
    private String imgAllUrl;//所有照片集合
    /**
     * True when a new binding is being created. In that case no old values are read, mOldSb stays
     * null and the duplicate-submit comparison is skipped.
     */
    private boolean mIsfromnew = false;
    /**
     * Server id of the binding being edited, sent to both the cancel and the update request. It
     * stays 0 when mIsfromnew is true, because it is read only for existing bindings.
     */
    private int mOldid;
    private String mOldBuyerid;
    private String mOldPerson;
    private String mOldMobile;
    private String mOldAddress;
    /**
     * processExtraData, called near the end of onCreate, reassigns all three region fields from
     * the intent extras, so these starting values are replaced; they become null when the extras
     * are absent.
     */
    private String province = "浙江省";
    private String city = "杭州市";
    private String county = "西湖区";
    /**
     * Review status from the "status" extra. With 0 on an existing binding, every field and image
     * slot is locked and the save button turns into a review-cancel button.
     */
    private int mStatus;
    /**
     * 0 means unset. Otherwise it is the chooser position plus one, so 1 is shown as male and 2 as
     * female, matching the order of the list built in selectSexy.
     */
    private int sexy;
    private int age;
    /**
     * 1-based index into buyer_credit for plat 1 or jd_buyer_credit for plat 3, with 0 meaning
     * unset. onCreate subtracts one to find the text, and onActivityResult adds one to the chosen
     * position.
     */
    private int credit;

    private EditText mCreditText;
    private EditText mTaoJinQiText;
    private RelativeLayout mLayoutTbid;
    private RelativeLayout mLayoutCategory;
    private RelativeLayout mLayoutAddress;

    private TextView mNoteView;
    private LinearLayout mAttrLayout;

    /**
     * Platform code from the "plat" extra. Plat 1 and 3 get the attribute fields and four upload
     * slots; any other value hides the attributes and gets a single slot.
     */
    private int mPlat = 1;
    private TextView accountAttibute;

    FlexboxLayout flexboxLayout;

    /**
     * Upload views in slot order. That order defines the comma-separated URL list, and on plat 1
     * and 3 the last entry is the value screenshot.
     */
    ArrayList<MyCustomUploadImageView> myCustomUploadImageViews = new ArrayList<>();

    // 淘宝上传图片的名称
    private String[] UploadTitleTB = {"信誉等级", "花呗", "实名认证", "淘气值截图"};
    // 下面为淘宝上传上传图片的提示信息链接
    private String[] UploadTipTB = {"https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_xydj", "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_hb",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_smrz", "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_tqz"};

    // 京东上传图片的名称
    private String[] UploadTitleJD = {"账号截图", "京东白条", "实名认证", "京享值截图"};
    // 下面为京东上传图片的提示信息链接
    private String[] UploadTipJD = {"https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_zhyhm", "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jdbt",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_smrz", "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jxz"};

    // 其他平台上传图片名称与提示信息链接
    private String[] UploadTitleOther = {"账号截图"};
    /**
     * Each tip array is read in parallel with its title array in initFlewLayout, so the two arrays
     * for a platform must have the same length.
     */
    private String[] UploadTipOther = {""};

    /**
     * Supplies the upload token and the public URL prefix. It must exist before initFlewLayout
     * runs, because each slot receives it there.
     */
    UpTokenHelper upTokenHelper;

    /**
     * Builds the form, fills it from the intent, then applies region extras and any saved instance
     * state, in that order, so saved state wins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer_detail_new);

        // Back and chat buttons are fields of the base class. Their clicks reach onClick here,
        // which passes them to super.onClick first.
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("绑定账号");

        mExpButton = (Button) findViewById(R.id.btn_exp);
        mExpButton.setOnClickListener(this);
        accountAttibute = (TextView) findViewById(R.id.account_attribute);

        mNoteView = (TextView) findViewById(R.id.tv_total_note);
        // Html.fromHtml renders the font tags, so the review hours and the requirements hint show
        // in red.
        mNoteView.setText(Html.fromHtml("账号审核时间<font color=red>周一至周五9:00-17:00</font>，账号提交后5个工作日内完成审核，如遇周末或节假日顺延，审核工作人工进行，用户请耐心等待，新手务必查看下方<font color=red>审核要求</font>！"));

        mAttrLayout = (LinearLayout) findViewById(R.id.lin_attribute);
        mLayoutTbid = (RelativeLayout) findViewById(R.id.layout_tbid);
        mLayoutCategory = (RelativeLayout) findViewById(R.id.layout_category);

        flexboxLayout = (FlexboxLayout) findViewById(R.id.flexlayout);

        // 设置修改地址的按钮
        mLayoutAddress = (RelativeLayout) findViewById(R.id.layout_select_address);
        mLayoutAddress.setOnClickListener(this);
        // 初始化控件内容
        mBuyeridText = (EditText) findViewById(R.id.et_buyerid);
        mPersonText = (EditText) findViewById(R.id.et_person);
        mMobileText = (EditText) findViewById(R.id.et_mobile);
        mAddressText = (EditText) findViewById(R.id.et_detail_address);
        mCityText = (EditText) findViewById(R.id.et_city);
        // TYPE_NULL keeps the soft keyboard from opening, so the field works as a button. The
        // region itself arrives through the broadcast handled in onReceive.
        mCityText.setInputType(InputType.TYPE_NULL);
        mCityText.setOnClickListener(this);
        mSaveButton = (Button) findViewById(R.id.btn_save);
        mSaveButton.setOnClickListener(this);

        // 地区选择框设置为焦点时，弹出城市选择框
        mCityText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectCity();
                }
            }
        });

        // 设置性别选择框为焦点时
        mSexyText = (EditText) findViewById(R.id.et_sexy);
        mSexyText.setInputType(InputType.TYPE_NULL);
        mSexyText.setOnClickListener(this);
        mSexyText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectSexy(v.getId());
                }
            }
        });

        // 设置年龄选择框为焦点时
        mAgeText = (EditText) findViewById(R.id.et_age);
        mAgeText.setInputType(InputType.TYPE_NULL);
        mAgeText.setOnClickListener(this);
        mAgeText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    startSelectAgeActivity(v.getId());
                }
            }
        });

        //设置信誉等级选择框为焦点时
        mCreditText = (EditText) findViewById(R.id.et_credit);
        mCreditText.setInputType(InputType.TYPE_NULL);
        mCreditText.setOnClickListener(this);
        mCreditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectCredit(v.getId());
                }
            }
        });

        // Unlike the picker fields, the value field keeps its normal input type because the user
        // types the number directly.
        mTaoJinQiText = (EditText) findViewById(R.id.et_taojinqi);

        //选择淘宝订单号为焦点
        mTbIdText = (EditText) findViewById(R.id.et_tbid);
        mTbIdText.setInputType(InputType.TYPE_NULL);
        mTbIdText.setOnClickListener(this);
        mTbIdText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    startSelectTbidActivity(v.getId());
                }
            }
        });

        mCategoryText = (EditText) findViewById(R.id.et_category);
        mCategoryText.setInputType(InputType.TYPE_NULL);
        mCategoryText.setOnClickListener(this);
        mCategoryText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    startSelectCategoryActivity(v.getId());
                }
            }
        });

        // getExtras() must not be null here, so the activity needs at least one extra. A missing
        // "plat" reads as 0 and takes the single-slot branch.
        mPlat = getIntent().getExtras().getInt("plat");
        // audit_img holds every slot URL except the last. Appending imgTaojinQiUrl gives the full
        // list; for example three audit URLs plus one value URL give the four entries needed by
        // four slots.
        String imgStr = getIntent().getExtras().getString("audit_img");
        imgTaojinQiUrl = getIntent().getExtras().getString("imgTaojinQiUrl", "");
        if (!TextUtils.isEmpty(imgTaojinQiUrl)) {
            imgStr = imgStr + "," + imgTaojinQiUrl;
        }

        mTitleButton.setText(String.format("绑定%s账号", TaskDataUtil.getPlatString(mPlat)));
        mBuyeridText.setHint(String.format("请输入%s账号", TaskDataUtil.getPlatString(mPlat)));
        //如果是淘宝账号，输入框显示设置信用等级和淘气值绑定
        if (mPlat == 1) {
            mAttrLayout.setVisibility(View.VISIBLE);
            mTaoJinQiText.setHint("淘气值");
        }
        //如果是京东讲信用等级替换成信用值设
        else if (mPlat == 3) {
            mCreditText.setHint("等级");
            mTaoJinQiText.setHint("京享值");
            accountAttibute.setText("账号属性(与京东账号实名认证的身份证信息一致):");
            mAttrLayout.setVisibility(View.VISIBLE);
            mLayoutTbid.setVisibility(View.GONE);
            mLayoutCategory.setVisibility(View.GONE);
        } else {
            mAttrLayout.setVisibility(View.GONE);
        }

        mStatus = getIntent().getExtras().getInt("status");

        mIsfromnew = getIntent().getExtras().getBoolean("isfromnew");

        // 初始化七牛上传 token
        upTokenHelper = new UpTokenHelper(this, 0);

        // Moves the initial focus onto the note text. Otherwise a picker field could take focus on
        // start, and its focus listener would open a chooser immediately.
        mNoteView.setFocusable(true);
        mNoteView.setFocusableInTouchMode(true);
        mNoteView.requestFocus();
        if (!mIsfromnew) {
            // Existing bindings use one placeholder drawable for empty slots; new bindings use the
            // other one below.
            initFlewLayout(R.drawable.rwxq_tupian);

            // 为各个图片设置链接
            if (!TextUtils.isEmpty(imgStr)) {
                String[] urls = imgStr.split(",");
                // URLs are applied only when their count matches the slot count exactly. Any
                // mismatch, such as a missing value URL on plat 1, leaves every slot empty.
                if (urls.length == myCustomUploadImageViews.size()) {
                    for (int i = 0; i < myCustomUploadImageViews.size(); i++) {
                        myCustomUploadImageViews.get(i).setImageUrl(urls[i]);
                    }

                }
            }

            mOldid = getIntent().getExtras().getInt("id");
            mOldBuyerid = getIntent().getExtras().getString("buyerid");
            mOldPerson = getIntent().getExtras().getString("person");
            mOldMobile = getIntent().getExtras().getString("mobile");
            province = getIntent().getExtras().getString("province");
            city = getIntent().getExtras().getString("city");
            county = getIntent().getExtras().getString("county");
            mOldAddress = getIntent().getExtras().getString("address");
            tbid = getIntent().getExtras().getString("tbhisorderid");
            category = getIntent().getExtras().getString("category");
            taojinqi = getIntent().getExtras().getString("taojinqi");
            // The append order here must match the mNewSb order in requestBindBuyer, or an
            // unchanged form would not compare equal. For example, buyer "a", person "b" and
            // mobile "c" must appear in the same places in both strings.
            mOldSb = new StringBuilder();
            mOldSb.append(mOldBuyerid).append(mOldPerson).append(province).append(city).append(county).append(mOldAddress).append(mOldMobile).append(imgStr);

            if (mPlat == 1) {
                // Age, sex, credit and birth are read only for plat 1 and 3; other platforms keep
                // the 0/null defaults.
                age = getIntent().getExtras().getInt("age", 0);
                sexy = getIntent().getExtras().getInt("sexy", 0);
                credit = getIntent().getExtras().getInt("credit", 0);
                birth = getIntent().getExtras().getString("birth");
                if (age != 0) {
                    // The shown text, with its age suffix, is appended rather than the number,
                    // because requestBindBuyer appends the field text.
                    mAgeText.setText(age + "周岁");
                    mOldSb.append(mAgeText.getText().toString());
                }
                if (sexy != 0) {
                    String content = sexy == 1 ? "男" : "女";
                    mSexyText.setText(content);
                    mOldSb.append(mSexyText.getText().toString());
                }

                if (credit != 0) {
                    String[] creditLevels = getResources().getStringArray(R.array.buyer_credit);
                    // Converts the 1-based code to an array index; credit 3 shows creditLevels[2].
                    mCreditText.setText(creditLevels[credit - 1]);
                    mOldSb.append(mCreditText.getText().toString());
                }

                if (!TextUtils.isEmpty(tbid)) {
                    mTbIdText.setText(tbid);
                    mOldSb.append(tbid);
                }

                if (!TextUtils.isEmpty(category)) {
                    // The display text, not the raw ids, goes into the snapshot, since the submit
                    // side appends mCategoryText's text.
                    String categoryString = getSelectCategoryString(category);
                    mCategoryText.setText(categoryString);
                    mOldSb.append(categoryString);
                }
                if (!TextUtils.isEmpty(taojinqi)) {
                    mTaoJinQiText.setText(taojinqi);
                    mOldSb.append(taojinqi);
                }

            } else if (mPlat == 3) {//京东版特有
                age = getIntent().getExtras().getInt("age", 0);
                sexy = getIntent().getExtras().getInt("sexy", 0);
                credit = getIntent().getExtras().getInt("credit", 0);
                birth = getIntent().getExtras().getString("birth");

                if (age != 0) {
                    mAgeText.setText(age + "周岁");
                    mOldSb.append(mAgeText.getText().toString());
                }
                if (sexy != 0) {
                    String content = sexy == 1 ? "男" : "女";
                    mSexyText.setText(content);
                    mOldSb.append(mSexyText.getText().toString());
                }
                if (credit != 0) {
                    String[] creditLevels = getResources().getStringArray(R.array.jd_buyer_credit);
                    mCreditText.setText(creditLevels[credit - 1]);
                    mOldSb.append(mCreditText.getText().toString());
                }

                if (!TextUtils.isEmpty(taojinqi)) {
                    mTaoJinQiText.setText(taojinqi);
                    mOldSb.append(taojinqi);
                }

            }

            // These texts may still be replaced by restoreFromSave at the end of onCreate.
            mBuyeridText.setText(mOldBuyerid);
            mPersonText.setText(mOldPerson);
            mMobileText.setText(mOldMobile);
            mAddressText.setText(mOldAddress);

            // Status 0 means the binding is under review, so every input, including the region
            // row, is disabled and save becomes the cancel action.
            if (mStatus == 0) {
                mSaveButton.setText("取消审核");
                mBuyeridText.setEnabled(false);
                mPersonText.setEnabled(false);
                mMobileText.setEnabled(false);
                mAddressText.setEnabled(false);
                mCityText.setEnabled(false);
                mCreditText.setEnabled(false);
                mSexyText.setEnabled(false);
                mAgeText.setEnabled(false);
                mTbIdText.setEnabled(false);
                mCategoryText.setEnabled(false);
                mLayoutAddress.setEnabled(false);
                mTaoJinQiText.setEnabled(false);
            } else {
                mSaveButton.setText("提交审核");

                mCreditText.setEnabled(true);
                mSexyText.setEnabled(true);
                mAgeText.setEnabled(true);
                mTbIdText.setEnabled(true);
                mCategoryText.setEnabled(true);

                mBuyeridText.setEnabled(true);
                mPersonText.setEnabled(true);
                mMobileText.setEnabled(true);
                mAddressText.setEnabled(true);
                mCityText.setEnabled(true);

                mLayoutAddress.setEnabled(true);

                mTaoJinQiText.setEnabled(true);
            }
        } else {

            // New binding: no old values or snapshot, images can be changed, and save submits.
            initFlewLayout(R.drawable.zcrw_shangchuantupian);

            mSaveButton.setText("提交审核");
            mBuyeridText.setEnabled(true);
            mBuyeridText.setCursorVisible(true);
            mBuyeridText.setFocusable(true);
            mBuyeridText.setFocusableInTouchMode(true);
        }

        // Runs for both branches and reassigns province, city and county from the extras.
        processExtraData();

        // Runs last, so values saved before recreation override both the intent values and the
        // region extras.
        restoreFromSave(savedInstanceState);

    }

    // 初始化 wrap 容器
    private void initFlewLayout(int drawableId) {

        // 初始化上传名称与提示链接
        String[] UploadTitle = getUploadTitles(mPlat);
        String[] UploadTip = getUploadTipsUrl(mPlat);

        for (int i = 0; i < UploadTitle.length; i++) {
            MyCustomUploadImageWithTitleView myCustomUploadImageWithTitleView = new MyCustomUploadImageWithTitleView(
                    this, UploadTitle[i], i+1000, drawableId, UploadTip[i]
            );

            // 设置上传文件的 Token
            myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setUpTokenHelper(upTokenHelper);

            // 审核中的账号不允许更换图片
            if (mStatus == 0 && mIsfromnew == false) {
                myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setCanChangeImg(false);
            } else {
                myCustomUploadImageWithTitleView.getMyCustomUploadImageView().setCanChangeImg(true);
            }

            // 加入容器
            flexboxLayout.addView(myCustomUploadImageWithTitleView);

            //把 MyCustomUploadImageView 加入集合，方便后期对与上传图片的处理
            myCustomUploadImageViews.add(myCustomUploadImageWithTitleView.getMyCustomUploadImageView());
        }
    }

    /**
     * Builds a horizontal LinearLayout sized to wrap its content.
     */
    private LinearLayout createUploadImageContainer() {
        LinearLayout container = new LinearLayout(this);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.HORIZONTAL);
        return container;
    }

    // 根据平台返回标题名称
    private String[] getUploadTitles(int plat) {

        switch (plat) {
            case 3: {
                return UploadTitleJD;
            }
            case 1: {
                return UploadTitleTB;
            }
            default: {
                return UploadTitleOther;
            }
        }
    }

    // 根据平台返回提示链接
    private String[] getUploadTipsUrl(int plat) {

        switch (plat) {
            case 3: {
                return UploadTipJD;
            }
            case 1: {
                return UploadTipTB;
            }
            default: {
                return UploadTipOther;
            }
        }
    }

    /**
     * 启动选择淘宝类目的 Activity
     */
    private void startSelectCategoryActivity(int viewId) {
        Intent intent = new Intent(getApplicationContext(), ChooseTbAccountCategoryActivity.class);
        if (!TextUtils.isEmpty(category)) {
            intent.putExtra("category", category);
        }
        startActivityForResult(intent, viewId);
    }


    /**
     * 启动选择淘宝单号的 Activity
     *
     */
    private void startSelectTbidActivity(int viewId) {
        Intent intent = new Intent(getApplicationContext(), ChooseTbAccountIDActivity.class);
        startActivityForResult(intent, viewId);
    }


    /**
     * 选择性别
     *
     */
    private void selectSexy(int viewId) {
        String[] str = {"男", "女"};
        Intent itemIntent = new Intent(getApplicationContext(), ChooseItemActivity.class);
        itemIntent.putExtra("list", str);
        itemIntent.putExtra("title", "选择性别");
        startActivityForResult(itemIntent, viewId);
    }


    /**
     * 启动信用等级选择
     *
     */
    private void selectCredit(int viewId) {
        if (mPlat == 1) {
            String[] creditLevels = getResources().getStringArray(R.array.buyer_credit);
            Intent levelIntent = new Intent(getApplicationContext(), ChooseItemActivity.class);
            levelIntent.putExtra("list", creditLevels);
            levelIntent.putExtra("title", "信誉等级");
            startActivityForResult(levelIntent, viewId);
        } else if (mPlat == 3) {
            String[] creditLevels = getResources().getStringArray(R.array.jd_buyer_credit);
            Intent levelIntent = new Intent(getApplicationContext(), ChooseItemActivity.class);
            levelIntent.putExtra("list", creditLevels);
            levelIntent.putExtra("title", "信誉等级");
            startActivityForResult(levelIntent, viewId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.place_received")) {
            // 选择地区后返回的省、市、县
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            county = intent.getStringExtra("county");
            if (province != null && city != null && county != null) {
                mCityText.setText(String.format("%s%s%s", province, city, county));
            }
        } else if (intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")) {
            // 点击图片后选择一张照片
            int imgid = intent.getExtras().getInt("viewid");
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                MyCustomUploadImageView p = (MyCustomUploadImageView)flexboxLayout.findViewById(imgid);
                p.pickOnePhoto();
            }
        }
    }

    /**
     * Called from both onCreate and onRestoreInstanceState. It reads the keys written by
     * onSaveInstanceState, and the coded values fall back to their current values when a key is
     * absent.
     */
    private void restoreFromSave(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOldid = savedInstanceState.getInt("id");
            mBuyeridText.setText(savedInstanceState.getString("buyerid"));
            mPersonText.setText(savedInstanceState.getString("person"));
            mMobileText.setText(savedInstanceState.getString("mobile"));
            mAddressText.setText(savedInstanceState.getString("address"));
            province = savedInstanceState.getString("province");
            city = savedInstanceState.getString("city");
            county = savedInstanceState.getString("county");
            sexy = savedInstanceState.getInt("sexy_value", sexy);
            credit = savedInstanceState.getInt("credit_value", credit);
            birth = savedInstanceState.getString("birth_value", birth);

            String agetext = savedInstanceState.getString("age");
            String sexytext = savedInstanceState.getString("sexy");
            String credittext = savedInstanceState.getString("credit");
            String taojinqitext = savedInstanceState.getString("taojinqi");
            // Empty saved texts are skipped, so they do not clear text that onCreate has already
            // filled in.
            if (!TextUtils.isEmpty(agetext)) {
                mAgeText.setText(agetext);
            }

            if (!TextUtils.isEmpty(sexytext)) {
                mSexyText.setText(sexytext);
            }

            if (!TextUtils.isEmpty(credittext)) {
                mCreditText.setText(credittext);
            }

            if (!TextUtils.isEmpty(taojinqitext)) {
                mTaoJinQiText.setText(taojinqitext);
            }

            // Matches onReceive: the region text is rebuilt only when all three parts are present.
            if (province != null && city != null && county != null) {
                mCityText.setText(String.format("%s%s%s", province, city, county));
            }
        }
    }

    /**
     * Applies the saved fields before the framework restores the view hierarchy state in super.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreFromSave(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putInt("id", mOldid);
        outState.putString("buyerid", mBuyeridText.getText().toString());
        outState.putString("person", mPersonText.getText().toString());
        outState.putString("mobile", mMobileText.getText().toString());
        outState.putString("address", mAddressText.getText().toString());
        outState.putString("province", province);
        outState.putString("city", city);
        outState.putString("county", county);
        outState.putString("age", mAgeText.getText().toString());
        outState.putString("sexy", mSexyText.getText().toString());
        outState.putString("credit", mCreditText.getText().toString());
        outState.putString("taojinqi", mTaoJinQiText.getText().toString());
        outState.putInt("sexy_value", sexy);
        outState.putInt("credit_value", credit);
        outState.putString("birth_value", birth);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Copies the region extras into the fields, replacing the earlier values even with null. The
     * text is shown only when all three are present.
     */
    private void processExtraData() {
        Intent intent = getIntent();
        //进入界面后选择省，市，县
        this.province = intent.getStringExtra("province");
        this.city = intent.getStringExtra("city");
        this.county = intent.getStringExtra("county");
        if (province != null && city != null && county != null) {
            mCityText.setText(String.format("%s%s%s", province, city, county));
        }
    }

    /**
     * Started without a result request. The chosen place comes back through the place_received
     * broadcast handled in onReceive, and type 0 is passed as an extra.
     */
    private void selectCity() {
        Intent i = new Intent(getApplicationContext(), SelectPlaceActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("type", 0);
        startActivity(i);
    }


    /**
     * Confirmation dialog built from a custom layout. Only the confirm button runs
     * cancelBindBuyer, and both buttons dismiss the dialog.
     */
    private void askCancelBindBuyer() {
        View layout = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        // set the custom dialog components - text and button
        TextView msgText = (TextView) layout.findViewById(R.id.msg);
        msgText.setText("确定要取消账号审核吗？如取消审核必须修改提交的信息后再重新提交。");
        TextView pickText = (TextView) layout.findViewById(R.id.text);
        pickText.setText("");

        final AlertDialog alert = new AlertDialog.Builder(BindBuyerDetailActivity.this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    cancelBindBuyer();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
        btnEnter.setText("是");
        btnEnter.setOnClickListener(listener);
        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
        btnCancel.setText("否");
        btnCancel.setOnClickListener(listener);

        alert.setView(layout, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Shows a progress dialog and asks the server to cancel review of mOldid. The dialog is
     * dismissed on both the error and the response path.
     */
    private void cancelBindBuyer() {
        showDialog("操作中", "请耐心等待...");
        OkHttpNetManager.getInstance().requestCancelBindBuyer(mOldid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                // fastjson maps the response body onto BaseResult, and isSuccess decides the
                // branch.
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    // Broadcasts a binding change to notify listeners, then leaves the screen. A
                    // failed result is passed to the base class error handler instead.
                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                    Util.displayToastShort(getApplicationContext(), "审核已取消");
                    onBackPressed();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. It then
     * assembles the image URLs, rejects an unchanged resubmission, and submits through Commit or
     * CommitToJD depending on the platform.
     */
    private void requestBindBuyer(View mView) {

        String bname = mBuyeridText.getText().toString().trim();

        String pname = mPersonText.getText().toString().trim();
        String mobiletext = mMobileText.getText().toString().trim();
        String prov = province;
        String cit = city;
        String coun = county;
        String address = mAddressText.getText().toString().trim();

        String sexytext = "";
        String credittext = "";
        String agetext = "";
        String categoryText = "";
        String tbid = "";

        // trim() never returns null, so in practice only the length part of these checks can fail.
        if (bname == null || bname.length() == 0) {
            Util.displayToastShort(getBaseContext(), "账号不能为空");
            return;
        }

        if (Util.isContainEmoji(bname)) {
            Util.displayToastShort(getBaseContext(), "请填写正确的淘宝账号");
            return;
        }

        if (mobiletext == null || mobiletext.length() == 0) {
            Util.displayToastShort(getBaseContext(), "收货人手机不能为空");
            return;
        }
        // Requires 11 digits starting with 1. For example, 13812345678 passes, while the 10-digit
        // 1381234567 fails.
        if (!mobiletext.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
            Util.displayToastShort(getBaseContext(), "请填写正确的手机号码");
            return;
        }

        if (pname == null || pname.length() == 0) {
            Util.displayToastShort(getBaseContext(), "联系人不能为空");
            return;
        }

        if (prov == null || cit == null || coun == null) {
            Util.displayToastShort(getBaseContext(), "地区不能为空");
            return;
        }
        if (address == null || address.length() == 0) {
            Util.displayToastShort(getBaseContext(), "详细地址不能为空");
            return;
        }
        String taojinqiTaiText = mTaoJinQiText.getText().toString();
        if (mPlat == 1) {
            if (bname.matches("^[1]([0-9][0-9])[0-9]{8}$") || bname.matches("^[\\w_-]+@[\\w_-]+(\\.[\\w_-]+)+")) {
                Util.displayToastShort(getBaseContext(), "请输入正确的淘宝用户名（非手机号码、非邮箱地址）");
                return;
            }
            // The local sexytext, credittext, agetext, categoryText and tbid take the shown texts
            // here; they stay empty for platforms other than 1 and 3.
            sexytext = mSexyText.getText().toString();
            credittext = mCreditText.getText().toString();
            agetext = mAgeText.getText().toString();
            categoryText = mCategoryText.getText().toString();
            tbid = mTbIdText.getText().toString();
            if (TextUtils.isEmpty(sexytext) || sexy == 0) {
                Util.displayToastShort(getBaseContext(), "请填写性别");
                return;
            }
            if (TextUtils.isEmpty(agetext) || TextUtils.isEmpty(birth)) {
                Util.displayToastShort(getBaseContext(), "请填写年龄");
                return;
            }
            if (TextUtils.isEmpty(credittext)) {
                Util.displayToastShort(getBaseContext(), "请填写信誉等级");
                return;
            }
            // Checks both the shown text (the local tbid) and the stored field (this.tbid); the
            // field is what gets submitted.
            if (TextUtils.isEmpty(tbid) || TextUtils.isEmpty(this.tbid)) {
                Util.displayToastShort(getBaseContext(), "请填写订单编号");
                return;
            }
            if (TextUtils.isEmpty(categoryText) || TextUtils.isEmpty(category)) {
                Util.displayToastShort(getBaseContext(), "请选择购物类目");
                return;
            }
            if (TextUtils.isEmpty(taojinqiTaiText)) {
                Util.displayToastShort(getBaseContext(), "请填写淘气值");
                return;
            }

        }
        // Plat 3 skips the order id and category checks because those rows are hidden for it.
        if (mPlat == 3) {
            if (bname.matches("^[1]([0-9][0-9])[0-9]{8}$") || bname.matches("^[\\w_-]+@[\\w_-]+(\\.[\\w_-]+)+")) {
                Util.displayToastShort(getBaseContext(), "请输入正确的淘宝用户名（非手机号码、非邮箱地址）");
                return;
            }
            sexytext = mSexyText.getText().toString();
            credittext = mCreditText.getText().toString();
            agetext = mAgeText.getText().toString();

            if (TextUtils.isEmpty(sexytext) || sexy == 0) {
                Util.displayToastShort(getBaseContext(), "请填写性别");
                return;
            }
            if (TextUtils.isEmpty(agetext) || TextUtils.isEmpty(birth)) {
                Util.displayToastShort(getBaseContext(), "请填写年龄");
                return;
            }
            if (TextUtils.isEmpty(credittext)) {
                Util.displayToastShort(getBaseContext(), "请填写账号等级");
                return;
            }
            if (TextUtils.isEmpty(taojinqiTaiText)) {
                Util.displayToastShort(getBaseContext(), "请填写京享值");
                return;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Every slot must hold a URL before anything is built, so one empty slot blocks the whole
        // submit.
        if (myCustomUploadImageViews.size() > 0) {

            for (int i = 0; i < myCustomUploadImageViews.size(); i++) {
                String url = myCustomUploadImageViews.get(i).getImageUrl();

                if (TextUtils.isEmpty(url)) {
                    Util.displayToastShort(getApplicationContext(), "请先上传截图");
                    return;
                }
            }
            if (mPlat == 1 || mPlat == 3) {

                // For four URLs u1 to u4 this gives "u1,", then "u1,u2,", then "u1,u2,u3" at size
                // - 2 with no trailing comma, and finally u4 goes into imgTaojinQiUrl.
                for (int i = 0; i < myCustomUploadImageViews.size(); i++) {

                    String url = myCustomUploadImageViews.get(i).getImageUrl();
                    //最后一张图片表示淘气值截图
                    if (i == myCustomUploadImageViews.size() - 1) {
                        imgTaojinQiUrl = url;
                    } else if (i == myCustomUploadImageViews.size() - 2) {
                        sb.append(url);
                    } else {
                        sb.append(url).append(",");
                    }

                }
            } else {
                // Other platforms join every URL with commas; their single slot gives just "u1".
                for (int i = 0; i < myCustomUploadImageViews.size(); i++) {

                    String url = myCustomUploadImageViews.get(i).getImageUrl();

                    if (i != myCustomUploadImageViews.size() - 1) {
                        sb.append(url).append(",");
                    } else {
                        sb.append(url);
                    }
                }

            }
        }

        imgAllUrl = sb.toString();
        L.d("mtb-----", imgAllUrl);
        L.d("mtb-----", imgTaojinQiUrl);
        // Only existing bindings have mOldSb, so new bindings skip this comparison.
        if (!mIsfromnew) {
            mNewSb = new StringBuilder();
            mNewSb.append(bname).append(pname).append(prov).append(cit).append(coun).append(address).append(mobiletext).append(imgAllUrl);

            // Adds "," and the value URL so this part matches the imgStr format that onCreate put
            // in mOldSb.
            if (!TextUtils.isEmpty(imgTaojinQiUrl)) {
                mNewSb.append(",").append(imgTaojinQiUrl);
            }
            if (mPlat == 1) {
                mNewSb.append(agetext).append(sexytext).append(credittext).append(tbid).append(categoryText).append(taojinqiTaiText);
            } else if (mPlat == 3) {
                mNewSb.append(agetext).append(sexytext).append(credittext).append(taojinqiTaiText);
            }
            // An identical string means nothing changed since the binding was loaded, so the
            // submit stops with a toast.
            if (mNewSb.toString().equals(mOldSb.toString())) {
                Util.displayToastShort(getApplicationContext(), "请勿重复提交");
                return;
            }

        }

        // Plat 1 must confirm in a dialog before Commit runs. Plat 3 submits at once, and other
        // platforms submit without the value fields.
        if (mPlat == 1) {
            View layout = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView msgText = (TextView) layout.findViewById(R.id.msg);
            msgText.setText("请确定你需要绑定的淘宝账号不是卖家号，否则本平台一律不予通过。");
            TextView pickText = (TextView) layout.findViewById(R.id.text);
            pickText.setText("");

            // Final copy so the anonymous listener can pass the typed value to Commit.
            final String finalTaojinqi = taojinqiTaiText;
            final AlertDialog alert = new AlertDialog.Builder(BindBuyerDetailActivity.this).create();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_enter) {
                        alert.dismiss();
                        // Sends the stored order id and category ids (the fields), not the shown
                        // texts.
                        Commit(mView, bname, pname, prov, cit, coun, address, mobiletext, BindBuyerDetailActivity.this.tbid, category, finalTaojinqi, imgTaojinQiUrl);
                    } else {
                        alert.dismiss();
                    }
                }
            };
            Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
            btnEnter.setText("确定");
            btnEnter.setOnClickListener(listener);
            Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
            btnCancel.setText("取消");
            btnCancel.setOnClickListener(listener);

            alert.setView(layout, 0, 0, 0, 0);
            alert.show();
        } else if (mPlat == 3) {

            CommitToJD(mView, bname, pname, prov, cit, coun, address, mobiletext, taojinqiTaiText, imgTaojinQiUrl);
        } else {

            // Other platforms send empty value and value-image arguments.
            Commit(mView, bname, pname, prov, cit, coun, address, mobiletext, this.tbid, category, "", "");
        }

    }

    /**
     * Snapshots compared by requestBindBuyer: mOldSb is built once in onCreate for an existing
     * binding, and mNewSb is rebuilt on each submit.
     */
    StringBuilder mOldSb;
    StringBuilder mNewSb;

    /**
     * Disables the pressed view so repeat taps cannot send a second request. It is re-enabled on a
     * network error or a failed result, while success leaves the screen. The image list comes from
     * imgAllUrl and the sex, birth and credit codes from fields, so requestBindBuyer must run
     * first.
     */
    private void Commit(View mView, String pbids, String pbnames, String pprov, String pcity, String pcoun, String paddress, String pmobile, String ptbid, String pcategory, String ptaojinqi, String ptaojinqiImg) {

        showDialog("操作中", "请耐心等待...");
        // 设置为不可点击状态
        mView.setEnabled(false);

        // The argument order must follow requestBuyerupdate's parameter list; sexy and credit go
        // as decimal strings, for example credit 3 as "3".
        OkHttpNetManager.getInstance().requestBuyerupdate(mOldid, mPlat, pbids, pbnames, pprov, pcity, pcoun, paddress, pmobile, imgAllUrl, String.valueOf(sexy), birth, String.valueOf(credit), ptbid, pcategory, ptaojinqi, ptaojinqiImg, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                mView.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                    Util.displayToastShort(getApplicationContext(), "提交成功");
                    onBackPressed();
                } else {
                    mView.setEnabled(true);
                    onHttpError(result);
                }
            }
        });

    }


    /**
     * Same flow as Commit, except empty order id and category are sent, and jdValue and pbank2
     * fill the value and value-image positions.
     */
    private void CommitToJD(View mView, String pbids, String pbnames, String pprov, String pcity, String pcoun, String paddress, String pmobile, String jdValue, String pbank2) {

        showDialog("操作中", "请耐心等待...");
        // 设置为不可点击状态
        mView.setEnabled(false);

        OkHttpNetManager.getInstance().requestBuyerupdate(mOldid, mPlat, pbids, pbnames, pprov, pcity, pcoun, paddress, pmobile, imgAllUrl, String.valueOf(sexy), birth, String.valueOf(credit), "", "", jdValue, pbank2, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                mView.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    sendBroadcast(new Intent("com.pelvavia.hmk.event_binding_change"));
                    Util.displayToastShort(getApplicationContext(), "提交成功");
                    onBackPressed();
                } else {
                    mView.setEnabled(true);
                    onHttpError(result);
                }
            }
        });

    }

    /**
     * The request code is the view id of the field that opened the chooser. Cancelled or failed
     * results are ignored, and each case changes the field only when the returned text is
     * non-empty.
     */
    @Override
    protected void onActivityResult(int viewId, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (viewId) {
            case R.id.et_age: {
                // Local names shadow the fields, so the field is written explicitly through this.
                String birth = data.getStringExtra("birth");
                String ageStr = data.getStringExtra("age");
                if (!TextUtils.isEmpty(ageStr)) {
                    mAgeText.setText(ageStr);
                    this.birth = birth;
                }
                break;
            }
            case R.id.et_category: {
                String categoryString = data.getStringExtra("categoryString");
                String category = data.getStringExtra("category");
                if (!TextUtils.isEmpty(categoryString)) {
                    mCategoryText.setText(categoryString);
                    this.category = category;
                }
                break;
            }
            case R.id.et_credit: {
                String str = data.getStringExtra("itemString");
                int position = data.getIntExtra("position", 0);
                if (!TextUtils.isEmpty(str)) {
                    mCreditText.setText(str);
                    // Converts the chooser's 0-based position to the 1-based code; position 2
                    // stores credit 3.
                    this.credit = position + 1;
                }
                break;
            }
            case R.id.et_sexy: {
                String str = data.getStringExtra("itemString");
                int position = data.getIntExtra("position", 0);
                if (!TextUtils.isEmpty(str)) {
                    mSexyText.setText(str);
                    this.sexy = position + 1;
                }
                break;
            }
            case R.id.et_tbid: {
                String tbid = data.getStringExtra("tbid");
                if (!TextUtils.isEmpty(tbid)) {
                    mTbIdText.setText(tbid);
                    this.tbid = tbid;
                }
                break;
            }
            default: {
                // The picked image is written to a file named after the request code, so viewId
                // 1002 gives ".../pelvavia/1002.jpg". uploadImg rebuilds this path from viewId and
                // does not use fname, so both format strings have to stay identical.
                String imgfilename = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", viewId);
                Uri uri = data.getData();
                // A result without a URI is ignored and no upload starts.
                if (uri != null) {
                    // Any failure reading, resizing or writing the image is printed and shown to
                    // the user, and no upload starts for it.
                    try {
                        String path = Util.getFilePathByUri(getContentResolver(), uri);
                        // Writes the resized bitmap to the slot's file at quality 90 before
                        // uploading from that file.
                        Bitmap destbmp = Util.resizeBitmap(path, 1000, 1000);
                        Util.bitmapToFile(destbmp, imgfilename, 90);
                        uploadImg(viewId, imgfilename, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Util.displayToastShort(getApplicationContext(), "图片处理失败，请重新选择");
                    }

                }
            }
        }
    }

    /**
     * 上传图片处理：
     * @param viewId                : 上传图片控件的 id，也用于拼出本地图片文件名
     * @param fname                 : 本地图片文件路径
     * @param imageUrlCollection    : 图片集合
     */
    public void uploadImg(int viewId, String fname, ArrayList<ImageData> imageUrlCollection) {

        // 本地待上传的图片文件
        String filename = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", viewId);

        // 文件名称
        final String saveName = String.format("%s-%s", HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(System.currentTimeMillis())) + ".jpg";


        // 获取 token 值
        String token = upTokenHelper.getUpToken();

        // 初始化上传图片控件
        final MyCustomUploadImageView p = (MyCustomUploadImageView)flexboxLayout.findViewById(viewId);

        // 设置图片正在上传的 view 显示
        p.setUploading();

        // 上传图片到七牛
        UploadManager uploadManager = new UploadManager();
        // Uploads the local file under a key made of the user id, the current time in milliseconds
        // and ".jpg". The slot shows its uploading state until the handler runs.
        uploadManager.put(filename, saveName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the public URL is the helper's visit prefix plus the key, and setting
                // it on the slot is what later lets requestBindBuyer pass the "upload first"
                // check.
                if (info.isOK()) {
                    // 我的云端图片存储地址
                    String qiniuImgUrls = upTokenHelper.getVisite() + saveName;
                    // 设置图片上传成功后的显示状态
                    p.setImageUrl(qiniuImgUrls);
                } else {
                    // A failed upload only changes the slot's display; no URL is set here.
                    p.setUploadFailed();
                }
            }
        }, null);
    }

    /**
     * Routes clicks by view id. Picker fields open the same choosers their focus listeners open,
     * and the example button opens the plat-specific help page.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.et_city) {
            selectCity();
        } else if (view.getId() == R.id.et_sexy) {
            selectSexy(view.getId());
        } else if (view.getId() == R.id.et_age) {
            startSelectAgeActivity(view.getId());
        } else if (view.getId() == R.id.et_credit) {
            selectCredit(view.getId());
        } else if (view.getId() == R.id.et_tbid) {
            startSelectTbidActivity(view.getId());
        } else if (view.getId() == R.id.et_category) {
            startSelectCategoryActivity(view.getId());
        } else if (view.getId() == R.id.btn_exp) {
            //打开公用说明界面
            Intent itemIntent = new Intent(getApplicationContext(), WebActivity.class);
            itemIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            itemIntent.putExtra("url", getBindExample(mPlat));
            itemIntent.putExtra("title", "绑定账号示例");
            startActivity(itemIntent);
        } else if (view.getId() == R.id.btn_save) { //提交
            // An existing binding under review can only be cancelled; otherwise the form is
            // validated and submitted, and the save button is passed along so Commit can disable
            // it.
            if (!mIsfromnew && mStatus == 0) {
                askCancelBindBuyer();
            } else {
                requestBindBuyer(view);
            }
        }
    }

    /**
     * Passes the current birth so the age chooser can start from it. The result returns "birth"
     * and "age" to the et_age case.
     */
    private void startSelectAgeActivity(int viewId) {
        Intent intent = new Intent(getApplicationContext(), SelectAgeActivity.class);
        if (birth != null) {
            intent.putExtra("birth", birth);
        }
        startActivityForResult(intent, viewId);
    }

    /**
     * Maps comma-separated 1-based ids to array names joined by "/", with id 100 mapped to the
     * last entry. For example, "2,100" with five names gives names[1] + "/" + names[4]. A
     * non-numeric id or an out-of-range index ends the loop, and the text built so far is
     * returned.
     */
    public String getSelectCategoryString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String[] arrayTbCategory = getResources().getStringArray(R.array.arrays_tb_category);
        String[] valueArray = value.split(",");
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < valueArray.length; i++) {
                int id = Integer.valueOf(valueArray[i]);
                int index;
                // 类目 100 对应最后一项
                if (id != 100) {
                    index = id - 1;
                } else {
                    index = arrayTbCategory.length - 1;
                }
                if (i != valueArray.length - 1) {
                    sb.append(arrayTbCategory[index]);
                    sb.append("/");
                } else {
                    sb.append(arrayTbCategory[index]);
                }
            }
        } catch (Exception e) {

        }
        return sb.toString();
    }

    /**
     * Codes 1 to 4 each have their own help page, and any other code gets the plat 1 page.
     */
    private String getBindExample(int plat) {
        switch (plat) {
            case 1:
                return "https://m.shop.example/inspage!apptips.htm?keyword=yq_tb";
            case 2:
                return "https://m.shop.example/inspage!apptips.htm?keyword=yq_mls";
            case 3:
                return "https://m.shop.example/inspage!apptips.htm?keyword=yq_jd";
            case 4:
                return "https://m.shop.example/inspage!apptips.htm?keyword=yq_mgj";
        }
        return "https://m.shop.example/inspage!apptips.htm?keyword=yq_tb";
    }
}
