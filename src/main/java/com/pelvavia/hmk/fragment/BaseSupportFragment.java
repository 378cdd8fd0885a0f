/*
 * Base fragment that holds shared paging fields, lifecycle hooks and reply-error handling for list
 * screens. Subclass request callbacks read and write mPageIndex, mPageSize and mListCount.
 * onResume calls onPageRealResume only when the host is MainActivityNew and this fragment is its
 * currentFragment, and onHiddenChanged calls onRefresh when the fragment is shown again.
 * onHttpError and onHttpException turn failed replies into toasts, and status 102 also exits
 * through the application and opens LoginActivity.
 */
package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.LoginActivity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

public class BaseSupportFragment extends Fragment implements MySwipeRefreshLayout.OnRefreshListener {
    /**
     * Last page loaded successfully; subclasses set it to 1 after a first-page load and increase
     * it after each appended page.
     */
    protected int mPageIndex;
    /**
     * Rows requested per page, and the divisor used when deciding whether more pages remain.
     */
    protected int mPageSize = 20;
    /**
     * Total row count reported by the server, reset to 0 at the start of a refresh.
     */
    protected int mListCount;

    protected ImageButton mMenuButton;
    protected ImageButton mChatButton;
    protected ImageView mPointView;

    /**
     * Saved in onAttach so that onResume can check the host activity type.
     */
    Context context;

    public boolean shouldBackPressed() {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the fragment the host marks as current gets onPageRealResume, so other fragments in
        // the same activity do not reload on resume.
        if (context != null && context instanceof MainActivityNew && this.equals(((MainActivityNew) context).currentFragment)) {
            onPageRealResume();
        }
    }

    /**
     * Empty hook; subclasses override it to load data on a real resume.
     */
    public void onPageRealResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onDataSourceChanged(int count, int nIndex) {
    }

    protected void initButtonListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onReceive(Context context, Intent intent) {
        // Subclasses call this first from their own onReceive; here the count values are read and
        // their results are not stored.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult countResult = HmkApplication.getInstance().getCountResult();
            countResult.getWaittaskcount();//待完成任务
            countResult.getMsgetaskcount();//我发起的任务我完成
            countResult.getAppealcount();//我的申诉
            countResult.getUnreadnum();//未读信息
            countResult.getWaitflowtaskcount();//流程事件
            countResult.getWaitattachcount();//流程附件未读数
        }
    }

    public void onHttpError(BaseResult e) {
        // The server message is shown only while the fragment is attached, since the toast needs
        // the activity's context.
        if (getActivity() != null) {
            Util.displayToastShort(getActivity().getBaseContext(), e.getMsg());
        }
        // Status 102 calls the application's exit and starts LoginActivity in a new task, only if
        // the fragment is still attached.
        if (e.getStatus() == 102) {
            if (getActivity() != null) {
                HmkApplication.getInstance().exit();
                Intent i = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }

        }
    }

    public void onHttpException(Exception e) {
        // Prints the stack trace and shows a fixed network-error toast when the fragment is
        // attached.
        e.printStackTrace();
        if (getActivity() != null)
            Util.displayToastShort(getActivity().getBaseContext(), "网络连接异常，请稍后重试");
    }

    @Override
    public void onRefresh() {

    }

    protected void initSwipeRefreshLayout(MySwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }


    protected void initPtrRefreshLayout(Context mActivity, PtrFrameLayout mPtrFrameLayout, PtrHandler ptrHandler) {
        // Builds the pull header with 15dp padding above and below, 2dp lines and fixed text, in
        // the orange color resource.
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setPadding(0, Util.dp2px(mActivity, 15), 0, Util.dp2px(mActivity, 15));

        header.setTextColor(getResources().getColor(R.color.orange_normal));
        header.setLineWidth(Util.dp2px(mActivity, 2));
        header.initWithString("...MZH...");


        mPtrFrameLayout.setHeaderView(header);
        // The header is also added as a UI handler so it reacts while the list is pulled.
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(ptrHandler);
        // A refresh starts once the pull reaches 1.2 times the header height.
        mPtrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again reloads it through onRefresh; hiding it does nothing.
        if (!hidden) {
            onRefresh();
        }
    }
}
