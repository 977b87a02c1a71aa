/*
 * Uploads files and reports progress to a ProgressListener in two modes. Files below a size
 * threshold from local storage go through updateFile, which takes one path off a mutable list,
 * uploads it, and calls itself again in onComplete until the list is empty. Larger files use the
 * part flow: createBlockTask gets a task with part count and uuid, updateBlock sends parts one
 * after another, and uploadComplete finishes the task. Part state (totalCount, curCount,
 * blockSize) and list progress (progress, size) are instance fields, so every upload on one
 * instance reads and writes the same counters.
 */
package com.lorronex.common.viewModel;

import android.app.Application;
import android.util.Log;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.console.ProgressListener;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;
import com.lorronex.common.utils.MD5Utils;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UpdateFileViewModel extends BaseViewModel {
    private final String TAG = getClass().getSimpleName();
    private final String TARGET_ID = "zgdlq";
    private int totalCount = 0;//分块的总数量
    private int curCount = 1;//当前分块的下标，最小为1，最大为要分块的总数量
    private int blockSize = 0;//当前需要分块的大小
    /**
     * Percentage credited per file in a list upload, computed once from the list size.
     */
    private long progress = 0;
    /**
     * Number of files taken from the current list so far; multiplied by progress to report the
     * running percentage.
     */
    private int size = 0;

    private NetWorkModel mNetWorkModel;

    public UpdateFileViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Needed before a new list upload, because progress is only recomputed while it is 0;
     * otherwise the previous per-file share is reused.
     */
    public void initUpdateFileProgress() {
        progress = 0;
        size = 0;
    }

    /**
     * 依次上传文件，每个文件上传完成后继续上传下一个
     *
     * @param path             文件地址
     * @param progressListener 进度回调
     */

    public void updateFile(List<String> path, ProgressListener progressListener) {
        // Ends a list run, either at the start or after the last file has been taken. The counters
        // are reset first, so the listener receives (0, 100).
        if (path == null || path.isEmpty()) {
            initUpdateFileProgress();
            progressListener.onProgress(size, 100);
            return;
        }
        if (progress == 0) {
            // Integer division: for 3 files progress is 33, so the third file reports 99 and the
            // final empty call reports 100.
            progress = 100 / path.size();
        }
        // The first path is removed from the caller's list, so the list must support removal; a
        // fixed-size list would throw UnsupportedOperationException on remove.
        Iterator<String> iterator = path.iterator();
        String next = iterator.next();
        Map<String, Object> params = new HashMap<>(2);
        params.put("multipartFile", new File(next));
        iterator.remove();
        size++;
        Map<String, String> map = new HashMap<>(1);
        map.put("type", "file");
        mNetWorkModel.updateFile(OperatingEnvironmentUtil.getTargetId(), params, map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress is reported when the upload starts, not when it ends; e.g. the
                        // second of three files reports (2, 66).
                        progressListener.onProgress(size, size * progress);
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateEntity> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null && progressListener != null) {
                                // The path was already removed, so path.isEmpty() tells the
                                // listener whether this response is for the last file.
                                progressListener.onNext(path.isEmpty(),baseResponse.getData().getUrl(), null,baseResponse.getData());
                            }
                        } else {
                            if (progressListener != null)
                                progressListener.onFain(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressListener != null && e != null)
                            progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Recursing here sends the files strictly one after another; if the stream
                        // ends with onError, onComplete does not run and the remaining paths stay
                        // in the list without being uploaded.
                        updateFile(path, progressListener);
                    }
                });
    }

    /**
     * 上传单个文件
     *
     * @param path
     * @param progressListener
     */
    public void updateSingleFile(String path, ProgressListener progressListener) {
        File file = new File(path);
        if (file.exists()) {
            if (isOverPartUploadMinSize(file)) {
                createBlockTask(file, progressListener);
            } else {
                List<String> data = new ArrayList<>();
                data.add(path);
                // A single file gets fresh counters, so its whole 100 percent share is counted for
                // that one file.
                initUpdateFileProgress();
                updateFile(data, progressListener);
            }
        } else {
            // A missing file is reported through onFain without any request being made.
            progressListener.onFain("文件不存在");
        }
    }

    /**
     * 创建分块上传的任务切割
     *
     * @param file
     * @param progressListener
     */
    private void createBlockTask(File file, ProgressListener progressListener) {
        //获取文件名
        String fileName = file.getName();


        //获取文件类型
        String[] singleFileName = fileName.split("\\.");//切割文件名
        // The type is the text after the last dot; a name with no dot sends the whole name.
        String fileType = singleFileName[singleFileName.length - 1];

        Map<String, String> params = new HashMap<>();
        params.put("fileName", file.getName());
        // The MD5 of the whole file is computed before the request is built, on the calling
        // thread.
        params.put("md5", MD5Utils.md5ForFile(file));
        params.put("contentType", fileType);
        params.put("fileSize", String.valueOf(file.length()));
        params.put("bucketId", OperatingEnvironmentUtil.getTargetId());
        params.put("type", "file");
        mNetWorkModel.updateBlockTask(OperatingEnvironmentUtil.getTargetId(), params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateTaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UpdateTaskEntity> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            //重置变量
                            totalCount = baseResponse.getData().getPartCount();
                            // Each part task starts at part 1 with its own block size.
                            curCount = 1;
                            // The part size is derived from the server's part count, e.g. a
                            // 10-byte file in 3 parts gives blocks of 4, 4 and 2 bytes.
                            blockSize = getBlockSize(file.length(), totalCount);
                            Log.e(TAG, "文件总块数：" + totalCount + " ,文件总大小: " + file.length() + ",计算出的分片大小:" + blockSize);
                            // Parts are sent under the task's uuid, which the later calls use as
                            // taskId.
                            updateBlock(file, baseResponse.getData().getUuid(), progressListener);
                        } else {
                            progressListener.onFain(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件分块
     *
     * @param file             文件实体
     * @param taskId           任务Id
     * @param progressListener 进度回调
     */
    private void updateBlock(File file, String taskId, ProgressListener progressListener) {
        Map params = new HashMap<>();
        // The part to read is chosen by the curCount and blockSize fields, not by arguments.
        byte[] cut = getFileCut(file, curCount, blockSize);
        if (cut == null) {
            progressListener.onFain("文件读取失败");
            return;
        }
        params.put("file", cut);
        params.put("partNo", String.valueOf(curCount));
        params.put("taskId", taskId);
        params.put("fileName", file.getName());

        // The third argument appends the part number to the file name, e.g. "a.zip" part 2 becomes
        // "a.zip2".
        mNetWorkModel.updateBlock(taskId,params,file.getName()+curCount)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateBlockEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UpdateBlockEntity> baseResponse) {
                        // Code 0 and code 400271302 both count as a successful part; any other
                        // code ends the sequence with a failure.
                        if (baseResponse.getCode() == 0 ||baseResponse.getCode() == 400271302) {
                            // The next part is requested only after this one succeeds, so parts go
                            // out in order. Progress is reported after the increment; e.g. part 1
                            // of 4 succeeding reports 50.
                            if (curCount < totalCount) {
                                curCount++;
                                updateBlock(file, taskId, progressListener);
                                if (progressListener != null)
                                    progressListener.onProgress(0, (long) (curCount * 1.f / totalCount * 100.0f));
                            } else {
                                // Cleared so the next part upload works out its own size and
                                // starts at part 1.
                                blockSize = 0;
                                curCount = 1;
                                // After the last part, the counters are reset and the task is
                                // finalised.
                                uploadComplete(taskId, progressListener);
                            }

                        } else {
                            progressListener.onFain(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 完成上传
     *
     * @param taskId
     * @param progressListener
     */
    private void uploadComplete(String taskId, ProgressListener progressListener) {
        Map<String, Object> params = new HashMap<>();
        // These fixed flags are sent as the finishing parameters of the part task.
        params.put("status", "2");
        params.put("asyncCover", false);
        params.put("metaRequired", false);

        mNetWorkModel.uploadComplete(OperatingEnvironmentUtil.getTargetId(), taskId, params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UpdateEntity> baseResponse) {
                        if (baseResponse.getData() != null && baseResponse.getCode() == 0) {
                            // For part uploads the virtual path is passed where list uploads pass
                            // the url, and isLast is always true.
                            progressListener.onNext(true,baseResponse.getData().getVirtualPath(),null,baseResponse.getData());
                        } else {
                            progressListener.onFain(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分块上传的文件大小下限从本地存储读取（单位KB），默认5M
     */
    private boolean isOverPartUploadMinSize(File file) {
        // The stored value is in KB and is multiplied by 1024 in int arithmetic before widening to
        // long. The default 5120 gives 5,242,880 bytes, and a stored value above 2,097,151
        // overflows.
        long mossUploadMinFilesize = RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("circle_moss_part_upload_min_filesize", 5120) * 1024;
        long length = file.length();
        Log.d("upload", "mossPartUploadMinFilesize:" + mossUploadMinFilesize + ",fileSize:" + length);
        // A file exactly at the threshold goes to the part upload.
        if (length >= mossUploadMinFilesize) {
            return true;
        }
        return false;
    }


    /**
     * 计算当前文件的一个切片大小
     *
     * @param totalSize  文件的总大小
     * @param totalCount 文件应该被分成多少块
     * @return
     */
    private int getBlockSize(Long totalSize, int totalCount) {
        // Dividing as double and rounding up makes the parts cover the whole file; e.g. 10 bytes
        // in 3 parts gives 4. A totalCount of 0 gives Infinity, which casts to Integer.MAX_VALUE.
        return (int) Math.ceil((double) totalSize / totalCount);
    }

    /**
     * 切割文件
     *
     * @param file      当前文件
     * @param curCount  当前下标 从1开始
     * @param blockSize 需要切割的大小
     * @return
     */

    private byte[] getFileCut(File file, int curCount, int blockSize) {
        RandomAccessFile raf = null;
        byte[] b = null;
        long length = file.length();
        // The offset is computed in long to avoid int overflow; e.g. part 3 with blockSize 4
        // starts at byte 8.
        long pos = (long) (curCount - 1) * (blockSize);  //本块的起始位置
        // Parts before the last get blockSize bytes unless fewer remain, and the last part gets
        // whatever remains, e.g. 2 bytes for part 3 of a 10-byte file.
        if (curCount < totalCount) {
            if (length - pos >= blockSize) {
                b = new byte[blockSize];
            } else {
                b = new byte[(int) (length - pos)];
            }
        } else {
            b = new byte[(int) (length - pos)];
        }
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(pos); //根据seek随机读取一段文件
            if (length - pos >= blockSize) {
                raf.read(b, 0, blockSize);
            } else {
                raf.read(b, 0, (int) (length - pos));
            }
            Log.e(TAG, "第" + curCount + "块大小" + b.length);
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure returns null, which updateBlock reports as a read failure.
            b = null;
        } finally {
            // The file is closed in finally so the handle is released on both success and failure.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;
    }

}
