/*
 * LoadSir callback for the error state; onCreateView hands LoadSir the layout_error resource to
 * inflate.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 加载出错时显示的页面
 */
public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
