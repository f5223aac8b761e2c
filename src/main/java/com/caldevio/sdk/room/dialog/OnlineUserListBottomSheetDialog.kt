/*
 * Shows a room's user list in a full-screen bottom sheet and serves as the view that a
 * RoomUsersPresenter drives. onCreate sets up the window and calls initViews, which wires the
 * list, adapter and exposure tracker and attaches the presenter. startLoading then asks for the
 * first page. The presenter answers through showUsers, showEmpty, showError and the loading
 * callbacks, and onLoadEnd requests later pages. The presenter is built lazily on first use and is
 * cleared and detached when the dialog is dismissed.
 */
package com.caldevio.sdk.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.recycler.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.callback.RoomUsersPresenter
import com.caldevio.sdk.room.callback.RoomUsersView
import com.caldevio.sdk.room.component.UserListAdapter
import com.caldevio.sdk.room.presenter.OnlineUserListPresenterImpl
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.ExposureTracker
import com.caldevio.sdk.view.OnlineUserListContentContainer

/**
 * 在线用户列表底部弹窗对话框
 * 
 * 该类继承自BottomSheetDialog，用于在房间内显示在线用户列表
 * 
 * 功能特点：
 * - 显示房间内在线用户列表
 * - 支持用户选择和交互操作
 * - 提供加载、刷新、错误处理状态
 * 
 * @param context 上下文对象
 * @param sceneId 场景ID
 * @param roomId 房间ID
 * @param roomType 房间类型
 * @param type 对话框类型
 * @param dialogCategory 对话框分类标识
 * @param listener 用户选择监听器
 * @param callback 用户过滤回调
 */
class OnlineUserListBottomSheetDialog(
    context: Context,
    @JvmField val sceneId: String?,
    @JvmField val roomId: String,
    @JvmField val roomType: String,
    @JvmField val type: Int,
    dialogCategory: String,
    @JvmField val listener: OnlineUserListDialog.OnUserSelectedListener,
    @JvmField val callback: OnlineUserListDialog.UserFilter?
) : BottomSheetDialog(context), RoomUsersView, ExposureTracker.ExposureCallback {

    /** 标题文本视图 - 显示用户数量和类型信息 */
    private var titleView: TextView? = null
    
    /** 用户列表RecyclerView - 显示在线用户列表 */
    private var recyclerView: RecyclerView? = null
    
    /** 内容容器视图 - 管理加载、错误、空状态的显示 */
    private var contentContainer: OnlineUserListContentContainer? = null

    /** 懒加载的Presenter实例 - 管理用户数据加载和业务逻辑 */
    private val presenterLazy = lazy { createPresenter() }
    
    /** 多类型适配器 - 管理RecyclerView的数据显示 */
    private val adapter = MultiTypeAdapter()
    
    /** 列表跟踪器 - 绑定到RecyclerView并回调本对话框 */
    private val exposureTracker = ExposureTracker()
    
    /**
     * 创建在线用户列表Presenter
     * 
     * @return OnlineUserListPresenterImpl实例
     */
    private fun createPresenter(): RoomUsersPresenter {
        // Built from the constructor's scene, room and room type; presenterLazy calls this once,
        // on the first read of presenter.
        return OnlineUserListPresenterImpl(sceneId, roomId, roomType)
    }

    /**
     * 分离Presenter
     * 
     * 在对话框关闭时执行清理操作，包括：
     * - 清空用户数据
     * - 分离Presenter视图
     */
    private fun detachPresenter() {
        // Runs on dismiss. clear is called while the view is still attached, and
        // detachView(false) follows it.
        presenter.clear()
        presenter.detachView(false)
    }

    /**
     * 初始化视图组件
     * 
     * 执行步骤：
     * 1. 设置对话框关闭监听器
     * 2. 绑定基础视图组件
     * 3. 配置RecyclerView和布局管理器
     * 4. 设置标题文本（特定类型时）
     * 5. 注册适配器和跟踪器
     * 6. 附加Presenter
     */
    private fun initViews() {
        // Registered first so that dismissing the dialog clears and detaches the presenter.
        setOnDismissListener { detachPresenter() }
        // These lookups need the layout that onCreate sets just before initViews; called earlier,
        // they would return null and every ?. use below would be skipped.
        titleView = findViewById(IdRes.tv_title)
        contentContainer = findViewById(IdRes.content_container)
        recyclerView = findViewById(IdRes.recycler_view)
        // Hands the list to the container, whose showLoading, showEmpty, showError and hideAll
        // calls below then switch around it.
        recyclerView?.let { contentContainer?.setContentView(it) }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        //嵌套滚动配置为true
        recyclerView?.isNestedScrollingEnabled = true
        // For type 1 the title is a fixed string set once here; updateTitle returns early for that
        // type, so counts never overwrite it.
        if (type == 1) {
            titleView?.text = ResourceUtils.getString3(ResourceIds.user_list_title)
        }
        // The tracker's callback is set and the adapter installed before the tracker is attached
        // to the list.
        adapter.register(UserListAdapter(listener, callback))
        exposureTracker.setCallback(this)
        recyclerView?.adapter = adapter
        exposureTracker.attach(recyclerView)

        // Attached only after the views are wired, so presenter callbacks find the container, list
        // and title already set; onCreate calls startLoading after this.
        presenter.attachView(this)
    }

    /**
     * 查找最后可见位置
     * 
     * 根据不同的布局管理器获取最后可见的列表项位置
     * 
     * @return 最后可见位置索引
     */
    private fun findLastVisiblePosition(): Int {
        // Stays -1 when there is no layout manager or it is neither linear nor staggered, and the
        // linear manager also gives -1 when nothing is visible; a staggered grid gives one last
        // position per span and the largest wins, e.g. spans at 7 and 9 give 9.
        var position = -1
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            position = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val lastPositions = layoutManager.findLastVisibleItemPositions(null)
            position = lastPositions.maxOrNull() ?: -1
        }
        return position
    }

    /**
     * 开始加载
     * 
     * 显示加载状态并通知Presenter
     */
    private fun startLoading() {
        // The container shows its loading state before the first request goes out.
        contentContainer?.showLoading()
        // A first page; onLoadEnd asks for the next ones with loadUsers(false).
        presenter.loadUsers(true)
    }

    /**
     * 停止加载
     * 
     * 隐藏加载状态
     */
    private fun stopLoading() {
        contentContainer?.hideAll()
    }

    /**
     * 更新标题文本
     * 
     * 根据用户总数和在线人数更新标题显示
     * 
     * @param total 用户总数
     * @param number 在线人数
     */
    private fun updateTitle(total: Int, number: Int) {
        if (type == 1) {
            return
        }

        // Worked cases: number 0 in a room whose type is not "live" shows only the total; number 0
        // in a live room, or number 1, appends the single-count string; number 5 appends the
        // multiple-count string, each after the formatted total.
        val text = if (number == 0 && roomType != "live") {
            ResourceUtils.getFormattedString(ResourceIds.online_count_total, total)
        } else if (number <= 1) {
            ResourceUtils.getFormattedString(ResourceIds.online_count_total, total)+ResourceUtils.getFormattedString(ResourceIds.online_count_single, number)
        } else {
            ResourceUtils.getFormattedString(ResourceIds.online_count_total, total) +ResourceUtils.getFormattedString(ResourceIds.online_count_multiple, number)
        }
        titleView?.text = text
    }

    /**
     * 显示用户列表
     * 
     * 更新用户列表数据和UI状态
     * 
     * @param models 用户数据列表
     * @param total 用户总数
     * @param online 在线人数
     */
    override fun showUsers(
        models: List<Any>,
        total: Int,
        online: Int,
        cleared: Boolean
    ) {
        // A non-empty page ends the loading state; the container is then hidden for every result
        // before the items replace the adapter's list.
        if (models.isNotEmpty()) {
            stopLoading()
        }
        contentContainer?.hideAll()
        adapter.setItems(models)
        // The presenter's cleared flag reaches the tracker after the new items are set, so the
        // tracker works on the updated list.
        exposureTracker.update(cleared)
        // The online count is passed as updateTitle's number argument.
        updateTitle(total, online)
    }

    override fun onRefresh() {

    }

    override fun onLoadEnd() {
        // Asks for the next page; only startLoading passes true.
        presenter.loadUsers(false)
    }

    override fun showLoading() {
        // Tracking is stopped and its state reset whenever the presenter reports loading.
        exposureTracker.stop()
        exposureTracker.reset()
    }

    override fun showEmpty() {
        contentContainer?.showEmpty()
    }

    override fun showInitialLoading() {
        contentContainer?.showLoading()
    }

    override fun showError(msg: String) {
        contentContainer?.showError(msg)
    }

    override fun hideLoading() {
        // Stops any fling only when the last adapter item is on screen; with 20 items that means
        // position 19. With no items, size - 1 is -1, which equals the -1 returned when nothing is
        // visible.
        val lastVisiblePosition = findLastVisiblePosition()
        if (lastVisiblePosition == adapter.items.size - 1) {
            recyclerView?.stopScroll()
        }
    }

    /**
     * 设置已选择的用户列表
     * 
     * 将用户ID集合交给Presenter处理
     * 
     * @param userIds 用户ID集合
     */
    fun setSelectedUsers(userIds: Set<Long>) {
        // Only forwards the ids to the presenter's removeUsers; if called before onCreate, this
        // read of presenter creates it before any view is attached.
        presenter.removeUsers(userIds)
    }

    /**
     * 对话框创建时的初始化
     * 
     * 执行步骤：
     * 1. 设置无标题特性
     * 2. 加载布局资源
     * 3. 配置窗口属性
     * 4. 找到根布局容器
     * 5. 初始化视图并开始加载
     * 
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, hence before super.onCreate
        // and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.dialog_online_user_list)
        // Full-screen layout with a colored window background; the sheet's own container view is
        // made transparent.
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(ColorRes.dialog_background)
            // 设置底部弹窗的背景为透明
            val designBottomSheet = findViewById<View>(IdRes.bottom_sheet)
            designBottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        var root = findViewById<ViewGroup>(IdRes.root_layout)
        // initViews must run after setContentView and before startLoading, which uses the
        // container and the attached presenter.
        initViews()
        startLoading()
    }

    /**
     * Delegating to presenterLazy means the presenter is built on first read, not at construction.
     */
    private val presenter: RoomUsersPresenter by presenterLazy
}
