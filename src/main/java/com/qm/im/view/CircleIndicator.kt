/*
 * A horizontal row of ImageViews used as page dots. setCircleCount rebuilds the row and highlights
 * the first dot, and setActivePos swaps the drawables so only one dot uses mCurrentCircle. Layout
 * attributes can override both default drawables.
 */
package com.qm.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.qm.core.utils.ResourceUtils
import com.qm.im.DrawableIds
import com.qm.im.StyleableIds

class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var defaultCurrentCircle: Int = DrawableIds.indicatorCurrent
    private var defaultOtherCircle: Int = DrawableIds.indicatorOther
    /**
     * The count last accepted by setCircleCount. Because it starts at 0, setActivePos does nothing
     * until dots exist.
     */
    private var circleCount = 0

    /**
     * Changing this does not redraw the dots; the new drawable appears on the next setActivePos.
     */
    var mCurrentCircle: Int = defaultCurrentCircle
    var mOtherCircle: Int = defaultOtherCircle

    init {
        initOrientation()
        initAttributes(context, attrs)
    }

    private fun initOrientation() {
        orientation = HORIZONTAL
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.attributeIds)
        mCurrentCircle = typedArray.getResourceId(StyleableIds.indexHeight, defaultCurrentCircle)
        mOtherCircle = typedArray.getResourceId(StyleableIds.indexWidth, defaultOtherCircle)
        typedArray.recycle()
    }

    fun setActivePos(pos: Int) {
        // With 3 dots, only positions 0 to 2 are applied, and 3 or -1 are ignored.
        if (pos < 0 || pos > circleCount - 1) return

        val currentCircleCount = childCount
        for (i in 0 until currentCircleCount) {
            val ivCircle = getChildAt(i) as ImageView
            if (i == pos) {
                ivCircle.setImageResource(mCurrentCircle)
            } else {
                ivCircle.setImageResource(mOtherCircle)
            }
        }
    }

    fun setCircleCount(count: Int) {
        // Repeating the current count returns early and keeps the current highlight. Negative
        // counts are ignored.
        if (count == circleCount || count < 0) return

        circleCount = count
        // A count of zero hides the whole row.
        visibility = if (count == 0) View.GONE else View.VISIBLE

        removeAllViews()

        ResourceUtils.dp2pxInt(6)
        val margin = ResourceUtils.dp2pxInt(6)

        for (i in 0 until count) {

            val ivCircle = ImageView(context)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            // The margin goes only between dots, so 3 dots get two 6dp gaps.
            if (i != 0) {
                layoutParams.marginStart = margin
            }

            ivCircle.layoutParams = layoutParams
            addView(ivCircle)
        }
        setActivePos(0)
    }
}
