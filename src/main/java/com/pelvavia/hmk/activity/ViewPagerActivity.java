/*
 * Shows images full-screen in a portrait pager. It takes an array of URLs, a map from page index
 * to ImgData, and a view id that chooses the starting page; when that id is -1, the
 * "currentposition" extra gives the index directly. Page changes update the title and the current
 * id and position. When "canchangeimg" is set, a button broadcasts the current view id and
 * position and then closes the screen.
 */
package com.pelvavia.hmk.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.PhotoDetailAdapter;
import com.pelvavia.hmk.data.ImgData;
import com.pelvavia.hmk.widgets.CirclePageIndicator;
import com.pelvavia.hmk.widgets.PhotoViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewPagerActivity extends Activity implements View.OnClickListener {

    int mCurrentPosition;
    int mCurrentId;
    RelativeLayout mLayout;
    PhotoViewPager mPhotoViewPager;
    Button mButton;
    TextView mTitleView;
    private CirclePageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_view_pager);
        String[] urls = (String[]) getIntent().getExtras().get("urls");
        final HashMap<Integer, ImgData> imgDatas = (HashMap<Integer, ImgData>) getIntent().getSerializableExtra("imgdatas");
        mCurrentId = (Integer) (getIntent().getExtras().get("currentPositionId"));
        boolean canChangeImg = getIntent().getExtras().getBoolean("canchangeimg", false);
        mPhotoViewPager = (PhotoViewPager) findViewById(R.id.viewer);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mButton = (Button) findViewById(R.id.btn_changeimg);
        if (canChangeImg) {
            mButton.setOnClickListener(this);
            mButton.setVisibility(View.VISIBLE);
        }
        mLayout = (RelativeLayout) findViewById(R.id.rl_title);
        // Alpha 120 out of 255 makes the title bar semi-transparent over the image.
        mLayout.getBackground().setAlpha(120);
        // 显示哪一个
        if (mCurrentId==-1) {
            mCurrentPosition = (Integer) (getIntent().getExtras().get("currentposition"));
        }
        else {
            //通过id 来找到要显示的图片下标
            for (Map.Entry<Integer, ImgData> entry : imgDatas.entrySet()) {
                if (entry.getValue().getmPositionId() == mCurrentId) {
                    mCurrentPosition = entry.getKey();
                    break;
                }
            }
        }

        ArrayList<String> um = new ArrayList<String>();
        Collections.addAll(um, urls);

        PhotoDetailAdapter adapter = new PhotoDetailAdapter(um, this);
        adapter.setOnItemChangeListener(new PhotoDetailAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int currentPosition) {
                // The map may be absent in the -1 path; pages without an entry keep the previous
                // title, id and position.
                if (imgDatas != null) {
                    ImgData img = imgDatas.get(currentPosition);
                    if (img != null) {
                        mTitleView.setText(img.getmTitle() + ":" + img.getmName());
                        mCurrentId = img.getmPositionId();
                        mCurrentPosition = currentPosition;
                    }
                }
            }
        });
        mPhotoViewPager.setOffscreenPageLimit(0);
        mPhotoViewPager.setAdapter(adapter);
        indicator = (CirclePageIndicator) findViewById(R.id.circle);
        indicator.setViewPager(mPhotoViewPager);
        indicator.setSnap(true);
        indicator.setRadius(6);
        indicator.setStrokeColor(getResources().getColor(R.color.color_transparent));
        indicator.setPageColor(getResources().getColor(R.color.indicator_background_color));
        indicator.setFillColor(getResources().getColor(R.color.fill_color));
        // Set after the adapter and indicator are attached so the pager opens on the resolved
        // page.
        mPhotoViewPager.setCurrentItem(mCurrentPosition);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_changeimg) {
            // 重新拍摄
            Intent intent = new Intent("com.pelvavia.hmk.event_taskimg_change");
            // Sends the id and position last recorded by onItemChange, or the starting values if
            // the page never changed.
            intent.putExtra("viewid", mCurrentId);
            intent.putExtra("currentoosition", mCurrentPosition);
            sendBroadcast(intent);
            finish();
        }
    }

}
