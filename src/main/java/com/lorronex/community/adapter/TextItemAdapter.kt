/*
 * Generic two-line row on the platform simple_list_item_2 layout. lines maps each item to the text
 * for text1 and text2.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 两行文字的列表项：lines 给出每项的标题与说明
 */
class TextItemAdapter<T>(private val lines: (T) -> Pair<String?, String?>) :
    BaseQuickAdapter<T, BaseViewHolder>(android.R.layout.simple_list_item_2) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // Either part may be null, and it is passed to setText as it is.
        val (title, detail) = lines(item)
        holder.setText(android.R.id.text1, title).setText(android.R.id.text2, detail)
    }
}
