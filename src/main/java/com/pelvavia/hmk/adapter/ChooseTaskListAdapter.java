/*
 * Binds task rows for a selectable task list, reusing each row's child views through a holder kept
 * in the view tag. getView fills in commission, seller id, notice and fetch info for every row. It
 * then takes one of two branches: flow tasks get a service summary, and other tasks get a price
 * bracket, a level limit and a cash-back icon. Rows with a next posting time are dimmed behind a
 * dark translucent background. Every branch sets visibility and text explicitly, so a recycled row
 * never keeps values from the item it showed before.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;

public class ChooseTaskListAdapter extends XwcBaseAdapter<TaskData> {

	boolean isShowTaskType;//是否显示任务类型
	boolean isShowSpecialType;//是否显示特殊任务标签

	/**
	 * Leaves both display flags false, so the task type label is hidden.
	 */
	public ChooseTaskListAdapter(Context c) {
		super(c);
	}

	public ChooseTaskListAdapter(Context c, boolean isShowTaskType) {
		super(c);
		this.isShowTaskType = isShowTaskType;
	}

	public ChooseTaskListAdapter(Context c, boolean isShowTaskType, boolean isShowSpecialType) {
		super(c);
		this.isShowTaskType = isShowTaskType;
		this.isShowSpecialType = isShowSpecialType;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		TaskData data = (TaskData) getItem(position);
		// A view without a holder tag is treated as new and inflated, so the cast in the else
		// branch always finds a ViewHolder.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.listview_item_choosetask_new, null);
			viewHolder = new ViewHolder();
			viewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_detail);
			viewHolder.earnView = (TextView) convertView.findViewById(R.id.tv_earn);
			viewHolder.buylevelView = (TextView) convertView.findViewById(R.id.tv_buylevel);
			viewHolder.comShopView = (TextView) convertView.findViewById(R.id.tv_comshoptip);
			viewHolder.mStatusView = (ImageView) convertView.findViewById(R.id.iv_status);
			viewHolder.mTopMsgView = (TextView) convertView.findViewById(R.id.tv_topmsg);
			viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.lin_detail);
			viewHolder.allLayout = (LinearLayout) convertView.findViewById(R.id.rl_taskall);
			viewHolder.willPostLayout = (RelativeLayout) convertView.findViewById(R.id.rl_willpost);
			viewHolder.willPostView = (TextView) convertView.findViewById(R.id.tv_willpost);
			viewHolder.sellerIdView = (TextView) convertView.findViewById(R.id.tv_sellerid);
			viewHolder.isgetInfoView = (TextView) convertView.findViewById(R.id.tv_isgetinfo);
			viewHolder.tasktypeView = (TextView) convertView.findViewById(R.id.tv_tasktype);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//是否需要显示任务类型标签
		int task_type = data.getTask_type();
		// Special tasks are labelled by their flash type, and all others by their task type.
		if (isShowTaskType) {
			viewHolder.tasktypeView.setVisibility(View.VISIBLE);
			if (TaskDataUtil.isSpecialTask(task_type)) {
				viewHolder.tasktypeView.setText(TaskDataUtil.getSpecialTypeString(data.getFlash_type()));
			} else {
				viewHolder.tasktypeView.setText(TaskDataUtil.getTaskTypeString(data.getTask_type()));
			}
		} else {
			viewHolder.tasktypeView.setVisibility(View.GONE);
		}

		//赚金额
		viewHolder.earnView.setText(Util.doubleTrans(data.getUsergetcommission()));
		//掌柜id
		viewHolder.sellerIdView.setText("ID:" + data.getUserid());

		if (!TextUtils.isEmpty(data.getIsgetstr()))
			viewHolder.isgetInfoView.setText(data.getIsgetstr());
		else
			viewHolder.isgetInfoView.setText("");

		//任务明细
		if (TaskDataUtil.isFlowTask(task_type)) {
			// Flow tasks hide the price and level block and reuse comShopView for the service text
			// built from the whole item.
			viewHolder.detailLayout.setVisibility(View.GONE);
			viewHolder.comShopView.setText(TaskDataUtil.getFlowTasServiceString(data));
		} else {
			viewHolder.detailLayout.setVisibility(View.VISIBLE);

			// The status icon appears only when backmoneymode is exactly 1.
			if (data.getBackmoneymode() == 1) {
				viewHolder.mStatusView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mStatusView.setVisibility(View.GONE);
			}

			//设置 商品价格区间
			viewHolder.detailView.setText(getPriceRange(data.getAllprice()));
			//设置做单级别
			if (data.getBuylevellimit() > 0) {
				// A limit of 0 or less means no level requirement, so the label is hidden rather
				// than showing "Lv0".
				viewHolder.buylevelView.setVisibility(View.VISIBLE);
				viewHolder.buylevelView.setText("级别要求Lv" + data.getBuylevellimit());
			} else {
				viewHolder.buylevelView.setVisibility(View.GONE);
			}
			//设置类型文案
			viewHolder.comShopView.setText(data.getIsmorecommodityString());
		}

		//更新公告
		if (data.getTopmsg() != null) {
			viewHolder.mTopMsgView.setText(data.getTopmsg());
		} else {
			viewHolder.mTopMsgView.setText("");
		}

		//设置待发布显示
		if (data.getNexttime() != null) {
			viewHolder.willPostLayout.setVisibility(View.VISIBLE);
			viewHolder.willPostView.setText(data.getNexttime());
			// A pending row gets a dark background at alpha 30 out of 255. The alpha is set in
			// both branches so a recycled row does not keep the other branch's transparency.
			viewHolder.allLayout.setBackgroundColor(mContext.getResources().getColor(R.color.my_black));
			viewHolder.allLayout.getBackground().setAlpha(30);
		} else {
			viewHolder.willPostLayout.setVisibility(View.GONE);
			viewHolder.allLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bgarea_item_bindbuyer));
			viewHolder.allLayout.getBackground().setAlpha(255);// 0-255
		}

		return convertView;
	}

	/**
	 * 商品价格区间 每10元递增
	 *
	 * @param price
	 * @return
	 */
	private static String getPriceRange(double price) {
		int min = 0;
		int max = 0;
		// Rounds the price up and returns the 10-wide bracket that contains it, with an exact
		// multiple of 10 treated as the top of its bracket. For example, 23.4 rounds to 24 and
		// gives "20 - 30元"; 30 gives "20 - 30元"; 30.1 rounds to 31 and gives "30 - 40元"; a price
		// of 0 gives "-10 - 0元".
		int rounded = (int) Math.ceil(price);//向上取整法
		if (rounded % 10 == 0) {
			min = (rounded / 10 - 1) * 10;
			max = (rounded / 10) * 10;
		} else {
			max = (rounded / 10 + 1) * 10;
			min = rounded / 10 * 10;
		}
		return String.format("%d - %d元", min, max);

	}

	/**
	 * Holds the row's child views, looked up once at inflation, so getView does not repeat
	 * findViewById for each bind.
	 */
	private static class ViewHolder {
		TextView detailView;
		TextView buylevelView;
		TextView comShopView;
		TextView earnView;
		TextView isgetInfoView;
		ImageView mStatusView;
		TextView mTopMsgView;
		LinearLayout detailLayout;
		LinearLayout allLayout;
		RelativeLayout willPostLayout;
		TextView willPostView;
		TextView sellerIdView;
		TextView tasktypeView;
	}
}
