/*
 * Shows the user's task menu, with entries for pay tasks and flow tasks in unfinished, done,
 * cancelled and pick views, plus a count badge on each of tvPay and tvFlow. Each tap opens an
 * activity and passes small int flags to say which task kind it means. Counts are fetched
 * asynchronously: onRefresh, from a swipe or from onPageRealResume, asks HmkApplication for
 * counts. onReceive then reads the stored CountResult when the "count_received" broadcast arrives,
 * updates both badges and stops the spinner. The badges are created in onCreateView, so that must
 * happen before a count broadcast is handled.
 */
package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MyCancelTaskActivity;
import com.pelvavia.hmk.activity.MyDoneTaskActivity;
import com.pelvavia.hmk.activity.MyUnfinishedFlowTaskHmkActivity;
import com.pelvavia.hmk.activity.MyUnfinishedPayTaskHmkActivity;
import com.pelvavia.hmk.activity.PickTaskCategoryActivity;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.databinding.FragmentTaskNewBinding;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import q.rorbin.badgeview.QBadgeView;

public class TaskFragmentNew extends BaseSupportFragment implements View.OnClickListener, MySwipeRefreshLayout.OnRefreshListener {

    FragmentTaskNewBinding binding;
    /**
     * Badge bound to tvPay. It shows the sum of the two pay counts.
     */
    QBadgeView badgePay;
    /**
     * Badge bound to tvFlow. It shows the waiting flow task count.
     */
    QBadgeView badgeFlow;

    /**
     * Creates a small badge with white text on red, placed at the top end of its target.
     */
    static QBadgeView getBadgeNormalFactory(Context context){
        QBadgeView q_view=new QBadgeView(context);
        q_view.setBadgeTextColor(Color.WHITE);
        q_view.setBadgeBackgroundColor(Color.RED);
        q_view.setBadgeTextSize(6,true);
        q_view.setBadgeGravity(Gravity.END|Gravity.TOP);
        return q_view;
    }

    public static TaskFragmentNew newInstance() {
        return new TaskFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_new, container, false);
        binding.layoutHeader.tvTitle.setText("我的任务");
        initButtonListener();
        initSwipeRefreshLayout(binding.swipeContainer);

        badgePay = getBadgeNormalFactory(getActivity());
        badgePay.bindTarget(binding.tvPay);
        badgeFlow = getBadgeNormalFactory(getActivity());
        badgeFlow.bindTarget(binding.tvFlow);
        return binding.getRoot();
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        // The fragment is both the swipe listener and the click listener for every entry, and
        // onClick tells entries apart by view id.
        binding.swipeContainer.setOnRefreshListener(this);

        binding.linPaytaskUnfinished.setOnClickListener(this);
        binding.linPaytaskDone.setOnClickListener(this);
        binding.linPaytaskCancel.setOnClickListener(this);
        binding.linFlowtaskUnfinished.setOnClickListener(this);
        binding.linFlowtaskDone.setOnClickListener(this);
        binding.linFlowtaskCancel.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.lin_paytask_pick).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.lin_flowtask_pick).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // Counts are requested again each time the page really becomes visible, so the badges
        // refresh when the user comes back to this page.
        this.onRefresh();
    }

    @Override
    public void onClick(View v) {
        // The two flags are encoded in opposite ways: done and cancel pass isflow 0 for pay and 1
        // for flow, while pick passes isPay 1 for pay and 0 for flow.
        if (v.getId() == R.id.lin_paytask_unfinished) {
            startUnfinishedPayActivity();
        }else if (v.getId() == R.id.lin_paytask_done) {
            startDoneActivity(0);
        }else if (v.getId() == R.id.lin_paytask_cancel) {
            startCancelActivity(0);
        }else if (v.getId() == R.id.lin_flowtask_unfinished) {
            startUnfinishedFlowActivity();
        }else if (v.getId() == R.id.lin_flowtask_done) {
            startDoneActivity(1);
        }else if (v.getId() == R.id.lin_flowtask_cancel) {
            startCancelActivity(1);
        }else if (v.getId() == R.id.lin_paytask_pick) {
            startPickActivity(1);
        }else if (v.getId() == R.id.lin_flowtask_pick) {
            startPickActivity(0);
        }
    }

    public void startPickActivity(int isPay) {
        Intent intent = new Intent(getActivity(), PickTaskCategoryActivity.class);
        intent.putExtra("isPay", isPay);
        startActivity(intent);
    }

    public void startUnfinishedPayActivity() {
        startActivity(new Intent(getActivity(), MyUnfinishedPayTaskHmkActivity.class));
    }

    public void startUnfinishedFlowActivity() {
        startActivity(new Intent(getActivity(), MyUnfinishedFlowTaskHmkActivity.class));
    }

    public void startCancelActivity(int isflow) {
        Intent intent = new Intent(getActivity(), MyCancelTaskActivity.class);
        intent.putExtra("isflow", isflow);
        startActivity(intent);
    }

    public void startDoneActivity(int isflow) {
        Intent intent = new Intent(getActivity(), MyDoneTaskActivity.class);
        intent.putExtra("isflow", isflow);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the count broadcast is handled here, and other actions are left to the base class
        // call above.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult result = HmkApplication.getInstance().getCountResult();
            // The pay badge adds two counts. For example, 2 waiting tasks and 3 from
            // getMsgetaskcount show as 5.
            badgePay.setBadgeNumber(result.getWaittaskcount()+result.getMsgetaskcount());
            badgeFlow.setBadgeNumber(result.getWaitflowtaskcount());
            // Stops the spinner started by the swipe. The refresh ends here rather than in
            // onRefresh because the counts arrive later.
            binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Returns without waiting, and the counts come back through the broadcast handled in
        // onReceive.
        HmkApplication.getInstance().getCountInfo();
    }
}
