/*
 * LoadSir callback for the empty state; onCreateView hands LoadSir the layout_empty resource to
 * inflate.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 没有数据时显示的页面
 */
public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }
}
