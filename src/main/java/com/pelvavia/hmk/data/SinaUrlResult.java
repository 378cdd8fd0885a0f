package com.pelvavia.hmk.data;

public class SinaUrlResult extends BaseResult {
    private String url_short;

    public String getUrl_short() {
        return url_short;
    }

    public void setUrl_short(String url_short) {
        this.url_short = url_short;
    }
}
