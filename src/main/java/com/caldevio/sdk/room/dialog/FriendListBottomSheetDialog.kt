/*
 * Shows a friend picker as a bottom sheet whose list is filled by a presenter that calls back
 * through RoomUsersView. onCreate sets the layout, the window and the peek height. initViews then
 * wires the views, the adapter and the ExposureTracker and attaches the presenter, and retryLoad
 * starts the first load. The content container switches between loading, empty, error and list
 * states as the presenter reports, and dismissing the sheet clears and detaches the presenter.
 */
package com.caldevio.sdk.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldevio.sdk.ResId
import com.caldevio.sdk.bean.FriendInfo
import com.caldevio.sdk.room.callback.RoomUsersPresenter
import com.caldevio.sdk.room.callback.RoomUsersView
import com.caldevio.sdk.room.component.FriendListAdapter
import com.caldevio.sdk.room.presenter.FriendListPresenterImpl
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.ExposureTracker
import com.caldevio.sdk.view.OnlineUserListContentContainer
import com.caldevio.sdk.view.ExposureTracker.ExposureCallback

/**
 * listener is handed only to FriendListAdapter, so a selected friend is reported by the row
 * binder, not by this dialog.
 */
class FriendListBottomSheetDialog(
    context: Context,
    val listener: FriendSelectListener
) : BottomSheetDialog(context), RoomUsersView, ExposureCallback {

    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    /**
     * All view fields stay null until onCreate has run setContentView and initViews, so every use
     * goes through safe calls.
     */
    private var contentContainer: OnlineUserListContentContainer? = null

    /**
     * Created on first use, which is attachView at the end of initViews, before retryLoad calls
     * loadUsers.
     */
    private val presenter by lazy { createPresenter() }

    private fun createPresenter(): RoomUsersPresenter {
        return FriendListPresenterImpl()
    }

    private fun detachPresenter() {
        presenter.clear()
        presenter.detachView(false)
    }

    /**
     * Its items are replaced as a whole on every showUsers call, not appended.
     */
    private val adapter = app.recycler.MultiTypeAdapter()

    /**
     * This dialog is its callback, and its hasMore flag follows each showUsers result.
     */
    private val loadMoreHelper = ExposureTracker()

    private var bottomSheetContainer: FrameLayout? = null

    private fun initViews(){
        // Every dismissal calls detachPresenter, which calls clear and then detachView(false).
        setOnDismissListener { detachPresenter() }
        titleView = findViewById(ResId.Id.tv_title)
        contentContainer = findViewById(ResId.Id.rl_content_container)
        contentContainer?.setOnRetryListener {
            retryLoad()
        }

        recyclerView = findViewById(ResId.Id.rv_online_users)

        // The recycler view becomes the container's content view, so hideAll and the show states
        // swap it with the loading, empty and error views.
        recyclerView?.let { contentContainer?.setContentView(it) }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.isNestedScrollingEnabled = true

        titleView?.text = ResourceUtils.getString3(ResId.String.string_dialog_title_friend_select)

        adapter.register(FriendListAdapter(listener))
        loadMoreHelper.setCallback(this)

        recyclerView?.adapter = adapter
        recyclerView?.let { loadMoreHelper.setRecyclerView(it) }

        // This first touch of the lazy presenter creates it, and it must run before retryLoad
        // calls loadUsers.
        presenter.attachView(this)
    }

    /**
     * prev and next are not read here. The container is cleared even for an empty list, and the
     * tracker's hasMore takes the new value.
     */
    override fun showUsers(models: List<Any>, prev: Int, next: Int, hasMore: Boolean) {
        if (models.isNotEmpty()) {
            hideLoading2()
        }
        contentContainer?.hideAll()
        adapter.setItems(models)
        loadMoreHelper.setHasMore(hasMore)
    }

    override fun hideLoading() {
        // The scroll stops only when the last visible row is the last item; with 10 items, a last
        // visible position of 9 stops it and 7 does not.
        if (findLastVisiblePosition() == adapter.items.size - 1) {
            recyclerView?.stopScroll()
        }
    }

    override fun onRefreshDone() {
        // Passes false, whereas retryLoad passes true.
        presenter.loadUsers(false)
    }

    override fun showLoading() {
        // The tracker is reset before it is stopped.
        loadMoreHelper.reset()
        loadMoreHelper.stop()
    }

    override fun onRefresh() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(ResId.Layout.layout_follow_user_list)

        window?.let {
            // The window fills the screen and carries the dim colour itself, which is why the
            // touch_outside view is made transparent.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(ResId.Color.bottom_sheet_dim)
            it.findViewById<View>(ResId.Id.touch_outside)?.setBackgroundResource(
                android.R.color.transparent
            )
        }
        bottomSheetContainer = findViewById(ResId.Id.bottom_sheet)
        val coordinator =
            findViewById<ViewGroup>(ResId.Id.coordinator)
        // A dp value converted by dipIntToPx below; at a density of 2.0, for example, it would
        // become 656 px.
        val peekHeight = 328

        ((bottomSheetContainer?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            if (it is BottomSheetBehavior<*>) {
                it.peekHeight = ResourceUtils.dipIntToPx(peekHeight)
            }
        }
        // initViews must run first, because it attaches the presenter and sets up the container
        // that retryLoad uses.
        initViews()
        retryLoad()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // interfaces
    ///////////////////////////////////////////////////////////////////////////////////////////////

    interface FriendSelectListener {
        fun onFriendSelected(info: FriendInfo)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // utility functions
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private fun findLastVisiblePosition(): Int {
        // Returns -1 when there is no layout manager or its type is not handled. For a staggered
        // grid, only the first span's entry is used, and -1 is returned if that array is empty.
        return recyclerView?.layoutManager?.let {
            when (it) {
                is LinearLayoutManager -> {
                    it.findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)
                    lastVisibleItemPositions.firstOrNull() ?: -1
                }
                else -> -1
            }
        } ?: -1
    }

    private fun retryLoad() {
        // Shows the container's loading view before asking the presenter for the first page.
        contentContainer?.showLoading()
        presenter.loadUsers(true)
    }

    private fun hideLoading2(){
        contentContainer?.hideAll()
    }
}
