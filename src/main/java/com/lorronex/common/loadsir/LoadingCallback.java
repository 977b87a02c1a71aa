/*
 * LoadSir callback for the loading state; onCreateView hands LoadSir the layout_loading resource
 * to inflate.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 加载中显示的页面
 */
public class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }
}
