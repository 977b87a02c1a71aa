/*
 * Declares the HTTP endpoints of the news client as a Retrofit interface, where each method turns
 * its annotated path and arguments into one request and returns an RxJava Observable of the parsed
 * BaseResponse. Path segments come from @Path arguments and query strings from @Query or
 * @QueryMap. Bodies come from @Body, from form fields or from multipart parts, and per-call
 * headers come from @Header. The interface holds no state, and every subscription to a returned
 * Observable issues its own request, so callers decide when and how often a call runs. Several
 * endpoints come in pairs that share a path and differ only by an added page segment.
 */
package com.lorronex.news.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.entity.ServicesModel;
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
import com.lorronex.news.network.entity.ActivityDataEntity;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.AppVersionEntity;
import com.lorronex.news.network.entity.AppointEntity;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.BindPhoneResultEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.CustomizedReadEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.network.entity.FollowEntity;
import com.lorronex.news.network.entity.HotSearchEntity;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.InviteCodeData;
import com.lorronex.news.network.entity.LiveStatusListEntity;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.MediaFollow;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsActEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.network.entity.PageActEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.PushHistoryEntity;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SignEntity;
import com.lorronex.news.network.entity.SignItemEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.SubscriptionColumnData;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.network.entity.TipOffEntity;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.network.entity.UserClassEntity;
import com.lorronex.news.network.entity.UserCnt;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.network.entity.UserListEntity;
import com.lorronex.news.utils.UserInfoRegisterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetworkServiceI {

    /**
     * The id fills one path segment, and Retrofit percent-encodes characters such as '/' inside
     * it. The map entries become query parameters even though this is a POST, so the request body
     * is empty. The raw BaseResponse type leaves the payload untyped.
     */
    @POST("/v3/api/ads_click/{id}")
    Observable<BaseResponse> addEvent(@Path("id") String id, @QueryMap Map<String, String> params);

    /**
     * Because the path starts with a slash, it replaces any path part of the base URL and keeps
     * only the host. The same holds for every slash-prefixed path in this interface.
     */
    @GET("/content/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getNewsDetailById(@Path("story_id") String id);

    /**
     * Takes the same story id and yields the same response type as getNewsDetailById, but under
     * the preview path, so callers can swap one for the other without changing how they read the
     * result.
     */
    @GET("/content/preview/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getNewsDetailPreViewById(@Path("story_id") String id);

    /**
     * Retrofit fills the two path values by their placeholder names, not by argument order. A null
     * in either one makes Retrofit throw when the request is built.
     */
    @GET("/channels/{channelId}/stories/{articleId}/recommends.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsRecommendById(@Path("channelId") String channelId, @Path("articleId") String id);

    /**
     * Takes no arguments and yields a Boolean wrapped in BaseResponse, passed straight through
     * from the server.
     */
    @GET("/content/to-compo")
    Observable<BaseResponse<Boolean>> showCaiBian();

    /**
     * The urlname header is set from the caller's string on each call, while siteId fills the
     * path. A null url drops the header instead of failing.
     */
    @GET("/nams-res/apps/{siteId}/releases/devices/1/releases.json")
    Observable<BaseResponse<AppVersionEntity>> checkAppVersion(@Header("urlname") String url, @Path("siteId") String siteId);


    /**
     * The static Cache-Control header asks any HTTP cache along the way to serve a stored answer
     * only if it is at most one second old, which keeps version checks close to live.
     */
    @GET("/v3/api/check_update")
    @Headers({"Cache-Control: public, max-age=1"})
    Observable<BaseResponse<AppVersionData>> checkVersionInfo();

    /**
     * Lists the enc columns. The caller-supplied urlname header is the only input.
     */
    @GET("/subs/app/v1/enc/columns.json")
    Observable<BaseResponse<List<ColumnData>>> encColumnList(@Header("urlname") String url);

    /**
     * First-page form of getEncListByParams. The three-argument overload below adds a page
     * segment, so callers pick one by whether they have a page to pass.
     */
    @GET("/subs/app/v1/enc/columns/{column_id}/stories.json")
    Observable<BaseResponse<NewsMainData>> getEncListByParams(@Header("urlname") String url, @Path("column_id") String columnId);


    /**
     * Fetches one enc story by id with the same response type as the public detail call, so the
     * same story parsing serves both.
     */
    @GET("/subs/app/v1/enc/content/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getEncDetailById(@Header("urlname") String url, @Path("story_id") String id);

    /**
     * Returns the unread state for the enc section as CustomizedReadEntity and needs only the
     * urlname header.
     */
    @GET("/subs/app/v1/enc/user_unread")
    Observable<BaseResponse<CustomizedReadEntity>> checkCustomizedRead(@Header("urlname") String url);


    /**
     * Here page is a String placed into the path, so a value such as "2" produces
     * .../pages/2/stories.json. No numeric check happens at this level.
     */
    @GET("/subs/app/v1/enc/columns/{column_id}/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getEncListByParams(@Header("urlname") String url, @Path("column_id") String columnId, @Path("page") String page);

    /**
     * Every map entry becomes a query parameter, and an empty map sends the bare path.
     */
    @GET("/v3/api/getColumnArticle")
    Observable<BaseResponse<NewsMainData>> getHotNews(@QueryMap Map<String, String> params);

    /**
     * Unpaged column story list. The overload below, which takes a page string, reads later pages
     * from a separate path.
     */
    @GET("/columns/{column_id}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String columnId);


    /**
     * Page is a String here, unlike getMediaRecommend, which takes an int. Passing "3" yields
     * /columns/{id}/pages/3/stories.json.
     */
    @GET("/columns/{column_id}/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String columnId, @Path("page") String page);

    /**
     * Search filters come only from the query map, and the result is a SubscriptionColumnData.
     */
    @GET("/v3/api/jhh/columns/search")
    Observable<BaseResponse<SubscriptionColumnData>> getSubscriptionColumn(@QueryMap Map<String, String> params);

    /**
     * Page number and size are both ints written into the path. For example, page 1 and size 20
     * give .../publisher-recommends/1/20.json.
     */
    @GET("/mps-web/pub/v1/channels/default/publisher-recommends/{pageNo}/{pageSize}.json")
    Observable<BaseResponse<PageMediaEntity>> getRecommendMedia(@Path("pageNo") int page, @Path("pageSize") int size);

    /**
     * Top-level column list with no parameters. getChildrenColumnList fetches one level below a
     * given column.
     */
    @GET("/columns.json")
    Observable<BaseResponse<List<ColumnData>>> newColumnList();


    /**
     * Children of one column. The uuid goes into a single path segment.
     */
    @GET("/columns/{column_uuid}/children.json")
    Observable<BaseResponse<List<ColumnData>>> getChildrenColumnList(@Path("column_uuid") String columnId);


    /**
     * Returns one SpecialEntity for the given special id.
     */
    @GET("/specials/{special_id}/special.json")
    Observable<BaseResponse<SpecialEntity>> getSpecialChildrenBySpecialId(@Path("special_id") String specialId);


    /**
     * Like the other user-token calls below, it sends its fields in the query string rather than
     * in a body and reads back a plain String result.
     */
    @POST("/ucs/api/v1/user-token/check-mobile")
    Observable<BaseResponse<String>> getMobileCode(@QueryMap Map<String, String> params);


    /**
     * The static needtoken header, with value 0, is added to every call of this method alongside
     * the query parameters.
     */
    @Headers("needtoken:0")
    @POST("/ucs/api/v1/user-token/bind-mobile")
    Observable<BaseResponse<String>> sendBandPhoneVerificationCode(@QueryMap Map<String, String> params);

    /**
     * Same shape as the other code-sending calls: query-string parameters and a String result.
     */
    @POST("/ucs/api/v1/user-token/register-mobile")
    Observable<BaseResponse<String>> sendVerificationCode(@QueryMap Map<String, String> params);

    /**
     * DELETE with no path, query or body arguments, returning a String.
     */
    @DELETE("/ucs/api/v1/private/logOff")
    Observable<BaseResponse<String>> deleteAccount();


    /**
     * Sends its values as query parameters on a POST with an empty body and returns a String.
     */
    @POST("/ucs/api/v1/user-token/verify-mobile")
    Observable<BaseResponse<String>> verifyMobile(@QueryMap Map<String, String> params);

    /**
     * Registration returns LoginData rather than a String, unlike the code-sending calls around
     * it.
     */
    @POST("/ucs/api/v1/register/mobile")
    Observable<BaseResponse<LoginData>> registerUser(@QueryMap Map<String, String> params);


    /**
     * Query-string parameters on an empty-body POST, with a String result.
     */
    @POST("/ucs/api/v1/user-token/login-mobile")
    Observable<BaseResponse<String>> sendLoginVerificationCode(@QueryMap Map<String, String> params);


    /**
     * Posts to the same token path as getToken with the same parameter and return shape, so
     * identical maps produce identical requests through either method.
     */
    @POST("/ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> loginByPhoneCode(@QueryMap Map<String, String> params);


    /**
     * Returns LoginData and sends its map in the query string. bindByPhoneCode below posts to a
     * different path and returns BindPhoneResultEntity.
     */
    @POST("/ucs/api/v1/private/bindMobile")
    Observable<BaseResponse<LoginData>> bandByPhoneCode(@QueryMap Map<String, String> params);

    /**
     * Uses query parameters like bandByPhoneCode, but posts to the merge path and returns
     * BindPhoneResultEntity.
     */
    @POST("/ucs/api/v1/private/bindMobileWithMerge")
    Observable<BaseResponse<BindPhoneResultEntity>> bindByPhoneCode(@QueryMap Map<String, String> params);

    @POST("/ucs/api/v1/private/bindMobileThird")
    Observable<BaseResponse<BindPhoneResultEntity>> bindByPhoneCodeSjs(@Body Map<String, String> params);


    /**
     * PUT that sends the map as a serialized body. getUser reads the same path with GET.
     */
    @PUT("/ucs/api/v1/private/profile")
    Observable<BaseResponse<String>> saveUserInfo(@Body Map<String, String> params);


    /**
     * The Authorization header comes from the argument on each call, and passing null leaves it
     * out.
     */
    @GET("/ucs/api/v1/private/profile")
    Observable<BaseResponse<UserEntity>> getUser(@Header("Authorization") String Authorization);

    @Multipart
    @POST("/ucs/api/v1/private/avatars")
    Observable<BaseResponse<Object>> uploadUserHead(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> part);


    /**
     * Single-part form of the avatar upload to the same path. The part must carry its own name and
     * content.
     */
    @Multipart
    @POST("/ucs/api/v1/private/avatars")
    Observable<BaseResponse<Object>> uploadUserHead2(@Part MultipartBody.Part part);

    /**
     * Sends the map as a serialized body and returns a String.
     */
    @POST("/ucs/api/v1/passwords/reset")
    Observable<BaseResponse<String>> modifyPassword(@Body Map<String, String> params);

    @POST("/ucs/api/v1/user-token/forget-mobile")
    @FormUrlEncoded
    //忘记密码获取验证码
    Observable<BaseResponse<String>> sendVerificationCodeForModifyPwd(@FieldMap Map<String, String> params);


    /***********************其他****************************/

    @GET("/uis/api/v1/articles/{articleId}/comments/allCommentAndReply")
    Observable<BaseResponse<CommentPageEntity>> getCommentList(@Path("articleId") String id, @Header("imei") String imei, @QueryMap Map<String, String> mapParams);


    /**
     * HTTP header names are case-insensitive, so IMEI here and imei in getCommentList reach the
     * server the same way. A null imei drops the header.
     */
    @GET("/uis/api/v1/articles/{articel_id}/comments/hotLike-reply-count")
    Observable<BaseResponse<List<CommentEntity>>> getHotDisscussById(@Path("articel_id") String id, @Header("IMEI") String imei, @QueryMap Map<String, String> mapParams);

    /**
     * Looks up counts for one article by id and returns them as NewsZanCountEntity.
     */
    @GET("/v3/api/article_extnum/{id}")
    Observable<BaseResponse<NewsZanCountEntity>> getNewsZanById(@Path("id") String id);

    /**
     * Discussion list for one article, with extra filters taken from the query map.
     */
    @GET("/v3/api/article/{id}/discuss")
    Observable<BaseResponse<NewDiscussData>> getNewsDisscussById(@Path("id") String id, @QueryMap Map<String, String> mapParams);

    /**
     * POST with all fields in the query string. The result is a single
     * NewDiscussData.DiscussEntity, the nested type for one discussion entry.
     */
    @POST("/v3/api/article/{id}/comments_new")
    Observable<BaseResponse<NewDiscussData.DiscussEntity>> postDiscussById(@Path("id") String id, @QueryMap Map<String, String> mapParams);

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL entirely for this
     * call, unlike the slash-prefixed paths elsewhere.
     */
    @GET("https://api.example/app/api/services")
    Observable<BaseResponse<ArrayList<ServicesModel>>> getServiceList();

    /**
     * Search terms and paging come only from the query map, and the result is a SearchPage.
     */
    @GET("/search/")
    Observable<BaseResponse<SearchPage>> getQueryNews(@QueryMap Map<String, String> params);

    /**
     * 获取用户关注的圈子数
     *
     * @return
     */
    @GET("/ics-web/api/v1/private/circle-follows/count")
    Observable<BaseResponse<Integer>> getCircleFollowsAll();

    /**
     * 获取用户服务信息
     *
     * @return
     */
    @GET("/nams-res/apps/{channelId}/services/services.json")
    Observable<BaseResponse<List<ServiceListModel>>> getService(@Path("channelId") String channelId);


    /**
     * Returns a list of the nested ActivityDataEntity.ActivityEntity rather than the outer
     * ActivityDataEntity.
     */
    @GET("/v3/api/hotActivity")
    Observable<BaseResponse<List<ActivityDataEntity.ActivityEntity>>> getHotActivity(@QueryMap Map<String, String> params);


    /**
     * GET with query parameters returning SignData. checkSign and addSign use a different path
     * group.
     */
    @GET("/v3/api/have_signin")
    Observable<BaseResponse<SignData>> getSignData(@QueryMap Map<String, String> params);


    /**
     * Returns a bare Integer count for one publisher id.
     */
    @GET("/mps-web/pub/v1/channels/default/publishers/{publisherId}/story-count.json")
    Observable<BaseResponse<Integer>> getPublishByMedia(@Path("publisherId") String id);


    /**
     * app-key and app-secret travel as request headers taken from the arguments, and Retrofit
     * omits either one when it is null.
     */
    @GET("/cass/api/search/customHotWord")
    Observable<BaseResponse<List<HotSearchEntity>>> getHotSearch(@Header("app-key") String key, @Header("app-secret") String srcecret, @QueryMap Map<String, String> params);

    /***************************应用信息****************************/
    @GET("/nams-res/apps/{siteChannelId}/services/sideSlipColumn.json")
    Observable<BaseResponse<List<DrawerLayoutModel>>> getDrawerLayoutList(@Path("siteChannelId") String name);

    /**
     * 获取评论总数
     *
     * @return
     */
    @GET("/uis/api/v1/articles/{articleId}/comments")
    Observable<BaseResponse<Integer>> getCommentCnt(@Path("articleId") String articleId, @QueryMap Map<String, String> params);

    /**
     * Same channel path prefix as getDrawerLayoutList but a different resource file, returning an
     * ArrayList of ServiceListModel.
     */
    @GET("/nams-res/apps/{siteChannelId}/services/servicesSideSlip.json")
    Observable<BaseResponse<ArrayList<ServiceListModel>>> getRecommendService(@Path("siteChannelId") String channelId);

    /**
     * Live details for one id, with extra options taken from the query map.
     */
    @GET("/v3/api/live_info/{id}")
    Observable<BaseResponse<ChatData>> getChatListById(@Path("id") String id, @QueryMap Map<String, String> mapParams);


    /**
     * Follow request with the channel in the path and the serialized map as the body.
     * cancelFollowMedia sends DELETE to a sub-path of this path.
     */
    @POST("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<MediaFollow>> followMedia(@Path("channelId") String channelId, @Body Map<String, String> params);

    /**
     * Same path as followMedia but with GET, reading pages of followed publishers through query
     * parameters.
     */
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<PageFollowMedia>> getMyFollowMedia(@Path("channelId") String channelId, @QueryMap Map<String, String> params);


    /**
     * userIds fills one path segment, and Retrofit percent-encodes a '/' in it, so a joined id
     * string stays in that segment. followUser posts to the same path.
     */
    @DELETE("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> cancelFollowUser(@Path("userIds") String userIds);

    /**
     * POST counterpart of cancelFollowUser. It has no body or query arguments, so an empty body is
     * sent.
     */
    @POST("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> followUser(@Path("userIds") String userIds);

    /**
     * Paged list of followed users. Paging fields come from the query map, and the result is a
     * PageEntity of UserListEntity.
     */
    @GET("/ucs/api/v1/follow/follows")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFollows(@QueryMap Map<String, String> params);


    /**
     * Same result shape as getMyFollows, read from the users path.
     */
    @GET("/ucs/api/v1/follow/users")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFans(@QueryMap Map<String, String> params);


    /**
     * The channel and publisher path values together identify the follow to remove. Returns
     * MediaFollow, like followMedia.
     */
    @DELETE("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/{publisherId}")
    Observable<BaseResponse<MediaFollow>> cancelFollowMedia(@Path("channelId") String channelId, @Path("publisherId") String publisherId);

    /**
     * Returns the followed and fan counts for a user id as UserCnt.
     */
    @GET("/ics-web/oapi/user-follows/{userId}/followed-and-fans-count.json")
    Observable<BaseResponse<UserCnt>> getFansCnt(@Path("userId") String userId);


    /**
     * 第三方登录获取token
     *
     * @param params
     * @return
     */
    @POST("/ucs/api/v1/oauth/thirdToken")
    Observable<BaseResponse<TokenEntity>> loginBind(@Query("sig") String sig,@Body Map<String, String> params,@Header("Authorization") String Authorization);

    /**
     * 注册新用户
     *
     * @param userInfo
     * @return
     */

    @POST("/ics-web/api/v1/users/{uuid}/save")
    Observable<BaseResponse<Object>> registeredLoginUser(@Path(value = "uuid")String uuid, @Body UserInfoRegisterModel userInfo);

    /************************收藏相关*******************************/

    /**
     * 收藏列表接口
     */
    @GET("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<PageEntity<CollectEntity>>> getCollectArticleList(@QueryMap Map<String, String> params);

    /**
     * 收藏文章接口
     *
     * @param params
     * @return
     */
    @POST("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<CollectEntity>> collectArticle(@Body Map<String, String> params, @QueryMap Map<String, String> uParams);

    /**
     * 取消收藏文章接口
     *
     * @return
     */
    @DELETE("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<Object>> deleteCollectArticle(@QueryMap Map<String, Object> params);

    /**
     * 是否已经收藏
     *
     * @return
     */
    @GET("/uis/api/v1/private/favorite-articles/check/{articleId}")
    Observable<BaseResponse<Integer>> checkCollect(@Path("articleId") String id, @QueryMap Map<String, String> params);


    /**
     * Bare Integer total for a user id. getFansCnt supplies the follow counts for the same user.
     */
    @GET("/ics-web/oapi/likes/users/{userId}/total-liked-count.json")
    Observable<BaseResponse<Integer>> getZanCnt(@Path("userId") String userId);

    /**
     * 获取用户关注的媒资的所有id
     *
     * @param channelId
     * @return
     */
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/all")
    Observable<BaseResponse<List<String>>> getMediaFollowsAll(@Path("channelId") String channelId);

    /**
     * 获取用户关注的用户的id
     *
     * @return
     */
    @GET("/ics-web/api/v1/private/user-follows/all")
    Observable<BaseResponse<List<FollowEntity>>> getUserFollowsAll();

    /************************点赞相关*******************************/

    /**
     * 点赞接口
     *
     * @param articleId
     * @param params
     * @return
     */
    @POST("/uis/api/v1/private/likes/articles/{articleId}")
    Observable<BaseResponse<NewsLikeEntity>> likeArticle(@Path("articleId") String articleId, @Header("IMEI") String imei, @Body Map<String, String> params, @QueryMap Map<String, String> uParams);


    /**
     * 是否已经点赞接口
     *
     * @param articleId
     * @param params
     * @return
     */
    @GET("/uis/api/v1/private/likes/checkarticle/{articleId}")
    Observable<BaseResponse<Integer>> checkLike(@Path("articleId") String articleId, @Header("IMEI") String imei, @QueryMap Map<String, String> params);


    /**
     * 文章取消点赞
     *
     * @param articleId
     * @param imei
     * @param params
     * @return
     */
    @DELETE("/uis/api/v1/private/likes/remove/article/{articleId}")
    Observable<BaseResponse<String>> removeLikeArticle(@Path("articleId") String articleId, @Header("IMEI") String imei, @QueryMap Map<String, String> params);

    /**
     * 获取用户签到情况
     *
     * @param params
     * @return
     */
    @POST("/ucs/api/v1/signin/checkSignin")
    Observable<BaseResponse<Integer>> checkSign(@QueryMap Map<String, String> params);

    /**
     * 签到
     * @return
     */
    @POST("/ucs/api/v1/signin/add")
    Observable<BaseResponse<SignEntity>> addSign();

    /**
     * 获取用户周签到情况
     * @return
     */
    @GET("/ucs/api/v1/signin/weekSignin")
    Observable<BaseResponse<List<SignItemEntity>>> getWeekSign();

    /**
     * 获取个人积分信息
     * @return
     */
    @GET("/ucs/api/v1/point/private_point")
    Observable<BaseResponse<IntegralEntity>> getMineIntegral();

    /**
     * 获取个人获取积分记录
     * @return
     */
    @GET("/ucs/api/v1/point/findMyPointsTaskWithPoint")
    Observable<BaseResponse<IntegralListEntity>> getIntegralList();

    /**
     * 获取个人积分交易记录
     * @return
     */
    @GET("/ucs/api/v1/trade/list")
    Observable<BaseResponse<List<TradeEntity>>> getTradeList();

    /**
     * 个人定时成长值
     * @param id
     * @return
     */
    @GET("/doas-rest/rest/api/v1/statistics/timedGrowth")
    Observable<BaseResponse<TimedGrowthEntity>> getTimedGrowth(@Query("storyId") String id);

    /**
     * 获取用户的称号
     *
     * @return
     */
    @GET("/ucs/api/v1/title/getMyTitle")
    Observable<BaseResponse<UserClassEntity>> getUserClass();


    /**
     * 移除点赞
     *
     * @param articleId
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/uis/api/v1/private/likes/remove/comment/{comment_id}")
    Observable<BaseResponse<NewsLikeEntity>> removeCommentLikes(@Path("comment_id") String articleId, @Header("IMEI") String imei, @Body Map<String, String> params, @QueryMap Map<String, String> uParams);

    /**
     * 给评论插入点赞
     *
     * @param articleId
     * @param params
     * @return
     */
    @POST("/uis/api/v1/private/likes/{comment_id}/likes")
    Observable<BaseResponse<NewsLikeEntity>> submitCommentLikes(@Path("comment_id") String articleId, @Header("imei") String imei, @Body Map<String, String> params, @QueryMap Map<String, String> uParams);

    /**
     * First-page form. The overload below adds the page segment.
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId);

    /**
     * Page is an int here, so 2 becomes .../pages/2/stories.json through its string form.
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId, @Path("page") int page);


    /**
     * The comment fields go in the serialized body, while uParams lands in the query string. Both
     * maps must be free of null keys and values.
     */
    @POST("/uis/api/v1/private/{articleId}/comments")
    Observable<BaseResponse<CommentEntity>> sendComment(@Path("articleId") String id, @Body Map<String, String> params, @QueryMap Map<String, String> uParams);


    /**
     * The path needs both the article id and the comment id. The body and query maps split as they
     * do in sendComment.
     */
    @POST("/uis/api/v1/private/{article_id}/comments/{comment_id}/replies")
    Observable<BaseResponse<ArticleReplayCommEntity>> sendArticleReplyComment(@Path("article_id") String artildId, @Path("comment_id") String commnentId, @Body Map<String, String> params, @QueryMap Map<String, String> uParams);

    /**
     * 获取用户自己评论的回复
     *
     * @param page
     * @param size
     * @return
     */
    @GET("/uis/api/v1/comment-replies/login-user/all")
    Observable<BaseResponse<CommentPageEntity>> getReplyMine(@Query("page") int page,@Query("size") int size);


    /**
     * 获取对应文章下用户评论的回复
     *
     * @param articleId
     * @param commentId
     * @param imei
     * @param params
     * @return
     */
    @GET("/uis/api/v1/articles/{articleId}/comments/{commentId}/replies")
    Observable<BaseResponse<CommentPageEntity>> getCommentReplyList(@Path("articleId") String articleId, @Path("commentId") String commentId, @Header("imei") String imei, @QueryMap Map<String, String> params);

    /**
     * 获取对应用户下的评论列表
     *
     * @param params
     * @return
     */
    @GET("/uis/api/v1/private/comments")
    Observable<BaseResponse<CommentPageEntity>> getMineComment(@QueryMap Map<String, String> params);


    /**
     * 搜索号媒体
     *
     * @param channelId
     * @param keyword
     * @return
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{keyword}/{subjectType}/{institutionId}/{categoryId}/{page}/{size}.json")
    Observable<BaseResponse<PageMediaEntity>> searchMedia(@Path("channelId") String channelId,  @Path("keyword")String keyword,  @Path("subjectType") int subjectType, @Path("institutionId") String institutionId, @Path("categoryId") String categoryId, @Path("page") int page, @Path("size") int size);


    /**
     * 获取对应媒资id的稿件列表
     *
     * @param channelId
     * @param pageNumber
     * @return
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/contents_{page}.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsByMedia(@Path("channelId") String channelId, @Path("publisherId") String id, @Path("page") int pageNumber);


    /**
     * 根据编码获取号媒体详情
     *
     * @param channelId
     * @return
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/codes/{code}.json")
    Observable<BaseResponse<MediaEntity>> getMediaDetail(@Path("channelId") String channelId, @Path("code") String code);

    /**
     * 获取号媒体分类
     *
     * @return
     */
    @GET("/mps-web/pub/v1/catagories/list.json")
    Observable<BaseResponse<List<MediaCategoryEntity>>> getMediaCategory();


    /**
     * 提交爆料
     *
     * @return
     */
    @POST("/uis/api/v1/private/create-tipoff")
    Observable<BaseResponse<TipOffEntity>> createTipOff(@Body Map<String, String> params, @QueryMap Map<String, String> uParams);

    /**
     * 获取爆料类型
     *
     * @return
     */
    @GET("/uis/api/v1/private/tipsoff-type")
    Observable<BaseResponse<List<ReportData>>> reportList(@QueryMap Map<String, String> params);


    /**
     * 获取对应媒资对应的文章list
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/contents/pages/{page}/all-{size}-per-page.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getAllMediaNews(@Path("channelId") String id, @Path("page") int page, @Path("size") int size);

    /**
     * 获取直播数据
     *
     * @param id
     * @return
     */
    @GET("/columns/{columnId}/live-stories.json")
    Observable<BaseResponse<LiveStatusListEntity>> getLiveList(@Path("columnId") String id);

    /**
     * 获取直播数据
     *
     * @param id
     * @return
     */
    @GET("/columns/{columnId}/pages/{page_no}/live-stories.json")
    Observable<BaseResponse<PageEntity<NewsStoryEntity>>> getLiveListByPage(@Path("columnId") String id, @Path("page_no") int page);


    /**
     * 获取媒体矩阵信息
     *
     * @param id
     * @return
     */
    @GET("/columns/{columnId}/column.json")
    Observable<BaseResponse<MediaMatrixModel>> getMediaMatrixInfo(@Path("columnId") String id);


    /**
     * 获取推送历史数据
     *
     * @param mapParam
     * @return
     */
    @GET("/subs/api/v1/push/message/list")
    Observable<BaseResponse<PageEntity<PushHistoryEntity>>> getPushList(@Header("urlname") String url, @QueryMap Map<String, String> mapParam);


    /**
     * Parameterless GET returning an ArrayList. The community-service calls below follow the same
     * pattern, each with its own model type.
     */
    @GET("/community-service/supermarket.json")
    Observable<BaseResponse<ArrayList<CommunitySupermarketModel>>> getCommunitySupermarketList();


    /**
     * Initial emotion settings, driven by the query map. getEmotionPageById reads one package by
     * id.
     */
    @GET("/uis/api/v1/init/setting")
    Observable<BaseResponse<EmotionPackageInitEntity>> getEmotionPageInit(@QueryMap Map<String, String> mapParam);


    /**
     * Package id in the path plus query options, returning a list of EmotionPackageEntity.
     */
    @GET("/uis/api/v1/emotion/package/{emotionPageId}")
    Observable<BaseResponse<List<EmotionPackageEntity>>> getEmotionPageById(@Path("emotionPageId") String id, @QueryMap Map<String, String> mapParam);

    /**
     * Parameterless community-service list of CommunityCanteenModel.
     */
    @GET("/community-service/food.json")
    Observable<BaseResponse<ArrayList<CommunityCanteenModel>>> getCommunityCanteenList();

    /**
     * Parameterless list of MedicalModel from the serviceOrganization file.
     */
    @GET("/community-service/serviceOrganization.json")
    Observable<BaseResponse<ArrayList<MedicalModel>>> getMedicalList();

    /**
     * Parameterless list of CommunityMedicalModel from the medicalInstitutions file.
     */
    @GET("/community-service/medicalInstitutions.json")
    Observable<BaseResponse<ArrayList<CommunityMedicalModel>>> getCommunityMedicalList();

    /**
     * Parameterless list of SchoolModel.
     */
    @GET("/community-service/school.json")
    Observable<BaseResponse<ArrayList<SchoolModel>>> getSchoolList();

    /**
     * Parameterless list of CultureModel.
     */
    @GET("/community-service/cultureAndTourism.json")
    Observable<BaseResponse<ArrayList<CultureModel>>> getCultureList();

    /**
     * Parameterless list of BusinessModel.
     */
    @GET("/community-service/businessServices.json")
    Observable<BaseResponse<ArrayList<BusinessModel>>> getBusinessList();


    /**
     * Same request shape as loginByPhoneCode: the same POST path, a query map and a TokenEntity
     * result.
     */
    @POST("/ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> getToken(@QueryMap Map<String, String> mapParam);

    /**
     * No arguments, so nothing in the request line names the account. Returns InviteCodeData.
     */
    @GET("/ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount")
    Observable<BaseResponse<InviteCodeData>> getInviteCode();

    /**
     * The payload is typed Void, so only the BaseResponse wrapper fields carry information back.
     */
    @POST("/ucs/api/v1/invitation-code/setReferrer")
    Observable<BaseResponse<Void>> bingInviteCode(@QueryMap Map<String, String> mapParam);

    /**
     * Takes no parameters and returns a String.
     */
    @GET("/ucs/api/v1/invitation-code/checkReferrer")
    Observable<BaseResponse<String>> checkInvite();

    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list")
    Observable<BaseResponse<PageEntity<NewsActEntity>>> getActList(@Path("channelId") String id, @Query("page") int pageNo, @Query("size") int size);

    /**
     * Takes the same parameters as getActList but returns PageActEntity instead of a PageEntity of
     * NewsActEntity.
     */
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list-status")
    Observable<BaseResponse<PageActEntity>> getActByStatus(@Path("channelId") String id, @Query("page") int pageNo, @Query("size") int size);

    /**
     * Channel in the path plus a free-form query map, returning PageActEntity.
     */
    @GET("/cos/app/v1/ativities/apps/{channelId}/my-activity-list")
    Observable<BaseResponse<PageActEntity>> getMineAct(@Path("channelId") String id, @QueryMap Map<String, String> params);

    /**
     * Uses NewsMainData as the result type, the same one the column story lists return.
     */
    @GET("/live/appoint-lives/v1/app/getList")
    Observable<BaseResponse<NewsMainData>> getMyAppoint();

    /**
     * The serialized body map creates the appointment. checkAppoint reads from the same path group
     * with GET.
     */
    @POST("/live/appoint-lives/v1/app/create")
    Observable<BaseResponse<AppointEntity>> appointLive(@Body Map<String, String> params);

    /**
     * Query map only, returning AppointEntity like appointLive.
     */
    @GET("/live/appoint-lives/v1/app/ifAppoint")
    Observable<BaseResponse<AppointEntity>> checkAppoint(@QueryMap Map<String, String> params);

    /**
     * Query map only, returning a list of AdsData.
     */
    @GET("/v3/api/ad_page")
    Observable<BaseResponse<List<AdsData>>> getAdPage(@QueryMap Map<String, String> params);


    /**
     * Sends a form-encoded body, like feedback and sendVerificationCodeForModifyPwd, and returns
     * IntegralUpdate.
     */
    @FormUrlEncoded
    @POST("/ucs/api/v1/point/updateMyPoints")
    Observable<BaseResponse<IntegralUpdate>> addIntegral(@FieldMap Map<String, String> params);

    /**
     * Article id in the path with query options, returning a bare Integer.
     */
    @GET("/uis/api/v1/articlelike/articles/{articleId}/likes-count")
    Observable<BaseResponse<Integer>> getLikeCnt(@Path("articleId") String articleId, @QueryMap Map<String, String> params);


    /**
     * Form-encoded, so each map entry becomes one field of the body.
     */
    @FormUrlEncoded
    @POST("/ucs/api/v1/feedback/add")
    Observable<BaseResponse<Object>> feedback(@FieldMap Map<String, String> params);

    /**
     * Sends the map as a serialized body and returns an untyped BaseResponse, as addEvent does.
     */
    @POST("/ucs/api/v1/imei/enc/add")
    Observable<BaseResponse> bindCid(@Body Map<String, String> params);

}
