/*
 * Maps Android layout resource ids and tag strings to binding objects for this module's layouts,
 * following the data binding library's DataBinderMapper contract. getDataBinder turns a resource
 * id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries a tag and hands off to one of two switch helpers, split at internal id 50. Each helper
 * compares the tag with the exact string "layout/<name>_0" before constructing the matching
 * binding class. getLayoutId runs the reverse direction, from tag string to resource id, and
 * convertBrIdToString resolves binding variable ids to names. collectDependencies returns the
 * mappers of other modules so they can be consulted alongside this one.
 */
package com.lorronex.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.databinding.ActivityCircleNoticeBindingImpl;
import com.lorronex.community.databinding.ActivityCircleUserDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityCirclePublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityCommentBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityMemberBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostImagePublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostSignUpPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostTextPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunitySearchBindingImpl;
import com.lorronex.community.databinding.ActivityCommunitySignUpBindingImpl;
import com.lorronex.community.databinding.ActivityMyCommunmityBindingImpl;
import com.lorronex.community.databinding.ActivityReportBindingImpl;
import com.lorronex.community.databinding.ActivitySearchCircleBindingImpl;
import com.lorronex.community.databinding.ActivitySelectCommunityBindingImpl;
import com.lorronex.community.databinding.ActivityTopicDetailBindingImpl;
import com.lorronex.community.databinding.ActivityTopicSquareBindingImpl;
import com.lorronex.community.databinding.CommonDialogAddBankBindingImpl;
import com.lorronex.community.databinding.CommonDialogClosableBindingImpl;
import com.lorronex.community.databinding.CommonDialogConfirmBindingImpl;
import com.lorronex.community.databinding.CommonDialogCrashConfirmBindingImpl;
import com.lorronex.community.databinding.CommonDialogInputBindingImpl;
import com.lorronex.community.databinding.CommonDialogLeaderMessageWriteHintBindingImpl;
import com.lorronex.community.databinding.CommonDialogNormalConfirmBindingImpl;
import com.lorronex.community.databinding.CommonLiveVideoDialogConfirmBindingImpl;
import com.lorronex.community.databinding.DialogCommunityShareBindingImpl;
import com.lorronex.community.databinding.FragmentActivityListBindingImpl;
import com.lorronex.community.databinding.FragmentAllCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentCircleTypeListBindingImpl;
import com.lorronex.community.databinding.FragmentCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentCommunityDetailListBindingImpl;
import com.lorronex.community.databinding.FragmentCommunitySearchCommonBindingImpl;
import com.lorronex.community.databinding.FragmentCommunitySearchHotBindingImpl;
import com.lorronex.community.databinding.FragmentFollowCircleBindingImpl;
import com.lorronex.community.databinding.FragmentMessageBindingImpl;
import com.lorronex.community.databinding.FragmentMineArticleBindingImpl;
import com.lorronex.community.databinding.FragmentMyCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentMyFollowCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentMyProduceBindingImpl;
import com.lorronex.community.databinding.FragmentResultUserBindingImpl;
import com.lorronex.community.databinding.FragmentSelectFragmentBindingImpl;
import com.lorronex.community.databinding.FragmentSelectTopicFragmentBindingImpl;
import com.lorronex.community.databinding.FragmentSquareActivityBindingImpl;
import com.lorronex.community.databinding.FragmentSquareMoreActivityBindingImpl;
import com.lorronex.community.databinding.FragmentTopicListBindingImpl;
import com.lorronex.community.databinding.ItemCommunityBannerBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostUnpassBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostVideoBindingImpl;
import com.lorronex.community.databinding.ItemMainTopTextBindingImpl;
import com.lorronex.community.databinding.ItemRcvPhotoImgBindingImpl;
import com.lorronex.community.databinding.ItemRcvVoteTextImageBindingImpl;
import com.lorronex.community.databinding.ItemSearchHistoryBindingImpl;
import com.lorronex.community.databinding.ItemSearchHistoryDelBindingImpl;
import com.lorronex.community.databinding.LayoutCommunityAuthorBindingImpl;
import com.lorronex.community.databinding.LayoutPostAuthorBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumHorizontalBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumMeinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and is filled by a static initializer, which
 * runs at most once. Any number of instances, or a single shared one, therefore give identical
 * answers. The constants, the SparseIntArray, the switch cases and the tag-string map all describe
 * the same 62 layouts and must be kept in step with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 62, in the same order as the imports and the table entries
   * below. The value 0 is deliberately never assigned. SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder uses that 0 to recognise a resource id that does not belong to this
   * mapper. Giving a layout id 0 would make it indistinguishable from "not found".
   */
  private static final int LAYOUT_ACTIVITYCIRCLENOTICE = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEUSERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC = 12;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYMYCOMMUNMITY = 15;

  private static final int LAYOUT_ACTIVITYREPORT = 16;

  private static final int LAYOUT_ACTIVITYSEARCHCIRCLE = 17;

  private static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 18;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTOPICSQUARE = 20;

  /**
   * The numbering carries on without gaps across the groups of layouts. The dispatch in
   * getDataBinder depends only on the numeric value, so a gap would simply leave an unused slot
   * rather than break routing.
   */
  private static final int LAYOUT_COMMONDIALOGADDBANK = 21;

  private static final int LAYOUT_COMMONDIALOGCLOSABLE = 22;

  private static final int LAYOUT_COMMONDIALOGCONFIRM = 23;

  private static final int LAYOUT_COMMONDIALOGCRASHCONFIRM = 24;

  private static final int LAYOUT_COMMONDIALOGINPUT = 25;

  private static final int LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT = 26;

  private static final int LAYOUT_COMMONDIALOGNORMALCONFIRM = 27;

  private static final int LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM = 28;

  private static final int LAYOUT_DIALOGCOMMUNITYSHARE = 29;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 30;

  private static final int LAYOUT_FRAGMENTALLCOMMUNITY = 31;

  private static final int LAYOUT_FRAGMENTCIRCLETYPELIST = 32;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 33;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILLIST = 34;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON = 35;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT = 36;

  private static final int LAYOUT_FRAGMENTFOLLOWCIRCLE = 37;

  private static final int LAYOUT_FRAGMENTMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTMINEARTICLE = 39;

  private static final int LAYOUT_FRAGMENTMYCOMMUNITY = 40;

  private static final int LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY = 41;

  private static final int LAYOUT_FRAGMENTMYPRODUCE = 42;

  private static final int LAYOUT_FRAGMENTRESULTUSER = 43;

  private static final int LAYOUT_FRAGMENTSELECTFRAGMENT = 44;

  private static final int LAYOUT_FRAGMENTSELECTTOPICFRAGMENT = 45;

  private static final int LAYOUT_FRAGMENTSQUAREACTIVITY = 46;

  private static final int LAYOUT_FRAGMENTSQUAREMOREACTIVITY = 47;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 48;

  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 49;

  /**
   * Internal id 50 is the last value handled by internalGetViewDataBinding0, because (50 - 1) / 50
   * = 0 in integer division.
   */
  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOST = 50;

  /**
   * Internal id 51 is the first value routed to internalGetViewDataBinding1, because (51 - 1) / 50
   * = 1. Renumbering a constant across this boundary means its case must also move to the other
   * helper. Otherwise the switch that receives it finds no match and returns null.
   */
  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS = 51;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO = 52;

  private static final int LAYOUT_ITEMMAINTOPTEXT = 53;

  private static final int LAYOUT_ITEMRCVPHOTOIMG = 54;

  private static final int LAYOUT_ITEMRCVVOTETEXTIMAGE = 55;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 56;

  private static final int LAYOUT_ITEMSEARCHHISTORYDEL = 57;

  private static final int LAYOUT_LAYOUTCOMMUNITYAUTHOR = 58;

  private static final int LAYOUT_LAYOUTPOSTAUTHOR = 59;

  private static final int LAYOUT_VIEWFOLLOWNUM = 60;

  private static final int LAYOUT_VIEWFOLLOWNUMHORIZONTAL = 61;

  /**
   * This is the highest internal id. A new layout numbered 63 would still reach the second helper,
   * since (63 - 1) / 50 = 1. An id of 101 gives (101 - 1) / 50 = 2, which has no case in
   * getDataBinder, so such a layout would silently produce null.
   */
  private static final int LAYOUT_VIEWFOLLOWNUMMEIN = 62;

  /**
   * Translates an R.layout resource id into one of the internal ids above. The initial capacity of
   * 62 equals the number of puts in the static block, so the array is sized for all entries from
   * the start. A lookup of any key not put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once, when the class is initialized, which happens before any getDataBinder call can
    // read the table. Each put pairs one resource id with one internal id. If the same resource id
    // were put twice, the later put would replace the earlier one in the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_circle_notice, LAYOUT_ACTIVITYCIRCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_circle_user_detail, LAYOUT_ACTIVITYCIRCLEUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_circle_public, LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_comment, LAYOUT_ACTIVITYCOMMUNITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_member, LAYOUT_ACTIVITYCOMMUNITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_post_detail, LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_post_image_public, LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_post_public, LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_post_sign_up_public, LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_post_text_public, LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_community_sign_up, LAYOUT_ACTIVITYCOMMUNITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_my_communmity, LAYOUT_ACTIVITYMYCOMMUNMITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_search_circle, LAYOUT_ACTIVITYSEARCHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_select_community, LAYOUT_ACTIVITYSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.activity_topic_square, LAYOUT_ACTIVITYTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_add_bank, LAYOUT_COMMONDIALOGADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_closable, LAYOUT_COMMONDIALOGCLOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_confirm, LAYOUT_COMMONDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_crash_confirm, LAYOUT_COMMONDIALOGCRASHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_input, LAYOUT_COMMONDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_leader_message_write_hint, LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_dialog_normal_confirm, LAYOUT_COMMONDIALOGNORMALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.common_live_video_dialog_confirm, LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.dialog_community_share, LAYOUT_DIALOGCOMMUNITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_all_community, LAYOUT_FRAGMENTALLCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_circle_type_list, LAYOUT_FRAGMENTCIRCLETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_community_detail_list, LAYOUT_FRAGMENTCOMMUNITYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_community_search_common, LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_community_search_hot, LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_follow_circle, LAYOUT_FRAGMENTFOLLOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_mine_article, LAYOUT_FRAGMENTMINEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_my_community, LAYOUT_FRAGMENTMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_my_follow_community, LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_my_produce, LAYOUT_FRAGMENTMYPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_result_user, LAYOUT_FRAGMENTRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_select_fragment, LAYOUT_FRAGMENTSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_select_topic_fragment, LAYOUT_FRAGMENTSELECTTOPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_square_activity, LAYOUT_FRAGMENTSQUAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_square_more_activity, LAYOUT_FRAGMENTSQUAREMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_community_banner, LAYOUT_ITEMCOMMUNITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_community_home_post, LAYOUT_ITEMCOMMUNITYHOMEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_community_home_post_unpass, LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_community_home_post_video, LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_main_top_text, LAYOUT_ITEMMAINTOPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_rcv_photo_img, LAYOUT_ITEMRCVPHOTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_rcv_vote_text_image, LAYOUT_ITEMRCVVOTETEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.item_search_history_del, LAYOUT_ITEMSEARCHHISTORYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.layout_community_author, LAYOUT_LAYOUTCOMMUNITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.layout_post_author, LAYOUT_LAYOUTPOSTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.view_follow_num, LAYOUT_VIEWFOLLOWNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.view_follow_num_horizontal, LAYOUT_VIEWFOLLOWNUMHORIZONTAL);
    // Last entry. Every constant from 1 to 62 is put exactly once, so every switch case in the two
    // helpers is reachable from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.community.R.layout.view_follow_num_mein, LAYOUT_VIEWFOLLOWNUMMEIN);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The only caller is getDataBinder, which has
   * already rejected a null tag. Each case accepts one exact tag string, compared with
   * String.equals so that a tag of any non-String type simply fails the match. On a mismatch it
   * throws IllegalArgumentException naming the layout and echoing the received tag, so a view from
   * a different layout is rejected rather than bound.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated by getDataBinder and restricted to 1..50 by the
    // quotient test there. The trailing return null is therefore reached only if a constant in
    // that range has no case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCIRCLENOTICE: {
        // The "_0" suffix is part of the expected value. For activity_circle_notice the root view
        // must carry exactly "layout/activity_circle_notice_0". Any other value, including a tag
        // set elsewhere on the same view, lands in the throw below.
        if ("layout/activity_circle_notice_0".equals(tag)) {
          // A new binding object is constructed on every matching call. This class keeps no
          // per-view cache, so repeated calls for one view yield distinct instances.
          return new ActivityCircleNoticeBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a non-String tag is printed through its
        // toString().
        throw new IllegalArgumentException("The tag for activity_circle_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEUSERDETAIL: {
        if ("layout/activity_circle_user_detail_0".equals(tag)) {
          return new ActivityCircleUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITY: {
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC: {
        if ("layout/activity_community_circle_public_0".equals(tag)) {
          return new ActivityCommunityCirclePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_circle_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCOMMENT: {
        if ("layout/activity_community_comment_0".equals(tag)) {
          return new ActivityCommunityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYMEMBER: {
        if ("layout/activity_community_member_0".equals(tag)) {
          return new ActivityCommunityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL: {
        if ("layout/activity_community_post_detail_0".equals(tag)) {
          return new ActivityCommunityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC: {
        if ("layout/activity_community_post_image_public_0".equals(tag)) {
          return new ActivityCommunityPostImagePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_image_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC: {
        if ("layout/activity_community_post_public_0".equals(tag)) {
          return new ActivityCommunityPostPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC: {
        if ("layout/activity_community_post_sign_up_public_0".equals(tag)) {
          return new ActivityCommunityPostSignUpPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_sign_up_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC: {
        if ("layout/activity_community_post_text_public_0".equals(tag)) {
          return new ActivityCommunityPostTextPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_text_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSEARCH: {
        if ("layout/activity_community_search_0".equals(tag)) {
          return new ActivityCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSIGNUP: {
        if ("layout/activity_community_sign_up_0".equals(tag)) {
          return new ActivityCommunitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_sign_up is invalid. Received: " + tag);
      }
      // The tag literal and the class name both spell activity_my_communmity. The match is a
      // literal string comparison, so this spelling must stay identical to the layout's tag and to
      // its key in InnerLayoutIdLookup, or a correct view would be rejected.
      case  LAYOUT_ACTIVITYMYCOMMUNMITY: {
        if ("layout/activity_my_communmity_0".equals(tag)) {
          return new ActivityMyCommunmityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_communmity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCIRCLE: {
        if ("layout/activity_search_circle_0".equals(tag)) {
          return new ActivitySearchCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOMMUNITY: {
        if ("layout/activity_select_community_0".equals(tag)) {
          return new ActivitySelectCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICSQUARE: {
        if ("layout/activity_topic_square_0".equals(tag)) {
          return new ActivityTopicSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
      }
      // The cases continue in strictly ascending constant order. Java's switch does not require
      // that order, but keeping it makes it easy to check that each constant from 1 to 50 appears
      // exactly once.
      case  LAYOUT_COMMONDIALOGADDBANK: {
        if ("layout/common_dialog_add_bank_0".equals(tag)) {
          return new CommonDialogAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCLOSABLE: {
        if ("layout/common_dialog_closable_0".equals(tag)) {
          return new CommonDialogClosableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_closable is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCONFIRM: {
        if ("layout/common_dialog_confirm_0".equals(tag)) {
          return new CommonDialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCRASHCONFIRM: {
        if ("layout/common_dialog_crash_confirm_0".equals(tag)) {
          return new CommonDialogCrashConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_crash_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGINPUT: {
        if ("layout/common_dialog_input_0".equals(tag)) {
          return new CommonDialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT: {
        if ("layout/common_dialog_leader_message_write_hint_0".equals(tag)) {
          return new CommonDialogLeaderMessageWriteHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_leader_message_write_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGNORMALCONFIRM: {
        if ("layout/common_dialog_normal_confirm_0".equals(tag)) {
          return new CommonDialogNormalConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_normal_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM: {
        if ("layout/common_live_video_dialog_confirm_0".equals(tag)) {
          return new CommonLiveVideoDialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_live_video_dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMUNITYSHARE: {
        if ("layout/dialog_community_share_0".equals(tag)) {
          return new DialogCommunityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOMMUNITY: {
        if ("layout/fragment_all_community_0".equals(tag)) {
          return new FragmentAllCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLETYPELIST: {
        if ("layout/fragment_circle_type_list_0".equals(tag)) {
          return new FragmentCircleTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDETAILLIST: {
        if ("layout/fragment_community_detail_list_0".equals(tag)) {
          return new FragmentCommunityDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON: {
        if ("layout/fragment_community_search_common_0".equals(tag)) {
          return new FragmentCommunitySearchCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_search_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT: {
        if ("layout/fragment_community_search_hot_0".equals(tag)) {
          return new FragmentCommunitySearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWCIRCLE: {
        if ("layout/fragment_follow_circle_0".equals(tag)) {
          return new FragmentFollowCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEARTICLE: {
        if ("layout/fragment_mine_article_0".equals(tag)) {
          return new FragmentMineArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOMMUNITY: {
        if ("layout/fragment_my_community_0".equals(tag)) {
          return new FragmentMyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY: {
        if ("layout/fragment_my_follow_community_0".equals(tag)) {
          return new FragmentMyFollowCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCE: {
        if ("layout/fragment_my_produce_0".equals(tag)) {
          return new FragmentMyProduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_produce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTUSER: {
        if ("layout/fragment_result_user_0".equals(tag)) {
          return new FragmentResultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRAGMENT: {
        if ("layout/fragment_select_fragment_0".equals(tag)) {
          return new FragmentSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPICFRAGMENT: {
        if ("layout/fragment_select_topic_fragment_0".equals(tag)) {
          return new FragmentSelectTopicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREACTIVITY: {
        if ("layout/fragment_square_activity_0".equals(tag)) {
          return new FragmentSquareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREMOREACTIVITY: {
        if ("layout/fragment_square_more_activity_0".equals(tag)) {
          return new FragmentSquareMoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_more_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICLIST: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new FragmentTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      // Internal id 50 is the upper end of the range this switch serves. Any case placed after it
      // in this helper could never be reached through getDataBinder.
      case  LAYOUT_ITEMCOMMUNITYHOMEPOST: {
        if ("layout/item_community_home_post_0".equals(tag)) {
          return new ItemCommunityHomePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder hands this null straight
    // back to its own caller.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, but for internal ids 51 through 62,
   * the values for which (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first case here. Its constant must not be expected in the first
      // helper, because getDataBinder never sends 51 there.
      case  LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS: {
        if ("layout/item_community_home_post_unpass_0".equals(tag)) {
          return new ItemCommunityHomePostUnpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post_unpass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO: {
        if ("layout/item_community_home_post_video_0".equals(tag)) {
          return new ItemCommunityHomePostVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTOPTEXT: {
        if ("layout/item_main_top_text_0".equals(tag)) {
          return new ItemMainTopTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCVPHOTOIMG: {
        if ("layout/item_rcv_photo_img_0".equals(tag)) {
          return new ItemRcvPhotoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_photo_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCVVOTETEXTIMAGE: {
        if ("layout/item_rcv_vote_text_image_0".equals(tag)) {
          return new ItemRcvVoteTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_vote_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYDEL: {
        if ("layout/item_search_history_del_0".equals(tag)) {
          return new ItemSearchHistoryDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_del is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYAUTHOR: {
        if ("layout/layout_community_author_0".equals(tag)) {
          return new LayoutCommunityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_author is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTAUTHOR: {
        if ("layout/layout_post_author_0".equals(tag)) {
          return new LayoutPostAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_author is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUM: {
        if ("layout/view_follow_num_0".equals(tag)) {
          return new ViewFollowNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUMHORIZONTAL: {
        if ("layout/view_follow_num_horizontal_0".equals(tag)) {
          return new ViewFollowNumHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_horizontal is invalid. Received: " + tag);
      }
      // Highest case. Internal ids 63 through 100 would also be routed to this switch and, without
      // cases of their own, would reach the null return below.
      case  LAYOUT_VIEWFOLLOWNUMMEIN: {
        if ("layout/view_follow_num_mein_0".equals(tag)) {
          return new ViewFollowNumMeinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_mein is invalid. Received: " + tag);
      }
    }
    // Returned when internalId lies in 51..100 but has no case, for example an id added to the
    // table without a matching branch here.
    return null;
  }

  /**
   * Creates the binding for a single root view. Example: a resource id absent from the table
   * yields 0, so the method returns null without touching the view. For
   * item_community_home_post_unpass the table yields 51; the view must carry a tag, and (51 - 1) /
   * 50 = 1 selects the second helper. That helper then checks for
   * "layout/item_community_home_post_unpass_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why 0 is reserved and the test below
    // uses > 0 rather than a separate containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. An unknown layout with a null tag
      // therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error, raised before any string comparison. The
      // helpers themselves never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal ids into blocks of 50: 1 to 50 give 0 and 51 to 100 give
      // 1. Only these two cases exist, so a quotient of 2 or more skips the switch and ends at the
      // return null below.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for resource ids missing from the table, and for any known id whose quotient has no
    // case.
    return null;
  }

  /**
   * Overload taking an array of root views. A null or empty array returns null before any lookup.
   * Otherwise only views[0] is examined, and only for its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a null tag on the first view throws. Whatever the tag, the method then
    // falls through to null, since no layout in this table has a branch in this overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is the result for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check made in the helpers. Given "layout/fragment_message_0" it returns the
   * R.layout id of fragment_message from InnerLayoutIdLookup. Null input returns 0 before the map
   * is touched, and an unknown tag also returns 0, so 0 is the not-found value for both directions
   * of lookup in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The tag map is therefore built on the first call to getLayoutId, not when this class loads,
    // and getDataBinder alone never builds it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is tested
    // before converting to the primitive return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Ids 0 through 5 map to the
   * names put there. Any other id, including a negative one, yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding five newly constructed mappers from other modules.
   * The capacity of 5 matches the number of adds, so the list never grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of the adds is the order of the returned list, starting with the androidx base
    // adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    result.add(new com.lorronex.kt.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. Because it
   * is a separate nested class, its static block runs on the first read of sKeys rather than when
   * the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, which use keys 0 through 5 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 holds "_all". Keys 1 to 5 hold the variable names in alphabetical order, from
      // postModel to vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "postModel");
      sKeys.put(2, "publicModel");
      sKeys.put(3, "userId");
      sKeys.put(4, "userName");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId. Each key is the same literal a helper compares
   * against, so renaming a layout means changing its key here, the string in its switch case and
   * its INTERNAL_LAYOUT_ID_LOOKUP entry together. If any one of them is missed, the round trip
   * from tag to id to binding breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument 62 is an initial capacity hint, not a limit on entries. Further
     * puts would simply make the HashMap grow.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Runs once, on first access to sKeys. Every key is "layout/" followed by the layout name
      // and then "_0", matching the strings tested in internalGetViewDataBinding0 and
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_circle_notice_0", com.lorronex.community.R.layout.activity_circle_notice);
      sKeys.put("layout/activity_circle_user_detail_0", com.lorronex.community.R.layout.activity_circle_user_detail);
      sKeys.put("layout/activity_community_0", com.lorronex.community.R.layout.activity_community);
      sKeys.put("layout/activity_community_circle_public_0", com.lorronex.community.R.layout.activity_community_circle_public);
      sKeys.put("layout/activity_community_comment_0", com.lorronex.community.R.layout.activity_community_comment);
      sKeys.put("layout/activity_community_detail_0", com.lorronex.community.R.layout.activity_community_detail);
      sKeys.put("layout/activity_community_member_0", com.lorronex.community.R.layout.activity_community_member);
      sKeys.put("layout/activity_community_post_detail_0", com.lorronex.community.R.layout.activity_community_post_detail);
      sKeys.put("layout/activity_community_post_image_public_0", com.lorronex.community.R.layout.activity_community_post_image_public);
      sKeys.put("layout/activity_community_post_public_0", com.lorronex.community.R.layout.activity_community_post_public);
      sKeys.put("layout/activity_community_post_sign_up_public_0", com.lorronex.community.R.layout.activity_community_post_sign_up_public);
      sKeys.put("layout/activity_community_post_text_public_0", com.lorronex.community.R.layout.activity_community_post_text_public);
      sKeys.put("layout/activity_community_search_0", com.lorronex.community.R.layout.activity_community_search);
      sKeys.put("layout/activity_community_sign_up_0", com.lorronex.community.R.layout.activity_community_sign_up);
      // The key keeps the activity_my_communmity spelling so that it stays equal to the literal
      // tested in the first helper.
      sKeys.put("layout/activity_my_communmity_0", com.lorronex.community.R.layout.activity_my_communmity);
      sKeys.put("layout/activity_report_0", com.lorronex.community.R.layout.activity_report);
      sKeys.put("layout/activity_search_circle_0", com.lorronex.community.R.layout.activity_search_circle);
      sKeys.put("layout/activity_select_community_0", com.lorronex.community.R.layout.activity_select_community);
      sKeys.put("layout/activity_topic_detail_0", com.lorronex.community.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_square_0", com.lorronex.community.R.layout.activity_topic_square);
      sKeys.put("layout/common_dialog_add_bank_0", com.lorronex.community.R.layout.common_dialog_add_bank);
      sKeys.put("layout/common_dialog_closable_0", com.lorronex.community.R.layout.common_dialog_closable);
      sKeys.put("layout/common_dialog_confirm_0", com.lorronex.community.R.layout.common_dialog_confirm);
      sKeys.put("layout/common_dialog_crash_confirm_0", com.lorronex.community.R.layout.common_dialog_crash_confirm);
      sKeys.put("layout/common_dialog_input_0", com.lorronex.community.R.layout.common_dialog_input);
      sKeys.put("layout/common_dialog_leader_message_write_hint_0", com.lorronex.community.R.layout.common_dialog_leader_message_write_hint);
      sKeys.put("layout/common_dialog_normal_confirm_0", com.lorronex.community.R.layout.common_dialog_normal_confirm);
      sKeys.put("layout/common_live_video_dialog_confirm_0", com.lorronex.community.R.layout.common_live_video_dialog_confirm);
      sKeys.put("layout/dialog_community_share_0", com.lorronex.community.R.layout.dialog_community_share);
      sKeys.put("layout/fragment_activity_list_0", com.lorronex.community.R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_all_community_0", com.lorronex.community.R.layout.fragment_all_community);
      sKeys.put("layout/fragment_circle_type_list_0", com.lorronex.community.R.layout.fragment_circle_type_list);
      sKeys.put("layout/fragment_community_0", com.lorronex.community.R.layout.fragment_community);
      sKeys.put("layout/fragment_community_detail_list_0", com.lorronex.community.R.layout.fragment_community_detail_list);
      sKeys.put("layout/fragment_community_search_common_0", com.lorronex.community.R.layout.fragment_community_search_common);
      sKeys.put("layout/fragment_community_search_hot_0", com.lorronex.community.R.layout.fragment_community_search_hot);
      sKeys.put("layout/fragment_follow_circle_0", com.lorronex.community.R.layout.fragment_follow_circle);
      sKeys.put("layout/fragment_message_0", com.lorronex.community.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_article_0", com.lorronex.community.R.layout.fragment_mine_article);
      sKeys.put("layout/fragment_my_community_0", com.lorronex.community.R.layout.fragment_my_community);
      sKeys.put("layout/fragment_my_follow_community_0", com.lorronex.community.R.layout.fragment_my_follow_community);
      sKeys.put("layout/fragment_my_produce_0", com.lorronex.community.R.layout.fragment_my_produce);
      sKeys.put("layout/fragment_result_user_0", com.lorronex.community.R.layout.fragment_result_user);
      sKeys.put("layout/fragment_select_fragment_0", com.lorronex.community.R.layout.fragment_select_fragment);
      sKeys.put("layout/fragment_select_topic_fragment_0", com.lorronex.community.R.layout.fragment_select_topic_fragment);
      sKeys.put("layout/fragment_square_activity_0", com.lorronex.community.R.layout.fragment_square_activity);
      sKeys.put("layout/fragment_square_more_activity_0", com.lorronex.community.R.layout.fragment_square_more_activity);
      sKeys.put("layout/fragment_topic_list_0", com.lorronex.community.R.layout.fragment_topic_list);
      sKeys.put("layout/item_community_banner_0", com.lorronex.community.R.layout.item_community_banner);
      // HashMap lookup is exact and case-sensitive. A tag differing from these keys in any
      // character, or missing its "_0" suffix, makes getLayoutId return 0.
      sKeys.put("layout/item_community_home_post_0", com.lorronex.community.R.layout.item_community_home_post);
      sKeys.put("layout/item_community_home_post_unpass_0", com.lorronex.community.R.layout.item_community_home_post_unpass);
      sKeys.put("layout/item_community_home_post_video_0", com.lorronex.community.R.layout.item_community_home_post_video);
      sKeys.put("layout/item_main_top_text_0", com.lorronex.community.R.layout.item_main_top_text);
      sKeys.put("layout/item_rcv_photo_img_0", com.lorronex.community.R.layout.item_rcv_photo_img);
      sKeys.put("layout/item_rcv_vote_text_image_0", com.lorronex.community.R.layout.item_rcv_vote_text_image);
      sKeys.put("layout/item_search_history_0", com.lorronex.community.R.layout.item_search_history);
      sKeys.put("layout/item_search_history_del_0", com.lorronex.community.R.layout.item_search_history_del);
      sKeys.put("layout/layout_community_author_0", com.lorronex.community.R.layout.layout_community_author);
      sKeys.put("layout/layout_post_author_0", com.lorronex.community.R.layout.layout_post_author);
      sKeys.put("layout/view_follow_num_0", com.lorronex.community.R.layout.view_follow_num);
      sKeys.put("layout/view_follow_num_horizontal_0", com.lorronex.community.R.layout.view_follow_num_horizontal);
      // Last of the 62 entries, listed in the same order as the constants 1 through 62, so each
      // key lines up with the SparseIntArray entry for the same layout.
      sKeys.put("layout/view_follow_num_mein_0", com.lorronex.community.R.layout.view_follow_num_mein);
    }
  }
}
