/*
 * Mirrors page order for right-to-left layouts. Callers use logical indexes, where 0 is their
 * first page, while ViewPager works on internal indexes. Every adapter is wrapped in
 * RtlPagerAdapter, which reverses positions. The pager converts indexes in setCurrentItem,
 * getCurrentItem and page-change callbacks by count - index - 1, and getAdapter returns the
 * unwrapped adapter. Added listeners are wrapped in forwarders kept in listenerMap. Optionally, a
 * tap on a child switches to the page held in that child's Int tag.
 */
package com.lorrenia.gift.widget.rtlviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorrenia.gift.utils.DisplayUtils

/**
 * RTL 布局下页序反转的 ViewPager
 */
open class CompatibleRtlViewPager: ViewPager {

    /**
     * This is read once at construction, whereas RtlPagerAdapter checks the direction on each
     * call.
     */
    private val rtl = DisplayUtils.isLayoutRtl()
    var enableChangePageByClick = false  // 是否允许通过点击事件切换page

    // 监听器包装器
    private val listenerMap = HashMap<OnPageChangeListener, PageChangeForwarder>()

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    override fun setCurrentItem(item: Int) {
        val adapter = super.getAdapter()
        // Example with 5 pages in RTL: logical item 0 becomes internal index 4. With no adapter,
        // the index passes through unchanged.
        super.setCurrentItem(if (adapter != null && rtl) adapter.count - item - 1 else item)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val adapter = super.getAdapter()
        super.setCurrentItem(if (adapter != null && rtl) adapter.count - item - 1 else item, smoothScroll)
    }

    override fun getCurrentItem() = super.getCurrentItem().let {
        val adapter = super.getAdapter()
        if (adapter != null && rtl) adapter.count - it - 1 else it
    }


    override fun getAdapter(): PagerAdapter? {
        var adapter: PagerAdapter? = super.getAdapter() as RtlPagerAdapter?
        if (adapter != null)
            adapter = (adapter as RtlPagerAdapter).delegate
        return adapter
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter?.let { RtlPagerAdapter(it) })
        // This goes through the override, so in RTL the internal last page, which shows the
        // delegate's first item, becomes current.
        setCurrentItem(0)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val forwarder=PageChangeForwarder(listener)
        // The map lets removeOnPageChangeListener find the forwarder registered for a caller's
        // listener.
        listenerMap[listener]=forwarder
        super.addOnPageChangeListener(forwarder)
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener) {
        // This forwarder is not recorded in listenerMap.
        super.setOnPageChangeListener(PageChangeForwarder(listener))
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        val forwarder=listenerMap.remove(listener)
        if(forwarder!=null){
            super.removeOnPageChangeListener(forwarder)
        }
    }

    override fun clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners()
        listenerMap.clear()
    }

    // OnPageChangeListener layout方向转换过滤器
    private inner class PageChangeForwarder(private val delegate: OnPageChangeListener)
        : OnPageChangeListener {
        /**
         * Scroll state carries no position, so it passes through unchanged.
         */
        override fun onPageScrollStateChanged(state: Int) {
            delegate.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var pos = position
            var offset = positionOffset
            var offsetPixels = positionOffsetPixels
            val width = width
            // The wrapper adapter is used so that counts and page widths are in internal order.
            val adapter = super@CompatibleRtlViewPager.getAdapter()
            if (rtl && adapter != null) {
                val itemCount = adapter.count
                // Example with width 1000, 5 full-width pages, internal position 1 and
                // offsetPixels 300. The total starts at 300, and the loop moves to internal 2,
                // leaving -700. That maps to logical page 2 with offsetPixels 700 and offset 0.7,
                // which is logical 2.7 = 4 - 1.3.
                var totalOffsetPixels = (width * (1 - adapter.getPageWidth(pos))).toInt() + offsetPixels
                while (pos < itemCount && totalOffsetPixels > 0) {
                    pos++
                    totalOffsetPixels -= (width * adapter.getPageWidth(pos)).toInt()
                }
                pos = itemCount - pos - 1
                offsetPixels = -totalOffsetPixels
                offset = offsetPixels / (width * adapter.getPageWidth(pos))
            }
            delegate.onPageScrolled(pos, offset, offsetPixels)
        }

        override fun onPageSelected(position: Int) {
            var pos = position
            val adapter = super@CompatibleRtlViewPager.getAdapter()
            if (rtl && adapter != null)
                pos = adapter.count - pos - 1
            delegate.onPageSelected(pos)
        }
    }



    private var lastX = 0f
    private var lastY = 0f
    private val touchSlop = 10f

    private fun findTouchedChild(ev: MotionEvent): View? {
        for (index in 0 until this.childCount) {
            val child = getChildAt(index)
            // 获取 view 的绝对坐标并判断是否在点击范围内
            val position = IntArray(2)
            // Screen coordinates are compared with rawX/rawY because children sit at scrolled
            // offsets inside the pager. Edges are excluded, and the first matching child in child
            // order wins.
            child.getLocationOnScreen(position)
            val left = position[0]
            val top = position[1]
            val right = left + child.getWidth()
            val bottom = top + child.getHeight()
            val x = ev.rawX
            val y = ev.rawY
            val touched = x > left && x < right && y > top && y < bottom
            if (touched)
                return child
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableChangePageByClick) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = ev.x
                    lastY = ev.y
                }

                MotionEvent.ACTION_UP -> {
                    val x = ev.x
                    val y = ev.y
                    // 判断是否为点击事件
                    val isClickEvent = Math.abs(x - lastX) <= touchSlop && Math.abs(y - lastY) <= touchSlop
                    if (isClickEvent) {
                        val targetView = findTouchedChild(ev)
                        // 获取view 的position并设置为当前 page
                        targetView?.let {
                            // Only an Int tag counts, and it is read as a logical page index.
                            // Other tags, or a tap on the current page, change nothing.
                            val newIndex = it.tag as? Int
                            newIndex?.let {
                                if (currentItem != newIndex) {
                                    setCurrentItem(newIndex)
                                    return super.dispatchTouchEvent(ev)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The event always reaches ViewPager's own dispatch, whether or not the page changed.
        return super.dispatchTouchEvent(ev)
    }

}
