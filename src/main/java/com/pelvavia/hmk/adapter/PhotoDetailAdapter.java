/*
 * Pages through a list of image URLs as zoomable PhotoViews inside a PhotoViewPager.
 * instantiateItem builds a full-size PhotoView for a page, starts loading its URL and adds it to
 * the pager. destroyItem removes that same view again. setPrimaryItem tracks the page on screen
 * and reports each change to an optional listener, whose current value getCurrentPosition also
 * returns.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.widgets.PhotoViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoDetailAdapter extends PagerAdapter {
	
	/**
	 * Receives the new page index each time the primary page changes.
	 */
	public interface OnItemChangeListener{
		public void onItemChange(int currentPosition);
	}
	
	/**
	 * Stays null with the context-only constructor, in which case getCount returns 0 and no page
	 * is created.
	 */
	List<String> mResources;
	Context mContext;
	PhotoViewAttacher mPhotoViewAttacher;
	protected OnItemChangeListener mOnItemChangeListener;
	/**
	 * Starts at -1, so the first setPrimaryItem call always counts as a change and notifies the
	 * listener.
	 */
	protected int mCurrentPosition = -1;
	
	public PhotoDetailAdapter(Context context){
		mContext = context;
	}
	
	public PhotoDetailAdapter(List<String> resources, Context context) {
		mResources = resources;
		mContext = context; 
	}
	
	@Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem repeatedly for the same page, and this check fires the
        // listener only on a real change. Moving from page 2 to 2 does nothing, while 2 to 3
        // notifies once with 3.
        if (mCurrentPosition == position) {
            return;
        }
        mCurrentPosition = position;
        if (mOnItemChangeListener != null) {
        	mOnItemChangeListener.onItemChange(mCurrentPosition);
        }
    }
	
	@Override
	public int getCount() {
		if(mResources==null){
			return 0;
		}
		return mResources.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is the PhotoView itself, so identity comparison suffices.
		return view == object;
	}
    
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(mContext);
		// The -1, -1 values are MATCH_PARENT for width and height, so each photo fills the page.
		photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		ImageLoader.getInstance().displayImage(mResources.get(position),
				photoView, ImageLoadOptions.NIUBI_OPTIONS);
		((PhotoViewPager)container).addView(photoView);
		return photoView;
		}

	/**
	 * Removes the view that instantiateItem added. As there, the container must be a
	 * PhotoViewPager for the cast to succeed.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((PhotoViewPager)container).removeView((View)object);
	}
	
	/**
     * Get the current selected page
     * @return the current selected page
     */
    public int getCurrentPosition() {
        // Returns -1 until the pager has set a primary page.
        return mCurrentPosition;
    }

    /**
     * 设置页面切换监听事件
     * @param onItemChangeListener the OnItemChangeListener to set
     */
    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        mOnItemChangeListener = onItemChangeListener;
    }
}
