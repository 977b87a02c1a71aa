/*
 * LoadSir callback for the no-network state; onCreateView hands LoadSir the layout_net_error
 * resource to inflate.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * 没有网络时显示的页面
 */
public class NetWorkErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_net_error;
    }
}
