/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: an image to
 * share, from a URL, a resource or a file.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, File file) {
        source = file;
    }
}
