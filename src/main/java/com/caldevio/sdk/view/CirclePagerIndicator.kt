/*
 * Draws one dot per page of a ViewPager. The current page is shown as a wider pill that flows into
 * the next dot as the pager scrolls. setViewPager registers one AdapterPageListener for page
 * scrolls, adapter swaps and data-set changes. Scrolls store selectedIndex and pageOffset and post
 * a redraw. Adapter and data changes run computeLayout, which derives dot pitch and the first x
 * from the view width and the page count. Style properties are ObservableProperty delegates that
 * reject bad values and then recompute the layout or invalidate. onDraw mirrors the drawing for
 * right-to-left layouts.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldevio.sdk.StyleableAttrs
import java.lang.ref.WeakReference
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 画圆点指示器
 *
 */
class CirclePagerIndicator : View {

    private var viewPager: ViewPager? = null
    /**
     * Held weakly, so a collected adapter counts as zero pages.
     */
    private var adapterRef: WeakReference<PagerAdapter>? = null

    private val diameterProp = DiameterObserver(0.0f, this)
    private val spacingProp = SpacingObserver(0.0f, this)
    private val bignessProp = BignessObserver(0.0f, this)
    private val hideSingleProp = BooleanChangeObserver(true, this)
    private val normalColorProp = NormalColorObserver(0, this)
    private val selectColorProp = SelectColorObserver(0, this)
    private val listener = AdapterPageListener()
    /**
     * With a round cap and a stroke width equal to diameter (set by DiameterObserver), a point
     * draws as a circle. A line draws as a pill that reaches diameter/2 past each end.
     */
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Distance between dot centres: diameter + spacing.
     */
    private var dotStep = 0f

    /**
     * The extra length of the selected pill over a plain dot (bigness - diameter); every dot after
     * the pill is pushed along by this much.
     */
    private var extraGap = 0f

    private var startX = 0f

    private var endX = 0f

    private var pageOffset = 0f

    private var selectedIndex = 0

    var diameter: Float by diameterProp

    var spacing: Float by spacingProp

    var bigness: Float by bignessProp

    var hideSingle: Boolean by hideSingleProp

    var normalColor: Int by normalColorProp

    var selectColor: Int by selectColorProp

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Starts at the first page; the pager's current item and onPageScrolled update it.
        selectedIndex = 0
        // Order matters: bigness is only accepted if it exceeds the diameter already set, and
        // selectColor falls back to the normalColor read just above. A rejected value keeps the
        // previous one, which starts at 0.
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.CirclePagerIndicator
        ).apply {

            diameter = getDimension(
                StyleableAttrs.CirclePagerIndicator_diameter,
                10.0f
            )

            spacing = getDimension(
                StyleableAttrs.CirclePagerIndicator_spacing,
                10.0f
            )

            bigness = getDimension(
                StyleableAttrs.CirclePagerIndicator_bigness,
                30.0f
            )

            hideSingle = getBoolean(
                StyleableAttrs.CirclePagerIndicator_hideSingle,
                true
            )

            normalColor = getColor(
                StyleableAttrs.CirclePagerIndicator_normalColor,
                Color.WHITE
            )

            selectColor = getColor(
                StyleableAttrs.CirclePagerIndicator_selectColor,
                normalColor
            )

            recycle()

        }
    }

    /**
     * Centres the row. Example: diameter 10, spacing 10, bigness 30, 3 pages, width 200. dotStep
     * is 20, extraGap is 20, and totalWidth = 20*2+30 = 70. leftGap is 65, startX is 70 and endX
     * is 130. The pill spans 65..95, and the dots sit at 110 and 130, ending at 135. endX is the
     * mirror of startX, used as the first centre in RTL.
     */
    private fun computeLayout() {
        dotStep = diameter + spacing
        extraGap = bigness - diameter
        val totalWidth = dotStep * (getCurrCount() - 1) + bigness
        val leftGap = (width - totalWidth) / 2.0f
        startX = leftGap + diameter / 2.0f
        endX = width - startX
    }

    /**
     * Dots before the selection sit at startX + i*dotStep. Dots from selectedIndex+2 onward are
     * shifted by extraGap. The next dot morphs while the current pill shrinks by the same amount,
     * so the row width stays fixed. Example: extraGap 20, pageOffset 0.25. The pill reaches 15
     * past its start, and the next dot stretches 5 to its left; 15 + 5 = 20.
     */
    private fun drawLeftToRight(canvas: Canvas) {
        paint.color = normalColor
        for (i in 0 until selectedIndex) {
            val pointX = startX + i * dotStep
            canvas.drawPoint(pointX, height / 2.0f, paint)
        }

        for (i in selectedIndex + 2 until getCurrCount()) {
            val pointX = startX + extraGap + i * dotStep
            canvas.drawPoint(pointX, height / 2.0f, paint)
        }

        val selectedMoveToIndex = selectedIndex + 1

        if (selectedMoveToIndex < getCurrCount()) {
            // An offset this small counts as settled, so the next dot is drawn as a plain point.
            if (pageOffset < 0.0001f) {
                val pointX = startX + extraGap + selectedMoveToIndex * dotStep
                canvas.drawPoint(pointX, height / 2.0f, paint)
            } else if (pageOffset < 0.5f) {
                val leftX = startX + extraGap + selectedMoveToIndex * dotStep - extraGap * pageOffset
                val rightX = startX + extraGap + selectedMoveToIndex * dotStep
                canvas.drawLine(leftX, height / 2.0f, rightX, height / 2.0f, paint)
            } else {
                // Past halfway the stretching next dot takes the selected colour.
                paint.color = selectColor
                val leftX = startX + extraGap + selectedMoveToIndex * dotStep - extraGap * pageOffset
                val rightX = startX + extraGap + selectedMoveToIndex * dotStep
                canvas.drawLine(leftX, height / 2.0f, rightX, height / 2.0f, paint)
            }
        }

        // The current pill hands its colour over at pageOffset 0.5, at the same moment the next
        // dot takes selectColor.
        paint.color = if (pageOffset < 0.5f) selectColor else normalColor
        canvas.drawLine(
            startX + selectedIndex * dotStep,
            height / 2.0f,
            startX + selectedIndex * dotStep + extraGap * (1 - pageOffset),
            height / 2.0f,
            paint
        )
    }

    /**
     * Mirror of drawLeftToRight: x counts leftward from endX, and extraGap and offsets are
     * subtracted instead of added.
     */
    private fun drawRightToLeft(canvas: Canvas) {
        paint.color = normalColor
        for (i in 0 until selectedIndex) {
            val pointX = endX - i * dotStep
            canvas.drawPoint(pointX, height / 2.0f, paint)
        }

        for (i in selectedIndex + 2 until getCurrCount()) {
            val pointX = endX - extraGap - i * dotStep
            canvas.drawPoint(pointX, height / 2.0f, paint)
        }

        val selectedMoveToIndex = selectedIndex + 1

        if (selectedMoveToIndex < getCurrCount()) {
            if (pageOffset < 0.0001f) {
                val pointX = endX - extraGap - selectedMoveToIndex * dotStep
                canvas.drawPoint(pointX, height / 2.0f, paint)
            } else if (pageOffset < 0.5f) {
                val leftX = endX - extraGap - selectedMoveToIndex * dotStep + extraGap * pageOffset
                val rightX = endX - extraGap - selectedMoveToIndex * dotStep
                canvas.drawLine(leftX, height / 2.0f, rightX, height / 2.0f, paint)
            } else {
                paint.color = selectColor
                val leftX = endX - extraGap - selectedMoveToIndex * dotStep + extraGap * pageOffset
                val rightX = endX - extraGap - selectedMoveToIndex * dotStep
                canvas.drawLine(leftX, height / 2.0f, rightX, height / 2.0f, paint)
            }
        }

        paint.color = if (pageOffset < 0.5f) selectColor else normalColor
        canvas.drawLine(
            endX - selectedIndex * dotStep,
            height / 2.0f,
            endX - selectedIndex * dotStep - extraGap * (1 - pageOffset),
            height / 2.0f,
            paint
        )
    }

    /**
     * Returns 0 when no adapter is set or the weak reference has been cleared.
     */
    private fun getCurrCount(): Int {
        adapterRef?.get()?.let {
            return it.count
        }
        return 0
    }

    /**
     * Moves the data-set observer from the old adapter to the new one. computeLayout then runs at
     * once, so the next draw uses the new page count.
     */
    fun swapAdapter(oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(listener)
            this.adapterRef = null
        }

        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(listener)
            this.adapterRef = WeakReference(newAdapter)
        }

        this.requestLayout()
        this.computeLayout()
    }

    override fun onDraw(canvas: Canvas) {
        // With hideSingle set, nothing is drawn for zero or one page.
        if (!hideSingle || (getCurrCount() > 1)) {
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                drawRightToLeft(canvas)
            } else {
                drawLeftToRight(canvas)
            }
        }
    }

    /**
     * computeLayout depends on width, which is 0 until the first layout, so it must rerun whenever
     * the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.computeLayout()
    }

    /**
     * Removes the shared listener from any previous pager first, so it never stays on two pagers.
     * Passing null only detaches.
     */
    fun setViewPager(pager: ViewPager?) {
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(listener)
            viewPager!!.removeOnAdapterChangeListener(listener)
            viewPager = null
        }

        if (pager != null) {
            pager.addOnAdapterChangeListener(listener)
            pager.addOnPageChangeListener(listener)
            viewPager = pager
            // Synced before swapAdapter, so the first draw marks the pager's current page.
            selectedIndex = pager.currentItem
            swapAdapter(if (adapterRef != null) adapterRef?.get() else null, pager.adapter)
        }
    }


    /**
     * Runs the change on this view, then recomputes the geometry and asks for a new layout.
     * Observers use it for size changes.
     */
    private inline fun refreshState(crossinline func: CirclePagerIndicator.() -> Unit) {
        func.invoke(this)
        computeLayout()
        requestLayout()
    }

    /**
     * One instance acts as the adapter's DataSetObserver and as both pager listeners. The same
     * object must therefore be passed to each register and unregister call.
     */
    private inner class AdapterPageListener : DataSetObserver(),
        ViewPager.OnAdapterChangeListener,
        ViewPager.OnPageChangeListener {

        override fun onAdapterChanged(
            pager: ViewPager,
            oldAdapter: PagerAdapter?,
            newAdapter: PagerAdapter?
        ) {
            selectedIndex = pager.currentItem
            this@CirclePagerIndicator.swapAdapter(oldAdapter, newAdapter)
        }

        /**
         * Fires on the adapter's notifyDataSetChanged; the page count may differ, so the layout is
         * recomputed.
         */
        override fun onChanged() {
            computeLayout()
            postInvalidateOnAnimation()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        /**
         * position is the page at the left of the scroll, and positionOffset is how far the pager
         * has moved toward the next page; drawing interpolates between the two.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            selectedIndex = position
            pageOffset = positionOffset
            postInvalidateOnAnimation()
        }

        override fun onPageSelected(position: Int) {

        }
    }

    private abstract class BaseObserver<T>(
        initialValue: T,
        private val receiver: CirclePagerIndicator
    ) : ObservableProperty<T>(initialValue) {

        protected val indicator: CirclePagerIndicator
            get() = receiver

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            afterEveryChange(oldValue, newValue)
        }

        /**
         * Returning false makes ObservableProperty keep the old value and skip afterChange.
         */
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            return acceptNewValue(newValue)
        }

        abstract fun afterEveryChange(oldValue: T, newValue: T)

        abstract fun acceptNewValue(newValue: T): Boolean

    }

    private class DiameterObserver(
        initialValue: Float,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Float>(initialValue, indicator) {

        /**
         * Stroke width tracks diameter so that points render as circles of that size.
         */
        override fun afterEveryChange(oldValue: Float, newValue: Float) {
            indicator.refreshState { paint.strokeWidth = diameter }
        }

        /**
         * Zero or negative diameters are ignored.
         */
        override fun acceptNewValue(newValue: Float): Boolean {
            return newValue > 0
        }
    }

    private class BignessObserver(
        initialValue: Float,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Float>(initialValue, indicator) {

        override fun afterEveryChange(oldValue: Float, newValue: Float) {
            indicator.refreshState { }
        }

        /**
         * The pill must be longer than a dot. With diameter 10, a bigness of 10 is rejected,
         * because extraGap would be 0.
         */
        override fun acceptNewValue(newValue: Float): Boolean {
            return newValue > indicator.diameter
        }
    }

    private class SpacingObserver(
        initialValue: Float,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Float>(initialValue, indicator) {

        override fun afterEveryChange(oldValue: Float, newValue: Float) {
            indicator.refreshState { }
        }

        /**
         * Zero is allowed and makes the dots touch.
         */
        override fun acceptNewValue(newValue: Float): Boolean {
            return newValue >= 0
        }
    }

    private class BooleanChangeObserver(
        initialValue: Boolean,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Boolean>(initialValue, indicator) {

        /**
         * Only a real change triggers a redraw; postInvalidate may be called from any thread.
         */
        override fun afterEveryChange(oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                indicator.postInvalidate()
            }
        }

        override fun acceptNewValue(newValue: Boolean): Boolean {
            return true
        }
    }

    private class NormalColorObserver(
        initialValue: Int,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Int>(initialValue, indicator) {

        /**
         * Colours do not affect geometry, so a redraw is enough and no layout pass is needed.
         */
        override fun afterEveryChange(oldValue: Int, newValue: Int) {
            if (oldValue != newValue) {
                indicator.postInvalidate()
            }
        }

        override fun acceptNewValue(newValue: Int): Boolean {
            return true
        }
    }

    private class SelectColorObserver(
        initialValue: Int,
        indicator: CirclePagerIndicator
    ) : BaseObserver<Int>(initialValue, indicator) {

        override fun afterEveryChange(oldValue: Int, newValue: Int) {
            if (oldValue != newValue) {
                indicator.postInvalidate()
            }
        }

        override fun acceptNewValue(newValue: Int): Boolean {
            return true
        }
    }
}
