/*
 * Builds the rows of a buyer-picking list for one task type and appends one extra row after the
 * data. Position 0 reads "全部任务". The rows after it show the buyer's name, followed by either
 * remaining month/week/day counts, nothing, or a bracketed status. The appended last row shows the
 * requirement text that getTaskTypeMessageString gives for the task type.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.utils.TaskDataUtil;

/**
 * 选择任务买手对话框
 */
public class PickBuyerAdapter extends XwcBaseAdapter<BuyerData> {
	/**
	 * Fixed at construction; decides the flow versus non-flow display and the text of the trailing
	 * message row.
	 */
	int mTaskType;

	public PickBuyerAdapter(Context context, int taskType) {
		super(context);
		mTaskType = taskType;
	}

	private static class ViewHolder {
		private TextView mBuyerDteailView;
		private ImageView mIconView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The last position has no backing item because getCount adds one, so getItem is never
		// called for it.
		if (position != getCount() - 1) {
			// Message rows are inflated untagged, so a recycled message row reaches this branch
			// and is replaced instead of being cast to ViewHolder.
			if (convertView == null || convertView.getTag() == null) {
				convertView = mLayoutInflater.inflate(R.layout.listview_item_pickbuyerlist, null);
				holder = new ViewHolder();
				holder.mBuyerDteailView = (TextView) convertView.findViewById(R.id.tv_buyer_detail);
				holder.mIconView = (ImageView) convertView.findViewById(R.id.iv_icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final BuyerData bData = (BuyerData) getItem(position);
			if (bData.getType() == 1) {
				holder.mIconView.setImageResource(R.drawable.rwgl_wangwang);
			} else {
				holder.mIconView.setImageResource(R.drawable.bdmh_meilishuologo);
			}

			// Reset first, because a recycled row may still carry the gray set for another buyer.
			holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(
					R.color.textcolor_button_normal));
			// Row 0 still takes its icon from the first item's type but always shows the fixed
			// label.
			if (position == 0) {
				holder.mBuyerDteailView.setText("全部任务");
			} else {
				String buyerName = bData.getTbuser();
				int status = bData.getStatus();
				String statusString = bData.getPickStatusString();
				int daynum = bData.getDaynum();
				int weeknum = bData.getWeeknum();
				int mouthnum = bData.getMouthnum();
				String remainningNumString = "";
				if (status == 1) {
					if (!TaskDataUtil.isFlowTask(mTaskType)) {
						// Any exhausted quota grays the row; daynum 0, weeknum 3, mouthnum 5 is
						// gray because daynum is not positive.
						if (daynum <= 0 || weeknum <= 0 || mouthnum <= 0) {
							holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(
									R.color.textcolor_pickbuyer_gray));
						} else {
							holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(
									R.color.textcolor_button_normal));
						}

						remainningNumString = TaskDataUtil.getDetailNumString(mouthnum, weeknum, daynum);
						holder.mBuyerDteailView.setText(String.format("%s %s", buyerName, remainningNumString));
					} else {
						holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(
								R.color.textcolor_button_normal));
						holder.mBuyerDteailView.setText(buyerName);
					}
				} else {
					holder.mBuyerDteailView.setText(String.format("%s (%s)", buyerName, statusString));
				}
			}
		} else {
			// Inflated fresh on every call and never tagged.
			convertView = mLayoutInflater.inflate(R.layout.listview_item_pickbuyerlist_meaasge, null);
			((TextView) convertView.findViewById(R.id.tv_message)).setText(getTaskTypeMessageString(mTaskType));
			((TextView) convertView.findViewById(R.id.tv_message_title)).setText(TaskDataUtil.getTaskTypeString(mTaskType)
					+ "要求");
		}

		return convertView;
	}

	@Override
	public int getCount() {
		return super.getCount() + 1;
	}

	/**
	 * Codes other than 1, 2, 99, 88 and 6 fall to default and return an empty string, leaving the
	 * message body blank.
	 */
	public static String getTaskTypeMessageString(int taskType) {
		String message = "";
		switch (taskType) {
		case 1:
			// 淘宝手机
			message = "1、必须按照关键词搜索，不能搜索店铺名、其他关键词、卡价格地区等。\n" + "2、浏览时间要求主宝贝头部与尾部的截图时间满3分钟，注意提交图片的顺序。\n"
					+ "3、填写实际付款价格务必准确，避免造成返款不能到账的问题。\n" + "4、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";
			break;
		case 2:
			// 淘宝电脑
			message = "1、必须通过淘宝官方网址 www.taobao.com 进行搜索，否则容易造成淘宝客纠纷。\n" + "2、注意电脑单需要在电脑上操作,手机拍照，不是手机上操作。\n"
					+ "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索结果页面右侧与下方为直通车列表，具体位置请仔细查看商家备注";
			break;
		case 99:
			// 特殊任务
			message = "1、注意不能使用花呗付款。\n" + "2、专属任务中包括了手机淘宝任务、电脑淘宝任务、手机天猫任务、特别任务。\n"
					+ "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";
			break;
		case 88:
			// "手机浏览任务";
			message = "1、账号必须绑定用户属性，例如：性别、年龄、信誉、地区等。\n" + "2、专属浏览任务包括手机浏览任务、电脑浏览任务、特别浏览任务，务必留意操作要求。\n"
					+ "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";
			break;
		case 6:
			// "天猫手机";
			message = "1、必须下载“手机天猫”APP做任务。 \n" + "2、其它操作要求与手机淘宝任务相同。";
			break;
		default:
			break;
		}

		return message;
	}

}
