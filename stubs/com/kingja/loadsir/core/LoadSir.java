/*
 * Stand-in for LoadSir (com.kingja.loadsir, not served by any registry): puts a registered content
 * view into a frame where the state pages (Callback subclasses) can be shown in its place.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public LoadService<View> register(View target, Callback.OnReloadListener listener) {
        return new LoadService<>(target, listener);
    }
}
