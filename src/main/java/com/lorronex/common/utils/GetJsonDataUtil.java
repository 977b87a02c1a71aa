/*
 * Reads a whole asset into memory in 8 KB chunks and decodes it as UTF-8. A missing file or a read
 * error returns an empty string, so callers cannot tell a failure from an empty file.
 */
package com.lorronex.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的 JSON 文件
 */
public class GetJsonDataUtil {

    /**
     * @return 文件内容，读取失败时为空字符串
     */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
