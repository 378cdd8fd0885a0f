package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.databinding.FragmentMessageNewBinding;

/**
 * Hosts two tabs, system and seller messages, as child fragments swapped with hide/show.
 */
public class MessageFragmentNew extends BaseSupportFragment {


    FragmentMessageNewBinding binding;

    public BaseSupportFragment messageSellerFragment;
    public BaseSupportFragment messageSysFragment;
    public BaseSupportFragment currentChildFragment;
    FragmentManager fragmentManager;

    public static MessageFragmentNew newInstance() {
        MessageFragmentNew fragment = new MessageFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_new, container, false);
        binding.layoutHeader.tvTitle.setText("我的消息");

        binding.rgTopBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchContent(checkedId);
            }
        });

        // Shows the system tab at start without going through the radio group listener.
        switchContent(R.id.rb_bar_sys);

        return binding.getRoot();
    }

    /**
     * 0 selects system and 1 selects seller; other values are ignored. Checking a button fires the
     * group listener, which switches content. Re-checking the already checked button changes
     * nothing.
     */
    public void setChecked(int index) {
        switch (index) {
            case 0:
                binding.rbBarSys.setChecked(true);
                break;
            case 1:
                binding.rbBarSeller.setChecked(true);
                break;
        }
    }

    public void switchContent(int id) {
        fragmentManager = getChildFragmentManager();
        // Hiding is committed in its own transaction before the add/show transaction is built.
        hideAllFragment();
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        switch (id) {
            case R.id.rb_bar_sys:
                if (messageSysFragment == null) {
                    messageSysFragment = MessageSysFragment.newInstance();
                }
                // A child is added only when no fragment with its tag is already in the manager,
                // so it is never added twice.
                Fragment fragment = fragmentManager.findFragmentByTag("sys");
                if (fragment == null) {
                    mTransaction.add(R.id.content, messageSysFragment, "sys");
                }
                if (messageSysFragment.isHidden()) {
                    mTransaction.show(messageSysFragment);
                }
                // Records the visible child for onRefresh.
                currentChildFragment = messageSysFragment;
                break;
            case R.id.rb_bar_seller:
                if (messageSellerFragment == null) {
                    messageSellerFragment = MessageSellerFragment.newInstance();
                }
                Fragment userFragment = fragmentManager.findFragmentByTag("seller");
                if (userFragment == null) {
                    mTransaction.add(R.id.content, messageSellerFragment, "seller");
                }
                if (messageSellerFragment.isHidden()) {
                    mTransaction.show(messageSellerFragment);
                }
                currentChildFragment = messageSellerFragment;
                break;
        }
        mTransaction.commit();
    }


    private void hideAllFragment() {
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        if (messageSysFragment != null)
            mTransaction.hide(messageSysFragment);
        if (messageSellerFragment != null)
            mTransaction.hide(messageSellerFragment);
        mTransaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // state is deliberately not saved
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Only the visible child is refreshed.
        if (currentChildFragment != null) {
            currentChildFragment.onRefresh();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult countResult = HmkApplication.getInstance().getCountResult();
            // The seller dot follows unreadnum and the system dot follows unreadsysnum. INVISIBLE
            // keeps their layout space.
            if (countResult.getUnreadnum() > 0) {
                binding.rlPointSeller.setVisibility(View.VISIBLE);
            } else {
                binding.rlPointSeller.setVisibility(View.INVISIBLE);
            }

            if (countResult.getUnreadsysnum() > 0) {
                binding.rlPointSys.setVisibility(View.VISIBLE);
            } else {
                binding.rlPointSys.setVisibility(View.INVISIBLE);
            }
        } else if (intent.getAction().equals("com.pelvavia.hmk.appeal_changed")) {
            // Both appeal actions only refresh the visible child.
            onRefresh();
        }else if (intent.getAction().equals("com.pelvavia.hmk.appeal_list_changed")) {
            onRefresh();
        }
    }

}
