/*
 * Implements UpdateFileI by building a new UpdateFileViewModel on the application for each call
 * and passing it the path and progress listener; the view model is created directly, not through a
 * ViewModelProvider, so no page owns it.
 */
package com.lorronex.common.utils;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.console.ProgressListener;
import com.lorronex.common.console.UpdateFileI;
import com.lorronex.common.viewModel.UpdateFileViewModel;

/**
 * 上传单个文件，由 UpdateFileViewModel 完成（大文件分块上传）
 */
public class UpdateFileUtils implements UpdateFileI {

    @Override
    public void updateSingFile(String path, ProgressListener progressListener) {
        new UpdateFileViewModel(BaseApplication.getInstance()).updateSingleFile(path, progressListener);
    }
}
