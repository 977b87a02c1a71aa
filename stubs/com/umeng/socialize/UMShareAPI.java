/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the entry
 * that receives the activity results of the platforms' pages. No platform page opens here, so no
 * result is pending.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
