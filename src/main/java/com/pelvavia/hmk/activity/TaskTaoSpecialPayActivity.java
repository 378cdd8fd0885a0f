/*
 * Lets the user submit proof of payment for a task: a grid of screenshot slots, a read-only
 * order-number field filled from the clipboard, and a paid-amount field. Screenshots come in two
 * ways: tapping a slot picks one photo, which returns through onActivityResult, or the bulk button
 * picks several, which return through the image-selected broadcast in onReceive. Each photo first
 * passes TaskDataUtil.isImageOverTime and is then uploaded by an RxQiniu observable whose observer
 * is keyed by the slot view id or ids. Confirm requires every slot to have both a local and a
 * remote path, validates the amount and order number, and posts the first three remote URLs. On
 * success it clears cached account data, broadcasts a status change and pops two activities.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.pelvavia.hmk.databinding.ActivityTaskTaoSpecialPayBinding;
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

public class TaskTaoSpecialPayActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskTaoSpecialPayBinding binding;
    TaskTaoSpecialViewModel viewModel;
    private long taskID;//任务ID
    /**
     * Stays 0 in this class; it is passed to the image age checks and the submit request, and it
     * forms part of the account-data key.
     */
    private int isflow = 0;
    private int taskType;
    private int type; //操作类型
    UpTokenHelper upTokenHelper;
    /**
     * Filled in onCreate from an integer-array resource. The same array drives grid creation,
     * bulk-upload slot mapping and the slot order read by getImgLists.
     */
    private int[] idStep1Array; //存放第一步上传view的ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_pay);
        ViewUtils.inject(this);
        // Pickers are opened only once this helper reports a non-empty upload token.
        upTokenHelper = new UpTokenHelper(this, 1);
        // Must be loaded before initUpLoadView runs at the end of onCreate, because grid creation
        // uses these ids.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_tasktaospecial_step1);
        // 手动查找控件
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) this.findViewById(R.id.tv_title);
        viewModel = new TaskTaoSpecialViewModel();
        // Each extra defaults to 0 when the caller omits it.
        taskID = getIntent().getLongExtra("taskid", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        type =getIntent().getIntExtra("type", 0);
        mTitleButton.setText("操作任务");
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        binding.setViewModel(viewModel);
        initUpLoadView();
    }
    @OnClick(R.id.btn_step1uploadall)
    public void uploadPicsClick(View v) {
        // Without an upload token the picker is not opened, so the user is asked to wait and try
        // again.
        if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            Util.displayToastShort(getApplicationContext(), "请稍等。。");
            return;
        }
        // This button's id is what uploadAllImg later compares against the "viewid" extra to
        // choose the target slots.
        UploadUtil.pickPhoto(this, v.getId(), 3);
    }

    @OnClick(R.id.btn_paste)
    public void pasteClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getBaseContext().getSystemService(getBaseContext().CLIPBOARD_SERVICE);
        // A null clipboard prompts the user to copy an order number first; an empty string is
        // ignored silently by the check below.
        if(clipboard.getText()==null) {
            Util.displayToastShort(getApplicationContext(), "请先去复制订单编号");
            return;
        }
        String temp = clipboard.getText().toString();
        if(!TextUtils.isEmpty(temp)) {
            // The text must pass Util.isNumeric and be at least 4 characters, so "123" is
            // rejected, while "12345" is accepted if Util.isNumeric accepts it.
            if(!Util.isNumeric(temp)) {
                Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                return;
            }
            if(temp.length()<4) {
                Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                return;
            }
            // The field's key listener is removed in initUpLoadView, so this is the only place in
            // this class that fills it.
            binding.etOrderid.setText(temp);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> images = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (images != null) {
                //先检查图片是否已经过期 设置图片时效
                for (ImageData i : images) {
                    // If any one selected image fails the age check, the whole batch is dropped
                    // and nothing is uploaded.
                    if (TaskDataUtil.isImageOverTime(i.getPath(), 1, viewModel.getTaskID(), isflow)) {
                        return;
                    }
                }
                // A missing "viewid" gives 0, which does not match the bulk button, so
                // uploadAllImg passes null slot ids.
                uploadAllImg(intent.getIntExtra("viewid", 0), images);
            }
        }
    }

    // 单个上传的handle 上传拍好的图片也用这里的
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only upload slots start a single pick; every click is first passed to the base class.
        if (v instanceof UpLoadImageView) {
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                // The slot's view id acts as the request code and comes back in onActivityResult,
                // which hands it to the upload observer to identify the slot.
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    // 查看大图handle
    @Override
    public boolean onLongClick(View v) {
        // Always returns true, so the long click is consumed even when the slot is empty or not
        // yet uploaded.
        if (v instanceof UpLoadImageView) {
            UpLoadImageView imgv = (UpLoadImageView) v;
            ImageData id = imgv.getImageData();
            if (id == null) {
                return true;
            }
            // Only images with a remote URL open the viewer. It gets a one-URL array and a map
            // whose key 0 holds this view id, so the viewer resolves the starting page to 0.
            String path = id.getHttpPath();
            if (path != null) {
                Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                intent.putExtra("currentPositionId", v.getId());
                String[] urls = {path};
                intent.putExtra("urls", urls);

                HashMap<Integer, ImgData> imgDatas = new HashMap<>();

                imgDatas.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                intent.putExtra("imgdatas", imgDatas);

                startActivity(intent);
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // A cancelled or failed pick uploads nothing.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        Uri originalUri = intent.getData();
        if (originalUri != null) {
            String p;
            // A failure while resolving the path or setting up the upload shows a retry toast
            // instead of crashing.
            try {
                p = Util.getFilePathByUri(getContentResolver(), originalUri);
                if (TaskDataUtil.isImageOverTime(p, 2, taskID, isflow)) {
                    return;
                }
                RxQiniu.createUploadQiniuObservable(p, requestCode, viewModel.getTaskID(), upTokenHelper)
                        .subscribe(RxQiniu.createRxQiniuObserver(this, requestCode));
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getBaseContext(), "图片读取失败，请重新选择");
            }
        }
    }

    //当multi返回后执行上传所有图片
    public void uploadAllImg(int btnId, ArrayList<ImageData> images) {
        if (images == null) {
            return;
        }
        // Only the step-1 bulk button maps to slot ids; any other id leaves this null for the
        // upload observable.
        Integer[] idsArray = null;
        if (btnId == R.id.btn_step1uploadall) {
            idsArray = ArrayUtil.arrayToObject(idStep1Array);
        }
        RxQiniu.createUploadQiniuObservable(idsArray, images, viewModel.getTaskID(), upTokenHelper)
                .subscribe(RxQiniu.createRxQiniuObserver(this, idsArray));

    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity closes only if the user confirms in this
        // dialog.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_picklistconfirm, null);
        ((TextView)view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView)view.findViewById(R.id.text)).setText("");

        final AlertDialog alert = new AlertDialog.Builder(TaskTaoSpecialPayActivity.this)
                .create();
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
     * Returns one entry per slot id, in array order. An entry is null when that slot has no image,
     * and each id must exist in the grid for the cast to work.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> listd = new ArrayList<ImageData>();
        for (int i = 0; i < idStep1Array.length; i++) {
            ImageData path = ((UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]))
                    .getImageData();
            listd.add(path);
        }
        return listd;
    }

    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View v) {
        //检查图片上传
        ArrayList<ImageData> paths = getImgLists();
        // An empty list returns without a message.
        if (paths == null || paths.size() == 0) {
            return;
        }
        // The first incomplete slot decides the message: a missing image or local path asks for an
        // upload, and a missing remote URL asks the user to wait.
        for (int j = 0; j < paths.size(); j++) {
            ImageData ti = paths.get(j);
            if (ti == null) {
                Util.displayToastShort(getBaseContext(), "请先上传截图");
                return;
            }
            if (ti.getPath() == null) {
                Util.displayToastShort(getBaseContext(), "请先上传截图");
                return;
            }
            if (ti.getHttpPath() == null) {
                Util.displayToastShort(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }
        //检查实际支付金额
        String money = binding.etPaymoney.getText().toString();
        double p = 0;
        // The amount is parsed before the emptiness check, so an empty field fails here with the
        // number toast; "0" or "-5" parse and are then rejected below.
        try {
            p = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            Util.displayToastShort(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        if (money.length()==0 || p <= 0) {
            Util.displayToastShort(getBaseContext(), "请填写实际支付金额");
            return;
        }
        String orderid = binding.etOrderid.getText().toString();
        if (TextUtils.isEmpty(orderid)) {
            Util.displayToastShort(getBaseContext(), "请填写订单编号");
            return;
        }
        // The progress dialog opened here is closed in both the error and the response callbacks.
        showDialog("操作中...", "");
        // Joins the first three slot URLs with commas, for example "u1,u2,u3", as the proof field.
        String orderproofpic = String.format("%s,%s,%s", paths.get(0).getHttpPath(), paths.get(1).getHttpPath(), paths.get(2).getHttpPath());
        // Sends the amount as the raw text the user entered, not the parsed double.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(viewModel.getTaskID(), isflow, 1
                , orderproofpic
                , null
                , null
                , money
                , null, orderid, 0,
                new StringCallback () {
                    @Override
                    public void onError(Call call, Exception e) {
                        TaskTaoSpecialPayActivity.this.dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response){
                        // Closes the progress dialog before parsing, so it closes on success and
                        // failure. Network errors close it and report the error.
                        TaskTaoSpecialPayActivity.this.dismissDialog();
                        BaseResult result = JSON.parseObject(response, BaseResult.class);
                        if (result.isSuccess()) {
                            // The key is the task id followed by isflow as text, for example task
                            // 123 with isflow 0 gives "1230".
                            if(HmkApplication.getInstance().hasAccountData(viewModel.getTaskID()+""+isflow)) {
                                HmkApplication.getInstance().removeAccountData(viewModel.getTaskID()+""+isflow);
                            }
                            // Status 1 with the task id and isflow tells registered receivers that
                            // this task changed.
                            Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                            intent.putExtra("status", 1);
                            intent.putExtra("id", viewModel.getTaskID());
                            intent.putExtra("isflow", isflow);
                            sendBroadcast(intent);
                            Util.displayToastLong(getBaseContext(), result.getMsg());
                            // Called twice, so two entries leave the application's activity stack.
                            HmkApplication.getInstance().popActivity();
                            HmkApplication.getInstance().popActivity();
                        } else {
                            onHttpError(result);
                        }
                    }
                });
    }

    private void initUpLoadView() {
        // A null key listener blocks keyboard input, so the order number can only come from the
        // paste button.
        binding.etOrderid.setKeyListener(null);
        String[] step1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_tasktaospecial_step1);
        // Each cell gets an equal share of the screen width, for example 1080 px across 3 columns
        // gives 360 px.
        int width = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();
        // Slot titles from the string array pair by index with the ids in idStep1Array.
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, step1Array);
    }

    @OnClick(R.id.btn_commit_help)
    public void showCommitHelpDialogBtnClick(View btn) {
        // A help dialog that can be dismissed by tapping outside, by the back key or by its single
        // button.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(Html.fromHtml("遇到点击提交任务没有反应的情况，请到系统设置-应用程序管理中找到拇指猴，打开拇指猴应用的桌面悬浮窗权限 。然后到手机系统设置或安全管理里面找到通知管理，找到拇指猴应用，打开拇指猴的通知开关。"))
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("好的").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
