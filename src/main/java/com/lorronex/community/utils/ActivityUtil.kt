/*
 * Gathers the community module's navigation, login, share-dialog and upload helpers as top-level
 * and extension functions. Login prompts, picture previews and points all go through the object
 * that ARouter returns for "/newsModel/news", cast to NewsConsoleI, so each call throws if that
 * route yields anything else. sharePostView builds a list of share items from the post's flags and
 * the current user, then handles taps in one callback. Moderation taps call the API on
 * Dispatchers.IO and switch to Main before handing the result to a result function along with a
 * lambda that relabels the tapped item. updateFile uploads paths strictly one after another by
 * recursing from each completion callback.
 */
package com.lorronex.community.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.console.UpdateFileI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.common.utils.UpdateFileUtils
import com.lorronex.community.R
import com.lorronex.community.Constant as CommunityConstant
import com.lorronex.community.activity.CircleNoticeActivity
import com.lorronex.community.activity.CircleUserDetailActivity
import com.lorronex.community.activity.CommunityDetailActivity
import com.lorronex.community.activity.CommunityMemberActivity
import com.lorronex.community.activity.ReportActivity
import com.lorronex.community.activity.SearchCircleActivity
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.ShareModel
import com.lorronex.community.model.postReason
import com.lorronex.community.model.userReason
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.toBundle
import com.lorronex.share.Constant
import com.lorronex.share.ShareCallback
import com.lorronex.share.ShareDialogFactory
import com.lorronex.share.model.ShareItemModel
import com.sina.weibo.sdk.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes the title, URL and optional share model as the "title", "url" and "share" extras of
 * WebActivity; when shareParam is null the "share" key is left out rather than put as null.
 */
fun Activity.startWebActivity(title: String, url: String, shareParam: ShareModel? = null) {
    val intent = Intent(this, WebActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("url", url)
    if (shareParam != null) {
        intent.putExtra("share", shareParam)
    }
    startActivity(intent)
}

//跳转H5页面
fun Activity.openDefaultWeb(url: String) {
    // Builds an implicit ACTION_VIEW intent with no target class, so the system picks the app that
    // handles the URL's scheme.
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

/**
 * The same "target_id" extra is put in both branches; isJacket travels only as the separate
 * "is_jacket" extra.
 */
fun Activity.startCircleUserDetailActivity(target_id: String, isJacket: Boolean = false) {
    val intent = Intent(this, CircleUserDetailActivity::class.java)
    intent.putExtra("is_jacket", isJacket)
    if (isJacket) {
        intent.putExtra("target_id", target_id)
    } else {
        intent.putExtra("target_id", target_id)
    }
    startActivity(intent)
}

//跳转帖子详情
fun Activity.startCommunityDetailActivity(communityId: String,
                                          fragmentId: Int = -1,
                                          position: Int = -1,
                                          requestCode: Int = -1) {
    // The default of -1 for fragmentId and position is still put in the extras, so the detail
    // screen always receives both keys; with the default requestCode of -1, startForResult
    // delivers no result back.
    startForResult<CommunityDetailActivity>(bundle = arrayOf("community_id" to communityId,
            "position" to position,
            "fragmentId" to fragmentId)
            , requestCode = requestCode)
}

fun Activity.startSearchCircleActivity(circleId: String) {
    startActivity<SearchCircleActivity>(bundle = arrayOf(SearchCircleActivity.CIRCLE_ID to circleId))
}

//返回登录页面
fun Context.forceToStartLoginActivity(needClear: Boolean = false) {
    // needClear does not affect the call: every invocation asks the NewsConsoleI route object to
    // show login.
    ARouter.getInstance().build("/newsModel/news").navigation().let {
        (it as NewsConsoleI).login()
    }
}

//跳转图片预览
fun Context.pictureBrowsing(iamgePath: List<String>, position: Int = 0) {
    // Opens the preview through NewsConsoleI.picPreview, while pictureBrowsingFull below uses
    // communityPicPreview with the same list-and-index arguments.
    ARouter.getInstance().build("/newsModel/news").navigation().let {
        (it as NewsConsoleI).picPreview(iamgePath, position)
    }
}

//跳转图片预览
fun Context.pictureBrowsingFull(imageUrl: List<String>, position: Int = 0) {
    ARouter.getInstance().build("/newsModel/news").navigation().let {
        (it as NewsConsoleI).communityPicPreview(imageUrl, position)
    }
}

/**
 * reified T lets T::class.java name the target activity at the call site, for example
 * startForResult<CommunityDetailActivity>(...).
 */
inline fun <reified T> Activity.startForResult(flag: Int = -1, bundle: Array<Pair<String, Any?>>? = null, requestCode: Int = -1) {
    val intent = Intent(this, T::class.java)
    // -1 means no flag; any other value is added on top of the intent's existing flags.
    if (flag != -1) {
        intent.addFlags(flag)
    }
    bundle?.run {
        // The pairs are turned into a Bundle by toBundle; the !! throws if that returns null.
        intent.putExtras(bundle.toBundle()!!)
    }
    // Android returns a result to onActivityResult only for a requestCode of 0 or more, so the
    // default -1 behaves like a plain start.
    startActivityForResult(intent, requestCode)
}

/**
 * Returns true at once when logged in; otherwise it opens login through NewsConsoleI and returns
 * false, so callers should stop the action they were about to perform.
 */
fun Context.checkLogin(): Boolean {
    if (isLogin()) {
        return true
    }
    ARouter.getInstance().build("/newsModel/news").navigation().let {
        (it as NewsConsoleI).login()
    }
    return false
}

//帖子增加积分
fun communityIntegral(type: NewsConsoleI.IntegralType = NewsConsoleI.IntegralType.COMMUNITY_POST) {
    // Needs no Context because it only forwards the points type to the NewsConsoleI route object,
    // COMMUNITY_POST by default.
    ARouter.getInstance().build("/newsModel/news").navigation().let {
        (it as NewsConsoleI).addIntegral(type)
    }
}

/**
 * Item order matters because it is the order the dialog shows: five share targets and report
 * first, then top and excellent for managers, then edit and delete for the author.
 */
fun sharePostView(activity: ComponentActivity,
                  shareInfoModel: ShareInfoModel,
                  circleUUID: String,
                  statusCall: CommunityShareUtil.ShareStatusCall,
                  postModel: CommunityPostModel) {
    val shareItem = mutableListOf<ShareItemModel>()
    shareItem.add(ShareItemModel(Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin))
    shareItem.add(ShareItemModel(Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq))
    shareItem.add(ShareItemModel(Constant.ShareType.QQ, "QQ", R.drawable.icon_qq))
    shareItem.add(ShareItemModel(Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo))
    shareItem.add(ShareItemModel(Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy))
    shareItem.add(ShareItemModel(Constant.ShareType.REPORT, "举报", R.drawable.icon_report))

    // Each toggle is added with the label and status of the action it will perform: status 1 means
    // the post is already topped or marked excellent, so the item offers to cancel.
    if (postModel.isManager) {//管理
        //置顶
        if (postModel.isTop) {
            shareItem.add(ShareItemModel(Constant.ShareType.TOP, "取消置顶", R.drawable.selector_top, status = 1, isCircle = 10.dp))
        } else {
            shareItem.add(ShareItemModel(Constant.ShareType.TOP, "置顶", R.drawable.selector_top, status = 0, isCircle = 10.dp))
        }

        //加精
        if (postModel.isGood) {
            shareItem.add(ShareItemModel(Constant.ShareType.EXCELLENT, "取消加精", R.drawable.selector_good, status = 1, isCircle = 10.dp))
        } else {
            shareItem.add(ShareItemModel(Constant.ShareType.EXCELLENT, "加精", R.drawable.selector_good, status = 0, isCircle = 10.dp))
        }
    }
    // Compares the post author's id with the logged-in user's id; with no user logged in,
    // userInfo?.id is null and the author items are skipped unless the author id is also null.
    if (postModel.author.userId == userInfo?.id) {//本人
        //发帖后在允许的时间（秒）内可修改
        val allowSecond = CommunityConstant.getCommonParamString(CommunityConstant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME)
        // Because Regex.matches needs the whole string to match, only "0" or a positive integer
        // without leading zeros is accepted; anything else, such as "", "05" or "-1", falls back
        // to the parameter type's detailValue.
        val check = if ("^[1-9]\\d*|0\$".toRegex().matches(allowSecond)) allowSecond else CommunityConstant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME.detailValue
        // The allowed seconds become milliseconds: with check "300", a post published at time T
        // offers edit only while the current time is before T + 300000, and only when
        // publicTimeLong itself is greater than 300000.
        if (postModel.publicTimeLong > ((check.toLong()) * 1000) && System.currentTimeMillis() < (postModel.publicTimeLong + ((check.toLong()) * 1000))) {
            shareItem.add(ShareItemModel(Constant.ShareType.EDIT, "修改", R.drawable.icon_share_edit, status = 0, isCircle = 10.dp))
        }
        // Delete is offered to the author at any time, unlike edit.
        shareItem.add(ShareItemModel(Constant.ShareType.DELETE, "删除", R.drawable.icon_share_delete, status = 0, isCircle = 10.dp))
    }
    // The callback gets the tapped type, the tapped item model, the dialog and its adapter; only
    // EDIT, DELETE, TOP, EXCELLENT and REPORT are handled here.
    ShareDialogFactory.ITEM.showShareDialog(activity, shareInfoModel, null, shareItem) { shareType, shareItemModel, mDialog, mAdapter ->
        if (Constant.ShareType.EDIT == shareType) {//编辑
            ShowWindowUtil.show(CommunityConstant.ShowWindow.PUBLIC_POST_ATY, requestCode = 16386, postId = shareInfoModel.id)
            mDialog?.dismiss()
        } else if (Constant.ShareType.DELETE == shareType) {//删除
            // The delete request only runs after the confirm dialog's confirm click, in the
            // activity's lifecycleScope on IO; the share dialog is dismissed right away, not after
            // deletion.
            showConfirmDialog(activity, "确定删除该帖子吗", confirmClick = {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    deleteCommunityPost(circleUUID, shareInfoModel, statusCall)
                }
            })
            mDialog?.dismiss()
        } else if (Constant.ShareType.TOP == shareType) {//置顶
            // The branch is chosen by postModel.isTop at tap time; the success lambda only renames
            // the dialog item and flips its status, then refreshes the adapter so the selector
            // drawable follows.
            if (postModel.isTop) {
                cancelTopPost(activity, postModel, statusCall) {
                    shareItemModel.name = "置顶"
                    shareItemModel.status = 0
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                topPost(activity, postModel, statusCall) {
                    shareItemModel.name = "取消置顶"
                    shareItemModel.status = 1
                    mAdapter.notifyDataSetChanged()
                }
            }
        } else if (Constant.ShareType.EXCELLENT == shareType) {//加精
            if (postModel.isGood) {
                cancelGoodPost(activity, postModel, statusCall) {
                    shareItemModel.name = "加精"
                    shareItemModel.status = 0
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                addGoodPost(activity, postModel, statusCall) {
                    shareItemModel.name = "取消加精"
                    shareItemModel.status = 1
                    mAdapter.notifyDataSetChanged()
                }
            }
        } else if (Constant.ShareType.REPORT == shareType) {//举报
            // reportType 0 with post id and title marks a post report; the user share dialog below
            // uses reportType 1 with user id and name.
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("reportType", 0)
            intent.putExtra("postId", postModel.postId)
            intent.putExtra("postTitle", postModel.title)
            activity.startActivity(intent)
            mDialog?.dismiss()
        }
    }
}


/**
 * The four moderation helpers share one shape: network call on IO, then the matching result
 * function on Main with statusCall and consoleStatus.
 */
private fun addGoodPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        // The !! throws inside the coroutine if postModel or its postId is null.
        val result = communityApiService().addGoodPost(postModel?.postId!!)
        // Switching to Main lets the result function and consoleStatus touch the adapter and
        // views.
        withContext(Dispatchers.Main) {
            addGoodPostResult(result, statusCall, consoleStatus)
        }
    }
}

private fun cancelGoodPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = communityApiService().cancelGoodPost(postModel?.postId!!)
        withContext(Dispatchers.Main) {
            cancelGoodPostResult(result, statusCall, consoleStatus)
        }
    }
}

private fun topPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        // Topping is scoped to the circle, so both the circle uuid and the post id must be
        // non-null here, unlike the excellent calls that need only the post id.
        val result = communityApiService().topPost(postModel?.circle?.uuid!!, postModel.postId!!)
        withContext(Dispatchers.Main) {
            topPostResult(result, statusCall, consoleStatus)
        }
    }
}

private fun cancelTopPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = communityApiService().cancelTopPost(postModel?.circle?.uuid!!, postModel.postId!!)
        withContext(Dispatchers.Main) {
            cancelTopPostResult(result, statusCall, consoleStatus)
        }
    }
}

//专门用户基础通用分享的
fun shareBaseView(type: NewsConsoleI.IntegralType, activity: ComponentActivity, shareInfoModel: ShareInfoModel) {
    // The same five share targets as sharePostView, with no report or moderation items and a null
    // callback, so taps are left to the share dialog itself.
    val shareItem = mutableListOf<ShareItemModel>()
    shareItem.add(ShareItemModel(Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin))
    shareItem.add(ShareItemModel(Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq))
    shareItem.add(ShareItemModel(Constant.ShareType.QQ, "QQ", R.drawable.icon_qq))
    shareItem.add(ShareItemModel(Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo))
    shareItem.add(ShareItemModel(Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy))
    ShareDialogFactory.ITEM.showShareDialog(activity, shareInfoModel, "分享到...", shareItem, null)
}

//专门用户Circle基础通用分享的
fun shareCircleUserView(type: NewsConsoleI.IntegralType, activity: ComponentActivity, shareInfoModel: ShareInfoModel, userInfoModel: UserInfoModel) {
    val shareItem = mutableListOf<ShareItemModel>()
    shareItem.add(ShareItemModel(Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin))
    shareItem.add(ShareItemModel(Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq))
    shareItem.add(ShareItemModel(Constant.ShareType.QQ, "QQ", R.drawable.icon_qq))
    shareItem.add(ShareItemModel(Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo))
    shareItem.add(ShareItemModel(Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy))
    // Only COMMUNITY_USER shares get the report item; other types show just the five share
    // targets.
    if (type == NewsConsoleI.IntegralType.COMMUNITY_USER) {
        shareItem.add(ShareItemModel(Constant.ShareType.REPORT, "举报", R.drawable.icon_report))
    }
    ShareDialogFactory.ITEM.showShareDialog(activity, shareInfoModel, "分享到...", shareItem, object : ShareCallback {
        override fun shareCallback(shareType: Constant.ShareType, shareItemModel: ShareItemModel, mDialog: Dialog?, mAdapter: RecyclerView.Adapter<*>) {
            val intent = Intent(activity, ReportActivity::class.java)
            // reportType 1 with the user's id and nickname marks a user report.
            intent.putExtra("reportType", 1)
            intent.putExtra("userId", userInfoModel.id)
            intent.putExtra("userName", userInfoModel.nickName)
            activity.startActivity(intent)
            mDialog?.dismiss()
            mDialog!!.dismiss()
        }
    })
}

fun communityLog(pTypeId: String = "300",
                 typeId: String,
                 typeName: String,
                 pBizId: String = "0",
                 bizId: String? = null) {
    val job = Job()
    val map = mutableMapOf<Any, Any>()
}

fun Activity.goDDIdentificationActivity(u_id: String? = null) {
}

fun Activity.startCircleNoticeActivity(type: Int, notice: String, circleId: String, title: String? = null) {
    // TITLE may be null; it is still put into the bundle alongside type, notice and circle id.
    startActivity<CircleNoticeActivity>(bundle = arrayOf(
            CircleNoticeActivity.TYPE to type,
            CircleNoticeActivity.NOTICE to notice,
            CircleNoticeActivity.CIRCLE_ID to circleId,
            CircleNoticeActivity.TITLE to title
    ))
}

/**
 * Unlike startForResult, this works from any Context and returns no result.
 */
inline fun <reified T> Context.startActivity(flag: Int = -1, bundle: Array<Pair<String, Any?>>? = null) {
    val intent = Intent(this, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity, such as the application context.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    bundle?.run {
        intent.putExtras(bundle.toBundle()!!)
    }
    startActivity(intent)
}

fun Activity.startCircleMemberActivity(circleId: String) {
    startActivity<CommunityMemberActivity>(bundle = arrayOf("circle_id" to circleId))
}

fun Context.showReport(userId: String, name: String, type: Int) {
    // type 0 collects the content text of each userReason entry; any other value uses postReason.
    val reportReason = mutableListOf<String>()
    if (type == 0) {//个人
        for (item in userReason) {
            reportReason.add(item.content)
        }
    } else {//话题
        for (item in postReason) {
            reportReason.add(item.content)
        }
    }
}

fun Context.updateFile(paths: MutableList<String>, progressListener: ProgressListener) {
    // Returns without creating an uploader or calling the listener when there is nothing to
    // upload.
    if (paths.isEmpty()) {
        return
    }
    val updateFileService: UpdateFileI = UpdateFileUtils()
    // Starts the chain at index 0 with one UpdateFileUtils instance shared by every step.
    updateFile(0, paths, progressListener, updateFileService)
}

// 逐个上传文件，上一个完成后再上传下一个
private fun updateFile(index: Int, paths: List<String>, progressListener: ProgressListener, updateFileService: UpdateFileI) {
    // For paths [a, b, c], a uploads first; its onNext starts b, b's starts c, and after c the
    // index reaches 3 and the chain stops.
    if (index < paths.size) {
        updateFileService.updateSingFile(paths[index], object : ProgressListener {
            override fun onNext(complete: Boolean, url: String, coverUrl: String?, update: UpdateEntity?) {
                progressListener.onNext(complete, url, coverUrl, update)
                // The next upload is started only after the caller's onNext has run for the
                // current file.
                updateFile(index + 1, paths, progressListener, updateFileService)
            }

            override fun onProgress(maxValue: Int, percentCurrent: Long) {
                progressListener.onProgress(maxValue, percentCurrent)
            }

            // Failure is forwarded without recursing, so files after a failed one are not
            // uploaded.
            override fun onFain(message: String?) {
                progressListener.onFain(message)
            }

        })
    }
}

fun Context.createCircleCheckIDIdentify(): Boolean {
    // Always returns true without checking anything, as does createPostCheckIDIdentify below.
    return true
}

fun Context.createPostCheckIDIdentify(): Boolean {
    return true
}

fun Activity.startFollowFansActivity(type: Int, target_id: Int) {
}
