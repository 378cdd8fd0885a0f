package com.pelvavia.hmk.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.databinding.ActivityMessageListBinding;
import com.pelvavia.hmk.fragment.MessageSellerFragment;
import com.pelvavia.hmk.fragment.MessageSysFragment;
import com.pelvavia.hmk.utils.Util;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * Message screen with two tabs, system messages at index 0 and user messages at index 1. Each tab
 * title carries a red-dot badge driven by count broadcasts.
 */
public class MessageListActivity extends BaseSupportActivity {
    ArrayList<String> title = new ArrayList<>();
    ActivityMessageListBinding binding;
    BadgePagerTitleView badgePagerTitleViewSeller;
    BadgePagerTitleView badgePagerTitleViewSys;
    CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Titles are filled in the constructor so they exist before onCreate builds the pager. Their
     * order fixes the tab order and must match the positions in getItem.
     */
    public MessageListActivity() {
        super();
        title.add("\u7cfb\u7edf\u6d88\u606f");
        title.add("\u7528\u6237\u6d88\u606f");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("\u6211\u7684\u6d88\u606f");
        initView();
        // The "index" extra picks the starting tab. Values not below the title count are ignored,
        // which leaves tab 0.
        int index = getIntent().getIntExtra("index", 0);
        if (index < title.size()) {
            binding.viewpager.setCurrentItem(index);
        }
    }

    private void initView() {
        binding.viewpager.setAdapter(new TabPageIndicatorAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both tabs, so neither fragment is torn down while switching.
        binding.viewpager.setOffscreenPageLimit(2);

        MagicIndicator magicIndicator = binding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#828282"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                // Badge views are kept per tab so onReceive can toggle them. Index 0 is the system
                // tab, and every other index is the user tab.
                if (index == 0) {
                    badgePagerTitleViewSys = createBadgePagerTitleView(context, simplePagerTitleView);
                    return badgePagerTitleViewSys;
                } else {
                    badgePagerTitleViewSeller = createBadgePagerTitleView(context, simplePagerTitleView);
                    return badgePagerTitleViewSeller;
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.orange_normal));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(-Util.dip2px(context, 30));
                indicator.setLineHeight(5);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);
    }

    BadgePagerTitleView createBadgePagerTitleView(Context context, SimplePagerTitleView simplePagerTitleView) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_red_dot, null);
        badgePagerTitleView.setBadgeView(view);
        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -Util.dip2px(context, 0)));
        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
        // Badges start hidden and do not auto-cancel. A dot stays after its tab is selected and
        // hides only when a later count broadcast reports zero.
        badgePagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Badges follow the latest counts stored on the application. The user tab uses unreadnum
        // and the system tab uses unreadsysnum; any positive count shows the dot, and zero hides
        // it.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            CountResult result = HmkApplication.getInstance().getCountResult();
            if (result.getUnreadnum() > 0) {
                badgePagerTitleViewSeller.getBadgeView().setVisibility(View.VISIBLE);
            } else {
                badgePagerTitleViewSeller.getBadgeView().setVisibility(View.INVISIBLE);
            }

            if (result.getUnreadsysnum() > 0) {
                badgePagerTitleViewSys.getBadgeView().setVisibility(View.VISIBLE);
            } else {
                badgePagerTitleViewSys.getBadgeView().setVisibility(View.INVISIBLE);
            }
        }
    }

    private class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        private TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the system list, and any other position gets the user list.
            switch (position) {
                case 0: {
                    return MessageSysFragment.newInstance();
                }
                case 1: {
                    return MessageSellerFragment.newInstance();
                }
                default: {
                    return MessageSellerFragment.newInstance();
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the lookup inside the title list for any position.
            return title.get(position % title.size());
        }

        @Override
        public int getCount() {
            return title.size();
        }
    }

}
