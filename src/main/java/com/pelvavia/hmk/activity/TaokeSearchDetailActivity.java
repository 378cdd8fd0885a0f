/*
 * Searches goods by keyword with a selectable sort order and shows them in a two-column grid with
 * paged loading. The keyword comes from the "keyword" intent extra or the search box. Checking a
 * bottom radio button sets sort and reloads the first page through getGoodsList, and the initial
 * load happens the same way when onCreate checks rb_hot. A first-page reply replaces the grid and
 * stores the next page id in pageIndex; getGoodsListMore sends that id and appends its results.
 * listRequestId ties each load-more reply to the first-page load it followed.
 */
package com.pelvavia.hmk.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.DaTaoKeContentAdapter;
import com.pelvavia.hmk.data.DaTaoKeBaseData;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.data.DaTaoKeGoodsListData;
import com.pelvavia.hmk.databinding.ActivityTaokeSearchDetailBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.KeyboardUtils;
import com.pelvavia.hmk.utils.SearchKeyHelper;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 淘宝客搜索详情
 */

public class TaokeSearchDetailActivity extends BaseActivity {

    ActivityTaokeSearchDetailBinding binding;
    DaTaoKeContentAdapter adapter;
    /**
     * Page token for the next load-more: getGoodsList resets it to "1", and it is replaced by the
     * server's pageId after any page of 20 or more items.
     */
    String pageIndex = "1";
    String keyword = "";
    /**
     * Sort code sent with each request, set by the radio listener (hot 3, new 1, sale 2, price 6);
     * the initial 1 becomes 3 once onCreate checks rb_hot.
     */
    int sort = 1;
    /**
     * Bumped by every first-page load so that load-more replies for an older list are ignored.
     */
    int listRequestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taoke_search_detail);

        String key = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(key)) {
            keyword = key;
        }
        initSearchHeaderView();
        initRecyclerView();
        initRadioButton();
        // This runs after initRadioButton so that the group listener sees the check, sets sort to
        // 3 and issues the first request; the listener only sees checks made after it is
        // installed.
        binding.rbHot.setChecked(true);
    }

    private void initSearchHeaderView() {
        binding.btnBack.setOnClickListener(this);
        if (!TextUtils.isEmpty(keyword)) {
            binding.btnSearchContent.setText(keyword);
        }
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchAndSaveKey();
            }
        });
        binding.btnSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAndSaveKey();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRadioButton() {
        binding.rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hot) {
                    binding.lineHot.setChecked(true);
                    sort = 3;
                } else if (checkedId == R.id.rb_new) {
                    binding.lineNew.setChecked(true);
                    sort = 1;
                } else if (checkedId == R.id.rb_sale) {
                    binding.lineSale.setChecked(true);
                    sort = 2;
                } else if (checkedId == R.id.rb_price) {
                    binding.linePrice.setChecked(true);
                    sort = 6;
                }
                getGoodsList();
            }
        });
    }

    private void initRecyclerView() {
        GridLayoutManager layout = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(layout);

        adapter = new DaTaoKeContentAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // The adapter calls this as the grid nears its end, but only while load-more is
            // enabled by a full page of results.
            @Override
            public void onLoadMoreRequested() {
                getGoodsListMore();
            }
        }, binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);
        // Shown whenever the adapter holds no items, for example when the first page returns an
        // empty list.
        adapter.setEmptyView(R.layout.view_empty_tao_search);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list, whose items are the
                // DaTaoKeGoodsData entries set by the list loads.
                DaTaoKeGoodsData data = (DaTaoKeGoodsData) adapter.getData().get(position);
                TaokeHelper.requestDaTaoKePrivilegeLink(TaokeSearchDetailActivity.this, data.getGoodsId());
            }
        });
    }

    /**
     * Empty text only shows a toast. Text equal to the current keyword is ignored, with no reload
     * and no second save. Any other text becomes the keyword, is saved untrimmed, and reloads page
     * one with the current sort.
     */
    void searchAndSaveKey() {
        String key = binding.btnSearchContent.getText().toString();
        if (key.isEmpty()) {
            Util.toastShortShow(getApplicationContext(), "请输入关键词进行搜索");
            return;
        }
        KeyboardUtils.hideSoftInput(this, binding.btnSearchContent);
        if (key.equals(keyword)) return;
        keyword = key;
        SearchKeyHelper.saveSearchKey(keyword);
        getGoodsList();
    }


    public void getGoodsList() {
        if (TextUtils.isEmpty(keyword)) return;
        binding.recyclerview.requestFocus();
        pageIndex = "1";
        // The id is incremented before sending, so any load-more already in flight compares
        // unequal and drops its reply.
        listRequestId++;
        OkHttpNetManager.getInstance().requestDaTaoKeSearchGoodsList(keyword, sort, "1", 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                DaTaoKeBaseData<DaTaoKeGoodsListData> daTaoKeBaseData;
                try {
                    // A body that fails to parse is dropped silently, and the grid keeps its
                    // previous contents.
                    daTaoKeBaseData = JSON.parseObject(response, new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>() {});
                } catch (JSONException e) {
                    return;
                }
                if (daTaoKeBaseData != null && daTaoKeBaseData.isSuccess()) {
                    DaTaoKeGoodsListData daTaoKeGoodsListData = daTaoKeBaseData.getData();
                    if (daTaoKeGoodsListData != null) {
                        List<DaTaoKeGoodsData> list = daTaoKeGoodsListData.getList();
                        if (list != null) {
                            adapter.setNewData(list);
                            // Twenty is the page size requested above. A reply of 20 items enables
                            // load-more and stores the server's next pageId, while a reply of 7
                            // items calls loadMoreEnd, which stops further requests.
                            if (list.size() >= 20) {
                                adapter.setEnableLoadMore(true);
                                pageIndex = daTaoKeGoodsListData.getPageId();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                } else if (daTaoKeBaseData != null) {
                    // A parsed body that is not a success goes to onHttpError; a null body is
                    // ignored.
                    onHttpError(daTaoKeBaseData);
                }
            }
        });
    }

    public void getGoodsListMore() {
        if (TextUtils.isEmpty(keyword)) return;
        // The id is captured at send time and compared in both callbacks, so a first-page load
        // started meanwhile makes this reply stale.
        final int requestId = listRequestId;
        OkHttpNetManager.getInstance().requestDaTaoKeSearchGoodsList(keyword, sort, pageIndex, 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A stale reply returns without touching the adapter, leaving the load state set
                // by the newer first-page load.
                if (requestId != listRequestId) return;
                adapter.loadMoreComplete();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                if (requestId != listRequestId) return;
                // The loading indicator is completed before parsing, so it ends even when the body
                // fails to parse.
                adapter.loadMoreComplete();
                DaTaoKeBaseData<DaTaoKeGoodsListData> daTaoKeBaseData;
                try {
                    daTaoKeBaseData = JSON.parseObject(response, new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>() {});
                } catch (JSONException e) {
                    return;
                }
                if (daTaoKeBaseData != null && daTaoKeBaseData.isSuccess()) {
                    DaTaoKeGoodsListData daTaoKeGoodsListData = daTaoKeBaseData.getData();
                    if (daTaoKeGoodsListData != null) {
                        List<DaTaoKeGoodsData> list = daTaoKeGoodsListData.getList();
                        if (list != null) {
                            // The new items are appended after the existing ones, whereas the
                            // first-page load replaces them.
                            adapter.addData(list);
                            if (list.size() >= 20) {
                                adapter.setEnableLoadMore(true);
                                pageIndex = daTaoKeGoodsListData.getPageId();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                } else if (daTaoKeBaseData != null) {
                    onHttpError(daTaoKeBaseData);
                }
            }
        });
    }
}
