/*
 * Drives a home screen that shows account counts, a latest message, a rolling notice list, an
 * advert image, a bubble feed and a dispatch state with a running timer and a spinning ring.
 * onCreateView inflates the data-bound layout, wires views and listeners, then fires the first
 * network fetches. Each reply is parsed with fastjson and written either to the view model or
 * straight to the bound views. Broadcasts arriving in onReceive re-run those fetches or stop the
 * dispatch state, and onPageRealResume re-reads the advert and the trigger status. The dispatch
 * state is shared through dispatchTime, currentTime and endValue: requestTriggerStatus sets the
 * two times, dispatchRunnable advances currentTime once a second, and actionRotateAnim starts or
 * stops both the ticker and the ring.
 */
package com.pelvavia.hmk.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AdPromoteTaskAcitivty;
import com.pelvavia.hmk.activity.CheckActivity;
import com.pelvavia.hmk.activity.DispatchTaskActivityNew;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.activity.MoneyHistoryActivity;
import com.pelvavia.hmk.activity.NoviceListActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.AdPromoteTaskData;
import com.pelvavia.hmk.data.AdPromoteTaskResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.NoticeData;
import com.pelvavia.hmk.data.NoticeListResult;
import com.pelvavia.hmk.data.NoticeResult;
import com.pelvavia.hmk.data.SuccessSendData;
import com.pelvavia.hmk.data.SuccessSendResult;
import com.pelvavia.hmk.data.TriggerStatusResult;
import com.pelvavia.hmk.databinding.FragmentHomeHmkBinding;
import com.pelvavia.hmk.fragment.viewmodel.HomeFragmentViewModel;
import com.pelvavia.hmk.image.GIFHelper;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.MyBubbleLayoutNew;
import com.pelvavia.hmk.widgets.NoticeRollingSwitcher;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.List;

import okhttp3.Call;

public class HomeFragmentNew extends BaseSupportFragment implements View.OnClickListener, MySwipeRefreshLayout.OnRefreshListener {

    FragmentHomeHmkBinding binding;
    HomeFragmentViewModel viewModel;
    /**
     * Each run shows currentTime minus dispatchTime through Util.getTimeCountdown, sends the
     * app_alive broadcast, adds 1000 ms to currentTime and reposts itself a second later. For
     * example, an itime of 10:00:00 and a systime of 10:00:05 show 5000 ms first, then 6000 ms. An
     * exception thrown before postDelayed is swallowed and skips the repost, which ends the loop.
     */
    private Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                long totalTime = currentTime - dispatchTime;
                binding.tvTime.setText(Util.getTimeCountdown(totalTime));
                HmkApplication.getInstance().sendBroadcast(new Intent("com.pelvavia.hmk.app_alive"));
                currentTime = currentTime + 1000;
                dispatchTimeHandler.postDelayed(this, 1000);
            } catch (Exception e) {

            }

        }
    };
    /**
     * Last rotation angle reported by the animator's update listener, so actionRotateAnim can
     * restart or stop the ring from where it is instead of snapping back to zero.
     */
    float endValue;
    ObjectAnimator objectAnimator;
    /**
     * Epoch milliseconds; their difference is the elapsed time the ticker displays, and
     * removeDispatchCallbacks resets both to now so that difference drops to about zero.
     */
    private long dispatchTime;
    private long currentTime;
    /**
     * Being static, this handler is shared by every instance of the fragment, so
     * removeCallbacksAndMessages(null) on it clears the ticker of all of them.
     */
    private static Handler dispatchTimeHandler = new Handler();
    /**
     * Only holds the delayed retries of requestSuccessSendList; onDestroy empties it so no retry
     * fires after the fragment is gone.
     */
    private final Handler successSendHandler = new Handler();

    public static HomeFragmentNew newInstance() {
        HomeFragmentNew fragment = new HomeFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_hmk, container, false);
        viewModel = new HomeFragmentViewModel();
        binding.setViewModel(viewModel);


        // initView must come first because it builds objectAnimator, which actionRotateAnim uses
        // once the trigger-status reply arrives, and it sets up the swipe layout before
        // initButtonListener attaches the refresh listener.
        initView();
        initData();
        initButtonListener();
        initBubbleLayout();
        // Both calls start asynchronous requests whose callbacks write to binding, which is
        // already assigned at this point.
        onRefresh();
        refreshNoticeList();
        return binding.getRoot();
    }


    /**
     * Restores stored account settings. A cached GIF path is shown at once. Each of the three
     * layouts is made visible only when its stored value equals the exact string "VISIBILE"; any
     * other stored value hides it, and a missing key leaves the layout's own default visibility.
     */
    private void initData() {
        if (HmkApplication.getInstance().hasAccountData("path_main_gif")) {
            GIFHelper.showGIFByPath(binding.gifiv, HmkApplication.getInstance().getAccountData("path_main_gif"));
        }
        if (HmkApplication.getInstance().hasAccountData("newhandteachview_visibility")) {
            if (HmkApplication.getInstance().getAccountData("newhandteachview_visibility").equals("VISIBILE")) {
                binding.layoutNewhandteach.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNewhandteach.setVisibility(View.GONE);
            }
        }
        if (HmkApplication.getInstance().hasAccountData("newhand_visibility")) {
            if (HmkApplication.getInstance().getAccountData("newhand_visibility").equals("VISIBILE")) {
                binding.layoutNewhand.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNewhand.setVisibility(View.GONE);
            }
        }
        if (HmkApplication.getInstance().hasAccountData("mymessageview_visibility")) {
            if (HmkApplication.getInstance().getAccountData("mymessageview_visibility").equals("VISIBILE")) {
                binding.layoutMsg.setVisibility(View.VISIBLE);
            } else {
                binding.layoutMsg.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        binding.layoutHeader.tvTitle.setText("首页");
        binding.layoutHeader.ivRight.setVisibility(View.VISIBLE);

        initSwipeRefreshLayout(binding.swipeContainer);

        // One full turn per 1000 ms, repeated without end (-1), and linear so the spin speed stays
        // constant.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivCircleRoate, "rotation", 0, 360f);
        objectAnimator.setDuration(1000).setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Saved on every frame so a later start or stop knows the ring's current angle.
                endValue = (float) animation.getAnimatedValue();
            }
        });
    }


    @Override
    protected void initButtonListener() {
        super.initButtonListener();

        binding.swipeContainer.setOnRefreshListener(this);

        binding.layoutHeader.ivRight.setOnClickListener(this);

        binding.rlGetmoney.setOnClickListener(this);
        binding.rlRemoney.setOnClickListener(this);

        binding.layoutNotice.setOnClickListener(this);
        binding.tvNotice.setOnClickListener(this);

        binding.layoutNewhand.setOnClickListener(this);
        binding.layoutNewhandteach.setOnClickListener(this);
        binding.gifiv.setOnClickListener(this);
        binding.btnDispatch.setOnClickListener(this);
        binding.layoutMsg.setOnClickListener(this);

        // When the rolling switcher reports that it needs data, the list is fetched again, which
        // restarts or retries the switcher from the reply.
        binding.tvNotice.setDataUpdateListener(new NoticeRollingSwitcher.DataUpdateListener() {
            @Override
            public void onDataUpdate() {
                refreshNoticeList();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Every branch builds an intent from the host activity, so a detached fragment ignores the
        // tap.
        if (getActivity() == null) {
            return;
        }

        if (v.getId() == R.id.iv_right) {
            Intent i = new Intent(getActivity().getApplicationContext(), CheckActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else if (v.getId() == R.id.rl_getmoney) {
            Intent i = new Intent(getActivity().getApplicationContext(), MoneyHistoryActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The type extra, 2 here and 0 in the rl_remoney branch, is the only difference
            // between these two branches.
            i.putExtra("type", 2);
            startActivity(i);
        } else if (v.getId() == R.id.rl_remoney) {
            Intent i = new Intent(getActivity().getApplicationContext(), MoneyHistoryActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("type", 0);
            startActivity(i);
        } else if (v.getId() == R.id.layout_notice || v.getId() == R.id.tv_notice) {
            Intent i = new Intent(getActivity().getApplicationContext(), WebActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("url", "https://m.shopvendor.example/msg!appnotice.htm?type=0");
            i.putExtra("title", "公告");
            startActivity(i);
        } else if (v.getId() == R.id.layout_newhand) {
            Intent i = new Intent(getActivity().getApplicationContext(), NoviceListActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else if (v.getId() == R.id.layout_newhandteach) {
            Intent i = new Intent(getActivity().getApplicationContext(), WebActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("title", "新手教学");
            i.putExtra("url", "https://m.shopvendor.example/inspage!buyerGuide.htm");
            startActivity(i);
        } else if (v.getId() == R.id.gifiv) {
            // The tag is set by getAdPromoteTask only after an advert image is shown, so taps
            // before that, or with no link URL, do nothing.
            AdPromoteTaskResult adPromoteTaskResult = (AdPromoteTaskResult) binding.gifiv.getTag();
            if (adPromoteTaskResult == null) {
                return;
            }
            if (adPromoteTaskResult.getData() == null) {
                return;
            }


            String url = adPromoteTaskResult.getData().getLinkurl();
            if (TextUtils.isEmpty(url)) return;
            String title = adPromoteTaskResult.getData().getAdname();
            // A missing link URL aborts the tap, but a missing ad name only falls back to a
            // default title.
            if (TextUtils.isEmpty(title)) title = "公告";
            Intent i = new Intent(getActivity().getApplicationContext(), AdPromoteTaskAcitivty.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("title", title);
            i.putExtra("url", url);
            // The whole parsed result is serialised back to JSON and passed along as the task
            // extra.
            i.putExtra("task", JSON.toJSONString(adPromoteTaskResult));
            startActivity(i);
        } else if (v.getId() == R.id.btn_dispatch) {
            startActivity(new Intent(getActivity().getApplicationContext(), DispatchTaskActivityNew.class));
        } else if (v.getId() == R.id.layout_msg) {
            // Unlike the other branches, this one uses the activity itself as context and sets no
            // new-task flag.
            Intent intent = new Intent(getActivity(), MessageListActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    public void refreshMessage() {
        // Fetches the latest system message into the view model; unsuccessful replies go to
        // onHttpError and transport failures go to onHttpException.
        OkHttpNetManager.getInstance().requestNotice(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // Stopping the refresh indicator before parsing means every exit path, parse
                // failures included, clears the spinner.
                binding.swipeContainer.setRefreshing(false);
                NoticeResult noticeResult = null;
                try {
                    noticeResult = JSON.parseObject(response, NoticeResult.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    return;
                }
                if (noticeResult == null) return;
                if (noticeResult.isSuccess()) {
                    // The reply can arrive after the fragment is detached, so the view model is
                    // only updated while it is still added.
                    if (getActivity() == null) return;
                    if (!isAdded()) return;
                    viewModel.setMessageData(noticeResult.getLastsysmsg());
                } else {
                    onHttpError(noticeResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                binding.swipeContainer.setRefreshing(false);
            }
        });
    }


    // 刷新公告列表
    public void refreshNoticeList() {
        // Every failure path, whether transport error, bad JSON, null result or unsuccessful
        // reply, calls tvNotice.retry; only a successful reply replaces the list and restarts the
        // switcher.
        OkHttpNetManager.getInstance().requestNoticeList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                binding.tvNotice.retry();
                binding.swipeContainer.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                binding.swipeContainer.setRefreshing(false);
                NoticeListResult noticeListResult = null;
                try {
                    noticeListResult = JSON.parseObject(response, NoticeListResult.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    binding.tvNotice.retry();
                    return;
                }
                if (noticeListResult == null) {
                    binding.tvNotice.retry();
                    return;
                }
                if (noticeListResult.isSuccess()) {
                    if (getActivity() == null) return;
                    if (!isAdded()) return;
                    List<NoticeData> noticeDataList = noticeListResult.getNoticeList();
                    binding.tvNotice.setNoticeDataList(noticeDataList);
                    binding.tvNotice.restart();
                } else {
                    onHttpError(noticeListResult);
                    binding.tvNotice.retry();
                }
            }
        });
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The checks are independent ifs, so each action is matched on its own and unrelated
        // actions fall through untouched.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult countResult = HmkApplication.getInstance().getCountResult();
            viewModel.setCountResult(countResult);
        }
        if (intent.getAction().equals("com.pelvavia.hmk.event_money_change")) {
            onRefresh();
        }
        if (intent.getAction().equals("com.pelvavia.hmk.dispatch_success")) {
            // A successful dispatch stops the ticker and ring and then asks for fresh counts.
            actionRotateAnim(false);
            HmkApplication.getInstance().getCountInfo();
        }
        if (intent.getAction().equals("com.pelvavia.hmk.event_bubble_changed")) {
            initBubbleLayout();
        }
    }

    private void initBubbleLayout() {
        // Only the exact stored value "false" turns bubbles off; a missing key or any other value
        // keeps them on. Comparing from the literal side also avoids a call on null.
        if ("false".equals(HmkApplication.getInstance().getAccountData("setting_push_bubble"))) {
            binding.bubblelayout.stopLoopShow();
            binding.bubblelayout.setVisibility(View.GONE);
            binding.bubblelayout.setOnLoadCompleteListener(null);
        } else {
            binding.bubblelayout.setVisibility(View.VISIBLE);
            // Each time the bubble layout finishes its load, another batch is requested, so
            // bubbles keep cycling as long as replies carry data.
            binding.bubblelayout.setOnLoadCompleteListener(new MyBubbleLayoutNew.onLoadCompleteListener() {
                @Override
                public void onLoadComplete() {
                    requestSuccessSendList();
                }
            });
            requestSuccessSendList();
        }
    }



    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        getAdPromoteTask();
        requestTriggerStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the ticker and resets both times; the next trigger-status reply sets them
        // again.
        removeDispatchCallbacks();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared by refreshMessage's callbacks, not by the other two calls.
        HmkApplication.getInstance().getCountInfo();
        getAdPromoteTask();
        refreshMessage();
    }

    private void getAdPromoteTask() {
        OkHttpNetManager.getInstance().requestAdPromoteTask(new StringCallback() {
            @Override
            public void onResponse(String response) {
                AdPromoteTaskResult adPromoteTaskResult;
                try {
                    adPromoteTaskResult = JSON.parseObject(response, AdPromoteTaskResult.class);
                }catch (JSONException exception){
                    return;
                }
                // Bad JSON, a null result or an unsuccessful reply all leave the advert view as it
                // was.
                if (adPromoteTaskResult == null || !adPromoteTaskResult.isSuccess()){
                    return;
                }
                try{
                    AdPromoteTaskData data = adPromoteTaskResult.getData();

                    String pic = null;
                    if (data != null) {
                        binding.gifiv.setVisibility(View.VISIBLE);
                        //根据屏幕宽度使用不同分辨率的广告图片
                        int screenwidth = 720;
                        try{
                            screenwidth = Util.getWidthPixels(getActivity());
                        }catch (Exception e){

                        }
                        // Picks the image by screen width: 1080 gives pic_3, 720 gives pic_2, 540
                        // or 480 gives pic_1, and 479 or less gives pic.
                        if(screenwidth>=900){
                            pic = data.getPic_3();
                        }else if(screenwidth>=630&&screenwidth<900){
                            pic = data.getPic_2();
                        }else if(screenwidth<630&&screenwidth>=480){
                            pic = data.getPic_1();
                        }else {
                            pic = data.getPic();
                        }
                        // A null URL for the chosen size leaves the view visible but sets no new
                        // image and no tag.
                        if (pic != null){
                            if (getActivity() ==null) return;
                            GIFHelper.showGIF(binding.gifiv, pic);
                            binding.gifiv.setTag(adPromoteTaskResult);
                        }
                    } else {
                        // Without advert data, the cached GIF path is dropped so initData will not
                        // show an old image next time.
                        if (HmkApplication.getInstance().hasAccountData("path_main_gif")) {
                            HmkApplication.getInstance().removeAccountData("path_main_gif");
                        }
                        binding.gifiv.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    return;
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }


    private void requestSuccessSendList() {
        OkHttpNetManager.getInstance().requestSuccessSendListNew(new StringCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    SuccessSendResult successSendResult = JSON.parseObject(response, SuccessSendResult.class);
                    if (successSendResult == null || !successSendResult.isSuccess()){
                        return;
                    }
                    List<SuccessSendData> datalist = successSendResult.getList();
                    // A non-empty list goes to the bubble layout. A null or empty list schedules
                    // another request after 600000 ms, or ten minutes.
                    if (datalist != null && datalist.size() > 0) {
                        binding.bubblelayout.setDatas(datalist);
                    }else{
                        successSendHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestSuccessSendList();
                            }
                        }, 1000 * 60 *10);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bubble loop and drops pending retries so neither touches the views after
        // destruction.
        binding.bubblelayout.stopLoopShow();
        successSendHandler.removeCallbacksAndMessages(null);
    }

    private void requestTriggerStatus() {
        OkHttpNetManager.getInstance().requestTriggerStatus(new StringCallback() {
            @Override
            public void onResponse(String response) {
                TriggerStatusResult triggerStatusResult;
                try {
                    triggerStatusResult = JSON.parseObject(response, TriggerStatusResult.class);
                } catch (Exception e) {
                    return;
                }
                if (triggerStatusResult == null) return;
                if (!triggerStatusResult.isSuccess()) return;
                // A non-zero bindid is treated as an active dispatch. Both times are parsed from
                // the reply, and if parsing fails the earlier values stay in place while the ring
                // still starts.
                if (triggerStatusResult.getBindid() != 0){
                    try {
                        dispatchTime = Util.parseDate(triggerStatusResult.getItime()).getTime();
                        currentTime = Util.parseDate(triggerStatusResult.getSystime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    actionRotateAnim(true);
                }else{
                    actionRotateAnim(false);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }



    /**
     * Stopping hides the ring and timer, clears the ticker and resets both times. It then sets the
     * animator's range to 0..endValue and ends it, which leaves the ring at its last angle.
     * Starting removes any queued tick before posting, so only one tick chain runs. It then
     * animates from endValue to endValue plus 360; for example, an angle of 90 spins from 90 to
     * 450.
     */
    private void actionRotateAnim(boolean isStarted) {
        if (!isStarted) {
            binding.ivCircleRoate.setVisibility(View.INVISIBLE);
            removeDispatchCallbacks();
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.tvTime.setText("");
            binding.btnDispatch.setText("接单");
            objectAnimator.setFloatValues(0, endValue);
            objectAnimator.end();
        } else {
            binding.ivCircleRoate.setVisibility(View.VISIBLE);
            dispatchTimeHandler.removeCallbacks(dispatchRunnable);
            dispatchTimeHandler.post(dispatchRunnable);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.btnDispatch.setText("接单中");
            objectAnimator.setFloatValues(endValue, endValue + 360);
            objectAnimator.start();
        }
    }

    /**
     * Clears every callback and message on the shared static handler, not only this fragment's
     * ticker, and sets both times to the current clock so a later display starts near zero.
     */
    private void removeDispatchCallbacks() {
        dispatchTimeHandler.removeCallbacksAndMessages(null);
        dispatchTime = System.currentTimeMillis();
        currentTime = System.currentTimeMillis();
    }


}
