/*
 * Shows a map screen that locates the user, loads seven categories of service places through the
 * view model, and presents a chosen category as a list panel with matching map markers. Once
 * location permission is granted, initMap wires the tabs and the map, takes a location from the
 * cache in Constant or requests a fresh one, and loadMapData builds every list and starts the
 * seven fetches. Each observer stores its list, and when all seven are non-empty, startMapService
 * centres on the user and opens the category named by the arguments or by the selected tab.
 * Addresses are geocoded one at a time through one shared GeoCoder, and mCurrentListMode decides
 * which result list takes each result; that list is later searched on marker and item clicks.
 * Tapping an item opens transit routing from the current position, and phone icons place a call
 * after a permission flow.
 */
package com.lorronex.news.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.location.LocationUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.map.BusinessListAdapter;
import com.lorronex.news.adapter.map.CommnityCanteenListAdapter;
import com.lorronex.news.adapter.map.CommunityCanteenStreetListAdapter;
import com.lorronex.news.adapter.map.CommunityFixSearchResultListAdapter;
import com.lorronex.news.adapter.map.CommunityMedicalListAdapter;
import com.lorronex.news.adapter.map.CommunityMedicalStreetListAdapter;
import com.lorronex.news.adapter.map.CommunitySupermarketListAdapter;
import com.lorronex.news.adapter.map.CultureListAdapter;
import com.lorronex.news.adapter.map.MedicalListAdapter;
import com.lorronex.news.adapter.map.SchoolListAdapter;
import com.lorronex.news.adapter.map.StreetDecoration;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentBaiduMapBinding;
import com.lorronex.news.model.map.BusinessModel;
import com.lorronex.news.model.map.CommunityCanteenModel;
import com.lorronex.news.model.map.CommunityMedicalModel;
import com.lorronex.news.model.map.CommunitySupermarketModel;
import com.lorronex.news.model.map.CultureModel;
import com.lorronex.news.model.map.MedicalModel;
import com.lorronex.news.model.map.SchoolModel;
import com.lorronex.news.model.map.SearchResultAdapter;
import com.lorronex.news.utils.PermissionDialog;
import com.lorronex.news.view.LinearTopSmoothScroller;
import com.lorronex.news.viewmodel.MapServiceViewModel;
import com.lorronex.view.LoadingDialog;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;

@Route(path = "/baidu/map/fgt")
public class BaiduMapFragment extends BaseTabFragment<FragmentBaiduMapBinding, MapServiceViewModel> {
    private BusinessListAdapter businessListAdapter;
    /**
     * Assigned in initMap from the MapView and null before then. The tab listener, the marker
     * helpers and the street handlers all dereference it, so they rely on initMap having run
     * first.
     */
    private BaiduMap mBaiduMap;
    private CommnityCanteenListAdapter communityCanteenListAdapter;
    private CommunityCanteenStreetListAdapter communityCanteenStreetListAdapter;
    private CommunityFixSearchResultListAdapter communityFixSearchResultListAdapter;
    private CommunityMedicalListAdapter communityMedicalListAdapter;
    private CommunityMedicalStreetListAdapter communityMedicalStreetListAdapter;
    private CommunitySupermarketListAdapter communitySupermarketListAdapter;
    private CultureListAdapter cultureListAdapter;
    /**
     * Makes sure showMyPosition zooms to the user only once. Later location updates refresh the
     * location layer without moving the camera.
     */
    private boolean isFirstLocate = true;
    /**
     * Start point for every navigation request and centre of the nearby POI search. loadMapData
     * sets it from the BDLocation before any list or search is built, so handlers that run after
     * that point see a non-null value.
     */
    private LatLng mCurrentLatLng;
    private final int REQUEST_LOCATION = 0;
    private MedicalListAdapter medicalListAdapter;
    /**
     * Recreated on each startCommunityFix call and null until the first call, which is why
     * onDestroy checks it before destroying it.
     */
    private PoiSearch mPoiSearch;

    private SchoolListAdapter schoolListAdapter;
    private SearchResultAdapter searchResultAdapter;
    private SuggestionSearch suggestionSearch;
    /**
     * The order of these titles is the tab order, and index 0 is the tab shown as selected at
     * start. onTabSelected matches the tab's text against these exact string literals, so a title
     * changed here must also be changed in that switch.
     */
    private String[] tabTitles = new String[]{"\u793e\u533a\u670d\u52a1", "\u6587\u65c5\u670d\u52a1", "\u5546\u4e1a\u670d\u52a1",
            "\u533b\u7597\u670d\u52a1", "\u6559\u80b2\u670d\u52a1", "\u66f4\u591a\u670d\u52a1"};

    /**
     * Starts as COMMUNITY, may be replaced in initParam from the fragment arguments, and is
     * rewritten by every tab selection. setMapService reads it to decide which panel to open.
     */
    private MAP_SERVICE mCurrentServiceType = MAP_SERVICE.COMMUNITY;

    /**
     * The values are passed as a Serializable under the "map_type" argument key and read back in
     * initParam. setMapService turns a value into the matching start method.
     */
    public enum MAP_SERVICE {
        COMMUNITY,
        CULTURE,
        BUSINESS,
        MEDICAL,
        COMMUNITY_CANTEEN,
        COMMUNITY_MEDICAL,
        COMMUNITY_FIX,
        COMMUNITY_SUPERMARKET,
        SCHOOL,
    }

    /**
     * List currently shown on the map:
     * 0: community fix
     * 1: community canteen
     * 2: community medical
     * 4: culture
     * 5: business
     * 6: medical
     * 7: community supermarket
     * 8: school
     */

    private int mCurrentListMode = 0;

    /**
     * Results of the nearby POI search. The result listener replaces this reference, so the
     * adapter receives the new list through setList, and click handlers index into whatever list
     * this field holds at click time.
     */
    private ArrayList<PoiInfo> communityFixSearchResultListData = new ArrayList<>();

    /**
     * Replaced wholesale by the canteen observer. Each model is one street, identified by
     * getName(), with its canteens in getList(). The street list below is filled from these names.
     */
    private ArrayList<CommunityCanteenModel> communityCanteenListData = new ArrayList<>();
    /**
     * The canteens of the street tapped last. The street click handler points it at a model's own
     * list, and the canteen list's click handler indexes into it.
     */
    private ArrayList<CommunityCanteenModel.CommunityCanteenEntity> communityCanteenEntityListData = new ArrayList<>();
    /**
     * Street names copied from communityCanteenListData in startCommunityCanteen. The list is
     * cleared and refilled on each call, so names don't pile up when the panel is opened again.
     */
    private ArrayList<String> communityCanteenStreetListData = new ArrayList<>();

    private ArrayList<CommunityMedicalModel> communityMedicalListData = new ArrayList<>();
    private ArrayList<CommunityMedicalModel.CommunityMedicalEntity> communityMedicalEntityListData = new ArrayList<>();
    private ArrayList<String> communityMedicalStreetListData = new ArrayList<>();

    private ArrayList<CommunitySupermarketModel> communitySupermarketListData = new ArrayList<>();
    private ArrayList<CultureModel> cultureListData = new ArrayList<>();
    private ArrayList<BusinessModel> businessListData = new ArrayList<>();
    private ArrayList<MedicalModel> medicalListData = new ArrayList<>();
    private ArrayList<SchoolModel> schoolListData = new ArrayList<>();

    /**
     * One shared option object. startListGeo overwrites its address and city on each call and then
     * issues geocode with it.
     */
    private GeoCodeOption geoCodeOption = new GeoCodeOption();
    /**
     * Created when the fragment is constructed, so it is never null. startListGeo sets a fresh
     * listener on it for every request, and onDestroy destroys it without a null check.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();

    /**
     * One list of geocode results per category, appended in the order the callbacks arrive. Each
     * list is used to place markers, to map a tapped marker back to a list position, and to find
     * coordinates when a list item is tapped.
     */
    private ArrayList<GeoCodeResult> geoCommunityCanteenResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoCommunityMedicalResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoCultureResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoBusinessResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoMedicalResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoSchoolResultList = new ArrayList<>();
    private ArrayList<GeoCodeResult> geoCommunitySupermarketResultList = new ArrayList<>();

    /**
     * Replaced by the suggestion listener with the list it gets from the SDK, so the item click
     * handler reads the same list that was handed to the adapter.
     */
    private ArrayList<SuggestionResult.SuggestionInfo> searchResultListData = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_baidu_map;
    }

    /**
     * Requires getArguments() to be non-null. The "map_type" key is optional, and when it is
     * absent the COMMUNITY default is kept.
     */
    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle.getSerializable("map_type") != null) {
            mCurrentServiceType = (MAP_SERVICE) bundle.getSerializable("map_type");
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Binds the status-bar placeholder view from the layout to NightStatusView after the base
        // toolbar setup has run.
        NightStatusView.with(this)
                .statusBarView(binding.statusBar)
                .init();
    }

    @Override
    public void initData() {
        // Shows an explanation dialog for coarse location first, and only its callback goes on to
        // the real runtime request. The map is built only on the granted path.
        PermissionDialog.showPermissionDialog(getActivity(), "permission_location",
                new PermissionDialog.PermissionCallback() {
                    @Override
                    public void permission() {
                        PermissionFactory.getPermissionFactory().requestPermissionFragment(BaiduMapFragment.this, new PermissionFactory.PermissionI() {
                            @Override
                            public void granted() {
                                // Everything the screen shows hangs off this call. If permission
                                // is never granted, the map, lists and tabs stay unset.
                                initMap();
                            }

                            @Override
                            public void denied() {
                                // Both buttons of this info dialog only dismiss it, so the screen
                                // stays without a map until the permission flow runs again.
                                LoadingDialogUtils.getInstance().showPermissionDialog(getContext(),
                                        PermissionInfoUtils.getITEM().getLocationExternalInfo(getContext()),
                                        (dialog, which) -> dialog.dismiss(), (dialog, which) -> dialog.dismiss());
                            }

                            @Override
                            public void prohibit() {
                                // The prohibit path leads to the dialog that sends the user to
                                // this app's system settings page.
                                showSystemLocationPermissionDialog();
                            }
                        }, Constant.LOCATION_PERMISSION);
                    }
                }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * Each of the seven observers stores the emitted list in its field and then tries to start.
     * Whichever list arrives last, as long as all seven are non-empty by then, triggers
     * startMapService exactly once for that round of events.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.communityCanteenEvent.observe(this, datas -> {
            // This replaces the field reference rather than copying into it. The adapter built
            // earlier keeps the old list until a start method passes the new one through setList.
            communityCanteenListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.communityMedicalEvent.observe(this, datas -> {
            communityMedicalListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.communitySupermarketEvent.observe(this, datas -> {
            communitySupermarketListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.cultureEvent.observe(this, datas -> {
            cultureListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.businessEvent.observe(this, datas -> {
            businessListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.medicalEvent.observe(this, datas -> {
            medicalListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });

        viewModel.schoolEvent.observe(this, datas -> {
            schoolListData = datas;
            if (isAllDataReady()) {
                startMapService();
            }
        });
    }

    /**
     * Returns true only when every one of the seven category lists holds at least one item. For
     * example, with six lists loaded and the school list still empty, the first six events return
     * false here, and only a non-empty school event gets through.
     */
    private boolean isAllDataReady() {
        if (communityCanteenListData.isEmpty()) {
            return false;
        }

        if (communityMedicalListData.isEmpty()) {
            return false;
        }

        if (communitySupermarketListData.isEmpty()) {
            return false;
        }

        if (cultureListData.isEmpty()) {
            return false;
        }

        if (businessListData.isEmpty()) {
            return false;
        }

        if (medicalListData.isEmpty()) {
            return false;
        }

        if (schoolListData.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Called only once all data is ready. It closes the loading dialog that initMap opened, draws
     * the cached location, and opens the current service type. Constant.mCurrentBdLocation is set
     * by this point because loadMapData, which starts the fetches, runs only with a location in
     * hand.
     */
    private void startMapService() {
        LoadingDialog.cancelDialogForLoading();
        showMyPosition(Constant.mCurrentBdLocation);
        setMapService();
    }

    public void initMap() {
        // Shows the loading dialog that startMapService later closes. The tabs are set up before
        // the map object is fetched, but their listener only runs on a later user selection.
        LoadingDialog.showDialogForLoading(getActivity());
        initTabAndTitle();

        binding.mvMap.removeViewAt(1);
        binding.mvMap.removeViewAt(2);
        // Hides the map's built-in zoom buttons. Zooming is then done by gestures and by the
        // code's own setMapCenter and animateMapStatus calls.
        binding.mvMap.showZoomControls(false);

        mBaiduMap = binding.mvMap.getMap();
        // Turns on the location layer that showMyPosition feeds with MyLocationData.
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * Centers the map on the clicked marker and scrolls the matching list item to the top.
             */
            public boolean onMarkerClick(final Marker marker) {
                // Markers are told apart only by their title string. addMarker sets it to the POI
                // name in mode 0 and to the geocoded address in the other modes, so the loops
                // below compare against the same fields.
                String title = marker.getTitle();
                setMapCenter(marker.getPosition(), 18);
                // Picks the list to search by the current list mode. Each branch looks for the
                // first entry whose name or address equals the title. If nothing matches,
                // listPosition stays 0 and the list scrolls to its first item. Modes without a
                // case only recentre the map.
                switch (mCurrentListMode) {
                    case 0:
                        int listPosition = 0;
                        for (int i = 0; i < communityFixSearchResultListData.size(); i++) {
                            if (title.equals(communityFixSearchResultListData.get(i).getName())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvCommunityFixList.getLayoutManager());
                        break;
                    case 1:
                        listPosition = 0;
                        for (int i = 0; i < geoCommunityCanteenResultList.size(); i++) {
                            if (title.equals(geoCommunityCanteenResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvCommunityCanteenList.getLayoutManager());
                        break;
                    case 2:
                        listPosition = 0;
                        for (int i = 0; i < geoCommunityMedicalResultList.size(); i++) {
                            if (title.equals(geoCommunityMedicalResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvCommunityMedicalList.getLayoutManager());
                        break;
                    case 4:
                        listPosition = 0;
                        for (int i = 0; i < geoCultureResultList.size(); i++) {
                            if (title.equals(geoCultureResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvCultureList.getLayoutManager());
                        break;
                    case 6:
                        listPosition = 0;
                        for (int i = 0; i < geoMedicalResultList.size(); i++) {
                            if (title.equals(geoMedicalResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvMedicalList.getLayoutManager());
                        break;
                    case 7:
                        listPosition = 0;
                        for (int i = 0; i < geoCommunitySupermarketResultList.size(); i++) {
                            if (title.equals(geoCommunitySupermarketResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvCommunitySupermarketList.getLayoutManager());
                        break;
                    case 8:
                        listPosition = 0;
                        for (int i = 0; i < geoSchoolResultList.size(); i++) {
                            if (title.equals(geoSchoolResultList.get(i).getAddress())) {
                                listPosition = i;
                                break;
                            }
                        }
                        scrollItemToTop(listPosition, binding.rvSchoolList.getLayoutManager());
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Reuses a location cached earlier in the process and skips a new location request.
        if (Constant.mCurrentBdLocation != null) {
            if (mBaiduMap == null) {
                return;
            }
            Log.d("testBaiduMap", "mCurrentBdLocation != null,\u65e0\u9700\u91cd\u65b0\u5b9a\u4f4d");
            loadMapData(Constant.mCurrentBdLocation);
        } else {
            // The callback stores the fix in Constant.mCurrentBdLocation, so other screens that
            // read the cache and a later initMap can skip locating. Null fixes, and fixes that
            // arrive when the map is not set, are dropped without loading data.
            LocationUtil.getInstance().startLocation(getActivity().getApplication(), new LocationUtil.Location() {
                @Override
                public void locationInfo(BDLocation bdLocation, double mlongitude, double mlatitude, String houseNumber, String road, String city, String district) {
                    Log.d("testBaiduMap", "mCurrentBdLocation == null\uff0c\u91cd\u65b0\u5b9a\u4f4d");
                    if (bdLocation == null) {
                        return;
                    }

                    if (mBaiduMap == null) {
                        return;
                    }
                    Constant.mCurrentBdLocation = bdLocation;
                    loadMapData(bdLocation);
                }

                @Override
                public void locationServiceOff() {
                }
            });
        }
    }

    /**
     * Builds every panel's adapter and click handlers before asking the view model for data. This
     * way the observers, and startMapService after them, always find adapters in place.
     */
    private void loadMapData(BDLocation bdLocation) {
        // LatLng takes latitude first. This value becomes the route start point and the centre of
        // the nearby POI search.
        mCurrentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        initSearchFunction();
        initCommunityServiceFunction();
        initCultureServiceFunction();
        initBusinessServiceFunction();
        initMedicalServiceFunction();
        initSchoolServiceFunction();

        // These seven requests run independently. Their results come back through the observers in
        // initViewObservable, which start the map service only once all seven have arrived
        // non-empty.
        viewModel.getCommunityCanteenList();
        viewModel.getCommunityMedicalList();
        viewModel.getCommunitySupermarketList();
        viewModel.getCultureList();
        viewModel.getBusinessList();
        viewModel.getMedicalList();
        viewModel.getSchoolList();
    }


    /**
     * Animates to the target. setMapCenter applies its status at once instead.
     */
    private void animateMapStatus(LatLng latLng, float zoom) {
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(zoom).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * Shows the current location on the map; zooms to it on the first call.
     */
    private void showMyPosition(BDLocation location) {
        // The fix's radius becomes the accuracy circle and its direction the heading arrow on the
        // location layer.
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locationData);
        if (isFirstLocate) {
            isFirstLocate = false;
            // Zoom 20 is a close street-level view. It uses mCurrentLatLng, which loadMapData set
            // from the same location, rather than the location argument.
            animateMapStatus(mCurrentLatLng, 20f);
        }
    }

    /**
     * Sets up the business panel. The list is bound to the current businessListData;
     * startBusinessService later supplies the loaded list through setList.
     */
    private void initBusinessServiceFunction() {
        ViewGroup.LayoutParams lp = binding.rvBusinessList.getLayoutParams();
        // The panel height is a third of the screen plus 200 px. For a screen height of 2400 px
        // that is 800 + 200 = 1000 px.
        lp.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvBusinessList.setLayoutParams(lp);
        businessListAdapter = new BusinessListAdapter(R.layout.item_business_list, businessListData);
        binding.rvBusinessList.setAdapter(businessListAdapter);
        binding.rvBusinessList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBusinessList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        businessListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Navigation needs coordinates, which exist only in the geocode results. The
                // tapped item's address is matched against them, and if no result has an equal
                // address string, the tap does nothing.
                if (view.getId() == R.id.cl_business_container) {
                    String address = businessListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoBusinessResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                } else if (view.getId() == R.id.iv_phone) {

                }
            }
        });
    }

    /**
     * Same layout as the business panel, but the phone icon also places a call with the item's tel
     * value.
     */
    private void initMedicalServiceFunction() {
        ViewGroup.LayoutParams lp = binding.rvMedicalList.getLayoutParams();
        lp.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvMedicalList.setLayoutParams(lp);
        medicalListAdapter = new MedicalListAdapter(R.layout.item_medical_list, medicalListData);
        binding.rvMedicalList.setAdapter(medicalListAdapter);
        binding.rvMedicalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMedicalList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        medicalListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_medical_container) {
                    String address = medicalListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoMedicalResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                } else if (view.getId() == R.id.iv_phone) {
                    // Indexes medicalListData by the adapter position, so it depends on that field
                    // holding the same list the adapter shows.
                    MedicalModel model = medicalListData.get(position);
                    callPhone(model.getTel());
                }
            }
        });
    }

    /**
     * Same height rule and click pattern as the medical panel. The container branch navigates
     * through geoSchoolResultList, and the phone branch calls the school's tel value.
     */
    private void initSchoolServiceFunction() {
        ViewGroup.LayoutParams lp = binding.rvSchoolList.getLayoutParams();
        lp.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvSchoolList.setLayoutParams(lp);
        schoolListAdapter = new SchoolListAdapter(R.layout.item_school_list, schoolListData);
        binding.rvSchoolList.setAdapter(schoolListAdapter);
        binding.rvSchoolList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSchoolList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        schoolListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_medical_container) {
                    String address = schoolListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoSchoolResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                } else if (view.getId() == R.id.iv_phone) {
                    SchoolModel model = schoolListData.get(position);
                    callPhone(model.getTel());
                }
            }
        });
    }

    /**
     * The culture items have only the navigation click; no phone action is wired for this list.
     */
    private void initCultureServiceFunction() {
        ViewGroup.LayoutParams lp = binding.rvCultureList.getLayoutParams();
        lp.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvCultureList.setLayoutParams(lp);
        cultureListAdapter = new CultureListAdapter(R.layout.item_culture_list, cultureListData);
        binding.rvCultureList.setAdapter(cultureListAdapter);
        binding.rvCultureList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCultureList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        cultureListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_culture_container) {
                    String address = cultureListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoCultureResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Brings the given position to the top of the list with a smooth scroll and not a jump. It
     * works on any of the panel lists because it only needs their layout manager.
     */
    private void scrollItemToTop(int position, RecyclerView.LayoutManager manager) {
        LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(mContext, true);
        linearTopSmoothScroller.setTargetPosition(position);
        manager.startSmoothScroll(linearTopSmoothScroller);
    }

    /**
     * Builds the place search: a text field, a search button that requests suggestions, and a
     * results list that starts transit navigation to the chosen suggestion.
     */
    private void initSearchFunction() {
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_list, searchResultListData);
        binding.rvSearchResultList.setAdapter(searchResultAdapter);
        binding.rvSearchResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_search_container) {
                    // Uses the suggestion's point directly as the destination, so no geocoding
                    // step is needed here.
                    LatLng latLng = searchResultListData.get(position).getPt();
                    startNavigation(mCurrentLatLng, latLng);
                    hideAllServiceWindow();
                }
            }
        });

        // The top container's height is known only after layout, so the results list offset is
        // computed in this one-shot listener.
        binding.clTopContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregisters itself straight away so the margin is set once and isn't recomputed
                // on every later layout pass.
                binding.clTopContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int containerHeight = binding.clTopContainer.getMeasuredHeight();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvSearchResultList.getLayoutParams();
                // Places the results list so it overlaps the container's last 50 dp, then moves it
                // down 10 px. For example, a 400 px container with dp2px(50) returning 150 gives a
                // top margin of 400 - 150 + 10 = 260 px.
                lp.setMargins(0, containerHeight - Utils.dp2px(getContext(), 50) + 10, 0, 0);
                binding.rvSearchResultList.setLayoutParams(lp);
            }
        });

        suggestionSearch = SuggestionSearch.newInstance();

        binding.etMapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the results. Typing alone never shows or requests
                // anything; only the search button does.
                if (s.toString().isEmpty()) {
                    binding.rvSearchResultList.setVisibility(View.GONE);
                }
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchKey = binding.etMapSearch.getText().toString();
                // An empty query shows a toast and sends no request.
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u641c\u7d22\u5730\u70b9");
                } else {
                    // Suggestions are requested for a fixed city string together with the typed
                    // keyword. The results arrive in the listener set below.
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city("\u5317\u4eac").keyword(searchKey));
                }
            }
        });

        // The listener is set after the button handler, but before any result can arrive, since a
        // request is only sent on a later click.
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (suggestionResult.getAllSuggestions() != null && !suggestionResult.getAllSuggestions().isEmpty()) {
                    // Casts the SDK's list to ArrayList so it can be stored in the field the click
                    // handler reads. The list is shown only when it is non-empty; otherwise a
                    // toast is shown and the previous results stay.
                    searchResultListData = (ArrayList<SuggestionResult.SuggestionInfo>) suggestionResult.getAllSuggestions();
                    searchResultAdapter.setList(searchResultListData);
                    binding.rvSearchResultList.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort("\u672a\u641c\u7d22\u5230\u7ed3\u679c");
                }
            }
        });
    }

    private void reverseGeoParse(double mlongitude, double mlatitude, OnGetGeoCoderResultListener resultListener) {
        geoCoder.setOnGetGeoCodeResultListener(resultListener);
        LatLng latLng = new LatLng(mlatitude, mlongitude);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * Wires the four community sub-services: the nearby POI search for repair services, canteens
     * and medical points picked street by street, and supermarkets. Each panel is opened by its
     * own entry in the community container.
     */
    private void initCommunityServiceFunction() {
        // Community fix
        ViewGroup.LayoutParams lp = binding.rvCommunityFixList.getLayoutParams();
        lp.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvCommunityFixList.setLayoutParams(lp);
        // The adapter starts with the field's initial list. Each search result replaces the field
        // and is handed over with setList.
        communityFixSearchResultListAdapter = new CommunityFixSearchResultListAdapter(R.layout.item_community_fix_list, communityFixSearchResultListData);
        binding.rvCommunityFixList.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.rvCommunityFixList.setAdapter(communityFixSearchResultListAdapter);
        binding.rvCommunityFixList.addItemDecoration(new StreetDecoration(getContext(), 5, 5, 5, 5));
        communityFixSearchResultListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // POI results already carry coordinates, so this list navigates straight from
                // poiInfo.getLocation() with no geocode lookup.
                if (view.getId() == R.id.cl_container) {
                    PoiInfo poiInfo = communityFixSearchResultListData.get(position);
                    startNavigation(mCurrentLatLng, poiInfo.getLocation());
                } else if (view.getId() == R.id.iv_phone) {
                    PoiInfo poiInfo = communityFixSearchResultListData.get(position);
                    callPhone(poiInfo.getPhoneNum());
                }
            }
        });

        // This entry in the community panel is what starts the nearby search.
        binding.llCommunityFixContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCommunityFix();
            }
        });


        // Community canteen: streets
        communityCanteenStreetListAdapter = new CommunityCanteenStreetListAdapter(R.layout.item_community_canteen_street_list, communityCanteenStreetListData);
        // Street names are laid out three per row.
        binding.rvCommunityCanteenStreetList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvCommunityCanteenStreetList.setAdapter(communityCanteenStreetListAdapter);
        binding.rvCommunityCanteenStreetList.addItemDecoration(new StreetDecoration(getContext(), 5, 5, 5, 5));
        // The header is part of the adapter and sits above the street grid.
        View headerCommunityCanteenStreetView = View.inflate(getContext(), R.layout.header_community_canteen_street, null);
        communityCanteenStreetListAdapter.addHeaderView(headerCommunityCanteenStreetView);
        communityCanteenStreetListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Looks up the tapped street's canteens by comparing the name with each model's
                // getName(). If no model matches, the previous canteen list is kept.
                if (view.getId() == R.id.cl_street_container) {
                    String street = communityCanteenStreetListData.get(position);
                    // With no canteen data loaded there is nothing to show, so the tap is ignored
                    // before any panel is hidden.
                    if (communityCanteenListData.isEmpty()) {
                        return;
                    }

                    hideAllServiceWindow();

                    for (CommunityCanteenModel canteenModel : communityCanteenListData) {
                        if (canteenModel.getName().equals(street)) {
                            communityCanteenEntityListData = canteenModel.getList();
                            break;
                        }
                    }
                    communityCanteenListAdapter.setList(communityCanteenEntityListData);

                    // Clears the previous street's markers and geocode results first, so the new
                    // markers and the lookups for clicks cover only this street.
                    mBaiduMap.clear();
                    geoCommunityCanteenResultList.clear();
                    // Starts one geocode request per canteen address. The mode is still 1 from
                    // startCommunityCanteen, so each callback adds to
                    // geoCommunityCanteenResultList and draws a marker. A street with three
                    // canteens sends three requests.
                    for (CommunityCanteenModel.CommunityCanteenEntity entity : communityCanteenEntityListData) {
                        startListGeo(entity.getAddress());
                    }
                    showAnimator(binding.rvCommunityCanteenList);
                }
            }
        });

        // Community canteen: canteens of the selected street
        ViewGroup.LayoutParams lp1 = binding.rvCommunityCanteenList.getLayoutParams();
        // Same third-of-screen-plus-200 px height as the other detail lists.
        lp1.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvCommunityCanteenList.setLayoutParams(lp1);
        communityCanteenListAdapter = new CommnityCanteenListAdapter(R.layout.item_community_canteen_list, communityCanteenEntityListData);
        binding.rvCommunityCanteenList.setAdapter(communityCanteenListAdapter);
        binding.rvCommunityCanteenList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCommunityCanteenList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        communityCanteenListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_canteen_container) {
                    // communityCanteenEntityListData was pointed at the tapped street's list, so
                    // this position refers to the same canteen the adapter shows.
                    String address = communityCanteenEntityListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoCommunityCanteenResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                }
            }
        });

        // Opening this entry lists street names. Canteens are shown only after a street is tapped.
        binding.llCommunityCanteenContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCommunityCanteen();
            }
        });

        // Community medical: streets
        communityMedicalStreetListAdapter = new CommunityMedicalStreetListAdapter(R.layout.item_community_medical_street_list, communityMedicalStreetListData);
        // Mirrors the canteen street grid: three per row, with a header and the same decoration.
        binding.rvCommunityMedicalStreetList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvCommunityMedicalStreetList.setAdapter(communityMedicalStreetListAdapter);
        View headerMedicalStreetView = View.inflate(getContext(), R.layout.header_community_medical_street, null);
        communityMedicalStreetListAdapter.addHeaderView(headerMedicalStreetView);
        binding.rvCommunityMedicalStreetList.addItemDecoration(new StreetDecoration(getContext(), 5, 5, 5, 5));
        communityMedicalStreetListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_street_container) {
                    String street = communityMedicalStreetListData.get(position);
                    if (communityMedicalListData.isEmpty()) {
                        return;
                    }

                    hideAllServiceWindow();
                    // Finds the street's medical points by name, the same way as the canteen
                    // street handler. If no model matches, the earlier list stays.
                    for (CommunityMedicalModel entity : communityMedicalListData) {
                        if (entity.getName().equals(street)) {
                            communityMedicalEntityListData = entity.getList();
                            break;
                        }
                    }

                    communityMedicalListAdapter.setList(communityMedicalEntityListData);
                    // The map and the medical geocode results are reset before new requests go
                    // out. With the mode still at 2, the callbacks fill
                    // geoCommunityMedicalResultList.
                    mBaiduMap.clear();
                    geoCommunityMedicalResultList.clear();
                    for (CommunityMedicalModel.CommunityMedicalEntity entity : communityMedicalEntityListData) {
                        startListGeo(entity.getAddress());
                    }
                    showAnimator(binding.rvCommunityMedicalList);
                }
            }
        });

        // Community medical: facilities of the selected street
        ViewGroup.LayoutParams lp2 = binding.rvCommunityMedicalList.getLayoutParams();
        lp2.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvCommunityMedicalList.setLayoutParams(lp2);
        communityMedicalListAdapter = new CommunityMedicalListAdapter(R.layout.item_community_medical_list, communityMedicalEntityListData);
        binding.rvCommunityMedicalList.setAdapter(communityMedicalListAdapter);
        binding.rvCommunityMedicalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCommunityMedicalList.addItemDecoration(new StreetDecoration(getContext(), 0, 0, 5, 5));
        // The container tap navigates through the geocoded coordinates of the matching address.
        // The phone icon calls the entity's tel value directly.
        communityMedicalListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_medical_container) {
                    String address = communityMedicalEntityListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoCommunityMedicalResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                } else if (view.getId() == R.id.iv_phone) {
                    CommunityMedicalModel.CommunityMedicalEntity entity = communityMedicalEntityListData.get(position);
                    callPhone(entity.getTel());
                }
            }
        });

        binding.llCommunityMedicalContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCommunityMedical();
            }
        });

        // Community supermarket
        ViewGroup.LayoutParams lp3 = binding.rvCommunitySupermarketList.getLayoutParams();
        // Same height rule as the other detail lists.
        lp3.height = Utils.getScreenHeight(getContext()) / 3 + 200;
        binding.rvCommunitySupermarketList.setLayoutParams(lp3);
        communitySupermarketListAdapter = new CommunitySupermarketListAdapter(R.layout.item_community_supermarket_list, communitySupermarketListData);
        binding.rvCommunitySupermarketList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCommunitySupermarketList.setAdapter(communitySupermarketListAdapter);
        binding.rvCommunitySupermarketList.addItemDecoration(new StreetDecoration(getContext(), 5, 5, 5, 5));
        // The supermarket list has only the navigation click, matched by address against
        // geoCommunitySupermarketResultList.
        communitySupermarketListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl_supermarket_container) {
                    String address = communitySupermarketListData.get(position).getAddress();
                    for (GeoCodeResult geoCodeResult : geoCommunitySupermarketResultList) {
                        if (address.equals(geoCodeResult.getAddress())) {
                            startNavigation(mCurrentLatLng, geoCodeResult.getLocation());
                            return;
                        }
                    }
                }
            }
        });

        binding.llCommunitySupermarketContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCommunitySupermarket();
            }
        });
    }

    /**
     * A new PoiSearch is created on every call and replaces the previous one, which is destroyed
     * first. onDestroy destroys the last one.
     */
    private void startCommunityFix() {
        // Sets the mode before the search is sent, so marker clicks during the search already look
        // up the POI list.
        mCurrentListMode = 0;
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            public void onGetPoiResult(PoiResult result) {
                mCurrentListMode = 0;
                // A null POI list from the SDK becomes an empty list, so the branch below handles
                // no-results and null the same way, with a toast and no panel change.
                communityFixSearchResultListData = result.getAllPoi() == null ? new ArrayList<PoiInfo>() : (ArrayList<PoiInfo>) result.getAllPoi();
                if (communityFixSearchResultListData.isEmpty()) {
                    ToastUtils.showShort("\u672a\u641c\u7d22\u5230\u9644\u8fd1\u7684\u5174\u8da3\u70b9");
                } else {
                    // Other panels are hidden only when there are results to show; on an empty
                    // result the current panel stays visible.
                    hideAllServiceWindow();

                    if (communityFixSearchResultListData != null && communityFixSearchResultListData.size() > 0) {
                        for (PoiInfo poiInfo : communityFixSearchResultListData) {
                            // Mode 0 is set, so addMarker uses the POI name as the marker title,
                            // and the marker click looks it up by name.
                            addMarker(poiInfo.location, poiInfo.name);
                        }
                    }

                    communityFixSearchResultListAdapter.setList(communityFixSearchResultListData);
                    showAnimator(binding.rvCommunityFixList);
                }
            }

            public void onGetPoiDetailResult(PoiDetailResult result) {
                Log.d("testPoi", result.toString());
            }

            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                Log.d("testPoi", result.toString());
            }

            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                Log.d("testPoi", result.toString());
            }
        });

        // Nearby search within 10 km around the current location
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mCurrentLatLng)
                .radius(10000).keyword("\u4fee\u978b$\u914d\u94a5\u5319$\u5f00\u9501$\u88c1\u7f1d\u5e97$\u624b\u673a\u7ef4\u4fee$\u81ea\u884c\u8f66\u7ef4\u4fee$\u949f\u8868\u7ef4\u4fee$\u5bb6\u7535\u7ef4\u4fee$\u7ba1\u9053\u758f\u901a").pageNum(0));
    }

    /**
     * Sets mode 2 so the later street geocode results land in the community medical lists. The
     * street names are rebuilt from the loaded models on every call. With no models loaded, the
     * mode changes but nothing is shown.
     */
    private void startCommunityMedical() {
        mCurrentListMode = 2;
        if (!communityMedicalListData.isEmpty()) {
            if (!communityMedicalStreetListData.isEmpty()) {
                communityMedicalStreetListData.clear();
            }

            hideAllServiceWindow();
            for (CommunityMedicalModel model : communityMedicalListData) {
                communityMedicalStreetListData.add(model.getName());
            }
            communityMedicalStreetListAdapter.setList(communityMedicalStreetListData);
            showAnimator(binding.rvCommunityMedicalStreetList);
        }
    }

    /**
     * Clears earlier supermarket results, then geocodes every address under mode 7. Results and
     * markers arrive asynchronously, after the list has already been shown.
     */
    private void startCommunitySupermarket() {
        mCurrentListMode = 7;
        if (!geoCommunitySupermarketResultList.isEmpty()) {
            geoCommunitySupermarketResultList.clear();
        }
        if (!communitySupermarketListData.isEmpty()) {
            for (CommunitySupermarketModel supermarketModel : communitySupermarketListData) {
                startListGeo(supermarketModel.getAddress());
            }

            hideAllServiceWindow();
            communitySupermarketListAdapter.setList(communitySupermarketListData);
            showAnimator(binding.rvCommunitySupermarketList);
        }
    }

    /**
     * Sets mode 1 and rebuilds the street list from the canteen models. Geocoding waits until a
     * street is tapped.
     */
    private void startCommunityCanteen() {
        mCurrentListMode = 1;
        if (!communityCanteenListData.isEmpty()) {
            if (!communityCanteenStreetListData.isEmpty()) {
                communityCanteenStreetListData.clear();
            }

            hideAllServiceWindow();
            for (CommunityCanteenModel model : communityCanteenListData) {
                communityCanteenStreetListData.add(model.getName());
            }
            communityCanteenStreetListAdapter.setList(communityCanteenStreetListData);

            showAnimator(binding.rvCommunityCanteenStreetList);
        }
    }

    /**
     * Runs the same two-stage flow as location: an explanation dialog, then the runtime request.
     * Only on grant is an ACTION_CALL intent with a tel: URI started, which dials at once rather
     * than opening the dialer.
     */
    private void callPhone(String phone) {
        PermissionDialog.showPermissionDialog(getActivity(), "permission_call",
                new PermissionDialog.PermissionCallback() {
                    @Override
                    public void permission() {
                        PermissionFactory.getPermissionFactory().requestPermissionFragment(BaiduMapFragment.this, new PermissionFactory.PermissionI() {
                            @Override
                            public void granted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void denied() {
                                LoadingDialogUtils.getInstance().showPermissionDialog(getContext(),
                                        PermissionInfoUtils.getITEM().getCallExternalInfo(getContext()),
                                        (dialog, which) -> dialog.dismiss(), (dialog, which) -> dialog.dismiss());
                            }

                            @Override
                            public void prohibit() {
                                showSystemCallPhonePermissionDialog();
                            }
                        }, Constant.CALL_PHONE);
                    }
                }, Constant.CALL_PHONE);
    }

    /**
     * Builds the message from the app name and the call permission tip. The positive button opens
     * this app's system details page, where the permission can be changed.
     */
    private void showSystemCallPhonePermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.heard_dialog_permission_tips));

        builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Targets this package's own settings page through a package: URI.
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });

        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Same as the call version, but with the location tip text. It is reached from the prohibit
     * path of the initial location request.
     */
    private void showSystemLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.location_permission_tips));

        builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });

        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Sets each panel to GONE if it is visible, which includes the community entry container and
     * the search results. The tab listener calls this before setMapService, so the culture,
     * business, medical and school starters, which don't hide panels themselves, open on a cleared
     * screen when reached from a tab.
     */
    private void hideAllServiceWindow() {
        if (binding.clShowCommunityService.getVisibility() == View.VISIBLE) {
            binding.clShowCommunityService.setVisibility(View.GONE);
        }

        if (binding.rvCommunityFixList.getVisibility() == View.VISIBLE) {
            binding.rvCommunityFixList.setVisibility(View.GONE);
        }

        if (binding.rvCommunityCanteenStreetList.getVisibility() == View.VISIBLE) {
            binding.rvCommunityCanteenStreetList.setVisibility(View.GONE);
        }

        if (binding.rvCommunityCanteenList.getVisibility() == View.VISIBLE) {
            binding.rvCommunityCanteenList.setVisibility(View.GONE);
        }

        if (binding.rvCommunityMedicalStreetList.getVisibility() == View.VISIBLE) {
            binding.rvCommunityMedicalStreetList.setVisibility(View.GONE);
        }

        if (binding.rvCommunityMedicalList.getVisibility() == View.VISIBLE) {
            binding.rvCommunityMedicalList.setVisibility(View.GONE);
        }

        if (binding.rvCultureList.getVisibility() == View.VISIBLE) {
            binding.rvCultureList.setVisibility(View.GONE);
        }

        if (binding.rvMedicalList.getVisibility() == View.VISIBLE) {
            binding.rvMedicalList.setVisibility(View.GONE);
        }

        if (binding.rvSearchResultList.getVisibility() == View.VISIBLE) {
            binding.rvSearchResultList.setVisibility(View.GONE);
        }

        if (binding.rvBusinessList.getVisibility() == View.VISIBLE) {
            binding.rvBusinessList.setVisibility(View.GONE);
        }

        if (binding.rvCommunitySupermarketList.getVisibility() == View.VISIBLE) {
            binding.rvCommunitySupermarketList.setVisibility(View.GONE);
        }

        if (binding.rvSchoolList.getVisibility() == View.VISIBLE) {
            binding.rvSchoolList.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the service type to its start method. The community sub-types open their sub-panels
     * directly, while COMMUNITY only shows the entry container.
     */
    private void setMapService() {
        switch (mCurrentServiceType) {
            case COMMUNITY:
                startCommunityService();
                break;
            case CULTURE:
                startCultureService();
                break;
            case BUSINESS:
                startBusinessService();
                break;
            case MEDICAL:
                startMedicalService();
                break;
            case COMMUNITY_CANTEEN:
                startCommunityCanteen();
                break;
            case COMMUNITY_MEDICAL:
                startCommunityMedical();
                break;
            case COMMUNITY_FIX:
                startCommunityFix();
                break;
            case SCHOOL:
                startSchoolService();
                break;
            default:
                break;
        }
    }

    /**
     * Sets mode 4, clears old results and geocodes every culture address. The list is shown
     * straight away, and markers appear as the callbacks arrive. With no data, only the mode
     * changes.
     */
    private void startCultureService() {
        mCurrentListMode = 4;
        if (!geoCultureResultList.isEmpty()) {
            geoCultureResultList.clear();
        }
        if (!cultureListData.isEmpty()) {
            for (CultureModel cultureModel : cultureListData) {
                startListGeo(cultureModel.getAddress());
            }

            cultureListAdapter.setList(cultureListData);
            showAnimator(binding.rvCultureList);
        }
    }

    /**
     * Mode 5 makes the callbacks fill geoBusinessResultList, which the business item click
     * searches for coordinates.
     */
    private void startBusinessService() {
        mCurrentListMode = 5;
        if (!geoBusinessResultList.isEmpty()) {
            geoBusinessResultList.clear();
        }
        if (!businessListData.isEmpty()) {
            for (BusinessModel businessModel : businessListData) {
                startListGeo(businessModel.getAddress());
            }

            businessListAdapter.setList(businessListData);
            showAnimator(binding.rvBusinessList);
        }
    }

    /**
     * Makes the view visible if it is gone.
     */
    private void showAnimator(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void hideAnimator(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, 500);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        objectAnimator.start();
    }

    /**
     * Wires the back button, which finishes the host activity, builds the tabs, and then registers
     * the selection listener.
     */
    private void initTabAndTitle() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Scrollable mode lets all six titles keep their natural widths instead of being squeezed
        // to fit the screen.
        binding.tlMapTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        initTabItems();
        // Registered after the tabs are added, so the automatic selection of the first added tab
        // doesn't run this listener. Only later selections do.
        binding.tlMapTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on every tab having the custom view from initTabItems, with a tab_title
                // TextView.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

                hideAllServiceWindow();
                // Removes all overlays, so markers from the previous category don't remain when a
                // new one opens.
                mBaiduMap.clear();

                // The category is chosen by the title text, which has to equal one of the
                // tabTitles entries for a case to match.
                String tabString = textView.getText().toString();
                switch (tabString) {
                    case "\u793e\u533a\u670d\u52a1":
                        mCurrentServiceType = MAP_SERVICE.COMMUNITY;
                        break;
                    case "\u6587\u65c5\u670d\u52a1":
                        mCurrentServiceType = MAP_SERVICE.CULTURE;
                        break;
                    case "\u5546\u4e1a\u670d\u52a1":
                        mCurrentServiceType = MAP_SERVICE.BUSINESS;
                        break;
                    case "\u533b\u7597\u670d\u52a1":
                        mCurrentServiceType = MAP_SERVICE.MEDICAL;
                        break;
                    case "\u6559\u80b2\u670d\u52a1":
                        mCurrentServiceType = MAP_SERVICE.SCHOOL;
                        break;
                    // This tab opens another screen through ARouter, then moves the selection back
                    // to the first tab.
                    case "\u66f4\u591a\u670d\u52a1":
                        ARouter.getInstance()
                                .build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.MORE_SERVICE)
                                .navigation();
                        mCurrentServiceType = MAP_SERVICE.COMMUNITY;
                        // Selecting tab 0 calls this listener again for that tab, which runs
                        // setMapService for COMMUNITY. After the break, setMapService runs once
                        // more with the same type.
                        TabLayout.Tab tabAt = binding.tlMapTab.getTabAt(0);
                        if (tabAt != null) {
                            tabAt.select();
                        }
                        break;
                    default:
                        break;
                }
                // Runs for every handled title and for unmatched ones, using whatever type is
                // current.
                setMapService();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look that initTabItems gives to tabs other than the
                // first.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
                textView.setTextColor(getResources().getColor(R.color.black_alpha50));
                textView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Creates one tab per title, each with its own custom view, so onTabSelected can read the text
     * back from tab_title.
     */
    private void initTabItems() {
        for (int i = 0; i < tabTitles.length; i++) {
            View tabCustomView = View.inflate(getContext(), R.layout.tab_item_custom_map, null);
            TabLayout.Tab tab = binding.tlMapTab.newTab();
            tab.setCustomView(tabCustomView);
            TextView mapTabTitle = tabCustomView.findViewById(R.id.tab_title);
            mapTabTitle.setText(tabTitles[i]);
            // Only the first tab starts bold and black, matching the automatic selection of the
            // first added tab.
            if (i == 0) {
                mapTabTitle.setTextColor(getResources().getColor(R.color.black));
                mapTabTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            } else {
                mapTabTitle.setTextColor(getResources().getColor(R.color.black_alpha50));
                mapTabTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            }
            binding.tlMapTab.addTab(tab);
        }
    }

    /**
     * Only reveals the entry container. The community sub-services start from its entries, and
     * this sets no list mode.
     */
    private void startCommunityService() {
        showAnimator(binding.clShowCommunityService);
    }

    /**
     * Sets mode 6 and geocodes every medical address, so the results fill geoMedicalResultList for
     * markers and item clicks.
     */
    private void startMedicalService() {
        mCurrentListMode = 6;
        geoMedicalResultList.clear();
        if (!medicalListData.isEmpty()) {
            for (MedicalModel medicalModel : medicalListData) {
                startListGeo(medicalModel.getAddress());
            }

            medicalListAdapter.setList(medicalListData);
            showAnimator(binding.rvMedicalList);
        }
    }

    /**
     * Sets mode 8 so the school geocode results reach geoSchoolResultList, which the school item
     * click and marker click both search.
     */
    private void startSchoolService() {
        mCurrentListMode = 8;
        geoSchoolResultList.clear();
        if (!schoolListData.isEmpty()) {
            for (SchoolModel schoolModel : schoolListData) {
                startListGeo(schoolModel.getAddress());
            }

            schoolListAdapter.setList(schoolListData);
            showAnimator(binding.rvSchoolList);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        // The MapView has to get the lifecycle callbacks forwarded to it. Resume is passed to it
        // before the fragment's own resume.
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
        // Stops location updates and turns off the location layer before the map view is
        // destroyed. Then the geocoder, POI search and suggestion search are released. The last
        // two are created only after permission, so they are null-checked.
        LocationUtil.getInstance().stopLocation();
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        binding.mvMap.onDestroy();
        geoCoder.destroy();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }

        super.onDestroy();
    }

    /**
     * Every handled mode uses the same marker icon and sets the marker title to name, which
     * onMarkerClick compares against the list data. Any mode without a case adds nothing.
     */
    private void addMarker(LatLng latLng, String name) {
        BitmapDescriptor bitmap = null;
        MarkerOptions markerOptions = null;
        TitleOptions titleOptions = null;
        switch (mCurrentListMode) {
            case 0:
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
                titleOptions = new TitleOptions().text(name).
                        titleFontColor(Color.BLACK).titleOffset(0, Utils.dp2px(getContext(), 40))
                        .titleFontSize(Utils.dp2px(getContext(), 15));

                markerOptions = new MarkerOptions().position(latLng)
                        .title(name).titleOptions(titleOptions)
                        .icon(bitmap).poiCollided(true);
                // addOverlay returns an Overlay, which is cast to Marker so the title can be set
                // on the marker object itself.
                Marker marker1 = (Marker) mBaiduMap.addOverlay(markerOptions);
                marker1.setTitle(name);
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
                titleOptions = new TitleOptions().text(name).
                        titleFontColor(Color.BLACK).titleOffset(0, Utils.dp2px(getContext(), 40))
                        .titleFontSize(Utils.dp2px(getContext(), 15));

                markerOptions = new MarkerOptions().position(latLng)
                        .icon(bitmap).poiCollided(true);
                Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
                marker.setTitle(name);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the new centre and zoom at once with setMapStatus. It is used when a marker is
     * tapped, at zoom 18.
     */
    private void setMapCenter(LatLng latLng, int zoom) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(zoom)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private boolean checkLocationPermissionsGranted() {
        boolean isGranted = true;
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        return isGranted;
    }

    private void startNavigation(LatLng startLatLng, LatLng endLatLng) {
        // Requests a transit route with the recommended bus strategy from the given start to the
        // given end.
        RouteParaOption routeParaOption = new RouteParaOption()
                .startPoint(startLatLng)
                .endPoint(endLatLng)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        // A failure to open the route is only logged. Either way, BaiduMapRoutePlan.finish is
        // called afterwards with the same context.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(routeParaOption, getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaiduMapRoutePlan.finish(getContext());
    }

    /**
     * Geocodes one address within a fixed city. It takes no category argument: the category is
     * read from mCurrentListMode when the callback runs, so the mode must not change while results
     * for a category are still arriving.
     */
    private void startListGeo(String address) {
        geoCodeOption.address(address);
        geoCodeOption.city("\u5317\u4eac");
        // A new listener is set for each request. They all behave the same, so whichever one is
        // active handles the result.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Null results are ignored. A non-null result is added to the list for the current
                // mode and always gets a marker, even in a mode that has no list here.
                if (result != null) {
                    LatLng latLng = result.getLocation();
                    String address = result.getAddress();
                    if (mCurrentListMode == 1) {
                        geoCommunityCanteenResultList.add(result);
                    } else if (mCurrentListMode == 2) {
                        geoCommunityMedicalResultList.add(result);
                    } else if (mCurrentListMode == 4) {
                        geoCultureResultList.add(result);
                    } else if (mCurrentListMode == 5) {
                        geoBusinessResultList.add(result);
                    } else if (mCurrentListMode == 6) {
                        geoMedicalResultList.add(result);
                    } else if (mCurrentListMode == 7) {
                        geoCommunitySupermarketResultList.add(result);
                    } else if (mCurrentListMode == 8) {
                        geoSchoolResultList.add(result);
                    }
                    // The marker's title is the geocoded address, the same field the marker click
                    // and item clicks compare.
                    addMarker(latLng, address);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                Log.d("test", reverseGeoCodeResult.getAddress());
            }
        });

        // The request is asynchronous, so the calling loop sends all its addresses before any
        // result comes back.
        geoCoder.geocode(geoCodeOption);
    }
}
