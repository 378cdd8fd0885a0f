/*
 * Shows a full-screen, two-page guide pager with a dot indicator and shows the entry button only
 * on the last page, where it opens MainActivityNew and closes this screen. Every creation clears
 * stored account data except the name. When started with the fromsetting extra, it also jumps to
 * the last page and opens LoginActivity. In that case the back key acts normally instead of
 * needing a second press within two seconds.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.ViewPagerAdapter;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 未登录页面：引导页，最后一页显示进入按钮
 */
public class PreloginActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    private Button mLoginButton;
    private boolean fromSetting = false;
    private CirclePageIndicator indicator;
    // 设置时间阀值
    long waitTime = 2000;
    // 用于记录第一次点击时间辍长
    long touchTime = 0;


    // 让程序保持全屏
    @Override
    protected void onRestart() {

        super.onRestart();
        getWindow();
        // Full screen is set again on restart, so coming back from another screen keeps the status
        // bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        getWindow();
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_prelogin_new);
        // 让程序保持全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLoginButton = (Button) findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);

        vp = (ViewPager) findViewById(R.id.pager);
        vp.setPageMargin(0);

        // 将要分页显示的View装入数组中
        views = new ArrayList<>();
        // Two pages are built, so the last page index checked in onPageSelected is 1.
        for(int i=0;i<2;i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.add(imageView);
        }

        // 构造适配器
        vpAdapter = new ViewPagerAdapter(getApplicationContext(),views);
        // 设置适配器
        vp.setAdapter(vpAdapter);

        //配置页面指示器
        indicator=(CirclePageIndicator)findViewById(R.id.circle);
        indicator.setViewPager(vp);
        indicator.setSnap(true);
        indicator.setFillColor(getResources().getColor(R.color.orange_normal));
        // Page changes are received through the indicator, which is bound to the pager above.
        indicator.setOnPageChangeListener(this);


        fromSetting = getIntent().getBooleanExtra("fromsetting", false);
        // Runs on every creation, whether or not fromsetting is set.
        mApplication.clearAccountDataWithoutName();
        if (fromSetting) {
            // ViewPager clamps an index past the end, so views.size() lands on the last page.
            vp.setCurrentItem(views.size());    // 跳到Login界面
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_login) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() { // 设置点击时间

        if (fromSetting) {
            super.onBackPressed();
            return;
        }

        long currentTime = System.currentTimeMillis();

        // touchTime starts at 0, so the first press always shows the toast. Example: a press at
        // time t records t; a second press at t+1500 ms is under 2000 and finishes, while one at
        // t+2500 ms shows the toast again and records the new time.
        if ((currentTime - touchTime) >= waitTime) {

            Util.displayToastShort(getBaseContext(),"再按一次退出拇指猴");

            touchTime = currentTime;

        } else {

            finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Only the last page shows the entry button, with the dots hidden; swiping back to an
        // earlier page restores them.
        if (arg0 == views.size()-1) {
            mLoginButton.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
        }else {
            mLoginButton.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
        }
    }
}
