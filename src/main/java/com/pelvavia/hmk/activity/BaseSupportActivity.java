/*
 * A base FragmentActivity for the app's screens. It locks the screen to portrait, adds itself to
 * the application's activity list and registers an HmkBroadcastReceiver that passes app-specific
 * actions to onReceive. The dispatch-success and push-notice broadcasts each store a JSON payload
 * and a pending flag. A check method then shows the matching dialog only when this activity's
 * class is the top of the activity list; otherwise it clears the flag. onResume replays any
 * payload still pending. The class also supplies loading-dialog helpers, HTTP error handling, a
 * back-press guard and a chat button that asks the server for a platform before opening chat.
 */
package com.pelvavia.hmk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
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
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class BaseSupportActivity extends FragmentActivity implements View.OnClickListener, HmkBroadcastInterface {

    protected ImageButton mBackButton;

    protected ImageButton mSearchButton;

    protected ImageButton mChatButton;

    protected HmkApplication mApplication;

    /**
     * Built in onCreate with this activity as the callback and unregistered in onDestroy. The two
     * calls must stay paired.
     */
    HmkBroadcastReceiver mReceiver;

    protected Button mTitleButton;

    protected int mPageIndex;

    protected int mPageSize = 20;

    protected int mListCount;

    /**
     * At most one loading dialog. It is created and cleared only through the synchronized
     * showDialog and dismissDialog.
     */
    MyProgressDialog mDialog;

    private MaterialDialog materialDialog;

    /**
     * Blocks re-entrant back presses while the activity is finishing.
     */
    private boolean backAlreadyPressed = false;

    /**
     * Pending dispatch flag and its raw JSON payload from the "taskData" extra. onResume consumes
     * them if the dialog could not be shown when the broadcast arrived.
     */
    public boolean isGetDispatch = false;

    public String taskData;

    private MaterialDialog pushNoticeDialog;

    /**
     * Pending push-notice flag and its JSON payload from the "noticeData" extra, handled the same
     * way as the dispatch pair.
     */
    public boolean isGetPushNoticeData = false;

    public String pushNoticeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 防止屏幕旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mApplication = HmkApplication.getInstance();
        // The application's activity list is what the check methods read to find the topmost
        // activity. removeActivity in onDestroy undoes this.
        mApplication.addActivity(this);
        mReceiver = new HmkBroadcastReceiver(this);

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.pelvavia.hmk.place_received");
        mIntentFilter.addAction("com.pelvavia.hmk.count_received");
        mIntentFilter.addAction("com.pelvavia.hmk.appeal_changed");
        mIntentFilter.addAction("com.pelvavia.hmk.appeal_list_changed");
        mIntentFilter.addAction("com.pelvavia.hmk.task_changed");
        mIntentFilter.addAction("com.pelvavia.hmk.image_selected");
        mIntentFilter.addAction("com.pelvavia.hmk.event_money_change");
        mIntentFilter.addAction("com.pelvavia.hmk.event_binding_change");
        mIntentFilter.addAction("com.pelvavia.hmk.event_taskimg_change");
        mIntentFilter.addAction("com.pelvavia.hmk.event_task_status_changed");
        mIntentFilter.addAction("com.pelvavia.hmk.dispatch_success");
        mIntentFilter.addAction("com.pelvavia.hmk.push_notice_success");
        mIntentFilter.addAction("com.pelvavia.hmk.event_bubble_changed");
        // The priority sets this receiver's place in ordered-broadcast delivery.
        mIntentFilter.setPriority(3);
        // On API 33 and later the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, mIntentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate. It drops this activity from the shared list, unregisters the receiver
        // and dismisses any loading dialog still showing.
        mApplication.removeActivity(this);
        unregisterReceiver(mReceiver);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Dispatch is checked first. If both flags are set, only the dispatch dialog is handled on
        // this resume, and the push-notice flag stays set for a later resume.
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
        // The first press sets the flag and calls super. Afterwards the flag stays true only if
        // the activity is now finishing, so later presses are ignored. If super did not finish the
        // activity, the flag resets and the next press is handled.
        if (backAlreadyPressed) {
            return;
        } else {
            backAlreadyPressed = true;
            super.onBackPressed();
            backAlreadyPressed = isFinishing();
        }
    }

    @Override
    public void onClick(View view) {
        // Subclasses wire btn_back and btn_chat to this listener. Other ids are ignored.
        if (view.getId() == R.id.btn_back)
            onBackPressed();
        else if (view.getId() == R.id.btn_chat) {
            requestChatServiceAndOpen();
        }
    }

    public void onHttpError(BaseResult baseResult) {
        // Uses the server message when it is not empty. Otherwise the status code itself is
        // toasted.
        if (!TextUtils.isEmpty(baseResult.getMsg()))
            Util.displayToastShort(getApplicationContext(), baseResult.getMsg());
        else
            Util.displayToastShort(getApplicationContext(), baseResult.getStatus());

        // 102 登录过期
        if (baseResult.getStatus() == 102) {
            // Status 102 exits every tracked activity through the application, then starts
            // LoginActivity in a new task from the application context.
            HmkApplication.getInstance().exit();

            Intent it = new Intent(getApplicationContext(), LoginActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    public void onHttpException(Exception exception) {
        exception.printStackTrace();
        Util.displayToastShort(getApplicationContext(), "网络连接异常，请稍后重试");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // In both branches the flag and payload are stored before the foreground check. If the app
        // is in the background, onResume shows the dialog later.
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

    // 检查是否显示抢单成功的对话框
    public void checkShowDisPatchSuccessDialog(String taskData) {
        List<Activity> activityList = HmkApplication.getInstance().getActivityList();
        // The last element of the activity list is taken as the top. An empty list gives null,
        // which clears the pending flag.
        Activity currentActivity = activityList.size() > 0 ? activityList.get(activityList.size() - 1) : null;
        // Compares classes, not instances, so any instance of the top activity's class shows the
        // dialog. A mismatch clears the flag, so no replay happens.
        if (currentActivity != null && getClass().equals(currentActivity.getClass())) {
            showDisPatchSuccessDialog(taskData);
        } else {
            isGetDispatch = false;
        }
    }

    // 检查是否显示 通知Dialog
    public void checkShowPushNoticeDialog(String noticeData) {
        List<Activity> activityList = HmkApplication.getInstance().getActivityList();
        Activity currentActivity = activityList.size() > 0 ? activityList.get(activityList.size() - 1) : null;
        if (currentActivity != null && getClass().equals(currentActivity.getClass())) {
            showPushNoticeSuccessDialog(noticeData);
        } else {
            isGetPushNoticeData = false;
        }
    }

    /**
     * Creates a new cancelable progress dialog only when none is showing, so repeated calls do not
     * stack. The owner activity is set so that dismissDialog can check it. Exceptions from show
     * are printed and swallowed.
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

    protected synchronized void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            Activity activity = mDialog.getOwnerActivity();
            // Dismisses only while the owner activity is not finishing. Otherwise the reference is
            // kept and onDestroy clears it.
            if (activity != null && !activity.isFinishing()) {
                try {
                    mDialog.dismiss();
                    mDialog = null;

                } catch (Exception e) {
                    mDialog = null;
                    e.printStackTrace();
                }
            }
        }
    }

    private void requestChatServiceAndOpen() {
        // Opens chat with platform 0 on a network error. On a response it uses the parsed plat
        // value, and a parse failure leaves it at 0.
        OkHttpNetManager.getInstance().requestChatServicePlat(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                TaskDataUtil.startChatService(BaseSupportActivity.this, 0);
            }

            @Override
            public void onResponse(String response) {
                int platInt = 0;
                try {
                    ChatServiceResult chatServiceResult = JSON.parseObject(response, ChatServiceResult.class);
                    platInt = chatServiceResult.getPlat();
                } catch (Exception e) {

                }
                TaskDataUtil.startChatService(BaseSupportActivity.this, platInt);
            }
        });
    }

    public void showDisPatchSuccessDialog(String taskData) {
        // The flag is cleared first, so onResume never replays this payload whatever happens next.
        // An empty payload, or one that fails to parse, produces the same "check accepted tasks"
        // toast.
        isGetDispatch = false;
        if (TextUtils.isEmpty(taskData)) {
            Util.displayToastShort(getApplicationContext(), "请到我的已接任务中查看");
            return;
        }

        try {
            final PushData pushData = JSON.parseObject(taskData, PushData.class);
            // The dialog is built once and reused. Fields are refilled only when it is not
            // showing, so a second dispatch that arrives while it is visible is dropped.
            if (materialDialog == null) {
                materialDialog = new MaterialDialog.Builder(this).cancelable(false).canceledOnTouchOutside(false)
                        .customView(R.layout.layout_dialog_dispatch_success, true).build();
            }
            if (!materialDialog.isShowing()) {
                TextView typeTextView = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_type);
                typeTextView.setText(TaskDataUtil.getTaskTypePushString(pushData.getTask_type()));

                LinearLayout priceLinearLayout = (LinearLayout) materialDialog.getCustomView().findViewById(R.id.lin_price);
                // Flow tasks hide the price row. Other task types show the price followed by the
                // currency unit.
                if (TaskDataUtil.isFlowTask(pushData.getTask_type())) {
                    priceLinearLayout.setVisibility(View.GONE);
                } else {
                    priceLinearLayout.setVisibility(View.VISIBLE);
                    TextView priceTextView = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_price);
                    priceTextView.setText(pushData.getPrice() + "元");
                }

                TextView moneyTextView = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_money);
                moneyTextView.setText(pushData.getUsergetcommission() + "元");

                TextView timeTextView = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_time);
                timeTextView.setText(Util.getTimeHourMinString(pushData.getExpiressecond()));

                materialDialog.show();

                // After 3000 ms the dialog closes and the task detail screen opens with the id and
                // taskType extras. This is skipped if the activity is finishing by then.
                final Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        materialDialog.dismiss();
                        Intent taskDetailIntent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), pushData.getTask_type(),
                                pushData.getIs_refundtype(), pushData.getIs_limit_back());
                        taskDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        taskDetailIntent.putExtra("id", pushData.getId());
                        taskDetailIntent.putExtra("taskType", pushData.getTask_type());

                        startActivity(taskDetailIntent);
                    }
                }, 3000);
            }
        } catch (Exception e) {
            Util.displayToastShort(getApplicationContext(), "请到我的已接任务中查看");
        }
    }

    public void showPushNoticeSuccessDialog(String noticeData) {
        // The flag is cleared up front, and an empty payload is ignored. A new dialog is built
        // from the payload's title and body unless one is already showing, and parse errors are
        // swallowed silently.
        isGetPushNoticeData = false;
        if (TextUtils.isEmpty(noticeData)) {
            return;
        }

        try {
            final PushData pushData = JSON.parseObject(noticeData, PushData.class);
            if (pushNoticeDialog == null || !pushNoticeDialog.isShowing()) {
                pushNoticeDialog = new MaterialDialog.Builder(this).title(pushData.getTitle()).content(pushData.getBody()).cancelable(true)
                        .canceledOnTouchOutside(false).positiveColor(getResources().getColor(R.color.orange_normal)).positiveText("我知道了")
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
