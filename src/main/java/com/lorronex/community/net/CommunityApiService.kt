/*
 * Retrofit interface of community endpoints, all suspending and wrapped in AppResult, plus a
 * shared OkHttp client and a factory. The client adds a userId header when a user id is known. The
 * factory builds a new Retrofit with Gson conversion on each call, so the current base URL is read
 * every time. Paired add and remove actions share one path and differ only by POST or DELETE.
 */
package com.lorronex.community.net

import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.OperatingEnvironmentUtil
import com.lorronex.community.model.ActivityModel
import com.lorronex.community.model.AuthorModel
import com.lorronex.community.model.CircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.MessageModel
import com.lorronex.community.model.PostNoticeEntity
import com.lorronex.community.model.ReportModel
import com.lorronex.community.net.entiy.CommunityReasonsEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 社区接口
 */
interface CommunityApiService {

    /**
     * 一页帖子（page 从 1 开始），可按圈子、作者、关键词或收藏类型筛选
     */
    @GET("community/api/posts")
    suspend fun getPostList(
        @Query("page") page: Int,
        @Query("circleId") circleId: String?,
        @Query("userId") userId: String?,
        @Query("keyword") keyword: String?,
        @Query("collectType") collectType: Int?
    ): AppResult<List<CommunityPostModel>>

    /**
     * Like and cancel like both return the updated post, unlike the other toggles here, which
     * return an untyped AppResult.
     */
    @POST("community/api/posts/{postId}/like")
    suspend fun likePost(@Path("postId") postId: String): AppResult<CommunityPostModel>

    @DELETE("community/api/posts/{postId}/like")
    suspend fun cancelLikePost(@Path("postId") postId: String): AppResult<CommunityPostModel>

    /**
     * Only removal of a collection exists in this interface.
     */
    @DELETE("community/api/posts/{postId}/collect")
    suspend fun cancelCollectPost(@Path("postId") postId: String): AppResult<Any>

    /**
     * Follow and unfollow share this path and differ by method.
     */
    @POST("community/api/users/{userId}/follow")
    suspend fun followUser(@Path("userId") userId: String): AppResult<Any>

    @DELETE("community/api/users/{userId}/follow")
    suspend fun cancelFollowUser(@Path("userId") userId: String): AppResult<Any>

    /**
     * Loads a single user profile by id.
     */
    @GET("community/api/users/{userId}")
    suspend fun getUser(@Path("userId") userId: String): AppResult<AuthorModel>

    /**
     * 登录用户在社区中的名称与头像
     */
    @POST("community/api/users/register")
    suspend fun registeredLoginUser(@Body user: UserInfoModel): AppResult<Any>

    /**
     * Hot search terms come back as plain strings.
     */
    @GET("community/api/hotSearch")
    suspend fun getHotSearch(): AppResult<List<String>>

    /**
     * Shared parameters come back as a string-to-string map.
     */
    @GET("community/api/params")
    suspend fun getCommonParam(): AppResult<Map<String, String>>

    /**
     * 举报原因：type 1 为帖子，2 为用户
     */
    @GET("community/api/reasons")
    suspend fun reasonsApi(@Query("type") type: Int): AppResult<List<CommunityReasonsEntity>>

    /**
     * 举报原因：reportType "0" 为帖子，"1" 为用户（同举报页的 reportType）
     */
    @GET("community/api/reasons")
    suspend fun getReasons(@Query("reportType") reportType: String): AppResult<List<CommunityReasonsEntity>>

    /**
     * Post and user reports send the same ReportModel body and differ only by path.
     */
    @POST("community/api/report/post")
    suspend fun reportPost(@Body model: ReportModel): AppResult<Any>

    @POST("community/api/report/user")
    suspend fun reportUser(@Body model: ReportModel): AppResult<Any>

    @GET("community/api/circles/{circleId}")
    suspend fun getCircle(@Path("circleId") circleId: String): AppResult<CircleModel>

    /**
     * Members of a circle are returned as user records.
     */
    @GET("community/api/circles/{circleId}/members")
    suspend fun getCircleMembers(@Path("circleId") circleId: String): AppResult<List<AuthorModel>>

    /**
     * Takes no user argument; the caller is known only through the userId header the client adds.
     */
    @GET("community/api/circles/followed")
    suspend fun getFollowCircles(): AppResult<List<CircleModel>>

    /**
     * The circle id goes both into the path and inside the body entity.
     */
    @POST("community/api/circles/{circleId}/notice")
    suspend fun postNotice(@Path("circleId") circleId: String, @Body notice: PostNoticeEntity): AppResult<Any>

    /**
     * Pinning needs both the circle and the post; cancel uses the same path with DELETE.
     */
    @POST("community/api/circles/{circleId}/top/{postId}")
    suspend fun topPost(@Path("circleId") circleId: String, @Path("postId") postId: String): AppResult<Any>

    @DELETE("community/api/circles/{circleId}/top/{postId}")
    suspend fun cancelTopPost(@Path("circleId") circleId: String, @Path("postId") postId: String): AppResult<Any>

    /**
     * Marking a post as good is keyed by post alone, without the circle.
     */
    @POST("community/api/posts/{postId}/good")
    suspend fun addGoodPost(@Path("postId") postId: String): AppResult<Any>

    @DELETE("community/api/posts/{postId}/good")
    suspend fun cancelGoodPost(@Path("postId") postId: String): AppResult<Any>

    /**
     * Deletion is scoped to a circle and a post.
     */
    @DELETE("community/api/circles/{circleId}/posts/{postId}")
    suspend fun deletePost(@Path("circleId") circleId: String, @Path("postId") postId: String): AppResult<Any>

    /**
     * 活动列表：mine 为当前用户参加的活动，keyword 按标题搜索
     */
    @GET("community/api/activities")
    suspend fun getActivityList(
        @Query("page") page: Int,
        @Query("mine") mine: Boolean,
        @Query("keyword") keyword: String?
    ): AppResult<List<ActivityModel>>

    /**
     * Messages for the caller, again identified only by the header.
     */
    @GET("community/api/messages")
    suspend fun getMessages(): AppResult<List<MessageModel>>
}

/**
 * 登录后每个请求带上用户 id
 */
private val client = OkHttpClient.Builder().addInterceptor { chain ->
    val request = chain.request().newBuilder()
    // The header is skipped when userInfo or its id is null, so requests made before login carry
    // no userId.
    userInfo?.id?.let { request.header("userId", it) }
    // The request is rebuilt with any header added, then passed along the chain.
    chain.proceed(request.build())
}.build()

/**
 * 社区接口，地址为此刻的 OperatingEnvironmentUtil.getBaseUrl()
 */
fun communityApiService(): CommunityApiService = Retrofit.Builder()
    .baseUrl(OperatingEnvironmentUtil.getBaseUrl() + "/")
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(CommunityApiService::class.java)
