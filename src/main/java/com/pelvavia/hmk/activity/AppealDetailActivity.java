/*
 * Shows one appeal, passed as JSON in the intent extra "appeal", and lets the user reply, ask for
 * platform intervention, close the appeal, or apply for, withdraw or agree to cancelling the task.
 * onCreate parses the appeal, binds the views and calls updateView, which renders everything from
 * mAppealData. It then calls onRefresh, which fetches the discussion thread; thread entries can
 * change the appeal's cancel state and trigger another updateView. Every network action shows a
 * progress dialog, updates mAppealData on success and sends an app broadcast. onReceive reacts to
 * those broadcasts by refetching or re-rendering, so mAppealData is the single mutable state
 * shared by all methods.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AppealContentData;
import com.pelvavia.hmk.data.AppealContentResult;
import com.pelvavia.hmk.data.AppeallistNewData;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 申诉详情
 */
public class AppealDetailActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {

    private static final int STATUS_CANCELORDER_APPLYED = 1; //已申请
    private static final int STATUS_CANCELORDER_CANCEL = 2; //已同意

    /**
     * Cancel-order value meaning no cancellation has been requested; updateApplyCancelOrderBtn
     * then offers the apply button.
     */
    private static final int STATUS_CANCELORDER_UNAPPLY = 0;

    ImageView mShopImg, mDot1View, mDot2View, mDot3View;

    TextView mQQView, mTaskidView, mDetail1View, mDetail3View, mTime1View, mTime3View;

    TextView mLine1View, mLine2View, mSortView;

    LinearLayout mBottomLayout, mContentLayout;

    RelativeLayout mCancelLayout, mOtherConLayout;

    Button mReplyButton, mActionOverButton, mPlatJoinButton, mAppealActionButton;

    MySwipeRefreshLayout mRefreshLayout;

    /**
     * 1 when the appeal was started by the current user (intent extra "sort", default 1); any
     * other value means it was received. It picks the heading and whether the close button is
     * shown.
     */
    int mSort;

    /**
     * Parsed from the intent and then changed in place by network results and thread entries. It
     * is re-rendered by updateView and serialized again for the reply screen.
     */
    AppeallistNewData mAppealData;

    /**
     * Built once by initAppealActionButtonListener and swapped onto mAppealActionButton by
     * updateApplyCancelOrderBtn according to the cancel state.
     */
    private OnClickListener mOrderCancelListener, mOrderUnCancelListener, mOrderAgreeCancelListener;

    /**
     * 1 for flow tasks, 0 otherwise. It is appended to the order id to form the account-data key
     * removed once a cancellation is agreed, e.g. order id 123 on a flow task gives key "1231".
     */
    int isflow;
    /**
     * Reason texts chosen by task type in onCreate; showSureCancelOrderDialog indexes it with
     * mCancelAgreeReason.
     */
    private String[] mCancelAgreeReasonArray;
    /**
     * Index into mCancelAgreeReasonArray taken from the thread response; it stays 0 until the
     * first successful fetch.
     */
    private int mCancelAgreeReason;

    ImageView mAppealImgView1, mAppealImgView2;

    /**
     * Image URLs handed to the image viewer; null when the appeal has no image.
     */
    String[] mImgUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail_new);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉详情");
        // The reason array depends on the task type, so it is picked as soon as the appeal is
        // parsed.
        String appealStr = getIntent().getStringExtra("appeal");
        if (appealStr != null) {
            mAppealData = JSON.parseObject(appealStr, AppeallistNewData.class);
            if (TaskDataUtil.isFlowTask(mAppealData.getTask_type())) {
                isflow = 1;
                mCancelAgreeReasonArray = getResources().getStringArray(R.array.reason_cancel_task_seller_flow);
            } else {
                isflow = 0;
                mCancelAgreeReasonArray = getResources().getStringArray(R.array.reason_cancel_task_seller_pay);
            }
        }

        // Without an appeal the rest of the screen cannot be bound, so the user gets a toast and
        // the activity leaves; the return stops view setup from dereferencing null data.
        if (mAppealData == null) {
            Util.displayToastShort(getBaseContext(), "参数无效");
            onBackPressed();
            return;
        }

        mSort = getIntent().getIntExtra("sort", 1);
        mSortView = (TextView) findViewById(R.id.tv_title_appeal);
        mReplyButton = (Button) findViewById(R.id.btn_replyappeal);
        mReplyButton.setOnClickListener(this);
        // Reply and platform-join start disabled; only updateView enables them, and only for
        // appeals that are still open.
        mReplyButton.setEnabled(false);
        mPlatJoinButton = (Button) findViewById(R.id.btn_platjoinappeal);
        mPlatJoinButton.setOnClickListener(this);
        mAppealActionButton = (Button) findViewById(R.id.btn_applycancelorder);
        // The listeners must exist before updateView, because updateApplyCancelOrderBtn assigns
        // them to the action button.
        initAppealActionButtonListener();

        mTaskidView = (TextView) findViewById(R.id.tv_taskid);
        // Order id followed by a red link label; tapping this view opens the task detail in
        // onClick.
        Spanned s = Html.fromHtml(mAppealData.getOrderid() + "<font color='#FF5D63'>[详情]</font>");
        mTaskidView.setText(s);
        mTaskidView.setOnClickListener(this);
        mQQView = (TextView) findViewById(R.id.tv_QQ);
        mQQView.setText(mAppealData.getQq());
        mShopImg = (ImageView) findViewById(R.id.img_shop);
        ImageLoader.getInstance().displayImage(mAppealData.getPic(), mShopImg, ImageLoadOptions.LOADING_OPTIONS);
        mDetail1View = (TextView) findViewById(R.id.tv_detail_status1);
        mDetail3View = (TextView) findViewById(R.id.tv_detail_status3);
        mTime1View = (TextView) findViewById(R.id.tv_detail_status1time);
        mTime3View = (TextView) findViewById(R.id.tv_detail_status3time);
        mDot1View = (ImageView) findViewById(R.id.iv_tsnricon_dd);
        mDot2View = (ImageView) findViewById(R.id.iv_xsclicon_dd);
        mDot3View = (ImageView) findViewById(R.id.iv_ywjicon_dd);
        mLine1View = (TextView) findViewById(R.id.tv_line_left1);
        mLine2View = (TextView) findViewById(R.id.tv_line_left2);
        mBottomLayout = (LinearLayout) findViewById(R.id.lin_bottombtn);
        mCancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        mActionOverButton = (Button) findViewById(R.id.btn_cancelappeal);
        mActionOverButton.setOnClickListener(this);
        mAppealImgView1 = (ImageView) findViewById(R.id.iv_appeal);
        mAppealImgView1.setOnClickListener(this);
        mAppealImgView2 = (ImageView) findViewById(R.id.iv_appeal2);
        mAppealImgView2.setOnClickListener(this);
        mOtherConLayout = (RelativeLayout) findViewById(R.id.rl_othercon);
        mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mContentLayout = (LinearLayout) findViewById(R.id.rl_xscl);
        mPlatJoinButton.setEnabled(false);
        mReplyButton.setEnabled(false);

        // Render at once from the passed data, then fetch the thread, which may change the cancel
        // state and render again.
        updateView();
        onRefresh();
    }

    /**
     * The apply listener opens CancelTaskAppealActivity with the task id and type. The withdraw
     * and agree listeners only open confirmation dialogs; the requests are sent from those
     * dialogs.
     */
    private void initAppealActionButtonListener() {
        mOrderCancelListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CancelTaskAppealActivity.class);
                intent.putExtra("taskId", mAppealData.getOrderid());
                intent.putExtra("tasktype", mAppealData.getTask_type());
                startActivity(intent);
            }
        };

        mOrderUnCancelListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                showUnCancelOrderDialog();
            }
        };

        mOrderAgreeCancelListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                showSureCancelOrderDialog();
            }
        };
    }

    /**
     * Renders the heading, reason, images, status timeline and bottom actions from mAppealData. It
     * can run many times, since the third timeline step is reset by clearStatus before the status
     * is applied.
     */
    private void updateView() {
        if (mSort == 1) {
            mSortView.setText("我发起的申诉");
        } else {
            mSortView.setText("我收到的申诉");
        }

        // Called first for every status. For open appeals it runs again after mCancelLayout is
        // made visible, because this method can hide that layout but never shows it.
        updateApplyCancelOrderBtn();

        mDetail1View.setText("[" + mAppealData.getAppealtype() + "]" + mAppealData.getAppealreason());
        String appealImg = mAppealData.getAppealimg();
        // appealimg holds one URL or a comma-separated list. With "u1,u2,u3" both views load the
        // first two and mImgUrls keeps all three. With "u1," split drops the trailing empty part,
        // so index 1 throws and the catch shows only the first view.
        if (mAppealData.getAppealimg() != null && appealImg.length() > 0) {
            if (!appealImg.contains(",")) {
                ImageLoader.getInstance().displayImage(mAppealData.getAppealimg(), this.mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                mImgUrls = new String[]{mAppealData.getAppealimg()};
                mAppealImgView1.setVisibility(View.VISIBLE);
            } else {
                String[] appealImgs = appealImg.split(",");
                try {
                    ImageLoader.getInstance().displayImage(appealImgs[0], this.mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    ImageLoader.getInstance().displayImage(appealImgs[1], this.mAppealImgView2, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    mImgUrls = appealImgs;
                    mAppealImgView1.setVisibility(View.VISIBLE);
                    mAppealImgView2.setVisibility(View.VISIBLE);
                } catch (IndexOutOfBoundsException e) {
                    ImageLoader.getInstance().displayImage(appealImgs[0], this.mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    mImgUrls = appealImgs;
                    mAppealImgView1.setVisibility(View.VISIBLE);
                }
            }
        }
        // The first two timeline steps are always drawn as reached. Only the third depends on
        // status.
        mTime1View.setText(mAppealData.getItime());
        mDot1View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));
        mDot2View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));
        mLine1View.setBackgroundColor(getResources().getColor(R.color.label_blue));
        clearStatus();
        // Status 2 and 3 are the closed states. All actions are hidden and the third step is
        // marked reached with octime as its time.
        if (mAppealData.getStatus() == 2 || mAppealData.getStatus() == 3) {
            mBottomLayout.setVisibility(View.GONE);
            mCancelLayout.setVisibility(View.GONE);
            mOtherConLayout.setVisibility(View.GONE);
            if (mAppealData.getStatus() == 3) {
                mDetail3View.setText("申诉结果：已撤销");
            } else if (mAppealData.getStatus() == 2) {
                mDetail3View.setText("申诉结果：已完结");
            }
            mDot3View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));
            mLine2View.setBackgroundColor(getResources().getColor(R.color.label_blue));
            mTime3View.setText(mAppealData.getOctime());

        } else {
            // Open appeal: the action areas are shown again in case an earlier render hid them.
            mBottomLayout.setVisibility(View.VISIBLE);
            mCancelLayout.setVisibility(View.VISIBLE);
            updateApplyCancelOrderBtn();
            // Only appeals the user started can be closed from here.
            if (mSort == 1) {
                mActionOverButton.setVisibility(View.VISIBLE);
            } else {
                mActionOverButton.setVisibility(View.GONE);
            }
            mReplyButton.setEnabled(true);
            // platjoin 0 means the platform has not joined yet. Any other value disables the
            // button with the joined label.
            if (mAppealData.getPlatjoin() == 0) {
                mPlatJoinButton.setEnabled(true);
                mPlatJoinButton.setText("申请平台介入");
            } else {
                mPlatJoinButton.setEnabled(false);
                mPlatJoinButton.setText("平台已介入");
            }
        }
    }

    /**
     * Loads the discussion thread for the order id. Both callbacks stop the refresh spinner. On
     * success the reason index is stored before the entries are rendered; a null list leaves the
     * current views in place, and a failed result goes to onHttpError.
     */
    private void getDiscussContent() {
        OkHttpNetManager.getInstance().requestAppealContent(mAppealData.getOrderid(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                mRefreshLayout.setRefreshing(false);
                AppealContentResult result = JSON.parseObject(response, AppealContentResult.class);
                if (result.isSuccess()) {
                    List<AppealContentData> appealContent = result.getData();
                    mCancelAgreeReason = result.getReason();
                    if (appealContent != null) {
                        updateContentView(appealContent);
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Rebuilds the thread from scratch on each fetch. Rendering starts at index 1, so the first
     * entry is never shown and a one-entry list leaves the area empty.
     */
    private void updateContentView(List<AppealContentData> data) {
        mContentLayout.removeAllViews();
        for (int i = 1; i < data.size(); i++) {
            AppealContentData appealContentData = data.get(i);
            LinearLayout child = (LinearLayout) getLayoutInflater().inflate(R.layout.view_appealcontent, null);
            TextView tvItime = (TextView) child.findViewById(R.id.tv_time);
            tvItime.setText(appealContentData.getItime());
            TextView tvContent = (TextView) child.findViewById(R.id.tv_content);
            String userid = String.valueOf(appealContentData.getUserid());
            String nameTag;
            // Role 1 is the appellant, role 2 the respondent, and anything else is labelled as the
            // platform. For roles 1 and 2 a bracketed marker is added when the entry's user id
            // matches the logged-in user's stored id.
            if (appealContentData.getRole() == 1) {
                nameTag = HmkApplication.getInstance().getAccountData("key_userid").equals(String.valueOf(appealContentData.getUserid())) ? "<font color='#FF5D63'>申诉人[用户]:</font>" : "<font color='#FF5D63'>申诉人:</font>";
            } else if (appealContentData.getRole() == 2) {
                nameTag = HmkApplication.getInstance().getAccountData("key_userid").equals(String.valueOf(appealContentData.getUserid())) ? "<font color='#ff5722'>被申诉人[用户]:</font>" : "<font color='#ff5722'>被申诉人:</font>";
            } else {
                nameTag = "<font color='#009688'>平台:</font>";
            }
            // The content is appended to the HTML name tag and passed through Html.fromHtml, so
            // any markup in the content is interpreted.
            StringBuilder builder = new StringBuilder(nameTag);
            if (userid.equals(HmkApplication.getInstance().getAccountData("key_userid"))) {
                tvContent.setText(Html.fromHtml(builder.append(appealContentData.getContent()).toString()));
            } else {
                tvContent.setText(Html.fromHtml(builder.append(appealContentData.getContent()).toString()));
            }

            // Only an entry with a non-zero cancel state that differs from the current one changes
            // mAppealData, and later entries are compared with the updated value. For example,
            // starting at 0, entries with states 1, 1, 2 cause two re-renders: at the first 1 and
            // at the 2.
            if (appealContentData.getCancelorder() != 0 && mAppealData.getCancelorder() != appealContentData.getCancelorder()) {
                mAppealData.setCancelorder(appealContentData.getCancelorder());
                if (appealContentData.getCancelorder() == 0) {
                    mAppealData.setApplycanceluser(0);
                } else if (appealContentData.getCancelorder() == 1) {
                    // State 1 records the entry's author as the one who applied for cancellation,
                    // which decides between withdraw and agree in updateApplyCancelOrderBtn.
                    mAppealData.setApplycanceluser(appealContentData.getUserid());
                } else if (appealContentData.getCancelorder() == 2) {
                    // State 2 clears the cached key built from order id plus isflow. It marks the
                    // current user as requester and sets status 3, which updateView shows as a
                    // closed appeal.
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(mAppealData.getOrderid()) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(mAppealData.getOrderid()) + isflow);
                    }
                    mAppealData.setApplycanceluser(Integer.valueOf(HmkApplication.getInstance().getAccountData("key_userid")));
                    mAppealData.setStatus(3);
                }
                updateView();
            }

            mContentLayout.addView(child);
        }
    }

    /**
     * Confirmation for withdrawing a cancellation request. Confirm sends requestApplyUnCancelOrder
     * and both buttons dismiss the dialog.
     */
    private void showUnCancelOrderDialog() {
        View confirmView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) confirmView.findViewById(R.id.msg);
        msgView.setText("任务没有出错，点击确认后继续完成任务。");
        TextView textView = (TextView) confirmView.findViewById(R.id.text);
        // This dialog needs no secondary line.
        textView.setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        OnClickListener listener = new OnClickListener() {

            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    requestApplyUnCancelOrder();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) confirmView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        enterButton.setText("确认");
        Button cancelButton = (Button) confirmView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        cancelButton.setText("取消");
        // The custom layout is set with zero spacing so it fills the dialog.
        alert.setView(confirmView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Confirmation for agreeing to cancel. The message comes from the reason array at
     * mCancelAgreeReason, so before a thread fetch has succeeded the entry at index 0 is shown.
     */
    private void showSureCancelOrderDialog() {
        View confirmView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) confirmView.findViewById(R.id.msg);
        msgView.setText(mCancelAgreeReasonArray[mCancelAgreeReason]);
        TextView textView = (TextView) confirmView.findViewById(R.id.text);
        textView.setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        OnClickListener listener = new OnClickListener() {

            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    requestSureCancelOrder();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) confirmView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        enterButton.setText("确认");
        Button cancelButton = (Button) confirmView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        cancelButton.setText("取消");
        alert.setView(confirmView, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Puts the third timeline step and its connecting line back to the not-reached look.
     * updateView then marks them again only for closed appeals.
     */
    private void clearStatus() {
        mDot3View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_weidaoda));
        mLine2View.setBackgroundColor(getResources().getColor(R.color.label_grey));
    }

    /**
     * Handles three app broadcasts. An appeal change refetches the thread. A list change only
     * re-renders from local data; it is the same action this class sends after agreeing to cancel.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.appeal_changed")) {
            onRefresh();
        } else if (intent.getAction().equals("com.pelvavia.hmk.appeal_list_changed")) {
            updateView();
        } else if (intent.getAction().equals("com.pelvavia.hmk.appeal_changed_cancel")) {
            // A cancel request was just made by this user, so the local state is set to applied
            // with the current user as requester. The button updates at once, while the refetch
            // started above runs in the background.
            onRefresh();
            mAppealData.setCancelorder(STATUS_CANCELORDER_APPLYED);
            mAppealData.setApplycanceluser(Integer.valueOf(HmkApplication.getInstance().getAccountData("key_userid")));
            updateApplyCancelOrderBtn();
        }
    }

    /**
     * The base class handles the click first. The close button sends status 2 and works only for
     * appeals the user started; reply opens only for status 0 or 1 and passes the appeal
     * serialized as JSON.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_cancelappeal) {
            if (mSort == 1) {
                showCancelOrOverDialog(2);
            }
        } else if (v.getId() == R.id.btn_replyappeal) {
            if (mAppealData.getStatus() == 0 || mAppealData.getStatus() == 1) {
                Intent intent = new Intent(getApplicationContext(), AppealReplyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("appeal", JSON.toJSONString(mAppealData));
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btn_platjoinappeal) {
            showPlatJoinDialog();

        } else if (v.getId() == R.id.tv_taskid) {
            // TaskDataUtil picks the detail screen from the task type, refund type and limit-back
            // flag; the order id and type go along as extras.
            Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), mAppealData.getTask_type(), mAppealData.getIs_refundtype(), mAppealData.getIs_limit_back());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", mAppealData.getOrderid());
            intent.putExtra("taskType", mAppealData.getTask_type());
            startActivity(intent);
        } else if (v.getId() == R.id.iv_appeal || v.getId() == R.id.iv_appeal2) {

            // The viewer gets positions 0 and 1 mapped to the two image view ids, plus the tapped
            // view id as the start. mImgUrls may hold one, two or more URLs.
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            Map<Integer, ImgData> dataMap = new HashMap<Integer, ImgData>();
            dataMap.put(0, new ImgData(mAppealImgView1.getId(), "图片1", "申诉详情"));
            dataMap.put(1, new ImgData(mAppealImgView2.getId(), "图片2", "申诉详情"));
            intent.putExtra("imgdatas", (HashMap<Integer, ImgData>) dataMap);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mImgUrls);
            startActivity(intent);
        }
    }

    /**
     * The status argument is passed unchanged to appealCancelOrOver when the user confirms.
     */
    private void showCancelOrOverDialog(final int status) {
        View confirmView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) confirmView.findViewById(R.id.msg);
        msgView.setText("确定要完结此申诉？");
        TextView textView = (TextView) confirmView.findViewById(R.id.text);
        // When cancelorder is 1 an extra line is shown under the confirm message. Otherwise it is
        // hidden.
        if (mAppealData.getCancelorder() == STATUS_CANCELORDER_APPLYED) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("该任务正在申请取消状态中，如完结申诉，任务不会被取消，是否确认完结申诉？");
        } else {
            textView.setVisibility(View.GONE);
        }

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        OnClickListener listener = new OnClickListener() {

            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    appealCancelOrOver(status);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) confirmView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        enterButton.setText("确认");
        Button cancelButton = (Button) confirmView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        cancelButton.setText("取消");

        alert.setView(confirmView, 0, 0, 0, 0);
        alert.show();

    }

    /**
     * Sends the close or withdraw request under a progress dialog. On success it broadcasts an
     * appeal change, shows a toast chosen by status (3 gives the withdrawn text, any other value
     * the closed text) and leaves the screen. Errors only dismiss the dialog and report.
     */
    private void appealCancelOrOver(final int status) {
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestOverOrCancelAppeal(mAppealData.getOrderid(), status, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.pelvavia.hmk.appeal_changed");
                    sendBroadcast(intent);
                    if (status == 3) {
                        Util.displayToastShort(getApplicationContext(), "申诉撤销成功");
                    } else {
                        Util.displayToastShort(getApplicationContext(), "申诉已完结");
                    }
                    onBackPressed();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Withdraws this user's cancellation request. On success the local state goes back to not
     * applied with no requester, so the button returns to the apply form without a refetch.
     */
    private void requestApplyUnCancelOrder() {
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestAppealUncancelOrder(mAppealData.getOrderid(), mAppealData.getTask_type(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.pelvavia.hmk.appeal_changed");
                    sendBroadcast(intent);
                    mAppealData.setCancelorder(STATUS_CANCELORDER_UNAPPLY);
                    mAppealData.setApplycanceluser(0);
                    updateApplyCancelOrderBtn();
                    Util.displayToastShort(getApplicationContext(), "已取消申请");
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Agrees to cancel the task. On success the cached key is removed, and cancel state 2 with
     * status 2 is stored locally. Then the list-change broadcast is sent and the thread is
     * refetched.
     */
    private void requestSureCancelOrder() {
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestSureCancelOrder(mAppealData.getOrderid(), mAppealData.getTask_type(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(mAppealData.getOrderid()) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(mAppealData.getOrderid()) + isflow);
                    }
                    // Status 2 makes updateApplyCancelOrderBtn hide the cancel area and updateView
                    // show the appeal as closed.
                    mAppealData.setCancelorder(STATUS_CANCELORDER_CANCEL);
                    mAppealData.setStatus(2);
                    Intent intent = new Intent("com.pelvavia.hmk.appeal_list_changed");
                    sendBroadcast(intent);
                    onRefresh();
                    Util.displayToastShort(getApplicationContext(), "已同意取消任务");
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Chooses the cancel-area button: status 2 hides the area, state 0 offers apply, and state 1
     * offers withdraw to the requester or agree to anyone else. Other states hide the area. For
     * example, stored user id "42" with applycanceluser 42 gives the withdraw button.
     */
    private void updateApplyCancelOrderBtn() {
        if (mAppealData.getStatus() == 2) {
            mCancelLayout.setVisibility(View.GONE);
        } else if (mAppealData.getCancelorder() == STATUS_CANCELORDER_UNAPPLY) {
            mAppealActionButton.setBackgroundResource(R.drawable.shape_green_corner);
            mAppealActionButton.setBackgroundResource(R.drawable.shape_green_corner);
            mAppealActionButton.setText("我不想做了，申请取消这个任务");
            mAppealActionButton.setOnClickListener(mOrderCancelListener);
        } else if (mAppealData.getCancelorder() == STATUS_CANCELORDER_APPLYED) {
            // The stored user id string is compared with the requester id turned into text, so the
            // two must use the same decimal form to match.
            if (HmkApplication.getInstance().getAccountData("key_userid").equals(String.valueOf(mAppealData.getApplycanceluser()))) {
                mAppealActionButton.setBackgroundResource(R.drawable.shape_orange_corner);
                mAppealActionButton.setText("我点错了，取消申请，继续完成任务");
                mAppealActionButton.setOnClickListener(mOrderUnCancelListener);
            } else {
                mAppealActionButton.setBackgroundResource(R.drawable.shape_green_corner);
                mAppealActionButton.setText("同意商家申请，取消这个任务");
                mAppealActionButton.setOnClickListener(mOrderAgreeCancelListener);
            }
        } else {
            mCancelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmation for platform intervention. The secondary line is emptied rather than hidden,
     * and the buttons keep the labels from the layout.
     */
    private void showPlatJoinDialog() {
        View confirmView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) confirmView.findViewById(R.id.msg);
        msgView.setText("申诉时间满6小时后可申请平台介入处理，确定要申请平台介入吗？");
        TextView textView = (TextView) confirmView.findViewById(R.id.text);
        textView.setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        OnClickListener listener = new OnClickListener() {

            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    appealPlatJoin();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) confirmView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        Button cancelButton = (Button) confirmView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);

        alert.setView(confirmView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Requests platform intervention under a progress dialog. On success it broadcasts an appeal
     * change and disables the join button locally without refetching.
     */
    private void appealPlatJoin() {
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestPlatJoinAppeal(mAppealData.getOrderid(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.pelvavia.hmk.appeal_changed");
                    sendBroadcast(intent);
                    Util.displayToastShort(getApplicationContext(), "申诉平台介入成功");
                    mPlatJoinButton.setEnabled(false);
                    mPlatJoinButton.setText("平台已介入");
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Called from onCreate, from the swipe gesture and from broadcasts; it only refetches the
     * thread, and any state changes come through updateContentView.
     */
    @Override
    public void onRefresh() {
        getDiscussContent();
    }
}
