/*
 * Binds each post row of item_community_home_post. The author avatar and name, follow label,
 * title, body, circle name, like and comment counts, top and good badges, like icon state and
 * image grid all come from the post. Tapping a grid image opens full-screen viewing of all the
 * post's image URLs, starting at the tapped position.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.pictureBrowsingFull
import com.lorronex.community.view.NineGridLayout
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.load

/**
 * 社区帖子列表：作者、关注（他人的帖子）、标题、正文、九宫格图片（点击看大图）、圈子，以及分享、评论、点赞
 */
class CommunityPostAdapter(data: MutableList<BaseCommunityModel>) :
    BaseQuickAdapter<BaseCommunityModel, BaseViewHolder>(R.layout.item_community_home_post, data) {

    override fun convert(holder: BaseViewHolder, item: BaseCommunityModel) {
        // Every item must be a CommunityPostModel; any other BaseCommunityModel fails this cast.
        val post = item as CommunityPostModel
        holder.getView<ImageView>(R.id.iv_author).load(post.author.icon, R.drawable.bg_default_1_1)
        holder.setText(R.id.tv_author_name, post.author.nickName)
            .setText(R.id.tv_Attention, if (post.author.attention) "已关注" else "关注")
            .setGone(R.id.tv_Attention, post.author.userId == userInfo?.id)
            .setText(R.id.tv_title, post.title)
            .setGone(R.id.tv_title, post.title.isNullOrEmpty())
            .setText(R.id.tv_content, post.content)
            .setText(R.id.tv_circle, post.circle.name)
            .setText(R.id.tv_like, post.likeNum.toString())
            .setText(R.id.tv_comment, post.commentNum.toString())
            .setGone(R.id.tv_top, !post.isTop)
            .setGone(R.id.tv_good, !post.isGood)
        // Any non-zero isLike marks the like icon as selected.
        holder.getView<ImageView>(R.id.iv_like).isSelected = post.isLike != 0
        holder.getView<NineGridLayout>(R.id.nine_grid).apply {
            setUrlList(post.images)
            // URLs keep the grid's order, so the tapped position indexes the same image.
            setClickListener { position, _, images -> context.pictureBrowsingFull(images.map { it.url }, position) }
        }
    }
}
