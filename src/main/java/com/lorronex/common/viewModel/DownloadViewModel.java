/*
 * A view model that adds nothing to BaseViewModel and only passes the application to its
 * constructor.
 */
package com.lorronex.common.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;

/**
 * “我的”页面布局中的下载变量的类型
 */
public class DownloadViewModel extends BaseViewModel {
    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }
}
