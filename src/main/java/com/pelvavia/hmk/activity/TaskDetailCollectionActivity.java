/*
 * Shows one collection-type task, lets the user replace its screenshots, and reports those changes
 * to the server. onCreate maps the step-one slots, then getTaskinfo loads the task; its response
 * stores mTask and calls updateView, which builds the add-on grid from the task's favourite flags
 * and calls loadPic for tasks with status 4 or higher. A long press, or an image-change broadcast,
 * opens the picker with the slot's view id as the request code; onActivityResult shrinks the
 * chosen picture and uploadImg stores it in cloud storage, then posts both URL lists back.
 * mImgUris1, mImgUris2 and mAllImgUris hold the current URLs, and mAllImgMap describes each slot
 * for the image viewer. Most handlers read mTask, so they rely on the task fetch having succeeded
 * first.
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
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.databinding.ActivityTaskDetailCollectionBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.UploadUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskDetailFlowViewModel;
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

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailCollectionActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Supplies the upload token and the public URL prefix for uploaded files; long presses are
     * refused while its token is still empty.
     */
    UpTokenHelper upTokenHelper;

    ActivityTaskDetailCollectionBinding mBinding;
    TaskDetailFlowViewModel mViewModel;
    /**
     * Null until getTaskinfo gets a successful response with a task; uploads, button handlers and
     * cancelling all dereference it.
     */
    TaskData mTask;

    private long mTaskID; // 任务id
    int mTaskType; // 任务类型

    int mTaskStatus; // 任务状态，为0时不能进行截图换图片操作

    /**
     * Sent with the image-age check, the order update and the cancel request, and used both to
     * filter status broadcasts and to build the account-data key removed after a cancel.
     */
    int isflow = 1;
    int mPlat = 1; // 平台类型

    /**
     * The step-two ids are filled only by updateView, and only when the add-on layout is visible.
     */
    int[] idStep1Array, idStep2Array;
    /**
     * Each per-step array is null until loadPic splits the stored string or ensureUris builds it;
     * mAllImgUris is both steps joined, in the order the viewer receives them.
     */
    private String[] mImgUris1, mImgUris2, mAllImgUris;

    private HashMap<Integer, Integer> mStep1ImgPosition, mStep2ImgPosition; // key是imageviewid,value是第几张图片
    /**
     * Keys 0 to 2 are the step-one slots; keys from 3 up are the add-on slots, in the order goods,
     * cart, shop, counting only the ones enabled.
     */
    HashMap<Integer, ImgData> mAllImgMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(TaskDetailCollectionActivity.this, R.layout.activity_task_detail_collection);

        // Binds the @OnClick methods below to their views; it must run after the content view is
        // set so those views exist.
        ViewUtils.inject(this);

        upTokenHelper = new UpTokenHelper(this, 1);

        // The back and chat buttons are ImageButtons, which are ImageViews, so onClick has to
        // exclude their ids explicitly.
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);

        mViewModel = new TaskDetailFlowViewModel();
        mBinding.setViewModel(mViewModel);

        // Read from an integer-array resource; the lines below assume it holds at least three ids.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);

        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();

        // Maps each step-one view id to its index in mImgUris1, so uploadImg can tell which entry
        // a finished upload replaces.
        mStep1ImgPosition.put(idStep1Array[0], 0);
        mStep1ImgPosition.put(idStep1Array[1], 1);
        mStep1ImgPosition.put(idStep1Array[2], 2);

        mAllImgMap = new HashMap<>();
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果页", "浏览任务"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "目标商品头部", "浏览任务"));
        mAllImgMap.put(2, new ImgData(idStep1Array[2], "目标商品尾部", "浏览任务"));

        // 取得传递的参数
        mTaskType = getIntent().getIntExtra("taskType", 0);
        // Both extras fall back to 0 when the caller leaves them out; they are passed unchanged to
        // the task-info request.
        mTaskID = getIntent().getLongExtra("id", 0);
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        // Everything that depends on the task (grids, status, stored images) is set up from this
        // request's callback, not here.
        getTaskinfo();
    }

    /**
     * 上传截图
     */
    @Override
    public boolean onLongClick(final View v) {
        // Picking needs a loaded upload token and a task status other than 0, the default before
        // the task arrives; otherwise a toast asks the user to retry later.
        if (!TextUtils.isEmpty(upTokenHelper.getUpToken()) && mTaskStatus != 0) {
            pickOnePhoto(v.getId());
        } else {
            Util.displayToastShort(getBaseContext(), "请稍后再试");
        }

        // Returning true consumes the long press, so the normal click that would open the image
        // viewer does not fire as well.
        return true;
    }

    private void pickOnePhoto(int id) {
        // Asks for an image from external media storage, wrapped in a chooser so the user can pick
        // the app that supplies it.
        Intent chooseImageIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        chooseImageIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(chooseImageIntent, "选择图片"), id);
    }

    @Override
    protected void onActivityResult(int requestID, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing and leaves the slot's current image.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The picker request code is the ImageView id, so each slot has its own temporary file and
        // a later pick for the same slot overwrites it. For id 2131230890 the path ends in
        // "/pelvavia/2131230890.jpg".
        String newFileName = String.format(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/pelvavia/%d.jpg", requestID);

        // A result without a content URI is ignored without any message.
        Uri newFileUri = data.getData();
        if (newFileUri != null) {
            try {
                // Resolved to a file path because the age check and the resize helper both work on
                // paths.
                String fullPath = Util.getFilePathByUri(getContentResolver(), newFileUri);

                // When the age check returns true the pick is dropped here, and nothing is
                // uploaded or changed in the lists.
                if (TaskDataUtil.isImageOverTime(fullPath, 1, mTask.getId(), isflow)) {
                    return;
                }

                // Only this reduced copy, written to the slot's temporary file, is uploaded; the
                // user's original picture is never sent.
                Bitmap tempBitmap = Util.resizeBitmapByOptions(fullPath, 800, 800);
                Util.bitmapToFile(tempBitmap, newFileName, 80);

                uploadImg(requestID, newFileName, null);
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getBaseContext(), "图片更换失败");
            }
        }
    }

    public void uploadImg(final int id, final String filePath, final ArrayList<ImageData> mImageDataArr) {
        // The key is user id, task id and current milliseconds joined by dashes; with user 7, task
        // 42 and a clock of 1000 it becomes 7-42-1000.jpg, so repeated uploads to the same slot
        // get distinct keys.
        String randomString = String.format("%s-%s-%s", HmkApplication
                .getInstance().getAccountData("key_userid"), String.valueOf(mTask.getId()),
                String.valueOf(System.currentTimeMillis()));
        final String key = randomString + ".jpg";

        String token = upTokenHelper.getUpToken();

        // The slot shows an in-progress drawable at once; the uploaded picture replaces it only
        // after the server accepts the update.
        final ImageView view = (ImageView) findViewById(id);
        view.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        UploadManager uploadmanager = new UploadManager();
        // UploadManager calls the handler below once the transfer finishes, passing null as the
        // upload options.
        uploadmanager.put(filePath, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String responseKey, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        // The public URL is the helper's visit prefix followed by the same key
                        // used for storage.
                        final String uploadPath = upTokenHelper.getVisite() + key;

                        // This callback runs only after the order update, so the new image is
                        // displayed only once the server has stored the new URL lists.
                        StringCallback uiCallBack = new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Util.displayToastShort(getApplicationContext(), "上传失败，请检查网络");
                            }

                            @Override
                            public void onResponse(String strResponse) {
                                ImageLoader.getInstance().displayImage(uploadPath, view,
                                        ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);

                                Util.displayToastShort(getApplicationContext(), "更改成功");
                            }
                        };

                        // The view id decides which list changes. The other list is sent as last
                        // known on this screen, because the server takes both lists together.
                        if (mStep1ImgPosition.containsKey(id)) {
                            // Builds the step-one array from the task's stored string the first
                            // time, so slots not yet changed keep their server URLs.
                            mImgUris1 = ensureUris(mImgUris1, mTask.getItemimgs1(), idStep1Array.length);
                            mImgUris1[mStep1ImgPosition.get(id)] = uploadPath;
                            // Arrays.toString gives "[a, b, c]"; the regex strips the brackets and
                            // all whitespace, leaving the comma list "a,b,c" that the server
                            // expects.
                            String strImageUris1 = Arrays.toString(mImgUris1)
                                    .replaceAll("[\\[\\]\\s]", "");

                            String strImageUris2 = Util.joinUrls(mImgUris2, mTask.getItemimgs2());
                            // Rebuilt here, before the server replies, so the viewer opened next
                            // already lists the new URL.
                            mAllImgUris = (strImageUris1 + "," + strImageUris2).split(",");

                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                    strImageUris1, strImageUris2, null, null, null, null, 0, uiCallBack);
                        } else if (mStep2ImgPosition.containsKey(id)) {
                            // A view id found in neither position map sends nothing, although the
                            // file has already been uploaded.
                            mImgUris2 = ensureUris(mImgUris2, mTask.getItemimgs2(), idStep2Array.length);
                            mImgUris2[mStep2ImgPosition.get(id)] = uploadPath;
                            String strImageUris2 = Arrays.toString(mImgUris2)
                                    .replaceAll("[\\[\\]\\s]", "");

                            String strImageUris1 = Util.joinUrls(mImgUris1, mTask.getItemimgs1());
                            mAllImgUris = (strImageUris1 + "," + strImageUris2).split(",");

                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                    strImageUris1, strImageUris2, null, null, null, null, 0, uiCallBack);
                        }
                    } else {
                        Util.displayToastShort(getBaseContext(), "图片更换失败");
                    }
                }
            }, null);
    }

    /**
     * Returns an existing array untouched; otherwise splits the stored comma list and pads it with
     * empty strings to at least size entries. With stored "a,b" and size 3 the result is
     * ["a","b",""]; with "a,b,c,d" all four are kept; an empty or null string gives size empty
     * strings.
     */
    private String[] ensureUris(String[] uris, String stored, int size) {
        if (uris != null) {
            return uris;
        }
        String[] parts = TextUtils.isEmpty(stored) ? new String[0] : stored.split(",");
        String[] result = new String[Math.max(size, parts.length)];
        Arrays.fill(result, "");
        System.arraycopy(parts, 0, result, 0, parts.length);
        return result;
    }

    private void updateView() {
        // 头部
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct,
                ImageLoadOptions.LOADING_OPTIONS);

        // In screenshot mode the step-one grid is rebuilt from scratch, with cells sized as 220 dp
        // divided by the grid's column count.
        if (mViewModel.getIsScreenShotMode()) { // 截图模式
            mBinding.gridLayoutStep1.removeAllViews();
            int gridItemWidth = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();

            UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep1,
                    gridItemWidth, idStep1Array);
        }

        // 增值任务截图
        mBinding.gridLayoutStep2.removeAllViews();

        if (mViewModel.getAttachLayoutVisibility() == View.VISIBLE) {
            // When none of the three add-on flags is set, all three are switched on in the view
            // model's task data, so the grid shows every add-on slot.
            if (mViewModel.getTaskData().getIs_fav_goods() == 0 && mViewModel.getTaskData()
                    .getIs_fav_cart() == 0 && mViewModel.getTaskData().getIs_fav_shop() == 0) {
                mViewModel.getTaskData().setIs_fav_goods(1);
                mViewModel.getTaskData().setIs_fav_cart(1);
                mViewModel.getTaskData().setIs_fav_shop(1);
            }

            int gridItemWidth = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();

            // Reset before each build; enabled slots are appended in the order goods, cart, shop,
            // and count is the index of the next slot. With goods off and cart and shop on, cart
            // gets index 0 and key 3, and shop gets index 1 and key 4.
            idStep2Array = new int[0];

            int count = 0;

            if (mViewModel.getTaskData().getIs_fav_goods() == 1) {
                int[] idGoodsArray = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idGoodsArray);

                mStep2ImgPosition.put(idStep2Array[0], 0);

                mAllImgMap.put(3, new ImgData(idStep2Array[0], "收藏目标商品", "增值任务"));

                count++;
            }

            if (mViewModel.getTaskData().getIs_fav_cart() == 1) {
                int[] idCartArray = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idCartArray);

                mStep2ImgPosition.put(idStep2Array[count], count);

                mAllImgMap.put(3 + count, new ImgData(idStep2Array[count], "加入购物车", "增值任务"));

                count++;
            }

            if (mViewModel.getTaskData().getIs_fav_shop() == 1) {
                int[] idShopArray = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idShopArray);

                mStep2ImgPosition.put(idStep2Array[count], count);

                mAllImgMap.put(3 + count, new ImgData(idStep2Array[count], "收藏店铺", "增值任务"));
            }

            UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep2,
                    gridItemWidth, idStep2Array);
        }

        // Copied only after the grids exist, so long presses and the viewer become available once
        // the views they refer to are in place.
        mTaskStatus = mTask.getStatus();

        // Tasks below status 4 keep the placeholder grids; from 4 up the stored screenshots are
        // shown.
        if (mViewModel.getTaskData().getStatus() >= 4) { // 状态大于等于4时加载已上传的截图
            loadPic();
        }
    }

    /**
     * Fills the grids from the task's stored comma lists by matching list index to slot index, and
     * rebuilds mAllImgUris in viewer order. Any exception while filling the views is printed, and
     * the rest of the loading is skipped.
     */
    private void loadPic() {
        try {
            if (mViewModel.getIsScreenShotMode()) { // 截图模式
                String allStr = mTask.getItemimgs1() + "," + mTask.getItemimgs2();
                mAllImgUris = allStr.split(",");

                if (!TextUtils.isEmpty(mTask.getItemimgs1())) {
                    mImgUris1 = mTask.getItemimgs1().split(",");

                    for (int i = 0; i < idStep1Array.length; i++) {
                        ImageView imageView = (ImageView) mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                        ImageLoader.getInstance().displayImage(mImgUris1[i], imageView, ImageLoadOptions.LOADING_OPTIONS);
                    }
                }
            } else {
                // Outside screenshot mode there are no step-one slots, so the viewer's list comes
                // from the add-on images alone.
                mAllImgUris = mTask.getItemimgs2().split(",");
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");

                for (int i = 0; i < idStep2Array.length; i++) {
                    ImageView imageView = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], imageView, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the screen with a progress dialog while the task loads; every failure path closes the
     * screen, because nothing can be shown without a task.
     */
    private void getTaskinfo() {

        showDialog("获取任务详情", "");

        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String strResponse) {
                dismissDialog();

                OrderbuyInfoResult result;
                try {
                    // A reply that does not parse as OrderbuyInfoResult closes the screen after a
                    // retry toast.
                    result = JSON.parseObject(strResponse, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.displayToastShort(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                if (result.isSuccess()) {
                    mTask = result.getOrderbuy();

                    if (mTask == null) {
                        Util.displayToastShort(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                        return;
                    }

                    // The view model must hold the task before updateView, which reads the flags,
                    // layout visibility and status from it.
                    mViewModel.setTaskData(mTask);

                    updateView();
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View view) {
        // Status 5 blocks contacting the seller; the stored user id must be a numeric string,
        // because Integer.parseInt throws otherwise.
        if (mTask.getStatus() != 5) {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance()
                    .getAccountData("key_userid")));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        } else {
            Util.displayToastShort(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View view) {
        startActivity(TaskDataUtil.getTaskTaoIntent(getApplicationContext(),
                mTask.getTask_type(), mTask.getId()));
    }

    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View view) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        // Needed because the activity is started from the application context, which has no task
        // of its own to start it in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole task serialized as a fastjson string, not just its
        // id.
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View view) {
        goCancelTaskActivity();
    }

    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        // Required for the same reason as the appeal intent: the start comes from the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.rl_taskinfo)
    public void goTaskInfoActivityClick(View view) {
        startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(),
                mTask.getTask_type(), mTask.getId()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Any other ImageView, such as a grid slot wired to this listener, opens the viewer at the
        // clicked view id, but only once the task status is nonzero.
        if (view instanceof ImageView && view.getId() != R.id.btn_back && view.getId() != R.id.btn_chat && mTaskStatus != 0) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("currentPositionId", view.getId());

            // The viewer receives the slot descriptions and the URL list together and maps the
            // clicked view id to its picture through them.
            intent.putExtra("imgdatas", mAllImgMap);
            intent.putExtra("urls", mAllImgUris);
            intent.putExtra("canchangeimg", true);

            startActivity(intent);
        }
    }

    /**
     * Lists the cancel reasons from resources; tapping one closes the list and opens the
     * confirmation with a one-based reason code, so the first item sends 1.
     */
    private void showCancelTaskReasonDialog() {
        final String[] taodata = getResources().getStringArray(R.array
                .reason_cancel_task_taskdetail);

        final AlertDialog alert = new AlertDialog.Builder(TaskDetailCollectionActivity.this).create();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(TaskDetailCollectionActivity.this,
                R.layout.listview_item_alert, taodata);

        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                alert.dismiss();
                showCancelTaskDialog(pos + 1);
            }
        };

        View convertView = getLayoutInflater().inflate(R.layout.alert_select, null);

        ListView listView = (ListView) convertView.findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);

        ((TextView) convertView.findViewById(R.id.title)).setText("选择取消任务的原因");

        // Zero padding lets the custom layout fill the dialog.
        alert.setView(convertView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Confirms the cancel; only the yes button sends the request with the reason code, and any
     * other click just dismisses the dialog.
     */
    private void showCancelTaskDialog(final int pos) {
        View convertView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) convertView.findViewById(R.id.msg))
                .setText("确定取消此任务？取消任务将扣除0.2金，如果是接单15分钟内取消不扣金。");
        ((TextView) convertView.findViewById(R.id.text)).setText("");

        View.OnClickListener mClickListener;
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailCollectionActivity.this).create();
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_enter:
                        cancelTask(pos);
                        alert.dismiss();
                        break;
                    case R.id.btn_cancel:
                    default:
                        alert.dismiss();
                        break;
                }
            }
        };

        Button okbtn = (Button) convertView.findViewById(R.id.btn_enter);
        okbtn.setText("是");
        okbtn.setOnClickListener(mClickListener);
        Button cancelbtn = (Button) convertView.findViewById(R.id.btn_cancel);
        cancelbtn.setText("否");
        cancelbtn.setOnClickListener(mClickListener);

        alert.setView(convertView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Sends the cancel with the task id, isflow and reason code; on success it clears local data,
     * tells other screens, and closes this one.
     */
    private void cancelTask(final int pos) {

        showDialog("取消任务", "");

        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow,
                pos, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String strResponse) {
                        dismissDialog();

                        OrderbuyInfoResult result = JSON.parseObject(strResponse, OrderbuyInfoResult.class);
                        if (result.isSuccess()) {
                            // The account-data key is the task id followed by isflow, so task 42
                            // with isflow 1 uses the key "421".
                            if (HmkApplication.getInstance()
                                    .hasAccountData(String.valueOf(mTask.getId()) + isflow)) {
                                HmkApplication.getInstance()
                                        .removeAccountData(String.valueOf(mTask.getId()) + isflow);
                            }

                            Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                            // Status 25 marks a cancel; this screen's own onReceive ignores that
                            // status, so finishing is not followed by a refetch.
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

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")) {
            // Broadcasts for a different isflow are ignored; a broadcast that carries no isflow
            // extra still gets through.
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow) {
                return;
            }

            // Any status other than 25 disables the three action buttons and reloads the task so
            // the screen matches the new state.
            if (intent.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);

                getTaskinfo();
            }

        }

        if (intent.getAction().equals("com.pelvavia.hmk.event_taskimg_change")) {
            // The chosen slot's view id becomes the picker's request code, so the result follows
            // the same upload path as a long press.
            pickOnePhoto(intent.getExtras().getInt("viewid"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer so it does not keep running after the screen is gone.
        mViewModel.stopTimer();
    }
}
