/*
 * Rotates notice titles in a TextSwitcher, one every 11 seconds, with the loaded in and out
 * animations. restart() starts a Timer whose task posts a message to a Handler unless paused, and
 * the handler calls next() to advance, wrap and show a title. On each wrap, data older than eight
 * minutes stops the rotation and calls the listener. retry() schedules a restart three minutes
 * later.
 */
package com.pelvavia.hmk.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.NoticeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NoticeRollingSwitcher extends TextSwitcher implements
        ViewSwitcher.ViewFactory {

    private Context context;

    private Handler handler;

    private List<NoticeData> noticeDataList = new ArrayList<>();
    private DataUpdateListener dataUpdateListener;
    /**
     * Set whenever a list is supplied; it stays 0 until then, so isNeedUpdate() reports true
     * before any list arrives.
     */
    private long lastUpdateTime;

    public void setPause(boolean pause) {
        isPause = pause;
    }

    /**
     * While true, ticks send no message, so the index holds and rotation resumes where it stopped.
     */
    private boolean isPause = false;

    public void setNoticeDataList(List<NoticeData> noticeDataList) {
        this.noticeDataList = noticeDataList;
        lastUpdateTime = System.currentTimeMillis();
    }

    public void setDataUpdateListener(DataUpdateListener dataUpdateListener) {
        this.dataUpdateListener = dataUpdateListener;
    }

    /**
     * Index of the title shown; -1 means none yet, so the first next() shows item 0.
     */
    private int index = -1;

    public NoticeRollingSwitcher(Context context) {
        this(context, null);
    }

    public NoticeRollingSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {

        // Bound to the constructing thread's looper, so next() and setText run there, not on the
        // Timer thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Exceptions from next(), such as reading item 0 of an empty list, are caught so a
                // tick never propagates them.
                try {
                    next();
                } catch (Exception e) {
                }
                return true;
            }
        });

        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context,
                R.anim.in_animation);
        Animation out = AnimationUtils.loadAnimation(context,
                R.anim.out_animation);
        setInAnimation(in);
        setOutAnimation(out);
    }

    private Timer timer;
    private TimerTask timerTask;

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private Handler retryHandler = new Handler();

    public void retry() {
        try {
            retryHandler.removeCallbacksAndMessages(null);
            // 3 * 60 * 1000 = 180000 ms; a repeated call replaces the pending restart instead of
            // adding another.
            retryHandler.postDelayed(retryRunable, 3 * 60 * 1000);
        } catch (Exception e) {

        }
    }

    private Runnable retryRunable = new Runnable() {
        @Override
        public void run() {
            NoticeRollingSwitcher.this.restart();
        }
    };

    public void restart() {
        stop();
        index = -1;
        timer = new Timer();
        timerTask = new MyTask();
        // First tick after 1 ms, then every 11000 ms at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 1, 11000);
    }

    private class MyTask extends TimerTask {

        @Override
        public void run() {
            if (!isPause)
                handler.sendEmptyMessage(1);
        }

    }

    public boolean isNeedUpdate() {
        // 4 * 120 * 1000 = 480000 ms, so data older than eight minutes counts as stale.
        if (System.currentTimeMillis() - lastUpdateTime > 4 * 120 * 1000) {
            return true;
        }
        return false;
    }

    @Override
    public View makeView() {
        TextView textview = new TextView(context);
        textview.setSingleLine();
        textview.setEllipsize(TextUtils.TruncateAt.END);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.textcolor_lightblack));
        return textview;
    }

    public void next() {
        this.index++;
        // With size 3, index 2 becomes 3 and resets to 0; staleness is checked only here, once per
        // full cycle.
        if (index >= noticeDataList.size()) {
            index = 0;
            if (checkUpdate()) {
                return;
            }
        }
        updateView(index);
    }

    private void updateView(final int position) {
        final String noticeData = noticeDataList.get(position)
                .getTitle();
        // Empty titles are skipped, leaving the previous text on screen.
        if (!TextUtils.isEmpty(noticeData)) {
            setText(noticeData);
        }
    }

    public boolean checkUpdate() {
        if (isNeedUpdate() && dataUpdateListener != null) {
            // Stopping first halts all ticks; rotation resumes only when restart() is called
            // again.
            stop();
            dataUpdateListener.onDataUpdate();
            return true;
        }
        return false;
    }


    public interface DataUpdateListener {
        void onDataUpdate();
    }
}
