/*
 * A routed fragment that receives start and end LatLng points through ARouter autowiring. It shows
 * a Baidu map with the my-location layer and indoor maps turned on, then toasts whether the start
 * point arrived.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentBaiduMapDetailBinding;

@Route(path = "/baidu/map/detail/fgt")
public class BaiduMapDetailFragment extends BaseTabFragment<FragmentBaiduMapDetailBinding, EmptyViewModel> {

    /**
     * The generated injector fills these two fields from the "startPoint" and "endPoint"
     * arguments. A field stays null when its key was not passed.
     */
    @Autowired
    LatLng startPoint;
    @Autowired
    LatLng endPoint;

    private BaiduMap mBaiduMap;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_baidu_map_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // The map view comes from the data-bound layout, so binding must exist before initData
        // runs.
        mBaiduMap = binding.mvMap.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setIndoorEnable(true);
        // Only startPoint is checked. The two toasts report that the transfer succeeded or failed.
        if(startPoint != null){
            ToastUtils.showShort("传递成功");
        }else{
            ToastUtils.showShort("传递失败");
        }

    }
}
