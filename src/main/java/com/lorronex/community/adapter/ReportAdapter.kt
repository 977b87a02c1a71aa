/*
 * Lists report reasons by their content text. The container is registered for child clicks, so the
 * caller's listener handles a choice. Each row's selected state mirrors its isChecked flag, so the
 * caller must change the flag and refresh to move the highlight.
 */
package com.lorronex.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.net.entiy.CommunityReasonsEntity

/**
 * 举报原因：点击 cl_container 选择，选中的原因高亮
 */
class ReportAdapter : BaseQuickAdapter<CommunityReasonsEntity, BaseViewHolder>(R.layout.item_report_reason) {

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityReasonsEntity) {
        holder.setText(R.id.tv_reason, item.content)
        holder.getView<View>(R.id.cl_container).isSelected = item.isChecked
    }
}
