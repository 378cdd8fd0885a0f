package com.pelvavia.hmk.data;

import java.io.Serializable;

/**
 * A picture for the full-screen viewer: the id of the view that shows it, its name and the title
 * of the step it belongs to.
 */
public class ImgData implements Serializable {
    private int mPositionId;
    private String mName;
    private String mTitle;

    public ImgData() {
    }

    public ImgData(int mPositionId, String mName, String mTitle) {
        this.mPositionId = mPositionId;
        this.mName = mName;
        this.mTitle = mTitle;
    }

    public int getmPositionId() {
        return mPositionId;
    }

    public void setmPositionId(int mPositionId) {
        this.mPositionId = mPositionId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
