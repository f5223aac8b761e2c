/*
 * Forwards every PagerAdapter call to delegate unchanged. A subclass can therefore override only
 * the calls it must change and inherit the rest. Counts, titles, page widths and page creation all
 * come from delegate, and this adapter adds no state of its own beyond the observer it registers.
 */
package com.lorrenia.gift.widget.rtlviewpager

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter that hands every call to the adapter it wraps, and follows that adapter's data
 * changes.
 */
open class DelegatingPagerAdapter(val delegate: PagerAdapter) : PagerAdapter() {

    /**
     * Registers on delegate so that its notifyDataSetChanged reaches the pager through this
     * adapter. Without it the pager would keep a stale count, and ViewPager throws when an
     * adapter's count changes unannounced.
     */
    init {
        delegate.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                this@DelegatingPagerAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun getCount(): Int = delegate.count

    override fun isViewFromObject(view: View, item: Any): Boolean = delegate.isViewFromObject(view, item)

    /**
     * The deprecated View overloads are forwarded too, so a delegate that still overrides them is
     * called the same way as through the ViewGroup ones.
     */
    @Suppress("DEPRECATION")
    override fun instantiateItem(container: View, position: Int): Any = delegate.instantiateItem(container, position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any = delegate.instantiateItem(container, position)

    @Suppress("DEPRECATION")
    override fun destroyItem(container: View, position: Int, item: Any) = delegate.destroyItem(container, position, item)

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = delegate.destroyItem(container, position, item)

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: View, position: Int, item: Any) = delegate.setPrimaryItem(container, position, item)

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) = delegate.setPrimaryItem(container, position, item)

    override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)

    /**
     * Positions such as POSITION_NONE come straight from delegate, so page removal works as the
     * delegate decides.
     */
    override fun getItemPosition(item: Any): Int = delegate.getItemPosition(item)

    override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(position)

    override fun getPageWidth(position: Int): Float = delegate.getPageWidth(position)
}
