/*
 * observableToMain moves the subscription to the io scheduler and the delivery to the main thread.
 * exceptionTransformer replaces any error reaching it with the ResponseException chosen by
 * toResponseException, which matches the exception type in a fixed order and falls back to
 * UNKNOWN. A ResponseException passes through unchanged, so applying the transformer more than
 * once keeps the first code and message.
 */
package com.lorronex.common.utils;

import com.google.gson.JsonParseException;
import com.lorronex.common.http.ResponseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers every request chain composes: the thread switch, and the mapping of any failure to
 * a ResponseException with a code and a message for the user.
 */
public class RxUtils {

    /**
     * Requests run on the io scheduler; results arrive on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Only the error is replaced; values and completion pass through untouched, and the
        // original throwable is handed to the new exception.
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseException(e)));
    }

    private static ResponseException toResponseException(Throwable e) {
        if (e instanceof ResponseException) {
            return (ResponseException) e;
        } else if (e instanceof HttpException) {
            // The HTTP status goes into the message, e.g. a 404 response gives 网络错误(404).
            return new ResponseException(e, ResponseException.HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseException(e, ResponseException.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseException(e, ResponseException.NETWORK_ERROR, "网络连接失败");
        } else if (e instanceof SSLException) {
            return new ResponseException(e, ResponseException.SSL_ERROR, "证书验证失败");
        } else if (e instanceof JsonParseException) {
            return new ResponseException(e, ResponseException.PARSE_ERROR, "数据解析错误");
        }
        // Anything not matched above, including runtime exceptions thrown inside the chain, ends
        // here.
        return new ResponseException(e, ResponseException.UNKNOWN, "未知错误");
    }
}
