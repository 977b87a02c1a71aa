/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by any registry): one page state
 * (empty, error, loading, ...) that LoadService shows over the registered content view.
 */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /**
     * @return the layout of this state's page
     */
    public abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
