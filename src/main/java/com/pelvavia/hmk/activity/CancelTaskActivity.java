/*
 * Lets the user pick one of five cancellation reasons for a task and sends the cancel request.
 * onCreate reads the task id, flow flag and pickup time from the launching intent, decides from
 * the elapsed time whether this cancellation carries responsibility, and initData then shows the
 * matching title. Radio selections store a reason from 1 to 5 in position. The cancel button
 * refuses to act until a reason is chosen, then cancelTask posts it; on success it drops the
 * task's cached account data, broadcasts the status change and calls popActivity twice.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityCancelTaskBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import okhttp3.Call;

public class CancelTaskActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    ActivityCancelTaskBinding binding;
    /**
     * 选中的取消理由(1-5)，0表示未选择
     */
    int position = 0;
    long mTaskID;
    /**
     * Read from the "isFlow" extra and reused in three places: the cancel request, the
     * account-cache key and the status broadcast.
     */
    int isflow;
    /**
     * 是否取消是有责的
     */
    boolean isDuty = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_task);
        binding.layoutHeader.tvTitle.setText("取消任务");
        // Both extras default to 0 when the launcher did not supply them.
        mTaskID = getIntent().getLongExtra("taskId", 0L);
        isflow = getIntent().getIntExtra("isFlow", 0);
        try {
            // If parsing throws, or returns null so that getTime throws, the exception is
            // swallowed: isDuty stays false and the icon keeps whatever the layout defines.
            Date getDate = Util. parseDate(getIntent().getStringExtra("getTime")) ;
            // Elapsed milliseconds since pickup. For example, picked up 20 minutes ago gives
            // 1,200,000 > 900,000, so the cancellation is with responsibility; 10 minutes ago
            // gives 600,000, so it is not.
            long time = System.currentTimeMillis() - getDate.getTime();
            if(time > 900000L) {//若超过15分钟则是有责
                isDuty = true ;
                binding.ivIcon.setImageResource(R.drawable.icon_cancel);
            }else {
                isDuty = false ;
                binding.ivIcon.setImageResource(R.drawable.icon_wuze);
            }
        } catch (Exception e) { }

        initButtonListener();
        // Must run after the block above, because initData reads isDuty to choose the title text.
        initData();
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Radio changes go to onCheckedChanged, which fills position.
        binding.rgCancelReason.setOnCheckedChangeListener(this);
        binding.btnCancelRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            // position is still 0 until a known radio button has been checked.
            if (position == 0) {
                Util.displayToastShort(getApplicationContext(), "请先选择取消理由");
            } else {
                cancelTask(position);
            }
        } else if (v.getId() == R.id.btn_cancel_rule) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://m.shop.example/inspage!apptips.htm?keyword=gz_qx");
            intent.putExtra("title", "取消规则");
            startActivity(intent);
        }
    }

    /**
     * 填充界面数据
     */
    private void initData() {
        if (isDuty) {
            binding.tvCancelTitle.setText(Html.fromHtml("本次取消有责,任务取消将扣除相应<font color = '#FF5D63'>完成率</font>"));
        } else {
            binding.tvCancelTitle.setText(Html.fromHtml("本次取消任务<font color = '#FF5D63'>无责</font>"));
        }
    }

    private void cancelTask(int cancelReason) {
        // The progress dialog is dismissed in both callbacks, so it closes on success, server
        // error and network failure alike.
        showDialog("取消任务", "");
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, cancelReason, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    //取消成功后，移除该任务缓存的账号数据
                    String key = String.valueOf(mTaskID) + isflow;
                    if (HmkApplication.getInstance().hasAccountData(key)) {
                        HmkApplication.getInstance().removeAccountData(key);
                    }
                    // Listeners receive status 25 plus the flow flag and task id, so they can
                    // locate and update the affected task.
                    Intent intent = new Intent("com.pelvavia.hmk.event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTaskID);
                    sendBroadcast(intent);
                    Util.displayToastShort(getApplicationContext(), "任务已取消");
                    // Called twice, unlike CancelTaskAppealActivity, which only calls finish on
                    // success.
                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside rb1 to rb5 leaves position unchanged.
        switch (checkedId) {
            case R.id.rb1:
                position = 1;
                break;
            case R.id.rb2:
                position = 2;
                break;
            case R.id.rb3:
                position = 3;
                break;
            case R.id.rb4:
                position = 4;
                break;
            case R.id.rb5:
                position = 5;
                break;
        }
    }
}
