package com.galleno.imagechooser.model;

import com.pelvavia.hmk.data.ImageData;

import java.util.ArrayList;
import java.util.List;

/**
 * An album: a folder name and its images, newest first.
 */
public class ImageGroup {

    private String dirName;

    private ArrayList<ImageData> images = new ArrayList<ImageData>();

    /**
     * Rows of the album seen after the one that created it.
     */
    private int count;

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public ArrayList<ImageData> getImages() {
        return images;
    }

    public void addAll(List<ImageData> list) {
        images.addAll(list);
    }

    public void increaseCount() {
        count++;
    }
}
