/*
 * Loads one purchase task by the ID and type passed in the intent and fills the bound view model
 * from the server reply. It then builds two grids of screenshot upload slots and lets the user
 * fill them, either one at a time (click, then onActivityResult) or all at once (batch pick, then
 * the broadcast in onReceive). Both paths upload through RxQiniu using the token held by
 * upTokenHelper. On confirm, the slots are checked, their remote URLs are joined into comma lists,
 * and the order update is posted; success clears the stored start time and broadcasts the status
 * change. idStep1Array and idStep2Array are set only after the task info arrives, so the upload
 * and submit handlers depend on that load finishing first.
 */
package com.pelvavia.hmk.activity;

import android.app.Activity;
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.data.TuwenData;
import com.pelvavia.hmk.databinding.ActivityTaskTaoPayBackBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.rx.rxqiniu.RxQiniu;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.UploadUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;
import com.pelvavia.hmk.widgets.UpLoadImageView;
import com.pelvavia.hmk.widgets.loggerutil.ArrayUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen for one purchase task; long presses on upload slots open the already uploaded image in
 * the viewer.
 */
public class TaskTaoPayBackActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskTaoPayBackBinding binding;
    UpTokenHelper upTokenHelper;
    /**
     * View IDs of the step-one upload slots in grid order; submission reads screenshots by
     * position in this order.
     */
    private int[] idStep1Array;
    private int[] idStep2Array;
    /**
     * Starts as the intent value and is replaced by the server's task id once info loads; it is
     * used for the time key, image age checks and the update request.
     */
    long taskID;
    int taskType;
    /**
     * Titles for the step-one slots, kept index-aligned with idStep1Array.
     */
    private String[] titleStep1Array;
    /**
     * Only ever 0 here; it is appended to the task id to form the stored start-time key and is
     * sent with the update and status broadcast.
     */
    private int isflow = 0;
    TaskTaoBaseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_pay_back);
        ViewUtils.inject(this);
        // Upload token source; the pick handlers refuse to open a picker while getUpToken is still
        // empty.
        upTokenHelper = new UpTokenHelper(this, 1);
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);
        // Missing extras default to 0.
        taskID = getIntent().getLongExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("操作任务");
        // Grids and images are built only inside the response handler, not here.
        getTaskInfo();
    }

    /**
     * Fetches task details with a progress dialog; a network error or unsuccessful result closes
     * the screen, while a JSON parse failure only shows a toast and leaves the screen open with
     * nothing loaded.
     */
    private void getTaskInfo() {
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult orderbuyInfoResult;
                try {
                    // A parse failure returns early, so the null checks below only see a parsed
                    // object.
                    orderbuyInfoResult = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    return;
                }
                if (orderbuyInfoResult.isSuccess()) {
                    TaskData taskData = orderbuyInfoResult.getOrderbuy();
                    // A successful reply without the task itself is treated as a failure and
                    // closes the screen.
                    if (taskData == null) {
                        Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    viewModel.setTaskData(taskData);
                    KeywordData keywordData = orderbuyInfoResult.getOrderbuy_keyword();
                    TuwenData tuwenData = orderbuyInfoResult.getOrderselllist_tw();
                    viewModel.setKeywordData(keywordData);
                    viewModel.setTuwenData(tuwenData);
                    viewModel.setmAddDatas(orderbuyInfoResult.getOrderselllist_com());
                    // The server values overwrite the intent values from here on.
                    taskID = taskData.getId();
                    taskType = taskData.getTask_type();
                    // Hiding this layout marks the load as done; onBackPressed reads its
                    // visibility.
                    binding.poplayout.setVisibility(View.GONE);
                    // Records the first time this task was opened under key taskID + isflow, e.g.
                    // task 123 with isflow 0 gives "1230"; it is written only if absent, so
                    // reopening keeps the original time until a successful submit removes it.
                    if (!HmkApplication.getInstance().hasAccountData(taskID + "" + isflow))
                        HmkApplication.getInstance().setAccountData(taskID + "" + isflow, System.currentTimeMillis() + "");
                    // Must run before loadPic, which reads the lengths of the ID arrays this call
                    // fills.
                    initUpLoadView();
                    loadPic();
                } else {
                    onHttpError(orderbuyInfoResult);
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.btn_paste)
    public void pasteClick(View v) {
        // Uses the text-only clipboard API; getText is null when nothing has been copied.
        ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.getText() == null) {
            Util.displayToastShort(getApplicationContext(), "请先去复制订单编号");
            return;
        }
        String orderid = cmb.getText().toString();
        // Empty clipboard text is ignored without a message.
        if (!TextUtils.isEmpty(orderid)) {
            if (!Util.isNumeric(orderid)) {
                Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                return;
            }
            // Accepts only digit strings of four or more characters, e.g. "123" is rejected and
            // "12345" is pasted in.
            if (orderid.length() < 4) {
                Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                return;
            }
            binding.etPickOrderid.setText(orderid);
        }
    }

    @OnClick(R.id.btn_customerservice)
    public void goConnectActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // The sender is the logged-in user id stored as a string; the receiver is the task's
        // seller.
        intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example3})
    public void goExampleActivityClick(View view) {
        // tv_example1 keeps the default step 1.
        int step = 1;
        switch (view.getId()) {
            case R.id.tv_example2:
                step = 2;
                break;
            case R.id.tv_example3:
                step = 3;
                break;
        }
        // The chosen step number goes into the query string of the example page.
        String url = String.format("%s?step=%s", "https://m.app.example/inspage!rebuyExample.html", step);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View view) {
        if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            Util.displayToastShort(getApplicationContext(), "请稍等。。");
            return;
        }
        // Requests as many photos as the step has slots, so one batch can fill the whole grid; the
        // button id travels as the pick id and comes back as the "viewid" extra.
        int uploadImageCount = view.getId() == R.id.btn_step1uploadall ? idStep1Array.length : idStep2Array.length;
        UploadUtil.pickPhoto(this, view.getId(), uploadImageCount);
    }

    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v) {
        // A single-entry map keyed 0 describes the one image opened in the viewer.
        String path = "";

        Map<Integer, ImgData> mImgdatas = new HashMap<>();
        if (v.getId() == R.id.iv_product) {
            path = viewModel.getTaskData().getPic();
            mImgdatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) {
            // The first and second extra product pictures come from the add-data list at index 0
            // and 1.
            path = viewModel.getmAddDatas().get(0).getPic();
            mImgdatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        } else {
            path = viewModel.getmAddDatas().get(1).getPic();
            mImgdatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }

        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", (HashMap<Integer, ImgData>) mImgdatas);
        intent.putExtra("currentPositionId", v.getId());
        intent.putExtra("urls", new String[]{path});
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Handles the batch image selection; if any selected image fails the age check against
        // this task's start time, the whole batch is dropped without uploading.
        if (intent.getAction().equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> images = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (images != null) {
                for (ImageData image : images) {
                    boolean isOverTime = TaskDataUtil.isImageOverTime(image.getPath(), 2, taskID, isflow);
                    if (isOverTime)
                        return;
                }
                // Falls back to 0 when the extra is absent, which selects the step-two slots in
                // uploadAllImg.
                int selectedviewId = intent.getIntExtra("viewid", 0);
                uploadAllImg(selectedviewId, images);
            }
        }
    }

    public void uploadAllImg(int selectedviewId, ArrayList<ImageData> images) {
        if (images != null) {
            // Only the step-one button id picks the step-one slots; any other id uses the step-two
            // slots. The images are mapped onto the slots in array order.
            Integer[] idsArray = selectedviewId == R.id.btn_step1uploadall ? ArrayUtil.arrayToObject(idStep1Array) : ArrayUtil.arrayToObject(idStep2Array);
            // Uploads under the server task id; the observer updates the slots named by idsArray.
            RxQiniu.createUploadQiniuObservable(idsArray, images, viewModel.getTaskData().getId(), upTokenHelper).subscribe(RxQiniu.createRxQiniuObserver(this, idsArray));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; requestCode is the slot's view id set by pickOnePhoto and
        // decides which slot receives the upload.
        switch (resultCode) {
            case Activity.RESULT_OK:
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        String path = Util.getFilePathByUri(getContentResolver(), uri);
                        // An image that fails the age check is skipped silently.
                        boolean isOverTime = TaskDataUtil.isImageOverTime(path, 2, taskID, isflow);
                        if (isOverTime)
                            return;
                        RxQiniu.createUploadQiniuObservable(path, requestCode, viewModel.getTaskData().getId(), upTokenHelper)
                                .subscribe(RxQiniu.createRxQiniuObserver(this, requestCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Gathers each slot's image data, step one then step two, so indexes match the slot order; an
     * entry is null for a slot with nothing picked. The list stays empty while both ID arrays are
     * still null.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> images = new ArrayList<ImageData>();
        if (idStep1Array != null)
            for (int i = 0; i < idStep1Array.length; i++) {
                UpLoadImageView img = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
                images.add(img.getImageData());
            }
        if (idStep2Array != null)
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView img = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                images.add(img.getImageData());
            }
        return images;
    }

    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View view) {
        ArrayList<ImageData> images = getImgLists();
        // Empty only when the grids were never built.
        if (images == null || images.size() == 0) {
            Util.displayToastShort(getApplicationContext(), "请确认上传全部截图");
            return;
        }
        // Each slot must have an image, a local path and a finished upload URL, checked in that
        // order, so the first unmet condition decides the message.
        for (ImageData image : images) {
            if (image == null) {
                Util.displayToastShort(getApplicationContext(), "请先上传截图");
                return;
            } else if (image.getPath() == null) {
                Util.displayToastShort(getApplicationContext(), "请先上传截图");
                return;
            } else if (image.getHttpPath() == null) {
                Util.displayToastShort(getApplicationContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }
        // The head and tail screenshots of the target product must be at least three minutes apart
        long diff = Math.abs(images.get(2).getCreateTime() - images.get(1).getCreateTime());
        // abs makes the gap the same whatever order the two shots were taken in; e.g. 120000 ms
        // (two minutes) is rejected, while 180000 ms passes.
        if (0 <= diff && diff < 180000) {
            Util.displayToastLong(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足三分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }
        String paymoneystr = binding.etPaymoney.getText().toString().trim();
        double paymoney;
        try {
            // Parsing comes first, so an empty field throws and shows the invalid-number message
            // rather than the later one.
            paymoney = Double.parseDouble(paymoneystr);
        } catch (NumberFormatException e) {
            Util.displayToastShort(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        // Rejects zero and negative amounts, e.g. "0" or "-5".
        if (paymoneystr == null || paymoneystr.length() == 0 || paymoney <= 0) {
            Util.displayToastShort(getApplicationContext(), "请输入实际付款金额");
            return;
        }
        // This field takes no typed input (see initUpLoadView), so only a paste fills it.
        String pickorderid = binding.etPickOrderid.getText().toString();
        if (TextUtils.isEmpty(pickorderid)) {
            Util.displayToastShort(getBaseContext(), "请填写订单编号");
            return;
        }
        // timearr stays empty; taskurl and orderurl stay empty unless plat is 1 or 2.
        String taskurl = "";
        String orderurl = "";
        String timearr = "";
        int plat = viewModel.getTaskData().getPlat();
        List<AddData> adds = viewModel.getmAddDatas();
        // With no add data the first three step-one screenshots are sent, with one add five, and
        // with two adds seven, matching the slot counts that initUpLoadView builds for each case.
        if (plat == 1 || plat == 2) {
            if (adds != null && adds.size() != 0) {
                if (adds.size() == 1) {
                    taskurl = String.format("%s,%s,%s,%s,%s", images.get(0).getHttpPath(), images.get(1)
                            .getHttpPath(), images.get(2).getHttpPath(), images.get(3).getHttpPath(), images.get(4).getHttpPath());
                } else if (adds.size() == 2) {
                    taskurl = String.format("%s,%s,%s,%s,%s,%s,%s", images.get(0).getHttpPath(), images.get(1)
                            .getHttpPath(), images.get(2).getHttpPath(), images.get(3).getHttpPath(), images.get(4).getHttpPath(), images.get(5).getHttpPath(), images.get(6).getHttpPath());
                }
            } else {
                taskurl = String.format("%s,%s,%s", images.get(0).getHttpPath(), images.get(1)
                        .getHttpPath(), images.get(2).getHttpPath());
            }
            // The last two images in the list, from the end of step two, form the order screenshot
            // pair.
            orderurl = String.format("%s,%s", images.get(images.size() - 2).getHttpPath(), images.get(images.size() - 1).getHttpPath());
        }
        showDialog();
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, taskurl, orderurl, timearr, paymoneystr, null, pickorderid, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                // Starts null so that a parse failure falls through to the retry toast below.
                BaseResult baseResult = null;
                try {
                    baseResult = JSON.parseObject(response, BaseResult.class);
                } catch (JSONException e) {
                }
                if (baseResult == null) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    return;
                }
                if (baseResult.isSuccess()) {
                    // Removes the start-time key so the next attempt at this task records a fresh
                    // time.
                    if (HmkApplication.getInstance().hasAccountData(taskID + "" + isflow)) {
                        HmkApplication.getInstance().removeAccountData(taskID + "" + isflow);
                    }
                    // Broadcast with status 1, the flow flag and the task id, then the server's
                    // message is shown and the screen closes.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 1);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", taskID);
                    sendBroadcast(intent);
                    Util.displayToastShort(getApplicationContext(), baseResult.getMsg());
                    finish();
                } else {
                    onHttpError(baseResult);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // After the base handling, a click on an upload slot opens a single picker keyed by that
        // slot's id, once a token exists.
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Shows only the uploaded remote URL; a slot with no upload yet does nothing. The method
        // returns true for every view, so all long presses are consumed.
        if (v instanceof UpLoadImageView) {
            UpLoadImageView upview = (UpLoadImageView) v;
            ImageData imageData = upview.getImageData();
            if (imageData != null) {
                String path = imageData.getHttpPath();
                if (path != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{path});
                    Map<Integer, ImgData> mImgdatas = new HashMap<>();
                    mImgdatas.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", (HashMap<Integer, ImgData>) mImgdatas);
                    startActivity(intent);
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // If the load handler has not hidden this layout, there is no work to lose, so back exits
        // without asking.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            // Otherwise a custom confirm dialog warns that the uploaded screenshots will not be
            // kept; the enter button closes the screen and any other button only dismisses the
            // dialog.
            View alertDialog = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView msg = (TextView) alertDialog.findViewById(R.id.msg);
            msg.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            TextView text = (TextView) alertDialog.findViewById(R.id.text);
            text.setText("");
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
            Button btn_enter = (Button) alertDialog.findViewById(R.id.btn_enter);
            btn_enter.setOnClickListener(listener);
            Button btn_cancel = (Button) alertDialog.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(listener);
            // Zero spacing lets the custom layout fill the dialog.
            alert.setView(alertDialog, 0, 0, 0, 0);
            alert.show();
        }
    }

    private void initUpLoadView() {
        // A null key listener blocks typing, so the order ID can only be set by pasteClick.
        binding.etPickOrderid.setKeyListener(null);
        int screenwidth = Util.getWidthPixels();
        int padding = Util.dp2px(getApplicationContext(), 30);
        // Slot width is the screen width minus padding, split across the grid's columns; e.g. 1080
        // px minus 90 px of padding over 3 columns gives 330 px per slot.
        int imageViewWidth = (screenwidth - padding) / binding.gridLayoutStep1.getColumnCount();
        String[] titleStep1Array1 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_noadd);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);
        String[] titleStep1Array2 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add1);
        int[] idStep1Array2 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1);
        String[] titleStep1Array3 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add2);
        int[] idStep1Array3 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2);

        // The base titles and IDs are joined with the first extra set when add data exists, and
        // with the second set too when there are two adds. Titles and IDs are joined in the same
        // order, so they stay aligned.
        titleStep1Array = titleStep1Array1;
        List<AddData> adds = viewModel.getmAddDatas();
        if (adds != null && adds.size() > 0) {
            titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1Array2);
            idStep1Array = Util.arrayConcat(idStep1Array, idStep1Array2);
            if (adds.size() == 2) {
                titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1Array3);
                idStep1Array = Util.arrayConcat(idStep1Array, idStep1Array3);
            }
        }
        // Creates one upload view per ID, with the matching title, inside the step-one grid.
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, imageViewWidth, idStep1Array, titleStep1Array);

        String[] titleStep2Array = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step2);
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, imageViewWidth, idStep2Array, titleStep2Array);
    }

    private void loadPic() {
        // The seller's remark images arrive as a comma-separated list of URLs.
        String requireinfo = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(requireinfo)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final Map<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            final String[] requirePicStrings = requireinfo.split(",");
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", (HashMap<Integer, ImgData>) mRequirePicsMap);
                    intent.putExtra("currentPositionId", v.getId());
                    // The viewer receives every URL, even those beyond the three thumbnails.
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] requirePics = {binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int l = requirePicStrings.length;
            // Capped at three because only three thumbnail views exist; e.g. five URLs show the
            // first three.
            l = l <= 3 ? l : 3;
            for (int i = 0; i < l; i++) {
                requirePics[i].setVisibility(View.VISIBLE);
                // Map keys are thumbnail positions, used to label each image in the viewer.
                mRequirePicsMap.put(i, new ImgData(requirePics[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], requirePics[i], ImageLoadOptions.LOADING_OPTIONS);
                requirePics[i].setOnClickListener(listener);
            }
        }

        // A missing task picture shows the default file icon.
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // The view model's visibility for each extra product decides whether its add-data picture
        // is loaded.
        if (viewModel.getComShop1Visibility() == View.VISIBLE)
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        if (viewModel.getComShop2Visibility() == View.VISIBLE)
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

        // Button labels show the slot count of each step, taken from the arrays filled in
        // initUpLoadView.
        binding.btnStep1uploadall.setText("一次上传" + idStep1Array.length + "张图片");
        binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
    }

    @OnClick(R.id.btn_commit_help)
    public void showCommitHelpDialogBtnClick(View view) {
        // Help dialog explaining the system settings to check when submitting seems to do nothing;
        // it can be closed by touching outside it, by cancelling, or with the single button.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(Html.fromHtml("遇到点击提交任务没有反应的情况，请到系统设置-应用程序管理中找到拇指猴，打开拇指猴应用的桌面悬浮窗权限 。然后到手机系统设置或安全管理里面找到通知管理，找到拇指猴应用，打开拇指猴的通知开关。"))
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("好的")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
}
