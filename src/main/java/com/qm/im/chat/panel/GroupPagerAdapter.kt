/*
 * Pages a set of group buttons in a ViewPager. setPageLists replaces the page data, and each page
 * is inflated with a RecyclerView bound to a fresh adapter that holds that page's buttons. Page
 * views are remembered by position through weak references, so destroyItem can take them out of
 * the container.
 */
package com.qm.im.chat.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.recycler.MultiTypeAdapter
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.bean.GroupButton
import com.qm.im.chat.group.GroupButtonAdapter
import java.lang.ref.WeakReference

class GroupPagerAdapter(private val interaction: GroupButtonAdapter.OnGroupButtonClickListener) : PagerAdapter() {
    private val viewCache = HashMap<Int, WeakReference<View?>>()
    private var adapter:  MultiTypeAdapter? = null
    private val pageGroups = ArrayList<List<GroupButton>>()

    private fun bindPage(view: RecyclerView, position: Int){
        // A new adapter is built for every page, and the adapter field keeps only the most recent
        // one.
        adapter = MultiTypeAdapter().also { it.register(GroupButtonAdapter(interaction)) }.also { view.adapter = it }
        adapter?.setItems(pageGroups[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val itemView = LayoutInflater.from(container.context).inflate(ChatLayoutIds.groupPage, null)
        val view = itemView.findViewById<RecyclerView>(ChatResourceIds.recycleView)
        bindPage(view, position)

        container.addView(itemView)
        // Because the reference is weak, a removed page can be collected; if it already was,
        // destroyItem removes nothing.
        viewCache[position] = WeakReference(itemView)
        return itemView
    }

    fun setPageLists(pageLists: List<List<GroupButton>>){
        pageGroups.clear()
        pageGroups.addAll(pageLists)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
       viewCache[position]?.get()?.let {
           container.removeView(it)
       }
    }

    override fun getCount(): Int {
        return pageGroups.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This matches because instantiateItem returns the inflated page view itself as the page
        // key.
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the notifyDataSetChanged in setPageLists rebuild all
        // pages from the new lists.
        return POSITION_NONE
    }
}
