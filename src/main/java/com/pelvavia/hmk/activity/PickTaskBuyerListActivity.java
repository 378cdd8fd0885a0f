/*
 * Lets the user pick an account for taking tasks of the type given in the launching intent. The
 * task type decides the platform number, and the platform decides the add button's label, the list
 * request and the account screen reached through the add button. Each resume or swipe refresh
 * rebuilds the list as a placeholder row for the platform followed by the accounts whose status is
 * 1. Tapping row 0 or an account with status 1 opens PickTasklistActivity with the type, title,
 * account name and row.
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
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.PickBuyerAdapter;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PickTaskBuyerListActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    MySwipeRefreshLayout rflayout;
    PickBuyerAdapter mAdapter;
    ListView mListView;
    Button mAddButton;
    /**
     * Read from the type extra, defaulting to 0; it chooses plat and is passed to the adapter and
     * to the next screen.
     */
    int mTask_type;
    String title;
    int plat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_task_buyer_list);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("选择接单账号");
        rflayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        rflayout.setOnRefreshListener(this);
        rflayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
       mAddButton=(Button)findViewById(R.id.btn_addbuyer);
       mAddButton.setOnClickListener(this);
       // getExtras() is dereferenced directly, so the launching intent must carry extras.
       mTask_type=getIntent().getExtras().getInt("type",0);
       title=getIntent().getExtras().getString("title");
       // task types 4 and 5 use platform 2, all others platform 1
       plat = mTask_type != 4 && mTask_type != 5 ? 1 : 2;
        if(plat==1){
           mAddButton.setText("新增或修改淘宝账号");
       }else{
           mAddButton.setText("新增或修改美丽说账号");
       }
       mListView=(ListView)findViewById(R.id.list);
       mListView.setOnItemClickListener(this);
       mAdapter=new PickBuyerAdapter(getApplicationContext(),mTask_type);
       mListView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up accounts added or changed in BindBuyerActivity once that
        // screen closes.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id=v.getId();
        if(id==R.id.btn_addbuyer){
            Intent intent=new Intent(getApplicationContext(), BindBuyerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("plat",plat);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // The second argument is always 0 here. Both callbacks stop the spinner first, so it ends
        // on every path.
        OkHttpNetManager.getInstance().requestBuyerlist(plat,0,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                rflayout.setRefreshing(false);
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                rflayout.setRefreshing(false);
                BuyerlistResult result = JSON.parseObject(s,
                        BuyerlistResult.class);
                if (result.isSuccess()) {
                    // Each load rebuilds the list from scratch: clear, then a placeholder carrying
                    // only the platform type as row 0, then the server's status-1 buyers in order.
                    // Server statuses 1, 0, 1 give three rows: the placeholder, the first buyer
                    // and the third.
                    mAdapter.clearData();
                    BuyerData virtual_buyer=new BuyerData();
                    virtual_buyer.setType(plat);
                    mAdapter.echoData(virtual_buyer);
                    if(result.getList()!=null){
                        for (int j = 0; j < result.getList().size(); j++) {
                            BuyerData buyer = result.getList().get(j);
                            if(buyer.getStatus()==1) {
                                mAdapter.echoData(buyer);
                            }
                        }
                    }
                }else{
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the last row returns at once. When only the placeholder is shown, the last row
        // is row 0, so that tap is ignored too.
        if(position==mAdapter.getCount()-1){
            return;
        }
        BuyerData mBuyer=(BuyerData)mAdapter.getItem(position);

        // Row 0, the placeholder, passes without a status check; its tbuser is whatever a new
        // BuyerData holds, and position travels with the intent.
        if(position==0||mBuyer.getStatus()==1){
            Intent intent=new Intent(getApplicationContext(), PickTasklistActivity.class);
            intent.putExtra("type",mTask_type);
            intent.putExtra("title",title);
            intent.putExtra("tbuser",mBuyer.getTbuser());
            intent.putExtra("position",position);
            startActivity(intent);
        }else{
            Util.displayToastShort(getApplicationContext(), "该账号暂未通过审核，无法接单！");
        }
    }
}
