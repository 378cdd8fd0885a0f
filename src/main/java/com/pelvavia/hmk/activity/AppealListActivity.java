/*
 * Shows the appeal center as a two-page ViewPager of AppealContentFragment lists, one for appeals
 * the user started and one for appeals the user received, with a MagicIndicator tab strip above
 * it. The constructor fills the title list, and that list sets the tab count, the tab texts and
 * the page count. initView attaches the pager adapter, builds the tab views through a
 * CommonNavigatorAdapter and binds the strip to the pager, so swipes and tab taps stay in step.
 * The second tab has a red-dot badge. onReceive shows or hides it from the application's appeal
 * count, then passes every broadcast on to the hosted fragments.
 */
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
import com.pelvavia.hmk.databinding.ActivityAppealListBinding;
import com.pelvavia.hmk.fragment.AppealContentFragment;
import com.pelvavia.hmk.fragment.BaseSupportFragment;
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

public class AppealListActivity extends BaseSupportActivity {

    ActivityAppealListBinding binding;

    /**
     * Tab titles in page order. Its size, 2, is the count for both the tab adapter and the page
     * adapter, and index 1 is the received-appeals tab that gets the badge.
     */
    ArrayList<String> title = new ArrayList<String>();

    CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Holds the title view most recently built by getTitleView. onReceive reads its badge view, so
     * the field must end up pointing at the index-1 tab, the only tab given a badge view.
     */
    BadgePagerTitleView badgePagerTitleView;//角标

    public AppealListActivity() {
        title.add("我发起的申诉");
        title.add("我收到的申诉");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding supplies the viewpager and indicator that initView uses, so it has to be set
        // before initView runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal_list);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉中心");

        initView();
    }

    private void initView() {
        binding.viewpager.setAdapter(new TabPageIndicatorAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 12 keeps both pages attached, so switching tabs never
        // tears down either fragment's view.
        binding.viewpager.setOffscreenPageLimit(12);

        MagicIndicator magicIndicator = binding.indicator;
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the full strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                // A new wrapper is made on every call and replaces the field. If the strip builds
                // tabs in index order, the field holds tab 1's wrapper afterwards.
                badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#828282"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(12);
                // Tapping a title moves the pager, and the indicator follows through the
                // ViewPagerHelper binding made at the end of initView.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Only the received-appeals tab gets the red dot. It starts invisible, and only
                // onReceive makes it visible when the appeal count is positive.
                if (index == 1) {
                    ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_red_dot, null);
                    badgePagerTitleView.setBadgeView(badgeImageView);
                    // dip2px of 0 gives 0, so the dot sits exactly on the right edge of the title
                    // text, and the Y rule puts it on the text's top edge.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -Util.dip2px(context, 0)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    badgePagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
                }
                // Keeps the dot from being cleared when its tab is selected, so only onReceive
                // decides whether it shows.
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.orange_normal));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // In wrap-content mode the line follows the title text width. The negative 30 dp
                // offset stretches it past the text at both ends.
                linePagerIndicator.setXOffset(-Util.dip2px(context, 30));
                // Unlike the offset, this value is not passed through dip2px, so the line is 5 raw
                // pixels thick on any screen density.
                linePagerIndicator.setLineHeight(5);
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);
    }

    /**
     * Creates the page fragments. It is sized by the same title list as the tabs, so each page
     * matches one tab.
     */
    private class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        private TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment f = AppealContentFragment.newInstance();
            Bundle bundle = new Bundle();
            // Pages receive a 1-based index. Position 0 passes 1 (appeals started) and position 1
            // passes 2 (appeals received).
            bundle.putInt("index", position + 1);
            f.setArguments(bundle);
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the list. With two titles, position 3 maps to 3
            // % 2 = 1, the second title.
            return title.get(position % title.size());
        }

        @Override
        public int getCount() {
            return title.size();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // count_received is one of the actions BaseActivity registers for. Every action is then
        // handed on to the pages.
        if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
            // A count above zero shows the dot, and zero or less hides it. For example, a count of
            // 3 shows it and 0 hides it.
            if (HmkApplication.getInstance().getCountResult().getAppealcount() > 0) {
                badgePagerTitleView.getBadgeView().setVisibility(View.VISIBLE);
            } else {
                badgePagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
            }
        }
        // Every fragment held by the support manager is cast to BaseSupportFragment, so adding any
        // other fragment type to this activity would throw ClassCastException here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ((BaseSupportFragment) fragment).onReceive(context, intent);
        }
    }

}
