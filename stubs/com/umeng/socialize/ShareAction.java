/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves. The social
 * platforms' apps and services are not here: share() hands nothing on and reports to the listener,
 * on the main thread, a started and then a finished share, or an error when there is nothing to
 * share or no platform.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String text;
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        SHARE_MEDIA target = platform;
        boolean empty = media == null && (text == null || text.isEmpty());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null || empty) {
                listener.onError(target, new IllegalArgumentException(target == null ? "no platform" : "nothing to share"));
            } else {
                listener.onStart(target);
                listener.onResult(target);
            }
        });
    }
}
