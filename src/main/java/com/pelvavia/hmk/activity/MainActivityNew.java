/*
 * Hosts a bottom-tab shell: a RadioGroup in the data-bound layout drives switchContent, which
 * lazily creates one fragment per tab, adds it once under a tag and hides the others. onCreate
 * picks the visible tabs from the login state and the "isSimple" extra. When logged in, it also
 * starts the rule downloads, shows a freeze notice if the "isfreeze" extra is set and prompts for
 * overlay and notification permissions. Rule responses are cached in HmkApplication account data
 * under per-id keys. onReceive refreshes two badge counters and forwards every broadcast to each
 * created fragment; leaving takes two back presses within two seconds.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.FreezeReslut;
import com.pelvavia.hmk.data.RulemsgResult;
import com.pelvavia.hmk.databinding.ActivityMainNewBinding;
import com.pelvavia.hmk.fragment.BaseSupportFragment;
import com.pelvavia.hmk.fragment.HomeFragmentNew;
import com.pelvavia.hmk.fragment.TaokeFragment;
import com.pelvavia.hmk.fragment.TaskFragmentNew;
import com.pelvavia.hmk.fragment.UserFragmentHmk;
import com.pelvavia.hmk.fragment.UserFragmentHmkSimple;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.ApkFile;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import q.rorbin.badgeview.QBadgeView;

/**
 * Tab state lives in the fragment fields plus the checked radio button. Every tab change, whether
 * from a tap, switchPosition or the initial setChecked in onCreate, goes through the RadioGroup
 * listener into switchContent.
 */
public class MainActivityNew extends BaseSupportActivity {
    /**
     * Assigned at the top of switchContent before hideAllFragment runs, so hideAllFragment must
     * only be called after switchContent has set it.
     */
    FragmentManager mFragmentManager;

    /**
     * Positions accepted by switchPosition; each maps to one radio button, and any other value is
     * ignored.
     */
    public final static int POSITION_HOME = 0;
    public final static int POSITION_TASK = 1;
    public final static int POSITION_TAOKE = 2;
    public final static int POSITION_USER = 3;
    public final static int POSITION_USER_SIMPLE = 4;

    /**
     * Read once from the launching intent in onCreate; true shows only the taoke and simple-user
     * tabs.
     */
    public boolean isSimple = false;
    /**
     * Each tab fragment stays null until its tab is first selected and is then reused for the life
     * of the activity; hideAllFragment and onReceive skip the null ones.
     */
    public Fragment homeFragment;
    /**
     * Points to the fragment most recently shown by switchContent.
     */
    public Fragment currentFragment;
    public Fragment taskFragment;
    public Fragment taokeFragment;
    public Fragment userFragment;
    public Fragment userSimpleFragment;

    ActivityMainNewBinding binding;
    /**
     * Request code passed with the overlay-settings screen so its result can be told apart when it
     * returns.
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

    /**
     * Shows a dialog asking for the draw-over-other-apps permission; the positive button opens the
     * system overlay settings for this package, and the neutral button only closes the dialog.
     */
    public void showCommitHelpDialog() {
        new MaterialDialog.Builder(MainActivityNew.this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content("请先打开拇指猴APP的悬浮窗权限")
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("去打开")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The "package:" URI scopes the settings screen to this app rather than
                        // listing every app.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                        dialog.dismiss();
                    }
                })
                .neutralColor(getResources().getColor(R.color.gray_normal))
                .neutralText("取消")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Shows a dialog asking for notification permission. The positive button opens the first
     * screen it can find: one of two vendor security-center apps if installed, otherwise a
     * notification or app-details settings screen chosen by API level.
     */
    private void showNotificationDialog() {
        new MaterialDialog.Builder(MainActivityNew.this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content("请先打开拇指猴APP的通知权限")
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("去打开")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        try {
                            // 优先打开厂商自带的安全中心
                            Intent vivoIntent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
                            // getLaunchIntentForPackage returns null when that package is not
                            // installed, so a non-null intent means the app can be started and the
                            // rest is skipped.
                            if (vivoIntent != null) {
                                startActivity(vivoIntent);
                                return;
                            }
                            Intent oppoIntent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
                            if (oppoIntent != null) {
                                startActivity(oppoIntent);
                                return;
                            }
                            // Reached only when neither security-center app is installed; the
                            // intent is filled per API level, with the newest branch first so
                            // older branches only apply on older devices.
                            Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                // These extras name the package and uid for the notification
                                // screen on the 21–25 branch, in place of the EXTRA_APP_PACKAGE
                                // used on 26 and up.
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT >= 9) {
                                //这种方案适用于 API 9 及以上的，9以下无此功能
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // This branch opens the general app-details page, since the
                                // per-app notification screen is not used below API 21.
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Intent.ACTION_VIEW);
                                // The explicit settings class is used only for the lowest API
                                // levels, where neither settings action is used.
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            // A failure to start any screen, such as no activity matching the
                            // intent, is only logged, and the dialog below is still dismissed.
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                })
                .neutralColor(getResources().getColor(R.color.gray_normal))
                .neutralText("取消")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * On API 23 and up, a missing overlay permission shows the overlay dialog and returns, so the
     * notification check waits for a later call. On API 21–22 only the notification check runs,
     * and below 21 nothing is checked. Example: on API 28 with overlay granted and notifications
     * off, the notification dialog is shown.
     */
    private void requestToastPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                /*判断是否有悬浮窗权限*/
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // canDrawOverlays exists only from API 23, which is why this check sits inside
                    // the M guard.
                    if (!Settings.canDrawOverlays(this)) {
                        showCommitHelpDialog();
                        return;
                    }
                }
                /*判断是否能发送通知*/
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    showNotificationDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks the screen to portrait, binds the layout and wires the tab listener before any button
     * is checked, so the final setChecked already routes through switchContent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        binding.rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // checkedId is a radio button id from the layout, matched against R.id values in
                // switchContent.
                switchContent(checkedId);
            }
        });

        // Badges are created unconditionally here, so onReceive can set numbers on them even when
        // logged out.
        badgeViewTask = getBadgeNormalFactory(this);
        badgeViewTask.bindTarget(binding.placeholderTask);
        badgeViewUser = getBadgeNormalFactory(this);
        badgeViewUser.bindTarget(binding.placeholderUser);

        // A missing extra defaults to false, which selects the full tab set for logged-in users.
        isSimple = getIntent().getBooleanExtra("isSimple", false);
        // Logged in and simple: only the simple-user and taoke tabs. Logged in and not simple:
        // every tab but the simple-user one. Logged out: only taoke and user.
        if (TaskDataUtil.isLogin()) {
            if (isSimple) {
                binding.rbBarUserSimple.setVisibility(View.VISIBLE);
                binding.rbBarTaoke.setVisibility(View.VISIBLE);

                binding.rbBarTask.setVisibility(View.GONE);
                binding.rbBarUser.setVisibility(View.GONE);
                binding.rbBarHome.setVisibility(View.GONE);
            } else {
                binding.rbBarUserSimple.setVisibility(View.GONE);
                binding.rbBarTaoke.setVisibility(View.VISIBLE);
                binding.rbBarTask.setVisibility(View.VISIBLE);
                binding.rbBarUser.setVisibility(View.VISIBLE);
                binding.rbBarHome.setVisibility(View.VISIBLE);
            }

            if (getIntent().getBooleanExtra("isfreeze", false)) {
                showDialogFreeze();
            }

            // These start-up calls run only for logged-in users; downloadRule queues fourteen rule
            // requests, and requestToastPermission may show one permission dialog.
            mApplication.getInstallFriendApkArray();
            mApplication.getUserLocation();
            downloadRule();
            requestToastPermission();
        } else {
            // A logged-out user still sees the user tab, but selecting it makes switchContent call
            // signOut instead of showing a fragment.
            binding.rbBarTaoke.setVisibility(View.VISIBLE);
            binding.rbBarUser.setVisibility(View.VISIBLE);
            binding.rbBarUserSimple.setVisibility(View.GONE);

            binding.rbBarTask.setVisibility(View.GONE);
            binding.rbBarHome.setVisibility(View.GONE);
        }

        // Taoke is visible in all three branches, so it is always the first tab shown; checking it
        // fires the listener and creates the taoke fragment.
        binding.rbBarTaoke.setChecked(true);
    }

    /**
     * Badges bound in onCreate to placeholder views over the task and user tabs; their numbers are
     * set in onReceive.
     */
    QBadgeView badgeViewTask;
    QBadgeView badgeViewUser;

    /**
     * Builds a badge with white text on red, anchored to the top end corner of whatever view it is
     * later bound to.
     */
    static QBadgeView getBadgeNormalFactory(Context context) {
        QBadgeView qBadgeView = new QBadgeView(context);
        qBadgeView.setBadgeTextColor(Color.WHITE);
        qBadgeView.setBadgeBackgroundColor(Color.RED);
        qBadgeView.setBadgeTextSize(7, true);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        return qBadgeView;
    }

    /**
     * A single-thread pool runs the fourteen tasks one after another in submission order. Loop
     * values 1 to 13 are passed as is, and the 14th slot uses id 99, so ids 1–13 and 99 are
     * requested. shutdown lets the queued tasks finish but accepts no new ones.
     */
    private void downloadRule() {
        ExecutorService cachedThreadPool = Executors.newFixedThreadPool(1);
        for (int i = 1; i <= 14; i++) {
            if (i == 14) {
                cachedThreadPool.execute(new xThread(99));
            } else {
                cachedThreadPool.execute(new xThread(i));
            }
        }
        // Calling shutdown right after queuing does not cancel anything; the pool ends once the
        // last task has run.
        cachedThreadPool.shutdown();
    }

    /**
     * Requests the freeze details and, on a successful response, shows a non-cancelable dialog
     * with them. An unparseable response returns silently; a response without success goes to
     * onHttpError and no dialog appears.
     */
    private void showDialogFreeze() {
        // The dialog is created before the request but only shown from the success callback, once
        // its custom view is filled.
        final AlertDialog alert = new AlertDialog.Builder(MainActivityNew.this).create();
        OkHttpNetManager.getInstance().requestFreezeReason(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                FreezeReslut freezeReslut;
                try {
                    freezeReslut = JSON.parseObject(response, FreezeReslut.class);
                } catch (JSONException e) {
                    return;
                }
                // getFreeze() is dereferenced for each field, so a success response is expected to
                // carry a freeze object.
                if (freezeReslut.isSuccess()) {
                    String starttime = freezeReslut.getFreeze().getStarttime();
                    String endtime = freezeReslut.getFreeze().getEndtime();
                    String reason = freezeReslut.getFreeze().getReason();
                    String admin = freezeReslut.getFreeze().getAdmin();
                    int userid = freezeReslut.getFreeze().getUserid();

                    View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
                    TextView title = ((TextView) view.findViewById(R.id.msg));
                    title.setText("您的拇指猴账号已经被冻结了");

                    TextView text = ((TextView) view.findViewById(R.id.text));
                    // The fields are joined into one HTML string with <br> breaks so Html.fromHtml
                    // renders one detail per line; userid is turned into text with String.valueOf.
                    text.setText(Html.fromHtml("您的拇指猴账号" + admin + "由于违反拇指猴平台规定，已被冻结,详情请联系客服。<br>冻结ID:" + String.valueOf(userid)
                            + "<br>冻结原因:" + reason + "<br>冻结开始时间：" + starttime + "<br>冻结结束时间：" + endtime));
                    text.setVisibility(View.VISIBLE);
                    // With cancel disabled and the cancel button hidden below, the contact button
                    // is the only action in the dialog.
                    alert.setCancelable(false);
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.btn_enter:
                                    // The chat intent is used only if that package is installed;
                                    // otherwise a toast asks to install it and the dialog stays
                                    // open.
                                    boolean install = ApkFile.isAPKinstall(getApplicationContext(), "com.tencent.mobileqq");
                                    if (install) {
                                        String url = "mqqwpa://im/chat?chat_type=crm&uin=800000000000&version=1&src_type=web&web_src=http:://m.shop.example";
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        // The application's exit() is called before the chat
                                        // screen is started, so the chat opens after the app's own
                                        // screens are closed.
                                        HmkApplication.getInstance().exit();
                                        startActivity(intent);
                                    } else {
                                        Util.displayToastShort(getApplicationContext(), "请先安装手机QQ");
                                    }
                                    break;
                            }
                        }
                    };
                    Button confirm = (Button)view.findViewById(R.id.btn_enter);
                    confirm.setOnClickListener(listener);
                    confirm.setText("联系客服");
                    Button cancel = (Button)view.findViewById(R.id.btn_cancel);
                    cancel.setVisibility(View.GONE);
                    // Zero spacing on every side lets the custom view fill the dialog.
                    alert.setView(view, 0, 0, 0, 0);
                    alert.show();
                } else {
                    onHttpError(freezeReslut);
                }
            }
        });
    }

    /**
     * Runs on every return to this screen, so the counts are refreshed and the version check is
     * repeated each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        HmkApplication.getInstance().getCountInfo();
        mApplication.checkAppVersion(this);
    }

    /**
     * Checks the matching radio button, and the RadioGroup listener then switches the content; an
     * unknown position changes nothing.
     */
    public void switchPosition(int position) {
        switch (position) {
            case POSITION_HOME:
                binding.rbBarHome.setChecked(true);
                break;
            case POSITION_TASK:
                binding.rbBarTask.setChecked(true);
                break;
            case POSITION_TAOKE:
                binding.rbBarTaoke.setChecked(true);
                break;
            case POSITION_USER:
                binding.rbBarUser.setChecked(true);
                break;
            case POSITION_USER_SIMPLE:
                binding.rbBarUserSimple.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Runs two transactions. hideAllFragment commits a hide for every created fragment, then this
     * one adds the chosen fragment once under its tag, shows it if hidden and records it as
     * currentFragment. Example: the first taoke selection creates the fragment, finds no "taoke"
     * tag and adds it; a later selection finds the tag and only shows it.
     */
    private void switchContent(int checkId) {
        // Must be set before hideAllFragment, which reads this field.
        mFragmentManager = getSupportFragmentManager();
        hideAllFragment();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        switch (checkId) {
            case R.id.rb_bar_home:
                if (homeFragment == null) {
                    homeFragment = HomeFragmentNew.newInstance();
                }

                // The tag lookup keeps the same fragment from being added twice when its tab is
                // selected again.
                if (mFragmentManager.findFragmentByTag("home") == null) {
                    ft.add(R.id.content, homeFragment, "home");
                }

                // Only a fragment hidden by an earlier transaction needs show; a freshly added one
                // is already visible.
                if (homeFragment.isHidden()) {
                    ft.show(homeFragment);
                }

                currentFragment = homeFragment;
                break;
            case R.id.rb_bar_task:
                if (taskFragment == null) {
                    taskFragment = TaskFragmentNew.newInstance();
                }

                if (mFragmentManager.findFragmentByTag("task") == null) {
                    ft.add(R.id.content, taskFragment, "task");
                }

                if (taskFragment.isHidden()) {
                    ft.show(taskFragment);
                }

                currentFragment = taskFragment;
                break;
            case R.id.rb_bar_taoke:
                if (taokeFragment == null) {
                    taokeFragment = TaokeFragment.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("taoke") == null) {
                    ft.add(R.id.content, taokeFragment, "taoke");
                }
                if (taokeFragment.isHidden()) {
                    ft.show(taokeFragment);
                }
                currentFragment = taokeFragment;
                break;
            case R.id.rb_bar_user:
                // Logged-out users get a toast and signOut instead of the user tab.
                if (!TaskDataUtil.isLogin()) {
                    Util.toastShortShow(getApplicationContext(), "请先登录~");
                    HmkApplication.getInstance().signOut();
                    // This return skips ft.commit(), so only the hide transaction from
                    // hideAllFragment takes effect.
                    return;
                }
                if (userFragment == null) {
                    userFragment = UserFragmentHmk.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("user") == null) {
                    ft.add(R.id.content, userFragment, "user");
                }
                if (userFragment.isHidden()) {
                    ft.show(userFragment);
                }
                currentFragment = userFragment;
                break;
            case R.id.rb_bar_user_simple:
                if (userSimpleFragment == null) {
                    userSimpleFragment = UserFragmentHmkSimple.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("user_simple") == null) {
                    ft.add(R.id.content, userSimpleFragment, "user_simple");
                }
                if (userSimpleFragment.isHidden()) {
                    ft.show(userSimpleFragment);
                }
                currentFragment = userSimpleFragment;
                break;
        }
        // Commits only the add and show steps; the hides were committed in their own transaction
        // just before.
        ft.commit();
    }

    /**
     * Hides every tab fragment created so far in one committed transaction; null fragments are
     * skipped, so the first call may hide nothing.
     */
    private void hideAllFragment() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (this.homeFragment != null) {
            ft.hide(this.homeFragment);
        }
        if (this.taskFragment != null) {
            ft.hide(this.taskFragment);
        }
        if (this.taokeFragment != null) {
            ft.hide(this.taokeFragment);
        }
        if (this.userFragment != null) {
            ft.hide(this.userFragment);
        }
        if (this.userSimpleFragment != null) {
            ft.hide(this.userSimpleFragment);
        }
        ft.commit();
    }

    /**
     * Back presses must fall within waitTime milliseconds; touchTime holds the last press that
     * showed the toast, starting at 0.
     */
    long waitTime = 2000;
    long touchTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms gives 10000 - 0 >= 2000, so the toast shows and touchTime
        // becomes 10000. A press at 11500 gives 1500 < 2000 and exits. A press at 12500 instead
        // gives 2500, which shows the toast again and resets the timer.
        if ((currentTime - touchTime) >= waitTime) {
            Util.displayToastShort(getBaseContext(), "再按一次退出拇指猴");
            touchTime = currentTime;
        } else {
            // Broadcasts the service-stop action first, then ends the whole process after 500 ms,
            // giving receivers time to handle it.
            Intent intent = new Intent("com.pelvavia.hmk.event_juhuasuan_service_stop");
            sendBroadcast(intent);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    System.exit(0);
                }
            }, 500);
        }
    }

    /**
     * Overridden without calling super, so nothing, including the fragment manager's state, is
     * written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Used only as a Runnable by the pool in downloadRule; it is never started as its own thread.
     * run only issues the request, and the result arrives in the callback.
     */
    public class xThread extends Thread {
        /**
         * Rule id sent to the server; it also picks the storage key when the response arrives.
         */
        int id;

        public xThread(int id) {
            this.id = id;
        }

        @Override
        public void run() {
            // Network errors are ignored, so a failed id simply keeps whatever value was stored
            // before.
            OkHttpNetManager.getInstance().requestRule(id, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    // A response that fails to parse returns without storing anything.
                    RulemsgResult rulemsgResult = null;
                    try {
                        rulemsgResult = JSON.parseObject(response, RulemsgResult.class);
                    } catch (JSONException e) {
                        return;
                    }
                    if (rulemsgResult.isSuccess()) {
                        // Each id maps to one account-data key, and the parsed result is
                        // re-serialized to JSON before it is stored. An id with no case stores
                        // nothing.
                        switch (id) {
                            case 1:
                                HmkApplication.getInstance().setAccountData("key_rule_tb", JSON.toJSONString(rulemsgResult));
                                break;
                            case 2:
                                HmkApplication.getInstance().setAccountData("key_rule_pctb", JSON.toJSONString(rulemsgResult));
                                break;
                            case 3:
                                HmkApplication.getInstance().setAccountData("key_rule_flowtb", JSON.toJSONString(rulemsgResult));
                                break;
                            case 4:
                                HmkApplication.getInstance().setAccountData("key_rule_mls", JSON.toJSONString(rulemsgResult));
                                break;
                            case 5:
                                HmkApplication.getInstance().setAccountData("key_rule_pcmls", JSON.toJSONString(rulemsgResult));
                                break;
                            case 6:
                                HmkApplication.getInstance().setAccountData("key_rule_tmall", JSON.toJSONString(rulemsgResult));
                                break;
                            case 7:
                                HmkApplication.getInstance().setAccountData("key_rule_special", JSON.toJSONString(rulemsgResult));
                                break;
                            case 8:
                                HmkApplication.getInstance().setAccountData("key_rule_pcflowtaobao", JSON.toJSONString(rulemsgResult));
                                break;
                            case 9:
                                HmkApplication.getInstance().setAccountData("key_rule_flowspecial", JSON.toJSONString(rulemsgResult));
                                break;
                            case 10:
                                HmkApplication.getInstance().setAccountData("key_rule_jd", JSON.toJSONString(rulemsgResult));
                                break;
                            case 11:
                                HmkApplication.getInstance().setAccountData("key_rule_mgj", JSON.toJSONString(rulemsgResult));
                                break;
                            case 12:
                                HmkApplication.getInstance().setAccountData("key_tb_keyword_mode", JSON.toJSONString(rulemsgResult));
                                break;
                            case 13:
                                HmkApplication.getInstance().setAccountData("key_tbflow_keyword_mode", JSON.toJSONString(rulemsgResult));
                                break;
                            case 99:
                                HmkApplication.getInstance().setAccountData("key_rule_payback", JSON.toJSONString(rulemsgResult));
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles the count broadcast by recomputing both badges, then passes every intent on to each
     * created tab fragment. The action is compared with equals, so an intent must carry a non-null
     * action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The counts are read from the application's stored CountResult, not from the intent.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult countResult = HmkApplication.getInstance().getCountResult();

            // 未完成任务数
            int totalTask = countResult.getWaittaskcount() + countResult.getMsgetaskcount() + countResult.getWaitflowtaskcount();
            // Example: 2 waiting tasks, 1 msge task and 0 waiting flow tasks give a task badge of
            // 3.
            badgeViewTask.setBadgeNumber(totalTask);

            // 未读消息数
            int totalUser = countResult.getUnreadnum() + countResult.getUnreadsysnum() + countResult.getAppealcount() + countResult.getWaitattachcount();
            // The user badge adds four counts; for example 1 + 0 + 2 + 0 shows 3.
            badgeViewUser.setBadgeNumber(totalUser);
        }
        // Each tab fragment is cast to BaseSupportFragment, so every tab class must extend it, or
        // this cast throws once that fragment exists.
        if (homeFragment != null) {
            ((BaseSupportFragment) homeFragment).onReceive(context, intent);
        }
        if (taskFragment != null) {
            ((BaseSupportFragment) taskFragment).onReceive(context, intent);
        }
        if (taokeFragment != null) {
            ((BaseSupportFragment) taokeFragment).onReceive(context, intent);
        }
        if (userFragment != null) {
            ((BaseSupportFragment) userFragment).onReceive(context, intent);
        }
        if (userSimpleFragment != null) {
            ((BaseSupportFragment) userSimpleFragment).onReceive(context, intent);
        }
    }
}
