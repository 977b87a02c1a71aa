/*
 * Turns each app-level request into one call on the NetworkServiceI service held in mService, and
 * fills in fixed arguments so callers pass only what varies. Calls tied to a user share two
 * helpers: user() builds a fresh userId-and-token map, and imei() returns a device id kept in the
 * data store. body() builds form bodies from key-value pairs. A few responses are reshaped on the
 * way back: service groups are copied into an ArrayList by toArrayList, and the all-media story
 * list is wrapped in NewsMainData. The class keeps no state of its own beyond the service
 * instance.
 */
package com.lorronex.news.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.DrawerLayoutModel;
import com.lorronex.news.model.MediaMatrixModel;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.model.map.BusinessModel;
import com.lorronex.news.model.map.CommunityCanteenModel;
import com.lorronex.news.model.map.CommunityMedicalModel;
import com.lorronex.news.model.map.CommunitySupermarketModel;
import com.lorronex.news.model.map.CultureModel;
import com.lorronex.news.model.map.MedicalModel;
import com.lorronex.news.model.map.SchoolModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.AppointEntity;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.CustomizedReadEntity;
import com.lorronex.news.network.entity.HotSearchEntity;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.LiveStatusListEntity;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.MediaFollow;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.PushHistoryEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.network.entity.TimedGrowthEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;

import static com.lorronex.common.network.NetWorkModel.authorization;
import static com.lorronex.common.network.NetWorkModel.createService;

/**
 * The news requests, over NetworkServiceI. It supplies what the callers leave out: the site
 * channel, the urlname and app-key headers, the media channel, and the page: page 0 is the
 * column's first page (stories.json), a later page n is pages/n.
 */
public class NetWorkModel {
    /**
     * The channel of the media accounts.
     */
    private static final String MEDIA_CHANNEL = "default";
    /**
     * A path segment that filters nothing, in the media search.
     */
    private static final String ANY = "undefined";
    /**
     * Passed with APP_SECRET as two arguments of the hot-search request; no other request here
     * passes them.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    /**
     * Page size for hot search, push history, my comments, an article's comment list and replies
     * to me. For example, getCommentList(id, 2) asks for page 2 with size 20.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * One service per NetWorkModel instance, made when the instance is built and reused by every
     * method.
     */
    private final NetworkServiceI mService = createService(NetworkServiceI.class);

    /**
     * Returns the site channel id, which the site-scoped requests pass as their urlname.
     */
    private static String urlName() {
        return OperatingEnvironmentUtil.getSiteChannelId();
    }

    /**
     * A page of 0 or less uses the first-page call, which takes no page argument. For example,
     * page 0 or -1 loads the first page, and page 3 is sent as "3".
     */
    public Observable<BaseResponse<NewsMainData>> getNewsListByParams(String columnId, int page) {
        return page <= 0 ? mService.getNewsListByParams(columnId)
                : mService.getNewsListByParams(columnId, String.valueOf(page));
    }

    /**
     * Uses the same paging rule as getNewsListByParams, for the encrypted list, with the site
     * channel added as the first argument.
     */
    public Observable<BaseResponse<NewsMainData>> getEncListByParams(String columnId, int page) {
        return page <= 0 ? mService.getEncListByParams(urlName(), columnId)
                : mService.getEncListByParams(urlName(), columnId, String.valueOf(page));
    }

    public Observable<BaseResponse<List<ColumnData>>> getNewColumnList() {
        return mService.newColumnList();
    }

    public Observable<BaseResponse<List<ColumnData>>> encColumnList() {
        return mService.encColumnList(urlName());
    }

    public Observable<BaseResponse<List<ColumnData>>> getChildrenColumnList(String columnId) {
        return mService.getChildrenColumnList(columnId);
    }

    /**
     * Uses the site channel id directly, which is the same value urlName() returns.
     */
    public Observable<BaseResponse<List<DrawerLayoutModel>>> getDrawerLayoutList() {
        return mService.getDrawerLayoutList(OperatingEnvironmentUtil.getSiteChannelId());
    }

    public Observable<BaseResponse<CustomizedReadEntity>> checkCustomizedRead() {
        return mService.checkCustomizedRead(urlName());
    }

    /**
     * The hot words of all groups of the site, at most one page.
     */
    public Observable<BaseResponse<List<HotSearchEntity>>> getHotSearch() {
        // A capacity of 2 fits the two entries put below.
        Map<String, String> params = new HashMap<>(2);
        params.put("channelId", OperatingEnvironmentUtil.getSiteChannelId());
        params.put("size", String.valueOf(PAGE_SIZE));
        return mService.getHotSearch(APP_KEY, APP_SECRET, params);
    }

    public Observable<BaseResponse<NewsStoryEntity>> getNewsDetailById(String id) {
        return mService.getNewsDetailById(id);
    }

    public Observable<BaseResponse<SearchPage>> getQueryNews(Map<String, String> params) {
        return mService.getQueryNews(params);
    }

    public Observable<BaseResponse<List<AdsData>>> getAdPage(Map<String, String> params) {
        return mService.getAdPage(params);
    }

    public Observable<BaseResponse> addEvent(String id, Map<String, String> params) {
        return mService.addEvent(id, params);
    }

    /**
     * The service groups of a channel.
     */
    public Observable<BaseResponse<ArrayList<ServiceListModel>>> getTabService(String channelId) {
        // The service gives a List; toArrayList copies it so callers get the same ArrayList type
        // that getRecommendService returns without copying.
        return mService.getService(channelId).map(NetWorkModel::toArrayList);
    }

    public Observable<BaseResponse<ArrayList<ServiceListModel>>> getRecommendService(String channelId) {
        return mService.getRecommendService(channelId);
    }

    /**
     * The service groups of the site.
     */
    public Observable<BaseResponse<ArrayList<ServiceListModel>>> getServiceList() {
        return getTabService(OperatingEnvironmentUtil.getSiteChannelId());
    }

    /**
     * The media matrix column.
     */
    public Observable<BaseResponse<MediaMatrixModel>> getMediaMatrixInfo() {
        return mService.getMediaMatrixInfo(OperatingEnvironmentUtil.getMpsRootColumn());
    }

    public Observable<BaseResponse<LiveStatusListEntity>> getLiveList(String columnId) {
        return mService.getLiveList(columnId);
    }

    public Observable<BaseResponse<PageEntity<NewsStoryEntity>>> getLiveListByPage(String columnId, int page) {
        // page goes through as an int, unlike the column list calls above, which turn it into
        // text.
        return mService.getLiveListByPage(columnId, page);
    }

    public Observable<BaseResponse<ArrayList<CommunityCanteenModel>>> getCommunityCanteenList() {
        return mService.getCommunityCanteenList();
    }

    public Observable<BaseResponse<ArrayList<CommunityMedicalModel>>> getCommunityMedicalList() {
        return mService.getCommunityMedicalList();
    }

    public Observable<BaseResponse<ArrayList<CommunitySupermarketModel>>> getCommunitySupermarketList() {
        return mService.getCommunitySupermarketList();
    }

    public Observable<BaseResponse<ArrayList<CultureModel>>> getCultureList() {
        return mService.getCultureList();
    }

    public Observable<BaseResponse<ArrayList<MedicalModel>>> getMedicalList() {
        return mService.getMedicalList();
    }

    public Observable<BaseResponse<ArrayList<SchoolModel>>> getSchoolList() {
        return mService.getSchoolList();
    }

    public Observable<BaseResponse<ArrayList<BusinessModel>>> getBusinessList() {
        return mService.getBusinessList();
    }

    public Observable<BaseResponse<IntegralListEntity>> getIntegralList() {
        return mService.getIntegralList();
    }

    public Observable<BaseResponse<IntegralEntity>> getMineIntegral() {
        return mService.getMineIntegral();
    }

    public Observable<BaseResponse<IntegralUpdate>> addIntegral(Map<String, String> params) {
        return mService.addIntegral(params);
    }

    public Observable<BaseResponse<AppVersionData>> checkVersionInfo() {
        return mService.checkVersionInfo();
    }

    public Observable<BaseResponse<TokenEntity>> getToken(Map<String, String> params) {
        return mService.getToken(params);
    }

    /**
     * sig and authorization pass through unchanged. Unlike in getUser, the token here is not run
     * through the authorization() helper.
     */
    public Observable<BaseResponse<TokenEntity>> loginBind(String sig, Map<String, String> params, String authorization) {
        return mService.loginBind(sig, params, authorization);
    }

    /**
     * The profile of the user that the token belongs to.
     */
    public Observable<BaseResponse<UserEntity>> getUser(String token) {
        // The raw token goes through the shared authorization() helper before it reaches the
        // service.
        return mService.getUser(authorization(token));
    }

    public Observable<BaseResponse<PageEntity<PushHistoryEntity>>> getPushList(int page) {
        // page goes in as given, with none of the first-page handling that getNewsListByParams
        // does for 0.
        Map<String, String> params = new HashMap<>(2);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(PAGE_SIZE));
        return mService.getPushList(urlName(), params);
    }

    public Observable<BaseResponse<NewsMainData>> getMyAppoint() {
        return mService.getMyAppoint();
    }

    public Observable<BaseResponse<ChatData>> getChatListById(String id, Map<String, String> params) {
        return mService.getChatListById(id, params);
    }

    public Observable<BaseResponse<AppointEntity>> appointLive(Map<String, String> params) {
        return mService.appointLive(params);
    }

    public Observable<BaseResponse<AppointEntity>> checkAppoint(Map<String, String> params) {
        return mService.checkAppoint(params);
    }

    public Observable<BaseResponse<List<NewsStoryEntity>>> getNewsByMedia(String publisherId, int page) {
        // page is passed as given, and publisherId picks the account within MEDIA_CHANNEL.
        return mService.getNewsByMedia(MEDIA_CHANNEL, publisherId, page);
    }

    /**
     * The stories of all media accounts, as a page of a column.
     */
    public Observable<BaseResponse<NewsMainData>> getAllMediaNews(int page, int size) {
        // The service returns a bare story list. It is set as the story list of a new
        // NewsMainData, so list screens can treat it like a column page, and that object is passed
        // to withData in place of the list.
        return mService.getAllMediaNews(MEDIA_CHANNEL, page, size).map(response -> {
            NewsMainData data = new NewsMainData();
            data.setStoryList(response.getData());
            return response.withData(data);
        });
    }

    public Observable<BaseResponse<PageFollowMedia>> getMyFollowMedia(Map<String, String> params) {
        return mService.getMyFollowMedia(MEDIA_CHANNEL, params);
    }

    public Observable<BaseResponse<PageMediaEntity>> getMediaListByCategory(String categoryId, int page, int size) {
        // Differs from searchMedia only in which slot is filled. Here the category goes fifth and
        // the keyword slot gets ANY; the fixed 0 and the fourth-slot ANY are the same in both.
        return mService.searchMedia(MEDIA_CHANNEL, ANY, 0, ANY, categoryId, page, size);
    }

    public Observable<BaseResponse<PageMediaEntity>> searchMedia(String keyword, int page, int size) {
        return mService.searchMedia(MEDIA_CHANNEL, keyword, 0, ANY, ANY, page, size);
    }

    public Observable<BaseResponse<List<MediaCategoryEntity>>> getMediaCategory() {
        return mService.getMediaCategory();
    }

    public Observable<BaseResponse<PageMediaEntity>> getRecommendMedia(int page, int size) {
        return mService.getRecommendMedia(page, size);
    }

    /**
     * The device id sent as the IMEI header, made once and kept under Constant.UUID.
     */
    private static String imei() {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        String imei = store.getString(Constant.UUID, "");
        // Empty only when nothing was stored yet. So the first call creates and stores the id, and
        // later calls read the same one back while the store keeps it.
        if (imei.isEmpty()) {
            imei = UUID.randomUUID().toString();
            store.put(Constant.UUID, imei);
        }
        return imei;
    }

    /**
     * Who asks, for the private requests: the logged-in user's id and token (empty when logged out).
     */
    private static Map<String, String> user() {
        // A new mutable map is made on each call, so callers such as getMineComment can add their
        // own entries without affecting any other request.
        Map<String, String> params = new HashMap<>(2);
        params.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        // A null token becomes an empty string, so a logged-out request still carries the token
        // key.
        params.put("token", ResourcePreloadUtil.getPreload().getToken() == null ? "" : ResourcePreloadUtil.getPreload().getToken());
        return params;
    }

    private static Map<String, String> body(String... keysAndValues) {
        // Sized for one entry per key-value pair.
        Map<String, String> body = new HashMap<>(keysAndValues.length / 2);
        // Reads the arguments in pairs. A trailing key with no value is dropped; for example,
        // body("a", "1", "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null value becomes an empty string, so body("title", null) gives {title=""}. If a
            // key repeats, its last value wins.
            body.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return body;
    }

    /**
     * The story of an article: the encrypted one through the site's subscription host, a preview,
     * or the published one.
     */
    public Observable<BaseResponse<NewsStoryEntity>> getNewsDetail(String id, boolean preview, boolean encryption) {
        // Encryption wins over preview: with both true, the encrypted call through the site
        // channel is made. Preview alone picks the preview call, and neither flag picks the
        // published story.
        return encryption ? mService.getEncDetailById(urlName(), id)
                : preview ? mService.getNewsDetailPreViewById(id) : mService.getNewsDetailById(id);
    }

    public Observable<BaseResponse<TimedGrowthEntity>> getTimedGrowth(String id) {
        return mService.getTimedGrowth(id);
    }

    public Observable<BaseResponse<List<NewsStoryEntity>>> getNewsRecommend(String channelId, String id) {
        return mService.getNewsRecommendById(channelId, id);
    }

    public Observable<BaseResponse<List<CommentEntity>>> getHotDiscuss(String id) {
        // Sends the device id and the user map, as the like calls and getCommentList do;
        // getCommentCnt, checkCollect, collecting and commenting send only the user map.
        return mService.getHotDisscussById(id, imei(), user());
    }

    public Observable<BaseResponse<NewsZanCountEntity>> getNewsZan(String id) {
        return mService.getNewsZanById(id);
    }

    public Observable<BaseResponse<Integer>> getCommentCnt(String id) {
        return mService.getCommentCnt(id, user());
    }

    public Observable<BaseResponse<Integer>> checkLike(String id) {
        return mService.checkLike(id, imei(), user());
    }

    public Observable<BaseResponse<NewsLikeEntity>> likeArticle(String id, String title) {
        // The title goes in the form body, and a null title is sent as an empty string.
        return mService.likeArticle(id, imei(), body("title", title), user());
    }

    public Observable<BaseResponse<String>> removeLikeArticle(String id) {
        return mService.removeLikeArticle(id, imei(), user());
    }

    public Observable<BaseResponse<Integer>> checkCollect(String id) {
        return mService.checkCollect(id, user());
    }

    /**
     * Collects an article with what the collection list shows of it: jsonUrl holds its story
     * fields as JSON, coverUrl its cover images as a JSON list.
     */
    public Observable<BaseResponse<CollectEntity>> collectArticle(String id, String title, String jsonUrl, String coverUrl) {
        // body() sends any null field as an empty string, so the collection entry always has all
        // four keys.
        return mService.collectArticle(body("itemId", id, "title", title, "jsonUrl", jsonUrl, "coverUrl", coverUrl), user());
    }

    public Observable<BaseResponse<Object>> deleteCollectArticle(String id) {
        // Copies the user entries into an Object-valued map, because the service takes Map<String,
        // Object>. It then adds the id under itemIds.
        Map<String, Object> params = new HashMap<>(user());
        params.put("itemIds", id);
        return mService.deleteCollectArticle(params);
    }

    public Observable<BaseResponse<CommentEntity>> sendComment(String articleId, String title, String content) {
        // Comments on the article itself; a reply to a comment goes through sendReply with that
        // comment's id.
        return mService.sendComment(articleId, body("title", title, "content", content), user());
    }

    public Observable<BaseResponse<ArticleReplayCommEntity>> sendReply(String articleId, String commentId, String content) {
        return mService.sendArticleReplyComment(articleId, commentId, body("content", content), user());
    }

    public Observable<BaseResponse<NewsLikeEntity>> likeComment(String commentId, String articleId, boolean like) {
        // like picks the add or the remove call. Both send the same device id, articleId body and
        // user map.
        return like ? mService.submitCommentLikes(commentId, imei(), body("articleId", articleId), user())
                : mService.removeCommentLikes(commentId, imei(), body("articleId", articleId), user());
    }

    public Observable<BaseResponse<CommentPageEntity>> getMineComment(int page) {
        // Adds paging to the fresh map from user(), so page, size, userId and token travel
        // together.
        Map<String, String> params = user();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(PAGE_SIZE));
        return mService.getMineComment(params);
    }

    public Observable<BaseResponse<CommentPageEntity>> getCommentList(String articleId, int page) {
        Map<String, String> params = user();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(PAGE_SIZE));
        // Uses the same paging map as getMineComment, plus the device id as a separate argument.
        return mService.getCommentList(articleId, imei(), params);
    }

    public Observable<BaseResponse<CommentPageEntity>> getReplyMine(int page) {
        // Unlike the other comment lists, this sends no user map; page and size go as separate
        // arguments.
        return mService.getReplyMine(page, PAGE_SIZE);
    }

    public Observable<BaseResponse<MediaEntity>> getMediaDetail(String code) {
        return mService.getMediaDetail(MEDIA_CHANNEL, code);
    }

    public Observable<BaseResponse<MediaFollow>> followMedia(String publisherId, boolean follow) {
        // Following posts publisherId in a form body, while unfollowing passes it as a plain
        // argument.
        return follow ? mService.followMedia(MEDIA_CHANNEL, body("publisherId", publisherId))
                : mService.cancelFollowMedia(MEDIA_CHANNEL, publisherId);
    }

    private static <T> BaseResponse<ArrayList<T>> toArrayList(BaseResponse<List<T>> response) {
        // A null list stays null. Otherwise its elements are copied into a new ArrayList, which is
        // handed to withData.
        return response.withData(response.getData() == null ? null : new ArrayList<>(response.getData()));
    }
}
