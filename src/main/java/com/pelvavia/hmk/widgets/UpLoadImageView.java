package com.pelvavia.hmk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.image.ImageLoadOptions;

/**
 * One screenshot slot of a task: the picture, its title under it, and the upload state. The
 * screen listens for clicks on the whole cell; its id is the slot id.
 * In a layout the title comes from android:text.
 */
public class UpLoadImageView extends LinearLayout {

    private ImageView mImageView;
    private TextView mTitleView;
    private ImageData mImageData;

    public UpLoadImageView(Context context) {
        this(context, null);
    }

    public UpLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setImageResource(R.drawable.zcrw_shangchuantupian);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.DKGRAY);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                mTitleView.setText(title);
            }
        }
        mImageData = new ImageData();
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * Makes the picture a square of the given width in pixels.
     */
    public void setImageSize(int width) {
        LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
        params.width = width;
        params.height = width;
        mImageView.setLayoutParams(params);
    }

    /**
     * The slot's image. While empty or after a failed upload it has no path; while uploading it
     * has a path but no http path.
     */
    public ImageData getImageData() {
        return mImageData;
    }

    /**
     * The image is being uploaded: the slot keeps it (without an http path) and shows the
     * uploading picture.
     */
    public void setUploading(ImageData imageData) {
        mImageData = imageData;
        mImageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
    }

    /**
     * The upload is done: imageData carries its http path, and the local picture is shown.
     */
    public void setUploaded(ImageData imageData) {
        mImageData = imageData;
        String uri = imageData.getPath() != null ? "file://" + imageData.getPath() : imageData.getHttpPath();
        ImageLoader.getInstance().displayImage(uri, mImageView, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
    }

    /**
     * The upload failed: the slot is empty again and shows the failure picture.
     */
    public void setUploadFailed() {
        mImageData = new ImageData();
        mImageView.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
    }
}
