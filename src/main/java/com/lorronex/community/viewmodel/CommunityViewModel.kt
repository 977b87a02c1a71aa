/*
 * Drives the community screens: each public method launches a coroutine in viewModelScope through
 * request, which calls CommunityApiService and passes a code-0 result to a callback or toasts the
 * error message. Post pages accumulate in dataList, and page tracks the last page that loaded.
 * Because page starts at 1, calling onLoadMore before any refresh asks for page 2. Like, unlike,
 * uncollect and share-panel callbacks edit dataList in place, while other replies are published
 * through the LiveData fields. The filter fields are read when each request is built, so set them
 * before refreshing.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorronex.common.base.UserInfoModel
import com.lorronex.community.Constant
import com.lorronex.community.model.ActivityModel
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.net.CommunityApiService
import com.lorronex.community.net.communityApiService
import com.lorronex.community.utils.CommunityShareUtil
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestAction
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.share.Constant.ShareType
import kotlinx.coroutines.launch

/**
 * 社区帖子列表（按页加载到 dataList，可按圈子、作者、关键词或收藏类型筛选）与社区的其他请求
 */
class CommunityViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Bound list holding the posts of every loaded page in order; as an ObservableArrayList, each
     * add, set or remove notifies the bound adapter.
     */
    val dataList = ObservableArrayList<BaseCommunityModel>()

    /**
     * 一页加载结束：true 为可能还有下一页
     */
    val loadFinishEvent = MutableLiveData<Boolean>()

    /**
     * 刷新后的置顶帖位置，其下不画分割线
     */
    val lineNumEvent = MutableLiveData<List<Int>>()
    val hotSearchEvent = MutableLiveData<List<String>?>()
    val paramResult = MutableLiveData<Map<String, String>?>()
    val activityList = MutableLiveData<List<ActivityModel>?>()

    /**
     * Filters sent with each getPostList call; keyword is also sent by getActivityList.
     */
    var circleId: String? = null
    var userId: String? = null
    var keyword: String? = null
    var collectType: Int? = null
    var activityMine = false
    /**
     * Last page that loaded successfully; it advances only on success, so a failed load-more asks
     * for the same page again.
     */
    private var page = 1

    fun onRefresh() = loadPage(1)

    fun onLoadMore() = loadPage(page + 1)

    private fun loadPage(pageNo: Int) {
        // onError reports true, so the list can still load more after a failed request.
        request({ getPostList(pageNo, circleId, userId, keyword, collectType) }, { loadFinishEvent.value = true }) {
            val list = it.orEmpty()
            if (pageNo == 1) {
                // Computed from the new list before clearing; the indices match dataList because
                // page 1 replaces its contents. For example, top flags [true, false, true] give
                // [0, 2].
                lineNumEvent.value = list.indices.filter { i -> list[i].isTop }
                dataList.clear()
            }
            page = pageNo
            dataList.addAll(list)
            // Only a full page of PAGE_SIZE (5) items may have a successor: 3 items yield false
            // and 5 yield true. A null result counts as empty, so a refresh that returns null
            // leaves dataList empty and reports false.
            loadFinishEvent.value = list.size >= PAGE_SIZE
        }
    }

    fun likePost(postId: String, position: Int) = request({ likePost(postId) }) { replacePost(position, it) }

    fun cancelLikePost(postId: String, position: Int) = request({ cancelLikePost(postId) }) { replacePost(position, it) }

    private fun replacePost(position: Int, post: CommunityPostModel?) {
        // Replaces only when the row at position still holds the same postId, since a refresh
        // during the request may have moved or dropped it; a missing position gives null and
        // nothing changes.
        if (post != null && (dataList.getOrNull(position) as? CommunityPostModel)?.postId == post.postId) {
            dataList[position] = post
        }
    }

    /**
     * failed 在关注状态于服务端改变之后调用，由调用方同步同一作者的所有帖子
     */
    fun followUser(userId: String, position: Int, failed: () -> Unit) = request({ followUser(userId) }) { failed() }

    fun cancelFollowUser(userId: String, position: Int, failed: () -> Unit) = request({ cancelFollowUser(userId) }) { failed() }

    fun cancelCollectPost(position: Int) {
        // The post object is captured now and removed by equality after success, so rows that
        // shift meanwhile do not cause the wrong one to be removed; a non-post row or bad position
        // sends no request.
        val post = dataList.getOrNull(position) as? CommunityPostModel ?: return
        request({ cancelCollectPost(post.postId) }) { dataList.remove(post) }
    }

    /**
     * 分享面板对 post 的操作完成后更新列表：删除则移除，置顶、加精则改变其状态
     */
    fun statusCall(post: CommunityPostModel) = CommunityShareUtil.ShareStatusCall { shareType, status ->
        val index = dataList.indexOf(post)
        when {
            // A post no longer in dataList, for example after a refresh, is ignored.
            index < 0 -> {}
            shareType == ShareType.DELETE -> dataList.removeAt(index)
            else -> {
                // Any type other than DELETE and TOP sets isGood; status 1 means on, and any other
                // value means off.
                if (shareType == ShareType.TOP) post.isTop = status == 1 else post.isGood = status == 1
                // Setting the same object back makes the ObservableArrayList report a change at
                // index, so the row redraws.
                dataList[index] = post
            }
        }
    }

    fun getHotSearch() = request({ getHotSearch() }) { hotSearchEvent.value = it }

    fun getCommonParam() = request({ getCommonParam() }) {
        // A null map leaves commonParams unchanged but still posts null to paramResult.
        it?.let(Constant.commonParams::putAll)
        paramResult.value = it
    }

    /**
     * 举报帖子与举报用户的原因，存入 postReason、userReason
     */
    fun getReasons() {
        // Both requests run in one coroutine in viewModelScope and are cancelled if the ViewModel
        // is cleared.
        viewModelScope.launch {
            postReasonsRequest(RequestAction<Any?>().apply { api { getReasonsType0() } })
            userReasonsRequest(RequestAction<Any?>().apply { api { getReasonsType1() } })
        }
    }

    fun registeredLoginUser(user: UserInfoModel?) {
        // A null user sends nothing; on success nothing is kept, but a failure is still toasted.
        if (user != null) request({ registeredLoginUser(user) }) {}
    }

    /**
     * 一页活动（page 从 0 开始），按 activityMine 与 keyword 筛选
     */
    fun getActivityList(page: Int) = request({ getActivityList(page, activityMine, keyword) }) { activityList.value = it }

    /**
     * 请求社区接口：返回码 0 时把数据交给 onSuccess，否则提示错误并调用 onError
     */
    fun <T> request(api: suspend CommunityApiService.() -> AppResult<T>, onError: () -> Unit = {}, onSuccess: (T?) -> Unit) {
        // Calls inside api run with CommunityApiService as receiver, so getHotSearch() inside the
        // lambda in getHotSearch is the service call, not this method.
        viewModelScope.launch {
            val result = try {
                communityApiService().api()
            } catch (e: Throwable) {
                // Any throwable becomes a code -1 result carrying ExceptionHandle's message, so
                // network errors take the same toast-and-onError path as server error codes.
                AppResult(-1, ExceptionHandle.handleException(e).errorMsg, null)
            }
            // Only code 0 counts as success; resultData may still be null and is passed through as
            // is.
            if (result.code == 0) {
                onSuccess(result.resultData)
            } else {
                toastLong(result.resultMessage)
                onError()
            }
        }
    }

    companion object {
        /**
         * Length of a full page; loadPage compares each page's length with it to decide whether
         * more may follow.
         */
        const val PAGE_SIZE = 5
    }
}
