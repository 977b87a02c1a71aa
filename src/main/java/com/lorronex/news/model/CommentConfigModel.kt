package com.lorronex.news.model

import android.content.Context
import com.lorronex.common.base.UserInfoModel
import com.lorronex.news.Constant
import com.lorronex.news.viewmodel.ToolsNewsViewModel

/**
 * What the comment window needs: where it shows, the view model that sends, the writer, the
 * comment replied to (empty for a comment on the article itself), the article and the kind.
 */
class CommentConfigModel(
    val context: Context,
    val viewModel: ToolsNewsViewModel,
    val user: UserInfoModel?,
    val commentId: String?,
    val newsModel: NewsModel?,
    val type: Constant.CommType,
    val extra: Any?
)
