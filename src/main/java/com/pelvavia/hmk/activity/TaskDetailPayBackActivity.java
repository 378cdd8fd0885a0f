/*
 * Shows one purchased task's detail at its payback stage and lets the user act on it: message the
 * seller, continue, appeal, cancel, hurry the refund, write or view a comment, and replace
 * uploaded screenshots. onCreate reads the task id and type from the intent and calls getTaskinfo.
 * Its response fills mTask, mTuwen, mWenzi and mAddDatas, then updateView builds the two image
 * grids and, depending on status, loads the stored screenshots. mAllImgMap, mAllImgUris and the
 * two position maps are shared state: the image viewer receives the map and the URL list, and
 * uploadImg uses the position maps to swap one URL and send both lists back to the server.
 * Replacing an image runs pickOnePhoto, then onActivityResult, then uploadImg, with the view id
 * carried through as the request code.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.data.WenziData;
import com.pelvavia.hmk.databinding.ActivityTaskDetailPayBackBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.UploadUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskDetailPayViewModel;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Overrides onClick and onReceive from BaseActivity and handles long clicks itself, so a held
 * screenshot can be replaced.
 */
public class TaskDetailPayBackActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskDetailPayBackBinding mBinding;
    TaskDetailPayViewModel mViewModel;

    private long mTaskID;
    TaskData mTask; // 任务详情
    TuwenData mTuwen;
    WenziData mWenzi;

    int mTaskType;
    int mTaskStatus;

    /**
     * Viewer metadata keyed by position in mAllImgUris: the step-one images come first, then the
     * chat and payment images. It is filled in updateView.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * Step-one URLs followed by step-two URLs, so key n in mAllImgMap pairs with element n of this
     * array.
     */
    private String[] mAllImgUris; //所有图片的链接

    /**
     * 步骤二的图片ID数组：搜索结果、目标商品头部、目标商品尾部、附加商品头部、附加商品尾部
     */
    int[] idStep1Array;
    /**
     * URLs split from the task's itemimgs1; index i belongs to the view with id idStep1Array[i].
     */
    private String[] mImgUris1;
    /**
     * Maps a view id to its index in mImgUris1, so uploadImg can replace the single URL for the
     * tapped view.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition; //步骤2图片

    /**
     * 聊天、下单支付的图片ID数组
     */
    int[] idStep2Array;
    private String[] mImgUris2;
    /**
     * Maps a view id to its index in mImgUris2, read by uploadImg in the same way as the step-one
     * map.
     */
    private HashMap<Integer, Integer> mStep2ImgPosition;

    /**
     * 步骤五评价截图
     */
    private String[] mStep5Imgs;

    /**
     * Additional products of a combined task. Null or empty means a single product, and only the
     * first two entries are displayed.
     */
    private List<AddData> mAddDatas;

    /**
     * Sent with the cancel and update requests, and compared with incoming broadcasts so that
     * events for the other kind of order are ignored.
     */
    int isflow = 0; // 是否是流水单
    int mPlat = 1;

    /**
     * Supplies the upload token and the URL prefix for uploaded images. An empty token blocks
     * image replacement in onLongClick.
     */
    UpTokenHelper upTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout first; ViewUtils.inject then wires the @OnClick methods
        // below to their views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_pay_back);
        ViewUtils.inject(this);

        upTokenHelper = new UpTokenHelper(this, 1);

        // Find back button and chat button;
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);

        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        // The maps must exist before getTaskinfo's response arrives, because updateView writes
        // into them.
        mAllImgMap = new HashMap<>();
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();

        // Both extras default to 0 when missing; the id and type are what getTaskinfo sends to the
        // server.
        mTaskType = getIntent().getIntExtra("taskType", 0);

        mTaskID = getIntent().getLongExtra("id", 0);

        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        getTaskinfo();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A status-change broadcast reloads the page, disabling the three action buttons until the
        // new details arrive.
        if (intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")) {
            // A broadcast naming an isflow different from this page's is skipped; one without the
            // extra is always handled.
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow) {
                return;
            }

            // Status 25 is what cancelTask broadcasts right before finish(), so that case needs no
            // reload.
            if (intent.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
        if (intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")) {
            // The broadcast carries the view id of the image to replace, and starts the same pick
            // flow as a long click.
            pickOnePhoto(intent.getExtras().getInt("viewid"));
        }
    }

    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
        // Every failure path leaves the page through onBackPressed, so updateView only ever runs
        // with mTask set.
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    mAddDatas = result.getOrderselllist_com();
                    if (mTask == null) {
                        Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                        return;
                    }

                    // The view model receives the data before updateView, so the bound layout and
                    // the grids show the same task.
                    mViewModel.setTaskData(mTask);
                    mViewModel.setmAddDatas(mAddDatas);
                    updateView();
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });

    }

    /**
     * 更新界面
     */
    private void updateView() {

        // The grids are cleared first because a status broadcast can call updateView again, and
        // each run adds new grid items.
        mBinding.gridLayoutStep1.removeAllViews();
        mBinding.gridLayoutStep2.removeAllViews();

        // Each column gets an equal share of 220dp; with 4 columns, for example, each cell is
        // 55dp, converted to pixels.
        int columnWidth1 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();
        //添加搜索图的id到id数组中
        final int[] idArrayTemp = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);
        final int[] idArrayTemp1 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1);
        final int[] idArrayTemp2 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2);
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
        int columnWidth2 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();

        // idStep1Array starts as the base ids and grows by one block of ids for each additional
        // product shown.
        idStep1Array = idArrayTemp;
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果", "浏览店铺"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "目标商品头部", "浏览店铺"));
        mAllImgMap.put(2, new ImgData(idStep1Array[2], "目标商品尾部", "浏览店铺"));

        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        mTaskStatus = mTask.getStatus();
        // 如果是组合任务
        if (mAddDatas != null && mAddDatas.size() != 0) {
            AddData addData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(addData1.getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            //idStep1Array中添加附加商品id
            idStep1Array = Util.arrayConcat(idStep1Array, idArrayTemp1);
            if (mAddDatas.size() == 2) {
                AddData addData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(addData2.getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
                //idStep1Array中添加附加商品id
                idStep1Array = Util.arrayConcat(idStep1Array, idArrayTemp2);
                mAllImgMap.put(3, new ImgData(idStep1Array[3], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(4, new ImgData(idStep1Array[4], "附加商品1尾部", "浏览店铺"));
                mAllImgMap.put(5, new ImgData(idStep1Array[5], "附加商品2头部", "浏览店铺"));
                mAllImgMap.put(6, new ImgData(idStep1Array[6], "附加商品2尾部", "浏览店铺"));

                mAllImgMap.put(7, new ImgData(idStep2Array[0], "聊天", "聊天下单支付"));
                mAllImgMap.put(8, new ImgData(idStep2Array[1], "下单支付", "聊天下单支付"));
            } else {
                mAllImgMap.put(3, new ImgData(idStep1Array[3], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(4, new ImgData(idStep1Array[4], "附加商品1尾部", "浏览店铺"));

                mAllImgMap.put(5, new ImgData(idStep2Array[0], "聊天", "聊天下单支付"));
                mAllImgMap.put(6, new ImgData(idStep2Array[1], "下单支付", "聊天下单支付"));
            }
        } else {
            // 不是组合任务
            mAllImgMap.put(3, new ImgData(idStep2Array[0], "聊天", "聊天下单支付"));
            mAllImgMap.put(4, new ImgData(idStep2Array[1], "下单支付", "聊天下单支付"));

        }

        // Grid items are created from each id array, then each id's index is recorded so uploadImg
        // can find the URL slot for a view.
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep1, columnWidth1, idStep1Array);
        UploadUtil.putViewPositionToMap(mStep1ImgPosition, idStep1Array);

        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep2, columnWidth2, idStep2Array);
        UploadUtil.putViewPositionToMap(mStep2ImgPosition, idStep2Array);

        // Stored step screenshots load only when status is at least 1, and the step-five
        // screenshots only from status 4.
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }
        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }
    }

    //加载步骤5的图片
    private void loadStep5Pic() {
        String msgImg = mTask.getMsgimg();
        // msgimg holds either one URL or several separated by commas. The first URL goes to the
        // comment view and the second to the delivery view; any further entries stay in mStep5Imgs
        // but are not shown.
        if (msgImg.contains(",")) {
            mStep5Imgs = msgImg.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            // A single URL becomes a one-element array, so showBigStep5Pic can pass an array to
            // the viewer in both cases.
            mStep5Imgs = new String[]{msgImg};
            ImageLoader.getInstance().displayImage(msgImg, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    /**
     * 加载第二步的图片
     */
    private void loadStep2Pic() {
        // The try guards both loops. When a list has fewer URLs than views, the index error is
        // caught and the remaining views stay unset. An error in the first loop also skips the
        // second loop. The assignment after the try still runs.
        try {
            if (!TextUtils.isEmpty(mTask.getItemimgs1())) {
                mImgUris1 = mTask.getItemimgs1().split(",");
                for (int i = 0; i < idStep1Array.length; i++) {
                    ImageView temp = (ImageView) mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris1[i], temp, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");
                for (int i = 0; i < idStep2Array.length; i++) {
                    ImageView temp = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], temp, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built from the raw task strings, so positions line up with the mAllImgMap keys:
        // itemimgs1 entries first, then itemimgs2.
        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2()).split(",");
    }


    /**
     * 消息
     *
     * @param v
     */
    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View v) {
        // Messaging is refused only at status 5. The sender id is the logged-in user's stored id,
        // parsed to an int.
        if (mTask.getStatus() != 5) {
            Intent messageIntent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            messageIntent.putExtra("bid", mTask.getId());
            messageIntent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
            messageIntent.putExtra("r_userid", mTask.getSelluserid());
            messageIntent.putExtra("tasktype", mTask.getTask_type());
            startActivity(messageIntent);
        } else {
            Util.displayToastShort(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    /**
     * 继续淘
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        // The helper picks the target screen from the task type; the id and type are also added as
        // explicit extras.
        Intent taskTaoIntent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), 1);
        taskTaoIntent.putExtra("taskID", mTask.getId());
        taskTaoIntent.putExtra("taskType", mTask.getTask_type());
        startActivity(taskTaoIntent);
    }

    /**
     * 申诉
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        Intent appealAddIntent = new Intent(getApplicationContext(), AppealAddActivity.class);
        appealAddIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The whole task is serialized to JSON and passed as a single extra.
        appealAddIntent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(appealAddIntent);
    }

    /**
     * 取消当前任务
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }


    private void goCancelTaskActivity() {
        // Cancellation runs in CancelTaskActivity, which receives the task id, isflow and the time
        // the task was taken.
        Intent cancelTaskIntent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        cancelTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelTaskIntent.putExtra("taskId", mTask.getId());
        cancelTaskIntent.putExtra("isFlow", isflow);
        cancelTaskIntent.putExtra("getTime", mTask.getGettime());
        startActivity(cancelTaskIntent);
    }

    /**
     * 查阅任务
     *
     * @param v
     */
    @OnClick(R.id.rl_taskinfo)
    public void goTaskInfoActivityClick(View v) {
        startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), 1));
    }

    /**
     * 催返款
     *
     * @param v
     */
    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    /**
     * 去评价
     *
     * @param v
     */
    @OnClick(R.id.btn_step5)
    public void goCommentActivity(View v) {
        // At status 3 the user must first confirm delivery and timing, then the editable comment
        // screen opens; any other status opens it read-only.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.iv_step5msg, R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        // Step-five images use their own two-entry map, with key 0 for the comment screenshot and
        // key 1 for the delivery one, and mStep5Imgs as the URLs. Below status 4 a tap does
        // nothing.
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> allImgMap = new HashMap<>();
            allImgMap.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            allImgMap.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", allImgMap);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles the back and chat buttons; the check below sends other ImageView
        // taps to the viewer.
        super.onClick(v);

        // 图片查看器
        if (v instanceof ImageView && v.getId() != R.id.btn_back
                && v.getId() != R.id.btn_chat && mTaskStatus != 0
                && v.getId() != R.id.iv_step5msg && v.getId() != R.id.iv_step5img_express) {
            // Back and chat are ImageButtons, a subclass of ImageView, so they are excluded by id.
            // The step-five views are excluded too, since showBigStep5Pic handles them. At status
            // 0 nothing opens.
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("imgdatas", mAllImgMap);
            intent.putExtra("urls", mAllImgUris);
            // The viewer may offer replacement only at status 1, the same status onLongClick
            // requires.
            if (mTaskStatus == 1) {
                intent.putExtra("canchangeimg", true);
            }

            startActivity(intent);
        }
    }


    /**
     * 催返款
     */
    private void doHurryMoney() {
        showDialog();
        // The request uses mTaskID from the intent rather than the id inside mTask.
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, new StringCallback() {

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    // The toast text depends on backmoneymode: mode 1 says the merchant was asked
                    // to confirm, any other mode says the merchant was asked to refund.
                    if (mTask.getBackmoneymode() == 1) {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    // The button is disabled only after a successful reminder; a server error
                    // leaves it usable.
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

    //只显示界面，不能操作
    private void goCommentActivityOnlyShow() {
        // Uses the same extras as goToCommit plus isonlyshow and the stored screenshot URLs, so
        // the comment screen only displays.
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        intent.putExtra("isonlyshow", true);
        intent.putExtra("showImgUrl", mTask.getMsgimg());
        startActivity(intent);
    }

    /**
     * 弹出取消的原因
     */
    private void showCancelTaskReasonDialog() {
        // Reasons come from a string array. The chosen list position plus one becomes the reason
        // id that cancelTask sends, so the first row sends 1.
        final String[] reasons = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.listview_item_alert, reasons);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();
                showCancelTaskDialog(position + 1); //原因的ID从1开始，在position上+1
            }
        };

        View view = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(listener);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("选择取消任务的原因");

        // Zero spacing lets the custom layout fill the dialog.
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 显示是否确定取消
     */
    private void showCancelTaskDialog(final int position) {
        // The message states the cancellation charge; the secondary text view is set to empty.
        String sMsg = "确定取消此任务？取消任务将扣除1金，如果是接单15分钟内取消不扣金。";
        String sText = "";

        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText(sMsg);
        ((TextView) view.findViewById(R.id.text)).setText(sText);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the enter button starts the cancellation; both buttons close the dialog.
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }

        };

        Button btnEnter = (Button) view.findViewById(R.id.btn_enter);
        btnEnter.setText("是");
        btnEnter.setOnClickListener(listener);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setText("否");
        btnCancel.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 取消当前任务；先选择原因，再确认
     */
    private void cancelTask(int position) {
        showDialog("取消任务", "");

        // Here position is the reason id from showCancelTaskReasonDialog, not a list index.
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // 清除已接单数据
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(mTask.getId()) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(mTask.getId()) + isflow);
                    }

                    // Status 25 tells other receivers the task was cancelled. This page's own
                    // onReceive skips that status, and the page finishes right after.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);

                    Util.displayToastShort(getApplicationContext(), "任务已取消");
                    finish();

                } else {
                    onHttpError(result);
                }
            }
        });

    }

    // 更换图片
    public void uploadImg(final int viewid, String filePath, ArrayList<ImageData> array) {
        // The object key is userid-taskid-millis.jpg, so each upload for the same view gets a new
        // key, e.g. 7-123-<millis>.jpg.
        final String targetpath =
                String.format("%s-%s-%s", HmkApplication.getInstance().getAccountData("key_userid"), String.valueOf(mTask.getId()), String.valueOf(System.currentTimeMillis()))
                        + ".jpg";
        String uploadToken = upTokenHelper.getUpToken();

        // The placeholder shows at once. The view gets the new image only after both the upload
        // and the order update succeed.
        final ImageView iv = (ImageView) findViewById(viewid);
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        UploadManager uploadManager = new UploadManager();
        // The final null passes no upload options to the uploader.
        uploadManager.put(filePath, targetpath, uploadToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key,
                                         ResponseInfo info,
                                         JSONObject response) {
                        if (info.isOK()) {
                            // The public URL is the token helper's visit prefix plus the object
                            // key.
                            final String uploadPath = upTokenHelper.getVisite() + targetpath;

                            // Shared by both branches below; it reports on the order-update
                            // request, not on the upload.
                            StringCallback stringCallback = new StringCallback() {
                                @Override
                                public void onResponse(String response) {
                                    ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                    Util.displayToastShort(getApplicationContext(), "更改成功");
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    Util.displayToastShort(getApplicationContext(), "上传失败，请检查网络");
                                }
                            };

                            // The view id decides which list changes. An id found in neither map
                            // still uploads the file but changes nothing else.
                            if (mStep1ImgPosition.containsKey(viewid)) {
                                mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                                // Arrays.toString gives "[a, b]"; removing brackets and whitespace
                                // yields "a,b", the comma-separated form sent in the update.
                                String betw_task_img1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                                String betw_task_img2 = Util.joinUrls(mImgUris2, mTask.getItemimgs2());
                                // Rebuild the viewer's URL list so the enlarged view shows the new
                                // image at once. The step-two part keeps the current step-two list,
                                // so only step-one images change here.
                                mAllImgUris = (betw_task_img1 + "," + betw_task_img2).split(",");

                                // 更新订单图片
                                OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                        betw_task_img1, betw_task_img2, mTask.getItemimgs3()
                                        , null, null, null, 0, stringCallback);
                            } else if (mStep2ImgPosition.containsKey(viewid)) {
                                // Same as the step-one branch, but for the chat and payment
                                // images. The step-one part of the combined list keeps the
                                // current step-one list.
                                mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                                // Joined the same way as the step-one list.
                                String betw_task_img2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                                String betw_task_img1 = Util.joinUrls(mImgUris1, mTask.getItemimgs1());
                                mAllImgUris = (betw_task_img1 + "," + betw_task_img2).split(",");

                                // 更新订单图片
                                OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                        betw_task_img1, betw_task_img2, mTask.getItemimgs3()
                                        , null, null, null, 0, stringCallback);
                            }

                        } else {
                            // After a failed upload the view keeps the uploading placeholder, and
                            // no list or server data changes.
                            Util.displayToastShort(getBaseContext(), "图片更换失败");
                        }
                    }
                }, null
        );
    }

    private void pickOnePhoto(final int imgViewId) {
        // The view id becomes the request code, so onActivityResult knows which image to replace
        // without extra state.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), imgViewId);
    }

    // 选择图片后，压缩并上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        final int imgViewId = requestCode;
        // The resized copy goes to a file named after the view id, e.g. id 42 gives
        // pelvavia/42.jpg, so repeated picks for one view overwrite the same file.
        String filePath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg", imgViewId);// 照片路径

        Uri uri = data.getData();
        if (uri != null) {
            try {
                final String PicFilePath = Util.getFilePathByUri(getContentResolver(), uri);

                // If TaskDataUtil.isImageOverTime returns true for the picked file, the
                // replacement stops here without a message from this method.
                if (TaskDataUtil.isImageOverTime(PicFilePath, 2, mTask.getId(), isflow)) {
                    return;
                }

                // The image is scaled to fit within 800 by 800 and written with quality 80 before
                // the upload.
                Bitmap resizeBitmap = Util.resizeBitmapByOptions(PicFilePath, 800, 800);
                Util.bitmapToFile(resizeBitmap, filePath, 80);

                uploadImg(imgViewId, filePath, null);

            } catch (Exception e) {
                // A failure in path lookup, resizing or writing shows the same toast as a failed
                // upload.
                e.printStackTrace();
                Util.displayToastShort(getBaseContext(), "图片更换失败");
            }
        }
    }


    @Override
    public boolean onLongClick(View v) {
        // Without an upload token no pick starts and the user is asked to try later. Returning
        // true consumes the long click in every case.
        if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            // Replacement is allowed only at status 1, and never for the step-five comment view.
            if (mTaskStatus == 1 && (v.getId() != R.id.iv_step5msg)) {
                pickOnePhoto(v.getId());
            }
        } else {
            Util.displayToastShort(getBaseContext(), "请稍后再试");
        }

        return true;
    }

    /**
     * 显示提示组件
     */
    private void showGoToCommitAlert() {
        // The warning uses HTML font tags, rendered by Html.fromHtml, to color the key terms red.
        String msg = "\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。";

        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText(Html.fromHtml(msg));
        ((TextView) view.findViewById(R.id.text)).setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    goToCommit();
                } else {
                    alert.dismiss();
                }
            }

        };

        Button btnEnter = (Button) view.findViewById(R.id.btn_enter);
        btnEnter.setText("是");
        btnEnter.setOnClickListener(listener);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText("否");
        btnCancel.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();

    }

    private void goToCommit() {
        // Same extras as goCommentActivityOnlyShow but without isonlyshow or the screenshot URLs.
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model's timer is stopped so it does not keep running after the page is
        // destroyed.
        mViewModel.stopTimer();
    }
}
