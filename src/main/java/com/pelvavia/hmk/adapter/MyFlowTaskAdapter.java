/*
 * Lists the user's flow tasks and redraws the whole list once a second so countdowns stay current.
 * The constructor posts a Runnable that calls notifyDataSetChanged and reposts itself every 1000
 * ms. The loop runs until stopTimer clears the handler's queue, so the owner must call stopTimer
 * when the list is no longer shown. Each redraw runs getView for the visible rows. getView reuses
 * a tagged ViewHolder, fills the fields common to all tasks, then picks the hint text, hint colour
 * and status badge from the task status.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 我的流量任务列表
 * 
 */
public class MyFlowTaskAdapter extends XwcBaseAdapter<TaskData> {

	/**
	 * Caches a row's child views; it is stored as the row's tag and read back on reuse.
	 */
	private static class ViewHolder {
		ImageView productView;// 商品图片
		TextView usernameView;// 掌柜名字
		TextView statusView;// 订单状态
		TextView earnView;// 订单收益
		TextView payView;//垫资
		TextView timeleftView;// 剩余时间提示
		TextView dateView;// 订单时间
		TextView platMoneyView;// 平台返款 商家返款
        ImageView taskTypeView;//平台图片
	}

    /**
     * The Handler binds to the looper of the thread that builds the adapter, so the refresh runs
     * on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
            handler.postDelayed(this, 1000);// 间隔1000 ms
        }
    };

    /**
     * Passing null removes every pending callback and message on this handler, including the
     * reposted runnable, which ends the once-a-second redraw.
     */
    public void stopTimer(){
        handler.removeCallbacksAndMessages(null);
    }


    public MyFlowTaskAdapter(Context context) {
		super(context);
        // The first redraw is posted at once; every later one comes from the runnable reposting
        // itself.
        handler.post(runnable);
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskData task = getItem(position);
		ViewHolder viewHolder = null;
		// A recycled view without a tag is treated as new, so the cast in the else branch only
		// sees views tagged here.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_myflowtask, null);
			viewHolder = new ViewHolder();
			viewHolder.productView = (ImageView) convertView
					.findViewById(R.id.iv_product);
			viewHolder.usernameView = (TextView) convertView
					.findViewById(R.id.tv_username);
			viewHolder.statusView = (TextView) convertView
					.findViewById(R.id.tv_status);
			viewHolder.earnView = (TextView) convertView
					.findViewById(R.id.tv_earn);
			viewHolder.payView = (TextView) convertView
					.findViewById(R.id.tv_paymoney);
            viewHolder.timeleftView = (TextView) convertView
                    .findViewById(R.id.tv_timeleft);
			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.tv_mytaskdate);
			viewHolder.platMoneyView = (TextView) convertView
					.findViewById(R.id.tv_platmoney);
            viewHolder.taskTypeView = (ImageView) convertView
                    .findViewById(R.id.iv_tasktype);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.usernameView.setText(task.getTbuser());
		viewHolder.statusView.setText(" " + task.getStatusString() + " ");
		ImageLoader.getInstance().displayImage(task.getPic(),
				viewHolder.productView,
				ImageLoadOptions.LOADING_OPTIONS_NOFAILEDPIC);
		// The advance-payment field is always hidden in this list.
		viewHolder.payView.setVisibility(View.GONE);
		viewHolder.platMoneyView.setText(TaskDataUtil.getFlowTasServiceString(task));
		viewHolder.earnView.setText("¥"
				+ Util.doubleTrans(task.getUsergetcommission()));
        viewHolder.taskTypeView.setImageDrawable(TaskDataUtil.getPlatDrawableBindBuyer(task.getPlat()));

        // Status 0 shows a countdown to the expiry time. For example, an expiry 30 minutes ahead
        // gives dateTime of about 1,800,000 ms, and the text becomes "提交倒计时:" plus
        // Util.getTimeCountdown of that value. After expiry the difference is negative and a fixed
        // one-hour hint is shown instead. Any exception while parsing falls back to the same hint.
        if (task.getStatus() == 0) {
            String strInfo = "";
            try {
                long dateTime=Util.parseDate(task.getExpirestime()).getTime()- System.currentTimeMillis();
                if(dateTime<0){
                    strInfo = "务必1小时内完成";
                }else {
                    strInfo = "提交倒计时:"+Util.getTimeCountdown(dateTime);
                }
            }catch (Exception e){
                strInfo = "务必1小时内完成";
            }
            viewHolder.timeleftView.setText(strInfo);
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView
                    .setTextColor(parent.getResources().getColor(R.color.red));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 1) {
            String strInfo = "商家48小时内完成";
            viewHolder.timeleftView.setText(strInfo);
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView.setTextColor(parent.getResources()
                    .getColor(R.color.label_grey));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
		} else if (task.getStatus() == 3) {
			// Status 3 keeps the hint line visible but empty, so the row layout keeps its height.
			viewHolder.timeleftView.setText("");
			viewHolder.timeleftView.setVisibility(View.VISIBLE);
			viewHolder.timeleftView
					.setTextColor(parent.getResources().getColor(R.color.red));
			viewHolder.statusView.setBackgroundDrawable(parent.getResources()
					.getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 4) {
            String strInfo = "商家2小时内确认";
            viewHolder.timeleftView.setText(strInfo);
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView.setTextColor(parent.getResources()
                    .getColor(R.color.label_grey));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 5) {
            // Status 5 uses INVISIBLE rather than GONE, so the hint keeps its space; this status
            // also switches the badge to the gray shape.
            viewHolder.timeleftView.setVisibility(View.INVISIBLE);
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_gray_corner));
        }

		// Reformats the "yyyy-MM-dd HH:mm:ss" get-time into "yyyy.MM.dd". A parse failure only
		// prints the stack trace, and the date view is left as it was.
		if (task.getGettime() != null) {
			SimpleDateFormat sdformat0 = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdformat = new SimpleDateFormat("yyyy.MM.dd");
			try {
				String date = sdformat.format(sdformat0.parse(task
						.getGettime()));
				viewHolder.dateView.setText(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return convertView;
	}
}
