/*
 * Shows a read-only detail page for one bound buyer account, built from a BuyerData JSON string in
 * the "data" extra and a platform code in the "plat" extra. onCreate binds the views, parses the
 * JSON and caches two status codes from it. initView then fills the page: it builds one image slot
 * per upload title for the platform, fills the slots from the comma-separated image URLs, and
 * shows rows specific to plat 1, plat 3 or any other value. Rows left clickable open follow-up
 * screens from onClick, each receiving the buyer id. The address button either asks for
 * confirmation first or goes straight to the address-change screen, which gets the same record
 * re-serialized as JSON.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageView;
import com.pelvavia.hmk.widgets.MyCustomUploadImageWithTitleView.MyCustomUploadImageWithTitleView;

import java.util.ArrayList;

//旺旺ID详细:账号，状态
public class BindBuyerDetailReadActivity extends BaseActivity {
    private RelativeLayout mHbLayout;
    private RelativeLayout mTbIdLayout;
    private RelativeLayout mCategoryLayout;
    private RelativeLayout mJdBlankNoteLayout;
    private TextView mPersonText;
    private TextView mMobileText;
    private TextView mAdressText;
    private TextView mStatusText;
    private TextView mSexyText;
    private TextView mAgeText;
    private TextView mCreditText;
    private TextView mBuyerNameText;
    private TextView mHbStatusView;
    private TextView mTbIdView;
    private TextView mCategoryView;
    private ImageView mIconView;
    private TextView mTvStatusJdStatus;
    private LinearLayout mPickNumLayout;
    private LinearLayout mAttrLayout;
    private ImageView mArrowView;
    private ImageView mJdArrowView;
    private ImageView mTbIdArrowView;
    private ImageView mCategoryArrowView;
    private TextView mTaojinqiTitleView;
    private TextView mTaojinqiView;
    private Button mChangeAddressButton;
    private TextView mTvCreditTitle;

    FlexboxLayout flexboxLayout;

    /**
     * Parsed once in onCreate; initView and every click handler read from it, so onCreate finishes
     * the screen early rather than let either run with null data.
     */
    private BuyerData data;
    /**
     * Copied from data in onCreate only; initView reads it as the review state of the plat 1 row
     * and as the payment-row state for plat 3, with a different set of codes in each branch.
     */
    private int hbStatus;
    /**
     * 0 means no address change is pending; any other value switches the button to its revoke form
     * and skips the confirmation dialog.
     */
    private int addressStatus;

    /**
     * Defaults to 1 and is overwritten from the "plat" extra with the same default; 1 and 3 get
     * their own layouts and titles, and every other value falls to the generic branch.
     */
    private int plat = 1;

    /**
     * Filled by initFlewLayout in title order, so index i here matches title i, tip i and URL i of
     * the split image string.
     */
    ArrayList<MyCustomUploadImageView> myCustomUploadImageViews = new ArrayList<>();

    /**
     * Each title array is paired by index with the tip array of the same platform, so both must
     * keep the same length, since initFlewLayout reads tips[i] for every title i.
     */
    private String[] UploadTitleTB = new String[]{"信誉等级", "花呗", "实名认证", "淘气值截图"};
    private String[] UploadTipTB = new String[]{
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_xydj",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_hb",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_smrz",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jt_tqz"
    };
    private String[] UploadTitleJD = new String[]{"账号截图", "京东白条", "实名认证", "京享值截图"};
    private String[] UploadTipJD = new String[]{
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_zhyhm",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jdbt",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_smrz",
            "https://m.shop.example/inspage!apptips.htm?keyword=example_mobile_tb_jd_jxz"
    };
    /**
     * The generic platform has a single slot whose tip is empty.
     */
    private String[] UploadTitleOther = new String[]{"账号截图"};
    private String[] UploadTipOther = new String[]{""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer_detail_read);


        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("账号详情");

        mSexyText = (TextView) findViewById(R.id.tv_sexy);
        mAgeText = (TextView) findViewById(R.id.tv_age);
        mCreditText = (TextView) findViewById(R.id.tv_credit);
        mBuyerNameText = (TextView) findViewById(R.id.tv_buyer_name);
        mStatusText = (TextView) findViewById(R.id.tv_buyer_status);
        mPersonText = (TextView) findViewById(R.id.tv_person);
        mMobileText = (TextView) findViewById(R.id.tv_mobile);
        mAdressText = (TextView) findViewById(R.id.tv_address);
        mTvCreditTitle = (TextView) findViewById(R.id.tv_credit_title);
        mTvStatusJdStatus = (TextView) findViewById(R.id.tv_status_jd_status);

        mIconView = (ImageView) findViewById(R.id.iv_icon);

        mHbStatusView = (TextView) findViewById(R.id.tv_status_hb);
        mHbLayout = (RelativeLayout) findViewById(R.id.rl_hb);
        mArrowView = (ImageView) findViewById(R.id.ib_arrow);
        mJdArrowView = (ImageView) findViewById(R.id.ib_arrow_jd_status);
        mHbLayout.setOnClickListener(this);

        mTbIdLayout = (RelativeLayout) findViewById(R.id.rl_tbid);
        mTbIdLayout.setOnClickListener(this);

        mCategoryLayout = (RelativeLayout) findViewById(R.id.rl_category);
        mCategoryLayout.setOnClickListener(this);

        mJdBlankNoteLayout = (RelativeLayout) findViewById(R.id.jd_status);
        mJdBlankNoteLayout.setOnClickListener(this);

        flexboxLayout = (FlexboxLayout) findViewById(R.id.flexlayout);
        mPickNumLayout = (LinearLayout) findViewById(R.id.lin_picknum);

        mChangeAddressButton = (Button) findViewById(R.id.btn_change_address);
        mChangeAddressButton.setOnClickListener(this);

        mAttrLayout = (LinearLayout) findViewById(R.id.rl_attr);
        mTbIdView = (TextView) findViewById(R.id.tv_status_tbid);
        mCategoryView = (TextView) findViewById(R.id.tv_status_category);

        mTbIdArrowView = (ImageView) findViewById(R.id.ib_arrow_tbid);
        mCategoryArrowView = (ImageView) findViewById(R.id.ib_arrow_category);


        mTaojinqiTitleView = (TextView) findViewById(R.id.tv_tapjinqi_title);
        mTaojinqiView = (TextView) findViewById(R.id.tv_tapjinqi);

        // Read before parsing because initView and both lookup switches depend on it.
        plat = getIntent().getIntExtra("plat", 1);

        String dataStr = getIntent().getStringExtra("data");
        // An empty or absent extra leaves nothing to show, so the screen closes with a retry toast
        // instead of reaching initView with null data.
        if (TextUtils.isEmpty(dataStr)) {
            //传过来的值不对
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
            return;
        }

        // A parse failure, or a null result that makes the getter call throw NullPointerException,
        // is caught here and takes the same exit as an empty extra.
        try {
            data = JSON.parseObject(dataStr, BuyerData.class);
            hbStatus = data.getHb_status();
            addressStatus = data.getRecaddr_status();
        } catch (Exception e) {
            //传过来的值不对
            Util.displayToastShort(getApplicationContext(), "请重试");
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        mIconView.setImageDrawable(TaskDataUtil.getPlatDrawableBindBuyer(plat));
        // The audit images and the optional value screenshot are joined into one comma list, e.g.
        // audit "a,b,c" plus "d" gives "a,b,c,d".
        String imgs = data.getAudit_img();
        String tqImg = data.getTaojinqi_img();
        if (!TextUtils.isEmpty(tqImg)) {
            imgs = imgs + "," + tqImg;
        }
        // Slots are created first because the fill loop below indexes into
        // myCustomUploadImageViews.
        initFlewLayout(R.drawable.rwxq_tupian);
        if (!TextUtils.isEmpty(imgs)) {
            String[] imgUrls = imgs.split(",");
            // URLs are assigned only when their count equals the slot count: with four slots for
            // plat 1, "a,b,c,d" fills them in order, while "a,b,c" leaves all four empty.
            if (imgUrls.length != myCustomUploadImageViews.size()) {
            } else {
                for (int i = 0; i < myCustomUploadImageViews.size(); i++) {
                    myCustomUploadImageViews.get(i).setImageUrl(imgUrls[i]);
                }
            }
        }


        // The plat 1 branch shows the pick counts, the attributes and three editable rows, each
        // kept clickable while its value is still unset.
        if (plat == 1) {
            mPickNumLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_daynum)).setText(String.valueOf(data.getDaynum()));
            ((TextView) findViewById(R.id.tv_weeknum)).setText(String.valueOf(data.getWeeknum()));
            ((TextView) findViewById(R.id.tv_monthnum)).setText(String.valueOf(data.getMouthnum()));


            mAttrLayout.setVisibility(View.VISIBLE);


            String sex = data.getSex() == 1 ? "男" : "女";
            mSexyText.setText(sex);

            mAgeText.setText(String.valueOf(data.getAge()));

            String[] uploadTitles = getResources().getStringArray(R.array.buyer_credit);
            // tblevel is counted from 1, so level 1 shows the first entry of buyer_credit. A level
            // of 0 is shown as level 1, which keeps the index at 0 or above.
            int credit = data.getTblevel() == 0 ? 1 : data.getTblevel();
            mCreditText.setText(uploadTitles[credit - 1]);

            // Codes 1 and 3 keep the arrow and clickability so the user can open the review
            // screen, and 2 hides the arrow and disables the row; any other code leaves the row as
            // onCreate set it, where attaching the listener made it clickable.
            if (hbStatus == 1) {//审核中
                mHbStatusView.setText("审核中");
                mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
                mArrowView.setVisibility(View.VISIBLE);
                mHbLayout.setClickable(true);
            } else if (hbStatus == 2) {//审核通过
                mHbStatusView.setText("审核通过");
                mArrowView.setVisibility(View.GONE);
                mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifed_item_bindbuyer));
                mHbLayout.setClickable(false);
            } else if (hbStatus == 3) {//未通过
                mHbStatusView.setText("未通过");
                mArrowView.setVisibility(View.VISIBLE);
                mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
                mHbLayout.setClickable(true);
            }

            String tbhisorderid = data.getTbhisorderid();
            // An empty stored id keeps the row open for entry; once filled, it becomes read-only
            // text.
            if (TextUtils.isEmpty(tbhisorderid)) {
                mTbIdView.setText("未填写");
                mTbIdArrowView.setVisibility(View.VISIBLE);
                mTbIdLayout.setClickable(true);
            } else {
                mTbIdView.setText(tbhisorderid);
                mTbIdArrowView.setVisibility(View.GONE);
                mTbIdLayout.setClickable(false);
            }

            String tbcategory = data.getTbcategory();
            if (TextUtils.isEmpty(tbcategory)) {
                mCategoryView.setText("未选择");
                mCategoryArrowView.setVisibility(View.VISIBLE);
                mCategoryLayout.setClickable(true);
            } else {
                String[] spec = getResources().getStringArray(R.array.arrays_tb_category);
                // Codes are 1-based indices into arrays_tb_category except 100, which means the
                // last entry; e.g. "2,100" against a 10-entry array shows spec[1] and spec[9]
                // joined as "spec[1]/spec[9]".
                String[] s = tbcategory.split(",");
                StringBuilder tcc = new StringBuilder();
                // A non-numeric or out-of-range code ends the loop there and the text built so far
                // is shown, ending in "/" if an earlier code succeeded.
                try {
                    for (int i = 0; i < s.length; i++) {
                        int index = Integer.valueOf(s[i]);
                        //100 对应最后一项，其余编号从 1 开始
                        if (index == 100) {
                            index = spec.length - 1;
                        } else {
                            index = index - 1;
                        }

                        if (i != s.length - 1) {
                            tcc.append(spec[index]).append("/");
                        } else {
                            tcc.append(spec[index]);
                        }
                    }
                } catch (Exception e) {

                }
                mCategoryView.setText(tcc.toString());

                mCategoryArrowView.setVisibility(View.GONE);
                mCategoryLayout.setClickable(false);
            }


            mTaojinqiTitleView.setText("淘气值");
            String tqStr = data.getTaojinqi_val();
            if (!TextUtils.isEmpty(tqStr)) {
                mTaojinqiView.setText(tqStr);
            }


        } else if (plat == 3) {

            // Plat 3 hides the address button while keeping its space, and swaps the three plat 1
            // rows for the payment-status row.
            mChangeAddressButton.setVisibility(View.INVISIBLE);


            mPickNumLayout.setVisibility(View.GONE);
            mAttrLayout.setVisibility(View.VISIBLE);
            mJdBlankNoteLayout.setVisibility(View.VISIBLE);
            mHbLayout.setVisibility(View.GONE);
            mTbIdLayout.setVisibility(View.GONE);
            mCategoryLayout.setVisibility(View.GONE);

            mTvCreditTitle.setText("等级");

            String status = data.getStatusString();
            mStatusText.setText(status);

            String sex = data.getSex() == 1 ? "男" : "女";
            mSexyText.setText(sex);

            // An age of 0 is shown as 18 here, whereas the plat 1 branch shows 0 as it is.
            int age = data.getAge() == 0 ? 18 : data.getAge();
            mAgeText.setText(String.valueOf(age));

            String[] uploadTitles = getResources().getStringArray(R.array.jd_buyer_credit);
            // Same 1-based mapping as plat 1 but into jd_buyer_credit, so tblevel must not exceed
            // that array's length.
            int credit = data.getTblevel() == 0 ? 1 : data.getTblevel();
            mCreditText.setText(uploadTitles[credit - 1]);


            String s = data.getJdBTStatusString();

            mTvStatusJdStatus.setText(s);


            mTaojinqiTitleView.setText("京享值");
            String tqStr = data.getTaojinqi_val();
            if (!TextUtils.isEmpty(tqStr)) {
                mTaojinqiView.setText(tqStr);
            }


            // These codes differ from plat 1: 4 is the only one that hides the arrow and disables
            // the row, while 1, 2, 3 and 33 keep it clickable; other codes leave it as onCreate
            // set it.
            if (hbStatus == 33) {//有箭头   可点击
                mTvStatusJdStatus.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
                mJdArrowView.setVisibility(View.VISIBLE);
                mJdBlankNoteLayout.setClickable(true);
            } else if (hbStatus == 4) {//没有箭头  不可点击
                mJdArrowView.setVisibility(View.GONE);
                mTvStatusJdStatus.setTextColor(getResources().getColor(R.color.popwindow_gray_textcolor));
                mJdBlankNoteLayout.setClickable(false);
            } else if (hbStatus == 2) {
                //有箭头   可点击
                mJdArrowView.setVisibility(View.VISIBLE);
                mTvStatusJdStatus.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
                mJdBlankNoteLayout.setClickable(true);
            } else if (hbStatus == 3) {
                //有箭头  可点击   部分文字标红
                mTvStatusJdStatus.setTextColor(getResources().getColor(R.color.popwindow_gray_textcolor));

                // Characters 6 up to but not including 11 of the status text are drawn red, so
                // that text must be at least 11 characters long or setSpan throws.
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                builder.setSpan(foregroundColorSpan, 6, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvStatusJdStatus.setText(builder);

                mJdArrowView.setVisibility(View.VISIBLE);
                mJdBlankNoteLayout.setClickable(true);
            } else if (hbStatus == 1) {//有箭头     可点击
                mJdArrowView.setVisibility(View.VISIBLE);
                mTvStatusJdStatus.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
                mJdBlankNoteLayout.setClickable(true);
            }

        } else {

            // Any other platform shows only the common rows below and the single generic image
            // slot.
            mPickNumLayout.setVisibility(View.GONE);
            mAttrLayout.setVisibility(View.GONE);

        }

        String bname = data.getTbuser();
        mBuyerNameText.setText(bname);

        // For plat 3 this repeats the status already set in its branch, with the same value.
        String status = data.getStatusString();
        mStatusText.setText(status);


        String p = "";
        // The receiver name wins; the account's own name is the fallback when it is empty.
        if (TextUtils.isEmpty(data.getReceivename())) {
            p = data.getCname();
        } else {
            p = data.getReceivename();
        }
        mPersonText.setText(p);

        String mobile = data.getTel();
        mMobileText.setText(mobile);

        // Province, city, county and street are joined with no separator between them.
        String addr = String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getCounty(), data.getAddress());
        mAdressText.setText(addr);

        // Runs for every platform, although plat 3 has already made the button invisible.
        setAddressButton();

    }

    /**
     * Adds one read-only upload view per title of the current platform to the flex layout and
     * records its image view, so slots and titles share order; view ids start at 1000, so the
     * first slot gets 1000 and the second 1001, and rwId is passed unchanged to every view.
     */
    private void initFlewLayout(int rwId) {
        String[] uploadTitles = getUploadTitles(plat);
        String[] uploadTips = getUploadTipsUrl(plat);
        for (int i = 0; i < uploadTitles.length; i++) {
            MyCustomUploadImageWithTitleView flowLayout = new MyCustomUploadImageWithTitleView(this, uploadTitles[i], i + 1000, rwId, uploadTips[i]);
            flowLayout.getMyCustomUploadImageView().setCanChangeImg(false);
            flexboxLayout.addView(flowLayout);
            myCustomUploadImageViews.add(flowLayout.getMyCustomUploadImageView());
        }
    }

    /**
     * Uses the same switch as getUploadTipsUrl, so titles and tips for a platform always come from
     * the matching pair of arrays.
     */
    private String[] getUploadTitles(int plat) {
        String[] result = null;
        switch (plat) {
            case 1:
                result = UploadTitleTB;
                break;
            case 3:
                result = UploadTitleJD;
                break;
            default:
                result = UploadTitleOther;
                break;
        }
        return result;
    }

    private String[] getUploadTipsUrl(int plat) {
        String[] result = null;
        switch (plat) {
            case 1:
                result = UploadTipTB;
                break;
            case 3:
                result = UploadTipJD;
                break;
            default:
                result = UploadTipOther;
                break;
        }
        return result;
    }


    /**
     * Only the label and background change here; onClick reads addressStatus again to choose
     * between the dialog and going straight to the change screen.
     */
    private void setAddressButton() {
        if (addressStatus == 0) {
            mChangeAddressButton.setText("更换收货信息");
            mChangeAddressButton.setBackgroundResource(R.drawable.shape_green_corner);
        } else {
            mChangeAddressButton.setText("撤销信息修改");
            mChangeAddressButton.setBackgroundResource(R.drawable.shape_orange_corner);
        }

    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first; the checks below handle only this screen's own rows
        // and button.
        super.onClick(view);
        // Both status rows open the same review screen with the same extras; plat here comes from
        // the record's type rather than the plat extra, and a row made non-clickable in initView
        // does not reach this handler by touch.
        if (view.getId() == R.id.rl_hb) {
            Intent intent = new Intent(getApplicationContext(), BindBuyerDetailHBActivity.class);
            intent.putExtra("imgurl", data.getAudit_img());
            intent.putExtra("hb_status", data.getHb_status());
            intent.putExtra("id", data.getId());
            intent.putExtra("plat", data.getType());
            startActivity(intent);
        } else if (view.getId() == R.id.jd_status) {
            Intent intent = new Intent(getApplicationContext(), BindBuyerDetailHBActivity.class);
            intent.putExtra("hb_status", data.getHb_status());
            intent.putExtra("id", data.getId());
            intent.putExtra("imgurl", data.getAudit_img());
            intent.putExtra("plat", data.getType());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_tbid) {
            // Only the buyer id is passed here, while the category screen below also receives the
            // account name.
            Intent intent = new Intent(getApplicationContext(), ChooseTbAccountIDReadActivity.class);
            intent.putExtra("id", data.getId());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_category) {
            Intent intent = new Intent(getApplicationContext(), ChooseTbAccountCategoryReadActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("buyer", data.getTbuser());
            startActivity(intent);
        } else if (view.getId() == R.id.btn_change_address) {
            // With no pending change the user must confirm first; with one pending, the button
            // goes straight to the change screen.
            if (addressStatus == 0) {
                showDialogGoChangeAddressActivity();
            } else {
                goChangeAddressActivity();
            }
        }
    }


    /**
     * Builds a custom-view dialog whose confirm button opens the change screen and whose cancel
     * button only closes it; both share one listener that tells them apart by id.
     */
    private void showDialogGoChangeAddressActivity() {
        LayoutInflater inflater = getLayoutInflater();
        View loginView = inflater.inflate(R.layout.alert_picklistconfirm, null);

        TextView messageTextView = (TextView) loginView.findViewById(R.id.msg);
        messageTextView.setText("修改收货信息需要进行人工审核，审核期间只能接浏览任务，如需紧急处理可在工作时间联系在线客服。");
        TextView textView = (TextView) loginView.findViewById(R.id.text);
        textView.setText("");

        // Declared final so the anonymous listener can dismiss it.
        final AlertDialog alert = new AlertDialog.Builder(BindBuyerDetailReadActivity.this).create();
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    goChangeAddressActivity();

                    alert.dismiss();
                } else {
                    alert.dismiss();
                }

            }
        };
        Button rewardButton = (Button) loginView.findViewById(R.id.btn_enter);
        rewardButton.setOnClickListener(listener);
        Button cancelButton = (Button) loginView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        // Zero spacing lets the inflated layout fill the dialog frame.
        alert.setView(loginView, 0, 0, 0, 0);
        alert.show();
    }

    private void goChangeAddressActivity() {
        Intent intent = new Intent(getApplicationContext(), ChangeAddressActivity.class);
        // The full record goes out as JSON under the same "data" key that onCreate parses.
        intent.putExtra("data", JSON.toJSONString(data));
        startActivity(intent);
    }
}
