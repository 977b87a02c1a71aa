/*
 * Item decoration that reserves a 1 dp gap under each item in getItemOffsets and paints a light
 * grey bar into that gap in onDraw. Both check the adapter position against noDividerPos, so
 * listed positions get neither space nor line. dividerInset attaches one to a RecyclerView.
 */
package com.lorronex.kt.common.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的分割线，左右各缩进 margin；setNoDividerPos 给出的位置下方不画
 */
class RecyclerViewDivider(private val margin: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }
    /**
     * Computed once from the system density, e.g. 3 px at density 3.0.
     */
    private val height = getDp(1)
    private var noDividerPos: List<Int> = emptyList()

    fun setNoDividerPos(positions: List<Int>) {
        noDividerPos = positions
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) !in noDividerPos) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) in noDividerPos) continue
            // The bar runs from the child's bottom edge down by height and is inset by padding
            // plus margin on both sides.
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + margin).toFloat(), top,
                (parent.width - parent.paddingRight - margin).toFloat(), top + height, paint
            )
        }
    }
}

fun RecyclerView.dividerInset(margin: Int) {
    addItemDecoration(RecyclerViewDivider(margin))
}
