/*
 * Shows a room's online users in a list, driven by a presenter that calls back through the
 * RoomUsersView methods. onCreate starts a first load. The presenter answers with
 * showInitialLoading, showUsers, showEmpty or showError, and onLoadEnd asks it for the next page.
 * The view fields are reached only through safe calls, so callbacks that arrive while they are
 * null change nothing.
 */
package com.caldevio.sdk.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.caldevio.sdk.R
import com.caldevio.sdk.room.callback.RoomUsersPresenter
import com.caldevio.sdk.room.callback.RoomUsersView
import com.caldevio.sdk.room.presenter.OnlineUserListPresenterImpl
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.ExposureTracker
import com.caldevio.sdk.view.StatusFrameLayout

class OnlineUserListDialog(context: Context) : AppContextDialog(context), RoomUsersView,
    ExposureTracker.ExposureCallback {
    /**
     * Built on the first call to getPresenter, from roomId, anchorId and roomType as they stand at
     * that moment. onCreate makes that first call, so these must be set before the dialog is
     * created, and later changes never reach the presenter.
     */
    private val presenterLazy = lazy { createPresenter() }
    var roomId: String?  = null
    var anchorId : String? = null
    var roomType: String? = null

    /**
     * A value of 1 makes updateCountText leave the count text untouched.
     */
    var dialogMode = 0

    private var tvUserCount: TextView? = null
    private var rvUserList: RecyclerView? = null
    private var stateView: StatusFrameLayout? = null


    private val adapter = app.recycler.MultiTypeAdapter()
    private val pagingHelper = ExposureTracker()
    private var containerView: ViewGroup? = null


    interface OnUserSelectedListener {
        fun onUserSelected(user: UserInfo)
    }

    interface UserFilter {
        fun accept(user: UserInfo?): Boolean
    }

    private fun createPresenter(): RoomUsersPresenter {
        // A null anchorId or roomType becomes an empty string; roomId is passed on as it is, null
        // included.
        return OnlineUserListPresenterImpl(roomId, anchorId.orEmpty(), roomType.orEmpty())
    }

    /**
     * Returns -1 when there is no layout manager or an unknown kind. For a staggered grid it takes
     * the last entry of the per-span positions, or -1 when that array is empty.
     */
    private fun lastVisibleItemPosition(): Int {
        return when (val layoutManager = rvUserList?.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.findLastVisibleItemPositions(null).lastOrNull() ?: -1

            }
            else -> {
                -1
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshList()
    }

    private fun getPresenter(): RoomUsersPresenter {
        return presenterLazy.value
    }

    private fun refreshList() {
        stateView?.showLoading()
        getPresenter().loadUsers(true)
    }

    private fun showContent() {
        stateView?.showContent()
    }

    private fun updateCountText(totalCount: Int, userCount: Int) {
        if (dialogMode == 1) return
        // Example: userCount 0 in a room whose type is not "live" gives only the viewer text for
        // totalCount. totalCount 30 with userCount 3 gives the viewer text for 30 followed by the
        // plural user text for 3. userCount 1, or 0 in a "live" room, appends the singular text.
        val countText = if (userCount == 0 && roomType != "live") {
            val visitorStringRes = R.string.viewer_number
            ResourceUtils.getFormattedString(visitorStringRes, totalCount)
        } else {
            val visitorRes = R.string.viewer_number
            val adminRes = R.string.user_number_single
            if (userCount <= 1) {
                ResourceUtils.getFormattedString(visitorRes, totalCount) + ResourceUtils.getFormattedString(
                    adminRes,
                    userCount
                )
            } else {
                val onlineRes = R.string.user_number_plural
                ResourceUtils.getFormattedString(visitorRes, totalCount) + ResourceUtils.getFormattedString(
                    onlineRes,
                    userCount
                )
            }
        }
        tvUserCount?.text = countText
    }

    override fun showUsers(
        models: List<Any>,
        totalCount: Int,
        userCount: Int,
        hasMore: Boolean
    ) {
        if (models.isNotEmpty()) {
            showContent()
        }
        stateView?.showContent()
        // Replaces the whole item list with the given models and tells the tracker whether more
        // pages remain.
        adapter.setItems(models)
        pagingHelper.setHasMore(hasMore)
        updateCountText(totalCount, userCount)
    }

    override fun hideLoading() {
        // Stops any scroll in progress once the last adapter item is in view.
        if (lastVisibleItemPosition() == adapter.items.size - 1) {
            rvUserList?.stopScroll()
        }
    }

    override fun onLoadEnd() {
        // Paired with the loadUsers(true) in refreshList.
        getPresenter().loadUsers(false)
    }

    override fun showLoading() {
        // Resets the tracker and then starts it again, in that order, on every load.
        pagingHelper.reset()
        pagingHelper.start()
    }

    override fun showEmpty() {
        stateView?.showEmpty()
    }

    override fun showInitialLoading() {
        stateView?.showLoading()
    }

    override fun showError(msg: String) {
        stateView?.showError(msg)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removes the window dim and background, leaving only the layout's own content visible.
        window?.apply {
            setDimAmount(0f)
            setBackgroundDrawableResource(R.color.transparent)
        }
        containerView?.let { container ->
            (container.parent as? ViewGroup)?.setBackgroundResource(R.color.transparent)
        }
    }

    override fun onRefresh() {
    }

    companion object {
        /** The dialog's own presenter, built on first use (PresenterProvider hands it on). */
        internal fun presenterOf(dialog: OnlineUserListDialog): RoomUsersPresenter = dialog.getPresenter()
    }
}
