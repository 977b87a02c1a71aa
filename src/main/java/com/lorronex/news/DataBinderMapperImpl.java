/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 132 layouts, so
 * the data binding library can build the right ViewDataBinding for an inflated view. A static
 * SparseIntArray turns each R.layout id into an internal number from 1 to 132. getDataBinder sorts
 * that number into groups of fifty and hands it to one of three switch methods, which check the
 * root view's tag and call the matching BindingImpl constructor. getLayoutId runs the other way,
 * from a tag string to an R.layout id, through a HashMap that is built on first use, and
 * convertBrIdToString names binding variable ids from a second table built the same way. All
 * tables are filled once in static initializers and only read afterwards.
 */
package com.lorronex.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.databinding.ActivityContainerDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityContainerDialogBindingImpl;
import com.lorronex.news.databinding.ActivityFlyingCardDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityMediaMatrixBindingImpl;
import com.lorronex.news.databinding.ActivityNewsDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityReportListBindingImpl;
import com.lorronex.news.databinding.ActivitySearchDetailsBindingImpl;
import com.lorronex.news.databinding.AdapterServiceBindingImpl;
import com.lorronex.news.databinding.AdapterServicesBindingImpl;
import com.lorronex.news.databinding.CommentButtonLayout2BindingImpl;
import com.lorronex.news.databinding.DialogShortCommentBindingImpl;
import com.lorronex.news.databinding.DialogShowPoiBindingImpl;
import com.lorronex.news.databinding.DownloadDialogBindingImpl;
import com.lorronex.news.databinding.FragmentActMineBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentAudioRecommendListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioShowListBindingImpl;
import com.lorronex.news.databinding.FragmentBaiduMapBindingImpl;
import com.lorronex.news.databinding.FragmentBaiduMapDetailBindingImpl;
import com.lorronex.news.databinding.FragmentBaiduNavMapBindingImpl;
import com.lorronex.news.databinding.FragmentCardReadBindingImpl;
import com.lorronex.news.databinding.FragmentCitySwitchListBindingImpl;
import com.lorronex.news.databinding.FragmentCollectBindingImpl;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentColumnNewsListBindingImpl;
import com.lorronex.news.databinding.FragmentCommentAllBindingImpl;
import com.lorronex.news.databinding.FragmentCommentBindingImpl;
import com.lorronex.news.databinding.FragmentCommentChildBindingImpl;
import com.lorronex.news.databinding.FragmentCommunityGalleryDetailBindingImpl;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBindingImpl;
import com.lorronex.news.databinding.FragmentDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentElderlyOrientedBindingImpl;
import com.lorronex.news.databinding.FragmentEmptyRouteBindingImpl;
import com.lorronex.news.databinding.FragmentFeedbackBindingImpl;
import com.lorronex.news.databinding.FragmentFlyingCardBindingImpl;
import com.lorronex.news.databinding.FragmentFollowBindingImpl;
import com.lorronex.news.databinding.FragmentGalleryDetailLayout2BindingImpl;
import com.lorronex.news.databinding.FragmentGalleryDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentHistoryCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentHotRankResultBindingImpl;
import com.lorronex.news.databinding.FragmentInviteCodeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLevel2BindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailChatLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailRoomLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveVideoLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentMediaMartixBindingImpl;
import com.lorronex.news.databinding.FragmentModifyPasswordBycodeBindingImpl;
import com.lorronex.news.databinding.FragmentMoreCategoriesLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNewsActBindingImpl;
import com.lorronex.news.databinding.FragmentNewsCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentNewsColumnBindingImpl;
import com.lorronex.news.databinding.FragmentNewsDoubleListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsLiveStatusBindingImpl;
import com.lorronex.news.databinding.FragmentNewsSearchBindingImpl;
import com.lorronex.news.databinding.FragmentNoSupportDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNumberSearchBindingImpl;
import com.lorronex.news.databinding.FragmentPageWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentPdfWebViewBindingImpl;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentPopNewsBindingImpl;
import com.lorronex.news.databinding.FragmentReadNewsPaperBindingImpl;
import com.lorronex.news.databinding.FragmentSearchActLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchBindingImpl;
import com.lorronex.news.databinding.FragmentSearchJspLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchJspResultBindingImpl;
import com.lorronex.news.databinding.FragmentSearchLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchNumberLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentServiceListBindingImpl;
import com.lorronex.news.databinding.FragmentServicePrivacyLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSetTextSizeBindingImpl;
import com.lorronex.news.databinding.FragmentSettingAboutBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBarBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBingPhoneBindingImpl;
import com.lorronex.news.databinding.FragmentSettingCommentBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowUserBindingImpl;
import com.lorronex.news.databinding.FragmentSettingLoginBindingImpl;
import com.lorronex.news.databinding.FragmentSettingMessageBindingImpl;
import com.lorronex.news.databinding.FragmentSettingPushMessageBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserInfoBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserSecurityBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailItemLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSignBindingImpl;
import com.lorronex.news.databinding.FragmentSjsWorkColumnBindingImpl;
import com.lorronex.news.databinding.FragmentSpecialDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentStyleCardMoreListBindingImpl;
import com.lorronex.news.databinding.FragmentSubscribeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSubscriptionChannelLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSwdWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTabGovernmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentTabLocalBindingImpl;
import com.lorronex.news.databinding.FragmentTabMySettingBindingImpl;
import com.lorronex.news.databinding.FragmentTabServiceBindingImpl;
import com.lorronex.news.databinding.FragmentTabVideoBindingImpl;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTradeBindingImpl;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentWebLiveBindingImpl;
import com.lorronex.news.databinding.FragmentWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.ItemNumberTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.ItemPoiListBindingImpl;
import com.lorronex.news.databinding.ItemPopNewsBindingImpl;
import com.lorronex.news.databinding.ItemServiceIconBindingImpl;
import com.lorronex.news.databinding.ItemSjsWorkColumnListBindingImpl;
import com.lorronex.news.databinding.ItemTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.ItemTablayoutLayoutWithoutInditorBindingImpl;
import com.lorronex.news.databinding.LayoutBarBindingImpl;
import com.lorronex.news.databinding.LayoutBarBlackBindingImpl;
import com.lorronex.news.databinding.LayoutBarServiceBindingImpl;
import com.lorronex.news.databinding.LayoutBarShortCommentBindingImpl;
import com.lorronex.news.databinding.LayoutLiveBarBindingImpl;
import com.lorronex.news.databinding.LayoutLocationWindowBindingImpl;
import com.lorronex.news.databinding.LoadingNoDataListBindingImpl;
import com.lorronex.news.databinding.NewDetailItemShowBindingImpl;
import com.lorronex.news.databinding.NewsColumnItemShrotVideoBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemChatBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemHotDiscussBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemReportBindingImpl;
import com.lorronex.news.databinding.NewsDetailItemRoomBindingImpl;
import com.lorronex.news.databinding.NewsListItemShrotVideoBindingImpl;
import com.lorronex.news.databinding.ServiceItemBindingImpl;
import com.lorronex.news.databinding.SignItemBindingImpl;
import com.lorronex.news.databinding.SignItemHeaderBindingImpl;
import com.lorronex.news.databinding.SubscribeSearchLayoutBindingImpl;
import com.lorronex.news.databinding.UserLoginPhoneCodeBindingImpl;
import com.lorronex.news.databinding.UserRegisterPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup hooks of the library's DataBinderMapper. Instances hold no fields of their
 * own and every method reads the static tables, so all instances answer alike. The internal number
 * of a layout ties the pieces together. Each layout must have an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method picked by its number, and an entry in
 * InnerLayoutIdLookup. If one of these is missing, getDataBinder returns null or getLayoutId
 * returns 0 for that layout, with no error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder takes any value that is not above 0 to mean an unknown layout. Number
   * 1 falls in group (1 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCONTAINERDIALOG = 2;

  private static final int LAYOUT_ACTIVITYFLYINGCARDDETAILS = 3;

  private static final int LAYOUT_ACTIVITYMEDIAMATRIX = 4;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 6;

  private static final int LAYOUT_ACTIVITYSEARCHDETAILS = 7;

  /**
   * adapter_service (8) and adapter_services (9) are separate layouts with separate numbers and
   * tags. A view inflated from one but passed in with the other's id fails the exact tag
   * comparison and throws, rather than binding to the wrong class.
   */
  private static final int LAYOUT_ADAPTERSERVICE = 8;

  private static final int LAYOUT_ADAPTERSERVICES = 9;

  private static final int LAYOUT_COMMENTBUTTONLAYOUT2 = 10;

  private static final int LAYOUT_DIALOGSHORTCOMMENT = 11;

  private static final int LAYOUT_DIALOGSHOWPOI = 12;

  private static final int LAYOUT_DOWNLOADDIALOG = 13;

  private static final int LAYOUT_FRAGMENTACTMINE = 14;

  private static final int LAYOUT_FRAGMENTAFFAIRS = 15;

  private static final int LAYOUT_FRAGMENTAFFAIRSLIST = 16;

  private static final int LAYOUT_FRAGMENTAUDIODETAILLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTAUDIORECOMMENDLIST = 18;

  private static final int LAYOUT_FRAGMENTAUDIOSHOWLIST = 19;

  private static final int LAYOUT_FRAGMENTBAIDUMAP = 20;

  private static final int LAYOUT_FRAGMENTBAIDUMAPDETAIL = 21;

  private static final int LAYOUT_FRAGMENTBAIDUNAVMAP = 22;

  private static final int LAYOUT_FRAGMENTCARDREAD = 23;

  private static final int LAYOUT_FRAGMENTCITYSWITCHLIST = 24;

  private static final int LAYOUT_FRAGMENTCOLLECT = 25;

  private static final int LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTCOLUMNNEWSLIST = 27;

  /**
   * fragment_comment gets 28 and fragment_comment_all 29. The numbers follow the alphabetical
   * order of the layout file names, not of the imported class names. Only how a number falls into
   * a group of fifty decides which switch method must hold its case.
   */
  private static final int LAYOUT_FRAGMENTCOMMENT = 28;

  private static final int LAYOUT_FRAGMENTCOMMENTALL = 29;

  private static final int LAYOUT_FRAGMENTCOMMENTCHILD = 30;

  private static final int LAYOUT_FRAGMENTCOMMUNITYGALLERYDETAIL = 31;

  private static final int LAYOUT_FRAGMENTDETAILH5LAYOUT = 32;

  private static final int LAYOUT_FRAGMENTDETAILLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTELDERLYORIENTED = 34;

  private static final int LAYOUT_FRAGMENTEMPTYROUTE = 35;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 36;

  private static final int LAYOUT_FRAGMENTFLYINGCARD = 37;

  private static final int LAYOUT_FRAGMENTFOLLOW = 38;

  private static final int LAYOUT_FRAGMENTGALLERYDETAILLAYOUT = 39;

  /**
   * 39 and 40 belong to fragment_gallery_detail_layout and fragment_gallery_detail_layout2. Both
   * fall in group 0, since (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2 = 40;

  private static final int LAYOUT_FRAGMENTHISTORYCOLLECTION = 41;

  private static final int LAYOUT_FRAGMENTHOTRANKRESULT = 42;

  private static final int LAYOUT_FRAGMENTINVITECODELAYOUT = 43;

  /**
   * The constant drops the underscores of fragment_level_2, but the tag checked for number 44
   * still keeps them: "layout/fragment_level_2_0".
   */
  private static final int LAYOUT_FRAGMENTLEVEL2 = 44;

  private static final int LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTLIVEDETAILLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOLAYOUT = 49;

  /**
   * 50 is the last number of group 0, because (50 - 1) / 50 = 0. Changing it to 51 without moving
   * its case would route it to internalGetViewDataBinding1. That method has no case for it and
   * returns null, so the binding would silently go missing.
   */
  private static final int LAYOUT_FRAGMENTMEDIAMARTIX = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1. This number and every number up to 100 must have
   * its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE = 51;

  private static final int LAYOUT_FRAGMENTMORECATEGORIESLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTNEWSACT = 53;

  private static final int LAYOUT_FRAGMENTNEWSCOLLECTION = 54;

  private static final int LAYOUT_FRAGMENTNEWSCOLUMN = 55;

  private static final int LAYOUT_FRAGMENTNEWSDOUBLELIST = 56;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 57;

  private static final int LAYOUT_FRAGMENTNEWSLIVESTATUS = 58;

  private static final int LAYOUT_FRAGMENTNEWSSEARCH = 59;

  private static final int LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTNUMBERSEARCH = 61;

  private static final int LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTPDFWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTPHOTODETAILLAYOUT = 64;

  private static final int LAYOUT_FRAGMENTPOPNEWS = 65;

  private static final int LAYOUT_FRAGMENTREADNEWSPAPER = 66;

  private static final int LAYOUT_FRAGMENTSEARCH = 67;

  private static final int LAYOUT_FRAGMENTSEARCHACTLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTSEARCHJSPLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTSEARCHJSPRESULT = 70;

  private static final int LAYOUT_FRAGMENTSEARCHLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 73;

  private static final int LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT = 74;

  /**
   * Worked example of group 1: (75 - 1) / 50 = 1 with integer division, so fragment_set_text_size
   * is served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSETTEXTSIZE = 75;

  private static final int LAYOUT_FRAGMENTSETTINGABOUT = 76;

  private static final int LAYOUT_FRAGMENTSETTINGBAR = 77;

  private static final int LAYOUT_FRAGMENTSETTINGBINGPHONE = 78;

  private static final int LAYOUT_FRAGMENTSETTINGCOMMENT = 79;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOW = 80;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOWUSER = 81;

  private static final int LAYOUT_FRAGMENTSETTINGLOGIN = 82;

  private static final int LAYOUT_FRAGMENTSETTINGMESSAGE = 83;

  private static final int LAYOUT_FRAGMENTSETTINGPUSHMESSAGE = 84;

  private static final int LAYOUT_FRAGMENTSETTINGUSERINFO = 85;

  private static final int LAYOUT_FRAGMENTSETTINGUSERSECURITY = 86;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT = 87;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT = 88;

  private static final int LAYOUT_FRAGMENTSIGN = 89;

  private static final int LAYOUT_FRAGMENTSJSWORKCOLUMN = 90;

  private static final int LAYOUT_FRAGMENTSPECIALDETAILLAYOUT = 91;

  private static final int LAYOUT_FRAGMENTSTYLECARDMORELIST = 92;

  private static final int LAYOUT_FRAGMENTSUBSCRIBELAYOUT = 93;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT = 94;

  private static final int LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT = 95;

  private static final int LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS = 96;

  private static final int LAYOUT_FRAGMENTTABLOCAL = 97;

  private static final int LAYOUT_FRAGMENTTABMYSETTING = 98;

  private static final int LAYOUT_FRAGMENTTABSERVICE = 99;

  /**
   * 100 closes group 1 because (100 - 1) / 50 = 1, while 101 already gives 2.
   */
  private static final int LAYOUT_FRAGMENTTABVIDEO = 100;

  /**
   * 101 opens group 2, the last group. Numbers 101 to 132 are all served by
   * internalGetViewDataBinding2, which therefore holds 32 cases instead of fifty.
   */
  private static final int LAYOUT_FRAGMENTTOOLSDETAILLAYOUT = 101;

  private static final int LAYOUT_FRAGMENTTRADE = 102;

  private static final int LAYOUT_FRAGMENTVIDEODETAILLAYOUT = 103;

  private static final int LAYOUT_FRAGMENTWEBLIVE = 104;

  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 105;

  private static final int LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT = 106;

  private static final int LAYOUT_ITEMPOILIST = 107;

  private static final int LAYOUT_ITEMPOPNEWS = 108;

  private static final int LAYOUT_ITEMSERVICEICON = 109;

  private static final int LAYOUT_ITEMSJSWORKCOLUMNLIST = 110;

  private static final int LAYOUT_ITEMTABLAYOUTLAYOUT = 111;

  private static final int LAYOUT_ITEMTABLAYOUTLAYOUTWITHOUTINDITOR = 112;

  private static final int LAYOUT_LAYOUTBAR = 113;

  private static final int LAYOUT_LAYOUTBARBLACK = 114;

  private static final int LAYOUT_LAYOUTBARSERVICE = 115;

  private static final int LAYOUT_LAYOUTBARSHORTCOMMENT = 116;

  private static final int LAYOUT_LAYOUTLIVEBAR = 117;

  private static final int LAYOUT_LAYOUTLOCATIONWINDOW = 118;

  private static final int LAYOUT_LOADINGNODATALIST = 119;

  private static final int LAYOUT_NEWDETAILITEMSHOW = 120;

  private static final int LAYOUT_NEWSCOLUMNITEMSHROTVIDEO = 121;

  private static final int LAYOUT_NEWSDATAILITEMCHAT = 122;

  private static final int LAYOUT_NEWSDATAILITEMHOTDISCUSS = 123;

  private static final int LAYOUT_NEWSDATAILITEMREPORT = 124;

  private static final int LAYOUT_NEWSDETAILITEMROOM = 125;

  private static final int LAYOUT_NEWSLISTITEMSHROTVIDEO = 126;

  private static final int LAYOUT_SERVICEITEM = 127;

  private static final int LAYOUT_SIGNITEM = 128;

  private static final int LAYOUT_SIGNITEMHEADER = 129;

  private static final int LAYOUT_SUBSCRIBESEARCHLAYOUT = 130;

  private static final int LAYOUT_USERLOGINPHONECODE = 131;

  /**
   * 132 is the highest number and equals the layout count, the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the capacity given to InnerLayoutIdLookup.sKeys. A further
   * layout would take 133, which still lands in group (133 - 1) / 50 = 2. It would also need a
   * lookup entry, a case in internalGetViewDataBinding2 and a tag entry.
   */
  private static final int LAYOUT_USERREGISTERPHONE = 132;

  /**
   * Keys are this module's R.layout resource ids and values are the internal numbers 1 to 132.
   * SparseIntArray keeps its keys sorted and finds them by binary search: about eight comparisons
   * for 132 keys, with no boxing. An id that is not among its keys reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // These puts run in the class's static initializer, so the table is complete before any method
    // of the class can use it. Each of the 132 puts pairs one resource id with the constant of the
    // matching name, and no number is used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_details, LAYOUT_ACTIVITYCONTAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_dialog, LAYOUT_ACTIVITYCONTAINERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flying_card_details, LAYOUT_ACTIVITYFLYINGCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_matrix, LAYOUT_ACTIVITYMEDIAMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_details, LAYOUT_ACTIVITYSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service, LAYOUT_ADAPTERSERVICE);
    // The singular and plural adapter layouts get neighbouring numbers 8 and 9. A mix-up here
    // would send the id to the case of the other layout, whose tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_services, LAYOUT_ADAPTERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_button_layout2, LAYOUT_COMMENTBUTTONLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_comment, LAYOUT_DIALOGSHORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_poi, LAYOUT_DIALOGSHOWPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_act_mine, LAYOUT_FRAGMENTACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs, LAYOUT_FRAGMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs_list, LAYOUT_FRAGMENTAFFAIRSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_layout, LAYOUT_FRAGMENTAUDIODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_recommend_list, LAYOUT_FRAGMENTAUDIORECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_show_list, LAYOUT_FRAGMENTAUDIOSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map, LAYOUT_FRAGMENTBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map_detail, LAYOUT_FRAGMENTBAIDUMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_nav_map, LAYOUT_FRAGMENTBAIDUNAVMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_read, LAYOUT_FRAGMENTCARDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_switch_list, LAYOUT_FRAGMENTCITYSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_manager_layout, LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_news_list, LAYOUT_FRAGMENTCOLUMNNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_all, LAYOUT_FRAGMENTCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_child, LAYOUT_FRAGMENTCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_gallery_detail, LAYOUT_FRAGMENTCOMMUNITYGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_h5_layout, LAYOUT_FRAGMENTDETAILH5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_layout, LAYOUT_FRAGMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elderly_oriented, LAYOUT_FRAGMENTELDERLYORIENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_route, LAYOUT_FRAGMENTEMPTYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flying_card, LAYOUT_FRAGMENTFLYINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_layout, LAYOUT_FRAGMENTGALLERYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_layout2, LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_collection, LAYOUT_FRAGMENTHISTORYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_rank_result, LAYOUT_FRAGMENTHOTRANKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code_layout, LAYOUT_FRAGMENTINVITECODELAYOUT);
    // The resource fragment_level_2 is paired with LAYOUT_FRAGMENTLEVEL2 (44). This put is the
    // only link between that resource id and its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_2, LAYOUT_FRAGMENTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_about_layout, LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_chat_layout, LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_layout, LAYOUT_FRAGMENTLIVEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_room_layout, LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_video_layout, LAYOUT_FRAGMENTLIVEVIDEOLAYOUT);
    // fragment_media_martix receives 50, the last number whose case lives in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_martix, LAYOUT_FRAGMENTMEDIAMARTIX);
    // fragment_modify_password_bycode receives 51, the first number routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password_bycode, LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_categories_layout, LAYOUT_FRAGMENTMORECATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_act, LAYOUT_FRAGMENTNEWSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_collection, LAYOUT_FRAGMENTNEWSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_column, LAYOUT_FRAGMENTNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_double_list, LAYOUT_FRAGMENTNEWSDOUBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_live_status, LAYOUT_FRAGMENTNEWSLIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_search, LAYOUT_FRAGMENTNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_support_detail_layout, LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_search, LAYOUT_FRAGMENTNUMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_web_view_layout, LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_web_view, LAYOUT_FRAGMENTPDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail_layout, LAYOUT_FRAGMENTPHOTODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_news, LAYOUT_FRAGMENTPOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_news_paper, LAYOUT_FRAGMENTREADNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_act_layout, LAYOUT_FRAGMENTSEARCHACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_jsp_layout, LAYOUT_FRAGMENTSEARCHJSPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_jsp_result, LAYOUT_FRAGMENTSEARCHJSPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_number_layout, LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_privacy_layout, LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_text_size, LAYOUT_FRAGMENTSETTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bar, LAYOUT_FRAGMENTSETTINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bing_phone, LAYOUT_FRAGMENTSETTINGBINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_comment, LAYOUT_FRAGMENTSETTINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow, LAYOUT_FRAGMENTSETTINGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow_user, LAYOUT_FRAGMENTSETTINGFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_login, LAYOUT_FRAGMENTSETTINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_message, LAYOUT_FRAGMENTSETTINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_push_message, LAYOUT_FRAGMENTSETTINGPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_info, LAYOUT_FRAGMENTSETTINGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_security, LAYOUT_FRAGMENTSETTINGUSERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_item_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sjs_work_column, LAYOUT_FRAGMENTSJSWORKCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_detail_layout, LAYOUT_FRAGMENTSPECIALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_card_more_list, LAYOUT_FRAGMENTSTYLECARDMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_layout, LAYOUT_FRAGMENTSUBSCRIBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_channel_layout, LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swd_web_view_layout, LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_government_affairs, LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_local, LAYOUT_FRAGMENTTABLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my_setting, LAYOUT_FRAGMENTTABMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_service, LAYOUT_FRAGMENTTABSERVICE);
    // fragment_tab_video receives 100, the last number routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    // fragment_tools_detail_layout receives 101, the first number routed to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_detail_layout, LAYOUT_FRAGMENTTOOLSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_layout, LAYOUT_FRAGMENTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_live, LAYOUT_FRAGMENTWEBLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number_tablayout_layout, LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_list, LAYOUT_ITEMPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_news, LAYOUT_ITEMPOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_icon, LAYOUT_ITEMSERVICEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sjs_work_column_list, LAYOUT_ITEMSJSWORKCOLUMNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout_layout, LAYOUT_ITEMTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout_layout_without_inditor, LAYOUT_ITEMTABLAYOUTLAYOUTWITHOUTINDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar, LAYOUT_LAYOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_black, LAYOUT_LAYOUTBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_service, LAYOUT_LAYOUTBARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_short_comment, LAYOUT_LAYOUTBARSHORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bar, LAYOUT_LAYOUTLIVEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_window, LAYOUT_LAYOUTLOCATIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_no_data_list, LAYOUT_LOADINGNODATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_detail_item_show, LAYOUT_NEWDETAILITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_column_item_shrot_video, LAYOUT_NEWSCOLUMNITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_chat, LAYOUT_NEWSDATAILITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_hot_discuss, LAYOUT_NEWSDATAILITEMHOTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_report, LAYOUT_NEWSDATAILITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_room, LAYOUT_NEWSDETAILITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_shrot_video, LAYOUT_NEWSLISTITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item, LAYOUT_SIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item_header, LAYOUT_SIGNITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_search_layout, LAYOUT_SUBSCRIBESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_phone_code, LAYOUT_USERLOGINPHONECODE);
    // The 132nd and last entry, which fills the initial capacity exactly, so the array never had
    // to grow during these puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_register_phone, LAYOUT_USERREGISTERPHONE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares its expected tag with the
   * view's tag, and the string literal sits on the left, so a tag of another type, such as an
   * Integer, simply compares unequal. A match constructs the BindingImpl from the given component
   * and root view. A mismatch throws IllegalArgumentException naming the layout and the tag that
   * was received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the dense internal number lets each method cover one contiguous range of up to
    // fifty cases.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCONTAINERDETAILS: {
        // The expected tag is "layout/", then the layout name, then "_0". A root view inflated
        // from activity_container_details must carry "layout/activity_container_details_0". A view
        // of any other layout passed in with this id fails here instead of being wrapped in the
        // wrong binding class.
        if ("layout/activity_container_details_0".equals(tag)) {
          // A new binding object is built on each call, and this method keeps no reference to it.
          // Two calls for the same view therefore return two distinct objects.
          return new ActivityContainerDetailsBindingImpl(component, view);
        }
        // String concatenation would print "null" for a null tag. getDataBinder has already thrown
        // before reaching here in that case, so through it the message always shows a non-null tag
        // that did not match.
        throw new IllegalArgumentException("The tag for activity_container_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINERDIALOG: {
        if ("layout/activity_container_dialog_0".equals(tag)) {
          return new ActivityContainerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLYINGCARDDETAILS: {
        if ("layout/activity_flying_card_details_0".equals(tag)) {
          return new ActivityFlyingCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flying_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAMATRIX: {
        if ("layout/activity_media_matrix_0".equals(tag)) {
          return new ActivityMediaMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILS: {
        if ("layout/activity_news_details_0".equals(tag)) {
          return new ActivityNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDETAILS: {
        if ("layout/activity_search_details_0".equals(tag)) {
          return new ActivitySearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_details is invalid. Received: " + tag);
      }
      // Equality is exact, so "layout/adapter_services_0" does not match this case even though it
      // begins with the same characters as the expected tag.
      case  LAYOUT_ADAPTERSERVICE: {
        if ("layout/adapter_service_0".equals(tag)) {
          return new AdapterServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSERVICES: {
        if ("layout/adapter_services_0".equals(tag)) {
          return new AdapterServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_services is invalid. Received: " + tag);
      }
      // The "_0" suffix is added after the full layout name, including the digit the name already
      // ends with, giving "layout/comment_button_layout2_0".
      case  LAYOUT_COMMENTBUTTONLAYOUT2: {
        if ("layout/comment_button_layout2_0".equals(tag)) {
          return new CommentButtonLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_button_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTCOMMENT: {
        if ("layout/dialog_short_comment_0".equals(tag)) {
          return new DialogShortCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWPOI: {
        if ("layout/dialog_show_poi_0".equals(tag)) {
          return new DialogShowPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDIALOG: {
        if ("layout/download_dialog_0".equals(tag)) {
          return new DownloadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
      }
      // fragment_act_mine, number 14, follows the same pattern. Its root view must be tagged
      // "layout/fragment_act_mine_0", and any other tag throws with that tag in the message.
      case  LAYOUT_FRAGMENTACTMINE: {
        if ("layout/fragment_act_mine_0".equals(tag)) {
          return new FragmentActMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_act_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFAIRS: {
        if ("layout/fragment_affairs_0".equals(tag)) {
          return new FragmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFAIRSLIST: {
        if ("layout/fragment_affairs_list_0".equals(tag)) {
          return new FragmentAffairsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIODETAILLAYOUT: {
        if ("layout/fragment_audio_detail_layout_0".equals(tag)) {
          return new FragmentAudioDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIORECOMMENDLIST: {
        if ("layout/fragment_audio_recommend_list_0".equals(tag)) {
          return new FragmentAudioRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOSHOWLIST: {
        if ("layout/fragment_audio_show_list_0".equals(tag)) {
          return new FragmentAudioShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_show_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUMAP: {
        if ("layout/fragment_baidu_map_0".equals(tag)) {
          return new FragmentBaiduMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUMAPDETAIL: {
        if ("layout/fragment_baidu_map_detail_0".equals(tag)) {
          return new FragmentBaiduMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUNAVMAP: {
        if ("layout/fragment_baidu_nav_map_0".equals(tag)) {
          return new FragmentBaiduNavMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_nav_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREAD: {
        if ("layout/fragment_card_read_0".equals(tag)) {
          return new FragmentCardReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYSWITCHLIST: {
        if ("layout/fragment_city_switch_list_0".equals(tag)) {
          return new FragmentCitySwitchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_switch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT: {
        if ("layout/fragment_column_manager_layout_0".equals(tag)) {
          return new FragmentColumnManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMNNEWSLIST: {
        if ("layout/fragment_column_news_list_0".equals(tag)) {
          return new FragmentColumnNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTALL: {
        if ("layout/fragment_comment_all_0".equals(tag)) {
          return new FragmentCommentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTCHILD: {
        if ("layout/fragment_comment_child_0".equals(tag)) {
          return new FragmentCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYGALLERYDETAIL: {
        if ("layout/fragment_community_gallery_detail_0".equals(tag)) {
          return new FragmentCommunityGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_gallery_detail is invalid. Received: " + tag);
      }
      // fragment_detail_h5_layout (32) and fragment_detail_layout (33) have similar names but
      // fully distinct tags. Each case accepts only its own string.
      case  LAYOUT_FRAGMENTDETAILH5LAYOUT: {
        if ("layout/fragment_detail_h5_layout_0".equals(tag)) {
          return new FragmentDetailH5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_h5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILLAYOUT: {
        if ("layout/fragment_detail_layout_0".equals(tag)) {
          return new FragmentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELDERLYORIENTED: {
        if ("layout/fragment_elderly_oriented_0".equals(tag)) {
          return new FragmentElderlyOrientedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elderly_oriented is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYROUTE: {
        if ("layout/fragment_empty_route_0".equals(tag)) {
          return new FragmentEmptyRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLYINGCARD: {
        if ("layout/fragment_flying_card_0".equals(tag)) {
          return new FragmentFlyingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flying_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAILLAYOUT: {
        if ("layout/fragment_gallery_detail_layout_0".equals(tag)) {
          return new FragmentGalleryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail_layout is invalid. Received: " + tag);
      }
      // Number 40, fragment_gallery_detail_layout2, expects
      // "layout/fragment_gallery_detail_layout2_0". The tag of number 39 differs only by the
      // digit, and exact comparison keeps the two apart.
      case  LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2: {
        if ("layout/fragment_gallery_detail_layout2_0".equals(tag)) {
          return new FragmentGalleryDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCOLLECTION: {
        if ("layout/fragment_history_collection_0".equals(tag)) {
          return new FragmentHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTRANKRESULT: {
        if ("layout/fragment_hot_rank_result_0".equals(tag)) {
          return new FragmentHotRankResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODELAYOUT: {
        if ("layout/fragment_invite_code_layout_0".equals(tag)) {
          return new FragmentInviteCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code_layout is invalid. Received: " + tag);
      }
      // For fragment_level_2 the expected tag ends in "_2_0": the layout's own "_2" followed by
      // the "_0" suffix.
      case  LAYOUT_FRAGMENTLEVEL2: {
        if ("layout/fragment_level_2_0".equals(tag)) {
          return new FragmentLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT: {
        if ("layout/fragment_live_detail_about_layout_0".equals(tag)) {
          return new FragmentLiveDetailAboutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT: {
        if ("layout/fragment_live_detail_chat_layout_0".equals(tag)) {
          return new FragmentLiveDetailChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILLAYOUT: {
        if ("layout/fragment_live_detail_layout_0".equals(tag)) {
          return new FragmentLiveDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT: {
        if ("layout/fragment_live_detail_room_layout_0".equals(tag)) {
          return new FragmentLiveDetailRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIDEOLAYOUT: {
        if ("layout/fragment_live_video_layout_0".equals(tag)) {
          return new FragmentLiveVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video_layout is invalid. Received: " + tag);
      }
      // Case 50, the last case in this method. Its placement here matches (50 - 1) / 50 = 0 in the
      // dispatcher.
      case  LAYOUT_FRAGMENTMEDIAMARTIX: {
        if ("layout/fragment_media_martix_0".equals(tag)) {
          return new FragmentMediaMartixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_martix is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in 1 to 50. getDataBinder sends nothing else here,
    // so through it this line is not hit, and null means no binding was built.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100 in the same way as the group 0 method: an
   * exact tag check, then either construction or IllegalArgumentException. It is reached only when
   * (number - 1) / 50 equals 1. A case placed here for a number outside 51 to 100 would never be
   * reached.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51 is the first of this group. Its constant's value, 51, is what sends
      // fragment_modify_password_bycode to this method rather than to internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE: {
        if ("layout/fragment_modify_password_bycode_0".equals(tag)) {
          return new FragmentModifyPasswordBycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password_bycode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECATEGORIESLAYOUT: {
        if ("layout/fragment_more_categories_layout_0".equals(tag)) {
          return new FragmentMoreCategoriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_categories_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSACT: {
        if ("layout/fragment_news_act_0".equals(tag)) {
          return new FragmentNewsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLLECTION: {
        if ("layout/fragment_news_collection_0".equals(tag)) {
          return new FragmentNewsCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLUMN: {
        if ("layout/fragment_news_column_0".equals(tag)) {
          return new FragmentNewsColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDOUBLELIST: {
        if ("layout/fragment_news_double_list_0".equals(tag)) {
          return new FragmentNewsDoubleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_double_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIVESTATUS: {
        if ("layout/fragment_news_live_status_0".equals(tag)) {
          return new FragmentNewsLiveStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_live_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSSEARCH: {
        if ("layout/fragment_news_search_0".equals(tag)) {
          return new FragmentNewsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT: {
        if ("layout/fragment_no_support_detail_layout_0".equals(tag)) {
          return new FragmentNoSupportDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_support_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMBERSEARCH: {
        if ("layout/fragment_number_search_0".equals(tag)) {
          return new FragmentNumberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_search is invalid. Received: " + tag);
      }
      // fragment_page_web_view_layout has its own tag. Tags of the other web view layouts never
      // satisfy this equals check.
      case  LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT: {
        if ("layout/fragment_page_web_view_layout_0".equals(tag)) {
          return new FragmentPageWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFWEBVIEW: {
        if ("layout/fragment_pdf_web_view_0".equals(tag)) {
          return new FragmentPdfWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAILLAYOUT: {
        if ("layout/fragment_photo_detail_layout_0".equals(tag)) {
          return new FragmentPhotoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPNEWS: {
        if ("layout/fragment_pop_news_0".equals(tag)) {
          return new FragmentPopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADNEWSPAPER: {
        if ("layout/fragment_read_news_paper_0".equals(tag)) {
          return new FragmentReadNewsPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_news_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHACTLAYOUT: {
        if ("layout/fragment_search_act_layout_0".equals(tag)) {
          return new FragmentSearchActLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_act_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHJSPLAYOUT: {
        if ("layout/fragment_search_jsp_layout_0".equals(tag)) {
          return new FragmentSearchJspLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_jsp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHJSPRESULT: {
        if ("layout/fragment_search_jsp_result_0".equals(tag)) {
          return new FragmentSearchJspResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_jsp_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLAYOUT: {
        if ("layout/fragment_search_layout_0".equals(tag)) {
          return new FragmentSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT: {
        if ("layout/fragment_search_number_layout_0".equals(tag)) {
          return new FragmentSearchNumberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_number_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT: {
        if ("layout/fragment_service_privacy_layout_0".equals(tag)) {
          return new FragmentServicePrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_privacy_layout is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.fragment_set_text_size maps to 75 and (75 - 1) / 50 = 1, so control
      // arrives here. A root view tagged "layout/fragment_set_text_size_0" yields a
      // FragmentSetTextSizeBindingImpl; any other tag throws.
      case  LAYOUT_FRAGMENTSETTEXTSIZE: {
        if ("layout/fragment_set_text_size_0".equals(tag)) {
          return new FragmentSetTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGABOUT: {
        if ("layout/fragment_setting_about_0".equals(tag)) {
          return new FragmentSettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBAR: {
        if ("layout/fragment_setting_bar_0".equals(tag)) {
          return new FragmentSettingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bar is invalid. Received: " + tag);
      }
      // The tag repeats the layout name exactly as spelled, fragment_setting_bing_phone. Matching
      // is by that literal string only.
      case  LAYOUT_FRAGMENTSETTINGBINGPHONE: {
        if ("layout/fragment_setting_bing_phone_0".equals(tag)) {
          return new FragmentSettingBingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bing_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOMMENT: {
        if ("layout/fragment_setting_comment_0".equals(tag)) {
          return new FragmentSettingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOW: {
        if ("layout/fragment_setting_follow_0".equals(tag)) {
          return new FragmentSettingFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOWUSER: {
        if ("layout/fragment_setting_follow_user_0".equals(tag)) {
          return new FragmentSettingFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGLOGIN: {
        if ("layout/fragment_setting_login_0".equals(tag)) {
          return new FragmentSettingLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGMESSAGE: {
        if ("layout/fragment_setting_message_0".equals(tag)) {
          return new FragmentSettingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPUSHMESSAGE: {
        if ("layout/fragment_setting_push_message_0".equals(tag)) {
          return new FragmentSettingPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERINFO: {
        if ("layout/fragment_setting_user_info_0".equals(tag)) {
          return new FragmentSettingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERSECURITY: {
        if ("layout/fragment_setting_user_security_0".equals(tag)) {
          return new FragmentSettingUserSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT: {
        if ("layout/fragment_short_video_detail_item_layout_0".equals(tag)) {
          return new FragmentShortVideoDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT: {
        if ("layout/fragment_short_video_detail_layout_0".equals(tag)) {
          return new FragmentShortVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSJSWORKCOLUMN: {
        if ("layout/fragment_sjs_work_column_0".equals(tag)) {
          return new FragmentSjsWorkColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sjs_work_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALDETAILLAYOUT: {
        if ("layout/fragment_special_detail_layout_0".equals(tag)) {
          return new FragmentSpecialDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLECARDMORELIST: {
        if ("layout/fragment_style_card_more_list_0".equals(tag)) {
          return new FragmentStyleCardMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_card_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBELAYOUT: {
        if ("layout/fragment_subscribe_layout_0".equals(tag)) {
          return new FragmentSubscribeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT: {
        if ("layout/fragment_subscription_channel_layout_0".equals(tag)) {
          return new FragmentSubscriptionChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT: {
        if ("layout/fragment_swd_web_view_layout_0".equals(tag)) {
          return new FragmentSwdWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swd_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS: {
        if ("layout/fragment_tab_government_affairs_0".equals(tag)) {
          return new FragmentTabGovernmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_government_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLOCAL: {
        if ("layout/fragment_tab_local_0".equals(tag)) {
          return new FragmentTabLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMYSETTING: {
        if ("layout/fragment_tab_my_setting_0".equals(tag)) {
          return new FragmentTabMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSERVICE: {
        if ("layout/fragment_tab_service_0".equals(tag)) {
          return new FragmentTabServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_service is invalid. Received: " + tag);
      }
      // Case 100, the last of this group. (100 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_FRAGMENTTABVIDEO: {
        if ("layout/fragment_tab_video_0".equals(tag)) {
          return new FragmentTabVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers without a case in 51 to 100. The dispatcher never sends such
    // numbers, so null here would signal a table out of step with these cases.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 132, using the same tag check and exception as
   * the other two methods. The dispatcher routes every number from 101 to 150 here, but only
   * numbers up to 132 exist. An unassigned number in that range would find no case and return
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101, the first of the last group, because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTOOLSDETAILLAYOUT: {
        if ("layout/fragment_tools_detail_layout_0".equals(tag)) {
          return new FragmentToolsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADE: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILLAYOUT: {
        if ("layout/fragment_video_detail_layout_0".equals(tag)) {
          return new FragmentVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBLIVE: {
        if ("layout/fragment_web_live_0".equals(tag)) {
          return new FragmentWebLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_live is invalid. Received: " + tag);
      }
      // fragment_web_view_layout has the shortest name among the web view layouts and still needs
      // an exact match. Longer tags that contain its name do not pass.
      case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
        if ("layout/fragment_web_view_layout_0".equals(tag)) {
          return new FragmentWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT: {
        if ("layout/item_number_tablayout_layout_0".equals(tag)) {
          return new ItemNumberTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOILIST: {
        if ("layout/item_poi_list_0".equals(tag)) {
          return new ItemPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPNEWS: {
        if ("layout/item_pop_news_0".equals(tag)) {
          return new ItemPopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEICON: {
        if ("layout/item_service_icon_0".equals(tag)) {
          return new ItemServiceIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSJSWORKCOLUMNLIST: {
        if ("layout/item_sjs_work_column_list_0".equals(tag)) {
          return new ItemSjsWorkColumnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sjs_work_column_list is invalid. Received: " + tag);
      }
      // item_tablayout_layout and item_tablayout_layout_without_inditor are separate layouts.
      // Because equals compares whole strings, neither tag can satisfy the other's case.
      case  LAYOUT_ITEMTABLAYOUTLAYOUT: {
        if ("layout/item_tablayout_layout_0".equals(tag)) {
          return new ItemTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTLAYOUTWITHOUTINDITOR: {
        if ("layout/item_tablayout_layout_without_inditor_0".equals(tag)) {
          return new ItemTablayoutLayoutWithoutInditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout_layout_without_inditor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBAR: {
        if ("layout/layout_bar_0".equals(tag)) {
          return new LayoutBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARBLACK: {
        if ("layout/layout_bar_black_0".equals(tag)) {
          return new LayoutBarBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARSERVICE: {
        if ("layout/layout_bar_service_0".equals(tag)) {
          return new LayoutBarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARSHORTCOMMENT: {
        if ("layout/layout_bar_short_comment_0".equals(tag)) {
          return new LayoutBarShortCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_short_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBAR: {
        if ("layout/layout_live_bar_0".equals(tag)) {
          return new LayoutLiveBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONWINDOW: {
        if ("layout/layout_location_window_0".equals(tag)) {
          return new LayoutLocationWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGNODATALIST: {
        if ("layout/loading_no_data_list_0".equals(tag)) {
          return new LoadingNoDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_no_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDETAILITEMSHOW: {
        if ("layout/new_detail_item_show_0".equals(tag)) {
          return new NewDetailItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSCOLUMNITEMSHROTVIDEO: {
        if ("layout/news_column_item_shrot_video_0".equals(tag)) {
          return new NewsColumnItemShrotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_column_item_shrot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMCHAT: {
        if ("layout/news_datail_item_chat_0".equals(tag)) {
          return new NewsDatailItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMHOTDISCUSS: {
        if ("layout/news_datail_item_hot_discuss_0".equals(tag)) {
          return new NewsDatailItemHotDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_hot_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMREPORT: {
        if ("layout/news_datail_item_report_0".equals(tag)) {
          return new NewsDatailItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILITEMROOM: {
        if ("layout/news_detail_item_room_0".equals(tag)) {
          return new NewsDetailItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEMSHROTVIDEO: {
        if ("layout/news_list_item_shrot_video_0".equals(tag)) {
          return new NewsListItemShrotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_shrot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEM: {
        if ("layout/service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEM: {
        if ("layout/sign_item_0".equals(tag)) {
          return new SignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEMHEADER: {
        if ("layout/sign_item_header_0".equals(tag)) {
          return new SignItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBESEARCHLAYOUT: {
        if ("layout/subscribe_search_layout_0".equals(tag)) {
          return new SubscribeSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOGINPHONECODE: {
        if ("layout/user_login_phone_code_0".equals(tag)) {
          return new UserLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_login_phone_code is invalid. Received: " + tag);
      }
      // Case 132 is the highest number. (132 - 1) / 50 = 2 confirms that the last layout belongs
      // in this method.
      case  LAYOUT_USERREGISTERPHONE: {
        if ("layout/user_register_phone_0".equals(tag)) {
          return new UserRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_phone is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 101 to 150 that has no case, which with 132 layouts means 133
    // to 150. None of these is ever assigned in the lookup table.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId into the internal number, refuses a
   * root view without a tag, and picks the switch method from (number - 1) / 50. For an id this
   * mapper does not know, it returns null without reading the view at all. This lets the library
   * move on to the mappers listed by collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A layout id from another module, or any int
    // that is not one of this module's 132 layout ids, therefore gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. A 0 from a failed lookup skips straight to return null,
    // so a view of some other module's layout needs no tag for this mapper to decline it.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen case compares the very object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be verified, so this throws instead of
        // returning null. The missing tag then shows up as an error rather than as "no binding
        // found".
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give 0 with integer division. For example, (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1. For example, (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 give 2, and in practice only 101 to 132 occur.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this mapper does not know, and for a group above 2. No current number
    // produces such a group, since the largest, 132, gives (132 - 1) / 50 = 2.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null at once. For a known layout, only the first view's tag is checked, and a missing
   * tag throws RuntimeException. No branch here constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining views in the array are not read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag returns 0 before the map is
   * touched. The first lookup that reaches the map triggers InnerLayoutIdLookup's static
   * initializer, so its 132 entries are built only when first needed. Example:
   * "layout/fragment_trade_0" returns R.layout.fragment_trade, which getDataBinder maps to 102,
   * while "layout/fragment_trade_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The null check before unboxing avoids the
    // NullPointerException that converting a null Integer to int would throw, and turns an unknown
    // tag into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids 0 to 8 resolve through InnerBrLookup, with 0
   * named "_all". Any other id, including a negative one, returns null, because SparseArray.get
   * returns null for a missing key. Unlike getLayoutId, this null goes to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a new instance of each of five mappers from other
   * packages. The list is sized 5 so it holds them without growing. Because getDataBinder returns
   * null for unknown layout ids, lookups for layouts outside this module are left to these
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base adapters mapper. The other four come
    // from further packages, and this class adds them in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baidu.sdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs the first time its sKeys field is read, which
   * within this class happens only in convertBrIdToString. The name table therefore costs nothing
   * until a variable name is first requested. Java class initialization also ensures that all puts
   * finish before any thread sees the table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine ids, 0 to 8, put below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 carries the name "_all". Ids 1 to 8 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "commModel");
      sKeys.put(2, "downloadModel");
      sKeys.put(3, "followVM");
      sKeys.put(4, "locationModel");
      sKeys.put(5, "userId");
      sKeys.put(6, "userName");
      sKeys.put(7, "vModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access to sKeys, so this map is built only when a tag lookup is first
   * made. Class initialization ensures every put completes before the map is visible to any
   * thread.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Java's HashMap rounds the requested capacity of 132 up to 256 buckets. With the 0.75 load
     * factor, that allows 192 entries before a resize, so the 132 puts below never trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is the same tag string that the switch methods expect, and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore leads to a
      // resource id, and that id leads to an internal number. For example, this entry leads
      // through R.layout.activity_container_details to number 1.
      sKeys.put("layout/activity_container_details_0", com.lorronex.news.R.layout.activity_container_details);
      sKeys.put("layout/activity_container_dialog_0", com.lorronex.news.R.layout.activity_container_dialog);
      sKeys.put("layout/activity_flying_card_details_0", com.lorronex.news.R.layout.activity_flying_card_details);
      sKeys.put("layout/activity_media_matrix_0", com.lorronex.news.R.layout.activity_media_matrix);
      sKeys.put("layout/activity_news_details_0", com.lorronex.news.R.layout.activity_news_details);
      sKeys.put("layout/activity_report_list_0", com.lorronex.news.R.layout.activity_report_list);
      sKeys.put("layout/activity_search_details_0", com.lorronex.news.R.layout.activity_search_details);
      sKeys.put("layout/adapter_service_0", com.lorronex.news.R.layout.adapter_service);
      sKeys.put("layout/adapter_services_0", com.lorronex.news.R.layout.adapter_services);
      sKeys.put("layout/comment_button_layout2_0", com.lorronex.news.R.layout.comment_button_layout2);
      sKeys.put("layout/dialog_short_comment_0", com.lorronex.news.R.layout.dialog_short_comment);
      sKeys.put("layout/dialog_show_poi_0", com.lorronex.news.R.layout.dialog_show_poi);
      sKeys.put("layout/download_dialog_0", com.lorronex.news.R.layout.download_dialog);
      sKeys.put("layout/fragment_act_mine_0", com.lorronex.news.R.layout.fragment_act_mine);
      sKeys.put("layout/fragment_affairs_0", com.lorronex.news.R.layout.fragment_affairs);
      sKeys.put("layout/fragment_affairs_list_0", com.lorronex.news.R.layout.fragment_affairs_list);
      sKeys.put("layout/fragment_audio_detail_layout_0", com.lorronex.news.R.layout.fragment_audio_detail_layout);
      sKeys.put("layout/fragment_audio_recommend_list_0", com.lorronex.news.R.layout.fragment_audio_recommend_list);
      sKeys.put("layout/fragment_audio_show_list_0", com.lorronex.news.R.layout.fragment_audio_show_list);
      sKeys.put("layout/fragment_baidu_map_0", com.lorronex.news.R.layout.fragment_baidu_map);
      sKeys.put("layout/fragment_baidu_map_detail_0", com.lorronex.news.R.layout.fragment_baidu_map_detail);
      sKeys.put("layout/fragment_baidu_nav_map_0", com.lorronex.news.R.layout.fragment_baidu_nav_map);
      sKeys.put("layout/fragment_card_read_0", com.lorronex.news.R.layout.fragment_card_read);
      sKeys.put("layout/fragment_city_switch_list_0", com.lorronex.news.R.layout.fragment_city_switch_list);
      sKeys.put("layout/fragment_collect_0", com.lorronex.news.R.layout.fragment_collect);
      sKeys.put("layout/fragment_column_manager_layout_0", com.lorronex.news.R.layout.fragment_column_manager_layout);
      sKeys.put("layout/fragment_column_news_list_0", com.lorronex.news.R.layout.fragment_column_news_list);
      sKeys.put("layout/fragment_comment_0", com.lorronex.news.R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_all_0", com.lorronex.news.R.layout.fragment_comment_all);
      sKeys.put("layout/fragment_comment_child_0", com.lorronex.news.R.layout.fragment_comment_child);
      sKeys.put("layout/fragment_community_gallery_detail_0", com.lorronex.news.R.layout.fragment_community_gallery_detail);
      sKeys.put("layout/fragment_detail_h5_layout_0", com.lorronex.news.R.layout.fragment_detail_h5_layout);
      sKeys.put("layout/fragment_detail_layout_0", com.lorronex.news.R.layout.fragment_detail_layout);
      sKeys.put("layout/fragment_elderly_oriented_0", com.lorronex.news.R.layout.fragment_elderly_oriented);
      sKeys.put("layout/fragment_empty_route_0", com.lorronex.news.R.layout.fragment_empty_route);
      sKeys.put("layout/fragment_feedback_0", com.lorronex.news.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_flying_card_0", com.lorronex.news.R.layout.fragment_flying_card);
      sKeys.put("layout/fragment_follow_0", com.lorronex.news.R.layout.fragment_follow);
      sKeys.put("layout/fragment_gallery_detail_layout_0", com.lorronex.news.R.layout.fragment_gallery_detail_layout);
      sKeys.put("layout/fragment_gallery_detail_layout2_0", com.lorronex.news.R.layout.fragment_gallery_detail_layout2);
      sKeys.put("layout/fragment_history_collection_0", com.lorronex.news.R.layout.fragment_history_collection);
      sKeys.put("layout/fragment_hot_rank_result_0", com.lorronex.news.R.layout.fragment_hot_rank_result);
      sKeys.put("layout/fragment_invite_code_layout_0", com.lorronex.news.R.layout.fragment_invite_code_layout);
      // For fragment_level_2, the key "layout/fragment_level_2_0" must stay identical to the
      // string checked in internalGetViewDataBinding0. Otherwise getLayoutId and getDataBinder
      // would disagree about the same view.
      sKeys.put("layout/fragment_level_2_0", com.lorronex.news.R.layout.fragment_level_2);
      sKeys.put("layout/fragment_live_detail_about_layout_0", com.lorronex.news.R.layout.fragment_live_detail_about_layout);
      sKeys.put("layout/fragment_live_detail_chat_layout_0", com.lorronex.news.R.layout.fragment_live_detail_chat_layout);
      sKeys.put("layout/fragment_live_detail_layout_0", com.lorronex.news.R.layout.fragment_live_detail_layout);
      sKeys.put("layout/fragment_live_detail_room_layout_0", com.lorronex.news.R.layout.fragment_live_detail_room_layout);
      sKeys.put("layout/fragment_live_video_layout_0", com.lorronex.news.R.layout.fragment_live_video_layout);
      sKeys.put("layout/fragment_media_martix_0", com.lorronex.news.R.layout.fragment_media_martix);
      sKeys.put("layout/fragment_modify_password_bycode_0", com.lorronex.news.R.layout.fragment_modify_password_bycode);
      sKeys.put("layout/fragment_more_categories_layout_0", com.lorronex.news.R.layout.fragment_more_categories_layout);
      sKeys.put("layout/fragment_news_act_0", com.lorronex.news.R.layout.fragment_news_act);
      sKeys.put("layout/fragment_news_collection_0", com.lorronex.news.R.layout.fragment_news_collection);
      sKeys.put("layout/fragment_news_column_0", com.lorronex.news.R.layout.fragment_news_column);
      sKeys.put("layout/fragment_news_double_list_0", com.lorronex.news.R.layout.fragment_news_double_list);
      sKeys.put("layout/fragment_news_list_0", com.lorronex.news.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_live_status_0", com.lorronex.news.R.layout.fragment_news_live_status);
      sKeys.put("layout/fragment_news_search_0", com.lorronex.news.R.layout.fragment_news_search);
      sKeys.put("layout/fragment_no_support_detail_layout_0", com.lorronex.news.R.layout.fragment_no_support_detail_layout);
      sKeys.put("layout/fragment_number_search_0", com.lorronex.news.R.layout.fragment_number_search);
      sKeys.put("layout/fragment_page_web_view_layout_0", com.lorronex.news.R.layout.fragment_page_web_view_layout);
      sKeys.put("layout/fragment_pdf_web_view_0", com.lorronex.news.R.layout.fragment_pdf_web_view);
      sKeys.put("layout/fragment_photo_detail_layout_0", com.lorronex.news.R.layout.fragment_photo_detail_layout);
      sKeys.put("layout/fragment_pop_news_0", com.lorronex.news.R.layout.fragment_pop_news);
      sKeys.put("layout/fragment_read_news_paper_0", com.lorronex.news.R.layout.fragment_read_news_paper);
      sKeys.put("layout/fragment_search_0", com.lorronex.news.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_act_layout_0", com.lorronex.news.R.layout.fragment_search_act_layout);
      sKeys.put("layout/fragment_search_jsp_layout_0", com.lorronex.news.R.layout.fragment_search_jsp_layout);
      sKeys.put("layout/fragment_search_jsp_result_0", com.lorronex.news.R.layout.fragment_search_jsp_result);
      sKeys.put("layout/fragment_search_layout_0", com.lorronex.news.R.layout.fragment_search_layout);
      sKeys.put("layout/fragment_search_number_layout_0", com.lorronex.news.R.layout.fragment_search_number_layout);
      sKeys.put("layout/fragment_service_list_0", com.lorronex.news.R.layout.fragment_service_list);
      sKeys.put("layout/fragment_service_privacy_layout_0", com.lorronex.news.R.layout.fragment_service_privacy_layout);
      sKeys.put("layout/fragment_set_text_size_0", com.lorronex.news.R.layout.fragment_set_text_size);
      sKeys.put("layout/fragment_setting_about_0", com.lorronex.news.R.layout.fragment_setting_about);
      sKeys.put("layout/fragment_setting_bar_0", com.lorronex.news.R.layout.fragment_setting_bar);
      sKeys.put("layout/fragment_setting_bing_phone_0", com.lorronex.news.R.layout.fragment_setting_bing_phone);
      sKeys.put("layout/fragment_setting_comment_0", com.lorronex.news.R.layout.fragment_setting_comment);
      sKeys.put("layout/fragment_setting_follow_0", com.lorronex.news.R.layout.fragment_setting_follow);
      sKeys.put("layout/fragment_setting_follow_user_0", com.lorronex.news.R.layout.fragment_setting_follow_user);
      sKeys.put("layout/fragment_setting_login_0", com.lorronex.news.R.layout.fragment_setting_login);
      sKeys.put("layout/fragment_setting_message_0", com.lorronex.news.R.layout.fragment_setting_message);
      sKeys.put("layout/fragment_setting_push_message_0", com.lorronex.news.R.layout.fragment_setting_push_message);
      sKeys.put("layout/fragment_setting_user_info_0", com.lorronex.news.R.layout.fragment_setting_user_info);
      sKeys.put("layout/fragment_setting_user_security_0", com.lorronex.news.R.layout.fragment_setting_user_security);
      sKeys.put("layout/fragment_short_video_detail_item_layout_0", com.lorronex.news.R.layout.fragment_short_video_detail_item_layout);
      sKeys.put("layout/fragment_short_video_detail_layout_0", com.lorronex.news.R.layout.fragment_short_video_detail_layout);
      sKeys.put("layout/fragment_sign_0", com.lorronex.news.R.layout.fragment_sign);
      sKeys.put("layout/fragment_sjs_work_column_0", com.lorronex.news.R.layout.fragment_sjs_work_column);
      sKeys.put("layout/fragment_special_detail_layout_0", com.lorronex.news.R.layout.fragment_special_detail_layout);
      sKeys.put("layout/fragment_style_card_more_list_0", com.lorronex.news.R.layout.fragment_style_card_more_list);
      sKeys.put("layout/fragment_subscribe_layout_0", com.lorronex.news.R.layout.fragment_subscribe_layout);
      sKeys.put("layout/fragment_subscription_channel_layout_0", com.lorronex.news.R.layout.fragment_subscription_channel_layout);
      sKeys.put("layout/fragment_swd_web_view_layout_0", com.lorronex.news.R.layout.fragment_swd_web_view_layout);
      sKeys.put("layout/fragment_tab_government_affairs_0", com.lorronex.news.R.layout.fragment_tab_government_affairs);
      sKeys.put("layout/fragment_tab_local_0", com.lorronex.news.R.layout.fragment_tab_local);
      sKeys.put("layout/fragment_tab_my_setting_0", com.lorronex.news.R.layout.fragment_tab_my_setting);
      sKeys.put("layout/fragment_tab_service_0", com.lorronex.news.R.layout.fragment_tab_service);
      sKeys.put("layout/fragment_tab_video_0", com.lorronex.news.R.layout.fragment_tab_video);
      // The first tag whose layout falls in group 2. Its value maps through
      // INTERNAL_LAYOUT_ID_LOOKUP to 101.
      sKeys.put("layout/fragment_tools_detail_layout_0", com.lorronex.news.R.layout.fragment_tools_detail_layout);
      sKeys.put("layout/fragment_trade_0", com.lorronex.news.R.layout.fragment_trade);
      sKeys.put("layout/fragment_video_detail_layout_0", com.lorronex.news.R.layout.fragment_video_detail_layout);
      sKeys.put("layout/fragment_web_live_0", com.lorronex.news.R.layout.fragment_web_live);
      sKeys.put("layout/fragment_web_view_layout_0", com.lorronex.news.R.layout.fragment_web_view_layout);
      sKeys.put("layout/item_number_tablayout_layout_0", com.lorronex.news.R.layout.item_number_tablayout_layout);
      sKeys.put("layout/item_poi_list_0", com.lorronex.news.R.layout.item_poi_list);
      sKeys.put("layout/item_pop_news_0", com.lorronex.news.R.layout.item_pop_news);
      sKeys.put("layout/item_service_icon_0", com.lorronex.news.R.layout.item_service_icon);
      sKeys.put("layout/item_sjs_work_column_list_0", com.lorronex.news.R.layout.item_sjs_work_column_list);
      sKeys.put("layout/item_tablayout_layout_0", com.lorronex.news.R.layout.item_tablayout_layout);
      sKeys.put("layout/item_tablayout_layout_without_inditor_0", com.lorronex.news.R.layout.item_tablayout_layout_without_inditor);
      sKeys.put("layout/layout_bar_0", com.lorronex.news.R.layout.layout_bar);
      sKeys.put("layout/layout_bar_black_0", com.lorronex.news.R.layout.layout_bar_black);
      sKeys.put("layout/layout_bar_service_0", com.lorronex.news.R.layout.layout_bar_service);
      sKeys.put("layout/layout_bar_short_comment_0", com.lorronex.news.R.layout.layout_bar_short_comment);
      sKeys.put("layout/layout_live_bar_0", com.lorronex.news.R.layout.layout_live_bar);
      sKeys.put("layout/layout_location_window_0", com.lorronex.news.R.layout.layout_location_window);
      sKeys.put("layout/loading_no_data_list_0", com.lorronex.news.R.layout.loading_no_data_list);
      sKeys.put("layout/new_detail_item_show_0", com.lorronex.news.R.layout.new_detail_item_show);
      sKeys.put("layout/news_column_item_shrot_video_0", com.lorronex.news.R.layout.news_column_item_shrot_video);
      sKeys.put("layout/news_datail_item_chat_0", com.lorronex.news.R.layout.news_datail_item_chat);
      sKeys.put("layout/news_datail_item_hot_discuss_0", com.lorronex.news.R.layout.news_datail_item_hot_discuss);
      sKeys.put("layout/news_datail_item_report_0", com.lorronex.news.R.layout.news_datail_item_report);
      sKeys.put("layout/news_detail_item_room_0", com.lorronex.news.R.layout.news_detail_item_room);
      sKeys.put("layout/news_list_item_shrot_video_0", com.lorronex.news.R.layout.news_list_item_shrot_video);
      sKeys.put("layout/service_item_0", com.lorronex.news.R.layout.service_item);
      sKeys.put("layout/sign_item_0", com.lorronex.news.R.layout.sign_item);
      sKeys.put("layout/sign_item_header_0", com.lorronex.news.R.layout.sign_item_header);
      sKeys.put("layout/subscribe_search_layout_0", com.lorronex.news.R.layout.subscribe_search_layout);
      sKeys.put("layout/user_login_phone_code_0", com.lorronex.news.R.layout.user_login_phone_code);
      // The 132nd entry, giving one tag for each layout number 1 to 132. A tag present here but
      // absent from the switch methods would give a resource id for which getDataBinder builds
      // nothing.
      sKeys.put("layout/user_register_phone_0", com.lorronex.news.R.layout.user_register_phone);
    }
  }
}
