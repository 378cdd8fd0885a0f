package com.pelvavia.hmk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Robolectric shadow of BitmapFactory (set in robolectric.properties): a file that can't be decoded,
 * such as a cached picture that AsyncBitmapLoaderSD's download thread is still writing, gives null
 * as on Android, where Robolectric's own shadow throws.
 */
@Implements(BitmapFactory.class)
public class ShadowDecodingBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        try {
            return ShadowBitmapFactory.decodeFile(pathName, options);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
