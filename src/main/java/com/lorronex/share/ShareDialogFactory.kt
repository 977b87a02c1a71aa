/*
 * Builds and shows a bottom-sheet share panel from a list of items, four per row. A click on one
 * of the four platform items shares the link as a web card through the social share library. The
 * web item opens the link in a browser, the link item copies it, and the poster item opens the
 * poster screen; each of these closes the panel afterwards. All other item types go to the
 * callback together with the panel and the adapter, and the panel stays open.
 */
package com.lorronex.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.common.utils.ToastUtils
import com.lorronex.share.activity.PosterShowActivity
import com.lorronex.share.model.ShareItemModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 分享面板：平台（微信、朋友圈、QQ、微博）经友盟分享，浏览器打开，复制链接，海报；其余条目交给回调
 */
class ShareDialogFactory private constructor() {

    companion object {
        @JvmStatic
        val ITEM = ShareDialogFactory()
    }

    fun showShareDialog(activity: Activity, shareInfoModel: ShareInfoModel, title: String?, items: List<ShareItemModel>, callback: ShareCallback?) {
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null)
        view.findViewById<TextView>(R.id.share_title)!!.apply {
            text = title
            // A null or empty title hides the title view instead of leaving an empty line.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The adapter gets a copy of items, so later changes to the caller's list do not reach the
        // panel.
        val adapter = object : BaseQuickAdapter<ShareItemModel, BaseViewHolder>(R.layout.item_share, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ShareItemModel) {
                holder.setText(R.id.share_name, item.name)
                val icon = holder.getView<ImageView>(R.id.share_icon)
                icon.setImageResource(item.icon)
                // status 1 marks the icon selected and any other value clears it, which matters
                // because views are reused.
                icon.isSelected = item.status == 1
                icon.clipToOutline = true
                icon.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // A negative isCircle clips the icon to an oval; zero or more is the
                        // corner radius in pixels, so 0 gives square corners and 12 a 12-pixel
                        // rounding.
                        if (item.isCircle < 0) outline.setOval(0, 0, view.width, view.height)
                        else outline.setRoundRect(0, 0, view.width, view.height, item.isCircle.toFloat())
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Only these four types map to a share platform; every other type yields null.
            val platform = when (item.type) {
                Constant.ShareType.WEIXIN -> SHARE_MEDIA.WEIXIN
                Constant.ShareType.QENGYOUQUAN -> SHARE_MEDIA.WEIXIN_CIRCLE
                Constant.ShareType.QQ -> SHARE_MEDIA.QQ
                Constant.ShareType.WEIBO -> SHARE_MEDIA.SINA
                else -> null
            }
            // own marks the types handled here and decides both the branch below and whether the
            // panel closes.
            val own = platform != null || item.type == Constant.ShareType.WEB || item.type == Constant.ShareType.LINK
                    || item.type == Constant.ShareType.HAIBAO
            when {
                // Without a callback, clicks on these items do nothing.
                !own -> callback?.shareCallback(item.type, item, dialog, adapter)
                platform != null -> share(activity, shareInfoModel, platform)
                item.type == Constant.ShareType.WEB ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareInfoModel.shareUrl ?: "")))
                item.type == Constant.ShareType.LINK -> {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(shareInfoModel.title, shareInfoModel.shareUrl))
                    ToastUtils.showShort("链接已复制")
                }
                else -> showEPaperPoster(activity, shareInfoModel)
            }
            if (own) dialog.dismiss()
        }
        view.findViewById<RecyclerView>(R.id.share_list)!!.apply {
            layoutManager = GridLayoutManager(activity, 4)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.share_cancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * 海报：标题与分享链接的二维码
     */
    fun showEPaperPoster(activity: Activity, shareInfoModel: ShareInfoModel) {
        // The whole ShareInfoModel travels as an intent extra, so putExtra needs it to be
        // Parcelable or Serializable.
        activity.startActivity(Intent(activity, PosterShowActivity::class.java).putExtra("shareInfoModel", shareInfoModel))
    }

    private fun share(activity: Activity, info: ShareInfoModel, platform: SHARE_MEDIA) {
        // Every platform gets the same web card: link, title, description (empty if absent), and a
        // thumbnail that falls back to the default share icon when none is set.
        val web = UMWeb(info.shareUrl)
        web.setTitle(info.title)
        web.setDescription(info.content ?: "")
        web.setThumb(if (info.shareIcon.isNullOrEmpty()) UMImage(activity, R.drawable.ic_share_default) else UMImage(activity, info.shareIcon))
        ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            // Each outcome only shows a toast; nothing is reported back to the caller.
            override fun onResult(platform: SHARE_MEDIA) = ToastUtils.showShort("分享成功")
            override fun onError(platform: SHARE_MEDIA, t: Throwable) = ToastUtils.showShort("分享失败")
            override fun onCancel(platform: SHARE_MEDIA) = ToastUtils.showShort("分享已取消")
        }).share()
    }
}
