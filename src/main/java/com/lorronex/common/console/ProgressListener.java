/*
 * Callbacks an upload reports through: a result for each file, progress as a maximum and current
 * value, and a failure message.
 */
package com.lorronex.common.console;

import com.lorronex.common.network.entity.UpdateEntity;

/**
 * 文件上传进度
 */
public interface ProgressListener {
    /**
     * @param complete 是否是最后一个文件
     */
    void onNext(boolean complete, String url, String coverUrl, UpdateEntity update);

    void onProgress(int maxValue, long percentCurrent);

    void onFain(String message);
}
