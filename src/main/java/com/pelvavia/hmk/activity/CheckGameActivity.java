/*
 * Runs a three-wheel fruit slot game that performs the daily sign-in. Pressing start disables the
 * button and spins the wheels with staggered starts and slightly different speeds, then posts
 * mOverRunable after 2–3 seconds. That runnable sends the sign-in request; a known prize amount
 * stops all three wheels on one matching fruit, while anything else, including errors, stops them
 * on a mix that is not all equal. When the third wheel settles, the server message is shown and
 * the money-change broadcast is sent for CheckActivity.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.SignInResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.widgets.wheelpircker.wheelpicpicker.FruitsPicAdapter;
import com.pelvavia.hmk.widgets.wheelpircker.wheelpicpicker.WheelPicView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Random;

import okhttp3.Call;

// 签到游戏
public class CheckGameActivity extends BaseActivity {
    /*判断是否开始游戏*/
    boolean isStart;
    /**
     * Closes the game screen through onClick.
     */
    Button mCloseBtn;
    WheelPicView mWheelView1, mWheelView2, mWheelView3;
    // 停止
    Runnable mOverRunable;
    /**
     * Carries the delayed stop; onDestroy removes any pending post so the request is not sent
     * after the screen is gone.
     */
    Handler mStartHandler;
    TextView mResultMsgView;
    ImageButton mStartBtn;
    /**
     * Filled from the sign-in reply and compared with the prize constants in stopWheel.
     */
    double mResultMoney;
    /**
     * Shown in mResultMsgView once the third wheel reports that it has finished.
     */
    String mResultMsg;
    /*随机位置*/
    static final int RANDOM_SIZE = 3;
    /*滚动轴启动间隔时间*/
    static final int START_DELAY1 = 200;
    /**
     * Together with START_DELAY1, the wheels start left to right, one every 200 ms.
     */
    static final int START_DELAY2 = 400;
    static final int START_DELAY3 = 600;
    /*滚动轴速度*/
    static final int START_DURATION = 130;
    /*滚动轴停止间隔时间*/
    static final int STOP_DELAY1 = 50;
    /**
     * Together with STOP_DELAY1, the stops come 150 ms apart, so the third wheel settles last;
     * that is why only its listener reports the end.
     */
    static final int STOP_DELAY2 = 200;
    static final int STOP_DELAY3 = 350;
    /*各等奖金额*/
    final double FIRST_PRIZE = 10;
    /**
     * These amounts are compared with the server's money by exact equality: 10 stops the wheels on
     * position 1, 5 on position 2 and 2 on position 0.
     */
    double SECOND_PRIZE = 5;
    double THIRD_PRIZE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_game);

        mWheelView1 = (WheelPicView) findViewById(R.id.wheel1);
        mWheelView2 = (WheelPicView) findViewById(R.id.wheel2);
        mWheelView3 = (WheelPicView) findViewById(R.id.wheel3);
        mResultMsgView = (TextView) findViewById(R.id.tv_resultmsg);
        mStartBtn = (ImageButton) findViewById(R.id.btn_start);
        mCloseBtn = (Button) findViewById(R.id.btn_close);
        mCloseBtn.setOnClickListener(this);
        /*停止*/
        mOverRunable = new Runnable() {

            @Override
            public void run() {
                // Keeps the button disabled for the rest of this screen, and clears any other
                // pending post of this runnable before sending the request.
                isStart = false;
                mStartBtn.setEnabled(false);
                mStartHandler.removeCallbacks(mOverRunable);
                stopGame();
            }
        };
        mStartHandler = new Handler();
        mStartBtn.setOnClickListener(this);

        // 初始化滑轮画面
        ArrayList<Integer> rescIds = new ArrayList<Integer>();
        // Insertion order fixes the wheel positions 0, 1 and 2 that stopWheel and stopWithNothing
        // use.
        rescIds.add(R.drawable.pingguo);
        rescIds.add(R.drawable.xigua);
        rescIds.add(R.drawable.ningmeng);

        // Each wheel is cyclic with fling turned off, so only randomScroll and stopRandomScroll
        // move it.
        mWheelView1.setAdapter(new FruitsPicAdapter(rescIds));
        mWheelView1.setCyclic(true);
        mWheelView1.setCanFiling(false);

        mWheelView2.setAdapter(new FruitsPicAdapter(rescIds));
        mWheelView2.setCyclic(true);
        mWheelView2.setCanFiling(false);

        mWheelView3.setAdapter(new FruitsPicAdapter(rescIds));
        mWheelView3.setCyclic(true);
        mWheelView3.setCanFiling(false);
        // Only the last wheel to stop gets the finish listener, so the message and broadcast come
        // once per game.
        mWheelView3.setOnRandomScrollFinshedListener(new WheelPicView.OnRandomScrollFinshedListener() {

            @Override
            public void onRandomScrollFinshed() {
                mResultMsgView.setText(mResultMsg);
                Intent intent = new Intent("com.pelvavia.hmk.event_money_change");
                sendBroadcast(intent);
            }
        });

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_start) {
            // Disabling the button at once stops a second tap from starting another spin and a
            // second sign-in request.
            mStartBtn.setEnabled(false);
            // View.setAlpha exists only from Honeycomb on; older devices skip the dimming.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mStartBtn.setAlpha((float) 0.7);
            }

            startGame();
        } else if (v.getId() == R.id.btn_close) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStartHandler.removeCallbacks(mOverRunable);
    }

    private void start(WheelPicView wheelPicView, int delay, int duration) {
        // The wheel is made unclickable before its spin begins.
        wheelPicView.setClickable(false);
        wheelPicView.randomScroll(delay, duration);
    }

    private void stop(WheelPicView wheelPicView, int delay, int position) {
        wheelPicView.stopRandomScroll(delay, position);
    }

    // 自动停
    private void stopGame() {
        // Sends the sign-in request when the timed stop fires; the wheels keep spinning until a
        // reply or an error arrives.
        OkHttpNetManager.getInstance().requestSignIn(new StringCallback() {

            @Override
            public void onResponse(String response) {
                SignInResult signInResult = JSON.parseObject(response, SignInResult.class);
                if (signInResult.isSuccess()) {
                    mResultMoney = signInResult.getMoney();
                    mResultMsg = signInResult.getMsg();
                    stopWheel();
                } else {
                    onHttpError(signInResult);
                    // On a server error or a network failure, the wheels still stop on a
                    // non-winning mix.
                    stopWithNothing();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                stopWithNothing();
            }
        });
    }

    // 按中奖金额停在对应水果上
    private void stopWheel() {
        // Example: a reply of 5.0 fails the first test and matches SECOND_PRIZE, so every wheel
        // stops on position 2 at 50, 200 and 350 ms.
        if (mResultMoney == FIRST_PRIZE) {
            stop(mWheelView1, STOP_DELAY1, 1);
            stop(mWheelView2, STOP_DELAY2, 1);
            stop(mWheelView3, STOP_DELAY3, 1);
        } else if (mResultMoney == SECOND_PRIZE) {
            stop(mWheelView1, STOP_DELAY1, 2);
            stop(mWheelView2, STOP_DELAY2, 2);
            stop(mWheelView3, STOP_DELAY3, 2);
        } else if (mResultMoney == THIRD_PRIZE) {
            stop(mWheelView1, STOP_DELAY1, 0);
            stop(mWheelView2, STOP_DELAY2, 0);
            stop(mWheelView3, STOP_DELAY3, 0);
        } else {
            stopWithNothing();
        }
    }

    // 未中奖时避免三个相同
    private void stopWithNothing() {
        // Draws the first two positions freely, then picks the third so the three can never all
        // match.
        Random random = new Random();
        int one = random.nextInt(RANDOM_SIZE);
        int two = random.nextInt(RANDOM_SIZE);
        int three;
        if (one == two) {
            // When the first two match, the third is shifted from them by 1 or 2 steps modulo 3;
            // for one = two = 1 that gives 2 or 0, never 1.
            three = (one + random.nextInt(RANDOM_SIZE - 1) + 1) % RANDOM_SIZE;
        } else {
            three = random.nextInt(RANDOM_SIZE);
        }
        stop(mWheelView1, STOP_DELAY1, one);
        stop(mWheelView2, STOP_DELAY2, two);
        stop(mWheelView3, STOP_DELAY3, three);
    }

    /**
     * Starts the three wheels with scroll durations of 130, 125 and 135 so they visibly drift
     * apart.
     */
    private void startGame() {
        start(mWheelView1, START_DELAY1, START_DURATION);
        start(mWheelView2, START_DELAY2, START_DURATION - 5);
        start(mWheelView3, START_DELAY3, START_DURATION + 5);
        // nextInt(1000) yields 0–999, so the stop fires between 2000 and 2999 ms after start.
        int time = new Random().nextInt(1000) + 2000;
        mStartHandler.postDelayed(mOverRunable, time);
    }

}
