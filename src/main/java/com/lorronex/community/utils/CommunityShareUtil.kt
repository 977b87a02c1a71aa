/*
 * Share-panel helpers for post actions: a confirm dialog, a delete call, and result handlers for
 * pin and good toggles. Every handler funnels into statusResult, which treats code 0 as success.
 * On success it runs the panel update, notifies the ShareStatusCall, then toasts a fixed message.
 * Any other code toasts the server message instead.
 */
package com.lorronex.community.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.share.Constant.ShareType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommunityShareUtil {
    /**
     * 分享面板对帖子的操作（置顶、加精、删除）在服务端完成后回调；status 1 为置顶、加精或已删除，0 为取消
     */
    fun interface ShareStatusCall {
        fun onStatusChanged(shareType: ShareType, status: Int)
    }
}

/**
 * Cancel only dismisses; confirmClick runs only from the confirm button.
 */
fun showConfirmDialog(activity: Activity, message: String, confirmClick: () -> Unit) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ -> confirmClick() }
        .show()
}

/**
 * 删除帖子（在 IO 线程调用），结果在主线程交给 statusCall
 */
suspend fun deleteCommunityPost(circleUUID: String, shareInfoModel: ShareInfoModel, statusCall: CommunityShareUtil.ShareStatusCall) {
    // Any throwable becomes an AppResult with code -1 and the handled error message, so failure
    // goes through the toast path instead of throwing.
    val result = try {
        communityApiService().deletePost(circleUUID, shareInfoModel.id)
    } catch (e: Throwable) {
        AppResult<Any>(-1, ExceptionHandle.handleException(e).errorMsg, null)
    }
    withContext(Dispatchers.Main) {
        // Delete passes an empty panel update and reports status 1 on success.
        statusResult(result, statusCall, ShareType.DELETE, 1, "删除成功") {}
    }
}

/**
 * These handlers only interpret a result; the caller makes the request and passes its AppResult
 * in.
 */
fun topPostResult(result: AppResult<Any>, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) =
    statusResult(result, statusCall, ShareType.TOP, 1, "置顶成功", consoleStatus)

fun cancelTopPostResult(result: AppResult<Any>, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) =
    statusResult(result, statusCall, ShareType.TOP, 0, "已取消置顶", consoleStatus)

fun addGoodPostResult(result: AppResult<Any>, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) =
    statusResult(result, statusCall, ShareType.EXCELLENT, 1, "加精成功", consoleStatus)

fun cancelGoodPostResult(result: AppResult<Any>, statusCall: CommunityShareUtil.ShareStatusCall, consoleStatus: () -> Unit) =
    statusResult(result, statusCall, ShareType.EXCELLENT, 0, "已取消加精", consoleStatus)

/**
 * 成功时更新面板（consoleStatus）并告知 statusCall，失败时提示服务端的信息
 */
private fun statusResult(
    result: AppResult<Any>, statusCall: CommunityShareUtil.ShareStatusCall,
    shareType: ShareType, status: Int, success: String, consoleStatus: () -> Unit
) {
    // Example: code 0 from a pin request runs consoleStatus, calls back with (TOP, 1) and toasts
    // its message. Code -1 from a failed delete toasts the handled message, which toast drops if
    // empty.
    if (result.code != 0) {
        toastShort(result.resultMessage)
        return
    }
    // The panel update runs before the callback, so the callback sees the updated panel.
    consoleStatus()
    statusCall.onStatusChanged(shareType, status)
    success.toastShort()
}
