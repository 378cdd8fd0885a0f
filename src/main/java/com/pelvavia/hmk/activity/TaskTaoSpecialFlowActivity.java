/*
 * Runs a task screen where the user uploads screenshots into grids of upload cells and then
 * submits their remote URLs to the server. onCreate copies the task id, type and three display
 * flags from the launching intent into a view model, then initUpLoadView builds the step 1 grid
 * and, only when the view model reports the attach section visible, a step 2 grid made of goods,
 * cart and shop groups. Single images flow from a cell tap through onActivityResult, and batches
 * flow from an upload button through onReceive and uploadAllImg; both go to RxQiniu with the
 * shared upTokenHelper. Submission reads every cell in id order, validates the images, posts the
 * URLs and then broadcasts the status change.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.databinding.ActivityTaskTaoSpecialFlowBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.rx.rxqiniu.RxQiniu;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.UploadUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskTaoSpecialViewModel;
import com.pelvavia.hmk.widgets.UpLoadImageView;
import com.pelvavia.hmk.widgets.loggerutil.ArrayUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class TaskTaoSpecialFlowActivity extends BaseActivity implements View.OnLongClickListener{

    ActivityTaskTaoSpecialFlowBinding binding;
    /**
     * View ids of the upload cells; their order fixes the order of images in getImgLists.
     * idStep2Array stays null unless initUpLoadView builds the step 2 grid.
     */
    private int[] idStep1Array, idStep2Array;
    private String[] titleStep2Array;
    TaskTaoSpecialViewModel viewModel;
    private long taskID;
    private int taskType;
    private int type;
    private int is_fav_goods,is_fav_cart,is_fav_shop; //是否显示收藏宝贝，加购物车、关注店铺

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_flow);
        ViewUtils.inject(this);

        // Created before any picking; each upload entry point refuses to start while getUpToken is
        // still empty.
        upTokenHelper = new UpTokenHelper(TaskTaoSpecialFlowActivity.this, 1);
        // Must be loaded before initUpLoadView, which builds the step 1 cells from these ids.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tasktaospecial_step1);

        // 设置标题
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);

        viewModel = new TaskTaoSpecialViewModel();
        // Missing extras fall back to 0, which also means a display flag is off.
        taskID = getIntent().getLongExtra("taskid", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        is_fav_goods = getIntent().getIntExtra("is_fav_goods", 0);
        is_fav_cart = getIntent().getIntExtra("is_fav_cart", 0);
        is_fav_shop = getIntent().getIntExtra("is_fav_shop", 0);

        // When type 4 arrives with all three flags off, every flag is set to 1 so all three step 2
        // groups are built.
        if(type==4 && is_fav_cart==0 && is_fav_shop==0 & is_fav_goods==0){ // 3 全显示
            is_fav_goods = is_fav_cart = is_fav_shop =1;
        }

        mTitleButton.setText("操作任务");
        // These setters run before binding.setViewModel and initUpLoadView, and initUpLoadView
        // reads getAttachTaskVisibility from this same model.
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        viewModel.setIs_fav_shop(is_fav_shop);
        viewModel.setIs_fav_cart(is_fav_cart);
        viewModel.setIs_fav_goods(is_fav_goods);

        binding.setViewModel(viewModel);

        initUpLoadView();

    }

    private void initUpLoadView(){
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tasktaospecial_step1);

        // Cell width is screen width divided by column count with integer division; for example
        // 1080 px over 3 columns gives 360 px per cell.
        int width = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);

        if(viewModel.getAttachTaskVisibility() == View.VISIBLE){
            // Starting from empty arrays lets each enabled group be appended in the fixed order
            // goods, cart, shop, with the title array kept parallel to the id array; goods plus
            // shop gives goods ids followed by shop ids.
            idStep2Array = new int[0];
            titleStep2Array = new String[0];
            if(is_fav_goods==1){
                int[] idtemp = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titletemp = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array,idtemp);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titletemp);
            }
            if(is_fav_cart==1){
                int[] idtemp = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titletemp = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array,idtemp);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titletemp);
            }
            if(is_fav_shop==1){
                int[] idtemp = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titletemp = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array,idtemp);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titletemp);
            }

            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
            // The label counts all step 2 cells; for example 2 goods ids and 1 shop id give 3.
            binding.btnStep2uploadall.setText("一次上传" +idStep2Array.length + "张图片");
        }
    }

    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View view) {
        if(TextUtils.isEmpty(upTokenHelper.getUpToken())){
            Util.displayToastShort(getApplicationContext(), "请稍等。。");
            return;
        }

        // The button id travels with the pick so the result can be routed back, and the cell count
        // of that step is passed as the selection limit.
        if (view.getId() == R.id.btn_step1uploadall) {
            UploadUtil.pickPhoto(this, view.getId(), idStep1Array.length);
        } else {
            UploadUtil.pickPhoto(this, view.getId(), idStep2Array.length);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if(action.equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> lists = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if(lists != null){
                for (ImageData data : lists) {
                    // If any selected image fails the time check, the whole batch is dropped and
                    // nothing is uploaded.
                    if(TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskID(), isflow)){
                        return;
                    }
                }
                // A missing viewid extra becomes 0, which uploadAllImg treats as the step 2 button
                // because it only tests for the step 1 id.
                uploadAllImg(intent.getIntExtra("viewid", 0), lists);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only upload cells react; the cell's view id is used as the request code so
        // onActivityResult can place the result in that cell.
        if(v instanceof UpLoadImageView){
            if(!TextUtils.isEmpty(upTokenHelper.getUpToken())){
                UploadUtil.pickOnePhoto(this, v.getId());
            }else{
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // Long press opens the viewer only for a cell whose image already has a remote URL, and
        // the method returns true in every case so the long click is consumed.
        if(v instanceof UpLoadImageView){
            UpLoadImageView imgView = (UpLoadImageView) v;
            ImageData data = imgView.getImageData();
            if (data != null) {
                String url = data.getHttpPath();
                if (url != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{url});

                    HashMap<Integer, ImgData> imgdatas = new HashMap<Integer, ImgData>();
                    imgdatas.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", imgdatas);

                    startActivity(intent);
                }
            }
        }
        return true;
    }
    /**
     * Shared by all upload paths: tap, batch button and both RxQiniu calls.
     */
    UpTokenHelper upTokenHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here requestCode is the cell id given to pickOnePhoto, so it is passed on to the
        // observer to fill that cell.
        switch (resultCode) {
            case RESULT_OK:
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        String path = Util.getFilePathByUri(getContentResolver(), uri);
                        if (TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)) {
                            return;
                        }
                        // Errors thrown while resolving the path or building the upload are caught
                        // below and shown as a failure toast.
                        RxQiniu.createUploadQiniuObservable(path, requestCode, viewModel.getTaskID(),  upTokenHelper)
                                .subscribe(RxQiniu.createRxQiniuObserver(this, requestCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Util.displayToastShort(getApplicationContext(), "图片上传失败，请重试");
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }


    /**
     * Fixed at 1 and passed to the time check, the update request, the cached account data key and
     * the status broadcast.
     */
    private int isflow = 1;

    /** 上传多图 */
    public void uploadAllImg(int id, ArrayList<ImageData> lists){
        if(lists != null){
            Integer[] idArray;
            // The button id picks which cell ids the list of images is uploaded into; any id other
            // than the step 1 button selects step 2.
            if(id == R.id.btn_step1uploadall){
                idArray = ArrayUtil.arrayToObject(idStep1Array);
            }else{
                idArray = ArrayUtil.arrayToObject(idStep2Array);
            }

            RxQiniu.createUploadQiniuObservable(idArray, lists, viewModel.getTaskID(), upTokenHelper)
                    .subscribe(RxQiniu.createRxQiniuObserver(this, idArray));
        }
    }



    @Override
    public void onBackPressed() {
        // Confirms leaving; btn_enter finishes the activity and closes the dialog, btn_cancel only
        // closes the dialog.
        final View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView)view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView)view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        view.findViewById(R.id.btn_enter).setOnClickListener(listener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Returns one entry per cell, step 1 first, then step 2 if built; an entry is null when
     * getImageData returns null, which the submit check treats as not yet uploaded.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> imgLists = new ArrayList<ImageData>();
        for(int i=0;i< idStep1Array.length;i++){
            UpLoadImageView view = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            imgLists.add(view.getImageData());
        }
        if(idStep2Array!=null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView view = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                imgLists.add(view.getImageData());
            }
        }
        return imgLists;
    }

    /**
     * 同步任务审核状态
     */
    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View v){
        ArrayList<ImageData> imgLists = getImgLists();
        if(imgLists==null|| imgLists.size()==0) return;

        // Each entry must exist, have a local path and have a remote URL; the first failure shows
        // its toast and stops the submit.
        for(int i=0;i<imgLists.size();i++){
            ImageData image = imgLists.get(i);
            if(image ==null){
                Util.displayToastShort(getBaseContext(), "请先上传截图");
                return;
            }
            if(image.getPath() ==null){
                Util.displayToastShort(getBaseContext(), "请先上传截图");
                return;
            }
            if(image.getHttpPath() == null){
                Util.displayToastShort(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }

        // Compares the creation times of the third and second images; Math.abs makes the lower
        // bound always true, so only a gap under 120000 is rejected. For example, 90000 apart is
        // refused and 150000 passes. Indexes 0 to 2 are read, so step 1 is expected to supply at
        // least three cells.
        long imgtimeLong = Math.abs(imgLists.get(2).getCreateTime()-imgLists.get(1).getCreateTime());
        if(imgtimeLong>=0 && imgtimeLong<1000*60*2){
            Util.displayToastLong(getApplicationContext(),"你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }


        int type = viewModel.getType();

        // The loading dialog is closed in every callback branch below.
        showDialog();//显示加载

        // The first three URLs are joined with commas into one string.
        String myGoodsType = String.format("%s,%s,%s",imgLists.get(0).getHttpPath(),imgLists.get(1).getHttpPath(),imgLists.get(2).getHttpPath());

        String otherGoods = "";
        // Only type 4 sends the step 2 URLs; they are joined from index 3 with no trailing comma,
        // so indexes 3 and 4 give "u3,u4". Other types send an empty string.
        if(type==4){
            for (int i=3;i<imgLists.size();i++){
                if(i!=(imgLists.size() -1)){
                    otherGoods += imgLists.get(i).getHttpPath()+",";
                }else{
                    otherGoods += imgLists.get(i).getHttpPath();
                }
            }
        }

        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, myGoodsType, otherGoods,null,null,null,null,0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();//关闭加载
                BaseResult rslt = JSON.parseObject(response, BaseResult.class);
                if (rslt.isSuccess()) {
                    // The cache key is the task id followed by isflow, so task 123 gives "1231".
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(taskID)+isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(taskID)+ isflow);
                    }
                    // Status 4 with isflow and id is broadcast so other screens can update this
                    // task.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 4);
                    intent.putExtra("isflow", TaskTaoSpecialFlowActivity.this.isflow);
                    intent.putExtra("id", taskID);
                    sendBroadcast(intent);// 通知任务状态已改变
                    Util.displayToastShort(getBaseContext(), rslt.getMsg());
                    // popActivity is called twice after a successful submit.
                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    dismissDialog();
                    // A result that is not a success is handed to onHttpError with the parsed
                    // result.
                    onHttpError(rslt);
                }
            }
        });
    }

    @OnClick(R.id.btn_commit_help)
    public void showCommitHelpDialogBtnClick(View view){
        // Help dialog that closes on an outside touch, on back, or on its single positive button.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(Html.fromHtml("遇到点击提交任务没有反应的情况，请到系统设置-应用程序管理中找到示例助手，打开示例助手应用的桌面悬浮窗权限 。然后到手机系统设置或安全管理里面找到通知管理，找到示例助手应用，打开示例助手的通知开关。"))
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("好的")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build().show();

    }



}
