package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.pelvavia.hmk.databinding.ActivityTaskTaoNewBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoAddShopInputBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoCompareShopInputBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoLinkCheckBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoStoreinsideShopInputBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.rx.rxqiniu.RxQiniu;
import com.pelvavia.hmk.utils.ClipboardUtils;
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

import okhttp3.Call;

public class TaskTaoNewActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskTaoNewBinding binding;
    TaskTaoBaseViewModel viewModel;
    long taskID;
    int taskType;
    String imageParams1 = "";
    String imageParams2 = "";
    String imageParams3 = "";
    private int[] idStep1Array;
    private int[] idStep2Array;
    private String[] titleStep2Array;
    private int[] idStep3Array;
    UpTokenHelper upTokenHelper;
    /**
     * Never reassigned in this class, so it stays 0. It is appended to taskID to form the
     * account-data key, and it is passed to isImageOverTime, to the submit request and to the
     * status broadcast.
     */
    private int isflow = 0;
    /**
     * Check state sent with the submit request. 2 means not checked yet, 1 means mismatch or
     * failed, 0 means matched. It is written by checkTbGoodsIdByTaokouling and by the taskType 10
     * branch of checkGoodsIDClick.
     */
    int checkResult = 2;
    String mGoodsID;
    boolean isChecked = false;
    String paymoney;
    String pickOrder;
    /**
     * Non-greedy, so it matches only up to the first closing 】. It is used to pull a bracketed
     * segment out of an earlier pasted link for the duplicate-link checks.
     */
    private String regexPatternGoods = "【.*?】";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_new);
        ViewUtils.inject(this);
        upTokenHelper = new UpTokenHelper(this, 1);
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);

        // Both default to 0 when missing. getTaskInfo replaces them with the server's values.
        taskID = getIntent().getLongExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);

        mTitleButton.setText("操作任务");

        setListener();
        getTaskInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        //清除输入框焦点
        binding.linStepByUpload.linCheckview.etCheck.clearFocus();
    }

    private void setListener() {
        binding.linStepByUpload.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the check field has text. INVISIBLE keeps
                // its space in the layout.
                if (s.length() == 0) {
                    binding.linStepByUpload.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.linStepByUpload.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes the clipboard text as the order id. Only all-digit text of at least 4 characters is
     * accepted. Empty text is ignored without a toast.
     */
    @OnClick(R.id.btn_paste)
    public void pasteClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.getText() == null) {
            Util.displayToastShort(getApplicationContext(), "请先去复制订单编号");
            return;
        }
        String pasteString = clipboard.getText().toString();
        if (!TextUtils.isEmpty(pasteString)) {
            if (!Util.isNumeric(pasteString)) {
                // Which toast is shown follows the task: link-check task types first, then plat 3,
                // then plat 2, and every other plat value falls to the last message.
                if (TaskDataUtil.isCheckLinkUrl(taskType)) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                } else if (viewModel.getTaskData().getPlat() == 3) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的京东订单编号");
                } else if (viewModel.getTaskData().getPlat() == 2) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的美丽说订单编号");
                } else {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的蘑菇街订单编号");
                }
                return;
            }
            if (pasteString.length() < 4) {
                if (TaskDataUtil.isCheckLinkUrl(taskType)) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的淘宝订单编号");
                } else if (viewModel.getTaskData().getPlat() == 3) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的京东订单编号");
                } else if (viewModel.getTaskData().getPlat() == 2) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的美丽说订单编号");
                } else {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的蘑菇街订单编号");
                }
                return;
            }
            binding.etPickOrderid.setText(pasteString);
        }
    }

    @OnClick(R.id.btn_check_clear)
    public void clearCheckLayoutClick(View v) {
        binding.linStepByUpload.linCheckview.etCheck.setText("");
        binding.linStepByUpload.linCheckview.tvCheckresult.setText("");
    }

    @OnClick(R.id.btn_action_example)
    public void goCheckExpActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        String url = "";
        if (TaskDataUtil.isCheckLinkUrl(viewModel.getTaskData().getTask_type())) {
            url = "https://m.tasktips.example/inspage!apptips.htm?keyword=example_tb_hd";
        } else {
            url = "https://m.tasktips.example/inspage!apptips.htm?keyword=example_jd_hd";
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void checkTbGoodsIdByTaokouling(String goodsUrl) {
        OkHttpNetManager.getInstance().requestTaoKouLing2Link(goodsUrl, new StringCallback() {
            @Override
            public void onResponse(String response) {
                // Substring test: any response text that contains the goods id counts as a match.
                // mGoodsID was set and checked for emptiness in checkGoodsIDClick before this
                // request started.
                if (response.contains(mGoodsID)) {
                    binding.linStepByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                    binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                    checkResult = 0;
                    isChecked = true;
                } else {
                    binding.linStepByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                    // A response carrying the success marker means the link was converted but the
                    // id was not in it. Anything else, empty text included, is reported as a
                    // failed check. Both cases set checkResult to 1.
                    if (!TextUtils.isEmpty(response) && response.contains("\"ret\":\"调用成功\"")) {
                        binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                    } else {
                        binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                    }
                    checkResult = 1;
                    isChecked = true;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.linStepByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
            }
        });
    }

    @OnClick(R.id.btn_check_goodslink)
    public void checkGoodsIDClick(View v) {
        mGoodsID = viewModel.getTaskData().getGoodsid();
        // The text is trimmed before the empty test, so a field holding only spaces is refused.
        String goodsUrl = binding.linStepByUpload.linCheckview.etCheck.getText().toString().trim();
        if (TextUtils.isEmpty(goodsUrl)) {
            Util.displayToastShort(getApplicationContext(), "请输入商品地址再进行核对");
            return;
        }
        if (TextUtils.isEmpty(mGoodsID)) {
            Util.displayToastShort(getApplicationContext(), "无法核对~");
            return;
        }
        //隐藏键盘
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.linStepByUpload.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
        binding.linStepByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
        binding.linStepByUpload.linCheckview.tvCheckresult.setText("正在核对，请稍等~");
        // Link-check task types use the remote conversion. taskType 10 compares the typed text
        // directly. For any other type the status text stays at "正在核对" and checkResult is
        // unchanged.
        if (TaskDataUtil.isCheckLinkUrl(taskType)) {
            checkTbGoodsIdByTaokouling(goodsUrl);
        } else if (this.taskType == 10) {
            // Plain substring test. A URL that contains the goods id anywhere counts as correct.
            if (goodsUrl.contains(mGoodsID)) {
                binding.linStepByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                checkResult = 0;
                isChecked = true;
            } else {
                binding.linStepByUpload.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                checkResult = 1;
                isChecked = true;
            }
        }
    }

    private void getTaskInfo() {
        // Each callback dismisses the loading dialog first. Both the error path and a failed
        // result close the screen, since it cannot work without task data.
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
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    // A parse failure leaves the activity open with poplayout still showing.
                    // Unlike the other failure paths, it does not call finish().
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData taskData = result.getOrderbuy();
                    if (taskData == null) {
                        Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    viewModel.setTaskData(taskData);
                    KeywordData keywordData = result.getOrderbuy_keyword();
                    TuwenData tuwenData = result.getOrderselllist_tw();
                    viewModel.setKeywordData(keywordData);
                    viewModel.setTuwenData(tuwenData);
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    viewModel.setSkuDatas(result.getSku());
                    // From here on, taskID and taskType hold the server's values, not the intent
                    // extras. Later checks, uploads and the submit use these values.
                    taskID = taskData.getId();
                    taskType = taskData.getTask_type();
                    // poplayout stays visible until task data has loaded. onBackPressed uses this
                    // to exit without a confirm dialog.
                    binding.poplayout.setVisibility(View.GONE);
                    // The first-open timestamp is stored under taskID + isflow. Example: taskID
                    // 123 with isflow 0 gives the key "1230". It is written only when missing, so
                    // reopening the task keeps the first time. It is removed after a successful
                    // submit in requestOrderbuy.
                    if (!HmkApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow))
                        HmkApplication.getInstance().setAccountData(String.valueOf(taskID) + isflow, String.valueOf(System.currentTimeMillis()));
                    // Only the screenshot branch fills idStep1Array, idStep2Array and
                    // idStep3Array. In input mode they stay null, so the upload buttons and
                    // getImgLists are only usable in screenshot mode.
                    if (!viewModel.getIsScreenShotMode()) {
                        initInputView();
                    } else {
                        initUpLoadView();
                    }
                    initPasteOrderIdView();
                    loadPic();
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    private void checkTbCommitGoodsIdByTaokouling(String goodsUrl) {
        OkHttpNetManager.getInstance().requestTaoKouLing2Link(goodsUrl, new StringCallback() {
            @Override
            public void onResponse(String response) {
                LayoutTaskTaoLinkCheckBinding linkCheckBinding = binding.linStepByInput.layoutTaoCheck;
                // Same substring test as checkTbGoodsIdByTaokouling, but the result goes to the
                // view model's checkUrlRight flag instead of checkResult.
                if (response.contains(mGoodsID)) {
                    linkCheckBinding.ivResult.setImageResource(R.drawable.answer_right);
                    linkCheckBinding.tvWarnCheck.setVisibility(View.INVISIBLE);
                    viewModel.setCheckUrlRight(true);
                } else {
                    if (!TextUtils.isEmpty(response) && response.contains("\"ret\":\"调用成功\"")) {
                        linkCheckBinding.tvWarnCheck.setText("核对结果:商品不正确,请务必确认是否拍错店铺或商品。");
                    } else {
                        linkCheckBinding.tvWarnCheck.setText("核对结果:核对失败，请尝试重新核对，若始终无法核对，核对店铺名正确后可继续任务");
                    }
                    linkCheckBinding.tvWarnCheck.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                    linkCheckBinding.ivResult.setImageResource(R.drawable.answer_error);
                    linkCheckBinding.tvWarnCheck.setVisibility(View.VISIBLE);
                    viewModel.setCheckUrlRight(false);
                }
                linkCheckBinding.ivResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Call call, Exception e) {
                LayoutTaskTaoLinkCheckBinding linkCheckBinding = binding.linStepByInput.layoutTaoCheck;
                linkCheckBinding.tvWarnCheck.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                linkCheckBinding.tvWarnCheck.setText("核对结果:核对失败,请确认网址是否输入正确");
                linkCheckBinding.ivResult.setImageResource(R.drawable.answer_error);
                linkCheckBinding.ivResult.setVisibility(View.VISIBLE);
                linkCheckBinding.tvWarnCheck.setVisibility(View.VISIBLE);
                viewModel.setCheckUrlRight(false);
            }
        });
    }

    private void initInputView() {
        LayoutTaskTaoKeywordInputBinding keywordInputBinding = binding.linStepByInput.layoutKeywordInput;
        keywordInputBinding.btnTeachKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "进店关键词链接");
                String url = "https://m.tasktips.example/inspage!apptips.htm?keyword=example_tb_findkeyword";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        keywordInputBinding.btnCommitKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoKeywordInputBinding keywordInputBinding = binding.linStepByInput.layoutKeywordInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                // The clipboard is emptied after each read. Pasting into the next field then needs
                // a fresh copy, and one copied link cannot fill two fields by accident.
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                // Full-width spaces become normal spaces before trimming. The keyword gets the
                // same treatment, so the contains test below is not thrown off by the space width.
                String inputText = charSequence.toString().replaceAll("　", " ").trim();
                keywordInputBinding.tvInputKeyword.setText(inputText);
                if (inputText.contains(viewModel.getKeywordData().getKeyword().replaceAll("　", " ").trim())) {
                    keywordInputBinding.ivResult.setImageResource(R.drawable.answer_right);
                    keywordInputBinding.tvWarnKeyword.setVisibility(View.INVISIBLE);
                    viewModel.setKeywordInputRight(true);
                } else {
                    keywordInputBinding.ivResult.setImageResource(R.drawable.answer_error);
                    keywordInputBinding.tvWarnKeyword.setVisibility(View.VISIBLE);
                    viewModel.setKeywordInputRight(false);
                    new MaterialDialog.Builder(TaskTaoNewActivity.this)
                            .title("温馨提示：")
                            .content("请使用商家提供的关键词搜索商品，如不按要求做任务，平台会做出相应处罚哦")
                            .positiveText("我知道了")
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .show();
                }
                keywordInputBinding.ivResult.setVisibility(View.VISIBLE);

            }
        });

        LayoutTaskTaoCompareShopInputBinding compareShopBinding = binding.linStepByInput.layoutCompareInput;
        compareShopBinding.btnCommitCompare1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoCompareShopInputBinding compareShopBinding = binding.linStepByInput.layoutCompareInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                String curCompare2Text = compareShopBinding.tvInputCompare2.getText().toString();
                // Two links count as the same if they are equal, or if the other field's bracketed
                // segment (from regexPatternGoods) appears inside the new text. Only a non-empty
                // segment is used. The check runs both ways, from compare2 here and from compare1
                // in the next handler.
                if (inputText.equals(curCompare2Text)) {
                    Util.displayToastShort(getApplicationContext(), "不能使用同一货比商品链接");
                    return;
                } else {
                    if (!TextUtils.isEmpty(curCompare2Text)) {
                        String desId = Util.regexString(curCompare2Text, regexPatternGoods);
                        if (!TextUtils.isEmpty(desId) && inputText.contains(desId)) {
                            Util.displayToastShort(getApplicationContext(), "不能使用同一货比商品链接");
                            return;
                        }
                    }
                }
                // Any link that gets past the duplicate checks is marked correct; its content is
                // not checked beyond that.
                compareShopBinding.tvInputCompare1.setText(inputText);
                compareShopBinding.ivCompare1Result.setImageResource(R.drawable.answer_right);
                compareShopBinding.tvWarnCompare1.setVisibility(View.INVISIBLE);
                viewModel.setCompare1InputRight(true);
                compareShopBinding.ivCompare1Result.setVisibility(View.VISIBLE);
            }
        });
        compareShopBinding.btnCommitCompare2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoCompareShopInputBinding compareShopBinding = binding.linStepByInput.layoutCompareInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                String curCompare1Text = compareShopBinding.tvInputCompare1.getText().toString();
                if (inputText.equals(curCompare1Text)) {
                    Util.displayToastShort(getApplicationContext(), "不能使用同一货比商品链接");
                    return;
                } else {
                    if (!TextUtils.isEmpty(curCompare1Text)) {
                        String desId = Util.regexString(curCompare1Text, regexPatternGoods);
                        if (!TextUtils.isEmpty(desId) && inputText.contains(desId)) {
                            Util.displayToastShort(getApplicationContext(), "不能使用同一货比商品链接");
                            return;
                        }
                    }
                }
                compareShopBinding.tvInputCompare2.setText(inputText);
                compareShopBinding.ivCompare2Result.setImageResource(R.drawable.answer_right);
                compareShopBinding.tvWarnCompare2.setVisibility(View.INVISIBLE);
                viewModel.setCompare2InputRight(true);
                compareShopBinding.ivCompare2Result.setVisibility(View.VISIBLE);
            }
        });

        LayoutTaskTaoLinkCheckBinding linkCheckBinding = binding.linStepByInput.layoutTaoCheck;
        linkCheckBinding.btnTeachCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "如何核对目标商品");
                String url = "https://m.tasktips.example/inspage!apptips.htm?keyword=example_tb_hd";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        linkCheckBinding.btnCommitCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoLinkCheckBinding linkCheckBinding = binding.linStepByInput.layoutTaoCheck;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                String inputText = charSequence.toString();
                // Unlike the other paste handlers, the text is read before the clipboard is
                // cleared; both orders keep the copied value in charSequence.
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                linkCheckBinding.etInputCheck.setText(inputText);
                String goodsUrl = linkCheckBinding.etInputCheck.getText().toString();
                mGoodsID = viewModel.getTaskData().getGoodsid();
                if (TextUtils.isEmpty(goodsUrl)) {
                    Util.displayToastShort(getApplicationContext(), "请粘贴正确的目标商品链接");
                    return;
                }
                if (TextUtils.isEmpty(mGoodsID)) {
                    Util.displayToastShort(getApplicationContext(), "无法核对~");
                    return;
                }
                binding.linStepByInput.layoutTaoCheck.tvWarnCheck.setVisibility(View.VISIBLE);
                binding.linStepByInput.layoutTaoCheck.tvWarnCheck.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                binding.linStepByInput.layoutTaoCheck.tvWarnCheck.setText("正在核对，请稍等~");
                checkTbCommitGoodsIdByTaokouling(goodsUrl);
            }
        });

        LayoutTaskTaoStoreinsideShopInputBinding storeinsideShopInputBinding = binding.linStepByInput.layoutInsideInput;
        storeinsideShopInputBinding.btnCommitInside1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoStoreinsideShopInputBinding storeinsideShopInputBinding = binding.linStepByInput.layoutInsideInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                String curInside2Text = storeinsideShopInputBinding.tvInputInside2.getText().toString();
                // Same duplicate rule as the compare links, applied to the two store-inside links.
                if (inputText.equals(curInside2Text)) {
                    Util.displayToastShort(getApplicationContext(), "不能使用同一店内商品链接");
                    return;
                } else {
                    if (!TextUtils.isEmpty(curInside2Text)) {
                        String desId = Util.regexString(curInside2Text, regexPatternGoods);
                        if (!TextUtils.isEmpty(desId) && inputText.contains(desId)) {
                            Util.displayToastShort(getApplicationContext(), "不能使用同一店内商品链接");
                            return;
                        }
                    }
                }
                storeinsideShopInputBinding.tvInputInside1.setText(inputText);
                storeinsideShopInputBinding.ivInside1Result.setImageResource(R.drawable.answer_right);
                storeinsideShopInputBinding.tvWarnInside1.setVisibility(View.INVISIBLE);
                viewModel.setInside1InputRight(true);
                storeinsideShopInputBinding.ivInside1Result.setVisibility(View.VISIBLE);
            }
        });
        storeinsideShopInputBinding.btnCommitInside2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoStoreinsideShopInputBinding storeinsideShopInputBinding = binding.linStepByInput.layoutInsideInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                String curInside1Text = storeinsideShopInputBinding.tvInputInside1.getText().toString();
                if (inputText.equals(curInside1Text)) {
                    Util.displayToastShort(getApplicationContext(), "不能使用同一店内商品链接");
                    return;
                } else {
                    if (!TextUtils.isEmpty(curInside1Text)) {
                        String desId = Util.regexString(curInside1Text, regexPatternGoods);
                        if (!TextUtils.isEmpty(desId) && inputText.contains(desId)) {
                            Util.displayToastShort(getApplicationContext(), "不能使用同一店内商品链接");
                            return;
                        }
                    }
                }
                storeinsideShopInputBinding.tvInputInside2.setText(inputText);
                storeinsideShopInputBinding.ivInside2Result.setImageResource(R.drawable.answer_right);
                storeinsideShopInputBinding.tvWarnInside2.setVisibility(View.INVISIBLE);
                viewModel.setInside2InputRight(true);
                storeinsideShopInputBinding.ivInside2Result.setVisibility(View.VISIBLE);
            }
        });

        LayoutTaskTaoFindInputBinding findInputBinding = binding.linStepByInput.layoutFindInput;
        findInputBinding.btnTeachFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "如何找答案");
                String url = "https://m.tasktips.example/inspage!apptips.htm?keyword=example_tb_findanswer";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        findInputBinding.btnCommitFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoFindInputBinding findInputBinding = binding.linStepByInput.layoutFindInput;
                String inputText = findInputBinding.etInputFind.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    Util.displayToastShort(getApplicationContext(), "请先输入答案");
                    return;
                }
                // Exact, case-sensitive match against the task answer, with no trimming. A
                // trailing space makes the answer wrong.
                if (inputText.equals(viewModel.getTaskData().getAnswer())) {
                    findInputBinding.ivResult.setImageResource(R.drawable.answer_right);
                    findInputBinding.tvWarnFind.setVisibility(View.INVISIBLE);
                    viewModel.setFindInputRight(true);
                } else {
                    findInputBinding.ivResult.setImageResource(R.drawable.answer_error);
                    findInputBinding.tvWarnFind.setVisibility(View.VISIBLE);
                    viewModel.setFindInputRight(false);
                }
                findInputBinding.ivResult.setVisibility(View.VISIBLE);
            }
        });

        LayoutTaskTaoAddShopInputBinding addShopInputBinding = binding.linStepByInput.layoutAddInput;
        List<AddData> addDatas = viewModel.getmAddDatas();
        // The add-item block appears only when there is at least one add item. Its second row
        // appears only when there are exactly two.
        if (addDatas != null && addDatas.size() > 0) {
            addShopInputBinding.getRoot().setVisibility(View.VISIBLE);
            if (addDatas.size() == 2) {
                addShopInputBinding.linAdd2.setVisibility(View.VISIBLE);
            } else {
                addShopInputBinding.linAdd2.setVisibility(View.GONE);
            }
        } else {
            addShopInputBinding.getRoot().setVisibility(View.GONE);
        }
        addShopInputBinding.btnCommitAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoAddShopInputBinding addShopInputBinding = binding.linStepByInput.layoutAddInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                // Add-item links are not compared with anything. Any non-empty paste is marked
                // correct.
                addShopInputBinding.tvInputAdd1.setText(inputText);
                addShopInputBinding.ivAdd1Result.setImageResource(R.drawable.answer_right);
                addShopInputBinding.tvWarnAdd1.setVisibility(View.INVISIBLE);
                viewModel.setAdd1InputRight(true);
                addShopInputBinding.ivAdd1Result.setVisibility(View.VISIBLE);
            }
        });
        addShopInputBinding.btnCommitAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutTaskTaoAddShopInputBinding addShopInputBinding = binding.linStepByInput.layoutAddInput;
                CharSequence charSequence = ClipboardUtils.getText(TaskTaoNewActivity.this);
                if (TextUtils.isEmpty(charSequence)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                ClipboardUtils.copyText(TaskTaoNewActivity.this, "");
                String inputText = charSequence.toString();
                addShopInputBinding.tvInputAdd2.setText(inputText);
                addShopInputBinding.ivAdd2Result.setImageResource(R.drawable.answer_right);
                addShopInputBinding.tvWarnAdd2.setVisibility(View.INVISIBLE);
                viewModel.setAdd2InputRight(true);
                addShopInputBinding.ivAdd2Result.setVisibility(View.VISIBLE);
            }
        });
    }
    private void initPasteOrderIdView() {
        // With no key listener, the field cannot be typed into. pasteClick is the only shown way
        // it gets filled.
        binding.etPickOrderid.setKeyListener(null);
    }

    @OnClick(R.id.btn_appcompare)
    public void goAPPClientClick(View v) {
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // Integer.parseInt throws NumberFormatException when the stored user id is null or not
        // numeric.
        intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example3, R.id.tv_example4})
    public void goExampleActivityClick(View v) {
        Log.d("test:", "goExampleActivityClick");
        // tv_example1, and any id not listed in the switch, maps to index 1.
        int index = 1;
        switch (v.getId()) {
            case R.id.tv_example2:
                index = 2;
                break;
            case R.id.tv_example3:
                index = 3;
                break;
            case R.id.tv_example4:
                index = 4;
                break;
        }
        String url = TaskDataUtil.getExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, index, viewModel.getIsScreenShotMode());

        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick({R.id.tv_example_no1, R.id.tv_example_no2, R.id.tv_example_no3})
    public void goExampleNoActivityClick(View v) {
        int index = 1;
        switch (v.getId()) {
            case R.id.tv_example_no2:
                index = 2;
                break;
            case R.id.tv_example_no3:
                index = 3;
                break;
        }
        String url = TaskDataUtil.getExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, index, viewModel.getIsScreenShotMode());

        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall, R.id.btn_step3uploadall})
    public void uploadPicsClick(View v) {
        // The upload token must be present before photos are picked, since every upload below
        // passes upTokenHelper.
        if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            Util.displayToastShort(getApplicationContext(), "请稍等。。");
            return;
        }
        int selectNum;
        // The picker limit equals the number of slots in the step whose button was pressed. Any id
        // other than step1 or step2 is treated as step three.
        if (v.getId() == R.id.btn_step1uploadall) {
            selectNum = idStep1Array.length;
        } else if (v.getId() == R.id.btn_step2uploadall) {
            selectNum = idStep2Array.length;
        } else {
            selectNum = idStep3Array.length;
        }
        UploadUtil.pickPhoto(this, v.getId(), selectNum);
    }

    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v) {
        String pic;
        HashMap<Integer, ImgData> imgDatas = new HashMap<>();
        if (v.getId() == R.id.iv_product) {
            pic = viewModel.getTaskData().getPic();
            imgDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) {
            // iv_com1product and iv_com2product expect getmAddDatas() to hold at least one or two
            // items respectively.
            pic = viewModel.getmAddDatas().get(0).getPic();
            imgDatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        } else {
            pic = viewModel.getmAddDatas().get(1).getPic();
            imgDatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", imgDatas);
        intent.putExtra("currentPositionId", v.getId());
        intent.putExtra("urls", new String[]{pic});
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> list = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (list != null) {
                for (ImageData imageData : list) {
                    // If a single selected image fails the time check, the whole batch is dropped
                    // and nothing is uploaded.
                    if (TaskDataUtil.isImageOverTime(imageData.getPath(), 2, taskID, isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), list);
            }
        }
    }

    /**
     * 一键上传所有图片
     */
    public void uploadAllImg(int viewID, ArrayList<ImageData> imageDatas) {
        if (imageDatas != null) {
            Integer[] tempArr = null;
            if (viewID == R.id.btn_step1uploadall) {
                tempArr = ArrayUtil.arrayToObject(idStep1Array);
            } else if (viewID == R.id.btn_step2uploadall) {
                tempArr = ArrayUtil.arrayToObject(idStep2Array);
            } else {
                tempArr = ArrayUtil.arrayToObject(idStep3Array);
            }
            RxQiniu.createUploadQiniuObservable(tempArr, imageDatas, viewModel.getTaskData().getId(), upTokenHelper)
                    .subscribe(RxQiniu.createRxQiniuObserver(this, tempArr));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is the UpLoadImageView id passed to UploadUtil.pickOnePhoto in onClick,
        // so the upload result goes back to that view.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    String filepath = Util.getFilePathByUri(getContentResolver(), uri);
                    // Uses the same time check as the batch path in onReceive, keyed by the same
                    // taskID and isflow.
                    if (TaskDataUtil.isImageOverTime(filepath, 2, taskID, isflow))
                        return;
                    RxQiniu.createUploadQiniuObservable(filepath, Integer.valueOf(requestCode), viewModel.getTaskData().getId(), upTokenHelper)
                            .subscribe(RxQiniu.createRxQiniuObserver(this, Integer.valueOf(requestCode)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters: step one, then step two, then step three. updateTaskStatusClick reads fixed
     * indexes from the front and step three from the end. Empty slots are added as whatever
     * getImageData() returns, which the caller then checks for null.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> imageDatas = new ArrayList<>();
        for (int i = 0; i < idStep1Array.length; i++) {
            imageDatas.add(((UpLoadImageView) binding.linStepByUpload.gridLayoutStep1.findViewById(idStep1Array[i])).getImageData());
        }
        if (idStep2Array != null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                imageDatas.add(((UpLoadImageView) binding.linStepByUpload.gridLayoutStep2.findViewById(idStep2Array[i])).getImageData());
            }
        }
        if (idStep3Array != null) {
            for (int i = 0; i < idStep3Array.length; i++) {
                imageDatas.add(((UpLoadImageView) binding.linStepByUpload.gridLayoutStep3.findViewById(idStep3Array[i])).getImageData());
            }
        }
        return imageDatas;
    }

    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View v) {
        if (viewModel.getIsScreenShotMode()) {
            ArrayList<ImageData> imageDatas = getImgLists();
            // Every slot is checked next. A missing slot, a missing local path or a missing
            // uploaded URL each stops the submit with its own toast.
            if (imageDatas == null || imageDatas.size() == 0) {
                Util.displayToastShort(getApplicationContext(), "请确认上传全部截图");
                return;
            }
            for (ImageData item : imageDatas) {
                if (item == null) {
                    Util.displayToastShort(getApplicationContext(), "请先上传截图");
                    return;
                }
                if (item.getPath() == null) {
                    Util.displayToastShort(getApplicationContext(), "请先上传截图");
                    return;
                }
                if (item.getHttpPath() == null) {
                    Util.displayToastShort(getApplicationContext(), "请等待截图上传完成后再提交任务");
                    return;
                }
            }
            // The flattened list from getImgLists puts step one first, and imageParams1 below
            // reads it as entries 0 to 2, so step two starts at index 3. Indexes 5 and 6 are then
            // the third and fourth step-two shots, which the toast calls the head and tail of the
            // target product. Because of Math.abs the order in which they were taken does not
            // matter, and the ">= 0" half of the test always holds. Example: shots taken 150000 ms
            // apart give 150000 < 180000, so submission is refused.
            long timeMinusHead_Tail = Math.abs(imageDatas.get(6).getCreateTime() - imageDatas.get(5).getCreateTime());
            // Three minutes in milliseconds, 3 * 60 * 1000 = 180000, so getCreateTime() is
            // compared as a millisecond value.
            long minMillis = 3 * 60 * 1000;
            if (timeMinusHead_Tail >= 0 && timeMinusHead_Tail < minMillis) {
                Util.displayToastLong(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足三分钟，请重新浏览并截取目标商品尾部图片上传");
                return;
            }
            // Double.parseDouble throws on empty text, so a blank amount gets the "正确的金额数字" toast.
            // A value that parses but is zero or negative gets the next toast. Example: "0" is
            // refused, "12.5" passes.
            paymoney = binding.etPaymoney.getText().toString().trim();
            double paynum = 0;
            try {
                paynum = Double.parseDouble(paymoney);
            } catch (NumberFormatException e) {
                Util.displayToastShort(getApplicationContext(), "请输入正确的金额数字");
                return;
            }
            if (paymoney == null || paymoney.length() == 0 || paynum <= 0) {
                Util.displayToastShort(getApplicationContext(), "请输入实际付款金额");
                return;
            }
            // The order id comes only from the read-only field that pasteClick fills.
            pickOrder = binding.etPickOrderid.getText().toString();
            if (TextUtils.isEmpty(pickOrder)) {
                Util.displayToastShort(getBaseContext(), "请粘贴订单编号");
                return;
            }
            List<AddData> addDatas = viewModel.getmAddDatas();
            //第一步三张图片
            imageParams1 = String.format("%s,%s,%s", imageDatas.get(0).getHttpPath(), imageDatas.get(1).getHttpPath(), imageDatas.get(2).getHttpPath());
            //第二步
            if (addDatas != null && addDatas.size() != 0) {
                if (addDatas.size() == 1) {
                    imageParams2 = String.format("%s,%s,%s,%s,%s,%s", imageDatas.get(3).getHttpPath(), imageDatas.get(4).getHttpPath(), imageDatas.get(5).getHttpPath(),
                            imageDatas.get(6).getHttpPath(), imageDatas.get(7).getHttpPath(), imageDatas.get(8).getHttpPath());
                } else if (addDatas.size() == 2) {
                    imageParams2 = String.format("%s,%s,%s,%s,%s,%s,%s,%s", imageDatas.get(3).getHttpPath(), imageDatas.get(4).getHttpPath(), imageDatas.get(5).getHttpPath(),
                            imageDatas.get(6).getHttpPath(), imageDatas.get(7).getHttpPath(), imageDatas.get(8).getHttpPath(), imageDatas.get(9).getHttpPath(), imageDatas.get(10).getHttpPath());
                }
            } else {
                imageParams2 = String.format("%s,%s,%s,%s", imageDatas.get(3).getHttpPath(), imageDatas.get(4).getHttpPath(), imageDatas.get(5).getHttpPath(),
                        imageDatas.get(6).getHttpPath());
            }
            //第三步
            if (viewModel.getTaskData().getNeedChat() == 0) {//无需聊天
                imageParams3 = String.format("%s", imageDatas.get(imageDatas.size() - 1).getHttpPath());
            } else {
                imageParams3 = String.format("%s,%s", imageDatas.get(imageDatas.size() - 2).getHttpPath(), imageDatas.get(imageDatas.size() - 1).getHttpPath());
            }
            // Any parameter longer than 800 chars is cut to its first 790. Example: an 850-char
            // list of links becomes 790 chars, which can end partway through a link.
            try {
                if (imageParams1.length() > 800)
                    imageParams1 = imageParams1.substring(0, 790);
                if (imageParams2.length() > 800)
                    imageParams2 = imageParams2.substring(0, 790);
                if (imageParams3.length() > 800)
                    imageParams3 = imageParams3.substring(0, 790);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This applies only to task types where isCheckLinkUrl holds. checkResult is 0 after a
            // match, 1 after a mismatch or a failed conversion, and keeps its initial 2 when no
            // check has run. A network error in checkTbGoodsIdByTaokouling does not change it, so
            // a failed request still counts as "not checked".
            if (TaskDataUtil.isCheckLinkUrl(taskType) && checkResult != 0) {
                String content = "";
                if (checkResult == 1) {
                    content = "检测到核对商品链接可能不正确或者核对不成功，确认提交任务吗？";
                } else {
                    content = "检测到你尚未核对商品链接是否正确，确认提交任务吗？";
                }
                new MaterialDialog.Builder(this)
                        .canceledOnTouchOutside(true)
                        .cancelable(true)
                        .buttonsGravity(GravityEnum.CENTER)
                        .title("提示")
                        .content(content)
                        .positiveColor(getResources().getColor(R.color.orange_normal))
                        .positiveText("直接提交任务").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        requestOrderbuy();
                    }
                }).neutralColor(getResources().getColor(R.color.orange_normal)).neutralText("先去核对商品链接").onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                        .show();
            } else {
                requestOrderbuy();
            }
        } else {
            //检查是否符合提交
            String keyword = binding.linStepByInput.layoutKeywordInput.tvInputKeyword.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                Util.displayToastShort(getApplicationContext(), "请先粘贴进店关键词链接");
                return;
            }
            LayoutTaskTaoCompareShopInputBinding compareShopBinding = binding.linStepByInput.layoutCompareInput;
            String compare1 = compareShopBinding.tvInputCompare1.getText().toString();
            String compare2 = compareShopBinding.tvInputCompare2.getText().toString();

            if (TextUtils.isEmpty(compare1) || TextUtils.isEmpty(compare2)) {
                Util.displayToastShort(getApplicationContext(), "请先粘贴货比商品链接");
                return;
            }

            if (TextUtils.isEmpty(binding.linStepByInput.layoutTaoCheck.etInputCheck.getText().toString())) {
                Util.displayToastShort(getApplicationContext(), "请先粘贴目标商品链接");
                return;
            }

            LayoutTaskTaoStoreinsideShopInputBinding storeinsideShopInputBinding = binding.linStepByInput.layoutInsideInput;
            String inside1Text = storeinsideShopInputBinding.tvInputInside1.getText().toString();
            String inside2Text = storeinsideShopInputBinding.tvInputInside2.getText().toString();

            if (TextUtils.isEmpty(inside1Text) || TextUtils.isEmpty(inside2Text)) {
                Util.displayToastShort(getApplicationContext(), "请先粘贴店内商品链接");
                return;
            }
            if (TextUtils.isEmpty(binding.linStepByInput.layoutFindInput.etInputFind.getText().toString())) {
                Util.displayToastShort(getApplicationContext(), "请先输入答案");
                return;
            }
            if (!viewModel.isFindInputRight()) {
                Util.displayToastShort(getApplicationContext(), "答案错误，请重新输入后验证");
                return;
            }
            LayoutTaskTaoAddShopInputBinding addShopInputBinding = binding.linStepByInput.layoutAddInput;
            String add1Text = addShopInputBinding.tvInputAdd1.getText().toString();
            String add2Text = addShopInputBinding.tvInputAdd2.getText().toString();

            // These flags tell the dialog chain below which add links must be correct. They follow
            // the add-item count just as the visibility does in initInputView.
            List<AddData> addDatas = viewModel.getmAddDatas();
            if (addDatas != null && addDatas.size() > 0) {
                if (addDatas.size() == 2) {
                    viewModel.setAdd1InputNeedCheck(true);
                    viewModel.setAdd2InputNeedCheck(true);
                    if (TextUtils.isEmpty(add1Text) || TextUtils.isEmpty(add2Text)) {
                        Util.displayToastShort(getApplicationContext(), "请先粘贴附加商品链接");
                        return;
                    }
                } else {
                    viewModel.setAdd1InputNeedCheck(true);
                    viewModel.setAdd2InputNeedCheck(false);
                    if (TextUtils.isEmpty(add1Text)) {
                        Util.displayToastShort(getApplicationContext(), "请先粘贴附加商品链接");
                        return;
                    }
                }
            } else {
                viewModel.setAdd1InputNeedCheck(false);
                viewModel.setAdd2InputNeedCheck(false);
            }


            paymoney = binding.etPaymoney.getText().toString().trim();
            double paynum = 0;
            try {
                paynum = Double.parseDouble(paymoney);
            } catch (NumberFormatException e) {
                Util.displayToastShort(getApplicationContext(), "请输入正确的金额数字");
                return;
            }
            if (paymoney == null || paymoney.length() == 0 || paynum <= 0) {
                Util.displayToastShort(getApplicationContext(), "请输入实际付款金额");
                return;
            }
            pickOrder = binding.etPickOrderid.getText().toString();
            if (TextUtils.isEmpty(pickOrder)) {
                Util.displayToastShort(getBaseContext(), "请粘贴订单编号");
                return;
            }

            // In input mode the three parameters carry pasted text joined by commas, not image
            // URLs. imageParams3 is not set in this branch and keeps whatever it held before.
            imageParams1 = String.format("%s,%s,%s", keyword, compare1, compare2);

            // As in screenshot mode, any add-item count other than 0, 1 or 2 leaves imageParams2
            // unchanged.
            if (addDatas != null && addDatas.size() != 0) {
                if (addDatas.size() == 1) {
                    imageParams2 = String.format("%s,%s,%s", inside1Text, inside2Text, add1Text);
                } else if (addDatas.size() == 2) {
                    imageParams2 = String.format("%s,%s,%s,%s", inside1Text, inside2Text, add1Text, add2Text);
                }
            } else {
                imageParams2 = String.format("%s,%s", inside1Text, inside2Text);
            }

            // Only the first failed correctness flag, in this order, gets a dialog: keyword,
            // compare links, target link, store-inside links, add links. Confirming still submits.
            // Submission without a dialog happens only when every flag is correct.
            if (!viewModel.isKeywordInputRight()) {
                new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请使用商家提供的关键词搜索商品，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dismissDialog();
                    }
                }).cancelable(true).canceledOnTouchOutside(true)
                        .show();
            } else if (!viewModel.isCompare1InputRight() || !viewModel.isCompare2InputRight()) {
                new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请粘贴正确的货比商品链接，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dismissDialog();
                    }
                }).cancelable(true).canceledOnTouchOutside(true)
                        .show();
            } else if (!viewModel.isCheckUrlRight()) {
                new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请确认店铺和目标商品链接正确，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dismissDialog();
                    }
                }).cancelable(true).canceledOnTouchOutside(true)
                        .show();
            } else if (!(viewModel.isInside1InputRight() && viewModel.isInside2InputRight())) {
                new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请粘贴正确的店内商品商品链接，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dismissDialog();
                    }
                }).cancelable(true).canceledOnTouchOutside(true)
                        .show();
            } else if (((viewModel.isAdd1InputNeedCheck() && !viewModel.isAdd1InputRight()) || (viewModel.isAdd2InputNeedCheck() && !viewModel.isAdd2InputRight()))) {
                new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请粘贴正确的附加商品商品链接，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dismissDialog();
                    }
                }).cancelable(true).canceledOnTouchOutside(true)
                        .show();
            } else {
                requestOrderbuy();
            }
        }

    }

    /**
     * Sends the submit request with the fields gathered by updateTaskStatusClick, using status 1.
     * On a network error the progress dialog is dismissed, the error is reported and the screen
     * stays open.
     */
    private void requestOrderbuy() {
        showDialog();
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow,
                1, imageParams1, imageParams2,
                imageParams3, paymoney, null, pickOrder, checkResult, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);

                // On success, the first-open key set in getTaskInfo is removed, and listeners are
                // told the task moved to status 1 before the screen closes. On failure the screen
                // stays open so the user can retry.
                if (result.isSuccess()) {
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow))
                        HmkApplication.getInstance().removeAccountData(String.valueOf(taskID) + isflow);
                    Intent intent_brodcast = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent_brodcast.putExtra("status", 1);
                    intent_brodcast.putExtra("isflow", isflow);
                    intent_brodcast.putExtra("id", taskID);
                    sendBroadcast(intent_brodcast);
                    Util.displayToastShort(getApplicationContext(), result.getMsg());
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping one upload slot picks a single photo. The slot's id is the request code that
        // onActivityResult uses to route the upload.
        if (v instanceof UpLoadImageView) {
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Tells whether a view id is one of the step-two slots. It needs idStep2Array, which is set
     * only in screenshot mode.
     */
    private boolean isBelongToStep2(int id) {
        boolean ischeck = false;
        for (int item : idStep2Array) {
            if (item == id) {
                ischeck = true;
                break;
            }
        }
        return ischeck;
    }

    @Override
    public boolean onLongClick(View v) {
        // Opens the viewer only for slots that already have an uploaded URL. The long press is
        // consumed either way, since true is always returned.
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String imagepath = imageData.getHttpPath();
                if (imagepath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{imagepath});
                    HashMap<Integer, ImgData> imgDatas = new HashMap<>();
                    imgDatas.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", imgDatas);
                    startActivity(intent);
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Task info has not loaded yet, so there is no work to lose and the screen closes at once.
        // Otherwise the user must confirm that the uploads will be discarded.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.alert_picklistconfirm, null);
            ((TextView) alertLayout.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            ((TextView) alertLayout.findViewById(R.id.text)).setText("");
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setView(alertLayout, 0, 0, 0, 0);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only btn_enter closes the screen. Any other button just dismisses the
                    // dialog.
                    if (v.getId() == R.id.btn_enter) {
                        TaskTaoNewActivity.this.finish();
                        alert.dismiss();
                    } else {
                        alert.dismiss();
                    }
                }
            };
            Button enterbtn = (Button) alertLayout.findViewById(R.id.btn_enter);
            enterbtn.setOnClickListener(listener);
            Button cancelbtn = (Button) alertLayout.findViewById(R.id.btn_cancel);
            cancelbtn.setOnClickListener(listener);
            alert.show();
        }
    }

    private void initUpLoadView() {
        String[] uploadTitles_step1 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step1);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        // Slot width is the screen width minus 30dp, split by step one's column count, and all
        // three grids use it. Example: 1080px at density 3 gives 30dp = 90px, and (1080 - 90) / 3
        // columns = 330px.
        int mWidth = (int) (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) /
                binding.linStepByUpload.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linStepByUpload.gridLayoutStep1, mWidth, idStep1Array, uploadTitles_step1);

        //第二步
        String[] uploadTitles_step2_noadd = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_noadd);
        int[] ids_noadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);
        String[] uploadTitles_step2_add1 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add1);
        int[] ids_add1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);
        String[] uploadTitles_step2_add2 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add2);
        int[] ids_add2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);

        // Step-two slots start with the no-add set, then add the first add set when there is at
        // least one add item, and the second only with exactly two. Titles and ids are
        // concatenated in the same order, so they stay aligned.
        idStep2Array = ids_noadd;
        titleStep2Array = uploadTitles_step2_noadd;
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            titleStep2Array = Util.arrayConcat(titleStep2Array, uploadTitles_step2_add1);
            idStep2Array = Util.arrayConcat(idStep2Array, ids_add1);
            if (addDatas.size() == 2) {
                titleStep2Array = Util.arrayConcat(titleStep2Array, uploadTitles_step2_add2);
                idStep2Array = Util.arrayConcat(idStep2Array, ids_add2);
            }
        }
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linStepByUpload.gridLayoutStep2, mWidth, idStep2Array, titleStep2Array);

        TaskData taskself_distribution = viewModel.getTaskData();
        // getTaskInfo has already returned when task data is null, so step three is always built
        // here. The chat flag picks a one-slot or two-slot set, matching the tail reads in
        // updateTaskStatusClick.
        if (taskself_distribution != null) {
            if (taskself_distribution.getNeedChat() == 0) {
                String[] uploadTitles_step3_nochat = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step3_nochat);
                idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3_nochat);
                UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linStepByUpload.gridLayoutStep3, mWidth, idStep3Array, uploadTitles_step3_nochat);
            } else {
                String[] uploadTitles_step3 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step3);
                idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
                UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linStepByUpload.gridLayoutStep3, mWidth, idStep3Array, uploadTitles_step3);
            }
        }


    }

    /**
     * 加载图片到各处
     */
    private void loadPic() {
        //商品要求图片
        String remarkpic = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(remarkpic)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // Only the first three URLs get a thumbnail, since there are three views. The viewer
            // still gets the full URL array, but the label map has only the shown entries.
            final String[] requirepics = remarkpic.split(",");
            View.OnClickListener requireListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", requirepics);
                    startActivity(intent);
                }
            };
            ImageView[] imageViews = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1,
                    binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            for (int i = 0, length = (requirepics.length > 3 ? 3 : requirepics.length); i < length; i++) {
                imageViews[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViews[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirepics[i], imageViews[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViews[i].setOnClickListener(requireListener);
            }
        }
        //商品信息
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // The view model's visibility decides whether add item 0 and add item 1 exist, so the
        // get(0) and get(1) reads depend on it.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }

        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

        //初始化按钮
        if (viewModel.getIsScreenShotMode()) {
            binding.linStepByUpload.btnStep1uploadall.setText("一次上传" + idStep1Array.length + "张图片");
            binding.linStepByUpload.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
            binding.linStepByUpload.btnStep3uploadall.setText("一次上传" + idStep3Array.length + "张图片");
        }
    }

    /**
     * 提交任务无反应时的帮助提示
     */
    @OnClick(R.id.btn_commit_help)
    public void showCommitHelpDialogBtnClick(View v) {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(Html.fromHtml("遇到点击提交任务没有反应的情况，请到系统设置-应用程序管理中找到任务助手，" +
                        "打开任务助手应用的桌面悬浮窗权限 。然后到手机系统设置或安全管理里面找到通知管理，" +
                        "找到任务助手应用，打开任务助手的通知开关。"))
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("好的").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).build().show();
    }
}
