/*
 * Shows a screen with a header bar and a two-tab pager of MyFlowTaskContentFragment pages, tied to
 * a tab strip that switches pages on tap and follows the pager as it scrolls. The constructor
 * fills the title list before onCreate runs, and that list sets the size of both the pager adapter
 * and the tab-strip adapter. onCreate must set binding before initView, which reads the pager and
 * indicator through it. When a task-status broadcast arrives with isflow 1, its id and status are
 * passed to each page fragment the fragment manager already holds.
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
import com.pelvavia.hmk.databinding.ActivityMyUnfinishedFlowTaskHmkBinding;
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

public class MyUnfinishedFlowTaskHmkActivity extends BaseSupportActivity {
    /**
     * Assigned by DataBindingUtil in onCreate. initView, the tab click listeners and onReceive all
     * reach the pager through it.
     */
    ActivityMyUnfinishedFlowTaskHmkBinding binding;
    FragmentPagerAdapter pagerAdapter;
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Tab labels, added once in the constructor. Both adapters take their count from this list, so
     * a label added here adds a tab and a page together.
     */
    ArrayList<String> title=new ArrayList<>();
    public MyUnfinishedFlowTaskHmkActivity(){
        title.add("待操作");
        title.add("待确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_unfinished_flow_task_hmk);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("未完成浏览任务");
        mSearchButton=(ImageButton)findViewById(R.id.btn_search_header);
        mSearchButton.setVisibility(View.VISIBLE);
        mSearchButton.setOnClickListener(this);
        // Runs last because it reads binding, which setContentView assigned above.
        initView();
    }


    private void initView(){
        pagerAdapter= new TabPageIndicatorAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages attached whichever one is showing.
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
                // Each title moves from the grey normal colour to black as its page becomes
                // selected. Tapping it moves the pager to the same index, so tab order and page
                // order must match.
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
        // Binding lets pager scrolls move the indicator; taps on a title drive the pager through
        // the listener above.
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);

    }

    @Override
    public void onClick(View v) {
        // The superclass sees every click first; this method adds only the search button's action.
        super.onClick(v);

        int id = v.getId();
        if(id == R.id.btn_search_header){
            goTaskSearchActivity();
        }
    }

    /**
     * Opens the search screen with isflow 1, the same value onReceive accepts, and isover 0.
     */
    private void goTaskSearchActivity(){
        Intent intent = new Intent(getApplicationContext(), TaskSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isflow", 1);
        intent.putExtra("isover", 0);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the task-status action is handled. Missing extras default to -1, so a broadcast
        // without isflow, or one that arrives before initView has created the adapter, changes
        // nothing.
        if(intent.getAction().equals("com.pelvavia.hmk.event_task_status_changed")){
            int status = intent.getIntExtra("status", -1);
            int isflow=intent.getIntExtra("isflow",-1);
            int id=intent.getIntExtra("id",-1);
            if(isflow==1&&pagerAdapter!=null){
                // Pages never created have no tagged fragment and are skipped by the null check.
                for (int i=0;i<pagerAdapter.getCount();i++){
                    // The pages shown (FragmentPagerAdapter tags them by pager id and position)
                    // reload.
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
                    return MyFlowTaskContentFragment.newInstance(0);
            }
            return MyFlowTaskContentFragment.newInstance(4);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list; with 2 titles, position 3 would
            // read title 1.
            return title.get(position % title.size());
        }

        @Override
        public int getCount() {
            return title.size();
        }
    }
}
