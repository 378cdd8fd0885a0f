/*
 * Shows a GIF in a GifImageView from a file cache under AppConstant.IMAGECACHE_PATH, downloading
 * it first when needed. showGIF uses the cached file only if it exists and the account data holds
 * a path_main_gif entry. Otherwise it deletes any stale file and downloads through
 * OkHttpNetManager into the same URL-encoded file name. On success, the path is stored under
 * path_main_gif and the GIF is shown from it, so the next showGIF call for that URL reads from
 * disk.
 */
package com.pelvavia.hmk.image;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.Call;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GIFHelper {

    //展示GIF 先检查本地是否已有缓存 有则直接显示 否则下载
    public static void showGIF(GifImageView gifView, final String url) {
        File fileCacheDir = new File(AppConstant.IMAGECACHE_PATH);
        if (!fileCacheDir.exists()) fileCacheDir.mkdirs();
        String path = AppConstant.IMAGECACHE_PATH + URLEncoder.encode(url);
        File file = new File(path);
        // The path_main_gif check tests only that the key exists, not that it holds this URL's
        // path; any earlier successful download satisfies it.
        if (file.exists() && HmkApplication.getInstance().hasAccountData("path_main_gif")) {
            showGIFByPath(gifView, path);
        } else {
            if (file.exists()) file.delete();
            downloadFromUrl(gifView, url);
        }
    }

    //下载GIF 下载到本地后再缓存路径 下次读取GIF直接按路径读取
    public static void downloadFromUrl(final GifImageView gifView, final String url) {
        OkHttpNetManager.getInstance().download(url, new FileCallBack(AppConstant.IMAGECACHE_PATH, URLEncoder.encode(url)) {
            @Override
            public void onError(Call call, Exception e) {
                // Remove a partly written file so a later call downloads it again.
                File partial = new File(AppConstant.IMAGECACHE_PATH + URLEncoder.encode(url));
                if (partial.exists()) partial.delete();
            }

            @Override
            public void onResponse(File response) {
                HmkApplication.getInstance().setAccountData("path_main_gif", AppConstant.IMAGECACHE_PATH + URLEncoder.encode(url));
                // Shows the file through the path just stored rather than through response, so
                // both steps depend on the same account-data entry.
                showGIFByPath(gifView, HmkApplication.getInstance().getAccountData("path_main_gif"));
            }

            @Override
            public void inProgress(float progress, long total) {

            }
        });
    }

    public static void showGIFByPath(GifImageView gifView, String path) {
        // A missing file returns quietly, and a decode failure is only logged; in both cases the
        // view keeps its current drawable.
        if (!new File(path).exists()) return;
        GifDrawable drawable;
        try {
            drawable = new GifDrawable(path);
            gifView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
