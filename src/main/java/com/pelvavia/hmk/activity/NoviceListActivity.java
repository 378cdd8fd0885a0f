/*
 * Shows a novice-task list loaded from the network whenever the screen resumes or the user swipes
 * to refresh. A tap on the entry with task id 1001 stores its status in the account data and opens
 * BindingTaskActivity. A tap on any other entry opens WebTaskActivity, but only if the entry's
 * sign is 1, with a URL built from the entry's web URL, the login parameters and the task id. Both
 * request callbacks stop the refresh spinner.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.NewHandAdapter;
import com.pelvavia.hmk.data.NewHandData;
import com.pelvavia.hmk.data.NewHandTaskResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class NoviceListActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    MySwipeRefreshLayout mRefreshLayout;
   ListView mNewHandListView;
   NewHandAdapter mAdapter;
    List<NewHandData> mList;
    RelativeLayout mShareLayout,mBindingLayout,mTestLayout;
    TextView mShareDetailView,mBindingDetailView,mTestDetailView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_list);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("新手任务");
        mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mNewHandListView = (ListView) findViewById(R.id.lv_newhand);
        mNewHandListView.setOnItemClickListener(this);
        // The adapter starts empty and is attached only when a successful response brings a
        // non-null list, so until then the list shows nothing and cannot be tapped.
        mAdapter=new NewHandAdapter(getApplicationContext());
    }

    void getNewHandList(){
        // Network failures go to onHttpException, and results the server marks unsuccessful go to
        // onHttpError.
        OkHttpNetManager.getInstance().requestNewHandTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String s) {
                NewHandTaskResult result= JSON.parseObject(s,NewHandTaskResult.class);
                if(result.isSuccess()){
                    mList=result.getTasklist();
                    // A successful result with a null task list keeps whatever data the adapter
                    // already holds.
                    if(mList!=null){
                        mAdapter.setData(mList);
                        // Setting the adapter on every load makes the list redraw from the new
                        // data.
                        mNewHandListView.setAdapter(mAdapter);
                    }
                }else{
                    onHttpError(result);
                }
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the statuses whenever this screen returns to the
        // front, including after a task screen opened from it closes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getNewHandList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewHandData data=(NewHandData)parent.getItemAtPosition(position);
        // Task 1001 goes to the binding screen whatever its sign value is. Its status is saved as
        // a string under key_bindingstatus before the screen starts.
        if(data.getTaskid()==1001){
            HmkApplication.getInstance().setAccountData("key_bindingstatus", String.valueOf(data.getStatus()));
            Intent intent= new Intent(getApplicationContext(), BindingTaskActivity.class);
            intent.putExtra("taskid",data.getTaskid());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }else{
            // Other tasks open only when sign is 1, and any other value makes the tap do nothing.
            // The login parameters plus this task's id go through logrequest together with the
            // entry's web URL to build the page address.
            if(data.getSign()==1){
                HashMap<String,String> map= OkHttpNetManager.getInstance().getLoginParams();
                map.put("taskid",String.valueOf(data.getTaskid()));
                String url=OkHttpNetManager.getInstance().logrequest(data.getWeburl(),map);
                Intent intent=new Intent(getApplicationContext(), WebTaskActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                intent.putExtra("title", data.getTaskname());
                L.d("msg",url,new Object[0]);
                startActivity(intent);
            }
        }
    }

}
