/*
 * Contract for uploading one local file by path, reporting through a ProgressListener.
 */
package com.lorronex.common.console;

/**
 * 上传单个文件
 */
public interface UpdateFileI {
    void updateSingFile(String path, ProgressListener progressListener);
}
