/*
 * Lets a ChildOrderLookup choose the order in which a RelativeLayout draws its children. When
 * drawing order is enabled, the framework asks getChildDrawingOrder which child to draw at each
 * step. If a lookup is set, it answers; otherwise RelativeLayout's default order applies. The
 * enable flag's accessors are public so callers can turn this on, and the lookup has no effect
 * until they do.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * 可自定义子 View 绘制顺序的[android.widget.RelativeLayout]
 *
 */
class OrderlyRelativeLayout constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Null means default order; assigning a lookup does not itself trigger a redraw.
     */
    var childOrderLookup: ChildOrderLookup? = null

    /**
     * The lookup must return a valid child index for each drawingIndex from 0 to childCount - 1;
     * returning childCount - 1 - drawingIndex draws the children in reverse, so the first child
     * ends up on top.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingIndex: Int): Int {
        isChildrenDrawingOrderEnabled
        val childOrderListener = this.childOrderLookup
        if (childOrderListener != null) {
            return childOrderListener.getDrawingOrder(this, childCount, drawingIndex)
        }
        return super.getChildDrawingOrder(childCount, drawingIndex)
    }


    public override fun isChildrenDrawingOrderEnabled(): Boolean {
        return super.isChildrenDrawingOrderEnabled()
    }

    /**
     * Requests layout only when the flag actually changes, so repeated calls with the same value
     * start no new pass.
     */
    public override fun setChildrenDrawingOrderEnabled(enabled: Boolean) {
        val wasEnabled = isChildrenDrawingOrderEnabled
        super.setChildrenDrawingOrderEnabled(enabled)
        if (wasEnabled != enabled) {
            requestLayout()
        }
    }

    /**
     * Children drawn at later traverse points appear over those drawn earlier.
     */
    interface ChildOrderLookup {
        /**
         * 判断哪个child显示在上面
         *
         * @param parent       parent
         * @param childCount   要遍历的child数量,通常会是parent所有的子view
         * @param traversePoint 当前遍历的index
         * @return child在这个traversePoint下的index
         */
        fun getDrawingOrder(parent: ViewGroup, childCount: Int, traversePoint: Int): Int

    }
}
