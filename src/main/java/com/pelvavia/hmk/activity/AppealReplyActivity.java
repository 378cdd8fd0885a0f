/*
 * Lets the user answer an appeal. The appeal arrives as a JSON string extra and is parsed into
 * AppeallistNewData. The confirm button sends the trimmed reply text, together with that appeal's
 * order id and task type, through OkHttpNetManager while a progress dialog is up. On success the
 * activity broadcasts appeal_changed so other screens can refresh, shows a toast and closes
 * itself; server errors and network failures go to the handlers inherited from BaseActivity.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.AppeallistNewData;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppealReplyActivity extends BaseActivity {

    private Button mConfirmButton;
    private EditText mAppealText;

    private AppeallistNewData mAppeal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appeal_reply_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("回复申诉");

        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);

        mAppealText = (EditText) findViewById(R.id.et_appealtext);

        // Callers must put the appeal JSON under "appeal". Without it mAppeal stays null, while
        // the confirm handler reads its order id and task type.
        String mAppealJson = this.getIntent().getStringExtra("appeal");
        if(mAppealJson != null)
        {
            mAppeal = JSON.parseObject(mAppealJson, AppeallistNewData.class);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles the back and chat buttons, so only the confirm button is checked
        // here.
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm)
        {
            // Because of the trim, a reply made only of spaces counts as empty and is refused with
            // a toast before any request goes out.
            String appealtext = mAppealText.getText().toString().trim();
            if(appealtext == null || appealtext.length() == 0)
            {
                Util.displayToastShort(getBaseContext(), "请回复申诉");
                return;
            }
            showDialog("", "操作中");
            OkHttpNetManager.getInstance().requestReplyAppeal(mAppeal.getOrderid(), mAppeal.getTask_type(), appealtext, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    onHttpException(e);
                }
                @Override
                public void onResponse(String s) {
                    dismissDialog();
                    BaseResult baseResult = JSON.parseObject(s, BaseResult.class);
                    if (baseResult.isSuccess())
                    {
                        // BaseActivity registers its receiver for this action, so other open
                        // screens based on it learn that the appeal has a reply.
                        Intent intent = new Intent("com.pelvavia.hmk.appeal_changed");
                        sendBroadcast(intent);
                        Util.displayToastShort(getBaseContext(), "已回复申诉");
                        // Closes this screen through BaseActivity's guarded back handling once the
                        // server confirms the reply.
                        onBackPressed();
                    }
                    else
                    {
                        // Shows the server message, or the status if there is no message. A status
                        // of 102 sends the user to the login screen.
                        onHttpError(baseResult);
                    }
                }
            });
        }
    }
}
