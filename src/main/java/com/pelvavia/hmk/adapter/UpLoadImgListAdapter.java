/*
 * Builds grid cells for a list of upload items. Each item's type picks one of two layouts, and its
 * status picks either a fixed drawable or an image loaded from the item's URL through the shared
 * ImageLoader. getView relies on getItemViewType to choose the layout, and only the non-detail
 * layout gets a title.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.UpLoadImgData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UpLoadImgListAdapter extends XwcBaseAdapter<UpLoadImgData> {

	Context mContext;

	public UpLoadImgListAdapter(Context mContext) {
		super(mContext);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UpLoadImgData data = (UpLoadImgData) getItem(position);
		View view;
		// Type 1 items use the detail layout with no title; every other type uses the layout with
		// a title.
		if (getItemViewType(position) == 1) {
			// convertView is not reused, so each call inflates a fresh view.
			view = mLayoutInflater.inflate(R.layout.gridview_item_uploadimgdetail, null, false);
		} else {
			view = mLayoutInflater.inflate(R.layout.gridview_item_uploadimg, null, false);
			TextView  tv_imgtitle=(TextView)view.findViewById(R.id.tv_imgtitle);
			tv_imgtitle.setText(data.getTitle());
		}
		ImageView imageview = (ImageView) view.findViewById(R.id.ib_upload);
		String imageUrl = data.getUrl();
		// Statuses 0 and 4 show fixed drawables and 1 shows the uploading drawable. Statuses 2 and
		// 5 load the URL with different loading options, and 3 loads it only when it is non-null.
		// Any other status keeps the layout's default image.
		if (data.getStatus() == 0) {
			imageview.setImageResource(R.drawable.zcrw_shangchuantupian);
		} else if (data.getStatus() == 4) {
			imageview.setImageResource(R.drawable.rwxq_tupian);
		} else if (data.getStatus() == 5) {
			ImageLoader.getInstance().displayImage(imageUrl, imageview, ImageLoadOptions.LOADING_OPTIONS);
		} else if (data.getStatus() == 1) {
			//上传中
			imageview.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
		}else if (data.getStatus() == 2) {
			//上传成功
			ImageLoader.getInstance().displayImage(imageUrl, imageview,  ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
		}else if(data.getStatus() == 3){
			// Status 3 falls back to the upload placeholder when the item has no URL yet.
			if (imageUrl != null) {
				ImageLoader.getInstance().displayImage(imageUrl, imageview,  ImageLoadOptions.LOADING_OPTIONS);
			}else {
				imageview.setImageResource(R.drawable.zcrw_shangchuantupian);
			}
		}
		return view;
	}

	@Override
	public int getItemViewType(int position) {
		UpLoadImgData data = (UpLoadImgData) getItem(position);
		// Only type 1 maps to view type 1; every other value, including unknown ones, maps to 0.
		if (data.getType() == 1) {
			return 1;
		} else {
			return 0;
		}
	}

}
