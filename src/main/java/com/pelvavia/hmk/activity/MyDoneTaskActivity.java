/*
 * Shows the user's completed tasks of one kind, chosen by the "isflow" intent extra, in a paged
 * pull-to-refresh list. onCreate gives the list view and adapter one shared mList and then calls
 * onRefresh, which fetches page 1 and replaces the rows, while onMoreAsked fetches the page after
 * mPageIndex and appends it. Both reply handlers change mPageIndex and mListCount only when the
 * server reports success. They then keep or remove the load-more listener, depending on whether
 * the server's total exceeds what has been loaded. Tapping a row opens a detail screen, and the
 * search button opens TaskSearchActivity.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.MyPayTaskAdapter;
import com.pelvavia.hmk.data.OrderlistResult;
import com.pelvavia.hmk.data.TaskData;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 已完成的任务列表
 *
 */
public class MyDoneTaskActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, OnMoreListener {

    private SuperListview mListView;
    private MyPayTaskAdapter mListAdapter;
    List<TaskData> mList;

    /**
     * Read from the "isflow" intent extra in onCreate, with 0 when the extra is absent. It picks
     * the title and is sent with every list request and with the search intent.
     */
    private int mIsflow = 0;// 0为垫付单，1为流量单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_done_task);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mSearchButton = (ImageButton) findViewById(R.id.btn_search_header);
        mSearchButton.setVisibility(View.VISIBLE);
        mSearchButton.setOnClickListener(this);
        mIsflow = getIntent().getIntExtra("isflow", 0);
        // Any value other than 0 gets the second title, not just 1.
        if (mIsflow == 0) {
            mTitleButton.setText("已完成垫付任务");
        } else {
            mTitleButton.setText("已完成浏览任务");
        }
        // mList is handed to the adapter here and from then on only changed in place, with
        // notifyDataSetChanged after each change.
        mList = new ArrayList<>();
        mListView = (SuperListview) findViewById(R.id.list);
        mListAdapter = new MyPayTaskAdapter(getApplicationContext());
        mListAdapter.setData(mList);
        mListView.setAdapter(mListAdapter);
        mListView.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mListView.setRefreshListener(this);
        // Load-more starts enabled. The reply handlers re-attach it, or pass null to turn it off
        // once every row the server counts has been loaded.
        mListView.setupMoreListener(this, 2);
        mListView.setOnItemClickListener(this);
        // canDismiss always returns false, so swipe-to-dismiss is set up but no row can be removed
        // by swiping.
        mListView.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                return false;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            }
        }, true);
        // Loads the first page as soon as the list is wired.
        onRefresh();
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // Asks for the page after the last one loaded. mPageIndex moves forward only on a
        // successful reply, so after a failed or unparsable reply the same page is requested again
        // next time.
        OkHttpNetManager.getInstance().requestOverOrderBuylist(mIsflow, mPageIndex + 1, mPageSize, new StringCallback() {

            @Override
            public void onResponse(String s) {
                // The footer spinner is hidden before parsing, so it also disappears when the body
                // cannot be parsed.
                mListView.hideMoreProgress();
                OrderlistResult result;
                try {
                    result = JSON.parseObject(s, OrderlistResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    mPageIndex += 1;
                    List<TaskData> lists = result.getList();
                    // When the reply carries no list, the rows, mListCount and the listener all
                    // stay as they were.
                    if (lists != null) {
                        for (int i = 0; i < lists.size(); i++) {
                            TaskData data = lists.get(i);
                            mList.add(data);
                        }
                        mListAdapter.notifyDataSetChanged();
                        mListCount = result.getTotalCount();
                        // Example: with mPageSize 10 and a total of 25, the check after page 2 is
                        // 25 > 20 and load-more stays on. After page 3 it is 25 > 30, so the
                        // listener is removed.
                        if (mListCount > mPageIndex * mPageSize) {
                            mListView.setupMoreListener(MyDoneTaskActivity.this, 2);
                        } else {
                            mListView.hideMoreProgress();
                            mListView.setupMoreListener(null, 2);
                        }
                    }
                } else {
                    // A reply that parses but reports failure goes to the base class handler.
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                mListView.hideMoreProgress();
                onHttpException(e);
            }
        });

    }

    @Override
    public void onRefresh() {
        HmkApplication.getInstance().getCountInfo();
        // Paging is reset only once the first page comes back successfully.
        OkHttpNetManager.getInstance().requestOverOrderBuylist(mIsflow, 1, mPageSize, new StringCallback() {

            @Override
            public void onResponse(String s) {
                // This hides the pull-to-refresh spinner, not the load-more footer.
                mListView.hideProgress();
                OrderlistResult result;
                try {
                    result = JSON.parseObject(s, OrderlistResult.class);
                } catch (JSONException e) {
                    Util.displayToastShort(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    // A successful first page restarts paging. The old rows are dropped before the
                    // new ones are added, so a null list in the reply leaves the screen empty.
                    mPageIndex = 1;
                    mList.clear();
                    List<TaskData> lists = result.getList();
                    if (lists != null) {
                        mList.addAll(lists);
                    }
                    mListAdapter.notifyDataSetChanged();
                    mListCount = result.getTotalCount();
                    // After page 1 at most mPageSize rows are loaded, so more pages exist exactly
                    // when the total is larger. A total of 8 with mPageSize 10 turns load-more
                    // off.
                    if (mListCount > mPageSize) {
                        mListView.setupMoreListener(MyDoneTaskActivity.this, 2);
                    } else {
                        mListView.hideMoreProgress();
                        mListView.setupMoreListener(null, 2);
                    }
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                mListView.hideProgress();
                onHttpException(e);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are cast to TaskData, the only type put into mList.
        TaskData item = (TaskData) mListAdapter.getItem(position);

        // TaskDataUtil picks the target screen from the item's task type, refund type and
        // limit-back flag. The extras carry the id, the task type and a flag marking the launch as
        // coming from the done list.
        Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), item.getTask_type(), item.getIs_refundtype(), item.getIs_limit_back());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", item.getId());
        intent.putExtra("taskType", item.getTask_type());
        intent.putExtra("isfromdone", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Every click goes to the base class first. This class handles only the search button, and
        // other ids fall through the switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_search_header:
                goTaskSearchActivity();
                break;
        }
    }

    /**
     * Opens task search for the same kind of task this screen shows.
     */
    private void goTaskSearchActivity() {
        Intent intent = new Intent(getApplicationContext(), TaskSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Search opens with the current mIsflow and isover 1.
        intent.putExtra("isflow", mIsflow);
        intent.putExtra("isover", 1);
        startActivity(intent);
    }
}
