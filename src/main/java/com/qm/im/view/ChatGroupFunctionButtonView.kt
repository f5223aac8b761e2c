/*
 * A pager of group-chat function buttons, split into pages of eight, with a dot indicator
 * underneath. The pager adapter is created only when setInteraction supplies the click listener,
 * so no pages show before that call. Selecting a page moves the indicator's highlight to the
 * pager's current item.
 */
package com.qm.im.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.qm.core.ext.bindView
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.bean.GroupButton
import com.qm.im.chat.group.GroupButtonAdapter
import com.qm.im.chat.panel.GroupPagerAdapter

class ChatGroupFunctionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val functionViewPager by bindView<ViewPager>(ChatResourceIds.functionViewPager)
    private val indicator by bindView<CircleIndicator>(ChatResourceIds.indicator)

    /**
     * The five fixed buttons below give chunked(8) a single page of five. A ninth button would
     * start a second page.
     */
    private var buttonPages: List<List<GroupButton>> = groupButtons.chunked(8)
    private var adapter: GroupPagerAdapter? = null

    init {
        // The layout is inflated before the listener is attached because functionViewPager is
        // looked up among the inflated children.
        inflate(context, ChatLayoutIds.groupFunctionButtons, this)
        functionViewPager.addOnPageChangeListener(this@ChatGroupFunctionButtonView)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateIndicator()
    }

    private fun updateIndicator() {
        functionViewPager.currentItem.let {
            indicator.setActivePos(it)
        }
    }

    /**
     * Each call builds a new adapter around the given listener and hands it the same page lists.
     */
    fun setInteraction(interaction: GroupButtonAdapter.OnGroupButtonClickListener) {
        adapter = GroupPagerAdapter(interaction)
        functionViewPager.adapter = adapter
        adapter?.setPageLists(buttonPages)
    }

    companion object {
        private val groupButtons = listOf(
            GroupButton("album", false),  /*相册*/
            GroupButton("camera", false),  /*拍照*/
            GroupButton("parties", false),
            GroupButton("duet", false),  /*对唱*/
            GroupButton("share_tweet", false) /*分享*/
        )
    }
}
