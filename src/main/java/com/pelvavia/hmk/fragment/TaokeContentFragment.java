/*
 * Shows one category of goods in a two-column grid with load-more, and asks TaokeHelper for a
 * privilege link when an item is tapped. The category comes from the "index" argument.
 * getGoodsList loads the first page of 20 and replaces the data. getGoodsListMore appends the next
 * page, requested with the pageIndex string, which holds the page id the server returned with the
 * previous full page. Both paths enable further loading only for a page of at least 20 items.
 * getGoodsList also tells the hosting taoke fragment that its refresh has ended.
 */
package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.adapter.DaTaoKeContentAdapter;
import com.pelvavia.hmk.data.DaTaoKeBaseData;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.data.DaTaoKeGoodsListData;
import com.pelvavia.hmk.databinding.FragmentTaokeContentBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class TaokeContentFragment extends BaseSupportFragment {


    /**
     * Category sent as the first argument of every goods request; 0 when the argument is absent.
     */
    private int index;
    FragmentTaokeContentBinding binding;
    DaTaoKeContentAdapter adapter;

    /**
     * Page cursor sent to the server. It is "1" for the first page and afterwards holds whatever
     * page id the server returned, so it is kept as a String.
     */
    String pageIndex = "1";
    public TaokeContentFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of TaokeContentFragment.
     */
    public static TaokeContentFragment newInstance() {
        TaokeContentFragment fragment = new TaokeContentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index",0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taoke_content, container, false);
        initView();
        // The request is started after initView, because its callbacks use adapter.
        getGoodsList();
        return binding.getRoot();
    }

    private void initView(){
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        binding.idStickynavlayoutInnerscrollview.setLayoutManager(manager);
        adapter = new DaTaoKeContentAdapter();
        // The adapter fires this listener as the grid nears its end, bound to the RecyclerView
        // passed as the second argument.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getGoodsListMore();
            }
        },binding.idStickynavlayoutInnerscrollview);
        binding.idStickynavlayoutInnerscrollview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed to the callback is the one set above, so its data holds
                // DaTaoKeGoodsData items in grid order.
                DaTaoKeGoodsData data = (DaTaoKeGoodsData) adapter.getData().get(position);
                TaokeHelper.requestDaTaoKePrivilegeLink(getActivity(),data.getGoodsId());
            }
        });

        binding.layoutFloat.rlTopFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button jumps the grid back to its first item.
                binding.idStickynavlayoutInnerscrollview.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void getGoodsList(){
        // Resets the cursor before loading the first page, so a later load-more continues from the
        // new first page rather than the old position.
        pageIndex = "1";
        OkHttpNetManager.getInstance().requestDaTaoKeGoodsList(index, "1", 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                refreshOver();
            }

            @Override
            public void onResponse(String response) {
                // Called before parsing, so the host's refresh indicator stops even when the body
                // cannot be parsed.
                refreshOver();
                DaTaoKeBaseData result;
                try {
                    result = JSON.parseObject(response,
                            new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>(){});
                }catch (JSONException e){
                    onHttpException(e);
                    return;
                }

                if(result != null && result.isSuccess()){
                    DaTaoKeGoodsListData dataList = (DaTaoKeGoodsListData) result.getData();
                    if(dataList != null){
                        List<DaTaoKeGoodsData> list = dataList.getList();
                        if(list != null){
                            adapter.setNewData(list);
                            // For example, a reply of 20 items enables load-more and stores the
                            // returned page id, while 12 items ends loading. A null data or list
                            // leaves the previous rows and load-more state untouched.
                            if(list.size() >= 20){
                                adapter.setEnableLoadMore(true);
                                pageIndex = dataList.getPageId();
                            }else{
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                }else if (result != null)
                    onHttpError(result);
            }
        });
    }

    public void refreshOver(){
        // Reaches the taoke fragment through the hosting MainActivityNew. Any exception, such as a
        // different host or a null field, is caught and printed, so only the callback is skipped.
        try{
            ((TaokeFragment)((MainActivityNew) context).taokeFragment).refreshOverCallback();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getGoodsListMore(){
        OkHttpNetManager.getInstance().requestDaTaoKeGoodsList(index, pageIndex, 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Clears the adapter's loading state first on both paths, so it can fire again.
                adapter.loadMoreComplete();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                adapter.loadMoreComplete();
                DaTaoKeBaseData result;
                try {
                    result = JSON.parseObject(response,
                            new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>(){});
                }catch (JSONException e){
                    // Marks the load as failed so the adapter can offer a retry. pageIndex is
                    // unchanged, so the retry requests the same page.
                    adapter.loadMoreFail();
                    onHttpException(e);
                    return;
                }

                if(result != null && result.isSuccess()){
                    DaTaoKeGoodsListData dataList = (DaTaoKeGoodsListData) result.getData();
                    if(dataList != null){
                        List<DaTaoKeGoodsData> list = dataList.getList();
                        if(list != null){
                            // Appends to the existing rows, unlike setNewData in getGoodsList.
                            adapter.addData(list);
                            if(list.size() >= 20){
                                adapter.setEnableLoadMore(true);
                                pageIndex = dataList.getPageId();
                            }else{
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                }else if (result != null)
                    onHttpError(result);
            }
        });
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
