/*
 * Lists the user's advance-payment tasks and redraws the whole list once a second so countdowns
 * stay current. The constructor posts a self-reposting Runnable that calls notifyDataSetChanged
 * every 1000 ms until stopTimer clears the handler. The owner must call stopTimer when the list is
 * no longer shown. getView reuses a tagged ViewHolder and fills the shared fields and the advance
 * amount. It then picks the hint text, colour and badge from the status. Refund type, return mode
 * and review type refine the wording, and the return label is chosen by a fixed precedence.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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
 * 我的垫资任务列表
 * 
 */
public class MyPayTaskAdapter extends XwcBaseAdapter<TaskData> {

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
		ImageView taskTypeView;
	}

    /**
     * The Handler binds to the looper of the thread that builds the adapter; the runnable keeps
     * reposting itself until its callbacks are removed.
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
     * Passing null removes every pending callback and message, including the reposted runnable,
     * which ends the redraw loop.
     */
    public void stopTimer(){
        handler.removeCallbacksAndMessages(null);
    }

	public MyPayTaskAdapter(Context context) {
		super(context);
        // The first redraw is posted at once; later ones come from the runnable reposting itself.
        handler.post(runnable);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskData task = getItem(position);
		ViewHolder viewHolder = null;
		// A recycled view without a tag is inflated afresh, so the cast in the else branch only
		// sees views tagged here.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_mytask_new, null);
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

        viewHolder.taskTypeView.setImageDrawable(TaskDataUtil.getPlatDrawableBindBuyer(task.getPlat()));

		// Visibility and text are both set on every bind. The price, as String.valueOf renders it,
		// fills the %s in "垫资%s元".
		viewHolder.payView.setVisibility(View.VISIBLE);
		viewHolder.payView.setText(String.format("垫资%s元", String.valueOf(task.getPrice())));
		// Status 0: task_type 7 gets an empty hint with no countdown. Other types count down to
		// the expiry time; for example, 10 minutes ahead gives about 600,000 ms to
		// Util.getTimeCountdown. A negative difference or any parse exception gives the fixed
		// two-hour hint.
		if (task.getStatus() == 0) {
            String strInfo = "";
            if(task.getTask_type()==7){
                strInfo="";
            }else {
                try {
                    long dateTime = Util.parseDate(task.getExpirestime()).getTime() - System.currentTimeMillis();
                    if (dateTime < 0) {
                        strInfo = "务必2小时内完成";
                    } else {
                        strInfo = "提交倒计时:"+Util.getTimeCountdown(dateTime);
                    }
                } catch (Exception e) {
                    strInfo = "务必2小时内完成";
                }
            }
            viewHolder.timeleftView.setText(strInfo);
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView
                    .setTextColor(parent.getResources().getColor(R.color.red));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 1) {
			// For status 1, is_refundtype 1 shows the merchant-defined deadline; every other value
			// shows the 48-hour wording.
			if(task.getIs_refundtype() == 1){
				String strInfo = "商家规定时间内完成";
				viewHolder.timeleftView.setText(strInfo);
			}else{
				String strInfo = "商家48小时内完成";
				viewHolder.timeleftView.setText(strInfo);
			}
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView.setTextColor(parent.getResources()
                    .getColor(R.color.label_grey));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
		} else if (task.getStatus() == 3) {
			// For status 3 the checks run in order: refund type first, then platform return
			// (backmoneymode 1) with isrefund 0, then the review type. An empty type or "普通好评"
			// gives the plain hint; any other type name is inserted, so a type "T" shows
			// "签收后评价,此单为T".
			if(task.getIs_refundtype()==1){
				viewHolder.timeleftView.setText("务必达到商家规定时间后去退款");
			}else if(task.getBackmoneymode() == 1 && task.getIsrefund() == 0){
				viewHolder.timeleftView.setText("务必签收后再评价,平台返款中");
			}else {
				String typerstr = task.getTypeString();
				if (TextUtils.isEmpty(typerstr) || typerstr.equals("普通好评")) {
					viewHolder.timeleftView.setText("务必签收后再评价");
				} else {
					viewHolder.timeleftView
							.setText(String.format("签收后评价,此单为%s", typerstr));
				}
			}
			viewHolder.timeleftView.setVisibility(View.VISIBLE);
			viewHolder.timeleftView
					.setTextColor(parent.getResources().getColor(R.color.red));
			viewHolder.statusView.setBackgroundDrawable(parent.getResources()
					.getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 4) {
            String strInfo = "商家24小时内完成";
            viewHolder.timeleftView.setText(strInfo);
            viewHolder.timeleftView.setVisibility(View.VISIBLE);
            viewHolder.timeleftView.setTextColor(parent.getResources()
                    .getColor(R.color.label_grey));
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_green_corner));
        } else if (task.getStatus() == 5) {
            // Status 5 uses INVISIBLE so the hint keeps its space, and switches the badge to the
            // gray shape.
            viewHolder.timeleftView.setVisibility(View.INVISIBLE);
            viewHolder.statusView.setBackgroundDrawable(parent.getResources()
                    .getDrawable(R.drawable.shape_gray_corner));
        }

		viewHolder.earnView.setText("¥"
				+ Util.doubleTrans(task.getUsergetcommission()));

		// Refund type wins over return mode, so a task with both is_refundtype 1 and backmoneymode
		// 1 is labelled "退款单".
		if(task.getIs_refundtype() == 1 ){
			viewHolder.platMoneyView.setText("退款单");
		}else if(task.getBackmoneymode() == 1 ){
			viewHolder.platMoneyView.setText("平台返款");
		}else{
			viewHolder.platMoneyView.setText("商家返款");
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
