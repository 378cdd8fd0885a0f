package com.pelvavia.hmk.image;

/**
 * The app's shared image loaders.
 */
public class ImageManager {

    /**
     * Loads list icons from their URLs, keeping a copy on the SD card.
     */
    public static final AsyncBitmapLoaderSD asyncBitmapLoader = new AsyncBitmapLoaderSD();
}
