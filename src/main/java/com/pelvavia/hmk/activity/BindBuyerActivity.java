package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.BindBuyerAdapter;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The user's buyer accounts on one platform (extra "plat"): each row opens the screen its review
 * state calls for, and the add button binds a new account while the server's limit allows.
 */
public class BindBuyerActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        MySwipeRefreshLayout.OnRefreshListener {

    private int mPlat;
    private int mLimitBind;
    private BindBuyerAdapter mAdapter;
    private MySwipeRefreshLayout mRefreshLayout;
    private TextView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer);
        mPlat = getIntent().getIntExtra("plat", 1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(TaskDataUtil.getPlatString(mPlat) + "账号");
        findViewById(R.id.btn_addbuyer).setOnClickListener(this);
        mEmptyView = (TextView) findViewById(R.id.tv_empty);
        mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        mRefreshLayout.setOnRefreshListener(this);
        ListView listView = (ListView) findViewById(R.id.list);
        mAdapter = new BindBuyerAdapter(this, mPlat);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a bound, edited or cancelled account shows at once.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        OkHttpNetManager.getInstance().requestBuyerlist(mPlat, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mRefreshLayout.setRefreshing(false);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                mRefreshLayout.setRefreshing(false);
                BuyerlistResult result = JSON.parseObject(response, BuyerlistResult.class);
                if (result == null || !result.isSuccess()) {
                    if (result != null) {
                        onHttpError(result);
                    }
                    return;
                }
                mLimitBind = result.getLimitbind();
                mAdapter.clearData();
                if (result.getList() != null) {
                    mAdapter.setData(result.getList());
                }
                mEmptyView.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_addbuyer) {
            if (mLimitBind > 0 && mAdapter.getCount() >= mLimitBind) {
                Util.displayToastShort(getApplicationContext(), "最多只能绑定" + mLimitBind + "个账号");
                return;
            }
            Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
            intent.putExtra("plat", mPlat);
            intent.putExtra("isfromnew", true);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BuyerData buyer = mAdapter.getItem(position);
        int level = buyer.getLevel_status();
        Intent intent;
        if (buyer.getStatus() == 0 || buyer.getStatus() == 2) {
            // Under review (read only, can be cancelled) or refused: the binding form again,
            // filled with what was sent.
            intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
            intent.putExtra("plat", buyer.getType());
            intent.putExtra("isfromnew", false);
            intent.putExtra("status", buyer.getStatus());
            intent.putExtra("id", buyer.getId());
            intent.putExtra("buyerid", buyer.getTbuser());
            intent.putExtra("person", buyer.getReceivename());
            intent.putExtra("mobile", buyer.getTel());
            intent.putExtra("province", buyer.getProvince());
            intent.putExtra("city", buyer.getCity());
            intent.putExtra("county", buyer.getCounty());
            intent.putExtra("address", buyer.getAddress());
            intent.putExtra("audit_img", buyer.getAudit_img());
            intent.putExtra("imgTaojinQiUrl", buyer.getTaojinqi_img());
            intent.putExtra("tbhisorderid", buyer.getTbhisorderid());
            intent.putExtra("category", buyer.getTbcategory());
            intent.putExtra("taojinqi", buyer.getTaojinqi_val());
            intent.putExtra("age", buyer.getAge());
            intent.putExtra("sexy", buyer.getSex());
            intent.putExtra("credit", buyer.getTblevel());
            intent.putExtra("birth", buyer.getBirthday());
        } else if (buyer.getStatus() == 1 && (buyer.getType() == 1 || buyer.getType() == 3)
                && (level == 0 || level == 1 || level == 3)) {
            // Passed, its profile to fill in, under review (can be cancelled) or refused.
            intent = new Intent(getApplicationContext(), BindBuyerDetailAdditionalActivity.class);
            intent.putExtra("id", buyer.getId());
            intent.putExtra("hb_status", buyer.getHb_status());
            intent.putExtra("credit_status", level == 1 ? 1 : 3);
            intent.putExtra("data", JSON.toJSONString(buyer));
        } else if (buyer.getStatus() == 1 && (level == 4 || level == 5)) {
            // Passed, its Taoqi/Jingxiang value expired (to send again) or the new one under review.
            intent = new Intent(getApplicationContext(), BindBuyerDetailTaojinqiActivity.class);
            intent.putExtra("plat", buyer.getType());
            intent.putExtra("data", JSON.toJSONString(buyer));
        } else {
            intent = new Intent(getApplicationContext(), BindBuyerDetailReadActivity.class);
            intent.putExtra("plat", buyer.getType());
            intent.putExtra("data", JSON.toJSONString(buyer));
        }
        startActivity(intent);
    }
}
