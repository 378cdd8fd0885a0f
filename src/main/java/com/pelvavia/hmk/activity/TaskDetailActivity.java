/*
 * Shows one task's detail screen. It fetches the order from the server, builds three grids of
 * screenshot cells whose view ids come from resource arrays, and loads their images along with the
 * step-5 review and shipping screenshots. getTaskinfo and updateView fill mTask, mAllImgMap, the
 * three position maps and the url arrays; the click handlers then read them, so they rely on the
 * fetch having finished. While the status is 1, a long press (or a broadcast) opens the gallery
 * with the cell's view id as request code, and onActivityResult compresses the picked image and
 * hands it to uploadImg, which stores it and posts all three url lists back to the server.
 * Status-change broadcasts refetch everything, and a successful cancel broadcasts status 25 and
 * closes the screen.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.alibaba.fastjson.JSONException;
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
import com.pelvavia.hmk.databinding.ActivityTaskDetailNewBinding;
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
 * Ordinary clicks arrive through onClick inherited from BaseActivity, which also serves the back
 * and chat buttons. The long-click listener is the path for replacing a screenshot.
 */
public class TaskDetailActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Read from the "taskType" intent extra, defaulting to 0. It sets the title text and is sent
     * with the detail request.
     */
    int mTaskType;
    /**
     * Copy of mTask.getStatus() taken in updateView. It stays 0 until the first fetch succeeds,
     * and onClick refuses to open the image viewer while it is 0.
     */
    int mTaskStatus;
    /**
     * Read from the "id" intent extra, defaulting to 0. Used for the detail, hurry and cancel
     * requests, while uploads and updates use mTask.getId().
     */
    private long mTaskID;
    /**
     * Never reassigned in this class, so it is 0 throughout. It is sent with the cancel and update
     * requests, matched against the isflow extra of status broadcasts, and appended to the task id
     * to form a stored account key.
     */
    int isflow = 0;
    int mPlat = 1;

    /**
     * mTuwen and mWenzi are optional parts of the detail result and may be null. They are
     * forwarded to TaskCommentActivity only when non-null.
     */
    TuwenData mTuwen;
    WenziData mWenzi;
    TaskData mTask;
    UpTokenHelper upTokenHelper;
    TaskDetailPayViewModel mViewModel;
    /**
     * Add-on items of the order. Null or empty means none, and updateView reads at most the first
     * two entries.
     */
    private List<AddData> mAddDatas;

    /**
     * The key is the index into mAllImgUris, which joins steps 1 to 3 in order. Both are passed to
     * the image viewer, so key i must describe url i.
     */
    HashMap<Integer, ImgData> mAllImgMap; // <position, ImgData>

    /**
     * 上传编辑原图后，更改url
     */
    private HashMap<Integer, Integer> mStep1ImgPosition; // <viewid, position in array> 对应mImgUris和ImgUris中的位置position
    /**
     * uploadImg checks the step-1 map, then step 2, then step 3, and the first map holding the
     * edited view id decides which url list is changed.
     */
    private HashMap<Integer, Integer> mStep2ImgPosition; // <viewid, position in array> 对应mImgUris和ImgUris中的位置position
    private HashMap<Integer, Integer> mStep3ImgPosition; // <viewid, position in array> 对应mImgUris和ImgUris中的位置position
    private String[] mImgUris1; // 原图或者用户上传图片的url：mTask.getItemimgs1();
    private String[] mImgUris2; // 原图或者用户上传图片的url：mTask.getItemimgs2();
    private String[] mImgUris3; // 原图或者用户上传图片的url：mTask.getItemimgs3();
    /**
     * Built by joining the three step strings with commas and splitting them again. loadStep2Pic
     * rebuilds it after loading, and uploadImg rebuilds it after each successful upload, before
     * the server has confirmed.
     */
    private String[] mAllImgUris;

    /**
     * Stays null until loadStep5Pic runs at status 4 or above. It holds one element when the
     * stored string has no comma.
     */
    private String[] mStep5Imgs; // mStep5Imgs[] = {评价截图,物流截图}
    /**
     * View ids of each step's cells, read from integer resource arrays. Index i of an array is
     * also index i of that step's url list.
     */
    int[] idStep1Array, idStep2Array, idStep3Array;

    ActivityTaskDetailNewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding sets the content view, and ViewUtils.inject follows it so the @OnClick
        // methods can bind to views that already exist.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_new);
        ViewUtils.inject(this); // 注入view和事件

        // Supplies the upload token and the base url prepended to uploaded file names. onLongClick
        // refuses edits while the token is empty.
        upTokenHelper = new UpTokenHelper(this, 1);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        // The view model is bound before any data arrives; getTaskinfo later gives it the task and
        // add-ons.
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        // These maps are created once and reused by every later updateView, including refetches
        // triggered by broadcasts.
        mAllImgMap = new HashMap<Integer, ImgData>();

        mStep1ImgPosition = new HashMap<Integer, Integer>();
        mStep2ImgPosition = new HashMap<Integer, Integer>();
        mStep3ImgPosition = new HashMap<Integer, Integer>();

        // Both extras default to 0 when missing, and that value is sent to the server as is.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getLongExtra("id", 0);
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        // Starts the asynchronous fetch. Every field that updateView fills stays unset until the
        // response arrives.
        getTaskinfo();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A status broadcast carrying an isflow extra different from this screen's is ignored,
        // while one without the extra is handled. Status 25 is what cancelTask broadcasts just
        // before finishing, so it is skipped. Any other status disables the three action buttons
        // and refetches, and updateView rebuilds the page.
        if (intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")) {
            if (intent.hasExtra("isflow") && (intent.getIntExtra("isflow", -1) != isflow)) {
                return;
            }
            if (intent.getIntExtra("status", -1) != 25) {
                // 任务状态发生变化，"取消任务"按钮 状态
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }

        // Opens the gallery for the cell named by the "viewid" extra, without the status and token
        // checks that onLongClick applies.
        if (intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")) {
            pickOnePhoto(intent.getExtras().getInt("viewid"));
        }
    }

    /**
     * Every failure leaves the screen through onBackPressed: a network error, unparsable JSON, a
     * null result, an unsuccessful result, or a successful result without an order. So updateView
     * only runs with a non-null mTask.
     */
    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                onHttpException(e);

                onBackPressed();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    // fastjson throws JSONException on malformed text; that case is caught here
                    // and treated like a missing result.
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

                if (result == null) {
                    Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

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

                    // The view model receives the task and add-ons before updateView builds the
                    // grids.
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

    private void updateView() {
        // Clearing all three grids first keeps a refetch from appending a second set of cells.
        mBinding.gridLayoutStep1.removeAllViews();
        mBinding.gridLayoutStep2.removeAllViews();
        mBinding.gridLayoutStep3.removeAllViews();

        // ==================== Step1 搜索结果 ====================

        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        // 面板宽度 = dp2px(22*10)
        int columnWidth = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();

        // Each cell is 220dp divided by the grid's column count. For example, at a density of 2,
        // 220dp is 440 px, so a 4-column grid gets 110 px cells.
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep1, columnWidth, idStep1Array);
        // Records each view id against its index in idStep1Array, which uploadImg uses to find the
        // url to replace.
        UploadUtil.putViewPositionToMap(mStep1ImgPosition, idStep1Array);

        // ==================== Step2 浏览店铺 ====================
        // 面板宽度 = dp2px(22*10)
        int step2ColumnWidth = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();

        // These are the base step-2 cells, the extra cells for the first add-on, and the extra
        // cells for the second add-on. The code below joins them according to mAddDatas.
        int[] idAll1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);
        int[] idAll2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);
        int[] idAll3 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);

        // The code below reads two ids from the chat array (chat and pay cells) but only one from
        // the no-chat array.
        if (mTask.getNeedChat() == 1) {
            idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
        } else {
            idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3_nochat);
        }
        // 面板宽度 = dp2px(22*10)
        int step3ColumnWidth = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep3.getColumnCount();

        // Keys 0 to 2 are the step-1 cells and keys 3 to 6 the base step-2 cells. Later keys
        // depend on add-ons and chat. For example, two add-ons with chat give step-2 keys 3 to 10
        // plus chat at 11 and pay at 12, for 13 positions in all.
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果", "货比三家"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "商品1", "货比三家"));
        mAllImgMap.put(2, new ImgData(idStep1Array[2], "商品2", "货比三家"));

        // Starts as the base step-2 ids and is replaced by a concatenation when add-ons exist.
        idStep2Array = idAll1;
        mAllImgMap.put(3, new ImgData(idStep2Array[0], "店内商品1", "浏览店铺"));
        mAllImgMap.put(4, new ImgData(idStep2Array[1], "店内商品2", "浏览店铺"));
        mAllImgMap.put(5, new ImgData(idStep2Array[2], "目标商品头部", "浏览店铺"));
        mAllImgMap.put(6, new ImgData(idStep2Array[3], "目标商品尾部", "浏览店铺"));
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct,
            ImageLoadOptions.LOADING_OPTIONS);

        // Cached for the click handlers, which test mTaskStatus rather than mTask.
        mTaskStatus = mTask.getStatus();

        // 附赠赠品，更改页面布局
        if (mAddDatas == null || mAddDatas.size() == 0) {
            if (mTask.getNeedChat() == 1) {
                mAllImgMap.put(7, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
                mAllImgMap.put(8, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
            } else {
                mAllImgMap.put(7, new ImgData(idStep3Array[0], "下单支付", "下单支付"));
            }
        } else {
            AddData addData = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(addData.getPic(), mBinding.ivCom1product,
                ImageLoadOptions.LOADING_OPTIONS);
            // After this concatenation, indices 4 and 5 are the first add-on's cells. That holds
            // only because idAll1 supplies exactly the four base ids read above.
            idStep2Array = Util.arrayConcat(idAll1, idAll2);

            if (mAddDatas.size() == 2) {
                AddData addData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(addData2.getPic(), mBinding.ivCom2product,
                    ImageLoadOptions.LOADING_OPTIONS);
                idStep2Array = Util.arrayConcat(idStep2Array, idAll3);

                mAllImgMap.put(7, new ImgData(idStep2Array[4], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(8, new ImgData(idStep2Array[5], "附加商品1尾部", "浏览店铺"));
                mAllImgMap.put(9, new ImgData(idStep2Array[6], "附加商品2头部", "浏览店铺"));
                mAllImgMap.put(10, new ImgData(idStep2Array[7], "附加商品2尾部", "浏览店铺"));

                if (mTask.getNeedChat() == 1) {
                    mAllImgMap.put(11, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
                    mAllImgMap.put(12, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
                } else {
                    mAllImgMap.put(11, new ImgData(idStep3Array[0], "下单支付", "下单支付"));
                }
            } else {
                mAllImgMap.put(7, new ImgData(idStep2Array[4], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(8, new ImgData(idStep2Array[5], "附加商品1尾部", "浏览店铺"));

                if (mTask.getNeedChat() == 1) {
                    mAllImgMap.put(9, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
                    mAllImgMap.put(10, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
                } else {
                    mAllImgMap.put(9, new ImgData(idStep3Array[0], "下单支付", "下单支付"));
                }
            }
        }

        // The step-2 grid is built only after the branch above, because its id array depends on
        // the add-ons.
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep2, step2ColumnWidth, idStep2Array);
        UploadUtil.putViewPositionToMap(mStep2ImgPosition, idStep2Array);

        // ==================== Step3 下单支付 ====================

        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep3, step3ColumnWidth, idStep3Array);
        // From here on, every view id in the three grids maps to its index in its step's url list.
        UploadUtil.putViewPositionToMap(mStep3ImgPosition, idStep3Array);

        // Step 1 to 3 screenshots are loaded from status 1, and the step-5 review and shipping
        // images from status 4.
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }
        // ==================== Step5 评价截图 ====================
        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }
    }

    /**
     * The stored string is split on commas. Entry 0 goes to the review image and entry 1 to the
     * shipping image. For example, "r,s" fills both views, "r" fills only the review view, and any
     * entries after the second are kept but not shown.
     */
    private void loadStep5Pic() {
        String str_msgimgs = mTask.getMsgimg();

        if (str_msgimgs.contains(",")) {
            mStep5Imgs = str_msgimgs.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress,
                ImageLoadOptions.LOADING_OPTIONS);
        } else {
            mStep5Imgs = new String[] {str_msgimgs};
            ImageLoader.getInstance().displayImage(str_msgimgs, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    /**
     * Fills all three steps, not just step 2. An empty string leaves that step's array null, which
     * uploadImg handles through Util.joinUrls.
     */
    private void loadStep2Pic() {
        try {
            String img1 = mTask.getItemimgs1();
            if (!TextUtils.isEmpty(img1)) {
                mImgUris1 = img1.split(",");
                // The loop runs over the cell count, so the url string needs at least as many
                // entries. For example, three cells with "a,b" throws at i = 2, and the catch
                // below then skips every later step.
                for (int i = 0; i < idStep1Array.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris1[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");
                for (int i = 0; i < idStep2Array.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs3())) {
                mImgUris3 = mTask.getItemimgs3().split(",");
                for (int i = 0; i < idStep3Array.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep3.findViewById(idStep3Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris3[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } catch (Exception e) {
            // However the loop ends, the combined list below is still rebuilt.
            e.printStackTrace();
        }

        // 设置大图浏览器传递的url数组
        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2() + "," + mTask.getItemimgs3()).split(",");
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View v) {
        // For status 5 the toast reports the order as completed and no chat opens. Otherwise the
        // chat screen gets the task id, the stored user id parsed as an int, the seller id and the
        // task type.
        if (mTask.getStatus() != 5) {
            Intent it = new Intent(getApplicationContext(), MessageDetailActivity.class);
            it.putExtra("bid", mTask.getId()); // 任务id
            it.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid"))); // 当前userid
            it.putExtra("r_userid", mTask.getSelluserid()); // 接受者userid
            it.putExtra("tasktype", mTask.getTask_type()); // 任务类型
            startActivity(it);
        } else {
            Util.displayToastShort(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        // TaskDataUtil chooses the target screen from the task type and id.
        startActivity(TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
    }

    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        // The whole task is passed to the appeal screen as a fastjson string.
        Intent it = new Intent(getApplicationContext(), AppealAddActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("task", JSON.toJSONString(mTask));
        startActivity(it);
    }

    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        // This button opens CancelTaskActivity rather than the reason dialog defined below.
        goCancelTaskActivity();
    }

    @OnClick(R.id.rl_taskinfo)
    public void goTaskInfoActivityClick(View v) {
        startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
    }

    // 催返现
    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    // 下单评价
    @OnClick(R.id.btn_step5)
    public void goCommentActivity(View v) {
        // Status 3 asks for confirmation before opening the editable comment screen. Any other
        // status opens it read-only.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    /**
     * 点击图片查看大图STEP5：跳转到大图浏览器
     */
    @OnClick({R.id.iv_step5msg, R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        // Below status 4, mStep5Imgs has not been loaded, so the tap is ignored.
        if (mTaskStatus >= 4) {

            Intent it = new Intent(getApplicationContext(), ViewPagerActivity.class);

            // The viewer gets its own two-entry map, because the step-5 images are not part of
            // mAllImgMap or mAllImgUris.
            HashMap<Integer, ImgData> imgDatas = new HashMap<Integer, ImgData>();
            imgDatas.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            imgDatas.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            it.putExtra("imgdatas", imgDatas);

            it.putExtra("currentPositionId", v.getId());

            it.putExtra("urls", mStep5Imgs);

            startActivity(it);
        }
    }

    /**
     * 点击图片查看大图
     */
    @Override
    public void onClick(View v) {
        // The condition excludes the back and chat buttons (handled by BaseActivity) and the
        // step-5 images (handled by showBigStep5Pic), and it does nothing at status 0.
        super.onClick(v);
        // STEP1~3：跳转到大图浏览器
        if (v instanceof ImageView && v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat && mTaskStatus != 0
            && v.getId() != R.id.iv_step5msg && v.getId() != R.id.iv_step5img_express) {
            Intent it = new Intent(getApplicationContext(), ViewPagerActivity.class);
            it.putExtra("currentPositionId", v.getId());

            it.putExtra("imgdatas", mAllImgMap);
            it.putExtra("urls", mAllImgUris);

            // Only at status 1 may the viewer offer image replacement, the same status onLongClick
            // checks.
            if (mTaskStatus == 1) { // 下单支付未截图，可以编辑
                it.putExtra("canchangeimg", true);
            }

            startActivity(it);
        }
    }

    // 催返现
    private void doHurryMoney() {
        showDialog();
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, new StringCallback() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                // On success the toast depends on the refund mode: mode 1 asks the merchant to
                // confirm, any other mode asks for the refund.
                if (result.isSuccess()) {
                    if (mTask.getBackmoneymode() == 1) {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.displayToastShort(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    // Stays disabled for the life of this screen, since nothing in this class
                    // enables it again.
                    mBinding.btnHurrymoney.setEnabled(false);
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    // 下单评价，只能看
    private void goCommentActivityOnlyShow() {
        // Same extras as goToCommit, plus isonlyshow and the stored review image string.
        Intent it = new Intent(getApplicationContext(), TaskCommentActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            it.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            it.putExtra("wenzi", mWenzi.getKeyword());
        }

        it.putExtra("isonlyshow", true);
        it.putExtra("showImgUrl", mTask.getMsgimg());
        startActivity(it);
    }

    // 取消任务原因
    private void showCancelTaskReasonDialog() {
        // Reasons come from a string array. Tapping item n sends reason n + 1, so the first reason
        // is 1.
        final String[] arrays = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        ArrayAdapter<String> aAdapter =
            new ArrayAdapter<String>(this, R.layout.listview_item_alert, arrays);

        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();

                // The list dialog closes before the yes/no confirmation opens with the 1-based
                // reason.
                showCancelTaskDialog(position + 1);
            }
        };

        View v = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) v.findViewById(R.id.lv_list);
        mListView.setAdapter(aAdapter);
        mListView.setOnItemClickListener(onItemClickListener);
        ((TextView) v.findViewById(R.id.title)).setText("选择取消任务的原因");

        alert.setView(v, 0, 0, 0, 0);
        alert.show();
    }

    private void showCancelTaskDialog(final int position) {
        View v = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) v.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单15分钟内取消不扣金。");
        ((TextView) v.findViewById(R.id.text)).setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "是" (yes) button cancels. Both buttons close the dialog.
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button comfirmButton = (Button) v.findViewById(R.id.btn_enter);
        comfirmButton.setText("是");
        comfirmButton.setOnClickListener(listener);
        Button cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        cancelButton.setText("否");
        cancelButton.setOnClickListener(listener);

        alert.setView(v, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(final int position) {
        showDialog("取消任务", "");

        // Sends the task id, isflow and the 1-based reason from showCancelTaskReasonDialog.
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // The stored key is the task id followed by isflow. For example, task 123 with
                    // isflow 0 uses "1230".
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(mTask.getId()) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(mTask.getId()) + isflow);// 如果任务图片进行了修改，直接去掉
                    }
                    // Status 25 tells other receivers the task was cancelled, and this screen's
                    // own onReceive skips it because finish follows.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 25); // 任务取消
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

    /**
     * 上传替换后的任务图片，并更新订单中对应步骤的图片url
     */
    public void uploadImg(final int viewid, String photoPath, ArrayList<ImageData> morePhotos) {
        // userid-taskId-时间戳.jpg
        final String uploadImgPath =
            String.format("%s-%s-%s", HmkApplication.getInstance().getAccountData("key_userid"),
                String.valueOf(mTask.getId()), String.valueOf(System.currentTimeMillis())) + ".jpg";
        // Read again on each upload. onLongClick has already required it to be non-empty, but the
        // broadcast path has not.
        String uptoken = upTokenHelper.getUpToken();

        final ImageView iv = (ImageView) this.findViewById(viewid);
        // Shows the uploading placeholder until the image is replaced. It remains if the upload
        // fails or the view id is in none of the maps.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        // The storage key is the name built above, "userid-taskId-millis.jpg" (for example
        // "7-123-<millis>.jpg"), so repeated edits never reuse a key.
        new UploadManager().put(photoPath, uploadImgPath, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject resp) {
                if (info.isOK()) { // 图片上传成功
                    // The public url is the helper's visit prefix plus the storage key, and this
                    // value goes into the url lists.
                    final String uploadPath = upTokenHelper.getVisite() + uploadImgPath;
                    // 回调
                    final StringCallback callback = new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                            if (result.isSuccess()) {
                                ImageLoader.getInstance().displayImage(uploadPath, iv,
                                    ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                Util.displayToastShort(getApplicationContext(), "更改成功");
                            } else {
                                onHttpError(result);
                            }
                        }

                        @Override
                        public void onError(Call request, Exception e) {
                            Util.displayToastShort(getApplicationContext(), "上传失败，请检查网络");
                        }
                    };

                    // Only the edited step's list is rebuilt. The other two steps are sent from
                    // their current lists, or from the strings in mTask when no list was loaded.
                    if (mStep1ImgPosition.containsKey(viewid)) {
                        // viewId-原图所在url数组位置
                        mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                        // Arrays.toString gives "[a, b, c]". Removing brackets and all whitespace
                        // yields "a,b,c", which also strips any whitespace inside a url.
                        String imgurls = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");

                        String imgurls2 = Util.joinUrls(mImgUris2, mTask.getItemimgs2());
                        String imgurls3 = Util.joinUrls(mImgUris3, mTask.getItemimgs3());
                        // The local combined list is updated before the server replies, so the
                        // viewer shows the new url even if the update later fails.
                        mAllImgUris = (imgurls + "," + imgurls2 + "," + imgurls3).split(",");

                        // Sends all three step lists, with only step 1 changed, and fixed values
                        // for the remaining arguments.
                        OkHttpNetManager.getInstance()
                            .requestUpdateOrderBuy(mTask.getId(), isflow, 11, imgurls,
                                imgurls2, imgurls3, null, null, null, 0, callback);
                    } else if (mStep2ImgPosition.containsKey(viewid)) { // 【上传新图位置】STEP2
                        mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;

                        String imgurls = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                        String imgurls1 = Util.joinUrls(mImgUris1, mTask.getItemimgs1());
                        String imgurls3 = Util.joinUrls(mImgUris3, mTask.getItemimgs3());

                        mAllImgUris = (imgurls1 + "," + imgurls + "," + imgurls3).split(",");

                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow,
                            11, imgurls1, imgurls, imgurls3,
                            null, null, null, 0, callback);
                    } else if (mStep3ImgPosition.containsKey(viewid)) { // 【上传新图位置】STEP3
                        mImgUris3[mStep3ImgPosition.get(viewid)] = uploadPath;

                        String imgurls = Arrays.toString(mImgUris3).replaceAll("[\\[\\]\\s]", "");
                        String imgurls1 = Util.joinUrls(mImgUris1, mTask.getItemimgs1());
                        String imgurls2 = Util.joinUrls(mImgUris2, mTask.getItemimgs2());

                        mAllImgUris = (imgurls1 + "," + imgurls2 + "," + imgurls).split(",");

                        OkHttpNetManager.getInstance()
                            .requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                imgurls1, imgurls2, imgurls, null, null, null, 0, callback);
                    }
                } else {
                    // When storage rejects the upload, no server update is sent and the
                    // placeholder stays in place.
                    Util.displayToastShort(getBaseContext(), "图片更换失败");
                }
            }
        }, null);
    }

    private void pickOnePhoto(int viewid) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The request code is the cell's view id, which onActivityResult passes on to uploadImg as
        // the target view.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), viewid);
    }

    // 从相册选图后压缩并上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The file name comes from the request code, which is the cell's view id, so each cell
            // reuses its own temp file. For example, id 42 writes .../pelvavia/42.jpg.
            String tempImagePath =
                String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelvavia/%d.jpg",
                    requestCode);

            Uri imgUri = data.getData();
            if (imgUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), imgUri);
                    // When TaskDataUtil reports the picked image as over its time limit, the
                    // method stops with no upload.
                    if (TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow)) {
                        return;
                    }
                    // Scales the image down to fit 800 by 800 and writes it at quality 80 to the
                    // temp path before uploading.
                    Util.bitmapToFile(Util.resizeBitmapByOptions(path, 800, 800), tempImagePath, 80);
                    uploadImg(requestCode, tempImagePath, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.displayToastShort(getApplicationContext(), "图片更换失败");
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // An empty token means uploads cannot start yet, so the user is told to retry. Editing is
        // allowed only at status 1 and never on the step-5 review image.
        if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            if (mTaskStatus == 1 && v.getId() != R.id.iv_step5msg) { // 付款后未截屏，可编辑
                pickOnePhoto(v.getId());
            }
        } else {
            Util.displayToastShort(getBaseContext(), "请稍后再试");
        }
        // Returning true consumes the long press, so no click follows and the viewer does not
        // open.
        return true;
    }

    // 下单评价，提示
    private void showGoToCommitAlert() {
        View v = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) v.findViewById(R.id.msg)).setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        ((TextView) v.findViewById(R.id.text)).setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(this).create();
        // The window animation is set before show so it applies when the dialog first appears.
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);

        // 给alert设置listener
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "是" (yes) continues to the editable comment screen, after the dialog has
                // closed.
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();

                    goToCommit();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button comfirmButton = (Button) v.findViewById(R.id.btn_enter);
        comfirmButton.setText("是");
        comfirmButton.setOnClickListener(listener);
        Button cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("否");
        cancelButton.setOnClickListener(listener);

        alert.setView(v, 0, 0, 0, 0);
        alert.show();

    }

    // 只有可以进行评价截图的订单，才可以执行此操作
    private void goToCommit() {
        // Differs from goCommentActivityOnlyShow only in leaving out isonlyshow and showImgUrl.
        Intent it = new Intent(getApplicationContext(), TaskCommentActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            it.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            it.putExtra("wenzi", mWenzi.getKeyword());
        }
        startActivity(it);
    }

    private void goCancelTaskActivity() {
        // The cancel screen receives the task id, isflow and the time the task was taken.
        Intent it = new Intent(getApplicationContext(), CancelTaskActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("taskId", mTask.getId());
        it.putExtra("isFlow", isflow);
        it.putExtra("getTime", mTask.getGettime());
        startActivity(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer when the screen is destroyed.
        mViewModel.stopTimer();
    }
}
