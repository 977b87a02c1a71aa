/*
 * Shows a Baidu map centred on the current location, with a marker for each point of interest
 * passed in the arguments, above a list of those points that takes a third of the screen height.
 * initParam reads the stored location and the POI list from the Bundle, then initData builds the
 * map and the list. Tapping a row opens the detail fragment and a Baidu transit route. Tapping a
 * phone icon dials the number, asking for CALL_PHONE first if needed and finishing the call in
 * onRequestPermissionsResult.
 */
package com.lorronex.news.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.location.LocationUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.PoiListAdapter;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentBaiduNavMapBinding;
import com.lorronex.news.utils.MapDialogUtil;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;

/**
 * 百度地图
 *
 *
 */
@Route(path = "/baidu/map/nav/fgt")
public class BaiduMapNavFragment extends BaseTabFragment<FragmentBaiduNavMapBinding, EmptyViewModel> {

    private BaiduMap mBaiduMap;
    private PoiListAdapter mAdapter;

    /**
     * Comes from the "poi_result" argument. The adapter, the click handlers (which index it by
     * adapter position) and the marker loop all share this one list.
     */
    private ArrayList<PoiInfo> poiInfos;
    /**
     * Comes from the "my_location" argument. Routes use it as their start point, separately from
     * the live fixes handled in initMap.
     */
    private BDLocation bdLocation;

    /**
     * 需要动态申请的权限
     */
    String[] callPermissions = {
            Manifest.permission.CALL_PHONE
    };

    // 保存点击的phoneNum
    private String mCurrentPhoneNum;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_baidu_nav_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Arguments are required: with no Bundle, the next line fails. Either key may be missing,
        // which leaves its field null.
        Bundle bundle = getArguments();
        bdLocation = bundle.getParcelable("my_location");
        poiInfos = (ArrayList<PoiInfo>) bundle.getSerializable("poi_result");
    }

    @Override
    public void initData() {

        // 设置 RecyclerView 高度
        ViewGroup.LayoutParams params = binding.rvList.getLayoutParams();
        // Integer division, so a screen height of 1920 gives a list 640 high, and any remainder is
        // dropped.
        params.height = Utils.getScreenHeight(getContext()) / 3;
        binding.rvList.setLayoutParams(params);

        // 地图
        initMap();

        // 列表
        initPoiList();

    }

    private void initPoiList() {

        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter wraps the same list instance that the click handler indexes, so row
        // positions map directly to poiInfos entries.
        mAdapter = new PoiListAdapter(R.layout.item_poi_list, poiInfos);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {

                // The tapped child view's id picks the action: the row container starts
                // navigation, and the phone logo dials.
                if (itemView.getId() == R.id.cl_container) {
                    // The start point is the location passed in the arguments, not the latest live
                    // fix.
                    LatLng startPoint = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                    LatLng endPoint = poiInfos.get(position).location;

                    // The extra names match the autowired fields of the detail fragment.
                    ARouter.getInstance().build("/baidu/map/detail/fgt")
                            .withParcelable("startPoint",startPoint)
                            .withParcelable("endPoint",endPoint)
                            .navigation();

                    // 配置公交路线的起终点
                    RouteParaOption option = new RouteParaOption()
                            .startPoint(startPoint)
                            .endPoint(endPoint)
                            .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way)
                    ;

                    // Any exception from opening the route is printed and swallowed, so finish
                    // still runs afterwards.
                    try {
                        BaiduMapRoutePlan.openBaiduMapTransitRoute(option, getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BaiduMapRoutePlan.finish(getContext());
                } else if (itemView.getId() == R.id.iv_phone_logo) {
                    // Without the permission, the number is saved first so that the permission
                    // callback can dial it once the user answers.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {

                        call(poiInfos.get(position).getPhoneNum());

                    } else {

                        mCurrentPhoneNum = poiInfos.get(position).getPhoneNum();
                        // Request code 0 is the value onRequestPermissionsResult checks for.
                        requestPermissions(callPermissions, 0);

                    }
                }
            }
        });

        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isCallPermission = false;
        // An empty results array, as when the request is interrupted, does nothing.
        if (requestCode == 0 && grantResults.length > 0) {
            // The flag ends true only if every result was granted, and the loop stops at the first
            // denial: for example, [GRANTED, DENIED] gives false.
            for (int grantResult : grantResults) {
                isCallPermission = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!isCallPermission) {
                    break;
                }
            }
            if (isCallPermission) {
                call(mCurrentPhoneNum);
            } else {

                // After a denial, a dialog offers to open settings. Passing true to the callback
                // goes to the app's details page, and passing false shows a toast.
                MapDialogUtil.newInstance().showLocationWindow(getContext(), MapDialogUtil.DialogType.REQUEST_PERMISSION, new MapDialogUtil.LocationCallback() {

                    @Override
                    public void onLocationCallback(boolean enable) {
                        if (enable) {
                            // 跳转到设置页，打开权限设置
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" scheme URI built from the package name, which the
                            // details-settings screen uses to pick the app.
                            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
                            // The flag starts the settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("用户拒绝了电话权限，无法拨打电话");
                        }

                    }
                });
            }
        }
    }

    private void call(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly without a dialer confirmation, which is why
        // CALL_PHONE is checked first.
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    public void initMap() {
        mBaiduMap = binding.mvMap.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setIndoorEnable(true);

        // The callback runs with the application context, so it does not hold the activity.
        LocationUtil.getInstance().startLocation(getActivity().getApplication(), new LocationUtil.Location() {
            @Override
            public void locationInfo(BDLocation location, double latitude, double longitude, String country, String province, String city, String cityCode) {

                // Skips updates that arrive without a location or before the map has been
                // obtained.
                if (location != null && mBaiduMap != null) {

                    MyLocationData locationData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    //设置定位数据
                    mBaiduMap.setMyLocationData(locationData);

                    // Centres on the latitude and longitude passed to the callback, not on the
                    // stored bdLocation.
                    LatLng mLatLng = new LatLng(latitude, longitude);
                    //移动地图箭头
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLatLng));
                    //设置缩放级别
                    MapStatusUpdate zoom = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build());
                    //根据设置设置地图状态
                    mBaiduMap.setMapStatus(zoom);

                    // Markers are added inside this callback, so they appear only after a location
                    // has arrived.
                    if (poiInfos != null && poiInfos.size() > 0) {
                        for (PoiInfo info : poiInfos) {
                            addMarker(info.location, info.getName());
                        }

                    }

                }
            }

            @Override
            public void locationServiceOff() {

            }
        });
    }

    @Override
    public void onResume() {
        // The map view needs these lifecycle calls passed on to it, before the superclass handles
        // the same event.
        binding.mvMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mvMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates stop before the map view is destroyed, so no callback touches a
        // torn-down map.
        LocationUtil.getInstance().stopLocation();
        if (mBaiduMap != null) {
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
        }

        binding.mvMap.onDestroy();
        super.onDestroy();
    }

    private void addMarker(LatLng latLng, String title) {

        // Each marker gets a fresh descriptor made from the same drawable, with its name shown as
        // a title offset below the icon.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
        TitleOptions titleOptions = new TitleOptions().text(title).titleOffset(0, 130).titleBgColor(Color.TRANSPARENT).titleFontSize(48);
        MarkerOptions overlayOptions = new MarkerOptions().position(latLng).titleOptions(titleOptions).icon(bitmapDescriptor).poiCollided(true);
        mBaiduMap.addOverlay(overlayOptions);
    }
}
