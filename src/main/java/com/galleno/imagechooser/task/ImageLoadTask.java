/*
 * Builds the image groups for an Android image chooser by reading the device's external image
 * store through the ContentResolver. doInBackground calls getAlbums, which walks images from
 * newest to oldest. getAlbums first adds a group named "最近照片" that getCurrent fills with up to 100
 * recent images. It then adds one group per bucket, filled by getAlbum, in order of each bucket's
 * newest image. Each query skips small files, and every cursor is closed before its method
 * returns.
 */
package com.galleno.imagechooser.task;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.pelvavia.hmk.data.ImageData;
import com.galleno.imagechooser.listener.OnTaskResultListener;
import com.galleno.imagechooser.model.ImageGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载图片
 *
 *
 */
public class ImageLoadTask extends BaseTask
{

    private Context mContext = null;

    /**
     * The constructors assign this same list object to result, so the groups that doInBackground
     * adds here are the task's result.
     */
    private ArrayList<ImageGroup> mGruopList = new ArrayList<ImageGroup>();

    /**
     * 构造函数:加载图片组
     *
     * @param context
     */
    public ImageLoadTask(Context context)
    {
        super();
        this.mContext = context;
        // All three query methods use this resolver, so any new constructor must set it before the
        // task runs.
        mContentResolver = mContext.getContentResolver();
        this.result = mGruopList;
    }

    public ImageLoadTask(Context context, OnTaskResultListener listener)
    {

        super();

        this.mContext = context;

        this.result = mGruopList;

        mContentResolver = mContext.getContentResolver();

        setOnResultListener(listener);

    }

    @Override
    protected Boolean doInBackground(Void... params)
    {
        // The task always returns true. An empty or failed query leaves the group list empty
        // rather than failing the task.
        ArrayList<ImageGroup> list = getAlbums();

        for (ImageGroup group : list)
        {
            mGruopList.add(group);
        }

        return true;
    }

    ContentResolver mContentResolver;

    public ArrayList<ImageGroup> getAlbums() {
        ArrayList<ImageGroup> albumList = new ArrayList<ImageGroup>();
        Map<String, ImageGroup> hashMap = new HashMap<String, ImageGroup>();
        // Rows are sorted by DATE_ADDED ascending, so the loop below starts at the last row and
        // steps backward to visit the newest image first.
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE}, null,
                null, MediaStore.Images.Media.DATE_ADDED);
        // moveToNext only checks that the cursor has at least one row; moveToLast then moves to
        // the newest row.
        if (cursor != null && cursor.moveToNext()) {
            cursor.moveToLast();

            ImageGroup albumCur = new ImageGroup();
            albumCur.setDirName("最近照片");
            // This runs a separate query. The recent group is therefore filled and placed first
            // even if every row below is skipped for size.
            List<ImageData> filesCur = getCurrent();
            albumCur.addAll(filesCur);
            albumList.add(albumCur);
            do {
                int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                // Rows under 10240 bytes are skipped. In a do-while, continue still evaluates
                // moveToPrevious, so the backward walk goes on.
                if (size < 10 * 1024) {//过滤10k以内图片
                    continue;
                }
                String dirName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                // A bucket already seen only has its count increased. Its images were all loaded
                // by getAlbum when it was first met, so it is not queried again.
                if (hashMap.keySet().contains(dirName)) {
                    ImageGroup forder = hashMap.get(dirName);
                    forder.increaseCount();
                    continue;
                } else {
                    ImageGroup albumDir = new ImageGroup();

                    albumDir.setDirName(dirName);

                    // Each new bucket costs one extra query. With 5 buckets, getAlbums makes 7
                    // queries: its own, getCurrent's, and 5 from getAlbum.
                    List<ImageData> files = getAlbum(dirName);

                    albumDir.addAll(files);

                    hashMap.put(dirName, albumDir);

                    albumList.add(albumDir);
                }
            } while (cursor.moveToPrevious());
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return new ArrayList<ImageGroup>();
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return albumList;
    }

    public List<ImageData> getCurrent() {
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE}, null, null, MediaStore.Images.Media.DATE_ADDED);
        if (cursor != null && cursor.moveToNext()) {

            List<ImageData> files = new ArrayList<ImageData>();
            cursor.moveToLast();

            // This counts only the images that pass the size check, so the loop stops after 100
            // kept images, not after 100 rows.
            int fileCount = 0;
            do {
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                // The test is strictly greater than 10240, so a file of exactly 10240 bytes is
                // left out here and in getAlbum.
                if( size > 10*1024 ){//过滤10k以内图片
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    long dateAdd = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    // DATE_ADDED is in seconds while Date expects milliseconds. For example,
                    // 1700000000 becomes 1700000000000.
                    com.pelvavia.hmk.data.ImageData file = new ImageData(path, new Date(dateAdd * 1000));
                    files.add(file);

                    fileCount += 1;
                }
                if (!cursor.moveToPrevious() || fileCount >= 100) {
                    break;
                }
            } while (true);
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return files;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return new ArrayList<>();
        }
    }

    public List<ImageData> getAlbum(String dirName) {
        // A null bucket name cannot match "= ?", so it is selected with IS NULL and no arguments
        // instead.
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE}, dirName == null ? "bucket_display_name IS NULL" : "bucket_display_name = ?", dirName == null ? null : new String[]{dirName},
                MediaStore.Images.Media.DATE_ADDED);
        if (cursor != null && cursor.moveToNext()) {
            List<ImageData> files = new ArrayList<ImageData>();
            cursor.moveToLast();
            do {
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                if( size > 10*1024 ){//过滤10k以内图片
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    long dateAdd = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    com.pelvavia.hmk.data.ImageData file = new ImageData(path, new Date(dateAdd * 1000));
                    files.add(file);
                }
                if (!cursor.moveToPrevious()) {
                    break;
                }
            } while (true);
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return files;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return new ArrayList<>();
        }
    }

}
