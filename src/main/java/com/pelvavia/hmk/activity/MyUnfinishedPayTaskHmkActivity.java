/*
 * Shows a screen with a header bar and a four-tab pager of MyPayTaskContentFragment pages, tied to
 * a tab strip that switches pages on tap and follows the pager as it scrolls. The constructor
 * fills the title list before onCreate runs, and the pager adapter and the tab-strip adapter both
 * take their size from it. onCreate assigns binding before initView, which needs it to reach the
 * pager and indicator. A task-status broadcast with isflow 0 forwards its id and status to every
 * page fragment already created, so each page can update.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.databinding.ActivityMyUnfinishedPayTaskHmkBinding;
import com.pelvavia.hmk.fragment.BaseSupportFragment;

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

public class MyUnfinishedPayTaskHmkActivity extends BaseSupportActivity {

    /**
     * Set in onCreate by DataBindingUtil. initView, the title click listeners and onReceive all
     * reach the pager through it.
     */
    ActivityMyUnfinishedPayTaskHmkBinding binding;
    FragmentPagerAdapter pagerAdapter;
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Four tab labels in tab order. Both adapters count this list, and getItem maps the same
     * positions, so labels and pages must be changed together.
     */
    ArrayList<String> title=new ArrayList<>();
    public MyUnfinishedPayTaskHmkActivity(){
        title.add("待操作");
        title.add("待返款");
        title.add("发货中");
        title.add("待确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_unfinished_pay_task_hmk);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("未完成垫付任务");
        mSearchButton=(ImageButton)findViewById(R.id.btn_search_header);
        mSearchButton.setVisibility(View.VISIBLE);
        mSearchButton.setOnClickListener(this);
        // Called after setContentView because initView reads binding.
        initView();
    }

    private void initView(){

        pagerAdapter= new TabPageIndicatorAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);
        // With four pages, a limit of 2 keeps the current page and up to two on each side
        // attached. On page 0, for example, pages 1 and 2 stay loaded while page 3 may be
        // detached.
        binding.viewpager.setOffscreenPageLimit(2);
        MagicIndicator magicIndicator = binding.indicator;

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter=new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades from grey to black when selected. Tapping it sets the pager to
                // the same index, so tab index and page position must line up.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                simplePagerTitleView.setNormalColor(Color.parseColor("#828282"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.orange_normal));
                indicator.setMode(0);
                indicator.setLineHeight(8);
                return indicator;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // After binding, pager scrolls update the indicator; title taps drive the pager through
        // the listener above.
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);

    }

    @Override
    public void onClick(View v) {
        // The superclass handles clicks first; only the search button gets extra handling here.
        super.onClick(v);

        int id = v.getId();
        if(id == R.id.btn_search_header){
            goTaskSearchActivity();
        }
    }

    /**
     * Starts the search screen with isflow 0, the value onReceive accepts on this screen, and
     * isover 0.
     */
    private void goTaskSearchActivity(){
        Intent intent = new Intent(getApplicationContext(), TaskSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isflow", 0);
        intent.putExtra("isover", 0);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the task-status action is acted on. Absent extras read as -1, so a broadcast
        // lacking isflow 0, or one arriving before initView builds the adapter, is ignored.
        if(intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")){
            int status = intent.getIntExtra("status", -1);
            int isflow=intent.getIntExtra("isflow",-1);
            int id=intent.getIntExtra("id",-1);
            if(isflow==0&&pagerAdapter!=null){
                // The loop runs over all four positions. Any position whose fragment was never
                // created returns null and is skipped.
                for (int i=0;i<pagerAdapter.getCount();i++){
                    // The pages shown (FragmentPagerAdapter tags them by pager id and position) reload.
                    BaseSupportFragment fragment=(BaseSupportFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewpager.getId() + ":" + i);
                    if (fragment != null) fragment.onDataSourceChanged(id,status);
                }
            }
        }
    }

    private class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        private TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return MyPayTaskContentFragment.newInstance(0);
                case 1:
                    return MyPayTaskContentFragment.newInstance(1);
                case 2:
                    return MyPayTaskContentFragment.newInstance(3);
            }
            return MyPayTaskContentFragment.newInstance(4);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps out-of-range positions; position 5 with four titles reads title 1.
            return title.get(position % title.size());
        }

        @Override
        public int getCount() {
            return title.size();
        }
    }
}
