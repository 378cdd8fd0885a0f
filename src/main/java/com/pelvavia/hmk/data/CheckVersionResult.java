package com.pelvavia.hmk.data;

/**
 * The newest app version. type: 0 forced update, 1 optional update, 2 no update.
 */
public class CheckVersionResult extends BaseResult {
    private String name;
    private int code;
    private int type;
    private String url;
    private String message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
