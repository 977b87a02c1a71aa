/*
 * Base ViewModel that holds a shared page state (stateLiveData) and a CompositeDisposable. Passing
 * the ViewModel itself as the doOnSubscribe consumer adds each subscription to that set through
 * accept.
 */
package com.lorronex.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.lorronex.common.event.StateLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 感知页面生命周期的 ViewModel。请求以 doOnSubscribe(this) 交出 Disposable，ViewModel 清除时一并取消
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver, Consumer<Disposable> {
    protected final StateLiveData stateLiveData = new StateLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    public StateLiveData getSubscribeState() {
        return stateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every held subscription, so requests still running when the ViewModel is
        // cleared deliver nothing further.
        disposables.clear();
    }
}
