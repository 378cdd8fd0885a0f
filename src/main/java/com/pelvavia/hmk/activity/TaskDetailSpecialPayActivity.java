/*
 * Shows one special purchase task, fetched by the id and task type passed in the launching intent.
 * onCreate binds the layout, fills the image grid with three placeholder entries and calls
 * getTaskinfo. On a good response, that call stores the order, its picture-and-text data and its
 * text data, then updateView loads images by task status; any failure closes the screen. The click
 * handlers read the loaded mTask to open messaging, appeal, cancel, comment and image-viewer
 * screens, or to send a refund reminder. A task-status-changed broadcast with a matching isflow
 * disables the action buttons and reloads the task, except for status 25, which cancelTask itself
 * sends.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.data.UpLoadImgData;
import com.pelvavia.hmk.data.WenziData;
import com.pelvavia.hmk.databinding.ActivityTaskDetailSpecialBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel;
import com.pelvavia.hmk.widgets.NoScrollGridView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class TaskDetailSpecialPayActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    /**
     * Stays 0 in this class. It is sent with cancel requests, forms part of the local cache key,
     * and is compared with the isflow extra of incoming broadcasts.
     */
    int isflow = 0;
    int mPlat = 1;

    /**
     * Read from the "id" extra, default 0. The detail request and the refund reminder use this
     * value, while the other actions use mTask.getId().
     */
    private long mTaskID;
    /**
     * Read from the "taskType" extra, default 0, and sent with the id in the detail request.
     */
    int mTaskType;
    TaskDetailPayViewModel mViewModel;
    /**
     * Null until getTaskinfo succeeds, and replaced on every reload. Most click handlers read it
     * directly, so they expect the request to have finished; only showBigStep5Pic checks it for
     * null.
     */
    TaskData mTask;
    /**
     * Shared with mAdapter. It starts with three placeholders and is rebuilt in place by
     * loadStep2Pic, one entry per screenshot URL.
     */
    ArrayList<UpLoadImgData> mUpLoadList;
    // 图文数据
    TuwenData mTuwen;
    /**
     * Only its keyword is passed on to the comment screen.
     */
    WenziData mWenzi;
    int mTaskStatus;

    // 上传图片列表适配器
    UpLoadImgListAdapter mAdapter;

    // 控件
    ActivityTaskDetailSpecialBinding mBinding;
    NoScrollGridView mGridView;

    // 图片原始数量
    public final static int ORIGIN_IMG_COUNT = 3;

    // 上传图片URI
    private String[] mImgUris1;
    /**
     * Set by loadStep2Pic and loadStep5Pic. Each is null until its step has loaded, and each is
     * passed as the "urls" extra to the image viewer.
     */
    private String[] mStep5Imgs;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout is set through data binding before ViewUtils.inject, so the @OnClick view ids
        // can be found in the content view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_special);
        ViewUtils.inject(this);

        // The title-bar fields and the click listener belong to BaseActivity; this class only
        // looks up the views and attaches them.
        mBackButton = (ImageButton)findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton)findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button)findViewById(R.id.tv_title);

        // The view model drives the bound layout. onDestroy stops its timer.
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        // 初始化图片列表
        mUpLoadList = new ArrayList<UpLoadImgData>();
        // Placeholders (status 4, type 1) keep ORIGIN_IMG_COUNT grid cells visible before any
        // screenshot URLs arrive.
        for (int i = 0; i < ORIGIN_IMG_COUNT; ++i) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }

        mGridView = mBinding.gvImgSpecial;
        // ColorDrawable(0) is fully transparent, so tapping a grid cell shows no selector
        // highlight.
        mGridView.setSelector(new ColorDrawable(0));
        mGridView.setOnItemClickListener(this);

        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mGridView.setAdapter(mAdapter);
        mAdapter.setData(mUpLoadList);

        mTitleButton.setText("特别任务");

        // The extras are read only after the views are ready, because getTaskinfo uses them at
        // once and its callback updates those views.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getLongExtra("id", 0);

        getTaskinfo();
    }

    /**
     * 获取任务详情
     * @ingroup UI
     */
    private void getTaskinfo() {
        // Every callback path dismisses this progress dialog before doing anything else.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TaskDetailSpecialPayActivity.this.dismissDialog();
                        // After the error is reported, the screen is left with onBackPressed,
                        // since there is no task to show.
                        onHttpException(e);
                        TaskDetailSpecialPayActivity.this.onBackPressed();
                    }

                    @Override
                    public void onResponse(String response) {
                        TaskDetailSpecialPayActivity.this.dismissDialog();
                        OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                        // A successful response can still lack the order. That case is handled
                        // like a failure: show a toast, then go back.
                        if (result.isSuccess()) {
                            mTask = result.getOrderbuy();
                            mTuwen = result.getOrderselllist_tw();
                            mWenzi = result.getOrderselllist_wz();
                            if (mTask == null) {
                                Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                                TaskDetailSpecialPayActivity.this.onBackPressed();
                            } else {
                                // The view model gets the task before updateView, so the bound
                                // fields and the images reflect the same data.
                                mViewModel.setTaskData(mTask);
                                updateView();
                            }
                        } else {
                            onHttpError(result);
                            TaskDetailSpecialPayActivity.this.onBackPressed();
                        }
                    }
                });
    }

    /**
     * 更新视图
     * @ingroup UI
     */
    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(),
                mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);

        // Status thresholds pick which steps show. For example, status 3 loads only the step-2
        // screenshots, while status 5 loads both step 2 and step 5.
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }
        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }
    }

    private void loadStep2Pic(){
        if (mTask.getItemimgs1() != null) {
            // The comma-separated URL string is split into an array. For example, "a,b,c" replaces
            // the three placeholders with three status-5 entries that carry those URLs; a null
            // string leaves the placeholders.
            mImgUris1 = mTask.getItemimgs1().split(",");
            if (mImgUris1.length > 0) {
                // The list is cleared first so no placeholders stay beside the real screenshots.
                // The adapter is then told to redraw.
                mUpLoadList.clear();
                for (int i = 0; i < mImgUris1.length; ++i) {
                    UpLoadImgData data = new UpLoadImgData();
                    data.setStatus(5);
                    data.setUrl(mImgUris1[i]);
                    mUpLoadList.add(data);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadStep5Pic(){
        // getMsgimg must be non-null here, because contains is called on it directly.
        String msgimg = mTask.getMsgimg();
        // For "m,e", the first URL goes to the review image and the second to the logistics image.
        // A value with no comma becomes a one-element array, and only the review image loads.
        if (msgimg.contains(","))  {
            mStep5Imgs = msgimg.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            if (mStep5Imgs.length > 1) {
                ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
            }
        }
        else{
            mStep5Imgs = new String[]{msgimg};
            ImageLoader.getInstance().displayImage(msgimg, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    /**
     * 联系卖家
     * @ingroup UI
     */
    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View view) {
        // Status 5 is treated as a completed order, and messaging the seller is refused.
        if (mTask.getStatus() != 5) {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            // The stored user id is parsed with Integer.parseInt, so the account value must be a
            // numeric string or a NumberFormatException is thrown.
            intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        } else {
            Util.displayToastShort(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    /**
     * 开启淘宝应用按钮
     * @ingroup UI
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick (View view) {
        startActivity(TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
    }

    /**
     * 申诉按钮
     * @ingroup UI
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick (View view) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        // The whole task is serialized to a JSON string so the appeal screen gets every field in a
        // single extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    /**
     * 取消任务按钮
     * @ingroup UI
     */
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick (View view) {
        goCancelTaskActivity();
    }

    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cancel screen gets the task id, the isflow value and the time the task was taken.
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    /**
     * 任务信息按钮
     * @ingroup UI
     */
    @OnClick(R.id.rl_taskinfo)
    public void goTaskInfoActivityClick(View view) {
        startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
    }

    /**
     * 催返款按钮
     * @ingroup UI
     */
    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View view) {
        doHurryMoney();
    }

    /**
     * 跳转任务评论Activity
     * @ingroup UI
     */
    @OnClick(R.id.btn_step5)
    public void goCommentActivity(View view) {
        // Status 3 asks for confirmation before opening the comment form. Every other status opens
        // the comments read-only.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    /**
     * 查看收货好评大图
     * @ingroup UI
     */
    @OnClick({R.id.iv_step5msg, R.id.iv_step5img_express})
    public void showBigStep5Pic(View view){
        // The status check matches the threshold used in updateView, so mStep5Imgs has been filled
        // before it is sent.
        if(mTask != null && mTask.getStatus() >= 4){
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgMap = new HashMap<Integer, ImgData>();
            // Each entry carries its own view's id, and the tapped view's id is sent as
            // currentPositionId, so the viewer opens on whichever image was tapped.
            imgMap.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            imgMap.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", imgMap);
            intent.putExtra("currentPositionId", view.getId());
            // The URL order follows mStep5Imgs, so index 0 is the review image and index 1 is the
            // logistics image, the same as the map keys.
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    /**
     * 选择取消任务原因对话框
     * @ingroup UI
     */
    private void showCancelTaskReasonDialog() {
        // Builds the list of reasons from a string array resource and shows it in a custom dialog.
        String[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(TaskDetailSpecialPayActivity.this,
                R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();
                // Reason ids start at 1. Tapping the first row (position 0) sends reason 1.
                showCancelTaskDialog(position + 1);
            }
        };
        View view = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(listener);
        TextView title = (TextView)view.findViewById(R.id.title);
        title.setText("选择取消任务的原因");
        // Zero spacing lets the custom layout fill the whole dialog.
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 取消任务原因选择确认框
     * @ingroup UI
     * @param position 原因ID
     */
    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msg = (TextView) view.findViewById(R.id.msg);
        msg.setText("确定取消此任务？取消任务将扣除1金，如果是接单15分钟内取消不扣金。");
        TextView text = (TextView) view.findViewById(R.id.text);
        // The secondary text is cleared so only the warning about the fee shows.
        text.setText("");
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons share one listener, told apart by view id. Only btn_enter starts
                // the cancel request; either button closes the dialog.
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
        button.setOnClickListener(listener);
        button = (Button) view.findViewById(R.id.btn_cancel);
        button.setText("否");
        button.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 取消任务
     * @ingroup UI
     * @param reasonid 取消原因ID
     */
    private void cancelTask(int reasonid) {
        showDialog("取消任务", "");
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, reasonid,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TaskDetailSpecialPayActivity.this.dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        TaskDetailSpecialPayActivity.this.dismissDialog();
                        OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                        if (result.isSuccess()) {
                            // 移除该任务的本地缓存数据
                            if (HmkApplication.getInstance().hasAccountData(mTask.getId() + "" + isflow)) {
                                HmkApplication.getInstance().removeAccountData(mTask.getId() + "" + isflow);
                            }

                            //发送任务操作消息
                            Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                            // Status 25 marks a cancel. onReceive skips reloading for it, and this
                            // screen finishes right after.
                            intent.putExtra("status", 25);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", mTask.getId());
                            sendBroadcast(intent);

                            Util.displayToastShort(getApplicationContext(), "任务已取消");
                            TaskDetailSpecialPayActivity.this.finish();
                        } else {
                            // On failure, the screen stays open so the user can try again.
                            onHttpError(result);
                        }
                    }
                });
    }

    /**
     * 显示跳转评价提交对话框
     * @ingroup UI
     */
    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msg = (TextView) view.findViewById(R.id.msg);
        msg.setText(Html.fromHtml("务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView text = (TextView) view.findViewById(R.id.text);
        // The secondary text is hidden, and the cancel button is made visible in case the layout
        // hides it.
        text.setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    // The dialog is closed before the comment screen is opened.
                    goToCommit();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button button = (Button) view.findViewById(R.id.btn_enter);
        button.setText("是");
        button.setOnClickListener(listener);
        button = (Button) view.findViewById(R.id.btn_cancel);
        button.setVisibility(View.VISIBLE);
        button.setText("否");
        button.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void goToCommit() {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        // The picture-and-text data and the text keyword are added only when the server returned
        // them, so the comment screen must handle either extra being missing.
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Status 0 means no step-2 screenshots are loaded, so grid taps are ignored.
        if (mTask.getStatus() != 0) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> imgMap = new HashMap<Integer, ImgData>();
            imgMap.put(0, new ImgData(-1, "商品入口页", "任务截图"));
            imgMap.put(1, new ImgData(-1, "目标商品", "任务截图"));
            imgMap.put(2, new ImgData(-1, "订单详情", "任务截图"));
            // The entries carry -1 instead of a view id, and the tapped grid index is sent as
            // currentposition.
            intent.putExtra("currentPositionId", -1);
            intent.putExtra("currentposition", position);
            intent.putExtra("imgdatas", imgMap);
            intent.putExtra("urls", mImgUris1);
            startActivity(intent);
        }
    }

    /**
     * 催返款
     * @ingroup UI
     */
    private void doHurryMoney() {
        showDialog();
        // The request uses mTaskID from the intent rather than the id of the loaded task.
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    // Backmoneymode 1 words the reminder as asking for confirmation; any other
                    // mode asks for the refund. Both messages state a 3-hour interval between
                    // reminders.
                    if (mTask.getBackmoneymode() == 1) {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    // The button is disabled after a successful reminder. On failure it stays
                    // enabled.
                    mBinding.btnHurrymoney.setEnabled(false);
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

    /**
     * 查看评论
     * @ingroup UI
     */
    private void goCommentActivityOnlyShow() {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        // Read-only mode also passes the raw comma-joined msgimg string instead of the split
        // array.
        intent.putExtra("isonlyshow", true);
        intent.putExtra("showImgUrl", mTask.getMsgimg());
        startActivity(intent);
    }

    /**
     * 收到广播
     * @ingroup Event
     * @param context 上下文
     * @param intent 广播Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the broadcast first. This override adds only the task-status
        // reaction.
        super.onReceive(context, intent);
        // Example: with isflow 0 here, a broadcast carrying isflow 1 is ignored. A broadcast with
        // status 3 and no isflow extra passes the filter, disables the three buttons and reloads
        // the task.
        if (intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")) {
            // 只处理isflow相同的任务
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow)
                return;

            // 非取消操作时禁用操作按钮，任务信息重新获取
            int status = intent.getIntExtra("status", -1);
            // Reloading through getTaskinfo replaces mTask, mTuwen and mWenzi, and runs updateView
            // again on the new status.
            if (status != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);

                getTaskinfo();
            }
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The view model's timer is stopped after the base teardown so it does not keep running
        // once the screen is gone.
        mViewModel.stopTimer();
    }
}
