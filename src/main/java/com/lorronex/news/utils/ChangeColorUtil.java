/*
 * Broadcasts tab colour changes inside the app through LocalBroadcastManager. A lazily created
 * shared instance keeps the context from its first getInstance call. Each changeTabColor overload
 * sends the action broadcast_change_tab_color with tabColorRes, plus whichever of columnId and
 * isBannerTop it takes; receivers see the other extras as absent.
 */
package com.lorronex.news.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ChangeColorUtil {

    private static ChangeColorUtil INSTANCE;
    private Context mContext;

    private ChangeColorUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call's context is stored and later arguments are ignored, so whatever context
     * is passed first stays referenced by the static field.
     */
    public static ChangeColorUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ChangeColorUtil(context);
        }
        return INSTANCE;
    }

    public void changeTabColor(int tabColorRes) {
        Intent intent = new Intent("broadcast_change_tab_color");
        intent.putExtra("tabColorRes", tabColorRes);
        // INSTANCE is the only object getInstance hands out, so this is the same context as
        // this.mContext.
        LocalBroadcastManager.getInstance(INSTANCE.mContext).sendBroadcast(intent);
    }
    public void changeTabColor(int tabColorRes,boolean isBannerTop) {
        Intent intent = new Intent("broadcast_change_tab_color");
        intent.putExtra("tabColorRes", tabColorRes);
        intent.putExtra("isBannerTop", isBannerTop);
        LocalBroadcastManager.getInstance(INSTANCE.mContext).sendBroadcast(intent);
    }
    public void changeTabColor(int tabColorRes,String columnId,boolean isBannerTop) {
        Intent intent = new Intent("broadcast_change_tab_color");
        intent.putExtra("tabColorRes", tabColorRes);
        intent.putExtra("columnId", columnId);
        intent.putExtra("isBannerTop", isBannerTop);
        LocalBroadcastManager.getInstance(INSTANCE.mContext).sendBroadcast(intent);
    }

    public void changeTabColor(int tabColorRes,String columnId) {
        Intent intent = new Intent("broadcast_change_tab_color");
        intent.putExtra("tabColorRes", tabColorRes);
        intent.putExtra("columnId", columnId);
        LocalBroadcastManager.getInstance(INSTANCE.mContext).sendBroadcast(intent);
    }
}
