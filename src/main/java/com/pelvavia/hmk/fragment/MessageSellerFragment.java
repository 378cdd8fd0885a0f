/*
 * Shows the users this account has private-message conversations with in a pull-to-refresh list,
 * and opens a conversation when a row is tapped. onCreateView builds the binding and the adapter,
 * wires the listeners, then calls onRefresh itself to load the first data. The same onRefresh also
 * runs on each pull. Its callback fills the adapter and stops the spinner on each handled path.
 * onItemClick reads the tapped row back from the same adapter and hands its ids to
 * MessageDetailActivity.
 */
package com.pelvavia.hmk.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.MessageDetailActivity;
import com.pelvavia.hmk.adapter.MyMessageListAdapter;
import com.pelvavia.hmk.data.ConnectedUserData;
import com.pelvavia.hmk.data.ConnectedUserResult;
import com.pelvavia.hmk.databinding.FragmentMessageSellerBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MessageSellerFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,AdapterView.OnItemClickListener{

    /**
     * Set in onCreateView before the first request starts; the network callbacks read it to attach
     * the adapter and stop the spinner.
     */
    FragmentMessageSellerBinding binding;

    /**
     * Created once per view, but attached to the list only after a successful response;
     * onItemClick reads rows from it by position.
     */
    MyMessageListAdapter mAdapter;

    public MessageSellerFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of MessageSellerFragment.
     */
    public static MessageSellerFragment newInstance() {
        MessageSellerFragment fragment = new MessageSellerFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_seller, container, false);

        binding.lvMessagelist.setRefreshingColor(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        mAdapter = new MyMessageListAdapter(getActivity());
        initButtonListener();
        // Runs the first load directly, after mAdapter and the listeners exist, because the
        // response callback uses both.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.lvMessagelist.setOnItemClickListener(this);
        binding.lvMessagelist.setRefreshListener(this);
    }


    /**
     * 私信列表
     */
    @Override
    public void onRefresh(){
        // Asks the application to update its count info alongside the list; nothing here reads the
        // result.
        HmkApplication.getInstance().getCountInfo();
        OkHttpNetManager.getInstance().requestConnectedUserList(new StringCallback() {
            @Override
            public void onResponse(String response) {
                ConnectedUserResult result;
                try{
                    // A malformed body throws JSONException, which ends with a short retry toast
                    // and a stopped spinner while the list keeps its previous rows.
                    result = JSON.parseObject(response,ConnectedUserResult.class);
                }catch (JSONException e){
                    Util.displayToastShort(getActivity(),"请重试");
                    if(getActivity() != null)
                        binding.lvMessagelist.getSwipeToRefresh().setRefreshing(false);
                    return;
                }
                if(result.isSuccess()){
                    List<ConnectedUserData> userlist = result.getUserlist();
                    // getActivity() returns null once the fragment is detached, so the views are
                    // left alone when the response arrives late.
                    if(getActivity() != null) {
                        // The adapter is re-attached on each success, and setData replaces the
                        // rows with the new user list.
                        binding.lvMessagelist.setAdapter(mAdapter);
                        mAdapter.setData(userlist);
                    }
                }else {
                    // A server-reported failure goes to the base class handler; the spinner is
                    // still stopped just below.
                    onHttpError(result);
                }
                if(getActivity() != null)
                    binding.lvMessagelist.getSwipeToRefresh().setRefreshing(false);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Network failures go to the base class handler, and the spinner is stopped so the
                // user can pull again.
                onHttpException(e);
                if(getActivity() != null)
                    binding.lvMessagelist.getSwipeToRefresh().setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes the list that setData stored in mAdapter.
        ConnectedUserData json = (ConnectedUserData) mAdapter.getItem(position);

        Intent intent = new Intent(getActivity().getApplicationContext(),
                MessageDetailActivity.class);

        // The conversation id, bid and both user ids travel as string-keyed extras, so these keys
        // must match the ones MessageDetailActivity reads.
        intent.putExtra("talkid", json.getId());
        intent.putExtra("bid", json.getBid());
        intent.putExtra("s_userid", json.getS_userid());
        intent.putExtra("r_userid", json.getR_userid());

        startActivity(intent);
    }
}
