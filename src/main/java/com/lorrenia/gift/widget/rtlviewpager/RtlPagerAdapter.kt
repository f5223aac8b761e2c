/*
 * Wraps a PagerAdapter so the ViewPager sees its items in reverse order when
 * DisplayUtils.isLayoutRtl() is true. Each position-taking method maps position to count -
 * position - 1 before calling the base, checking the direction on every call.
 */
package com.lorrenia.gift.widget.rtlviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lorrenia.gift.utils.DisplayUtils

/**
 * RtlPagerAdapter：RTL专属PagerAdapter
 */
class RtlPagerAdapter(adapter: PagerAdapter) : DelegatingPagerAdapter(adapter) {

    /**
     * Both the View and ViewGroup overloads are mirrored. Example with count 4: position 0 asks
     * the base for item 3.
     */
    override fun instantiateItem(container: View, position: Int): Any {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        return super.instantiateItem(container, pos)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        return super.instantiateItem(container, pos)
    }

    override fun destroyItem(container: View, position: Int, item: Any) {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        super.destroyItem(container, pos, item)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        super.destroyItem(container, pos, item)
    }

    override fun setPrimaryItem(container: View, position: Int, item: Any) {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        super.setPrimaryItem(container, pos, item)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        super.setPrimaryItem(container, pos, item)
    }

    override fun getItemPosition(item: Any): Int {
        var position = super.getItemPosition(item)
        if (DisplayUtils.isLayoutRtl())
            // In RTL, both UNCHANGED and NONE become POSITION_NONE, so after a data change
            // ViewPager destroys and recreates the item instead of keeping it. Real positions are
            // mirrored; for example, 1 becomes 2 with count 4.
            position = if (position == PagerAdapter.POSITION_UNCHANGED || position == PagerAdapter.POSITION_NONE)
                PagerAdapter.POSITION_NONE
            else count - position - 1
        return position
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        return super.getPageTitle(pos)
    }

    /**
     * Page widths are also looked up mirrored. CompatibleRtlViewPager's onPageScrolled calls this
     * with internal indexes.
     */
    override fun getPageWidth(position: Int): Float {
        var pos = position
        if (DisplayUtils.isLayoutRtl()) pos = count - pos - 1
        return super.getPageWidth(pos)
    }

}
