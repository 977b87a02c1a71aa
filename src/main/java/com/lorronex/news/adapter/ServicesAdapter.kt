/*
 * Binds one service group: its title and a nested RecyclerView that shows the group's services as
 * a grid of ServiceAdapter tiles. The elderly-oriented mode flag, read on every bind, sets both
 * the column count and the title size.
 */
package com.lorronex.news.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.news.R
import com.lorronex.news.model.ServiceListModel

class ServicesAdapter(layoutId:Int): BaseQuickAdapter<ServiceListModel, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ServiceListModel) {
        val service = helper.getView<RecyclerView>(R.id.rvService)
        val serviceGroup = helper.getView<TextView>(R.id.tvServiceGroup)
        serviceGroup.text = item.name
        // Elderly mode gives 3 columns and a 24sp title, otherwise 5 columns and 16sp, so a group
        // of 7 services fills 3 rows or 2 rows.
        if(ResourcePreloadUtil.getPreload().elderlyOrientedMode){
            val gridLayoutManager = GridLayoutManager(context,3)
            service.layoutManager = gridLayoutManager
            serviceGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP,24.0f)
        }else{
            val gridLayoutManager = GridLayoutManager(context,5)
            service.layoutManager = gridLayoutManager
            serviceGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f)
        }
        // A new layout manager and inner adapter are made on each bind, so a recycled holder never
        // shows the previous group's services.
        val serviceAdapter = ServiceAdapter(R.layout.adapter_service)
        service.adapter = serviceAdapter
        serviceAdapter.setList(item.services)
    }
}
