/*
 * Wraps Glide for image loading: plain loads, loads with a placeholder that also stands in on
 * error, rounded or circular crops, a low-resolution blur, and loads that report their outcome.
 * Every display method starts its request from the view, so Glide ties it to the page holding that
 * view; loadCircleImg binds to the activity passed in instead. downloadToDCIM fetches the file
 * through Glide on a background thread, copies it into the shared gallery through MediaStore, and
 * reports the result with a toast posted to the main thread. getPath and getFileName supply a
 * scratch folder and timestamped names.
 */
package com.lorronex.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorronex.common.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片加载（Glide）
 */
public class ImageLoadUtile {
    /**
     * Radius of the rounded corners, converted to pixels for each view by corners(); e.g. at
     * density 2.75 it becomes (int)(4 × 2.75 + 0.5) = 11 px.
     */
    private static final float CORNER_DP = 4f;

    /**
     * Callback for displayGalleryByListener; its methods are called on the main thread through
     * View.post.
     */
    public interface ImageListener {
        void onSuccess();

        void onFailed();
    }

    public static void display(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void display(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    /**
     * 加载中与加载失败时显示 placeholder
     */
    public static void display(ImageView view, String url, int placeholder) {
        // The same drawable is used while loading and on failure, so a failed load leaves the
        // placeholder in place.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * 不缓存时（如验证码）每次都重新请求
     */
    public static void display(ImageView view, DiskCacheStrategy strategy, String url) {
        // With DiskCacheStrategy.NONE alone, a copy still held in memory would be shown again, so
        // the memory cache is skipped too; other strategies keep the memory cache.
        Glide.with(view).load(url).diskCacheStrategy(strategy).skipMemoryCache(strategy == DiskCacheStrategy.NONE).into(view);
    }

    public static void displayRoundCornerImg(ImageView view, String url) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped bounds the
        // view shows; in the other order the crop would cut the rounded corners off.
        Glide.with(view).load(url).transform(new CenterCrop(), corners(view)).into(view);
    }

    public static void displayRoundCornerImg(ImageView view, int resId) {
        Glide.with(view).load(resId).transform(new CenterCrop(), corners(view)).into(view);
    }

    public static void displayRoundCornerImg(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).transform(new CenterCrop(), corners(view)).into(view);
    }

    /**
     * Computed on each call from the view's own display density.
     */
    private static RoundedCorners corners(ImageView view) {
        return new RoundedCorners(Utils.dp2px(view.getContext(), CORNER_DP));
    }

    /**
     * 圆形头像
     */
    public static void headImageDisplay2(ImageView view, String url) {
        // No placeholder is set, so the view shows nothing until the image arrives.
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /**
     * Glide throws for a request started with an activity that is already destroyed;
     * ImageLoaderUtils.assertValidRequest checks for that case.
     */
    public static void loadCircleImg(Activity activity, int placeholder, ImageView view, String url) {
        Glide.with(activity).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    /**
     * 表情图片，可为动图
     */
    public static void displayEmoji(ImageView view, String url) {
        // Glide decides from the data whether the result is static or animated, so animated images
        // play without asGif.
        Glide.with(view).load(url).into(view);
    }

    /**
     * 模糊背景：按十分之一的尺寸解码，再放大显示
     */
    public static void loadRectBlurImage(ImageView view, String url, int placeholder) {
        // The request size is scaled by 0.1, e.g. a 1080 × 600 px view decodes at 108 × 60 px, and
        // stretching it back to the view's size blurs it; centerCrop fills the view without
        // distorting it.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).sizeMultiplier(0.1f).centerCrop().into(view);
    }

    /**
     * 加载结果在主线程的下一轮交给 listener，listener 里可以再给这个 view 加载图片
     */
    public static void displayGalleryByListener(ImageView view, String url, ImageListener listener) {
        // Both callbacks return false, so Glide still puts the image or the error drawable into
        // the view itself; the listener is only told afterwards.
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Glide throws if a load on a target is started or cleared inside its own
                // callback, so the call is deferred with view.post until this callback has
                // returned.
                view.post(listener::onFailed);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.post(listener::onSuccess);
                return false;
            }
        }).into(view);
    }

    /**
     * 下载图片并存入相册（DCIM），完成后提示
     */
    public static void downloadToDCIM(String url) {
        // The application context, so the download does not depend on the page that started it.
        Context context = Utils.getContext();
        // A separate thread because submit().get() blocks until the file is downloaded or found in
        // Glide's cache, and that must not happen on the main thread.
        new Thread(() -> {
            boolean saved;
            try {
                // asFile yields the source file rather than a decoded bitmap, so its bytes are
                // copied unchanged.
                File file = Glide.with(context).asFile().load(url).submit().get();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, getFileName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // From Android Q the location is given relative to shared storage and MediaStore
                // places the file; before that the row carries an absolute path under the public
                // DCIM folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                } else {
                    File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    values.put(MediaStore.Images.Media.DATA, new File(dcim, getFileName()).getPath());
                }
                ContentResolver resolver = context.getContentResolver();
                // The gallery entry is created first; the bytes are then written through the
                // returned uri.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Both streams close when the copy ends or fails; an exception from any step,
                // including the download itself, reaches the catch and reports failure.
                try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            int message = saved ? R.string.common_image_saved : R.string.common_image_save_fail;
            // A toast needs a looper thread, so the message is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(message));
        }).start();
    }

    /**
     * 分享图片等临时图片的目录
     */
    public static String getPath() {
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // files folder then takes its place.
        File dir = Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = Utils.getContext().getFilesDir();
        }
        // The result of mkdirs is not checked; a folder that already exists is fine.
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Built from the current time in milliseconds, e.g. IMG_<millis>.jpg; two calls within the
     * same millisecond give the same name.
     */
    public static String getFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }
}
