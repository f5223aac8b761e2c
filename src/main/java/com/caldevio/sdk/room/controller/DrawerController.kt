/*
 * Drives a bottom-sheet drawer of room actions grouped into tabs. refresh is the hub: it reads
 * groups from DrawerGroupHolder, or requests them and falls back to built-in defaults, then
 * filters items by category and isVisible and drops empty groups. It then either pushes the result
 * into the open DrawerDialog or reports the red-dot state to the listener. Changes to
 * currentSeatId or bgMusicLimit, clicks on red-dot items, show, and each DrawerGroupEvent while
 * the dialog is open all end in refresh. The event subscription made by show lives until the
 * dialog is dismissed.
 */
package com.caldevio.sdk.room.controller

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.drawer.DrawerGroupHolder
import com.caldevio.sdk.room.adapter.DrawerGroupPagerAdapter
import com.caldevio.sdk.room.bean.DrawerGroupEntity
import com.caldevio.sdk.room.bean.DrawerInfoEntity
import com.caldevio.sdk.room.component.DrawerAdapter
import com.caldevio.sdk.room.data.PartyUserStore
import com.caldevio.sdk.room.event.DrawerGroupEvent
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ResourceUtils
import kotlin.properties.Delegates

class DrawerController(
    private val context: Context,
    private val roomId: Long,
    private val type: Int,
    val listener: DrawerListener?
) : View.OnClickListener, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener,
    DrawerAdapter.DrawerInteraction {

    companion object {
        private val DEFAULT_DRAWER_ITEMS =
            if (CaldeVioSdk.config.isDebug) {
                arrayOf(
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.I0
                        name =
                            ResourceUtils.getString3(ResourceIds.G1)
                        category = 0
                        show = 2
                        location = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.F0
                        name = ResourceUtils.getString3(ResourceIds.e0)
                        category = 1
                        show = 2
                        location = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.G0
                        name = ResourceUtils.getString3(ResourceIds.f0)
                        category = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.H0
                        name = ResourceUtils.getString3(ResourceIds.g0)
                        category = 3
                    }
                )
            } else
                arrayOf(
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.I0
                        name = ResourceUtils.getString3(ResourceIds.G1)
                        category = 0
                        show = 2
                        location = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.F0
                        name = ResourceUtils.getString3(ResourceIds.e0)
                        category = 1
                        show = 2
                        location = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.G0
                        name = ResourceUtils.getString3(ResourceIds.f0)
                        category = 2
                    },
                    DrawerInfoEntity().apply {
                        isDynamic = false
                        resId = DrawableRes.H0
                        name = ResourceUtils.getString3(ResourceIds.g0)
                        category = 3
                    }
                )

        /**
         * Appended to the defaults only when CommonStore.multiRoomKickEnable is true.
         */
        private val EXTRA_DRAWER_ITEM = DrawerInfoEntity().apply {
            isDynamic = false
            resId = DrawableRes.E0
            name = ResourceUtils.getString3(ResourceIds.d0)
            category = 7
            show = 2
            location = 3
        }
    }

    /**
     * Set by show and never reset to null, so after the first show refresh always goes through
     * setData, even once the dialog has been dismissed.
     */
    private var dialog: DrawerDialog? = null
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val dismissDisposable = io.reactivex.disposables.CompositeDisposable()

    private val drawerGroups = ArrayList<DrawerGroupEntity>()
    /**
     * Starts at -100, outside every seat range isVisible checks, so unless type is 1, items with
     * location 1, 2 or 3 stay hidden until a seat is set. Only a real change of value triggers
     * refresh.
     */
    var currentSeatId by Delegates.observable(-100) { _, old, new ->
        if (old != new) {
            refresh()
        }
    }
    /**
     * When true, isVisible hides every category-1 item; only a change of value refreshes.
     */
    var bgMusicLimit by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            refresh()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            IdRes.i1 -> {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Ends the DrawerGroupEvent subscription made in show, so events after dismissal no longer
     * refresh the list.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.compositeDisposable.clear()
    }

    override fun onShow(dialog: DialogInterface) {
    }

    /**
     * Returns false for null or empty input and true as soon as any item in any group has its red
     * dot set.
     */
    private fun hasAnyRedDot(groups: List<DrawerGroupEntity>?): Boolean {
        if (groups == null || groups.isEmpty()) {
            return false
        }
        for (group in groups) {
            if (group.items?.any { it.isShowRedDot } == true) {
                return true
            }
        }
        return false
    }

    /**
     * 维护红点状态
     * - 更新本地项状态
     * - 刷新列表并通知父页
     */
    private fun markRedDotRead(item: DrawerInfoEntity) {
        // Filtering in refresh keeps the original item objects, so this is the same object held in
        // the source group list and the cleared flag survives the rebuild.
        item.isShowRedDot = false
        refresh()
    }

    /**
     * 根据 show / location 等条件判断该 item 是否可见
     */
    private fun isVisible(item: DrawerInfoEntity): Boolean {
        if (bgMusicLimit && item.category == 1) {
            return false
        }
        // Items with show 0 pass for every type; otherwise show must equal type. With type 1 the
        // location is ignored. Otherwise location 2 needs seat 100, location 1 needs seats 101 to
        // 204, location 3 needs seats 100 to 204, and any other location passes. For example, type
        // 2, show 2 and location 1 give false at seat 100 and true at seat 150.
        if (item.show == 0 || item.show == type) {
            if (type == 1) {
                return true
            } else if (item.location == 0) {
                return true
            } else {
                when (item.location) {
                    2 -> {
                        return currentSeatId == 100
                    }

                    1 -> {
                        return currentSeatId in 101..204
                    }

                    3 -> {
                        return currentSeatId in 100..204
                    }

                    else -> {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 刷新抽屉数据：从 Store 读取分组 → 过滤可见项 → 去掉空组 → 更新 UI
     */
    private fun refresh() {
        val stored = DrawerGroupHolder.drawerGroups
        // Missing or empty stored groups trigger a request, and one default group is used
        // meanwhile. The extra item is appended only when multiRoomKickEnable is true.
        val baseGroups: List<DrawerGroupEntity> = if (stored.isNullOrEmpty()) {
            // 首次没有数据时先请求一次
            RoomManager.requestDrawerGroups(roomId)
            val shieldMic = CommonStore.multiRoomKickEnable
            val defaults = if (shieldMic) {
                listOf(*DEFAULT_DRAWER_ITEMS, EXTRA_DRAWER_ITEM)
            } else {
                listOf(*DEFAULT_DRAWER_ITEMS)
            }
            listOf(
                DrawerGroupEntity(
                    title = ResourceUtils.getString3(ResourceIds.J),
                    items = defaults
                )
            )
        } else stored

        // 过滤隐藏项
        val filtered = baseGroups.map { group ->
            val items = group.items
                ?.filter { it.category == 12 || it.category == 23 || it.category in 0..8 }
                ?.filter { isVisible(it) }
            // Only categories 12, 23 and 0 to 8 survive before isVisible runs, so a category 9
            // item, for example, is never shown. Groups left with no items are removed afterwards.
            DrawerGroupEntity(
                title = group.title,
                items = items
            )
        }.filter { !it.items.isNullOrEmpty() } // 去掉空组

        drawerGroups.clear()
        drawerGroups.addAll(filtered)

        // With a dialog, the red-dot state reaches the listener through updateRedDots. Without
        // one, it is computed here and passed to the listener directly.
        if (dialog != null) {
            dialog!!.setData(drawerGroups)
        } else {
            listener?.onRedDotChanged(hasAnyRedDot(drawerGroups))
        }
    }

    override fun onItemClick(item: DrawerInfoEntity) {
        // Categories 8 and 12 clear their one-time flags in PartyUserStore before the listener
        // hears of the selection.
        when (item.category) {
            8 -> {
                PartyUserStore.isShowDrawerGiftChallengeFlag = false
            }
            12 -> {
                PartyUserStore.isNeedShowTurntableGuide = false
            }
        }
        listener?.onItemSelected(item)
        dialog?.dismiss()
        // 点击后立即消除红点
        if (item.isShowRedDot) {
            markRedDotRead(item)
        }
    }

    fun release() {
        dialog?.dismiss()
        dismissDisposable.clear()
    }

    fun show() {
        // Each call builds a new dialog, and the controller receives its show and dismiss
        // callbacks.
        dialog = DrawerDialog(context).apply {
            setOnShowListener(this@DrawerController)
            setOnDismissListener(this@DrawerController)
            show()
        }
        // Groups that arrive while the drawer is open are shown at once.
        compositeDisposable.add(EventBus.getInstance().observe(DrawerGroupEvent::class.java).subscribe { refresh() })
        // This first refresh fills the newly shown dialog, since the subscription above reacts
        // only to later events.
        refresh()
    }

    inner class DrawerDialog(context: Context) : BottomSheetDialog(context) {
        /**
         * These getters look the view up on every access and throw if the layout lacks the id.
         */
        private val lytDialog: ViewGroup get() = findViewById<ViewGroup>(IdRes.z2)!!
        private val imbClose: ImageButton get() = findViewById<ImageButton>(IdRes.i1)!!
        private val vtbPager: SlidingTabLayout get() = findViewById<SlidingTabLayout>(IdRes.Z4)!!
        private val vpgPager: ViewPager get() = findViewById<ViewPager>(IdRes.Y4)!!
        /**
         * Declared before init, so it is already set when setContentView leads to
         * onContentChanged, which attaches it to the pager.
         */
        private val adapter = DrawerGroupPagerAdapter(this@DrawerController)

        init {
            setContentView(LayoutRes.t)
        }

        /**
         * Every update rebuilds the pages, jumps back to the first tab and recomputes the dots.
         */
        fun setData(data: List<DrawerGroupEntity>) {
            adapter.setGroups(data)
            vtbPager.notifyDataSetChanged()
            vpgPager.currentItem = 0
            updateRedDots(data)
        }

        private fun updateRedDots(groups: List<DrawerGroupEntity>) {
            val color = ResourceUtils.getColor2(ColorRes.l)
            var any = false
            // The tab at index idx shows a dot when any of its items has a red dot and hides its
            // message otherwise. The combined result goes to the listener.
            groups.forEachIndexed { idx, g ->
                val hasDot = g.items?.any { it.isShowRedDot } == true
                if (hasDot) {
                    any = true
                    vtbPager.showDot(idx)
                } else {
                    vtbPager.hideMsg(idx)
                }
                vtbPager.getMsgView(idx)?.setBackgroundColor(color)
            }
            listener?.onRedDotChanged(any)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Removes the dim and makes the window and the view wrapping the content layout
            // transparent, so only the layout's own drawing shows.
            window?.run {
                setDimAmount(0.0f)
                setBackgroundDrawableResource(android.R.color.transparent)
                (lytDialog.parent as? ViewGroup)?.setBackgroundResource(android.R.color.transparent)
            }
        }

        override fun onContentChanged() {
            imbClose.setOnClickListener(this@DrawerController)
            vpgPager.adapter = adapter
            vtbPager.setViewPager(vpgPager)
            // Nested scrolling is turned off only on Lollipop and later, where the property
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                vpgPager.isNestedScrollingEnabled = false
            }
        }
    }

    interface DrawerListener {
        fun onRedDotChanged(isRedDot: Boolean)
        fun onItemSelected(item: DrawerInfoEntity)
    }

}
