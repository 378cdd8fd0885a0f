/*
 * Shows system messages in a paged list with pull-to-refresh and load-more. onRefresh always
 * requests page 1 of mPageSize items and replaces the adapter contents. It also stores the newest
 * message's id in account data. onMoreAsked requests the page after mPageIndex and appends it.
 * Both share the base class fields mPageIndex and mPageSize, and after each successful response
 * both decide whether load-more stays on: a page of exactly mPageSize items keeps the listener,
 * while a shorter or missing list removes it.
 */
package com.pelvavia.hmk.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.SysMessageAdapter;
import com.pelvavia.hmk.data.SysMessageData;
import com.pelvavia.hmk.data.SysMessageResult;
import com.pelvavia.hmk.databinding.FragmentMessageSysBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MessageSysFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener ,OnMoreListener{

    /**
     * Created in initView. A refresh clears it and sets a fresh list, while load-more appends to
     * it item by item through echoData.
     */
    SysMessageAdapter adapter;

    FragmentMessageSysBinding binding;

    public MessageSysFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of MessageSysFragment.
     */
    public static MessageSysFragment newInstance() {
        MessageSysFragment fragment = new MessageSysFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_sys, container, false);
        // initView must run before onRefresh, because the callbacks use adapter and
        // binding.listview.
        initView();
        onRefresh();
        return binding.getRoot();
    }

    private void initView(){
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Built from the base class context field.
        this.adapter = new SysMessageAdapter(context);
        binding.listview.setAdapter(adapter);
        binding.listview.setRefreshListener(this);
    }


    /**
     * 系统私信
     */
    @Override
    public void onRefresh() {
        // Paging is reset once page 1 arrives, so the next load-more asks for page 2.
        mListCount = 0;
        HmkApplication.getInstance().getCountInfo();
        // Captured so the callbacks can register this fragment as the load-more listener; inside
        // the anonymous StringCallback, this would refer to the callback instead.
        final MessageSysFragment moreListener = this;
        OkHttpNetManager.getInstance().requestSysMessage(1, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                Log.i("message",response);
                binding.listview.hideProgress();
                SysMessageResult result;
                try {
                    // A parse failure returns silently. The progress is already hidden, so the
                    // list keeps its old rows and paging state.
                    result = JSON.parseObject(response,SysMessageResult.class);
                }catch (Exception e){
                    return;
                }

                if (result.isSuccess()) {

                    // Only a successful first page resets the index. After it, onMoreAsked asks
                    // for 1 + 1 = 2.
                    mPageIndex = 1;
                    // The old rows are cleared before the new ones are set, so a refresh never
                    // keeps stale messages.
                    adapter.clearData();
                    if(result.getList() != null){
                        final List<SysMessageData> list = result.getList();
                        adapter.setData(list);
                        if (list.size() > 0) {
                            // Stores the id of the first row under message_sys_last_id as a
                            // string, posted to run after this callback returns; nothing is stored
                            // for an empty list.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    HmkApplication.getInstance().setAccountData("message_sys_last_id", String.valueOf(list.get(0).getId()));
                                }
                            });
                        }
                        // For example, with mPageSize 10, a reply of 10 items keeps load-more
                        // active, while 7 items means there is no further page and the listener is
                        // removed. The second argument stays 2 in every call.
                        if (list.size() == mPageSize) {
                            binding.listview.setupMoreListener( moreListener, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener( null, 2);
                        }
                    }else{
                        // A missing list is treated like a short page, so load-more is switched
                        // off.
                        binding.listview.hideMoreProgress();
                        binding.listview.setupMoreListener( null, 2);
                    }

                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        final MessageSysFragment moreListener = this;
        OkHttpNetManager.getInstance().requestSysMessage(mPageIndex + 1, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideMoreProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                binding.listview.hideMoreProgress();
                SysMessageResult result;
                try {
                    result = JSON.parseObject(response,SysMessageResult.class);
                }catch (Exception e){
                    return;
                }
                // A null result, which fastjson returns for an empty body, ends the call with
                // nothing changed.
                if (result == null) {
                    return;
                }

                if (result.isSuccess()) {
                    // The index advances only on success. A failed page keeps the same number, so
                    // the next load-more asks for it again. For example, after a refresh the index
                    // is 1, a request asks for 2, success makes it 2, and the next request asks
                    // for 3.
                    mPageIndex++;
                    if(result.getList() != null){
                        List<SysMessageData> list = result.getList();
                        for (int i = 0; i < list.size(); i++) {
                            SysMessageData data = list.get(i);
                            adapter.echoData(data);
                        }
                        // Same rule as in onRefresh: only a full page of mPageSize items leaves
                        // load-more enabled.
                        if (list.size() == mPageSize) {
                            binding.listview.setupMoreListener( moreListener, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener( null, 2);
                        }
                    }else{
                        binding.listview.hideMoreProgress();
                        binding.listview.setupMoreListener( null, 2);
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
