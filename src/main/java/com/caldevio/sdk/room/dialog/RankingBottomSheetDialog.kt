/*
 * Shows two ranking pages, today and total, in a bottom sheet holding a ViewPager and a TabLayout
 * whose tabs use custom views. setupContent fills the titles, installs the lazily built pager
 * adapter, adds the tab listener, links the tabs to the pager and then builds the tab views, in
 * that order. Selecting a tab recolors its text and swaps the tab strip background. Selecting a
 * page calls the base class bindPager.
 */
package com.caldevio.sdk.room.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.dialog.bottomvp.BaseBottomSheetFragment
import com.caldevio.sdk.room.fragment.RankingFragment

/**
 * 排行榜底部弹窗对话框
 * 
 * 该类继承自BaseBottomSheetFragment，用于显示用户排行榜，支持今日榜和总榜两种排行类型
 * 
 * 功能特点：
 * - 支持今日榜和总榜两种排行模式
 * - 提供标签页切换界面
 * - 动态更新标签样式和背景
 * - 支持ViewPager滑动切换
 * - 自定义标签视图和样式
 */
class RankingBottomSheetDialog(
    title: String? = null, 
    roomId: String = "", 
    roomType: String = ""
) : BaseBottomSheetFragment() {

    /** 标签布局 - 管理排行类型的标签页 */
    private var tabLayout: TabLayout? = null
    
    /** 视图分页器 - 管理不同排行类型的Fragment */
    private var viewPager: ViewPager? = null
    
    /** 标签标题列表 - 存储排行类型的名称 */
    private val titles = ArrayList<String>()
    
    /** Fragment数组 - 存储今日榜和总榜的Fragment实例 */
    private val fragments = arrayOf<RankingFragment>(
        RankingFragment.FACTORY.create("type_today"),
        RankingFragment.FACTORY.create("type_total")
    )
    
    /** 懒加载的分页器适配器 - 管理ViewPager的Fragment切换 */
    private val adapterLazy = lazy {
        // Built on the first getPagerAdapter call, so childFragmentManager is read during
        // setupContent rather than at construction, when the fragment is not yet attached and that
        // read would throw; the pages are the two RankingFragment instances made at construction,
        // today first.
        PartyPagerAdapter(
            childFragmentManager,
            *fragments
        )
    }

    /**
     * 设置标签文本颜色
     * 
     * 根据标签选择状态动态更新文本颜色
     * 
     * @param customView 自定义标签视图
     * @param selected 是否选中状态
     */
    private fun setTabTextColor(customView: View?, selected: Boolean) {
        // Does nothing when the tab has no custom view yet; otherwise it picks the selected or
        // normal color, falling back to gray if the text view has no context.
        customView?.run {
            val textView = findViewById<TextView>(IdRes.tv_tab)
            textView?.apply {
                val color = if (selected) {
                    context?.resources?.getColor(ColorRes.tab_text_selected)
                } else {
                    context?.resources?.getColor(ColorRes.tab_text_normal)
                } ?: Color.GRAY
                textView.setTextColor(color)
            }
        }
    }

    /**
     * 构建标签视图
     * 
     * 为每个标签页创建自定义视图，包括：
     * - 标签文本内容
     * - 初始选择状态
     * - 颜色样式
     */
    private fun buildTabViews() {
        // Must run after setupWithViewPager, which creates the tabs from the adapter; titles[i]
        // assumes one title per tab in the same order as fragments, so the two tabs read titles 0
        // and 1.
        val count = tabLayout?.tabCount ?: 0
        val inflater = LayoutInflater.from(context)
        for (i in 0 until count) {
            val tab = tabLayout?.getTabAt(i)
            // Inflated without a parent; assigning it as the tab's customView puts it in place.
            val tabView = inflater.inflate(LayoutRes.item_ranking_tab, null)
            val textView = tabView.findViewById<TextView>(IdRes.tv_tab)
            textView.text = titles[i]
            // Only tab 0 starts in the selected color, matching the pager's first page.
            val selected = i == 0
            val color = if (selected) {
                textView.context?.resources?.getColor(ColorRes.tab_text_selected)
            } else {
                textView.context?.resources?.getColor(ColorRes.tab_text_normal)
            } ?: Color.GRAY
            textView.setTextColor(color)
            tab?.customView = tabView
        }
    }

    /**
     * 设置内容
     * 
     * 执行步骤：
     * 1. 初始化标签标题
     * 2. 找到并配置视图组件
     * 3. 设置ViewPager适配器
     * 4. 配置标签监听器
     * 5. 将标签绑定到ViewPager
     * 6. 构建自定义标签视图
     */
    override fun setupContent() {
        // Today is added first to match fragments[0]; a missing context gives an empty title.
        titles.add(context?.getString(ResourceIds.ranking_today) ?: "")
        titles.add(context?.getString(ResourceIds.ranking_total) ?: "")
        viewPager = rootView.findViewById(IdRes.view_pager)
        tabLayout = rootView.findViewById(IdRes.tab_layout)
        // A limit equal to the page count, 2, keeps both ranking pages alive while the other one
        // is shown.
        viewPager?.offscreenPageLimit = fragments.size

        viewPager?.adapter = getPagerAdapter()
        tabLayout?.run {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextColor(tab?.customView, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabTextColor(tab?.customView, true)
                    // Position 0 uses the first background and every other position uses the
                    // second; a null tab counts as position 0.
                    when(tab?.position ?: 0) {
                        0 -> tabLayout?.setBackgroundResource(DrawableRes.bg_ranking_tab_first)
                        else -> tabLayout?.setBackgroundResource(DrawableRes.bg_ranking_tab_second)
                    }
                }
            })
            // Links tabs to the pager and creates one tab per adapter page, so custom views can
            // only be built after this.
            setupWithViewPager(viewPager)
            buildTabViews()
        }
    }

    /**
     * 获取布局资源ID
     * 
     * @return 底部弹窗布局资源ID
     */
    override fun getLayoutId(): Int {
        return LayoutRes.dialog_ranking
    }

    /**
     * 初始化监听器
     * 
     * 设置ViewPager页面变化监听器，页面切换时重新绑定分页器
     */
    override fun initListeners() {
        super.initListeners()
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Each page selection calls the base class bindPager with the current pager.
                bindPager(viewPager)
            }
        })
    }

    /**
     * 获取分页器适配器
     * 
     * 使用懒加载方式创建适配器实例
     * 
     * @return PartyPagerAdapter实例
     */
    private fun getPagerAdapter() = adapterLazy.value

    /**
     * 视图销毁时的回调
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
