/*
 * Shows a two-column grid of goods from one of four list endpoints, chosen by the "type" intent
 * extra. A pull to refresh or the first load asks for page "1" and replaces the grid. The
 * adapter's load-more callback asks for pageIndex and appends. pageIndex is updated from the
 * server only after a full page of 20. Tapping an item passes its goods id to
 * TaokeHelper.requestDaTaoKePrivilegeLink. A type that matches none of the four switch cases, such
 * as TYPE_DEFAULT, sends no request.
 */
package com.pelvavia.hmk.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.DaTaoKeContentAdapter;
import com.pelvavia.hmk.data.DaTaoKeBaseData;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.data.DaTaoKeGoodsListData;
import com.pelvavia.hmk.databinding.ActivityTaoGoodsListBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class TaokeGoodsListActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NINE_BY = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_HOT = 3;
    public static final int TYPE_NAVHOT = 4;

    ActivityTaoGoodsListBinding binding;
    DaTaoKeContentAdapter adapter;

    /**
     * A paging cursor kept as the server's own page id string. It is reset to "1" on refresh and
     * replaced only when a full page arrives.
     */
    String pageIndex = "1";
    int type = TYPE_NINE_BY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tao_goods_list);

        String title = getIntent().getStringExtra("title");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.layoutHeader.tvTitle.setText(title == null ? "商品列表" : title);
        // Read before initRecyclerView because the adapter is built with this type. A missing
        // extra gives TYPE_NINE_BY.
        type = getIntent().getIntExtra("type", TYPE_NINE_BY);
        initSwipeRefreshLayout(binding.swipeContainer);
        binding.swipeContainer.setOnRefreshListener(this);
        initRecyclerView();
        getGoodsList();
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new DaTaoKeContentAdapter(type);
        // The adapter calls this when it wants the next page. loadMoreComplete or loadMoreEnd in
        // the more-callback ends each request.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getGoodsListMore();
            }
        }, binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, which holds DaTaoKeGoodsData
                // items from setNewData and addData.
                DaTaoKeGoodsData goodsData = (DaTaoKeGoodsData) adapter.getData().get(position);
                TaokeHelper.requestDaTaoKePrivilegeLink(TaokeGoodsListActivity.this, goodsData.getGoodsId());
            }
        });
    }


    public void getGoodsList() {
        // Resets the cursor. The requests below pass the literal "1" with a page size of 20,
        // whatever the cursor held.
        pageIndex = "1";
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The spinner is stopped first, in both callbacks, so every early return below
                // still ends the refresh.
                binding.swipeContainer.setRefreshing(false);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                binding.swipeContainer.setRefreshing(false);
                DaTaoKeBaseData<DaTaoKeGoodsListData> baseData = null;
                try {
                    baseData = JSON.parseObject(response, new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>() {
                    });
                } catch (JSONException e) {
                    return;
                }
                if (baseData == null) {
                    return;
                }
                if (!baseData.isSuccess()) {
                    onHttpError(baseData);
                    return;
                }
                DaTaoKeGoodsListData data = baseData.getData();
                if (data == null) {
                    return;
                }
                List<DaTaoKeGoodsData> goodsDatas = data.getList();
                if (goodsDatas == null) {
                    return;
                }
                // Replaces the grid. A null list returns before this line, so the old items stay;
                // an empty list clears the grid.
                adapter.setNewData(goodsDatas);
                // A full page of 20 means more may follow, so load-more stays on and the next page
                // id is taken from the response. With 12 items, loadMoreEnd marks the last page.
                // When the last page holds exactly 20 items, one more request runs before the end
                // is marked.
                if (goodsDatas.size() >= 20) {
                    adapter.setEnableLoadMore(true);
                    pageIndex = data.getPageId();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        };
        switch (type) {
            case TYPE_NINE_BY:
                OkHttpNetManager.getInstance().requestDaTaoKeNineByGoodsList("1", 20, callback);
                break;
            case TYPE_RECOMMEND:
                OkHttpNetManager.getInstance().requestDaTaoKeRecommendGoodsList("1", 20, callback);
                break;
            case TYPE_HOT:
                OkHttpNetManager.getInstance().requestDaTaoKeHotGoodsList("1", 20, callback);
                break;
            case TYPE_NAVHOT:
                OkHttpNetManager.getInstance().requestDaTaoKeHotBannerGoodsList("1", 20, callback);
                break;
        }
    }

    public void getGoodsListMore() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Clears the load-more state before anything else, so a failed or unparseable page
                // still lets the adapter ask again.
                adapter.loadMoreComplete();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                adapter.loadMoreComplete();
                DaTaoKeBaseData<DaTaoKeGoodsListData> baseData = null;
                try {
                    baseData = JSON.parseObject(response, new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>() {
                    });
                } catch (JSONException e) {
                    return;
                }
                if (baseData == null) {
                    return;
                }
                if (!baseData.isSuccess()) {
                    onHttpError(baseData);
                    return;
                }
                DaTaoKeGoodsListData data = baseData.getData();
                if (data == null) {
                    return;
                }
                List<DaTaoKeGoodsData> goodsDatas = data.getList();
                if (goodsDatas == null) {
                    return;
                }
                // Appends rather than replaces. The same 20-item rule as the first page decides
                // whether to keep loading.
                adapter.addData(goodsDatas);
                if (goodsDatas.size() >= 20) {
                    adapter.setEnableLoadMore(true);
                    pageIndex = data.getPageId();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        };
        switch (type) {
            case TYPE_NINE_BY:
                OkHttpNetManager.getInstance().requestDaTaoKeNineByGoodsList(pageIndex, 20, callback);
                break;
            case TYPE_RECOMMEND:
                OkHttpNetManager.getInstance().requestDaTaoKeRecommendGoodsList(pageIndex, 20, callback);
                break;
            case TYPE_HOT:
                OkHttpNetManager.getInstance().requestDaTaoKeHotGoodsList(pageIndex, 20, callback);
                break;
            case TYPE_NAVHOT:
                OkHttpNetManager.getInstance().requestDaTaoKeHotBannerGoodsList(pageIndex, 20, callback);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads from the first page and replaces the grid.
        getGoodsList();
    }
}
