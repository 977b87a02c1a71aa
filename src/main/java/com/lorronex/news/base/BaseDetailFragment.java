/*
 * Shows a news article as generated HTML in an AgentWeb-hosted WebView and routes taps inside that
 * page back to native screens. onCreate reads the article models from the arguments, initData
 * creates the ad, media and follow view models, and initViewObservable turns the media lookup
 * result into HTML, with or without a media-account header, and hands it to loadWebView for
 * subclasses to display. When a page finishes loading, injected scripts send image and video taps
 * to window.app_call, which Js2JavaInterface answers, and the current follow state is pushed into
 * the page. mediaEntity, mNewsDetailModel and mAgentWeb are shared by the observers, the web
 * client and the bridge. The shared video player and an audio-focus request follow the fragment's
 * pause, resume and destroy.
 */
package com.lorronex.news.base;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.HtmlBuilder;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the binding and view model types and override loadWebView and updateMedia to
 * show the HTML and media header this class builds.
 */
public abstract class BaseDetailFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Argument key for a NewsModel; openImage and communityPicPreview also use it to pass the
     * gallery model to the detail route.
     */
    public static final String PARAM_KEY = "param";
    /**
     * Argument key for a NewsDetailModel read into detailModel.
     */
    public static final String PARAM_KEY_DETAIL = "param_detail";

    /**
     * Not created in this class; onPageFinished and both follow observers call quickCallJs on it,
     * so it must be set before the page loads or a follow result arrives.
     */
    protected AgentWeb mAgentWeb;

    protected FollowVM followVM;
    protected MediaViewModel mediaViewModel;
    protected AdViewModel adViewModel;

    protected TextView tvBtn;
    protected View mediaLayout;

    /**
     * Set only by the mDetailEvent observer when the lookup returns a non-empty uuid. While
     * non-null, the first image in the page is taken to be the media avatar, so the bridge drops
     * it from the gallery and shifts tap positions down by one.
     */
    protected MediaEntity mediaEntity;

    /**
     * Article used when the media result rebuilds the HTML; separate from detailModel, which comes
     * from the arguments.
     */
    protected NewsDetailModel mNewsDetailModel;

    /**
     * Must match the object name the injected scripts call, window.app_call.
     */
    protected static final String JS_JAVA_INTERFACE_NAME = "app_call";

    /**
     * Stays null when the argument is missing or holds another type.
     */
    protected NewsModel newEntity;
    protected NewsDetailModel detailModel;

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("{}{}{}{}{}===", url);
            super.onPageFinished(view, url);
            // Numbers each img in document order (first is pos 0, third is pos 2) and sends its
            // src and pos to openImage on tap.
            view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){imgs[i].pos = i;" +
                    "imgs[i].onclick=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            // Video tags use the same openImage route, so their pos is counted separately from
            // images.
            view.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"video\");" +
                    "for(var i=0;i<videos.length;i++){videos[i].pos = i;" +
                    "videos[i].onclick=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            // For iframes the script replaces the play property rather than onclick.
            view.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"iframe\");" +
                    "for(var i=0;i<videos.length;i++){videos[i].pos = i;" +
                    "videos[i].play=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            // Reads the current user's follow state for this media account from the local state
            // database and tells the page "1" or "0".
            if (mediaEntity != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mediaEntity.getUuid(), StateDatabaseFactory.StateType.FOLLOW) ? "1" : "0");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Any navigation the page tries is handed to an outside ACTION_VIEW activity;
            // returning true keeps the WebView on the generated page.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            startActivity(intent);
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(PARAM_KEY);
            // The instanceof test alone already rejects null; a wrong type leaves the field null
            // instead of throwing.
            if (serializable != null && serializable instanceof NewsModel) {
                newEntity = (NewsModel) serializable;
            }
            Serializable s = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (s != null && s instanceof NewsDetailModel) {
                detailModel = (NewsDetailModel) s;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each model is created only if a subclass has not already set it, so subclasses may
        // create them before calling super.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if (mediaViewModel == null) {
            mediaViewModel = createViewModel(this, MediaViewModel.class);
        }
        if (followVM == null) {
            followVM = createViewModel(this, FollowVM.class);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The null checks rely on initData having run first; otherwise no observers are attached.
        if (mediaViewModel != null) {
            mediaViewModel.mDetailEvent.observe(this, mediaEntity -> {
                // An empty uuid means the article has no media account, so the page is built
                // without the header and mediaEntity keeps its old value.
                if (!TextUtils.isEmpty(mediaEntity.getUuid())) {
                    BaseDetailFragment.this.mediaEntity = mediaEntity;
                    updateMedia(mediaEntity);
                    loadWebView(getHtmlStringWithMedia(mNewsDetailModel, BaseDetailFragment.this.mediaEntity));
                } else {
                    loadWebView(getHtmlStringWithContent(mNewsDetailModel));
                }
            });

            // Completion events are observed but ignored.
            mediaViewModel.mCompleteEvent.observe(this, isComplete -> {
            });
        }

        if (followVM != null) {
            followVM.followEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Tells other screens through the event factory, then flips the page's follow
                    // button to followed.
                    EventFactory.getEventFactory().refreshFollowMedia(mediaEntity.getUuid(), true);
                    mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", "1");
                }
            });
            followVM.cancelFollowEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Same as the follow case but marks the account unfollowed and sends "0".
                    EventFactory.getEventFactory().refreshFollowMedia(mediaEntity.getUuid(), false);
                    mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", "0");
                }
            });
        }
    }


    /**
     * Hook for subclasses to show the media account natively; does nothing here.
     */
    protected void updateMedia(MediaEntity mediaEntity) {
    }

    /**
     * Copies identity, sharing and comment/share flags from the detail model into the list model;
     * a null detail model leaves newsModel untouched.
     */
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, NewsDetailModel newsDetailModel) {
        if (newsDetailModel != null) {
            newsModel.setId(newsDetailModel.getId());
            newsModel.setShareDescription(newsDetailModel.getShareDescription());
            newsModel.setShareIcon(newsDetailModel.getShareIcon());
            newsModel.setTitle(newsDetailModel.getTitle());
            newsModel.setShareUrl(newsDetailModel.getShareUrl());
            newsModel.setChannelId(newsDetailModel.getChannelId());
            newsModel.setNoComment(newsDetailModel.isNoComment());//是否禁止评论
            newsModel.setNoShare(newsDetailModel.isNoShare());//是否禁止分享

            // Runs before the thumbnails are replaced below: for non-live articles the list's
            // first thumbnail becomes the detail model's imageUrl, while live articles keep their
            // own image.
            if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0 && newsModel.getType() != Constant.ArticleType.LIVE) {
                newsDetailModel.setImageUrl(newsModel.getThumbnails().get(0).getImageUrl());
                Log.d("liveDetail", "不是直播,取的默认封面图");
            } else {
                Log.d("liveDetail", "直播稿件,取的大图封面图");
            }
            // Always replaces the list thumbnails with the detail covers, which is why the first
            // thumbnail had to be read above.
            newsModel.setThumbnails(newsDetailModel.getCovers());
        }
    }

    /**
     * Builds the same list model from a special-topic model; thumbnails become a one-item list
     * when headUrl is set, else an empty list rather than null.
     */
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, SpecialModel model) {
        if (model != null) {
            newsModel.setId(model.getId());
            newsModel.setTitle(model.getTitle());
            newsModel.setShareUrl(model.getShareUrl());
            List<NewsImageModel> imageModels = new ArrayList<>();
            if (!TextUtils.isEmpty(model.getHeadUrl())) {
                NewsImageModel imageModel = new NewsImageModel();
                imageModel.setImageUrl(model.getHeadUrl());
                imageModels.add(imageModel);
            }
            newsModel.setThumbnails(imageModels);
        }
    }

    @Override
    public void onDestroy() {
        // The video player is a shared singleton, so it is released with the fragment.
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
        // Drops any focus still held from the last pause.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    @Override
    public void onResume() {
        // Resumes the shared player and, below, gives back the focus taken in onPause.
        VideoPlayerFactory.getInstance().onResume();

        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }

        super.onResume();
    }

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    public void onPause() {

        // Pauses the shared player before taking focus.
        VideoPlayerFactory.getInstance().onPause();

        // Focus is held from pause until the next resume or destroy. Each pause replaces audioManager and
        // listener.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {

            @Override
            public void onAudioFocusChange(int focusChange) {
            }

        };
        // A transient focus request makes other audio users treat the loss as temporary; the empty
        // listener means this fragment ignores later focus changes.
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        super.onPause();
    }


    /**
     * Caller picks the builder type; unlike the one-argument version it sets no preface, read
     * count or app name.
     */
    protected String getHtmlStringWithContent(NewsDetailModel newsDetailModel, int type) {
        return new HtmlBuilder(type)
                .setFirstTitle(newsDetailModel.getLeadinLine())
                .setSecondTitle(newsDetailModel.getSubtitle())
                .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                .setContent(newsDetailModel.getContent())
                .setSource(newsDetailModel.getSource())
                .setAuthor(newsDetailModel.getAuthorName())
                .setEditor(newsDetailModel.getEditorsName())
                .setDate(newsDetailModel.getCreatedTime())
                .setReporter(newsDetailModel.getAllReporters())
                .setCartographer(newsDetailModel.getCartographerName())
                .setCorrespondent(newsDetailModel.getCorrespondentName())
                .setProofreader(newsDetailModel.getProofreaderName())
                .setCorrespondent(newsDetailModel.getCorrespondentsName())
                .build();
    }

    protected String getHtmlStringWithContent(NewsDetailModel newsDetailModel) {
        // Type is 1 when aColumnID is non-empty and equals the e-paper column id, otherwise 0; the
        // second argument is true when the content is null or empty, e.g. an article with content
        // "" in that column gives (1, true).
        return new HtmlBuilder(!TextUtils.isEmpty(newsDetailModel.getaColumnID()) && OperatingEnvironmentUtil.getEPageColumnId().equals(newsDetailModel.getaColumnID()) ? 1 : 0,getContentNullOrEmpty(newsDetailModel))
                .setFirstTitle(newsDetailModel.getLeadinLine())
                .setSecondTitle(newsDetailModel.getSubtitle())
                .setPreface(newsDetailModel.getPageName())
                .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                .setContent(newsDetailModel.getContent())
                .setSource(newsDetailModel.getSource())
                .setAuthor(newsDetailModel.getAuthorName())
                .setEditor(newsDetailModel.getEditorsName())
                .setDate(newsDetailModel.getCreatedTime())
                .setReporter(newsDetailModel.getAllReporters())
                .setCartographer(newsDetailModel.getCartographerName())
                .setCorrespondent(newsDetailModel.getCorrespondentName())
                .setProofreader(newsDetailModel.getProofreaderName())
                .setCorrespondent(newsDetailModel.getCorrespondentsName())
                .setReadNumber(newsDetailModel.getReadNumber())
                .setSjs("示例新闻应用")
                .build();
    }

    /**
     * Type 3 renders only the given body text.
     */
    protected String getHtmlStringWithProfile(String content) {
        return new HtmlBuilder(3).setContent(content).build();
    }

    protected String getHtmlStringWithMedia(NewsDetailModel newsDetailModel, MediaEntity mediaEntity) {

        // Same type rule as getHtmlStringWithContent plus a media block; a missing avatar or
        // profile becomes "", and an empty source is passed as "". A null mediaEntity falls back
        // to the plain article page.
        if (mediaEntity != null)
            return new HtmlBuilder(!TextUtils.isEmpty(newsDetailModel.getaColumnID()) && OperatingEnvironmentUtil.getEPageColumnId().equals(newsDetailModel.getaColumnID()) ? 1 : 0)
                    .setFirstTitle(newsDetailModel.getLeadinLine())
                    .setSecondTitle(newsDetailModel.getSubtitle())
                    .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                    .setContent(newsDetailModel.getContent())
                    .setSource(TextUtils.isEmpty(newsDetailModel.getSource()) ? "" : newsDetailModel.getSource())
                    .setAuthor(newsDetailModel.getAuthorName())
                    .setEditor(newsDetailModel.getEditorsName())
                    .setDate(newsDetailModel.getCreatedTime())
                    .setReporter(newsDetailModel.getAllReporters())
                    .setCartographer(newsDetailModel.getCartographerName())
                    .setCorrespondent(newsDetailModel.getCorrespondentName())
                    .setProofreader(newsDetailModel.getProofreaderName())
                    .setCorrespondent(newsDetailModel.getCorrespondentsName())
                    .setMediaHtml(mediaEntity.getAvatar() != null ? mediaEntity.getAvatar().getUrl() : "", mediaEntity.getName(), mediaEntity.getProfile() != null ? mediaEntity.getProfile().getIntroduction() : "")
                    .setReadNumber(newsDetailModel.getReadNumber())
                    .build();
        else
            return getHtmlStringWithContent(newsDetailModel);
    }

    /**
     * True when the model is null or its content is null or empty.
     */
    private boolean getContentNullOrEmpty(NewsDetailModel newsDetailModel) {
        if(newsDetailModel != null){
            if(TextUtils.isEmpty(newsDetailModel.getContent())){
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Hook called with the finished HTML; subclasses load it into their WebView.
     */
    public void loadWebView(String htmlStringWithMedia) {
    }

    /**
     * Inner class, so it reads the fragment's mediaEntity and followVM at call time, not a copy
     * made at construction.
     */
    public class Js2JavaInterface {

        private NewsModel newsModel;

        private String[] imageUrls;
        private Context context;
        private WebView webView;
        private final String TAG = "JsUseJaveInterface";

        public Js2JavaInterface(Context context, WebView webView, String[] imageUrls) {
            this.context = context;
            this.webView = webView;
            this.imageUrls = imageUrls;
            // Turns the page's image URLs into a picture model for the gallery, with an empty id.
            newsModel = new NewsModel(2);
            newsModel.setId("");
            newsModel.setType(Constant.ArticleType.PICTURE);
            List<NewsImageModel> newsImages = new ArrayList<>();
            if (imageUrls != null) {
                for (int i = 0; i < imageUrls.length; i++) {
                    String imageurl = imageUrls[i];
                    // With a media account the first URL is the avatar and is skipped, e.g.
                    // [avatar, a, b] gives thumbnails [a, b], matching the shifted positions in
                    // openImage.
                    if (i == 0 && mediaEntity != null) continue;
                    NewsImageModel image = new NewsImageModel();
                    image.setImageUrl(imageurl);
                    newsImages.add(image);
                }
            }
            newsModel.setThumbnails(newsImages);
        }

        public Js2JavaInterface(WebView webView) {
            // Sets only webView, which resize uses.
            this.webView = webView;
        }

        public Js2JavaInterface() {
        }

        @JavascriptInterface
        public void clickMedia() {
            // Opens the media account's detail screen in the shared container activity, passing
            // its code and uuid.
            NewsColumnModel model = new NewsColumnModel();
            model.setCode(mediaEntity.getCode());
            model.setId(mediaEntity.getUuid());
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE)
                    .withSerializable("model", model)
                    .navigation();
        }

        @JavascriptInterface
        public void clickFollow() {
            // Requires a signed-in user; otherwise the login screen opens and nothing is followed.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // Toggles from the locally stored state; the result comes back through the
                // followEvent or cancelFollowEvent observers, which update the page.
                if (StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mediaEntity.getUuid(), StateDatabaseFactory.StateType.FOLLOW)) {
                    followVM.removeMedia(mediaEntity.getUuid());
                } else {
                    followVM.followMedia(mediaEntity.getUuid());
                }
            } else {
                DetailUtils.showLoginActivity();
            }
        }

        @JavascriptInterface
        public void openImage(String imageurl, int position) {
            // With a media account, pos 0 is the avatar and is ignored; other positions drop by
            // one, so pos 3 becomes index 2 in the thumbnail list built by the constructor.
            if (mediaEntity != null) {
                if (position == 0) //有媒体号时跳过第一张图
                    return;
                position--;
            }
            Logger.d("openImage : " + imageurl);

            // Builds a fresh gallery model with this article's id, if any, and its thumbnails,
            // then opens the detail route at the tapped index.
            NewsModel model = new NewsModel(2);
            if (!TextUtils.isEmpty(newsModel.getId())) {
                model.setId(newsModel.getId());
            }
            model.setType(Constant.ArticleType.COMMUNITY_GALLERY);
            if (newsModel.getThumbnails() != null && !newsModel.getThumbnails().isEmpty()) {
                model.setThumbnails(newsModel.getThumbnails());
            }
            ARouter.getInstance().build("/news/detail/act")
                    .withSerializable(PARAM_KEY, model)
                    .withInt("position", position)
                    .navigation();
        }

        /**
         * 由网页调用，用于传值到原生
         */
        @JavascriptInterface
        public void jsToOcWithPrams(String str) {
            // Only logs the payload sent from the page.
            Log.e(TAG, "jsToOcWithPrams: " + str);
            Gson gson = new Gson();
        }

        /**
         * 自适应高度
         */

        @JavascriptInterface
        public void resize(final float height) {
            // Bridge calls arrive off the main thread, so the layout change is posted to the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (webView != null) {
                        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                        // The page reports CSS pixels; multiplying by density gives device pixels,
                        // e.g. 500 at density 2.0 sets a height of 1000.
                        layoutParams.height = (int) (height * getResources().getDisplayMetrics()
                                .density);
                        webView.setLayoutParams(layoutParams);
                    }

                }
            });
        }

        /**
         * 预览图片
         */
        public void communityPicPreview(List<String> picUrls, int position) {
            // Not exposed to JavaScript, so only native code calls it, and no media-avatar offset
            // is applied to the position.
            NewsModel model = new NewsModel(2);
            model.setId("");
            model.setType(Constant.ArticleType.COMMUNITY_GALLERY);
            List<NewsImageModel> newsImages = new ArrayList<>();
            // The list is attached before it is filled; later adds go into the same list the model
            // holds.
            model.setThumbnails(newsImages);
            if (picUrls != null) {
                for (String urlstr : picUrls) {
                    NewsImageModel image = new NewsImageModel();
                    image.setImageUrl(urlstr);
                    newsImages.add(image);
                }
            }
            ARouter.getInstance().build("/news/detail/act")
                    .withSerializable(PARAM_KEY, model)
                    .withInt("position", position)
                    .navigation();
        }
    }

}
