/*
 * Runs the daily sign-in screen: a date header, either today's reward or a sign-in button, running
 * totals, and the top-ten and top-three leaderboards. refresh() fills the date, then requests the
 * award summary; success goes to updateView, while failures go to the base class's error handlers.
 * Refresh runs on create, on pull-to-refresh, and whenever onReceive gets the money-change action,
 * which CheckGameActivity broadcasts when its wheels finish. The sign-in button opens that game
 * screen, and the rule link opens a web page.
 */
package com.pelvavia.hmk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.TopTenAdapter;
import com.pelvavia.hmk.data.SignInAwardResult;
import com.pelvavia.hmk.data.SignInResult;
import com.pelvavia.hmk.data.TopTenData;
import com.pelvavia.hmk.data.TopThreeData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.SuperListview;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;

/**
 * @description:  我的签到
 */
public class CheckActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Shown only while today's award is zero; updateView swaps it with mTodayCheckedLayout, so
     * exactly one of the two is visible after each load.
     */
    Button mToadyCheckBtn;
    LinearLayout mTodayCheckedLayout;
    private MySwipeRefreshLayout mSwipeLayout;
    TextView mDayView, mWeekView, mYearAndMonthView;
    TextView mSiginMsgView;
    /*今日签到金额*/
    TextView mToadayMoneyView;
    TextView mRuleView;
    TextView mTop1NameView, mTop2NameView, mTop3NameView;
    /**
     * The name, money and placeholder arrays are parallel: index 0, 1 and 2 hold ranks one to
     * three, so updateView can fill all three by the same position.
     */
    TextView[] mTopThreeViews;
    TextView mTop1MoneyView, mTop2MoneyView, mTop3MoneyView;
    TextView[] mTopThreeMoneyViews;
    ImageView mTop1NullView, mTop2NullView, mTop3NullView;
    ImageView[] mTopThreeNullViews;
    private ScrollView mScrollView;

    SuperListview mListView;
    /**
     * Replaced by a new instance on every load that returns a top-ten list.
     */
    TopTenAdapter mTopTenAdapter;
    /*对话框*/
    Dialog mDialog;
    TextView mDialogTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        // A transparent-style dialog built once from alert_sign and reused; mDialogTextView holds
        // its message line.
        mDialog = new Dialog(this, R.style.Dialog_Transparent);
        View view = getLayoutInflater().inflate(R.layout.alert_sign, null);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl_layout);
        Drawable myDrawable = rl.getBackground();
        // Drawable alpha runs 0–255, so 180 leaves the panel background roughly 70% opaque.
        myDrawable.setAlpha(180);
        mDialogTextView = (TextView) view.findViewById(R.id.tv_dialogmsg);

        // A tap anywhere on the dialog's content cancels it.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setContentView(view);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("我的签到");
        mToadyCheckBtn = (Button) findViewById(R.id.btn_todaycheck);
        mToadyCheckBtn.setOnClickListener(this);
        mTodayCheckedLayout = (LinearLayout) findViewById(R.id.lin_todayget);
        mSwipeLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mDayView = (TextView) findViewById(R.id.tv_day);
        mWeekView = (TextView) findViewById(R.id.tv_week);
        mYearAndMonthView = (TextView) findViewById(R.id.tv_yearandmonth);
        mSiginMsgView = (TextView) findViewById(R.id.tv_signinmsg);
        mToadayMoneyView = (TextView) findViewById(R.id.tv_todaymoney);
        mRuleView = (TextView) findViewById(R.id.tv_checkrule);
        // The <u> markup underlines the "sign-in reward rules" label so it reads as a link;
        // tapping it is handled in onClick.
        mRuleView.setText(Html.fromHtml("<u>签到奖励规则<u>"));
        mRuleView.setOnClickListener(this);
        //前三名用户的名字
        mTop1NameView = (TextView) findViewById(R.id.tv_top1);
        mTop2NameView = (TextView) findViewById(R.id.tv_top2);
        mTop3NameView = (TextView) findViewById(R.id.tv_top3);
        // Gathered in rank order so updateView's loops can address a rank by index.
        mTopThreeViews = new TextView[]{mTop1NameView, mTop2NameView, mTop3NameView};
        mTop1MoneyView = (TextView) findViewById(R.id.tv_top1money);
        mTop2MoneyView = (TextView) findViewById(R.id.tv_top2money);
        mTop3MoneyView = (TextView) findViewById(R.id.tv_top3money);
        mTopThreeMoneyViews = new TextView[]{mTop1MoneyView, mTop2MoneyView, mTop3MoneyView};
        mTop1NullView = (ImageView) findViewById(R.id.iv_top1null);
        mTop2NullView = (ImageView) findViewById(R.id.iv_top2null);
        mTop3NullView = (ImageView) findViewById(R.id.iv_top3null);
        mTopThreeNullViews = new ImageView[]{mTop1NullView, mTop2NullView, mTop3NullView};

        mListView = (SuperListview) findViewById(R.id.mylist);
        mScrollView = (ScrollView) findViewById(R.id.scrollview);

        // The first load happens as soon as all views are bound, because updateView and getDate
        // write into them.
        refresh();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    // 重新刷新
    private void refresh() {
        // Opens the base class's dialog before the request; every response path below dismisses it
        // first.
        showDialog("", "");
        getDate();
        // A successful reply is parsed into SignInAwardResult, and isSuccess() decides between
        // showing the data and the base error handler.
        OkHttpNetManager.getInstance().requestSignInAward(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        SignInAwardResult signInAwardResult = null;
                        // If the reply cannot be parsed, the user sees "please retry" and the
                        // screen closes; the early return skips the spinner reset and scroll
                        // below.
                        try {
                            signInAwardResult = JSON.parseObject(response, SignInAwardResult.class);
                        } catch (JSONException e) {
                            Util.displayToastShort(getApplicationContext(), "请重试");
                            finish();
                            return;
                        }
                        if (signInAwardResult.isSuccess()) {
                            updateView(signInAwardResult);
                        } else {
                            onHttpError(signInAwardResult);
                        }
                        // Both the success and the server-error paths stop the pull-to-refresh
                        // spinner and return the page to its top.
                        mSwipeLayout.setRefreshing(false);
                        mScrollView.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                        mSwipeLayout.setRefreshing(false);
                        mScrollView.smoothScrollTo(0, 0);
                    }
                }
        );
    }

    /**
     * Writes one award summary into the screen: today's state, the totals line, the top-ten list,
     * and the three rank slots.
     */
    private void updateView(SignInAwardResult result) {
        double money = result.getMoney();
        // A non-zero award means the user already signed in today, so the amount is shown (2.0
        // displays as "2.0"); zero brings back the sign-in button.
        if (money != 0) {
            mTodayCheckedLayout.setVisibility(View.VISIBLE);
            mToadyCheckBtn.setVisibility(View.GONE);
            mToadayMoneyView.setText(String.valueOf(result.getMoney()));
        } else {
            mTodayCheckedLayout.setVisibility(View.GONE);
            mToadyCheckBtn.setVisibility(View.VISIBLE);
        }
        // Builds "signed in N days in total, total reward M 金" from the count and total fields.
        Spanned text = Html.fromHtml("已累计签到" + result.getSignincount() + "天，累计奖励" + result.getSigninmoney() + "金");
        mSiginMsgView.setText(text);
        final List<TopTenData> topTenDatas = result.getSingintoplist();
        List<TopThreeData> topThreeDatas = result.getTodaysingintop3();
        // A null list leaves the previous list and adapter untouched; an empty list sets the
        // height to zero.
        if (topTenDatas != null) {
            // 固定列表高度
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            // The height is fixed at 35 dp per row, converted by Util.dip2px, so that all rows are
            // laid out at full length; 10 entries give ten times the pixel value of 35 dp.
            params.height = topTenDatas.size() * Util.dip2px(getApplicationContext(), 35);
            mListView.setLayoutParams(params);

            mTopTenAdapter = new TopTenAdapter(getApplicationContext());
            mListView.setAdapter(mTopTenAdapter);
            mTopTenAdapter.setData(topTenDatas);
        }
        // A null top-three list leaves all three slots as they were; otherwise each entry fills
        // the slot at its own index.
        if (topThreeDatas != null) {
            for (int i = 0; i < topThreeDatas.size(); i++) {
                mTopThreeMoneyViews[i].setText(topThreeDatas.get(i).getMoney() + "金");
                // A non-zero todaycount shows the last user's name and hides the placeholder
                // image; zero hides the name and shows the placeholder, while the money text is
                // still set.
                if (topThreeDatas.get(i).getTodaycount() != 0) {
                    mTopThreeNullViews[i].setVisibility(View.GONE);
                    mTopThreeViews[i].setVisibility(View.VISIBLE);
                    mTopThreeViews[i].setText(topThreeDatas.get(i).getLastusername());
                } else {
                    mTopThreeNullViews[i].setVisibility(View.VISIBLE);
                    mTopThreeViews[i].setVisibility(View.GONE);
                }
            }
            // Clears the slots the reply did not fill: with one entry, slots 1 and 2 get empty
            // money text and the placeholder image.
            for (int i = topThreeDatas.size(); i < mTopThreeViews.length; i++) {
                mTopThreeMoneyViews[i].setText("");
                mTopThreeNullViews[i].setVisibility(View.VISIBLE);
                mTopThreeViews[i].setVisibility(View.GONE);
            }
        }
    }

    // 获取日期
    private void getDate() {
        // The date is taken in GMT+8 whatever the device zone, so near midnight it can differ from
        // the local calendar.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1; the month is not zero-padded, so March shows
        // as year/3.
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        String week = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        // Maps the weekday number to the Chinese day character placed after "星期"; for example, a
        // Wednesday gives 4, which becomes "三".
        if ("1".equals(week)) {
            week = "日";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }
        mDayView.setText(day);
        mWeekView.setText("星期" + week);
        mYearAndMonthView.setText(year + "/" + month);
    }


    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The rule link opens WebActivity, passing the rules page address in "url" and the
        // "sign-in reward rules" heading in "title".
        if (v.getId() == R.id.tv_checkrule) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            // The intent is built from the application context, and it carries
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://m.shop.example/inspage!apptips.htm?keyword=gz_qiandao");
            intent.putExtra("title","签到奖励规则");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_todaycheck) {
            // The sign-in itself happens in the game screen; this screen learns the result when
            // that screen's broadcast reaches onReceive.
            startActivity(new Intent(this, CheckGameActivity.class));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the money-change action triggers a reload; other actions are left to the base
        // class's handling above.
        if (intent.getAction().equals("com.pelvavia.hmk.event_money_change")) {
            refresh();
        }
    }

    /**
     * Sends the sign-in request directly; on success it reloads through refresh() so the new award
     * appears, and on a server error it goes to the base error handler.
     */
    public void signIn() {
        OkHttpNetManager.getInstance().requestSignIn(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner is stopped before parsing, so it stops even when the reply
                        // reports failure.
                        mSwipeLayout.setRefreshing(false);
                        SignInResult signInResult = JSON.parseObject(response, SignInResult.class);
                        if (signInResult.isSuccess()) {
                            refresh();
                        } else {
                            onHttpError(signInResult);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        onHttpException(e);
                        mSwipeLayout.setRefreshing(false);
                    }
                }
        );
    }
}
