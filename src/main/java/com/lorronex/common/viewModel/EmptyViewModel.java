/*
 * Adds no state or behaviour to BaseViewModel; it only passes the application to its constructor.
 */
package com.lorronex.common.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;

/**
 * 不需要数据的页面使用的 ViewModel
 */
public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }
}
