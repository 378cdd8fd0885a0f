/*
 * Shows the details of one task through the same steps as the general task detail screen, but
 * binds a different layout. The id and type from the intent drive a single order-info request. A
 * successful response fills the view model with the task, keyword, companion and image-text data,
 * and loadPic then sets the seller pictures, keyword button, product image and type icon. Failure,
 * or a response without a task object, closes the screen. Only the main product image opens the
 * full-screen viewer.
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
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.data.KeywordData;
import com.pelvavia.hmk.data.OrderbuyInfoResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.databinding.ActivityTaskInfoCollectionBinding;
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

/**
 * 商品收藏任务详情页面
 */

public class TaskInfoCollectionActivity extends BaseActivity {

    TaskTaoBaseViewModel viewModel;
    ActivityTaskInfoCollectionBinding binding;
    /**
     * Begins as the intent extra and is replaced by the loaded task's id, which is then sent to
     * the chat screen.
     */
    long taskID;
    int taskType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info_collection);
        View view = binding.getRoot();
        // Wires the @OnClick methods below; it relies on the content view already being set by the
        // binding.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) view.findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) view.findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();
        // Bound while still empty; the network callback fills the view model later.
        binding.setViewModel(viewModel);

        // Missing extras default to 0, and the request is made with those values anyway.
        taskID = getIntent().getLongExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(taskType)+"详情");
        getTaskinfo();
    }

    private void getTaskinfo() {
        // Dismissed in both callbacks before anything else runs.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                // Nothing can be shown without data, so the screen closes once the base class has
                // reported the error.
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    TaskData taskData = result.getOrderbuy();
                    // The server can report success yet omit the task object; that case shows a
                    // retry toast and closes the screen.
                    if (taskData == null) {
                        Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    viewModel.setTaskData(taskData);
                    KeywordData keyword = result.getOrderbuy_keyword();
                    viewModel.setTaskData(taskData);
                    viewModel.setKeywordData(keyword);
                    // Companion and image-text data are stored for the layout, but this screen
                    // loads no companion images in code.
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    viewModel.setTuwenData(result.getOrderselllist_tw());
                    // Switches to the server's id and type so the icon and the chat intent match
                    // the loaded task.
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

        // A comma-separated URL list; null or empty hides the seller-picture row.
        String imgs_str = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(imgs_str)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // Every split URL goes to the viewer, even those beyond the three slots shown here.
            final String[] requirePicStrings = imgs_str.split(","); //保存数组
            // Shared by all slots; the tapped view's id tells the viewer which entry to open
            // first.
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
            // Caps the loop at the three available views, so seven URLs still fill only slots 0 to
            // 2.
            if (length > 3)
                length = 3;
            for (int i = 0; i < length; i++) {
                ivPics[i].setVisibility(View.VISIBLE);
                // Key i pairs slot i's view id with the label "图片i+1" and the group "商家备注".
                mRequirePicsMap.put(i, new ImgData(ivPics[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], ivPics[i], ImageLoadOptions.LOADING_OPTIONS);
                ivPics[i].setOnClickListener(clickListener);
            }
        }

        // The keyword button is hidden for an empty keyword or a PC task type.
        if (TextUtils.isEmpty(viewModel.getKeywordData().getKeyword()) || TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        }else{
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        // Uses the default file icon when the task has no picture URL.
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // The icon comes from taskType as updated by the response.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    @OnClick(R.id.iv_product)
    public void loadProductBigPicClick(View view) {

        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        HashMap<Integer, ImgData> mProductBigPic = new HashMap<>();
        String url;
        // A single URL with a one-entry map at key 0, so the viewer opens on that image alone.
        url = viewModel.getTaskData().getPic();
        mProductBigPic.put(0, new ImgData(view.getId(), "商品图片", "操作任务"));
        intent.putExtra("imgdatas", mProductBigPic);
        intent.putExtra("currentPositionId", view.getId());
        intent.putExtra("urls", new String[]{url});
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_go_app)
    public void goAPPClientClick(View view) {
        // Starts the client app through the utility using the loaded task.
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }


    @OnClick(R.id.imb_goto_connect)
    public void goConnectActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // The stored user id is parsed as an int; a null or non-numeric value throws
        // NumberFormatException before the screen opens.
        intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
        // The recipient is the task's seller.
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

}
