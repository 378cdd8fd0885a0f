/*
 * Runs the task-taking screen. It loads the user's bound platform accounts, lets the user switch
 * which of them take part, and starts or cancels a dispatch on the server. On each resume it
 * fetches the accounts and, only if that succeeds, the trigger status, which restores the waiting
 * state when the server reports a dispatch in progress. actionRotateAnim switches between idle and
 * dispatching: it sets the view model flag, the spinning image, the elapsed-time clock driven by
 * dispatchTimeHandler, the close button, and a poll loop on handler that asks the server for a
 * result every 60 seconds. onPause stops both handlers, so the next onResume rebuilds the state
 * from the server.
 */
package com.pelvavia.hmk.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.TakeAccountsData;
import com.pelvavia.hmk.data.TakeAccountsResult;
import com.pelvavia.hmk.data.TriggerStatusResult;
import com.pelvavia.hmk.databinding.ActivityDispatchTaskNewBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.AppRunningService;
import com.pelvavia.hmk.service.GeTuiIntentService;
import com.pelvavia.hmk.service.GeTuiPushService;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.DispatchTaskViewModelNew;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Besides handling switch changes, it overrides onClick and onReceive from BaseActivity, so clicks
 * and broadcasts reach this class through the base class first.
 */
public class DispatchTaskActivityNew extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    boolean isCheckError = false;

    /**
     * Holds the account data, the per-platform checked flags and the dispatching flag that the
     * layout binds to; clicks and startDispatchTask read their state from here.
     */
    DispatchTaskViewModelNew viewModel;
    ActivityDispatchTaskNewBinding binding;
    /**
     * Spins ivCircleRoate without end while a dispatch is running; it is built in initView and
     * cancelled in onDestroy.
     */
    ObjectAnimator objectAnimator;
    /**
     * Mirrors the last value passed to actionRotateAnim; the poll runnable and
     * requestTriggerStatus read it to decide whether to keep polling or to reset.
     */
    boolean isRotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initButtonListener run, because both reach
        // every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_task_new);
        viewModel = new DispatchTaskViewModelNew();
        binding.setViewModel(viewModel);
        initView();
        initButtonListener();
    }

    private void initView() {
        binding.layoutHeader.tvTitle.setText("接任务");
        binding.layoutHeader.btnBack.setVisibility(View.VISIBLE);
        binding.layoutHeader.tvRight.setText("接单没反应？");
        binding.layoutHeader.tvRight.setVisibility(View.VISIBLE);
        // 0 to 360 degrees in 1000 ms, repeated forever with a linear interpolator, gives one
        // steady turn per second.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivCircleRoate, "rotation", 0f, 360f);
        objectAnimator.setDuration(1000).setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // Each frame stores the current angle in endValue, so stopping and restarting carry on
        // from the same angle instead of snapping back. For example, stopped at 200 degrees, the
        // next start animates from 200 to 560.
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endValue = (float) animation.getAnimatedValue();
            }
        });
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.ivRule.setOnClickListener(this);
        binding.flSetTb.setOnClickListener(this);
        binding.flSetJd.setOnClickListener(this);
        binding.flSetMgj.setOnClickListener(this);
        binding.flSetMls.setOnClickListener(this);
        binding.flSetTbGet.setOnClickListener(this);
        binding.flSetJdGet.setOnClickListener(this);
        binding.flSetMgjGet.setOnClickListener(this);
        binding.flSetMlsGet.setOnClickListener(this);
        binding.flSetTbNo.setOnClickListener(this);
        binding.flSetJdNo.setOnClickListener(this);
        binding.flSetMgjNo.setOnClickListener(this);
        binding.flSetMlsNo.setOnClickListener(this);
        binding.switchTb.setOnCheckedChangeListener(this);
        binding.switchJd.setOnCheckedChangeListener(this);
        binding.switchMgj.setOnCheckedChangeListener(this);
        binding.switchMls.setOnCheckedChangeListener(this);
        binding.btnDispatch.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.layoutHeader.tvRight.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress dialog is shown before the account request, and that request's callbacks
        // dismiss it.
        showDialog("", "");
        requestTakeAccounts();
        // isGetDispatch and taskData come from the base class; when the flag is set, the success
        // dialog is shown again on every resume.
        if (isGetDispatch) {
            showDisPatchSuccessDialog(taskData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both the poll loop and the clock stop while the screen is hidden.
        // removeDispatchCallbacks also resets the clock, so the next resume takes its times from
        // the server again.
        stopWaitRequest();
        removeDispatchCallbacks();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the endlessly repeating rotation stops along with
        // the activity.
        objectAnimator.cancel();
        super.onDestroy();
    }

    /**
     * Asks the server whether a dispatch is already running. A non-zero bindid means it is: the
     * server's itime and systime become dispatchTime and currentTime, so the clock shows elapsed
     * server time. For example, itime 10:00:00 and systime 10:03:30 start the clock at 210000 ms.
     * A zero bindid resets the screen only if it is currently spinning.
     */
    private void requestTriggerStatus() {
        OkHttpNetManager.getInstance().requestTriggerStatus(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                TriggerStatusResult triggerStatusResult;
                try {
                    // A response that cannot be parsed closes the screen after a toast, instead of
                    // leaving it in an unknown state.
                    triggerStatusResult = JSON.parseObject(response, TriggerStatusResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    finish();
                    return;
                }
                if (triggerStatusResult.isSuccess()) {
                    if(triggerStatusResult.getBindid() != 0){
                        try {
                            dispatchTime = Util.parseDate(triggerStatusResult.getItime()).getTime();
                            currentTime = Util.parseDate(triggerStatusResult.getSystime()).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        actionRotateAnim(true);
                    } else if (isRotate) {
                        actionRotateAnim(false);
                    }
                } else {
                    onHttpError(triggerStatusResult);
                }
            }
        });
    }

    /**
     * First request of each resume. Only a successful result is stored in the view model and then
     * chained into requestTriggerStatus, so the account data is in place before any dispatch state
     * is restored.
     */
    private void requestTakeAccounts() {
        OkHttpNetManager.getInstance().requestTakeAccounts(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                TakeAccountsResult takeAccountsResult;
                try {
                    takeAccountsResult = JSON.parseObject(response, TakeAccountsResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }
                if (takeAccountsResult.isSuccess()) {
                    viewModel.setTakeAccountsResult(takeAccountsResult);
                    requestTriggerStatus();
                } else {
                    onHttpError(takeAccountsResult);
                }
                // Runs on both branches. On success the chained trigger-status callbacks also
                // dismiss it.
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!viewModel.getIsTaskDispatching()) {
            if (v.getId() == R.id.fl_set_tb) {
                // A platnum of zero means no bound account for that platform, so the user is asked
                // to bind one. Otherwise the chooser opens with plat code 1 for tb, and 3 for jd
                // below.
                if (viewModel.getTbplatnum() == 0) {
                    showGoBindDialog("你还没有绑定淘宝账号，立即去绑定吧");
                } else {
                    goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
                }
            } else if (v.getId() == R.id.fl_set_jd) {
                if (viewModel.getJdplatnum() == 0) {
                    showGoBindDialog("你还没有绑定京东账号，立即去绑定吧");
                } else {
                    goChooseTaskActivity(3, viewModel.getJdData(), viewModel.getJdplatnum());
                }
            } else if (v.getId() == R.id.fl_set_tb_get) {
                goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
            } else if (v.getId() == R.id.fl_set_jd_get) {
                goChooseTaskActivity(3, viewModel.getJdData(), viewModel.getJdplatnum());
            } else if (v.getId() == R.id.fl_set_tb_no) {
                // With more than one tb account bound, the chooser opens. With one or none, the
                // status message for the current account is shown instead.
                if (viewModel.getTbplatnum() > 1) {
                    goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
                } else {
                    showSetNoMessage(viewModel.getTbData());
                }
            } else if (v.getId() == R.id.fl_set_jd_no) {
                // jd always shows the status message for its current account, whatever the count.
                showSetNoMessage(viewModel.getJdData());
            }
        }
        if (v.getId() == R.id.btn_dispatch) {
            // At least one platform switch must be on, or no request is sent.
            if (viewModel.getIsTbChecked() || viewModel.getIsJdChecked() || viewModel.getIsMgjChecked() || viewModel.getIsMlsChecked()) {
                startDispatchTask();
            } else {
                Util.displayToastShort(getApplicationContext(), "当前未选择任何接单账号");
            }
        } else if (v.getId() == R.id.btn_close) {
            cancelDispatchTask();
        } else if (v.getId() == R.id.iv_rule) {
            // The rule page is opened in WebActivity, with the page address and title passed as
            // extras.
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://m.example-tips.example/inspage!apptips.htm?keyword=gz_jd_wcl");
            intent.putExtra("title", "规则说明");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_right) {
            showCommitHelpDialog();
        }
    }

    public void showCommitHelpDialog() {
        // Html.fromHtml renders the content text; the single button only dismisses the dialog.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(Html.fromHtml("遇到点击接单按钮没有反应的情况，请到手机系统设置或手机安全中心里面找到通知管理，找到示例APP，打开示例的通知开关。"))
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("好的")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Cancels on the server and keeps the screen open.
     */
    private void cancelDispatchTask() {
        cancelDispatchTask(false);
    }

    /**
     * The close button is disabled for the request's duration to block repeated taps, and it is
     * re-enabled on every failure path. On success, actionRotateAnim(false) hides and disables it
     * anyway. The poll loop passes true, for server status 900, so the screen closes after
     * cancelling.
     */
    private void cancelDispatchTask(final boolean isCloseActivity) {
        binding.btnClose.setEnabled(false);
        OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.btnClose.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                    if (baseResult.isSuccess()) {
                        actionRotateAnim(false);
                        if (isCloseActivity) {
                            finish();
                        }
                    } else {
                        binding.btnClose.setEnabled(true);
                        onHttpError(baseResult);
                    }
                } catch (Exception e) {
                    binding.btnClose.setEnabled(true);
                    Util.displayToastShort(getApplicationContext(), "无法取消...ORZ");
                }
            }
        });
    }

    private void initPushManager() {
        // Starts the push SDK with this app's push and intent services, tags the device with the
        // stored user id, and binds an alias made from the MD5 of the device id.
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
        Tag tag = new Tag();
        tag.setName(mApplication.getAccountData("key_userid"));
        PushManager.getInstance().setTag(getApplicationContext(), new Tag[]{tag}, "001");
        PushManager.getInstance().bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(HmkApplication.getInstance())));
    }

    private void startDispatchTask() {
        // Disabled first so a second tap cannot send a second trigger request; every path that
        // does not reach the dispatching state re-enables it.
        binding.btnDispatch.setEnabled(false);
        // The push client id is read from the stored account data first. If it is empty, the id
        // comes from the push SDK and is stored for next time. If both are empty, no request is
        // sent.
        String clientId = HmkApplication.getInstance().getAccountData("key_push_client_id");
        if (TextUtils.isEmpty(clientId)) {
            clientId = PushManager.getInstance().getClientid(getApplicationContext());
            if (TextUtils.isEmpty(clientId)) {
                binding.btnDispatch.setEnabled(true);
                Util.displayToastShort(getApplicationContext(), "请稍等重试或尝试重新登录,若始终无法开启,请耐心等待下版更新解决");
                return;
            } else {
                HmkApplication.getInstance().setAccountData("key_push_client_id", clientId);
            }
        }
        TakeAccountsData tbData;
        // A bindid stays 0 unless its platform switch is on and that platform's account data is
        // non-null, so unselected platforms go to the server as 0.
        int tbbindid = 0;
        if (viewModel.getIsTbChecked()) {
            tbData = viewModel.getTbData();
            if (tbData != null) tbbindid = tbData.getBindid();
        }
        int jdbindid = 0;
        if (viewModel.getIsJdChecked()) {
            TakeAccountsData jdData = viewModel.getJdData();
            if (jdData != null) jdbindid = jdData.getBindid();
        }
        int mlsbindid = 0;
        if (viewModel.getIsMlsChecked()) {
            TakeAccountsData mlsData = viewModel.getMlsData();
            if (mlsData != null) mlsbindid = mlsData.getBindid();
        }
        int mgjbindid = 0;
        if (viewModel.getIsMgjChecked()) {
            TakeAccountsData mgjData = viewModel.getMgjData();
            if (mgjData != null) mgjbindid = mgjData.getBindid();
        }
        // All four bind ids and the push client id go in one request; the server then pushes or
        // answers polls with the result.
        OkHttpNetManager.getInstance().requestTriggerTask(clientId, tbbindid, jdbindid, mlsbindid, mgjbindid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.btnDispatch.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                    if (baseResult.isSuccess()) {
                        // A dispatch started here begins counting from zero, unlike one restored
                        // from the server in requestTriggerStatus.
                        dispatchTime = System.currentTimeMillis();
                        currentTime = dispatchTime;
                        actionRotateAnim(true);
                    } else {
                        binding.btnDispatch.setEnabled(true);
                        onHttpError(baseResult);
                    }
                } catch (Exception e) {
                    binding.btnDispatch.setEnabled(true);
                    Util.displayToastShort(getApplicationContext(), "无法接单，请重试...ORZ");
                }
            }
        });
    }

    /**
     * Expects non-null account data. accstatus 0 means under review and shows a toast, 2 opens the
     * refusal dialog, and 3 opens the freeze dialog; any other value does nothing.
     */
    private void showSetNoMessage(TakeAccountsData taskData) {
        int accstatus = taskData.getAccstatus();
        if (accstatus == 0) {
            Util.displayToastShort(getApplicationContext(), "账号正在审核中，审核通过才能接任务哦");
        } else if (accstatus == 2) {
            showRefuseDialog(taskData);
        } else if (accstatus == 3) {
            showFreezeDialog(taskData);
        }
    }

    /**
     * The chooser gets the platform code and the bound-account count. The account is passed as a
     * JSON string only when non-null, so the chooser can receive no takeAccountsData extra at all.
     */
    public void goChooseTaskActivity(int plat, TakeAccountsData data, int platnum) {
        Intent intent = new Intent(DispatchTaskActivityNew.this, ChooseTaskAccountActivity.class);
        intent.putExtra("plat", plat);
        intent.putExtra("num", platnum);
        if (data != null) {
            intent.putExtra("takeAccountsData", JSON.toJSONString(data));
        }
        startActivity(intent);
    }

    private void showGoBindDialog(String message) {
        // The positive button only closes the dialog; the neutral button closes it and opens
        // BindUserActivity.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(message)
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("下次再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeColor(getResources().getColor(R.color.orange_normal))
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("立即去绑定")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindUserActivity.class);
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    /**
     * show why the account is frozen and offer to open its account details
     */
    private void showFreezeDialog(final TakeAccountsData takeAccountsData) {
        final String freezep = TaskDataUtil.getPlatString(takeAccountsData.getPlat());
        final String freezetbuser = takeAccountsData.getTbuser();
        final String freezereason = takeAccountsData.getFreezereason();
        // The platform name, account user and freeze reason fill the three placeholders in order;
        // a null reason is printed as the text null by String.format.
        String msg = String.format("你绑定的%s账号%s已被冻结无法接任务，原因：%s", freezep, freezetbuser, freezereason);
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(msg)
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeColor(getResources().getColor(R.color.orange_normal))
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("查看账号详情")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
                        // The platform code goes with the intent so BindBuyerActivity opens for
                        // the frozen account's platform.
                        intent.putExtra("plat", takeAccountsData.getPlat());
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    /**
     * show why the account was refused and offer to open its account details
     */
    private void showRefuseDialog(final TakeAccountsData takeAccountsData) {
        final String refusep = TaskDataUtil.getPlatString(takeAccountsData.getPlat());
        final String refusetbuser = takeAccountsData.getTbuser();
        final String refusereason = takeAccountsData.getRefusereason();
        // Same layout as the freeze message, but filled with the refusal reason.
        String msg = String.format("你绑定的%s账号%s审核不通过无法接任务，原因：%s", refusep, refusetbuser, refusereason);
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(msg)
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeColor(getResources().getColor(R.color.orange_normal))
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("查看账号详情")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
                        // As in the freeze dialog, the platform code selects which account
                        // BindBuyerActivity shows.
                        intent.putExtra("plat", takeAccountsData.getPlat());
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_tb) {
            viewModel.setTbChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_jd) {
            viewModel.setJdChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_mgj) {
            viewModel.setMgjChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_mls) {
            viewModel.setMlsChecked(isChecked);
        }
    }

    /**
     * The parameter shadows the field, so the field is set first; the poll runnable reads it on
     * its next run.
     */
    private void actionRotateAnim(boolean isRotate) {
        this.isRotate = isRotate;
        viewModel.setTaskDispatching(isRotate);
        if (!this.isRotate) {
            // Going idle stops polling and the clock, re-enables the dispatch button with its idle
            // label, and shrinks the close button away. setFloatValues followed by end leaves the
            // image at the last angle, endValue.
            stopWaitRequest();
            binding.ivCircleRoate.setVisibility(View.INVISIBLE);
            removeDispatchCallbacks();
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.btnDispatch.setEnabled(true);
            binding.btnDispatch.setText("接单");
            actionDisappear(binding.btnClose);
            objectAnimator.setFloatValues(0, endValue);
            objectAnimator.end();
        } else {
            // Going active schedules the first poll 60 seconds out, starts AppRunningService, and
            // posts the clock at once so it shows immediately. The rotation then resumes from
            // endValue and repeats endlessly.
            startWaitRequest();
            startService(new Intent(this, AppRunningService.class));
            binding.ivCircleRoate.setVisibility(View.VISIBLE);
            dispatchTimeHandler.post(dispatchRunnable);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.btnDispatch.setEnabled(false);
            binding.btnDispatch.setText("接单中");
            actionAppear(binding.btnClose);
            objectAnimator.setFloatValues(endValue, endValue + 360);
            objectAnimator.start();
        }
    }

    /**
     * Last angle reached by objectAnimator, in degrees. It grows by 360 with each start, so it can
     * exceed 360, and the rotation property accepts any value.
     */
    float endValue;

    private void removeDispatchCallbacks() {
        // The null token removes every pending clock tick. Both times are then set to now so the
        // next run of the clock starts at zero.
        dispatchTimeHandler.removeCallbacksAndMessages(null);
        binding.tvTime.setText("");
        dispatchTime = System.currentTimeMillis();
        currentTime = dispatchTime;
    }

    //显示View的动画
    private void actionAppear(View... views) {
        // Views are enabled and made visible before scaling from 0 to 1 over 200 ms, so they grow
        // in from nothing; all views play together.
        List<Animator> animatorList = new ArrayList<>();
        for (final View view : views) {
            view.setEnabled(true);
            view.setVisibility(View.VISIBLE);
            ValueAnimator scaleXAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
            ).setDuration(200);
            scaleXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorList.add(scaleXAnim);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    //隐藏View的动画
    private void actionDisappear(View... views) {
        List<Animator> animatorList = new ArrayList<>();
        for (final View view : views) {
            // Disabled at once so taps during the shrink do nothing; the view becomes invisible
            // only when its 200 ms animation ends.
            view.setEnabled(false);
            ValueAnimator scaleXAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
            ).setDuration(200);
            scaleXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleXAnim.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }
            });
            animatorList.add(scaleXAnim);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    /**
     * Gives empty bodies to three callbacks so subclasses only need onAnimationEnd.
     */
    private abstract class AnimatorEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Created on the activity's thread, so clock ticks run there and may touch views directly.
     */
    private Handler dispatchTimeHandler = new Handler();
    /**
     * dispatchTime is the start instant in ms; currentTime moves forward by 1000 each tick, so
     * their difference is the elapsed time shown.
     */
    private long dispatchTime;
    private long currentTime;
    private Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                long diffTime = (currentTime - dispatchTime);
                // The reminder fires only when the elapsed time is a positive exact multiple of
                // 900000 ms: at 900000 (15 min), 1800000, and so on. The >0 check skips the first
                // tick at zero.
                if (diffTime > 0 && diffTime % (15 * 60 * 1000) == 0) {
                    showLongTimeNoPickDialog();
                }
                binding.tvTime.setText(Util.getTimeCountdown(diffTime));
                // keeps AppRunningService from cancelling the dispatch while the clock runs
                sendBroadcast(new Intent("com.pelvavia.hmk.app_alive"));
                // The clock advances by counting ticks rather than reading the system clock, so
                // its display follows currentTime.
                currentTime += 1000;
                // Reposts itself each second until removeDispatchCallbacks clears the handler.
                dispatchTimeHandler.postDelayed(this, 1000);
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A dispatch_success broadcast ends the waiting state the same way a poll result does.
        if (action.equals("com.pelvavia.hmk.dispatch_success")) {
            actionRotateAnim(false);
        }
    }

    /**
     * Poll loop: handler runs runnable 60 seconds after a dispatch starts, and again only when the
     * server answers 800.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Polls only while the screen is in the dispatching state; otherwise any queued poll
            // is cleared.
            if (isRotate) {
                OkHttpNetManager.getInstance().requestWaitResult(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error ends polling but leaves the dispatching state and
                        // spinner unchanged.
                        stopWaitRequest();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseResult FavChangeResult = JSON.parseObject(response, BaseResult.class);
                            int status = FavChangeResult.getStatus();
                            // Status 0 shows the server's message as a success and goes idle. 800
                            // means still waiting, so another poll is queued for 60 s later. 801
                            // shows the success dialog with empty text and goes idle. 900 cancels
                            // on the server and closes the screen. Any other status queues
                            // nothing, so polling ends while the spinner keeps going.
                            if (status == 0) {
                                showDisPatchSuccessDialog(FavChangeResult.getMsg());
                                actionRotateAnim(false);
                            } else if (status == 800) {
                                handler.postDelayed(runnable, 60000L);
                            } else if (status == 801) {
                                showDisPatchSuccessDialog("");
                                actionRotateAnim(false);
                            } else if (status == 900) {
                                cancelDispatchTask(true);
                            }
                        } catch (Exception e) {
                            stopWaitRequest();
                        }
                    }
                });
            } else {
                stopWaitRequest();
            }
        }
    };

    public void startWaitRequest() {
        try {
            // Only the first poll is scheduled here; later ones come from a status 800 answer.
            handler.postDelayed(runnable, 60000L);
        } catch (Exception e) {
        }
    }

    public void stopWaitRequest() {
        try {
            // The null token removes every queued poll on this handler, without touching the
            // clock's handler.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    public void showLongTimeNoPickDialog() {
        // Called from the clock every 15 minutes of waiting.
        Util.displayToastLong(getApplicationContext(), "当前接单人数较多，等待时间越久接单概率越大哦~");
    }
}
