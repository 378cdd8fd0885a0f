/*
 * Shows the details of one task. The task id and type come from the launching intent and set the
 * title, and getTaskinfo then fetches the order data behind a progress dialog. On success it fills
 * the shared view model with the task, keyword, companion products, image-text data and SKU data,
 * and then loadPic sets the images and visibilities. On any failure, or if the task object is
 * missing, the screen closes. The click handlers read the task from the view model, so they assume
 * a successful load has already filled it.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AddData;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.databinding.ActivityTaskInfoBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.TaskTaoBaseViewModel;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class TaskInfoActivity extends BaseActivity {

    /**
     * Holds the fetched data; the layout reads it through the binding, and loadPic and the click
     * handlers read it directly.
     */
    TaskTaoBaseViewModel viewModel;
    ActivityTaskInfoBinding binding;
    /**
     * Starts as the intent extra and is overwritten with the server's id after a successful load,
     * so the chat screen gets the server value.
     */
    long taskID;
    int taskType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info);
        View view = binding.getRoot();
        // Binds the @OnClick-annotated methods below to their views in the inflated layout, so it
        // must run after setContentView.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) view.findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) view.findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();
        // Attached before any data arrives; the view model is filled later by the network
        // callback.
        binding.setViewModel(viewModel);

        // Both extras default to 0 when absent, and the request is still sent with those values.
        taskID = getIntent().getLongExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        // The title is the task type's label followed by "详情" (details).
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(taskType) + "详情");
        getTaskinfo();
    }

    private void getTaskinfo() {
        // The dialog stays up until one of the two callbacks dismisses it.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                // With no data to show, the screen closes after the base class reports the
                // exception.
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    TaskData taskData = result.getOrderbuy();
                    // A success flag alone is not enough: without the orderbuy object, the user
                    // sees a retry toast and the screen closes.
                    if (taskData == null) {
                        Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    // The view model is filled before loadPic, which reads the task, keyword and
                    // companion-product data from it.
                    viewModel.setTaskData(taskData);
                    KeywordData keyword = result.getOrderbuy_keyword();
                    viewModel.setKeywordData(keyword);
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    viewModel.setTuwenData(result.getOrderselllist_tw());
                    viewModel.setSkuDatas(result.getSku());
                    // Replaces the intent values with the server's, so the type icon and the chat
                    // intent use what was actually loaded.
                    taskID = taskData.getId();
                    taskType = taskData.getTask_type();
                    loadPic();
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    //加载图片
    private void loadPic() {

        // remark_img holds image URLs separated by commas; empty or null hides the whole
        // seller-picture row.
        String imgs_str = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(imgs_str)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // For example, "a,b,c,d" gives four URLs, and all four are passed to the viewer,
            // though only three are shown here.
            final String[] requirePicStrings = imgs_str.split(","); //保存数组
            // One listener serves every slot; the viewer receives the full URL array, the slot map
            // and the tapped view's id to pick its start position.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", view.getId());
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };
            int length = requirePicStrings.length;
            ImageView[] ivPics = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            // There are only three image views, so five URLs give length 3 and the rest are not
            // displayed here.
            if (length > 3)
                length = 3;
            for (int i = 0; i < length; i++) {
                ivPics[i].setVisibility(View.VISIBLE);
                // The map is keyed by slot index 0..2 and records the view id, a label "图片n"
                // (picture n) and the group "商家备注" (seller remark).
                mRequirePicsMap.put(i, new ImgData(ivPics[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], ivPics[i], ImageLoadOptions.LOADING_OPTIONS);
                ivPics[i].setOnClickListener(clickListener);
            }
        }

        // The keyword button is hidden when there is no keyword or the task type counts as a PC
        // task.
        if (TextUtils.isEmpty(viewModel.getKeywordData().getKeyword()) || TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        // A missing picture URL falls back to the default file icon.
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // Items 0 and 1 of the companion list feed slots 1 and 2; each loads only when the view
        // model reports its slot visible.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(0)).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(1)).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        // Uses taskType as updated from the response.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    /**
     * One handler serves the three product images; any id other than the first two is treated as
     * the second companion product.
     */
    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View view) {

        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        HashMap<Integer, ImgData> mProductBigPic = new HashMap<>();
        String url;
        if (view.getId() == R.id.iv_product) {
            url = viewModel.getTaskData().getPic();
            // Each branch builds a one-entry map at key 0 and a one-element URL array, so the
            // viewer shows a single image.
            mProductBigPic.put(0, new ImgData(view.getId(), "商品图片", "操作任务"));
        } else if (view.getId() == R.id.iv_com1product) {
            url = ((AddData) viewModel.getmAddDatas().get(0)).getPic();
            mProductBigPic.put(0, new ImgData(view.getId(), "附加商品图片1", "操作任务"));
        } else {
            url = ((AddData) viewModel.getmAddDatas().get(1)).getPic();
            mProductBigPic.put(0, new ImgData(view.getId(), "附加商品图片2", "操作任务"));
        }
        intent.putExtra("imgdatas", mProductBigPic);
        intent.putExtra("currentPositionId", view.getId());
        intent.putExtra("urls", new String[]{url});
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_go_app)
    public void goAPPClientClick(View view) {
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }


    @OnClick(R.id.imb_goto_connect)
    public void goConnectActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // The sender id is parsed from the stored account string; a null or non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
        // The receiver is the task's seller, and the conversation is keyed by the task id and
        // type.
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

}
