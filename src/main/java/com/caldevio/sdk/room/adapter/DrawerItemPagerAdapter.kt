/*
 * Shows one chunk of drawer entries per page, and each page is a RecyclerView backed by a fresh
 * MultiTypeAdapter with a DrawerAdapter registered. setPages swaps the chunk list and notifies the
 * pager. instantiateItem wraps the entries of its chunk in DrawerAdapter.Model before giving them
 * to the list adapter.
 */
package com.caldevio.sdk.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.recycler.MultiTypeAdapter
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.bean.DrawerInfoEntity
import com.caldevio.sdk.room.component.DrawerAdapter

class DrawerItemPagerAdapter(private val interaction: DrawerAdapter.DrawerInteraction) :
    PagerAdapter() {
    private var pages: List<List<DrawerInfoEntity>>? = null

    fun setPages(pages: List<List<DrawerInfoEntity>>?) {
        this.pages = pages
        notifyDataSetChanged()
    }

    /**
     * A new adapter per page keeps the lists independent while all of them share the same
     * interaction callback.
     */
    private fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(DrawerAdapter(interaction))
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getCount(): Int {
        return pages?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(LayoutRes.item_drawer_page, container, false)
        val recyclerView = view.findViewById<RecyclerView>(IdRes.sublist)
        val adapter = createAdapter()
        recyclerView.adapter = adapter
        // A position with no chunk leaves the new adapter empty.
        pages?.getOrNull(position)?.let {
            adapter.items = it.map { e -> DrawerAdapter.Model(e) }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes each setPages call rebuild all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
