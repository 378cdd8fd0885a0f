/*
 * Binds OrderlistNumData items into listview_item_picktaskcategory rows with a task name, an
 * optional remark line, an indicator dot and an icon loaded through
 * ImageManager.asyncBitmapLoader. Views are found once per inflated row and kept in a ViewHolder
 * tag. Each bind sets the name, and both branches of every check set the dot, the remark and the
 * icon, so nothing from a recycled row survives.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.OrderlistNumData;
import com.pelvavia.hmk.image.ImageManager;

public class ChooseTaskCategoryAdapter extends XwcBaseAdapter<OrderlistNumData> {

	public ChooseTaskCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_picktaskcategory, null);
			viewHolder = new ViewHolder();
			viewHolder.taskIconView = (ImageView) convertView.findViewById(R.id.iv_taskicon);
			viewHolder.taskNameView = (TextView) convertView.findViewById(R.id.tv_tasktitle);
			viewHolder.taskRemarkView = (TextView) convertView.findViewById(R.id.tv_taskremark);
			viewHolder.pointView = (ImageView) convertView.findViewById(R.id.iv_point);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		OrderlistNumData orderlistNumData = (OrderlistNumData)getItem(position);
		
		viewHolder.taskNameView.setText(orderlistNumData.getTask_name());

		// The dot shows when task_count is non-null, non-empty and not exactly "0". The test
		// compares strings, so "00" or " 0" still show it.
		if(orderlistNumData.getTask_count()!=null && orderlistNumData.getTask_count().length()>0 && !orderlistNumData.getTask_count().equals("0")){
			viewHolder.pointView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.pointView.setVisibility(View.GONE);
		}
		
		if(orderlistNumData.getTask_remark()!=null && orderlistNumData.getTask_remark().length()>0){
			viewHolder.taskRemarkView.setVisibility(View.VISIBLE);
			viewHolder.taskRemarkView.setText(orderlistNumData.getTask_remark());
		}else{
			// Clearing the text as well as hiding it keeps an old remark from reappearing if only
			// visibility were changed later.
			viewHolder.taskRemarkView.setVisibility(View.GONE);
			viewHolder.taskRemarkView.setText("");
		}

		// With no image URL, loading is skipped and the icon is cleared, so a recycled row carries no old icon.
		if(orderlistNumData.getTask_img()!=null){
			// Only null skips the loader; an empty URL string is still passed to loadBitmap.
			ImageManager.asyncBitmapLoader.loadBitmap(viewHolder.taskIconView, orderlistNumData.getTask_img());
		}else{
			viewHolder.taskIconView.setImageDrawable(null);
		}
		
		return convertView;
	}

	/**
	 * Cached child views for one row, set once when the row is inflated.
	 */
	private static class ViewHolder {
		ImageView taskIconView;
		TextView taskNameView;
		TextView taskRemarkView;
		ImageView pointView;
	}

}
