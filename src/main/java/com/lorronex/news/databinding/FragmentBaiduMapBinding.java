/*
 * Holds typed references to the 48 views of the fragment_baidu_map layout, among them a Baidu
 * MapView, a TabLayout, an EditText, eleven RecyclerViews and groups of ImageView, TextView and
 * LinearLayoutCompat items. Callers get an instance in one of two ways: a static inflate method
 * builds a new view tree from R.layout.fragment_baidu_map, or bind wraps a tree that already
 * exists. Both routes end in ViewDataBinding, which creates the concrete subclass. That subclass
 * looks up each view and passes it to the protected constructor, so every field is assigned
 * exactly once and cannot change afterwards.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;

/**
 * Abstract, so an instance exists only through a subclass that supplies the resolved views; the
 * static factory methods return that subclass typed as this class.
 */
public abstract class FragmentBaiduMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShowCommunityService;

  @NonNull
  public final ConstraintLayout clTopContainer;

  /**
   * The only EditText of the layout; the Impl takes it from bindings slot 8, the slot that
   * sViewsWithIds assigns to R.id.et_map_search.
   */
  @NonNull
  public final EditText etMapSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommunityCanteenLine;

  @NonNull
  public final ImageView ivCommunityCanteenLogo;

  @NonNull
  public final ImageView ivCommunityFixLine;

  @NonNull
  public final ImageView ivCommunityFixLogo;

  @NonNull
  public final ImageView ivCommunityMedicalLine;

  @NonNull
  public final ImageView ivCommunityMedicalLogo;

  @NonNull
  public final ImageView ivCommunitySupermarket2Line;

  @NonNull
  public final ImageView ivCommunitySupermarket2Logo;

  @NonNull
  public final ImageView ivCommunitySupermarket3Line;

  @NonNull
  public final ImageView ivCommunitySupermarket3Logo;

  @NonNull
  public final ImageView ivCommunitySupermarketLine;

  @NonNull
  public final ImageView ivCommunitySupermarketLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final ImageView ivTop;

  /**
   * Because of the alphabetical order, neighbouring fields can come from distant slots:
   * llCommunityCanteenContainer comes from slot 13, while the next field, llCommunityFixContainer,
   * comes from slot 21.
   */
  @NonNull
  public final LinearLayoutCompat llCommunityCanteenContainer;

  @NonNull
  public final LinearLayoutCompat llCommunityFixContainer;

  @NonNull
  public final LinearLayoutCompat llCommunityLine1;

  @NonNull
  public final LinearLayoutCompat llCommunityLine2;

  @NonNull
  public final LinearLayoutCompat llCommunityMedicalContainer;

  @NonNull
  public final LinearLayoutCompat llCommunitySupermarket2Container;

  @NonNull
  public final LinearLayoutCompat llCommunitySupermarket3Container;

  @NonNull
  public final LinearLayoutCompat llCommunitySupermarketContainer;

  @NonNull
  public final LinearLayoutCompat llMapSearchLayout;

  /**
   * The Baidu map view, taken from slot 1, the first id registered in sViewsWithIds.
   */
  @NonNull
  public final MapView mvMap;

  /**
   * The binding only supplies the RecyclerView instances; neither this class nor its Impl attaches
   * an adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView rvBusinessList;

  @NonNull
  public final RecyclerView rvCommunityCanteenList;

  @NonNull
  public final RecyclerView rvCommunityCanteenStreetList;

  @NonNull
  public final RecyclerView rvCommunityFixList;

  @NonNull
  public final RecyclerView rvCommunityMedicalList;

  @NonNull
  public final RecyclerView rvCommunityMedicalStreetList;

  @NonNull
  public final RecyclerView rvCommunitySupermarketList;

  @NonNull
  public final RecyclerView rvCultureList;

  @NonNull
  public final RecyclerView rvMedicalList;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final RecyclerView rvSearchResultList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; it comes from
   * slot 4.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tlMapTab;

  /**
   * Like the other fields, the TextViews are only references; the binding never sets their text,
   * since executeBindings in the Impl evaluates nothing.
   */
  @NonNull
  public final TextView tvCommunityServiceCanteen;

  @NonNull
  public final TextView tvCommunityServiceFix;

  @NonNull
  public final TextView tvCommunityServiceMedical;

  @NonNull
  public final TextView tvCommunitySupermarket2Canteen;

  @NonNull
  public final TextView tvCommunitySupermarket3Canteen;

  @NonNull
  public final TextView tvCommunitySupermarketCanteen;

  /**
   * Each parameter is stored by position, so the order must match the field list. A subclass that
   * swapped two arguments of the same type, such as ivCommunityCanteenLine and
   * ivCommunityCanteenLogo, would still compile but would put the wrong view in each field.
   */
  protected FragmentBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShowCommunityService, ConstraintLayout clTopContainer,
      EditText etMapSearch, ImageView ivBack, ImageView ivCommunityCanteenLine,
      ImageView ivCommunityCanteenLogo, ImageView ivCommunityFixLine, ImageView ivCommunityFixLogo,
      ImageView ivCommunityMedicalLine, ImageView ivCommunityMedicalLogo,
      ImageView ivCommunitySupermarket2Line, ImageView ivCommunitySupermarket2Logo,
      ImageView ivCommunitySupermarket3Line, ImageView ivCommunitySupermarket3Logo,
      ImageView ivCommunitySupermarketLine, ImageView ivCommunitySupermarketLogo, ImageView ivSearch,
      ImageView ivServiceLogo, ImageView ivTop, LinearLayoutCompat llCommunityCanteenContainer,
      LinearLayoutCompat llCommunityFixContainer, LinearLayoutCompat llCommunityLine1,
      LinearLayoutCompat llCommunityLine2, LinearLayoutCompat llCommunityMedicalContainer,
      LinearLayoutCompat llCommunitySupermarket2Container,
      LinearLayoutCompat llCommunitySupermarket3Container,
      LinearLayoutCompat llCommunitySupermarketContainer,
      LinearLayoutCompat llMapSearchLayout, MapView mvMap, RecyclerView rvBusinessList,
      RecyclerView rvCommunityCanteenList, RecyclerView rvCommunityCanteenStreetList,
      RecyclerView rvCommunityFixList, RecyclerView rvCommunityMedicalList,
      RecyclerView rvCommunityMedicalStreetList, RecyclerView rvCommunitySupermarketList,
      RecyclerView rvCultureList, RecyclerView rvMedicalList, RecyclerView rvSchoolList,
      RecyclerView rvSearchResultList, View statusBar, TabLayout tlMapTab,
      TextView tvCommunityServiceCanteen, TextView tvCommunityServiceFix,
      TextView tvCommunityServiceMedical, TextView tvCommunitySupermarket2Canteen,
      TextView tvCommunitySupermarket3Canteen, TextView tvCommunitySupermarketCanteen) {
    // The base class receives the binding component, the root of the view tree and the number of
    // observed local fields; the Impl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowCommunityService = clShowCommunityService;
    this.clTopContainer = clTopContainer;
    this.etMapSearch = etMapSearch;
    this.ivBack = ivBack;
    this.ivCommunityCanteenLine = ivCommunityCanteenLine;
    this.ivCommunityCanteenLogo = ivCommunityCanteenLogo;
    this.ivCommunityFixLine = ivCommunityFixLine;
    this.ivCommunityFixLogo = ivCommunityFixLogo;
    this.ivCommunityMedicalLine = ivCommunityMedicalLine;
    this.ivCommunityMedicalLogo = ivCommunityMedicalLogo;
    this.ivCommunitySupermarket2Line = ivCommunitySupermarket2Line;
    this.ivCommunitySupermarket2Logo = ivCommunitySupermarket2Logo;
    this.ivCommunitySupermarket3Line = ivCommunitySupermarket3Line;
    this.ivCommunitySupermarket3Logo = ivCommunitySupermarket3Logo;
    this.ivCommunitySupermarketLine = ivCommunitySupermarketLine;
    this.ivCommunitySupermarketLogo = ivCommunitySupermarketLogo;
    this.ivSearch = ivSearch;
    this.ivServiceLogo = ivServiceLogo;
    this.ivTop = ivTop;
    this.llCommunityCanteenContainer = llCommunityCanteenContainer;
    this.llCommunityFixContainer = llCommunityFixContainer;
    this.llCommunityLine1 = llCommunityLine1;
    this.llCommunityLine2 = llCommunityLine2;
    this.llCommunityMedicalContainer = llCommunityMedicalContainer;
    this.llCommunitySupermarket2Container = llCommunitySupermarket2Container;
    this.llCommunitySupermarket3Container = llCommunitySupermarket3Container;
    this.llCommunitySupermarketContainer = llCommunitySupermarketContainer;
    this.llMapSearchLayout = llMapSearchLayout;
    this.mvMap = mvMap;
    this.rvBusinessList = rvBusinessList;
    this.rvCommunityCanteenList = rvCommunityCanteenList;
    this.rvCommunityCanteenStreetList = rvCommunityCanteenStreetList;
    this.rvCommunityFixList = rvCommunityFixList;
    this.rvCommunityMedicalList = rvCommunityMedicalList;
    this.rvCommunityMedicalStreetList = rvCommunityMedicalStreetList;
    this.rvCommunitySupermarketList = rvCommunitySupermarketList;
    this.rvCultureList = rvCultureList;
    this.rvMedicalList = rvMedicalList;
    this.rvSchoolList = rvSchoolList;
    this.rvSearchResultList = rvSearchResultList;
    this.statusBar = statusBar;
    this.tlMapTab = tlMapTab;
    this.tvCommunityServiceCanteen = tvCommunityServiceCanteen;
    this.tvCommunityServiceFix = tvCommunityServiceFix;
    this.tvCommunityServiceMedical = tvCommunityServiceMedical;
    this.tvCommunitySupermarket2Canteen = tvCommunitySupermarket2Canteen;
    this.tvCommunitySupermarket3Canteen = tvCommunitySupermarket3Canteen;
    this.tvCommunitySupermarketCanteen = tvCommunitySupermarketCanteen;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot keep their
   * LayoutInflater meaning: with true the new tree is added to root, and with false root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument inflate reaches inflateInternal
   * through this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned object is always a binding for
    // fragment_baidu_map.
    return ViewDataBinding.<FragmentBaiduMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_map, root, attachToRoot, component);
  }

  /**
   * Continues in the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the root view is returned without a parent.
   */
  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaiduMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_map, null, false, component);
  }

  public static FragmentBaiduMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaiduMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected bind(Object, View, int). The layout id selects which
    // binding class to build for the view, and the result is cast to this type.
    return (FragmentBaiduMapBinding)bind(component, view, R.layout.fragment_baidu_map);
  }
}
