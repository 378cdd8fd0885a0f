package com.pelvavia.hmk.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.galleno.imagechooser.utils.ConfigUtil;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.widgets.UpLoadImageView;

import java.util.Map;

/**
 * Builds the screenshot grids of the task screens and starts the photo pickers for them. Every
 * cell gets the view id from the screen's id array, which is also the request code of its pick.
 */
public class UploadUtil {

    /**
     * Fills the grid with one UpLoadImageView per id, titled from titles, each a square of width
     * pixels. The activity gets the cells' clicks, and their long clicks when it listens for them.
     */
    public static void createGridLayoutItemByUploadImageView(Activity activity, GridLayout gridLayout, int width,
                                                             int[] ids, String[] titles) {
        for (int i = 0; i < ids.length; i++) {
            UpLoadImageView cell = new UpLoadImageView(activity);
            cell.setId(ids[i]);
            cell.setTitle(i < titles.length ? titles[i] : "");
            cell.setImageSize(width);
            setListeners(activity, cell);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            gridLayout.addView(cell, params);
        }
    }

    /**
     * Fills the grid of a task detail screen with one right-aligned ImageView per id, each a
     * square of width pixels showing the picture placeholder until the screen loads the image.
     */
    public static void createGridLayoutItemWithRightGravity(Activity activity, GridLayout gridLayout, int width,
                                                            int[] ids) {
        for (int id : ids) {
            ImageView imageView = new ImageView(activity);
            imageView.setId(id);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.rwxq_tupian);
            setListeners(activity, imageView);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            params.height = width;
            params.setGravity(Gravity.RIGHT);
            gridLayout.addView(imageView, params);
        }
    }

    /**
     * Maps each view id to its index in ids: the position of that picture in the screen's URL
     * array.
     */
    public static void putViewPositionToMap(Map<Integer, Integer> map, int[] ids) {
        for (int i = 0; i < ids.length; i++) {
            map.put(ids[i], i);
        }
    }

    /**
     * Opens the image chooser for up to picNum pictures. It forgets the last choice first and
     * answers with the EVENT_IMAGE_SELECTED broadcast carrying viewId as "viewid".
     */
    public static void pickPhoto(Activity activity, int viewId, int picNum) {
        ConfigUtil.getInstance(activity.getApplicationContext()).remove(ConfigUtil.C_SELECTED_IMAGES);
        Intent intent = new Intent(activity.getApplicationContext(), ImageChooserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("picnum", picNum);
        intent.putExtra("viewid", viewId);
        activity.startActivity(intent);
    }

    /**
     * Opens the system picker for one picture; the result comes to onActivityResult with viewId
     * as the request code.
     */
    public static void pickOnePhoto(Activity activity, int viewId) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), viewId);
    }

    private static void setListeners(Activity activity, View view) {
        if (activity instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) activity);
        }
        if (activity instanceof View.OnLongClickListener) {
            view.setOnLongClickListener((View.OnLongClickListener) activity);
        }
    }
}
