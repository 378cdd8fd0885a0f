/*
 * Loads images from URLs into ImageViews, with a file cache on external storage named by the
 * URL-encoded URL under cachesdpath. Every load method except loadBitmapWithoutFileCache first
 * decodes the cached file on the calling thread and, on success, sets it on the view and returns
 * it. Otherwise it starts a background thread that downloads through getBitmapFromUrl or
 * getBitmapFromUrlToResize. That thread posts the bitmap to a Handler, which runs the caller's
 * callback, and then writes the bitmap as PNG into the cache. The Handler is built on the calling
 * thread, so callers need a thread with a Looper, normally the main thread; the download path
 * returns null.
 */
package com.pelvavia.hmk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.pelvavia.hmk.utils.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class AsyncBitmapLoaderSD {

    public final static String cachesdpath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/pelvavia/imagecache/";

    /**
     * Convenience overload whose callback sets whatever arrives on the view, including null after
     * a failed download, which clears the image.
     */
    public Bitmap loadBitmap(final ImageView imageView, final String imageURL) {
        return loadBitmap(imageView, imageURL, new ImageCallBack() {
            public void imageLoad(ImageView imageView, Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public Bitmap loadBitmapCropToShow(final ImageView imageView, final String imageURL, final float defvalue) {
        return loadBitmapCropToShow(imageView, imageURL, defvalue, new ImageCallBackCropToShow() {
            public void imageLoad(ImageView imageView, Bitmap bitmap, float defvalue) {
                if (bitmap != null) {
                    // Passes Util.corpBitmap the view's height, or defvalue dp converted to pixels
                    // while the view is unmeasured (height 0); a null bitmap leaves the view
                    // unchanged.
                    imageView.setImageBitmap(Util.corpBitmap(bitmap, imageView.getHeight() == 0 ?  Util.dip2px(imageView.getContext(), defvalue) : imageView.getHeight()));
                }
            }
        });
    }

    /**
     * On a cache hit the file is decoded as purgeable ARGB_4444 and shown directly, with no
     * callback, and the bitmap is returned. A file that fails to decode is deleted and the
     * download path runs instead. On a miss the method returns null, and imageCallBack later gets
     * the downloaded bitmap or null.
     */
    public Bitmap loadBitmap(final ImageView imageView, final String imageURL,
                             final ImageCallBack imageCallBack) {
        String path;
        try {
            path = AsyncBitmapLoaderSD.cachesdpath
                    + URLEncoder.encode(imageURL, "UTF-8");
            File image = new File(path);
            if (image.exists()) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPurgeable = true;
                opt.inInputShareable = true;
                opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
                opt.inSampleSize = 1;
                Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    return bitmap;
                } else {
                    image.delete();
                }

            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Created here on the caller's thread, so handleMessage, and with it the callback, runs on
        // that thread's Looper rather than on the download thread.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                Bitmap bitmap = (Bitmap) msg.obj;
                imageCallBack.imageLoad(imageView, bitmap);
            }
        };

        new Thread() {
            public void run() {
                Bitmap bitmapTmp = getBitmapFromUrl(imageURL);
                Message msg = handler.obtainMessage(0, bitmapTmp);
                // The result is posted before the cache write, so the view updates without waiting
                // for disk I/O.
                handler.sendMessage(msg);

                // The one-argument encode uses the default charset, which is UTF-8 on Android, so
                // this name matches the lookup done before the thread started.
                String path = AsyncBitmapLoaderSD.cachesdpath
                        + URLEncoder.encode(imageURL);
                File path1 = new File(AsyncBitmapLoaderSD.cachesdpath);
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                File image = new File(path);
                if (!image.exists()) {
                    try {
                        image.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // If the download returned null, compress throws NullPointerException, which the
                // last catch handles. The empty file created above then stays in the cache, and
                // the next lookup fails to decode it and deletes it.
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    try {
                        bitmapTmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
        return null;
    }

    /**
     * Follows the same flow as loadBitmap, but a cache hit decodes with default options and shows
     * a corpBitmap copy while returning the uncropped bitmap. The miss path passes defvalue
     * through to the callback.
     */
    public Bitmap loadBitmapCropToShow(final ImageView imageView, final String imageURL, final float defvalue,
                             final ImageCallBackCropToShow imageCallBackCropToShow) {
        String path;
        try {
            path = AsyncBitmapLoaderSD.cachesdpath
                    + URLEncoder.encode(imageURL, "UTF-8");
            File image = new File(path);
            if (image.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    imageView.setImageBitmap(Util.corpBitmap(bitmap, imageView.getHeight() == 0 ?  Util.dip2px(imageView.getContext(), defvalue) : imageView.getHeight()));
                    return bitmap;
                } else {
                    image.delete();
                }

            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                Bitmap bitmap = (Bitmap) msg.obj;
                imageCallBackCropToShow.imageLoad(imageView, bitmap, defvalue);
            }
        };

        new Thread() {
            public void run() {
                Bitmap bitmapTmp = getBitmapFromUrl(imageURL);
                Message msg = handler.obtainMessage(0, bitmapTmp);
                handler.sendMessage(msg);

                String path = AsyncBitmapLoaderSD.cachesdpath
                        + URLEncoder.encode(imageURL);
                File path1 = new File(AsyncBitmapLoaderSD.cachesdpath);
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                File image = new File(path);
                if (!image.exists()) {
                    try {
                        image.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    try {
                        bitmapTmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
        return null;
    }

    /**
     * A cache hit is shown as decoded, with no crop. A miss downloads through
     * getBitmapFromUrlToResize, which subsamples while decoding, and the reduced bitmap is what
     * gets cached, so later hits from any loader get the reduced image.
     */
    public Bitmap cropBitmapToLoad(final ImageView imageView, final String imageURL, final float defvalue,
                             final ImageCallBackCropToShow imageCallBackCropToShow) {
        String path;
        try {
            path = AsyncBitmapLoaderSD.cachesdpath
                    + URLEncoder.encode(imageURL, "UTF-8");
            File image = new File(path);
            if (image.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    return bitmap;
                } else {
                    image.delete();
                }

            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                Bitmap bitmap = (Bitmap) msg.obj;
                imageCallBackCropToShow.imageLoad(imageView, bitmap, defvalue);
            }
        };

        new Thread() {
            public void run() {
                Bitmap bitmapTmp = getBitmapFromUrlToResize(imageURL, imageView.getContext());
                Message msg = handler.obtainMessage(0, bitmapTmp);
                handler.sendMessage(msg);

                String path = AsyncBitmapLoaderSD.cachesdpath
                        + URLEncoder.encode(imageURL);
                File path1 = new File(AsyncBitmapLoaderSD.cachesdpath);
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                File image = new File(path);
                if (!image.exists()) {
                    try {
                        image.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    try {
                        bitmapTmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
        return null;
    }

    /**
     * Always downloads and never reads the cache, yet still writes the result to the same cache
     * file and replaces any earlier copy.
     */
    public Bitmap loadBitmapWithoutFileCache(final ImageView imageView, final String imageURL,
                                             final ImageCallBack imageCallBack) {
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                Bitmap bitmap = (Bitmap) msg.obj;
                imageCallBack.imageLoad(imageView, bitmap);
            }
        };

        new Thread() {
            public void run() {
                Bitmap bitmapTmp = getBitmapFromUrl(imageURL);
                Message msg = handler.obtainMessage(0, bitmapTmp);
                handler.sendMessage(msg);

                String path = AsyncBitmapLoaderSD.cachesdpath
                        + URLEncoder.encode(imageURL);
                File path1 = new File(AsyncBitmapLoaderSD.cachesdpath);
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                File image = new File(path);
                if (!image.exists()) {
                    try {
                        image.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    try {
                        bitmapTmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
        return null;
    }

    /**
     * Full-size entry point: starts with inSampleSize left at its default of 0, which the decoder
     * treats as 1, and uses purgeable ARGB_4444. The private overload raises the sample size on
     * OutOfMemoryError.
     */
    public static Bitmap getBitmapFromUrl(String urlString) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return getBitmapFromUrl(urlString, options);
    }

    /**
     * Each retry after an OutOfMemoryError reuses options with a larger inSampleSize, up to 10.
     */
    private static Bitmap getBitmapFromUrl(String urlString, BitmapFactory.Options options) {
        Log.d("inSampleSize", String.valueOf(options.inSampleSize));

        Bitmap bitmap = null;
        try {
            URL aURL = new URL(urlString);
            URLConnection conn = aURL.openConnection();

            InputStream in = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(in);
            try {
                bitmap = BitmapFactory.decodeStream(bis, null, options);
            } finally {
                bis.close();
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            // bitmap 所需内存比分配的interal VM(heap)内存大，将抛出OutOfMemoryError
            if(options.inSampleSize > 8) return bitmap;
            // Attempts run at 0, 2, 4, 6, 8 and 10; if the attempt at 10 also fails, the check
            // above returns null. The decoder rounds non-powers of two down, so 6 and 10 decode
            // like 4 and 8.
            options.inSampleSize = options.inSampleSize + 2;
            // Each retry opens a new connection and downloads the whole image again; its result,
            // possibly null, becomes this call's result.
            bitmap = getBitmapFromUrl(urlString, options);
        } catch (Exception e) {
            // Network and decode exceptions return null with no retry; only OutOfMemoryError leads
            // to a retry.
            e.printStackTrace();
        }

        return bitmap;
    }


    public static Bitmap getBitmapFromUrlToResize(String urlString, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Integer division of 640 by the pixel size of 80 dp from Util.dip2px: a size of 160 gives
        // 4, and any size above 640 gives 0, which the decoder treats as 1.
        options.inSampleSize = 640 / Util.dip2px(context, 80);
        // RGB_565 drops alpha and uses 2 bytes per pixel instead of 4.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = null;
        try {
            URL aURL = new URL(urlString);
            URLConnection conn = aURL.openConnection();

            InputStream in = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(in);
            try {
                bitmap = BitmapFactory.decodeStream(bis, null, options);
            } finally {
                bis.close();
            }

        } catch (Exception e) {
            // There is no OutOfMemoryError retry here; an Error is not caught by catch Exception
            // and propagates out of the calling thread's run.
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Callback for the crop variants; defvalue is the fallback height in dp, passed through
     * unchanged from the load call.
     */
    public interface ImageCallBackCropToShow {
        public void imageLoad(ImageView imageView, Bitmap bitmap, float defvalue);
    }

    /**
     * Receives the downloaded bitmap, or null after a failed download, on the thread whose Looper
     * the Handler was built with.
     */
    public interface ImageCallBack {
        public void imageLoad(ImageView imageView, Bitmap bitmap);
    }


}
