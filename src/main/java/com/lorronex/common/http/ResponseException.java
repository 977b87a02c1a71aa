package com.lorronex.common.http;

/**
 * A failed request as the view models see it: RxUtils.exceptionTransformer turns every error of a
 * request into one of these. Codes 1002, 1003, 1005 and 1006 are the network-class errors.
 */
public class ResponseException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public int code;
    public String message;

    public ResponseException(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    public boolean isNetworkError() {
        return code == NETWORK_ERROR || code == HTTP_ERROR || code == SSL_ERROR || code == TIMEOUT_ERROR;
    }
}
