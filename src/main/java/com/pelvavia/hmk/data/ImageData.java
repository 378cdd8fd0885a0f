package com.pelvavia.hmk.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A picture picked for upload: path on the device, httpPath once uploaded, createTime in ms.
 */
public class ImageData implements Serializable {
    private String path;
    private String httpPath;
    private long createTime;

    public ImageData() {
    }

    public ImageData(String path, Date date) {
        this.path = path;
        this.createTime = date.getTime();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHttpPath() {
        return httpPath;
    }

    public void setHttpPath(String httpPath) {
        this.httpPath = httpPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
