/*
 * Pages through drawer groups with one outer page per group, and each page holds its own inner
 * ViewPager with a dot indicator. A group's items are cut into chunks of eight and handed to a
 * DrawerItemPagerAdapter, which renders each chunk as one inner page. setGroups replaces the data,
 * and because getItemPosition always reports POSITION_NONE, every page is rebuilt after a change.
 */
package com.caldevio.sdk.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.bean.DrawerGroupEntity
import com.caldevio.sdk.room.bean.DrawerInfoEntity
import com.caldevio.sdk.room.component.DrawerAdapter
import com.caldevio.sdk.view.CirclePagerIndicator
import kotlin.math.ceil
import kotlin.math.min

class DrawerGroupPagerAdapter(private val interaction: DrawerAdapter.DrawerInteraction) :
    PagerAdapter() {
    private var groups: List<DrawerGroupEntity>? = null
    fun setGroups(data: List<DrawerGroupEntity>) {
        groups = data
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so an identity comparison
     * is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return groups?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return groups?.getOrNull(position)?.title ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(LayoutRes.item_drawer_group, container, false)
        val viewPager = view.findViewById<ViewPager>(IdRes.vpg_pager)
        val indicator = view.findViewById<CirclePagerIndicator>(IdRes.pager_indicator)
        indicator.setViewPager(viewPager)
        val adapter = DrawerItemPagerAdapter(interaction)
        val items = groups?.getOrNull(position)?.items
        var pages: MutableList<List<DrawerInfoEntity>>? = null
        if (items != null) {
            // 每页 8 项
            val pageSize = ceil(items.size * 1.0f / 8).toInt()
            pages = ArrayList(pageSize)
            if (pageSize > 0) {
                for (i in 0 until pageSize) {
                    val start = i * 8
                    // The last chunk is clamped to the list size, so 19 items split as 0..8, 8..16
                    // and 16..19.
                    val end = min((i + 1) * 8, items.size)
                    pages.add(items.subList(start, end))
                }
            }
        }
        // When the group has no items list, null pages are passed and the inner pager shows
        // nothing.
        adapter.setPages(pages)
        viewPager.adapter = adapter
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged drop and recreate all pages instead
     * of keeping stale ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
