/*
 * Base class for the app's activities. onCreate locks portrait, adds the activity to
 * HmkApplication's activity list, registers one receiver for the app's custom actions and
 * connectivity changes, and starts the push SDK. onDestroy disposes Rx subscriptions, removes the
 * list entry, unregisters the receiver and closes the progress dialog. Subclasses inherit back and
 * chat click handling, HTTP error reporting, a single progress dialog and pull-to-refresh setup.
 * When a dispatch or push-notice broadcast arrives, its data and a pending flag are stored. The
 * dialog shows at once if the app is in the foreground, otherwise on the next onResume, and only
 * in an activity whose class matches the last entry in the activity list.
 */
package com.pelvavia.hmk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.HmkBroadcastInterface;
import com.pelvavia.hmk.HmkBroadcastReceiver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ChatServiceResult;
import com.pelvavia.hmk.data.PushData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.GeTuiIntentService;
import com.pelvavia.hmk.service.GeTuiPushService;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyProgressDialog;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.pelvavia.hmk.widgets.ptrcustomheader.PtrMyTextHeader;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BaseActivity extends Activity implements View.OnClickListener, HmkBroadcastInterface {

    /**
     * Created and registered in onCreate and unregistered in onDestroy. The two calls must stay
     * paired, or the receiver outlives the activity.
     */
    HmkBroadcastReceiver mReceiver;

    protected HmkApplication mApplication;

    protected ImageButton mBackButton;
    protected ImageButton mChatButton;
    protected ImageButton mSearchButton;

    protected Button mTitleButton;
    protected Button mOtherButton;

    /**
     * Paging fields that this class never reads. mPageSize defaults to 20 items.
     */
    protected int mListCount;
    protected int mPageIndex;
    protected int mPageSize = 20;

    protected TextView mUnreadView;

    /**
     * The single progress dialog used by showDialog. A null dialog, or one not showing, lets a new
     * one be built.
     */
    MyProgressDialog mDialog;

    /**
     * Dispatch-success dialog. It is built on first use and reused for every later dispatch.
     */
    private MaterialDialog materialDialog;

    /**
     * Push-notice dialog. A new one is built for each notice unless the previous one is still on
     * screen.
     */
    private MaterialDialog pushNoticeDialog;

    /**
     * Stays set once a back press finishes the activity, so later presses are ignored.
     */
    private boolean backAlreadyPressed = false; //防连续点击

    // Context.RECEIVER_NOT_EXPORTED (API 33)
    private static final int RECEIVER_NOT_EXPORTED_FLAG = 0x4;

    /**
     * Rx subscriptions owned by the activity. Each one is disposed in onDestroy, so subclasses add
     * here any subscription that must end with the screen.
     */
    public ArrayList<Disposable> disposables = new ArrayList<Disposable>();


    /**
     * Set when a dispatch broadcast arrives. It is cleared when the dialog is shown or when
     * another class is the top activity. onResume uses it to show a dispatch missed while the app
     * was in the background.
     */
    public boolean isGetDispatch = false;//是否获取任务派发的广播

    public String taskData;// 任务信息

    /**
     * Same pending rule as isGetDispatch, applied to push notices.
     */
    public boolean isGetPushNoticeData = false;//是否获取PushNotice数据的广播

    public String pushNoticeData;// pushNotice数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mApplication = HmkApplication.getInstance();

        // checkShowDisPatchSuccessDialog and checkShowPushNoticeDialog read this application-wide
        // list to find the top activity.
        mApplication.addActivity(this);

        mReceiver = new HmkBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pelvavia.hmk.place_received");
        filter.addAction("com.pelvavia.hmk.count_received");
        filter.addAction("com.pelvavia.hmk.appeal_changed");
        filter.addAction("com.pelvavia.hmk.appeal_changed_cancel");
        filter.addAction("com.pelvavia.hmk.appeal_list_changed");
        filter.addAction("com.pelvavia.hmk.task_changed");
        filter.addAction("com.pelvavia.hmk.image_selected");
        filter.addAction("com.pelvavia.hmk.event_money_change");
        filter.addAction("com.pelvavia.hmk.event_binding_change");
        filter.addAction("com.pelvavia.hmk.event_taskimg_change");
        filter.addAction("com.pelvavia.hmk.event_task_status_changed");
        filter.addAction("com.pelvavia.hmk.dispatch_success");
        filter.addAction("com.pelvavia.hmk.push_notice_success");
        filter.addAction("com.pelvavia.hmk.event_bubble_changed");
        filter.addAction("com.pelvavia.hmk.event_juhuasuan_service_stop");
        filter.addAction("com.pelvavia.hmk.event_juhuasuan_service_data");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Priority only matters for ordered broadcasts. Plain sendBroadcast calls reach every
        // matching receiver anyway.
        filter.setPriority(3);

        // From API 33 the not-exported flag keeps other apps from delivering to this receiver.
        // Below that, the two-argument form is used.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED_FLAG);
        } else {
            registerReceiver(mReceiver, filter);
        }

        /*初始化*/
        //个推
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        // Runs on every activity creation. Both calls take the application context, so the push
        // setup is not tied to this activity.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Disposing ends the subscriptions, so their callbacks stop reaching an activity that is
        // being destroyed.
        clearDisposables();

        mApplication.removeActivity(this);

        unregisterReceiver(mReceiver);

        // Closing the progress dialog here keeps it from outliving its window if the activity dies
        // during a request.
        dismissDialog();
    }

    private void clearDisposables() {
        for (Disposable d : disposables) {
            d.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Dispatch takes precedence. If both flags are set, only the dispatch dialog shows on this
        // resume, and the notice stays flagged until the next resume.
        if (isGetDispatch) {
            checkShowDisPatchSuccessDialog(taskData);
        } else if (isGetPushNoticeData) {
            checkShowPushNoticeDialog(pushNoticeData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        if (backAlreadyPressed) {
            return;
        }
        // The flag is set before calling super, so a second call made while super.onBackPressed
        // runs returns at once. Afterwards it stays true only if the press actually finished the
        // activity.
        backAlreadyPressed = true;
        super.onBackPressed();
        backAlreadyPressed = isFinishing();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_chat) {
            requestChatServiceAndOpen();
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void initButtonListener() {
    }

    public void onHttpError(BaseResult baseResult) {

        // The server message is preferred. When it is empty, the status is shown instead.
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            Util.displayToastShort(getApplicationContext(), baseResult.getMsg());
        } else {
            Util.displayToastShort(getApplicationContext(), baseResult.getStatus());
        }
        // Status 102 calls the application's exit and then opens LoginActivity with the new-task
        // flag.
        if (baseResult.getStatus() == 102) {
            HmkApplication.getInstance().exit();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void onHttpException(Exception e) {
        e.printStackTrace();
        Util.displayToastShort(getApplicationContext(), "网络连接异常，请稍后重试");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data is stored even while the app is in the background, and onResume picks it up
        // later through isGetDispatch.
        if (intent.getAction().equals("com.pelvavia.hmk.dispatch_success")) {
            isGetDispatch = true;
            taskData = intent.getStringExtra("taskData");
            if (Util.isForeground(HmkApplication.getInstance())) {
                checkShowDisPatchSuccessDialog(taskData);
            }
        } else if (intent.getAction().equals("com.pelvavia.hmk.push_notice_success")) {
            isGetPushNoticeData = true;
            pushNoticeData = intent.getStringExtra("noticeData");
            if (Util.isForeground(HmkApplication.getInstance())) {
                checkShowPushNoticeDialog(pushNoticeData);
            }
        }
    }

    /**
     * Only an activity whose class equals the class of the last activity in the application list
     * shows the dialog, and every other receiver clears its flag. For example, with the list
     * [first, last], only an activity of last's class shows it. The comparison is by class, not by
     * instance.
     */
    public void checkShowDisPatchSuccessDialog(String taskData) {
        List<Activity> activities = HmkApplication.getInstance().getActivityList();
        if (activities.size() > 0 && this.getClass().equals(activities.get(activities.size() - 1).getClass())) {
            showDisPatchSuccessDialog(taskData);
        } else {
            isGetDispatch = false;
        }
    }

    /**
     * Same top-activity rule as the dispatch check, applied to push notices.
     */
    public void checkShowPushNoticeDialog(String pushNoticeData) {
        List<Activity> activities = HmkApplication.getInstance().getActivityList();
        if (activities.size() > 0 && this.getClass().equals(activities.get(activities.size() - 1).getClass())) {
            showPushNoticeSuccessDialog(pushNoticeData);
        } else {
            isGetPushNoticeData = false;
        }
    }

    /**
     * Does nothing while a dialog is already showing, so nested requests never stack dialogs. The
     * text is always Loading..., and neither argument is read. Back cancels the dialog, but
     * touches outside it do not. Exceptions from show, such as a window that is already gone, are
     * caught.
     */
    protected synchronized void showDialog(String title, String message) {
        if (mDialog == null || !mDialog.isShowing()) {
            try {
                mDialog = new MyProgressDialog(this, "Loading...");
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setOwnerActivity(this);
                mDialog.setCancelable(true);
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected synchronized void showDialog() {
        showDialog("", "");
    }

    /**
     * The field is nulled after dismiss, so the next showDialog builds a fresh dialog. A dialog
     * that exists but is not showing is left untouched.
     */
    protected synchronized void dismissDialog() {

        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
                mDialog = null;
            } catch (Exception e) {
                mDialog = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server which chat platform to use and opens chat in every outcome. A network error,
     * or a response that fails to parse, falls back to platform 0; otherwise the plat field
     * decides.
     */
    private void requestChatServiceAndOpen() {

        OkHttpNetManager.getInstance().requestChatServicePlat(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

                TaskDataUtil.startChatService(BaseActivity.this, 0);

            }

            @Override
            public void onResponse(String s) {

                int type = 0;
                try {
                    ChatServiceResult chatServiceResult = JSON.parseObject(s, ChatServiceResult.class);
                    type = chatServiceResult.getPlat();
                } catch (Exception e) {

                }
                TaskDataUtil.startChatService(BaseActivity.this, type);
            }
        });
    }


    protected void initSwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {

        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * The header both draws the pull area and, as a UI handler, follows the pull states.
     * Horizontal drags are ignored, so sideways swipes do not start a pull. A ratio of 0.8 means
     * that releasing after pulling 80% of the header height refreshes, for example 80 px for a 100
     * px header.
     */
    protected void initPtrRefreshLayoutNormal(Context context, PtrFrameLayout frame, PtrHandler ptrHandler) {
        PtrMyTextHeader myTextHeader = new PtrMyTextHeader(context);
        frame.setHeaderView(myTextHeader);
        frame.addPtrUIHandler(myTextHeader);
        frame.disableWhenHorizontalMove(true);
        frame.setPtrHandler(ptrHandler);
        frame.setRatioOfHeaderHeightToRefresh(0.8f);
    }

    //任务派发成功Dialog
    public void showDisPatchSuccessDialog(String taskData) {
        // The flag is cleared first, so onResume cannot show the same dispatch a second time.
        isGetDispatch = false;
        // Empty data, and any exception thrown below, end with the same toast pointing the user to
        // their accepted tasks.
        if (TextUtils.isEmpty(taskData)) {
            Util.displayToastShort(getApplicationContext(),"请到我的已接任务中查看");
        } else {
            try {
                final PushData pushData = JSON.parseObject(taskData, PushData.class);
                if (materialDialog == null) {
                    materialDialog = new MaterialDialog.Builder(this)
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .customView(R.layout.layout_dialog_dispatch_success, true).build();
                }

                // If the dialog is already up, the newer dispatch is dropped and the dialog keeps
                // its earlier data and timer.
                if (!materialDialog.isShowing()) {
                    //类型
                    TextView tv_type = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_type);
                    tv_type.setText(TaskDataUtil.getTaskTypePushString(pushData.getTask_type()));

                    //任务价格
                    LinearLayout lin_price = (LinearLayout) materialDialog.getCustomView().findViewById(R.id.lin_price);
                    // Flow tasks hide the price row. Other tasks show the price followed by 元, so
                    // 12.5 becomes 12.5元.
                    if (TaskDataUtil.isFlowTask(pushData.getTask_type())) {
                        lin_price.setVisibility(View.GONE);
                    } else {
                        lin_price.setVisibility(View.VISIBLE);
                        TextView tv_price = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_price);
                        tv_price.setText(pushData.getPrice() + "元");
                    }
                    //佣金
                    TextView tv_money = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_money);
                    tv_money.setText(pushData.getUsergetcommission() + "元");

                    //剩余时间
                    TextView tv_time = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_time);
                    // The remaining time comes from expiressecond and is formatted as hours and
                    // minutes by Util.
                    tv_time.setText(Util.getTimeHourMinString(pushData.getExpiressecond()));

                    materialDialog.show();

                    // The handler is created on the thread running this method. The delayed
                    // Runnable uses the pushData that was parsed when the dialog opened.
                    Handler mHandler = new Handler();
                    // After 3000 ms, unless this activity is finishing, the dialog closes and the
                    // task detail opens. NEW_TASK is needed because the intent comes from the
                    // application context.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            materialDialog.dismiss();
                            // The detail screen is chosen from the task type, refund type and
                            // limit-back flag, and the id and task type travel with it as extras.
                            Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), pushData.getTask_type(), pushData.getIs_refundtype(), pushData.getIs_limit_back());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", pushData.getId());
                            intent.putExtra("taskType", pushData.getTask_type());
                            startActivity(intent);
                        }
                    }, 3000);

                }
            } catch (Exception e) {
                Util.displayToastShort(getApplicationContext(), "请到我的已接任务中查看");
            }

        }
    }

    //推送通知Dialog
    public void showPushNoticeSuccessDialog(String noticeData) {
        // The flag is cleared first. Empty data shows nothing, and parse failures are swallowed
        // silently.
        isGetPushNoticeData = false;
        if (TextUtils.isEmpty(noticeData)) {
        } else {
            try {
                final PushData pushData = JSON.parseObject(noticeData, PushData.class);
                // Built and shown unless a notice dialog is still showing, so a later notice gets
                // its own title and body.
                if (pushNoticeDialog == null || !pushNoticeDialog.isShowing()) {
                    pushNoticeDialog = new MaterialDialog.Builder(this)
                            .title(pushData.getTitle())
                            .content(pushData.getBody())
                            .cancelable(true)
                            .canceledOnTouchOutside(false)
                            .positiveColor(getResources().getColor(R.color.orange_normal))
                            .positiveText("我知道了")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            } catch (Exception e) {
            }
        }
    }

}
