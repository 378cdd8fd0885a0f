/*
 * Prebuilt static Universal Image Loader option sets that callers pass to display calls. They
 * differ in loading and failure drawables, in memory and disk caching, in bitmap config and in
 * scale type.
 */
package com.pelvavia.hmk.image;

import android.graphics.Bitmap;

import com.pelvavia.hmk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoadOptions {
    /**
     * Default set: both caches on, RGB_565 at 2 bytes per pixel, and EXACTLY_STRETCHED, which
     * scales the decoded image to the target size and enlarges it if needed.
     */
    public static final DisplayImageOptions LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)//图片下载期间显示的图片
            .showImageOnFail(R.drawable.rwxq_tupian)  //图片下载失败的时候显示的图片
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Same as LOADING_OPTIONS except that no failure drawable is set.
     */
    public static final DisplayImageOptions LOADING_OPTIONS_NOFAILEDPIC = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)//图片下载期间显示的图片
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Uses taoke_load_failed as the loading placeholder and sets no failure drawable.
     */
    public static final DisplayImageOptions LOADING_OPTIONS_TAOKE = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.taoke_load_failed)
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Same settings as LOADING_OPTIONS_TAOKE, with the larger taoke_loading_big placeholder.
     */
    public static final DisplayImageOptions LOADING_OPTIONS_TAOKE_BIG = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.taoke_loading_big)
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Full-quality set: no caching, 4-byte ARGB_8888, and NONE_SAFE, which reduces the image only
     * when it is too large to display.
     */
    public static final DisplayImageOptions LOADING_ORIGIN_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)//图片下载期间显示的图片
            .showImageOnFail(R.drawable.rwxq_tupian)  //图片下载失败的时候显示的图片
            .cacheInMemory(false)  //是否缓冲在内存中
            .cacheOnDisk(false)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .build();

    /**
     * Same settings as LOADING_OPTIONS_NOCACHE: the LOADING_OPTIONS drawables and scaling with
     * neither cache used.
     */
    public static final DisplayImageOptions LOADING_NOCACHE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)//图片下载期间显示的图片
            .showImageOnFail(R.drawable.rwxq_tupian)  //图片下载失败的时候显示的图片
            .cacheInMemory(false)  //是否缓冲在内存中
            .cacheOnDisk(false)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * The same drawable serves for loading and failure, and no scale type is set, so the library
     * default applies.
     */
    public static final DisplayImageOptions UPLOADOVER_LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.uploadoverloading)//图片下载期间显示的图片
            .showImageOnFail(R.drawable.uploadoverloading)  //图片下载失败的时候显示的图片
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Avatar set: the result is drawn through CircleDisplayer, there is no loading placeholder,
     * and defaultavatar is shown on failure.
     */
    public static final DisplayImageOptions DISPLAY_ROUND_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.defaultavatar)  //图片下载失败的时候显示的图片
            .cacheInMemory(true)  //是否缓冲在内存中
            .cacheOnDisk(true)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new CircleDisplayer())
            .build();

    /**
     * Same decode settings as LOADING_ORIGIN_OPTIONS (no caching, ARGB_8888, NONE_SAFE) but with
     * no loading or failure drawables.
     */
    public static final DisplayImageOptions NIUBI_OPTIONS = new DisplayImageOptions.Builder()
            .cacheOnDisk(false)  //是否缓冲在硬盘上
            .cacheInMemory(false)  //是否缓冲在内存中
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .build();

    /**
     * Same settings as LOADING_NOCACHE_OPTIONS.
     */
    public static final DisplayImageOptions LOADING_OPTIONS_NOCACHE = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)//图片下载期间显示的图片
            .showImageOnFail(R.drawable.rwxq_tupian)  //图片下载失败的时候显示的图片
            .cacheInMemory(false)  //是否缓冲在内存中
            .cacheOnDisk(false)  //是否缓冲在硬盘上
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();
}
