package com.qiniu.android.http;

/**
 * Stand-in for the Qiniu SDK's ResponseInfo (the served SDK only talks to Qiniu's cloud, which
 * can't be reached here): how an upload ended, as the HTTP status code of the upload server's
 * answer, or a negative code when no answer came.
 */
public final class ResponseInfo {

    /**
     * No server answered (none is set, or it could not be reached).
     */
    public static final int NETWORK_ERROR = -1;
    /**
     * The file to upload could not be read.
     */
    public static final int INVALID_FILE = -3;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
