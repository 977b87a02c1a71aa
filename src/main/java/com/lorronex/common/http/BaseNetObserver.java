package com.lorronex.common.http;

import com.lorronex.common.event.StateLiveData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that drives the page state of a request: loading on subscribe, no-network or error
 * on failure. onNext is the caller's; it posts the error state itself for a non-zero code.
 */
public abstract class BaseNetObserver<T> implements Observer<T> {
    private final StateLiveData state;

    public BaseNetObserver(StateLiveData stateLiveData) {
        this.state = stateLiveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        state.postLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseException && ((ResponseException) e).isNetworkError()) {
            state.postNoNet();
        } else {
            state.postError();
        }
    }

    @Override
    public void onComplete() {
    }
}
