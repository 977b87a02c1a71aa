/*
 * Downloads a video from a URL with OkHttp and copies the response body into a folder under the
 * public DCIM directory. It then asks the media scanner to index the new file. The request is
 * enqueued asynchronously, so the listener is called on OkHttp's callback thread, not the
 * caller's. The listener gets either the absolute file path or a failure message. The client is
 * created on the first download and reused by later ones.
 */
package com.lorronex.news.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {

    /**
     * Null until the first downloadVideo call and shared by every call after it.
     */
    private static OkHttpClient client;

    /**
     * For each download exactly one of these methods is called. The listener may be null, in which
     * case results are dropped.
     */
    public interface VideoDownloadListener {
        void onDownloadCompleted(String filePath);
        void onDownloadFailed(String message);
    }

    public static void downloadVideo(Context context, String videoUrl, VideoDownloadListener listener) {
        if (client == null) {
            client = new OkHttpClient();
        }

        Request request = new Request.Builder()
                .url(videoUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onDownloadFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-success status, the response is closed before failure is reported so
                // its connection is released. The message embeds the response's string form.
                if (!response.isSuccessful()) {
                    response.close();
                    if (listener != null) {
                        listener.onDownloadFailed("Unexpected code " + response);
                    }
                    return;
                }

                ResponseBody body = response.body();
                if (body != null) {
                    String filePath;
                    try {
                        // The whole body is copied on this callback thread before the listener
                        // hears anything. If an IOException occurs, saveVideoToAlbum has already
                        // deleted the partial file.
                        filePath = saveVideoToAlbum(context, body.byteStream());
                    } catch (IOException e) {
                        if (listener != null) {
                            listener.onDownloadFailed(e.getMessage());
                        }
                        return;
                    }
                    if (listener != null) {
                        listener.onDownloadCompleted(filePath);
                    }
                } else {
                    if (listener != null) {
                        listener.onDownloadFailed("Response body is null");
                    }
                }
            }
        });
    }

    /**
     * Creates DCIM/sjsapp when missing and writes the stream to "video" plus the current
     * milliseconds plus ".mp4". For example, at 1700000000000 ms the file is
     * video1700000000000.mp4.
     */
    private static String saveVideoToAlbum(Context context, InputStream inputStream) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "sjsapp");

        if(!file.exists()){
            file.mkdirs();
        }
        String videoName = "video" + System.currentTimeMillis() + ".mp4";
        File videoFile = new File(file, videoName);

        byte[] buffer = new byte[4096];
        int bytesRead;
        // The stream is closed in finally whether the copy succeeds or fails. On failure the
        // partial file is deleted first and the exception is rethrown to the caller.
        FileOutputStream outputStream = new FileOutputStream(videoFile);
        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException e) {
            videoFile.delete();
            throw e;
        } finally {
            outputStream.close();
        }

        // No MIME types or completion callback are passed, so the path is returned without waiting
        // for the scan to finish.
        MediaScannerConnection.scanFile(context, new String[]{videoFile.getAbsolutePath()}, null, null);
        return videoFile.getAbsolutePath();
    }
}
