/*
 * Runs the screen where a user carries out and submits a collection task. It first loads the task
 * by ID into the shared view model. Only once that reply arrives does it build the screenshot
 * upload grids, wire the keyword and answer checks when not in screenshot mode, and show the
 * seller images. Picked images come back through onActivityResult for one cell or onReceive for a
 * batch. They are uploaded through RxQiniu, keyed by the target cell ids. On confirm,
 * updateTaskStatusClick reads the cells back through getImgLists, validates them, fills
 * imageParams1 and imageParams2, and calls requestOrderbuy, which also sends the checkResult value
 * set by the link check.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.databinding.ActivityTaskTaoCollectionNewBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoFindInputBinding;
import com.pelvavia.hmk.databinding.LayoutTaskTaoKeywordInputBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.rx.rxqiniu.RxQiniu;
import com.pelvavia.hmk.utils.ClipboardUtils;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.UploadUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskTaoFlowViewModel;
import com.pelvavia.hmk.widgets.UpLoadImageView;
import com.pelvavia.hmk.widgets.loggerutil.ArrayUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Implements OnLongClickListener so upload cells can open their uploaded image full screen on a
 * long press. Short clicks on the same cells reach the onClick override, which opens a picker.
 */
public class TaskTaoCollectionNewActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Loaded from resources in onCreate. Its order matters: getImgLists walks it first, and
     * submission treats entries 0 to 2 of that list as the three required screenshots, with 1 and
     * 2 compared as head and tail.
     */
    private int[] idStep1Array;  // 步骤1一个截图的id
    /**
     * Built in initUpLoadView by joining the goods, cart and shop id groups. It stays null if the
     * attach-task area is not visible, which getImgLists checks before using it.
     */
    private int[] idStep2Array;  // 步骤2一个任务的id
    private String[] titleStep2Array; // 步骤2一个任务的名字
    /**
     * Starts as the intent extra (0 if absent) and is replaced with the server's id once the task
     * loads. Later requests and the local record key use this value.
     */
    long taskID;
    /**
     * In screenshot mode this holds the three comma-joined URLs of the first three screenshots. In
     * input mode it holds the pasted keyword link text instead.
     */
    String imageParams1 = "";   // 图片参数1
    /**
     * Filled only when the task's getType() is 4: the comma-joined URLs of the extra screenshots.
     * Otherwise it keeps its empty start value.
     */
    String imageParams2 = "";   // 图片参数
    String imageParams3 = "";   // 图片参数
    /**
     * 0 means the pasted link matched the goods id, and 1 means a check ran but did not match. The
     * start value 2 stands for "never checked". It is sent to the server and picks the warning
     * text on submit.
     */
    int checkResult = 2;    // 核对商品状态
    int taskType;  // 任务类型
    ActivityTaskTaoCollectionNewBinding binding;
    TaskTaoFlowViewModel viewModel;
    boolean isChecked = false;
    /**
     * Fixed at 1 here. It is passed to the image time check and the update request, and it forms
     * part of the local record key and the broadcast extras.
     */
    private int isflow = 1;
    /**
     * Source of the upload token. Every click that would open a picker refuses while getUpToken()
     * is empty.
     */
    UpTokenHelper upTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout, because any picker click checks this helper's token.
        upTokenHelper = new UpTokenHelper(this, 1);
        // The step-1 ids must exist before initUpLoadView and getImgLists run, both of which index
        // into this array.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_collection_new);
        // Binds the @OnClick methods to their views. It has to follow setContentView so those ids
        // can be found.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) this.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) this.findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) this.findViewById(R.id.tv_title);
        mTitleButton.setText("操作任务");
        viewModel = new TaskTaoFlowViewModel();
        binding.setViewModel(viewModel);
        // Both extras default to 0. getTaskInfo sends them as they are and later replaces them
        // with the server's values.
        taskID = getIntent().getLongExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        setListener();
        // The request is asynchronous. Everything that depends on task data is built inside its
        // callback, not here.
        getTaskInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes focus from the goods-link field each time the screen returns to front, so it is
        // not left focused.
        binding.linStep1ByUpload.linCheckview.etCheck.clearFocus();
    }

    // 获取任务详情
    private void getTaskInfo() {

        // Shows a blocking progress dialog; both callbacks dismiss it before doing anything else.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // Without task data nothing on this screen can work, so a network error closes it.
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult orderbuyResult = null;
                try {
                    // A reply that cannot be parsed shows a retry toast and closes the screen.
                    orderbuyResult = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.displayToastShort(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }
                if (orderbuyResult.isSuccess()) {
                    TaskData taskData = orderbuyResult.getOrderbuy();
                    if (taskData == null) {
                        Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    // The view model must be filled before the init calls below, because they read
                    // getIsScreenShotMode, getAttachTaskVisibility and the task data from it.
                    viewModel.setTaskData(taskData);
                    KeywordData keywordData = orderbuyResult.getOrderbuy_keyword();
                    viewModel.setKeywordData(keywordData);
                    viewModel.setmAddDatas(orderbuyResult.getOrderselllist_com());
                    viewModel.setTuwenData(orderbuyResult.getOrderselllist_tw());
                    // The server's id and type replace the intent values. initUpLoadView, loadPic
                    // and the later requests use these.
                    taskID = taskData.getId();
                    taskType = taskData.getTask_type();
                    // Runs before the input wiring and image loading. It fills idStep2Array, which
                    // getImgLists and the batch upload need.
                    initUpLoadView();
                    // The keyword and answer handlers are wired only in input mode; in screenshot
                    // mode those views are not set up.
                    if (!viewModel.getIsScreenShotMode()) {
                        initInputView();
                    }
                    loadPic();
                } else {
                    onHttpError(orderbuyResult);
                    finish();
                }
            }
        });
    }


    private void initInputView() {

        LayoutTaskTaoKeywordInputBinding layoutTaskTaoKeywordInputBinding = binding.linStep1ByInput.layoutKeywordInput;
        // Opens an in-app web page explaining how to get the store-entry keyword link.
        layoutTaskTaoKeywordInputBinding.btnTeachKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "进店关键词链接");
                intent.putExtra("url", "https://m.tasks.example/inspage!apptips.htm?keyword=example_tb_findkeyword");
                startActivity(intent);
            }
        });

        layoutTaskTaoKeywordInputBinding.btnCommitKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutTaskTaoKeywordInputBinding layoutTaskTaoKeywordInputBinding = binding.linStep1ByInput.layoutKeywordInput;
                // The link is read from the clipboard, not typed, so the user must copy the search
                // link before tapping commit. An empty clipboard stops here with a toast.
                CharSequence content = ClipboardUtils.getText(TaskTaoCollectionNewActivity.this);
                if (TextUtils.isEmpty(content)) {
                    Util.displayToastShort(getApplicationContext(), "请先去复制链接");
                    return;
                }
                String keywordUrl = content.toString().replaceAll("　", " ").trim();
                layoutTaskTaoKeywordInputBinding.tvInputKeyword.setText(keywordUrl);
                // Uses contains, not equals, so the keyword may appear anywhere in the link. The
                // result is kept in the view model, where submission reads it.
                if (keywordUrl.contains(viewModel.getKeywordData().getKeyword().replaceAll("　", " ").trim())) {
                    layoutTaskTaoKeywordInputBinding.ivResult.setImageResource(R.drawable.answer_right);
                    layoutTaskTaoKeywordInputBinding.tvWarnKeyword.setVisibility(View.INVISIBLE);
                    viewModel.setKeywordInputRight(true);

                } else {
                    layoutTaskTaoKeywordInputBinding.ivResult.setImageResource(R.drawable.answer_error);
                    layoutTaskTaoKeywordInputBinding.tvWarnKeyword.setVisibility(View.VISIBLE);
                    viewModel.setKeywordInputRight(false);
                    // On a mismatch, a warning dialog is shown that cannot be cancelled by tapping
                    // outside or pressing back; the user must press its button.
                    new MaterialDialog.Builder(TaskTaoCollectionNewActivity.this)
                            .title("温馨提示：")
                            .content("请使用商家提供的关键词搜索商品，如不按要求做任务，平台会做出相应处罚哦")
                            .positiveText("我知道了")
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .show();
                }
                // The right or wrong icon stays hidden until the first check.
                layoutTaskTaoKeywordInputBinding.ivResult.setVisibility(View.VISIBLE);

            }

        });
        LayoutTaskTaoFindInputBinding layoutTaskTaoFindInputBinding = binding.linStep1ByInput.layoutFindInput;
        // Opens an in-app web page explaining how to find the answer.
        layoutTaskTaoFindInputBinding.btnTeachFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "如何找答案");
                intent.putExtra("url", "https://m.tasks.example/inspage!apptips.htm?keyword=example_tb_findanswer");
               startActivity(intent);
            }
        });
        layoutTaskTaoFindInputBinding.btnCommitFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutTaskTaoFindInputBinding layoutTaskTaoFindInputBinding = binding.linStep1ByInput.layoutFindInput;
                // The typed answer is not trimmed, so "abc " does not match the answer "abc".
                String content = layoutTaskTaoFindInputBinding.etInputFind.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Util.displayToastShort(getApplicationContext(), "请先输入答案");
                    return;
                }
                // Exact, case-sensitive match. If the task has no answer, equals(null) is false
                // and every input is marked wrong.
                if (content.equals(viewModel.getTaskData().getAnswer())) {
                    layoutTaskTaoFindInputBinding.ivResult.setImageResource(R.drawable.answer_right);
                    layoutTaskTaoFindInputBinding.tvWarnFind.setVisibility(View.INVISIBLE);
                    viewModel.setFindInputRight(true);

                } else {
                    layoutTaskTaoFindInputBinding.ivResult.setImageResource(R.drawable.answer_error);
                    layoutTaskTaoFindInputBinding.tvWarnFind.setVisibility(View.VISIBLE);
                    viewModel.setFindInputRight(false);
                }
                layoutTaskTaoFindInputBinding.ivResult.setVisibility(View.VISIBLE);
            }
        });
    }

    // 去app客户端

    @OnClick(R.id.btn_goapp)
    public void goAPPClientClick(View view) {
        // Starts the shopping client for this task through TaskDataUtil, which also handles the
        // toast.
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    // 去聊天
    @OnClick(R.id.btn_goconnect)
    public void goConnectActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // The sender id is stored as a string in account data and is parsed to int for the chat
        // screen. The receiver id comes from the task's seller.
        intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }


    private void setListener() {

        // Only afterTextChanged is used: it shows the clear button when the field has text and
        // hides it when it is empty.
        binding.linStep1ByUpload.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE, so the layout keeps the button's space and does not
                // shift.
                if (editable.length() == 0) {
                    binding.linStep1ByUpload.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.linStep1ByUpload.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    // 清空核对输入框
    @OnClick(R.id.btn_check_clear)
    public void clearCheckLayoutClick(View view) {
        // Clears only the two texts. checkResult keeps its last value, so an earlier check still
        // counts at submission.
        binding.linStep1ByUpload.linCheckview.etCheck.setText("");
        binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("");
    }

    // 打开核对操作示例
    @OnClick(R.id.btn_action_example)
    public void goCheckExpActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        // Task types that pass isCheckLinkUrl get one example page; all others get the alternative
        // page.
        intent.putExtra("url", TaskDataUtil.isCheckLinkUrl(viewModel.getTaskData().getTask_type()) ? "https://m.tasks.example/inspage!apptips.htm?keyword=example_tb_hd" : "https://m.tasks.example/inspage!apptips.htm?keyword=example_jd_hd");
        startActivity(intent);
    }

    // 核对链接
    private void checkTbGoodsIdByTaokouling(final String responeGoodsID, String checkURL) {
        // Sends the entered address to the link-resolving request. The result is judged only by
        // whether the raw response text contains the goods id.
        OkHttpNetManager.getInstance().requestTaoKouLing2Link(checkURL, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network failure only the message changes; checkResult keeps its previous
                // value.
                binding.linStep1ByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");

            }

            @Override
            public void onResponse(String response) {
                // This is a plain substring test on the whole response, so the goods id "123"
                // would also match a response containing "91234".
                if (response.contains(responeGoodsID)) {
                    binding.linStep1ByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                    binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                    checkResult = 0;
                    isChecked = true;
                } else {
                    binding.linStep1ByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                    // A reply that contains the success marker but not the id reads as "may be
                    // wrong"; any other reply reads as "check failed". Both cases set checkResult
                    // to 1.
                    if (!TextUtils.isEmpty(response) && response.contains("\"ret\":\"调用成功\"")) {
                        binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                    } else {
                        binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                    }
                    checkResult = 1;
                    isChecked = true;
                }
            }
        });
    }

    // 核对商品链接
    @OnClick(R.id.btn_check_goodslink)
    public void checkGoodsIDClick(View view) {
        // The goods id comes from the loaded task. Both it and the entered address must be
        // non-empty before a request is sent.
        String checkID = viewModel.getTaskData().getGoodsid();
        String checkURL = binding.linStep1ByUpload.linCheckview.etCheck.getText().toString().trim();
        if (TextUtils.isEmpty(checkURL)) {
            Util.displayToastShort(getApplicationContext(), "请输入商品地址再进行核对");
            return;
        }
        if (TextUtils.isEmpty(checkID)) {
            Util.displayToastShort(getApplicationContext(), "无法核对~");
            return;
        }
        // The keyboard is hidden only when some view has focus, since its window token is needed
        // for the call.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The result line is shown in red with a waiting message before the asynchronous check;
        // the callback then overwrites it.
        binding.linStep1ByUpload.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
        binding.linStep1ByUpload.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
        binding.linStep1ByUpload.linCheckview.tvCheckresult.setText("正在核对，请稍等~");
        checkTbGoodsIdByTaokouling(checkID, checkURL);
    }

    // 请求网址  任务示例
    @OnClick({R.id.tv_example1, R.id.tv_example2})
    public void goExampleActivityClick(View view) {
        // Starts at 1, so any view id other than the two listed opens the first example.
        int exampleIndex = 1;
        switch (view.getId()) {
            case R.id.tv_example1:
                exampleIndex = 1;
                break;

            case R.id.tv_example2:
                exampleIndex = 2;
                break;
        }
        // The URL depends on platform, task type, example number and whether the screen is in
        // screenshot mode.
        String url = TaskDataUtil.getExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, exampleIndex, viewModel.getIsScreenShotMode());
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    // 群上传
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View view) {
        // Both batch buttons refuse until the upload token is available.
        if (TextUtils.isEmpty(upTokenHelper.getUpToken())) {
            Util.displayToastShort(getApplicationContext(), "请稍等。。");
            return;
        }
        // 群点击进来的，判断下先
        int uploadNum = 0;
        // The number of cells in the chosen step caps how many photos can be picked at once.
        if (view.getId() == R.id.btn_step1uploadall) {
            uploadNum = idStep1Array.length;
        } else {
            uploadNum = idStep2Array.length;
        }
        // The button id goes with the pick. uploadAllImg later compares the id it receives with
        // btn_step1uploadall to choose which id array the images fill.
        UploadUtil.pickPhoto(this, view.getId(), uploadNum);
    }

    // 跳转大图
    @OnClick(R.id.iv_product)
    public void loadProductBigPicClick(View view) {
        // ViewPagerActivity takes three extras here and in every other preview on this screen: an
        // ImgData map keyed by position, the id of the view to open on, and the URL array.
        HashMap<Integer, ImgData> mImgLists = new HashMap<Integer, ImgData>();
        String[] urls = new String[]{viewModel.getTaskData().getPic()};
        mImgLists.put(0, new ImgData(view.getId(), "商品图片", "操作任务"));
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", mImgLists);
        intent.putExtra("currentPositionId", view.getId());
        intent.putExtra("urls", urls);
        startActivity(intent);
    }

    // 对话框显示  其他问题


    @OnClick(R.id.btn_commit_help)
    public void showCommitHelpDialogBtnClick(View view) {

        MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                }).build();

        dialog.show();
    }


    // 图片加载
    private void loadPic() {
        // The seller's remark images arrive as one comma-separated string of URLs. When it is
        // empty, the whole block is hidden.
        String requirePicString = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(requirePicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<Integer, ImgData>();
            // For example, "a.jpg,b.jpg,c.jpg,d.jpg" splits into four URLs, but only the first
            // three get image views.
            final String[] requirePicStrings = requirePicString.split(",");
            // One listener is shared by all three views. It passes every split URL, while the map
            // holds entries only for the views that were filled.
            View.OnClickListener requirePicClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", view.getId());
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] requirePicViews = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int pics = requirePicStrings.length;
            // Caps the count at the three available views.
            int maxPics = pics > 3 ? 3 : pics;

            for (int i = 0; i < maxPics; i++) {
                requirePicViews[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(requirePicViews[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], requirePicViews[i], ImageLoadOptions.LOADING_OPTIONS);
                requirePicViews[i].setOnClickListener(requirePicClickListener);
            }

        }
        // The keyword button is hidden for PC tasks and shown for all others.
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }
        // Falls back to a default icon when there is no product picture URL.
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // Uses the taskType field, which by now holds the server's value.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the image-selection broadcast is handled here; everything else goes to the base
        // class.
        if (intent.getAction().equals("com.pelvavia.hmk.image_selected")) {
            ArrayList<ImageData> images = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (images != null) {
                for (ImageData image : images) {
                    // If any chosen image fails the time check, the whole batch is dropped and
                    // nothing is uploaded.
                    if (TaskDataUtil.isImageOverTime(image.getPath(), 1, viewModel.getTaskData().getId(), isflow)) {
                        return;
                    }
                }
                // A missing viewid gives 0. Since 0 is not btn_step1uploadall, uploadAllImg would
                // then use the step-2 ids.
                int position = intent.getIntExtra("viewid", 0);
                uploadAllImg(position, images);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles the back and chat buttons; this override adds only the upload
        // cells.
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            // Each cell's own view id becomes the request code, which comes back in
            // onActivityResult to name the target cell.
            if (!TextUtils.isEmpty(upTokenHelper.getUpToken())) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {

        // A preview opens only once the cell has an uploaded httpPath. The method returns true in
        // every case, so a long press never also fires a click.
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{httpPath});
                    HashMap<Integer, ImgData> imgs = new HashMap<Integer, ImgData>();
                    imgs.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", imgs);
                    startActivity(intent);
                }

            }

        }
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {


        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            String imgPath = null;
            try {
                // Resolving the path can throw. Any exception in this block ends with a retry
                // toast and no upload.
                imgPath = Util.getFilePathByUri(getContentResolver(), uri);
                // Images that fail the time check are not uploaded; the check uses taskID, which
                // matches the view model's id once the task has loaded.
                if (TaskDataUtil.isImageOverTime(imgPath, 1, taskID, isflow)) {
                    return;
                }
                // The request code (the cell id) goes to both the upload and its observer, tying
                // the result to that cell.
                RxQiniu.createUploadQiniuObservable(imgPath, requestCode, viewModel.getTaskData().getId(), upTokenHelper).subscribe(RxQiniu.createRxQiniuObserver(TaskTaoCollectionNewActivity.this, requestCode));
            } catch (Exception e) {
                e.printStackTrace();
                Util.displayToastShort(getApplicationContext(), "请重试~");
                return;
            }
        }
    }


    public void uploadAllImg(int uploadAllID, ArrayList<ImageData> images) {
        if (images != null) {
            // Chooses the target ids by button id and boxes them as Integer[] for the batch
            // upload.
            Integer[] ids = uploadAllID == R.id.btn_step1uploadall ? ArrayUtil.arrayToObject(idStep1Array) : ArrayUtil.arrayToObject(idStep2Array);
            RxQiniu.createUploadQiniuObservable(ids, images, viewModel.getTaskData().getId(), upTokenHelper).subscribe(RxQiniu.createRxQiniuObserver(TaskTaoCollectionNewActivity.this, ids));
        }
    }


    @Override
    public void onBackPressed() {
        // Asks for confirmation with a custom layout, because leaving discards uploaded
        // screenshots.
        LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) textEntryView.findViewById(R.id.msg);
        msgView.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        TextView titleView = (TextView) textEntryView.findViewById(R.id.text);
        titleView.setText("");
        final AlertDialog alert = new AlertDialog.Builder(this)
                .create();
        View.OnClickListener alertClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirm button closes the screen; any other button only closes the dialog.
                if (v.getId() == R.id.btn_enter) {
                    finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button) textEntryView.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(alertClickListener);
        Button cancelBtn = (Button) textEntryView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(alertClickListener);
        // Zero spacing lets the custom view fill the dialog edge to edge.
        alert.setView(textEntryView, 0, 0, 0, 0);
        alert.show();
    }


    // 获取截图的图片列表
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> mAddImgDatas = new ArrayList<>();
        // Step-1 cells are added first and only in screenshot mode, in idStep1Array order,
        // followed by step-2 cells. An entry is null when its cell has no image data.
        if (viewModel.getIsScreenShotMode()) {
            for (int i = 0; i < idStep1Array.length; i++) {
                UpLoadImageView imageView = (UpLoadImageView) binding.linStep1ByUpload.gridLayoutStep1.findViewById(idStep1Array[i]);
                mAddImgDatas.add(imageView.getImageData());
            }
        }
        if (idStep2Array != null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView imageView = (UpLoadImageView) binding.linAttachtask.gridLayoutStep2.findViewById(idStep2Array[i]);
                mAddImgDatas.add(imageView.getImageData());
            }
        }
        return mAddImgDatas;
    }


    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View view) {
        // Screenshot mode submits URLs; the else branch handles input mode, where keyword and
        // answer checks replace the step-1 screenshots.
        if (viewModel.getIsScreenShotMode()) {
            // 检查截图是否上传完成
            ArrayList<ImageData> mAddImgDatas = getImgLists();
            // Each entry must have image data, a local path and an uploaded URL, checked in that
            // order. The first failure stops submission with its own toast.
            for (int i = 0; i < mAddImgDatas.size(); i++) {
                ImageData imageData = mAddImgDatas.get(i);
                if (imageData == null) {
                    Util.displayToastShort(getBaseContext(), "请先上传截图");
                    return;
                } else if (imageData.getPath() == null) {
                    Util.displayToastShort(getBaseContext(), "请先上传截图");
                    return;
                } else if (imageData.getHttpPath() == null) {
                    Util.displayToastShort(getBaseContext(), "请等待截图上传完成后再提交任务");
                    return;
                }
            }
            // Entries 1 and 2 are taken as the head and tail screenshots. For example, times of
            // 1,000,000 and 1,090,000 ms give a 90,000 ms gap, which is rejected; a 130,000 ms gap
            // passes. Math.abs makes the order of the two irrelevant.
            long semicolonTime = mAddImgDatas.get(2).getCreateTime();
            long colonTime = mAddImgDatas.get(1).getCreateTime();
            long interval = Math.abs((semicolonTime - colonTime));
            if (interval >= 0L && interval < 120000L) {
                Util.displayToastLong(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
                return;
            }
            int moudel = viewModel.getTaskData().getType();
            // The first three URLs go into imageParams1 as "u0,u1,u2".
            imageParams1 = String.format("%s,%s,%s", mAddImgDatas.get(0).getHttpPath(), mAddImgDatas.get(1).getHttpPath(), mAddImgDatas.get(2).getHttpPath());
            // Only for type 4, the entries from index 3 onward are joined without a trailing
            // comma. For example, five entries give "u3,u4".
            if (moudel == 4) {
                imageParams2 = "";
                for (int i = 3; i < mAddImgDatas.size(); i++) {
                    if (i != mAddImgDatas.size() - 1) {
                        imageParams2 = imageParams2 + mAddImgDatas.get(i).getHttpPath() + ",";
                    } else {
                        imageParams2 = imageParams2 + mAddImgDatas.get(i).getHttpPath();
                    }

                }
            }
            // Only task types that pass isCheckLinkUrl need the link check; other types submit at
            // once.
            if (TaskDataUtil.isCheckLinkUrl(taskType)) {
                // checkResult 1 gets the "may be wrong" text, and any other non-zero value gets
                // the "not yet checked" text.
                if (checkResult != 0) {
                    String attention = "";
                    if (checkResult == 1) {
                        attention = "检测到核对商品链接可能不正确或者核对不成功，确认提交任务吗？";
                    } else {
                        attention = "检测到你尚未核对商品链接是否正确，确认直接提交任务吗？";
                    }
                    // The positive button submits anyway, while the neutral button only closes the
                    // dialog so the user can run the check.
                    MaterialDialog dialog = new MaterialDialog.Builder(this)
                            .canceledOnTouchOutside(true)
                            .cancelable(true)
                            .buttonsGravity(GravityEnum.CENTER)
                            .title("提示")
                            .content(attention)
                            .positiveColor(getResources().getColor(R.color.orange_normal))
                            .positiveText("直接提交任务")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    requestOrderbuy();
                                }
                            })
                            .neutralColor(getResources().getColor(R.color.orange_normal))
                            .neutralText("先去核对链接")
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .build();

                    dialog.show();
                } else {
                    requestOrderbuy();
                }
            } else {
                requestOrderbuy();
            }

        } else {
            // 输入式逻辑
            String inputKeyowrd = binding.linStep1ByInput.layoutKeywordInput.tvInputKeyword.getText().toString();
            if (TextUtils.isEmpty(inputKeyowrd)) {
                Util.displayToastShort(getApplicationContext(), "请先核对进店关键词链接");
                return;
            }
            String inputAnswer = binding.linStep1ByInput.layoutFindInput.etInputFind.getText().toString();
            if (TextUtils.isEmpty(inputAnswer)) {
                Util.displayToastShort(getApplicationContext(), "请先输入答案");
                return;
            }
            // The answer must have been verified correct. A wrong keyword is not blocking; it only
            // leads to the warning dialog below.
            if (!viewModel.isFindInputRight()) {
                Util.displayToastShort(getApplicationContext(), "答案错误，请重新输入后验证");
                return;
            }
            ArrayList<ImageData> mAddImgDatas = getImgLists();
            // 检查截图是否上传完成
            if (viewModel.getTaskData().getType() == 4){
                for (int i = 0; i < mAddImgDatas.size(); i++) {
                    ImageData imageData = mAddImgDatas.get(i);
                    if (imageData == null) {
                        Util.displayToastShort(getBaseContext(), "请先上传截图");
                        return;
                    } else if (imageData.getPath() == null) {
                        Util.displayToastShort(getBaseContext(), "请先上传截图");
                        return;
                    } else if (imageData.getHttpPath() == null) {
                        Util.displayToastShort(getBaseContext(), "请等待截图上传完成后再提交任务");
                        return;
                    }
                }
                imageParams2 = "";
                for (int i = 0; i < mAddImgDatas.size(); i++) {
                    if (i != mAddImgDatas.size() - 1) {
                        imageParams2 = imageParams2 + mAddImgDatas.get(i).getHttpPath() + ",";
                    } else {
                        imageParams2 = imageParams2 + mAddImgDatas.get(i).getHttpPath();
                    }

                }
            }

            // In input mode, the pasted keyword link text takes the place of the screenshot URLs.
            imageParams1 = inputKeyowrd;
            if (!viewModel.isKeywordInputRight()) {
                // Confirming submits even though the keyword did not match.
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .title("温馨提示：")
                        .content("请使用商家提供的关键词搜索商品，如不按要求做任务，平台会做出相应处罚哦，确认要继续提交任务吗？")
                        .positiveText("提交任务")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestOrderbuy();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dismissDialog();
                            }
                        })
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .show();
            } else {
                requestOrderbuy();
            }

        }
    }


    // 核对完成后提交任务

    private void requestOrderbuy() {

        // The progress dialog is dismissed in both callbacks.
        showDialog();
        // Sends taskID, isflow, both parameter strings and checkResult. In input mode checkResult
        // stays 2 unless a link check was run.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, null, null, null, null, checkResult, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                // A response that cannot be parsed shows a retry message and keeps the screen open.
                BaseResult result = null;
                try {
                    result = JSON.parseObject(response, BaseResult.class);
                } catch (Exception e) {
                    result = null;
                }
                if (result == null) {
                    Util.displayToastShort(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    // 移除该任务在本地保存的记录
                    if (HmkApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow)) {
                        HmkApplication.getInstance().removeAccountData(String.valueOf(taskID) + isflow);
                    }
                    // Broadcasts the status change with the task id and isflow so other screens
                    // can update before this one closes.
                    Intent eventIntent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    eventIntent.putExtra("status", 4);
                    eventIntent.putExtra("isflow", isflow);
                    eventIntent.putExtra("id", taskID);
                    sendBroadcast(eventIntent);
                    Util.displayToastShort(getBaseContext(), result.getMsg());
                    finish();
                } else {

                    // A server-side failure is reported and the screen stays open, so the user can
                    // try again.
                    onHttpError(result);
                }
            }
        });
    }

    private void initUpLoadView() {

        // Cell size is (screen width − 30dp) / columns of the step-1 grid; both grids use this
        // size. For example, 1080 px wide with 30dp = 90 px and 3 columns gives 330 px.
        int containSize = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.linStep1ByUpload.gridLayoutStep1.getColumnCount();
        if (viewModel.getIsScreenShotMode()) {
            String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_step1);
            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linStep1ByUpload.gridLayoutStep1, containSize, idStep1Array, titleStep1Array);
        }
        if (viewModel.getAttachTaskVisibility() == View.VISIBLE) {
            // If none of the three flags is set, all three are switched on. This changes the
            // shared task data, so later reads see 1 for each.
            if (viewModel.getTaskData().getIs_fav_goods() == 0 && viewModel.getTaskData().getIs_fav_cart() == 0 && viewModel.getTaskData().getIs_fav_shop() == 0) {
                viewModel.getTaskData().setIs_fav_goods(1);
                viewModel.getTaskData().setIs_fav_cart(1);
                viewModel.getTaskData().setIs_fav_shop(1);
            }
            // Starts empty and appends the goods, cart and shop groups in that fixed order. For
            // example, with goods and shop on, the goods ids come first, then the shop ids.
            idStep2Array = new int[0];
            titleStep2Array = new String[0];
            if (viewModel.getTaskData().getIs_fav_goods() == 1) {
                int[] idStep2ArrayTmpGoods = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayTmpGoods = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayTmpGoods);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayTmpGoods);
            }
            if (viewModel.getTaskData().getIs_fav_cart() == 1) {
                int[] idStep2ArrayTmpCart = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayTmpCart = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayTmpCart);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayTmpCart);
            }
            if (viewModel.getTaskData().getIs_fav_shop() == 1) {
                int[] idStep2ArrayTmpShop = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayTmpShop = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayTmpShop);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayTmpShop);
            }

            // 步骤2布局填充
            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.linAttachtask.gridLayoutStep2, containSize, idStep2Array, titleStep2Array);
            // The batch button label shows how many step-2 images one upload will fill.
            binding.linAttachtask.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        }

    }
}
