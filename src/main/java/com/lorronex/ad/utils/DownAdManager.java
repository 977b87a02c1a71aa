/*
 * Downloads one ad material in the background with OkHttp and stores it in the app's files/ad
 * directory under its md5, which is the name ADHelper looks for. The body is written to a .part
 * file first. Only when that file's MD5 matches the expected value is it renamed to the final name
 * and the material inserted into the database; otherwise it is deleted.
 */
package com.lorronex.ad.utils;

import android.content.Context;

import com.lorronex.common.utils.MD5Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 广告素材下载：文件存为 files/ad/{md5}，MD5 校验通过后记入 ADMaterial 表
 */
public class DownAdManager {
    /**
     * One shared client for every download, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static File getFile(Context context, String md5) {
        return new File(new File(context.getFilesDir(), "ad"), md5);
    }

    public void downFile(Context context, ADMaterial material) {
        // enqueue runs the callbacks on OkHttp's worker threads, not on the main thread.
        CLIENT.newCall(new Request.Builder().url(material.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response and its body on every path, including the
                // early return.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        return;
                    }
                    File file = getFile(context, material.getMd5());
                    // Writing to a side file means a half-written download never carries the name
                    // ADHelper checks.
                    File part = new File(file.getPath() + ".part");
                    file.getParentFile().mkdirs();
                    // REPLACE_EXISTING overwrites a .part file left by an earlier attempt.
                    Files.copy(r.body().byteStream(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    // 校验失败的素材丢弃，下次请求广告时重新下载
                    if (material.getMd5().equalsIgnoreCase(MD5Utils.md5ForFile(part)) && part.renameTo(file)) {
                        DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().insert(material);
                    } else {
                        part.delete();
                    }
                }
            }
        });
    }
}
