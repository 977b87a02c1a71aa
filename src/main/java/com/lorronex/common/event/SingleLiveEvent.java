/*
 * Each observer is wrapped so that it fires only while pending is true, and it clears the flag on
 * delivery. The flag is shared, so when there are several observers only the first to run receives
 * each value.
 */
package com.lorronex.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每次 setValue 只分发一次，页面重建后不会再次收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T t) {
        // Set before super, which dispatches at once to active observers that test the flag.
        pending.set(true);
        super.setValue(t);
    }
}
