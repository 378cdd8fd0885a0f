/*
 * Builds a list of cancellation reasons at runtime and submits the chosen one as a request to
 * cancel a task. initData picks a flow or pay reason array according to the task type, then adds
 * one radio button per reason, each followed by a divider. Because each button's id is its array
 * index, onCheckedChanged turns the checked id into a 1-based reason number in position. The
 * cancel button requires that number, and requestApplyCancelOrder sends it with the task id and
 * type. On success it broadcasts an appeal-change event and finishes.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityCancelTaskAppealBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CancelTaskAppealActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    ActivityCancelTaskAppealBinding binding;
    int position = 0;
    long mTaskID;
    int tasktype;
    /**
     * Filled in initData; its length decides how many radio buttons exist and therefore the range
     * of position, from 1 to length.
     */
    private String[] mCancelReasonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_task_appeal);
        binding.layoutHeader.tvTitle.setText("取消任务");
        mTaskID = getIntent().getLongExtra("taskId", 0L);
        tasktype = getIntent().getIntExtra("tasktype", 0);
        initData();
        initButtonListener();
    }

    private void initData() {
        binding.tvCancelTitle.setText(Html.fromHtml("本次取消有责,任务取消将扣除相应<font color = '#FF5D63'>完成率</font>"));
        // Clears any children defined in the layout, so the group holds only the generated reasons
        // and dividers.
        binding.rgCancelReason.removeAllViews();

        // Flow tasks and other tasks use different reason lists, and the position sent to the
        // server indexes into whichever list was shown.
        if (TaskDataUtil.isFlowTask(tasktype)) {
            mCancelReasonArray = getResources().getStringArray(R.array.reason_cancel_task_buyer_flow);
        } else {
            mCancelReasonArray = getResources().getStringArray(R.array.reason_cancel_task_buyer_pay);
        }

        for (int i = 0; i < mCancelReasonArray.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_rb_cancel_task_appeal, null);
            // The id is the 0-based array index, which onCheckedChanged relies on to recover the
            // reason number.
            radioButton.setId(i);
            radioButton.setText(mCancelReasonArray[i]);
            binding.rgCancelReason.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            // A 1-pixel-high divider follows every reason, including the last. It is a plain
            // TextView, not a RadioButton, so the group ends up with twice as many children as
            // reasons.
            TextView textView = new TextView(this);
            textView.setBackgroundColor(getResources().getColor(R.color.gray_rb_cancel_appeal));
            textView.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 1));
            binding.rgCancelReason.addView(textView);
        }
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.rgCancelReason.setOnCheckedChangeListener(this);
        binding.btnCancelRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            // 0 means no reason has been checked yet, because checked ids start at 0 and are
            // shifted up by one.
            if (position == 0) {
                Util.displayToastShort(getApplicationContext(), "请先选择取消理由");
            } else {
                requestApplyCancelOrder(position);
            }
        } else if (v.getId() == R.id.btn_cancel_rule) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://m.shop.example/inspage!apptips.htm?keyword=gz_qx");
            intent.putExtra("title", "取消规则");
            startActivity(intent);
        }
    }

    /**
     * 请求取消任务
     */
    private void requestApplyCancelOrder(int position) {
        showDialog("", "操作中");
        // Sends the 1-based reason number, not the button id.
        OkHttpNetManager.getInstance().requestApplyCancelOrder(mTaskID, tasktype, position, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                if (baseResult.isSuccess()) {
                    // The broadcast carries no extras; receivers only learn that an appeal
                    // changed.
                    Intent intent = new Intent("com.pelvavia.hmk.appeal_changed_cancel");
                    sendBroadcast(intent);
                    Util.displayToastShort(getApplicationContext(), "已申请取消任务");
                    finish();
                } else {
                    onHttpError(baseResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shifts the index to 1-based. For example, checking the third reason (id 2) gives
        // position 3.
        position = checkedId + 1;
    }
}
