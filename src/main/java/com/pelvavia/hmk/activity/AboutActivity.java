/*
 * Shows the about screen: it wires the shared header buttons and title, then fills a ViewPager
 * with two full-size image pages and binds a red-filled circle page indicator to that pager.
 */
package com.pelvavia.hmk.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.ViewPagerAdapter;
import com.pelvavia.hmk.widgets.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {

    private CirclePageIndicator indicator;
    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("关于拇指猴");

        vp = (ViewPager) findViewById(R.id.pager);
        // A page margin of zero keeps neighbouring pages flush, with no gap while swiping.
        vp.setPageMargin(0);

        // Builds exactly two pages, and their order in the list is their page order.
        views = new ArrayList<View>();
        for (int i = 0; i < 2; i++) {
            ImageView iv = new ImageView(this.getApplicationContext());
            // FIT_XY stretches any drawable to the whole page without keeping its aspect ratio,
            // and MATCH_PARENT makes the view fill the pager.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.add(iv);
        }
        vpAdapter = new ViewPagerAdapter(this.getApplicationContext(), views);

        indicator = (CirclePageIndicator) findViewById(R.id.circle);

        // The pager gets its adapter first, and only then is the indicator bound to that pager and
        // styled.
        vp.setAdapter(vpAdapter);
        indicator.setViewPager(vp);
        indicator.setSnap(true);
        indicator.setFillColor(getResources().getColor(R.color.red));
    }

}
