/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves. A plain
 * stand-in for the push service: there is no launcher badge to clear on the host, and no push
 * arrives through it (a push open is an intent to ActivityMain with the extras storyId and type,
 * as the README's start command gives).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean setBadgeNum(Context context, int num) {
        return true;
    }
}
