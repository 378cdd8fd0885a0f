/*
 * Builds a settings screen that shows three notification switches (vibrate, voice, bubble), opens
 * the password, pay-password and about screens, clears an image cache folder, and signs out. The
 * switches are loaded from account data, where each value is stored as the string "true" or
 * "false". Turning voice or vibrate off goes through a confirmation dialog, and only its confirm
 * button stores "false". The cache size is measured on an IO thread and written to a text view on
 * the main thread. The field binding is shared by every handler, so it must be set before any of
 * them runs.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.databinding.ActivitySettingBinding;
import com.pelvavia.hmk.utils.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned once in onCreate; each listener, dialog callback and cache subscriber reads views
     * through it.
     */
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.layoutHeader.tvTitle.setText("设置");
        // Starts the asynchronous cache-size lookup first, so the disk walk can run while the rest
        // of setup happens.
        initCacheView();
        // Must run before initButtonListener: these setChecked calls happen while no change
        // listener is attached, so loading the stored state neither writes it back nor opens a
        // confirmation dialog.
        initView();
        initButtonListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Only the exact string "false" turns a switch off; a missing key or any other value
        // leaves it on, so the default is on.
        if ("false".equals(HmkApplication.getInstance().getAccountData("setting_push_vibrate"))) {
            binding.switchVibrate.setChecked(false);
        } else {
            binding.switchVibrate.setChecked(true);
        }
        if ("false".equals(HmkApplication.getInstance().getAccountData("setting_push_voice"))) {
            binding.switchVoice.setChecked(false);
        } else {
            binding.switchVoice.setChecked(true);
        }
        if ("false".equals(HmkApplication.getInstance().getAccountData("setting_push_bubble"))) {
            binding.switchBubble.setChecked(false);
        } else {
            binding.switchBubble.setChecked(true);
        }
    }

    /* (non-Javadoc)
     * @see com.pelvavia.hmk.activity.BaseActivity#initButtonListener()
     */
    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.rlChangepwd.setOnClickListener(this);
        binding.rlClearcache.setOnClickListener(this);
        binding.switchVoice.setOnCheckedChangeListener(this);
        binding.switchVibrate.setOnCheckedChangeListener(this);
        binding.switchBubble.setOnCheckedChangeListener(this);
        binding.rlExit.setOnClickListener(this);
        // These two rows are looked up by id rather than through the binding; their clicks land in
        // onClick like the others.
        findViewById(R.id.rl_changepaypwd).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
    }

    /* (non-Javadoc)
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget.CompoundButton, boolean)
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Switching on stores "true" at once. Switching off stores nothing yet and defers to the
        // dialog, which either confirms or sets the switch back on. Setting it back on re-enters
        // this method with isChecked true and stores "true".
        if (view.getId() == R.id.switch_voice) {
            if (isChecked) {
                HmkApplication.getInstance().setAccountData("setting_push_voice", "true");
            } else {
                showCloseVoiceDialog();
            }
        } else if (view.getId() == R.id.switch_vibrate) {
            if (isChecked) {
                HmkApplication.getInstance().setAccountData("setting_push_vibrate", "true");
            } else {
                showCloseVibrateDialog();
            }
        } else if (view.getId() == R.id.switch_bubble) {
            if (isChecked) {
                HmkApplication.getInstance().setAccountData("setting_push_bubble", "true");
            } else {
                HmkApplication.getInstance().setAccountData("setting_push_bubble", "false");
            }
            // Sent after every bubble change in either direction, so any receiver of this action
            // must re-read setting_push_bubble itself.
            sendBroadcast(new Intent("com.pelvavia.hmk.event_bubble_changed"));
        }
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so the switch can't stay off
     * without a stored "false". The positive button (labelled cancel) turns the switch back on.
     * The neutral button confirms. Its setChecked(false) fires no second change event, because the
     * switch is already off.
     */
    private void showCloseVibrateDialog() {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("提示")
                .buttonsGravity(GravityEnum.CENTER)
                .content("关闭振动提醒可能会导致超时未提交任务而影响完成率哦，确定要关闭吗？")
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        binding.switchVibrate.setChecked(true);
                        dialog.dismiss();
                    }
                })
                .negativeColor(getResources().getColor(R.color.orange_normal))
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("确认关闭")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        binding.switchVibrate.setChecked(false);
                        HmkApplication.getInstance().setAccountData("setting_push_vibrate", "false");
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Mirrors showCloseVibrateDialog for the voice switch and the setting_push_voice key, with the
     * same button roles.
     */
    private void showCloseVoiceDialog() {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("提示")
                .buttonsGravity(GravityEnum.CENTER)
                .content("关闭声音提醒可能会导致超时未提交任务而影响完成率哦，确定要关闭吗？")
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        binding.switchVoice.setChecked(true);
                        dialog.dismiss();
                    }
                })
                .negativeColor(getResources().getColor(R.color.orange_normal))
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("确认关闭")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        binding.switchVoice.setChecked(false);
                        HmkApplication.getInstance().setAccountData("setting_push_voice", "false");
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /* (non-Javadoc)
     * @see com.pelvavia.hmk.activity.BaseActivity#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rl_changepwd) {
            goChangeActivity();
        } else if (view.getId() == R.id.rl_changepaypwd) {
            // Started from the application context rather than the activity, which Android only
            // allows with FLAG_ACTIVITY_NEW_TASK.
            startActivity(new Intent(getApplicationContext(), ResetPaypwdActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (view.getId() == R.id.rl_about) {
            startActivity(new Intent(getApplicationContext(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (view.getId() == R.id.rl_clearcache) {
            clearCache();
        } else if (view.getId() == R.id.rl_exit) {
            HmkApplication.getInstance().signOut();
        } else if (view.getId() == R.id.switch_vibrate) {
            // Works from the switch's current state: if it is off, it is turned on and "true" is
            // stored; if it is on, the confirmation dialog decides.
            if (!binding.switchVibrate.isChecked()) {
                binding.switchVibrate.setChecked(true);
                HmkApplication.getInstance().setAccountData("setting_push_vibrate", "true");
            } else {
                showCloseVibrateDialog();
            }
        } else if (view.getId() == R.id.switch_voice) {
            if (!binding.switchVoice.isChecked()) {
                binding.switchVoice.setChecked(true);
                HmkApplication.getInstance().setAccountData("setting_push_voice", "true");
            } else {
                showCloseVoiceDialog();
            }
        }
    }

    private void goChangeActivity() {
        Intent intent = new Intent(getApplicationContext(), ResetLoginpwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Emits exactly one string. It is "" when the folder does not exist, "(<size>M)" when it does,
     * and "0M" if measuring throws. The value from getFileSize is divided by 1024 twice, so
     * 3,145,728 becomes 3.0 before Util.doubleTrans formats it.
     */
    protected Observable<String> getCacheSize() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String size = "";
                File file = new File(AppConstant.IMAGECACHE_PATH);
                try {
                    if (file.exists()) {
                        double streamTotal = Util.getFileSize(file);
                        streamTotal = streamTotal / 1024 / 1024;//文件总大小换算为MB
                        size = "(" + Util.doubleTrans(streamTotal) + "M)";
                    }
                } catch (Exception e) {
                    size = "0M";
                }
                // No onComplete follows; the subscriber only ever needs this single value.
                emitter.onNext(size);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Does nothing, and shows no toast, when the folder is absent. After deleting, it calls
     * initCacheView so the label is measured again from disk.
     */
    protected void clearCache() {
        File file = new File(AppConstant.IMAGECACHE_PATH);
        if (file.exists()) {
            Util.deleteFolderFile(file, false);
            initCacheView();
            Util.displayToastShort(getApplicationContext(), "缓存清除成功");
        }
    }

    /**
     * Each call starts a new measurement. The text is set inside accept, which runs on the main
     * thread because getCacheSize observes on AndroidSchedulers.mainThread().
     */
    public void initCacheView() {
        getCacheSize().subscribe(new Consumer<String>() {
            @Override
            public void accept(String size) throws Exception {
                binding.tvCache.setText(size);
            }
        });
    }
}
