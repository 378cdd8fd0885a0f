/*
 * Runs the login screen: it pre-fills the saved username, keeps the login button enabled only
 * while both fields have text, and on click sends the credentials through OkHttpNetManager. The
 * JSON reply is parsed with fastjson into LoginResult, which sets the stored client mode and then
 * picks one of three outcomes. On success the account data is saved, push is set up and
 * MainActivityNew opens. A frozen account saves the data and opens the same screen with an
 * isfreeze extra, and any other reply shows the server message in a dialog. The registration link
 * opens a chooser that starts RegActivity with or without the isinvited extra.
 */
package com.pelvavia.hmk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.databinding.ActivityLoginHmkBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.GeTuiIntentService;
import com.pelvavia.hmk.service.GeTuiPushService;
import com.pelvavia.hmk.utils.MobileInfoUtil;
import com.pelvavia.hmk.utils.Util;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Call;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_login_hmk, assigned in onCreate; the click handlers and Rx
     * callbacks read it, so they depend on onCreate having run first.
     */
    private ActivityLoginHmkBinding binding;
    private ImageButton mBackButton;
    private Button mTitleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_hmk);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        // btn_chat is routed to onClick, which has no branch for it below, so only super.onClick
        // sees that click.
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.VISIBLE);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(R.string.login);

        mBackButton.setOnClickListener(this);
        // The back button gets the click listener but starts hidden.
        mBackButton.setVisibility(View.GONE);
        binding.btnLogin.setOnClickListener(this);
        binding.btnForgot.setOnClickListener(this);
        binding.tvGotoreg.setText(Html.fromHtml("<font color = '#a4a4a4'>还没有账号？</font><font color = '#4a4a4a'>马上注册</font>"));
        binding.tvGotoreg.setOnClickListener(this);
        binding.btnVisitor.setText(Html.fromHtml("<u>随便逛逛<u>"));
        binding.btnVisitor.setOnClickListener(this);
        // The field is filled before clearAccountDataWithoutName runs, so it shows the saved name
        // whatever that call removes.
        if (mApplication.hasAccountData("key_username")) {
            binding.etUsername.setText(mApplication.getAccountData("key_username"));
        }
        mApplication.clearAccountDataWithoutName();
        // Login button is enabled only while both fields are non-empty
        Observable.combineLatest(RxTextView.textChanges(binding.etUsername), RxTextView.textChanges(binding.etPassword),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(@NonNull CharSequence username, @NonNull CharSequence password) throws Exception {
                // RxTextView emits each field's current text on subscribe, so the state is set at
                // once. For example, a pre-filled name with an empty password gives false and a
                // disabled button. The text is not trimmed here, so a password of spaces enables
                // the button, but checkFormat then rejects it.
                return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean value) throws Exception {
                binding.btnLogin.setEnabled(value);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The base class gets every click first; the branches below add the handling for this
        // screen's controls.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.tv_gotoreg) {
            showGoRegAlert();
        } else if (id == R.id.btn_login) {
            startLogin();
        } else if (id == R.id.btn_forgot) {
            startForgetActivity();
        } else if (id == R.id.btn_visitor) {
            startMainActivity(false);
        }
    }

    private void startLogin() {
        // Both values are trimmed, so "  bob " is sent as "bob", and input made only of spaces
        // becomes empty.
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (!checkFormat(username, password)) return;
        // The progress dialog opens before the request, and both callbacks below dismiss it before
        // doing anything else.
        showDialog("", "");
        requestLogin(username, password);
    }

    private boolean checkFormat(String username, String password) {
        // The username is checked first, so when both fields are empty only the username toast is
        // shown.
        if (username.length() == 0) {
            Util.displayToastShort(getBaseContext(), "账号不能为空");
            return false;
        }
        if (password.length() == 0) {
            Util.displayToastShort(getBaseContext(), "密码不能为空");
            return false;
        }
        return true;
    }

    private void requestLogin(String username, String password) {
        OkHttpNetManager.getInstance().requestLogin(username, password, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                LoginResult loginResult;
                try {
                    // A parse failure and a null result both end with the same toast and change no
                    // stored data.
                    loginResult = JSON.parseObject(response, LoginResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "登录失败，请检查网络并重试");
                    return;
                }
                if (loginResult == null) {
                    Util.displayToastShort(getApplicationContext(), "登录失败，请检查网络并重试");
                    return;
                }
                // The client mode is written before success is checked, so failed and frozen
                // replies also overwrite it from getUserIsSimple.
                HmkApplication.getInstance().setAccountData("key_client_mode", String.valueOf(HmkApplication.getInstance().getUserIsSimple(loginResult)));
                if (loginResult.isSuccess()) {
                    // saveAccountData must come before initPushManager, because the push tag reads
                    // key_userid back from the stored account data.
                    saveAccountData(loginResult, password);
                    initPushManager();
                    startMainActivity(HmkApplication.getInstance().getUserIsSimple(loginResult));
                } else if (loginResult.isfreeze()) {
                    saveAccountData(loginResult, password);
                    startMainActivityFreeze(HmkApplication.getInstance().getUserIsSimple(loginResult));
                } else {
                    // Any reply that is neither a success nor frozen shows its message text in a
                    // single-button dialog.
                    showAlert(loginResult.getMsg());
                }
            }
        });
    }

    /**
     * Returns true when the user's id appears in the test_user integer array, using a linear scan.
     * The reply must carry a non-null user.
     */
    private boolean checkTextUser(LoginResult loginResult) {
        int userid = loginResult.getUser().getUserid();
        int[] alluser = getResources().getIntArray(R.array.test_user);
        for (int t : alluser) {
            if (userid == t) {
                return true;
            }
        }
        return false;
    }

    private void saveAccountData(LoginResult data, String password) {
        mApplication.setAccountData("key_username", data.getUser().getUsername());
        mApplication.setAccountData("key_password", password);
        // The numeric user id is stored as its decimal text, for example 42 becomes "42".
        mApplication.setAccountData("key_userid", String.format("%d", data.getUser().getUserid()));
        mApplication.setAccountData("key_token", data.getUser().getToken());
        mApplication.setAccountData("key_avatar", data.getUser().getAvatar());
        mApplication.setAccountData("key_level", String.valueOf(data.getUser().getUlevel()));
        // Records the login moment as epoch milliseconds in text form, stored next to the token.
        mApplication.setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
    }

    private void initPushManager() {
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
        // Exactly one tag is registered, named with the stored user id, so pushes can target this
        // user.
        Tag[] tags = new Tag[1];
        Tag tag = new Tag();
        tag.setName(mApplication.getAccountData("key_userid"));
        tags[0] = tag;
        PushManager.getInstance().setTag(getApplicationContext(), tags, "001");
        // The alias is the MD5 of the device id, which ties push delivery to this device rather
        // than to the account.
        PushManager.getInstance().bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(HmkApplication.getInstance())));
    }

    private void startMainActivity(boolean isSimple) {
        Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
        // CLEAR_TOP removes activities above an existing MainActivityNew in the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // Device information is collected before the screen changes; an IOException is only
            // printed and navigation continues.
            MobileInfoUtil.getMobileInfo(getApplicationContext(), getWindowManager());
        } catch (IOException e) {
            e.printStackTrace();
        }
        intent.putExtra("isSimple", isSimple);
        // The application's exit() runs before startActivity, and the new screen is then started
        // from this activity.
        HmkApplication.getInstance().exit();
        startActivity(intent);
    }

    private void startMainActivityFreeze(boolean isSimple) {
        Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
        // The frozen path skips the MobileInfoUtil call that startMainActivity makes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isfreeze", true);
        intent.putExtra("isSimple", isSimple);
        HmkApplication.getInstance().exit();
        startActivity(intent);
    }

    private void startForgetActivity() {
        Intent intent = new Intent(getApplicationContext(), ForgotNextActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void startRegActivity() {
        Intent intent = new Intent(getApplicationContext(), RegActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void startRegActivityByInvited() {
        Intent intent = new Intent(getApplicationContext(), RegActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The only difference from startRegActivity is the isinvited=true extra, which RegActivity
        // receives.
        intent.putExtra("isinvited", true);
        startActivity(intent);
    }

    private void showGoRegAlert() {
        final CharSequence[] items = new CharSequence[]{
                "有邀请人,拿3元奖励",
                "没有邀请人"
        };
        AlertDialog alert;
        ListView lv;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is created before the item listener, so a tap can dismiss it before it starts
        // the next screen.
        alert = builder.create();
        ArrayAdapter<CharSequence> adpater = new ArrayAdapter<CharSequence>(this,
                R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();
                // The positions follow the order of items: 0 is the invited option and 1 is the
                // plain option; any other position only closes the dialog.
                switch (position) {
                    case 0:
                        startRegActivityByInvited();
                        break;
                    case 1:
                        startRegActivity();
                        break;
                }
            }
        };
        View view = getLayoutInflater().inflate(R.layout.alert_select, null);
        lv = (ListView) view.findViewById(R.id.lv_list);
        lv.setAdapter(adpater);
        lv.setOnItemClickListener(listener);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("选择注册类型");
        // Zero spacing lets the custom layout fill the dialog without the default padding.
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void showAlert(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.alert_picklistconfirm,
                null);
        TextView tvmsg = (TextView) view.findViewById(R.id.msg);
        tvmsg.setText(msg);
        TextView tvtext = (TextView) view.findViewById(R.id.text);
        // The secondary text and the cancel button are hidden, so the dialog shows just the
        // message and one confirm button.
        tvtext.setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {

            @Override
            public void onClick(View source) {
                // Only the confirm button carries this listener, so it is the only control here
                // that dismisses the dialog.
                if (source.getId() == R.id.btn_enter) {
                    alert.dismiss();
                }
            }
        };

        Button btnok = (Button) view.findViewById(R.id.btn_enter);
        btnok.setText("确定");
        btnok.setOnClickListener(listener);
        Button btncancel = (Button) view.findViewById(R.id.btn_cancel);
        btncancel.setVisibility(View.GONE);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }
}
