package com.pelvavia.hmk.data;

/**
 * A picture cell of an upload grid. status: 0 empty, 1 uploading, 2 uploaded, 3 upload failed,
 * 4 placeholder, 5 a picture from the server at url; type 1 is a cell without a title.
 */
public class UpLoadImgData {
    private String title;
    private String url;
    private int status;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
