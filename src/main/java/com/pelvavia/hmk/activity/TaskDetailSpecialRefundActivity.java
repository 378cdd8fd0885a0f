/*
 * Shows one refund task, loaded from the server by the id and task type passed in the launching
 * Intent, and lets the user contact the seller, open related task pages, appeal, cancel the task,
 * or view its screenshots. onCreate binds the layout and view model, builds a two-slot image grid,
 * then calls getTaskinfo. getTaskinfo stores the result in mTask, and updateView fills images
 * according to the task status. Every click handler reads mTask, so the handlers depend on that
 * load having succeeded. A status-change broadcast with a matching isflow value and a status other
 * than 25 disables the action buttons and reloads the task.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.UpLoadImgListAdapter;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.UpLoadImgData;
import com.pelvavia.hmk.databinding.ActivityTaskDetailSpecialRefundBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskDetailSpecialRefundViewModel;
import com.pelvavia.hmk.widgets.NoScrollGridView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Implements the item-click listener itself, so onItemClick below handles taps on the screenshot
 * grid.
 */
public class TaskDetailSpecialRefundActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ActivityTaskDetailSpecialRefundBinding mBinding;
    /**
     * Holds the URLs split from the task's first image list. It stays null until loadStep2Pic
     * runs, and onItemClick passes it to the viewer as it is.
     */
    private String[] mImgUris1;
    TaskData mTask;
    TaskDetailSpecialRefundViewModel mViewModel;
    ArrayList<UpLoadImgData> mUpLoadList;
    NoScrollGridView mGridView;
    UpLoadImgListAdapter mAdapter;
    /**
     * Stays 0 in the code shown. It is sent with the cancel request, forms part of the stored
     * account-data key, and filters incoming status broadcasts.
     */
    int isflow = 0;
    private long mTaskID;
    /**
     * A copy of the status set in updateView. showBigStep5Pic checks this copy, while the other
     * handlers read mTask.getStatus() directly.
     */
    int mTaskStatus;
    int mTaskType;
    int mPlat = 1;

    /**
     * Number of placeholder slots in the grid. It also caps how many step-2 URLs can be shown,
     * because loadStep2Pic stops at mUpLoadList.size().
     */
    public static final int ORIGIN_IMG_COUNT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_special_refund);
        // Binds the @OnClick methods below to their views. It must run after setContentView, or
        // the ids it looks up would not exist yet.
        ViewUtils.inject(this);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mViewModel = new TaskDetailSpecialRefundViewModel();
        mBinding.setViewModel(mViewModel);

        // Each placeholder starts with status 4 and type 1. loadStep2Pic later switches filled
        // slots to status 5 and gives them a URL.
        mUpLoadList = new ArrayList<>();
        for (int i = 0; i < ORIGIN_IMG_COUNT; i++) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }

        mGridView = mBinding.gvImgSpecial;
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mGridView.setOnItemClickListener(this);
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mGridView.setAdapter(mAdapter);
        // The adapter is handed this same list, so later in-place edits to its items appear after
        // notifyDataSetChanged.
        mAdapter.setData(mUpLoadList);

        mTitleButton.setText("退款任务");
        // Missing extras default to 0, so without them the request is made for id 0 and type 0.
        this.mTaskType = getIntent().getIntExtra("taskType", 0);
        this.mTaskID = getIntent().getLongExtra("id", 0);
        getTaskinfo();
    }

    /**
     * 获取任务详情
     */
    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
        // A network error, an unsuccessful response, and a successful response with no orderbuy
        // all close the screen through onBackPressed.
        OkHttpNetManager.getInstance().requestOrderBuyinfo(this.mTaskID, this.mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult resp = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (resp.isSuccess()) {
                    mTask = resp.getOrderbuy();
                    if (mTask == null) {
                        Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        // The view model gets the task before updateView runs, so bound fields and
                        // images refresh together.
                        mViewModel.setTaskData(mTask);
                        updateView();
                    }
                } else {
                    onHttpError(resp);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * 更新页面UI
     */
    private void updateView() {
        mTaskStatus = mTask.getStatus();
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        // Status 0 shows only the product image, statuses 1 to 3 add the step-2 screenshots, and
        // status 4 or above also shows the express image.
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }
        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }
    }

    /**
     * 加载第二步提供的图片
     */
    private void loadStep2Pic() {
        if (mTask.getItemimgs1() != null) {
            // Example: "a,b,c" yields three URLs, but only a and b fill slots because the grid has
            // two. An empty string yields one empty entry, which goes into slot 0.
            mImgUris1 = mTask.getItemimgs1().split(",");
            if (mImgUris1 != null && mImgUris1.length > 0) {
                for (int i = 0; i < mUpLoadList.size() && i < mImgUris1.length; i++) {
                    UpLoadImgData urlData = mUpLoadList.get(i);
                    urlData.setStatus(5);
                    urlData.setUrl(mImgUris1[i]);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 加载第五步提供的图片
     */
    private void loadStep5Pic() {
        ImageLoader.getInstance().displayImage(mTask.getMsgimg(), mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View view) {
        // Contacting the seller is blocked only at status 5; every other status opens the message
        // screen.
        if (mTask.getStatus() != 5) {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            //这个变量userid其实是 String 类型的，需要转成int 类型传给【MessageDetailActivity】
            String keyUserId = HmkApplication.getInstance().getAccountData("key_userid");
            // If the stored user id is not a decimal integer, Integer.parseInt throws
            // NumberFormatException here.
            intent.putExtra("s_userid", Integer.parseInt(keyUserId));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        } else {
            Util.displayToastShort(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    /**
     * 跳转到淘宝的任务规格页
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View view) {
        // TaskDataUtil picks the target screen from the task type; the title extra is added
        // afterwards.
        Intent taoIntent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        taoIntent.putExtra("title", "退款任务");
        startActivity(taoIntent);
    }

    /**
     * 点击申诉电击事件
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View view) {
        Intent appealIntent = new Intent(getApplicationContext(), AppealAddActivity.class);
        appealIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole task serialized to a JSON string, not just its id.
        appealIntent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(appealIntent);
    }

    /**
     * 点击取消任务按钮事件
     */
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View view) {
        goCancelTaskActivity();
    }

    /**
     * 跳转到退款页面
     */
    @OnClick(R.id.btn_step5)
    public void goCommentActivity(View view) {
        goToRefundActivity();
    }

    /**
     * 去查看原步骤信息
     */
    @OnClick(R.id.rl_taskinfo)
    public void goTaskInfoActivityClick(View view) {
        startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
    }

    /**
     * 查看大图第五步任务完成截图
     */
    @OnClick({R.id.tv_step5text_express, R.id.iv_step5img_express})
    public void showBigStep5Pic(View view) {
        // Uses the cached status, which is 0 before the task loads, so taps do nothing until then.
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgdatas = new HashMap<>();
            // The tapped view's id is used both as the ImgData key value and as currentPositionId,
            // so tapping either the text or the image opens the single msgimg URL.
            imgdatas.put(0, new ImgData(view.getId(), "退款截图", "图片"));
            intent.putExtra("imgdatas", imgdatas);
            intent.putExtra("currentPositionId", view.getId());
            intent.putExtra("urls", new String[]{mTask.getMsgimg()});
            startActivity(intent);
        }
    }

    /**
     * Lists the cancel reasons from an array resource in a custom dialog. The chosen row's
     * zero-based position plus one becomes the reason code.
     */
    private void showCancelTaskReasonDialog() {
        final String[] reasons = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialRefundActivity.this).create();
        ArrayAdapter adapter = new ArrayAdapter(TaskDetailSpecialRefundActivity.this, R.layout.listview_item_alert, reasons);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();
                // Example: tapping the third reason (position 2) passes reason 3 on to the
                // confirmation dialog and then to cancelTask.
                showCancelTaskDialog(position + 1);
            }
        };
        View layout = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) layout.findViewById(R.id.lv_list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(onItemClickListener);
        ((TextView) layout.findViewById(R.id.title)).setText("选择取消任务的原因");
        alert.setView(layout, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * One listener serves both buttons and tells them apart by view id. Only btn_enter sends the
     * cancel request; both buttons close the dialog.
     */
    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单15分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialRefundActivity.this).create();

        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button button = (Button) view.findViewById(R.id.btn_enter);
        button.setText("是");
        button.setOnClickListener(clickListener);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("否");
        btn_cancel.setOnClickListener(clickListener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    //取消任务
    private void cancelTask(final int selectReason) {
        showDialog("取消任务", "");
        // The request carries the task id, the isflow value and the reason code chosen in the
        // dialogs.
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, selectReason, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                // The cancel response is parsed with the same result class as the detail request;
                // only isSuccess is checked.
                OrderbuyInfoResult resp = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (resp.isSuccess()) {
                    // The key is the task id followed by isflow as text, so id 123 with isflow 0
                    // gives "1230". The entry is removed only if it exists.
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(mTask.getId()) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(mTask.getId()) + isflow);
                    }
                    Intent changed = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    // Status 25 is the value this activity's own onReceive skips, so a cancel made
                    // here does not trigger a reload before finish.
                    changed.putExtra("status", 25);
                    changed.putExtra("isflow", isflow);
                    changed.putExtra("id", mTask.getId());
                    sendBroadcast(changed);
                    Util.displayToastShort(getApplicationContext(), "任务已取消");
                    finish();
                } else {
                    onHttpError(resp);
                }
            }
        });
    }

    //跳转退款页面
    private void goToRefundActivity() {
        Intent refundIntent = new Intent(getApplicationContext(), TaskRefundActivity.class);
        refundIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        refundIntent.putExtra("taskid", mTask.getId());
        // A status above 3 opens the refund screen in display-only mode showing the existing
        // msgimg screenshot; otherwise it opens without those extras.
        if (mTask.getStatus() > 3) {
            refundIntent.putExtra("isonlyshow", true);
            refundIntent.putExtra("showImgUrl", mTask.getMsgimg());
        }
        startActivity(refundIntent);
    }

    private void goCancelTaskActivity() {
        Intent cancelTaskIntent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        cancelTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelTaskIntent.putExtra("taskId", mTask.getId());
        cancelTaskIntent.putExtra("isFlow", isflow);
        // Passes the task's gettime along with the id and isflow to the cancel screen.
        cancelTaskIntent.putExtra("getTime", mTask.getGettime());
        startActivity(cancelTaskIntent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while the status is 0. Otherwise the viewer opens at the tapped
        // position, with two fixed captions for slots 0 and 1.
        if (mTask.getStatus() != 0) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgdatas = new HashMap<>();
            imgdatas.put(0, new ImgData(-1, "目标商品", "任务截图"));
            imgdatas.put(1, new ImgData(-1, "订单详情", "任务截图"));
            intent.putExtra("currentPositionId", -1);
            intent.putExtra("currentposition", position);
            intent.putExtra("imgdatas", imgdatas);
            intent.putExtra("urls", mImgUris1);
            startActivity(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Reacts only to the task-status-changed action; any other action only gets the superclass
        // handling.
        if (intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")) {
            // Broadcasts with no isflow extra pass this filter; broadcasts whose isflow differs
            // from this screen's value are ignored.
            if (intent.hasExtra("isflow")) {
                if (intent.getIntExtra("isflow", -1) != isflow) {
                    return;
                }
            }
            // The three action buttons are disabled before the task is reloaded from the server.
            if (intent.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer after the superclass teardown.
        mViewModel.stopTimer();
    }
}
