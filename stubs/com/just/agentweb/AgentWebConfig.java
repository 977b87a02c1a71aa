/*
 * Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb), which no registry serves: where the
 * pages' caches and databases live.
 */
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {
    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), "agentweb-cache").getAbsolutePath();
    }
}
