/*
 * Builds and shows the share sheet for news items. The NewsModel-based showShareDialog overloads
 * do three things: they record the share with the integral and statistics view models, convert the
 * item through getShareInfoModelByNewsModel, and pick dialog options by article type. The
 * ShareInfoModel-based overloads build the list of share targets and pass it, with a click
 * handler, to ShareDialogFactory. The two view models are created on first use and then reused by
 * every later call through the single ITEM instance. The overloads taking IDownloadVideo differ
 * only in passing a download click on to that callback.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.share.ShareDialogFactory;
import com.lorronex.share.model.ShareItemModel;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogUtils {

    /**
     * This instance is created eagerly, and the private constructor keeps every caller on it, so
     * the view-model fields below persist across dialogs.
     */
    private static final ShareDialogUtils ITEM = new ShareDialogUtils();

    /**
     * Built from the Application of the first Activity that opens a dialog, then reused on later
     * calls.
     */
    private IntegralViewModel integralViewModel;
    private StaticViewModel staticViewModel;


    private ShareDialogUtils() {
    }

    public static ShareDialogUtils getITEM() {
        return ITEM;
    }

    public interface IDownloadVideo {
        void onDownloadVideo(String url);
    }

    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, NewsModel newsModel) {
        if (integralViewModel == null) {
            integralViewModel = new IntegralViewModel(activity.getApplication());
        }
        if (staticViewModel == null) {
            staticViewModel = new StaticViewModel(activity.getApplication());
        }
        // A null model or type shows a toast and returns before any points or statistics are
        // recorded.
        if (newsModel == null || newsModel.getType() == null) {
            ToastUtils.showShort("当前类型资源不可分享");
            return;
        }

        try {
            // Strips HTML markup from the title in place, so the caller's NewsModel keeps the
            // plain title afterwards; "<b>Hi</b>" becomes "Hi". If parsing throws, the title stays
            // unchanged.
            newsModel.setTitle(Html.fromHtml(newsModel.getTitle()).toString());
        } catch (Exception e) {

        }

        // Points and the share behavior are recorded when the dialog opens, before the user picks
        // a target or cancels.
        integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SHARE, newsModel.getId());
        staticViewModel.behavior(newsModel.getId(), newsModel.getTitle(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.SHARE);

        // The two flags chosen here are isPoster and isShowBroketTheNews. MANUSCRIPT and unlisted
        // types get the poster entry; ACTIVITY does not; MEDIA_NUMBER and COLUMN pass false for
        // everything.
        switch (newsModel.getType()) {
            case MANUSCRIPT:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true, true);
                break;
            case ACTIVITY:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false, true);
                break;
            case MEDIA_NUMBER:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false, false, false);
                break;
            case COLUMN:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false, false, false);
                break;
            // Poster articles skip the target list entirely and go straight to the poster view.
            case SHARE_POSTER:
                ShareDialogFactory.getITEM().showEPaperPoster(activity, getShareInfoModelByNewsModel(newsModel));
                break;
            default:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true, true);
                break;
        }
    }

    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, NewsModel newsModel,IDownloadVideo iDownloadVideo) {
        // Lazy setup, null check, title cleanup and recording all match the overload above.
        if (integralViewModel == null) {
            integralViewModel = new IntegralViewModel(activity.getApplication());
        }
        if (staticViewModel == null) {
            staticViewModel = new StaticViewModel(activity.getApplication());
        }
        if (newsModel == null || newsModel.getType() == null) {
            ToastUtils.showShort("当前类型资源不可分享");
            return;
        }

        try {
            newsModel.setTitle(Html.fromHtml(newsModel.getTitle()).toString());
        } catch (Exception e) {

        }

        integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SHARE, newsModel.getId());
        staticViewModel.behavior(newsModel.getId(), newsModel.getTitle(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.SHARE);

        // Every list-based branch here goes through the overload that takes iDownloadVideo, so a
        // download click can reach the caller; SHARE_POSTER never uses it.
        switch (newsModel.getType()) {
            case MANUSCRIPT:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true, true,false,iDownloadVideo);
                break;
            case ACTIVITY:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false, true,false,iDownloadVideo);
                break;
            case MEDIA_NUMBER:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false,false,false,iDownloadVideo);
                break;
            case COLUMN:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false,false,false,iDownloadVideo);
                break;
            case SHARE_POSTER:
                ShareDialogFactory.getITEM().showEPaperPoster(activity, getShareInfoModelByNewsModel(newsModel));
                break;
            default:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true,true,false,iDownloadVideo);
                break;
        }
    }



    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isPoster) {
        // Delegates with isShowBroketTheNews false, which in turn passes isCanSegment false.
        showShareDialog(activity, shareInfoModel, isPoster, false);
    }

    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isPoster, boolean isShowBroketTheNews) {
        showShareDialog(activity, shareInfoModel, isPoster, isShowBroketTheNews, false);
    }

    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isPoster
            , boolean isShowBroketTheNews, boolean isCanSegment) {
        // These six entries are always added in this order, and the poster and download entries
        // are appended only when requested. A VIDEO manuscript therefore gets eight entries and an
        // ACTIVITY gets six.
        List<ShareItemModel> shareItemModelList = new ArrayList<>();
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.QQ, "QQ", R.drawable.icon_qq));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEB, "浏览器", R.drawable.icon_web));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy));

        if (isPoster) {
            shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        }
        // Download visibility comes from the ShareInfoModel; getShareInfoModelByNewsModel turns it
        // on only for VIDEO and SHORT types.
        if (shareInfoModel.isCanDownload()){
            shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.DOWNLOAD, "下载", R.drawable.icon_download));
        }

        // The handler reacts only to REPORT, BROKE_THE_NEWS and DOWNLOAD; other share types do
        // nothing here. In this overload DOWNLOAD just closes the dialog.
        ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, "分享", shareItemModelList, (iShareType, shareInfoModel1, dialog, shareDialogAdapter) -> {
            switch (iShareType) {
                case REPORT:
                    // The report screen receives a new NewsModel rather than the item being
                    // shared.
                    DetailUtils.showReportActivity(new NewsModel(1));
                    dialog.dismiss();
                    break;
                case BROKE_THE_NEWS:
                    // With no loaded user the login screen opens instead; the dialog closes either
                    // way.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                        DetailUtils.showLoginActivity();
                    } else {
                        DetailUtils.showBaoliao();
                    }
                    dialog.dismiss();
                    break;
                case DOWNLOAD:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 展示分享dialog
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isPoster
            , boolean isShowBroketTheNews, boolean isCanSegment,IDownloadVideo iDownloadVideo) {
        // Builds the same target list as the five-flag overload; only the DOWNLOAD branch differs.
        List<ShareItemModel> shareItemModelList = new ArrayList<>();
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.QQ, "QQ", R.drawable.icon_qq));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.WEB, "浏览器", R.drawable.icon_web));
        shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy));

        if (isPoster) {
            shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        }
        if (shareInfoModel.isCanDownload()){
            shareItemModelList.add(new ShareItemModel(com.lorronex.share.Constant.ShareType.DOWNLOAD, "下载", R.drawable.icon_download));
        }

        ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, "分享", shareItemModelList, (iShareType, shareInfoModel1, dialog, shareDialogAdapter) -> {
            switch (iShareType) {
                case REPORT:
                    DetailUtils.showReportActivity(new NewsModel(1));
                    dialog.dismiss();
                    break;
                case BROKE_THE_NEWS:
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                        DetailUtils.showLoginActivity();
                    } else {
                        DetailUtils.showBaoliao();
                    }
                    dialog.dismiss();
                    break;
                case DOWNLOAD:
                    // The callback fires only when a download URL is set. A VIDEO or SHORT item
                    // with an empty media URL still shows the download entry, but clicking it only
                    // closes the dialog. iDownloadVideo must be non-null whenever a URL is
                    // present.
                    if (shareInfoModel != null && !TextUtils.isEmpty(shareInfoModel.getDownloadVideoUrl())){
                        iDownloadVideo.onDownloadVideo(shareInfoModel.getDownloadVideoUrl());
                    }
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Copies the fields the share sheet needs into a new ShareInfoModel on each call, so changes
     * to the result do not touch the NewsModel.
     */
    public ShareInfoModel getShareInfoModelByNewsModel(NewsModel newsModel) {
        ShareInfoModel shareInfoModel = new ShareInfoModel();
        // Encrypted articles are marked as not shareable.
        shareInfoModel.setNoShare(newsModel.isEncryption());
        String url;
        // ACTIVITY items share their plain URL; every other type, DYNAMIC included, shares
        // getShareUrl.
        if (newsModel.getType() == Constant.ArticleType.ACTIVITY) {
            url = newsModel.getUrl();
        } else if (newsModel.getType() == Constant.ArticleType.DYNAMIC) {
            url = newsModel.getShareUrl();
        } else {
            url = newsModel.getShareUrl();
        }


        shareInfoModel.setId(newsModel.getId());
        shareInfoModel.setTitle(newsModel.getTitle());
        shareInfoModel.setShareUrl(url);
        shareInfoModel.setContent(newsModel.getShareDescription());
        shareInfoModel.setShareIcon(newsModel.getShareIcon());
        // Only the image URLs are kept. With null or empty thumbnails the list is left unset
        // rather than set to an empty list.
        if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (NewsImageModel newsImageModel : newsModel.getThumbnails()) {
                stringList.add(newsImageModel.getImageUrl());
            }
            shareInfoModel.setThumbnail(stringList);
        }

        // canDownload is true only for VIDEO and SHORT, and false for other types and for a null
        // type. The download URL is set only when the media URL is non-empty.
        if (newsModel.getType() != null) {
            if (newsModel.getType() == Constant.ArticleType.VIDEO || newsModel.getType().equals(Constant.ArticleType.SHORT)) {
                shareInfoModel.setCanDownload(true);
                if (!TextUtils.isEmpty(newsModel.getMediaUrl())){
                    shareInfoModel.setDownloadVideoUrl(newsModel.getMediaUrl());
                }
            }else {
                shareInfoModel.setCanDownload(false);
            }
        }else {
            shareInfoModel.setCanDownload(false);
        }
        return shareInfoModel;
    }


}
