/*
 * Shows the details of one task, opened with "taskID" and "taskType" extras. onCreate wires the
 * header buttons and a data-bound TaskTaoBaseViewModel, then getTaskinfo fetches the order over
 * the network. On success the view model is filled and loadPic loads the remark, product and
 * extra-product images into the bound layout. The annotated click handlers open images full screen
 * in ViewPagerActivity or start a chat; both read task data from the view model, so they rely on a
 * completed fetch. A failed fetch closes the screen.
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
import com.pelvavia.hmk.databinding.ActivityTaskInfoPayBackBinding;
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

public class TaskInfoPayBackActivity extends BaseActivity {
	
	/**
	 * Both start from the intent extras (0 when absent) and are replaced by the server's values
	 * once the fetch succeeds; loadPic and the chat handler read the replaced values.
	 */
	long taskID;
	int taskType;
	
	TaskTaoBaseViewModel viewModel; 
	ActivityTaskInfoPayBackBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info_pay_back);
		View root = binding.getRoot();
		// Hooks the @OnClick methods below to their views, so it has to run after the layout is
		// set.
		ViewUtils.inject(this);

		mBackButton = (ImageButton)root.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton)root.findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button)root.findViewById(R.id.tv_title);
		
		viewModel = new TaskTaoBaseViewModel();
		binding.setViewModel(viewModel);
		
		// 获取任务id
		Intent intent = getIntent();
		taskID = intent.getLongExtra("taskID", 0);
		taskType = intent.getIntExtra("taskType", 0);
		mTitleButton.setText(TaskDataUtil.getTaskTypeString(taskType) + "详情");
		
		getTaskinfo();
	}
	
	private void getTaskinfo() {
		
		// The dialog stays up until one of the two callbacks dismisses it.
		showDialog("获取信息中...", "");
		OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType,
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
						// A network error closes the screen instead of leaving an empty detail
						// page.
						finish();
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						OrderbuyInfoResult infoResult = JSON.parseObject(response,
								OrderbuyInfoResult.class);
						if (infoResult.isSuccess()) {
							TaskData taskData = infoResult.getOrderbuy();
							// A successful result without an order body is treated as a failure: a
							// toast, then the screen closes.
							if (taskData == null) {
								Util.displayToastShort(getBaseContext(), "获取任务详情失败，请重试");
								finish();
								return;
							}
							
							viewModel.setTaskData(taskData);
							KeywordData keywordData = infoResult.getOrderbuy_keyword();
							viewModel.setKeywordData(keywordData);
							
							viewModel.setmAddDatas(infoResult.getOrderselllist_com());
							viewModel.setTuwenData(infoResult.getOrderselllist_tw());
							
							// Server values override the intent's, so a missing extra (0) is
							// corrected before loadPic picks the type icon and before a chat is
							// started.
							taskID = taskData.getId();
							taskType = taskData.getTask_type();
							
							// Must follow setTaskData, because loadPic reads the task data back
							// from the view model.
							loadPic();
						} else {
							// A failed result reports the server error and closes the screen.
							onHttpError(infoResult);
							finish();
						}
					}
	
				});
	}
	
	/**
	 * Shows at most three seller remark images from the comma-separated remark_img string. For
	 * example "a,b,c,d" splits into four URLs, picCount becomes 3, three image views show, yet the
	 * viewer still receives all four URLs. An empty or null string hides the whole remark row.
	 */
	private void loadPic() {
		String taskImgs = viewModel.getTaskData().getRemark_img();
		if (TextUtils.isEmpty(taskImgs)) {
			binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
		} else {
			binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
			// Keyed by position 0 to picCount-1; each entry carries its image view's id, the same
			// id sent as currentPositionId when that image is tapped.
			final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<Integer, ImgData>();
			final String[] requirePicStrings = taskImgs.split(",");
			// One listener serves all three views and tells them apart only by the tapped view's
			// id.
			View.OnClickListener picClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
					intent.putExtra("imgdatas", mRequirePicsMap);
					intent.putExtra("currentPositionId", v.getId());
					intent.putExtra("urls", requirePicStrings);
					startActivity(intent);
				}
			};
			
			ImageView[] imgViews = new ImageView[]{
					binding.layoutSellerrequireinfo.ivRequire1,
					binding.layoutSellerrequireinfo.ivRequire2,
					binding.layoutSellerrequireinfo.ivRequire3
					};
			
			// Caps the count at the three image views so the loop never indexes past imgViews.
			int picCount = 3;
			if (requirePicStrings.length <= picCount) {
				picCount = requirePicStrings.length;
			}
			for (int i = 0; i < picCount; i++) {
				imgViews[i].setVisibility(View.VISIBLE);
				mRequirePicsMap.put(i, new ImgData(imgViews[i].getId() ,"图片" + (i+1), "商家备注"));
				ImageLoader.getInstance().displayImage(requirePicStrings[i], imgViews[i], ImageLoadOptions.LOADING_OPTIONS);
				imgViews[i].setOnClickListener(picClickListener);
			}
		}
		
		//加载商品图
		if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null)
			ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(),
					binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
		else
			binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);

		// Extra product images load only when the view model marks the matching row visible; each
		// then reads index 0 or 1 of the extra-product list.
		if (viewModel.getComShop1Visibility() == View.VISIBLE)
			ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), 
					binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
		if (viewModel.getComShop2Visibility() == View.VISIBLE)
			ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(),
					binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
		
		// Uses taskType as replaced from the server response.
		binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
	}
	
	/**
	 * Opens one product image full screen with a single-entry map at key 0 tagged with the tapped
	 * view's id. Any view other than the main product and the first extra product falls to the
	 * else branch and shows the second extra product.
	 */
	@OnClick(value = {R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
	public void loadProductBigPicClick(View v) {
		String bigImageUrl;
		final HashMap<Integer, ImgData> imgdatas = new HashMap<Integer, ImgData>();
		if (v.getId() == R.id.iv_product) {
			bigImageUrl = viewModel.getTaskData().getPic();
			imgdatas.put(0, new ImgData(v.getId() ,"商品图片", "操作任务"));
		} else if (v.getId() == R.id.iv_com1product) {
			bigImageUrl = viewModel.getmAddDatas().get(0).getPic();
			imgdatas.put(0, new ImgData(v.getId() ,"附加商品图片1", "操作任务"));
		} else {
			bigImageUrl = viewModel.getmAddDatas().get(1).getPic();
			imgdatas.put(0, new ImgData(v.getId() ,"附加商品图片2", "操作任务"));
		}
		Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
		intent.putExtra("imgdatas", imgdatas);
		intent.putExtra("currentPositionId", v.getId());
		intent.putExtra("urls", new String[] {bigImageUrl});
		startActivity(intent);
	}
	
	/**
	 * Starts a chat about this task: taskID goes as "bid", the logged-in user id from account data
	 * as sender and the task's seller as receiver. Integer.parseInt throws if the stored user id
	 * is missing or not a number.
	 */
	@OnClick(value = {R.id.lin_available_chat})
	public void goConnectActivityClick(View v) {
		// 去往聊天界面
		Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
		intent.putExtra("bid", taskID);
		intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
		intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
		intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
		startActivity(intent);
	}


}
