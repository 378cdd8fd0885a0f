/*
 * A base fragment that gives its subclasses shared paging fields, shared handling for failed HTTP
 * results and network exceptions, and a swipe-refresh colour setup. It also runs the application's
 * version check each time the fragment resumes.
 */
package com.pelvavia.hmk.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

public class BaseFragment extends Fragment {

    /**
     * Paging state for subclass lists. mPageSize defaults to 20 items per request.
     */
    protected int mPageIndex;

    protected int mPageSize = 20;

    protected int mListCount;

    protected ImageButton mMenuButton;

    protected ImageButton mChatButton;

    protected ImageView mPointView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the version check repeats whenever the fragment comes back into
        // view. It is passed the host activity.
        HmkApplication.getInstance().checkAppVersion(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onHttpError(BaseResult baseResult) {
        // getActivity() is null once the fragment is detached, so the toast is skipped in that
        // case.
        if (getActivity() != null) {
            Util.displayToastShort(getActivity().getBaseContext(), baseResult.getMsg());
        }

        // 102 登录过期
        if (baseResult.getStatus() == 102) {
            // Only when attached: exits through the application singleton, then starts
            // LoginActivity with FLAG_ACTIVITY_NEW_TASK, since the intent is built on the
            // application context.
            if (getActivity() != null) {
                HmkApplication.getInstance().exit();

                Intent it = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        }
    }

    protected void initButtonListener() {

    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.pelvavia.hmk.count_received")) {
            CountResult countResult = HmkApplication.getInstance().getCountResult();
            countResult.getWaittaskcount();
            countResult.getMsgetaskcount();
            countResult.getAppealcount();
            countResult.getUnreadnum();
            countResult.getWaitflowtaskcount();
            countResult.getWaitattachcount();
        }
    }

    /**
     * Prints the stack trace, then shows a fixed network-error toast only if the fragment is still
     * attached.
     */
    public void onHttpException(Exception exception) {
        exception.printStackTrace();
        if (getActivity() != null) {
            Util.displayToastShort(getActivity().getBaseContext(), "网络连接异常，请稍后重试");
        }
    }

    /**
     * No-op hook for subclasses.
     */
    public void onDataSourceChanged(int position, int result) {

    }

    /**
     * Empty override, so a subclass that needs activity results must override it itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    protected void initSwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {
        // The refresh spinner cycles through these four framework holo colours in order.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    // Fragment是否响应按键，默认响应
    public boolean shouldBackPressed() {
        return true;
    }

}
