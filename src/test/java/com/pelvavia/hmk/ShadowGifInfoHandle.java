package com.pelvavia.hmk;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Robolectric shadow of gif-drawable's GifInfoHandle, whose native decoder is built for Android and
 * does not load on a desktop JVM (set in robolectric.properties): a GIF file is decoded with
 * javax.imageio instead, and its first frame shown still.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    private static final Map<Long, BufferedImage> IMAGES = new ConcurrentHashMap<>();

    private static final AtomicLong NEXT = new AtomicLong(1);

    /** Skips loading the native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new IOException("not a picture: " + path);
        }
        long handle = NEXT.getAndIncrement();
        IMAGES.put(handle, image);
        return handle;
    }

    @Implementation
    protected static int getWidth(long handle) {
        return IMAGES.get(handle).getWidth();
    }

    @Implementation
    protected static int getHeight(long handle) {
        return IMAGES.get(handle).getHeight();
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }

    /** Draws the frame into the bitmap; -1: no next frame to schedule. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        BufferedImage image = IMAGES.get(handle);
        int w = image.getWidth();
        int h = image.getHeight();
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        return -1;
    }

    @Implementation
    protected static void free(long handle) {
        IMAGES.remove(handle);
    }
}
