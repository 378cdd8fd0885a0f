/*
 * Pages a fixed list of prebuilt views through a ViewPager and sets a drawable on the first two
 * pages when they are created. instantiateItem detaches the page view and then re-adds it,
 * returning the view itself as the page key. isViewFromObject then matches pages by identity.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.pelvavia.hmk.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	// 界面列表
	private List<View> views;
	private Context mContext;
	private static final String SHAREDPREFERENCES_NAME = "first_pref";


	public ViewPagerAdapter(Context context, List<View> views) {
		this.views = views;
		this.mContext = context;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		// Positions past the end of the list are ignored instead of raising an index error.
		if(position < views.size())	{
			((ViewPager) container).removeView(views.get(position));
		}
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		if (views != null) {
			return views.size();
		}
		return 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Out-of-range positions return null and add nothing to the container.
		if (position >= views.size())
		{
			return null;
		}
		((ViewPager) container).removeView(views.get(position));
		// Only pages 0 and 1 get a drawable here, and those two views must be ImageViews for the
		// cast to work. Later pages keep whatever their views already show.
		if(position == 0){
			((ImageView)views.get(position)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.qdy_2));
		}else if(position == 1){
			((ImageView)views.get(position)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.qdy_3));
		}
		((ViewPager) container).addView(views.get(position), 0);
	    // The view doubles as the key object that isViewFromObject compares by reference.
	    return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, which is why restoreState has nothing to read.
		return null;
	}

	@Override
	  public void startUpdate(View container) {
		
	  }
	  
	  private void goHome() {

	  }

}
