/*
 * Two passes share one rule: getItemOffsets reserves the divider's intrinsic size below or to the
 * right of each item, and onDraw paints the divider into that gap. Both ask hasDivider, so the
 * reserved space and the drawing always agree.
 */
package com.caldevio.sdk.view.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] after each item, below it for a vertical list (orientation 1) or to its right
 * for a horizontal one (0). After the last item only when [setDrawLastDivider] is true.
 */
class DividerItemDecoration(private val orientation: Int, private val divider: Drawable?) :
    RecyclerView.ItemDecoration() {

    private var drawLastDivider = true

    fun setDrawLastDivider(drawLastDivider: Boolean) {
        this.drawLastDivider = drawLastDivider
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With drawLastDivider false and 5 items, positions 0 to 3 get a divider and position 4
        // gets none; a null divider, or a view whose position is NO_POSITION, also gets none.
        return divider != null && position != RecyclerView.NO_POSITION && (drawLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view)) {
            outRect.setEmpty()
        } else if (orientation == VERTICAL) {
            // coerceAtLeast(0) turns the -1 of a drawable with no intrinsic size into no gap; any
            // orientation other than 1 takes the horizontal branch.
            outRect.set(0, 0, 0, divider!!.intrinsicHeight.coerceAtLeast(0))
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth.coerceAtLeast(0), 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val d = divider!!
            if (orientation == VERTICAL) {
                val top = child.bottom
                // The divider spans the parent inside its padding, starting at the child's bottom
                // edge, so it fills the offset reserved for it.
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight.coerceAtLeast(0))
            } else {
                val left = child.right
                d.setBounds(left, parent.paddingTop, left + d.intrinsicWidth.coerceAtLeast(0), parent.height - parent.paddingBottom)
            }
            d.draw(canvas)
        }
    }

    companion object {
        const val VERTICAL = 1
    }
}
