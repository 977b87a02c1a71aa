/*
 * Binds one service tile: its name, an icon loaded from imageUrl, and a click handler that picks a
 * destination from urlType. Text size follows the preloaded elderly-oriented mode flag, which is
 * read on every bind. Most destinations go through ARouter to the same container activity, which
 * learns what to show from the "key" extra and, for map screens, from a "map_type" extra. One
 * value launches a WeChat mini program and one opens a separate route.
 */
package com.lorronex.news.adapter

import android.net.Uri
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.news.Constant
import com.lorronex.news.R
import com.lorronex.news.fragment.BaiduMapFragment
import com.lorronex.news.model.NewsModel
import com.lorronex.news.model.ServicesEntity
import com.lorronex.news.utils.loadImage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ServiceAdapter(layoutId:Int):BaseQuickAdapter<ServicesEntity, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ServicesEntity) {
        val tvServiceName = helper.getView<TextView>(R.id.tvServiceName)
        tvServiceName.text = item.name
        // Both branches set a size, so a recycled view never keeps the size from its previous
        // item; elderly mode uses 15sp instead of 10sp.
        if(ResourcePreloadUtil.getPreload().elderlyOrientedMode){
            tvServiceName.setTextSize(TypedValue.COMPLEX_UNIT_SP,15.0F)
        }else{
            tvServiceName.setTextSize(TypedValue.COMPLEX_UNIT_SP,10.0F)
        }
        val ivServiceIcon = helper.getView<ImageView>(R.id.ivServiceIcon)
        val uri = Uri.parse(item.imageUrl)
        ivServiceIcon.loadImage(uri)
        val clContainer = helper.getView<ConstraintLayout>(R.id.clContainer)
        // The listener is replaced on each bind and captures this item, so a click acts on the
        // entity the holder currently shows.
        clContainer.setOnClickListener {
            // There is no else branch, so values not listed here, such as "1" or "3", make the
            // click do nothing.
            when (item.urlType) {
                "0" -> {
                    // The web view page receives a NewsModel that carries the service's name as
                    // its title and the service's url as the page address.
                    val newsModel =
                        NewsModel(1)
                    newsModel.title = item.name
                    newsModel.url = item.url
                    ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                        .withSerializable("model", newsModel)
                        .navigation()
                }
                "10"->{
                    // Values "6", "7", "8" and "10" all open the map screen. "6" sends no
                    // map_type, while the others pick COMMUNITY_CANTEEN, COMMUNITY_MEDICAL or
                    // COMMUNITY_FIX.
                    ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key",  Constant.ActivityType.BAIDU_MAP)
                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_FIX)
                        .navigation()
                }
                "2" -> {
                    // A new WeChat API object is created on each click from the adapter's context.
                    val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    // An empty miniAppId or url falls back to the fixed user name or to
                    // "pages/index/index", so a service whose url is "" still opens the mini
                    // program's index page.
                    req.userName = if(item.miniAppId.isNotEmpty()) item.miniAppId else "MINI_PROGRAM_USER_NAME"
                    req.path = if(item.url.isNotEmpty()) item.url else "pages/index/index"
                    req.miniprogramType = 0
                    // 拉起小程序页面
                    api.sendReq(req)
                }
                "6" ->{
                    ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key",  Constant.ActivityType.BAIDU_MAP)
                        .navigation()
                }
                "7" -> {
                    ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key",  Constant.ActivityType.BAIDU_MAP)
                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_CANTEEN)
                        .navigation()
                }
                "8"->{
                    ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key",  Constant.ActivityType.BAIDU_MAP)
                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_MEDICAL)
                        .navigation()
                }
                "9"->{
                     // Unlike the container routes above, this route is built with no extras.
                     ARouter.getInstance()
                        .build("/media/matrix/act")
                        .navigation()
                }
            }
        }
    }


}
