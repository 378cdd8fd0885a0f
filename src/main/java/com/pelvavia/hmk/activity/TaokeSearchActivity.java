/*
 * Shows the saved recent search keywords as a list and starts a keyword search from the typed
 * text, the search button, the keyboard search action or a tapped row. On every resume,
 * updateTagView reads the recent keywords as a JSON string array from the account data key
 * "key_search_recent". The list then gets a header when nothing is stored, or a footer that wipes
 * the stored keywords. Each search saves the trimmed keyword through SearchKeyHelper, opens
 * TaokeSearchDetailActivity with the keyword as the "keyword" extra, and then finishes this
 * screen.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.TaokeSearchRecentAdapter;
import com.pelvavia.hmk.databinding.ActivityTaokeSearchBinding;
import com.pelvavia.hmk.utils.EmptyUtils;
import com.pelvavia.hmk.utils.KeyboardUtils;
import com.pelvavia.hmk.utils.SearchKeyHelper;
import com.pelvavia.hmk.utils.Util;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘客搜索页面
 */
public class TaokeSearchActivity extends BaseActivity {

    ActivityTaokeSearchBinding binding;

    TaokeSearchRecentAdapter adapter;

    /**
     * Backing list for the click and remove handlers; updateTagView replaces this field with a
     * freshly parsed list, so the handlers always read the list loaded last.
     */
    List<String> recentArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners and the list are set up below, since both
        // reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taoke_search);

        initButtonListener();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new TaokeSearchRecentAdapter(recentArrayList);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layout);
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.bg_normal_new).size(2).build());
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword is taken from recentArrayList at the clicked position, so the rows
                // and this list must stay in the same order.
                setSearchTextAndSearch(recentArrayList.get(position));
            }
        });
        // The remover reports only a position; the current recentArrayList is written back as the
        // whole stored set, and the list is then rebuilt from storage so the screen matches what
        // was saved.
        adapter.setItemRemoveListener(new TaokeSearchRecentAdapter.ItemRemoveListener() {
            @Override
            public void itemRemove(int position) {
                SearchKeyHelper.updateAllSearchKey(recentArrayList);
                updateTagView();
            }
        });
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.btnBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is consumed by returning true; any other action
                // returns false and keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchAndHideKeyBoard();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            searchAndHideKeyBoard();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on each resume rather than once in onCreate, so it reflects
        // whatever is stored at that moment.
        updateTagView();
    }

    /**
     * There are three cases: an empty stored string, or a parsed empty array such as "[]", clears
     * the rows and shows the header; a non-empty array such as ["a","b"] shows two rows plus the
     * footer. Any exception from storage or parsing is swallowed, and the list is left as it was.
     */
    private void updateTagView() {
        try {
            String json = HmkApplication.getInstance().getAccountData("key_search_recent");
            if (TextUtils.isEmpty(json)) {
                adapter.clear();
                addHeaderView();
            } else {
                recentArrayList = JSON.parseArray(json, String.class);
                if (recentArrayList.size() == 0) {
                    adapter.clear();
                    addHeaderView();
                } else {
                    adapter.setNewData(recentArrayList);
                    if (!EmptyUtils.isEmpty(recentArrayList)) {
                        addFooterView();
                    }
                }
            }
        } catch (Exception e) {}
    }

    public void setSearchTextAndSearch(String key) {
        binding.btnSearchContent.setText(key);
        search(key);
    }

    /**
     * The emptiness check does not trim, so text of only spaces still searches and is saved as an
     * empty trimmed key.
     */
    private void searchAndHideKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
        String key = binding.btnSearchContent.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            search(key);
        } else {
            Util.displayToastShort(this, "请输入关键词搜索");
        }
    }

    private void search(String key) {
        // Only the saved copy is trimmed: typing " shoes " stores "shoes" but sends " shoes " as
        // the extra.
        SearchKeyHelper.saveSearchKey(key.trim());
        Intent intent = new Intent(this, TaokeSearchDetailActivity.class);
        intent.putExtra("keyword", key);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so leaving the detail page does not
        // return here.
        finish();
    }

    /**
     * Both this method and addFooterView first remove all headers and footers, so at most one of
     * the two views is attached at a time.
     */
    private void addHeaderView() {
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_search_recent_header, binding.recyclerview, false);
        adapter.addHeaderView(headerView);
    }

    private void addFooterView() {
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_search_recent_footer, binding.recyclerview, false);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing an empty string makes the following updateTagView take its empty branch,
                // which swaps this footer for the header.
                HmkApplication.getInstance().setAccountData("key_search_recent", "");
                adapter.clear();
                updateTagView();
            }
        });
        adapter.addFooterView(headerView);
    }
}
