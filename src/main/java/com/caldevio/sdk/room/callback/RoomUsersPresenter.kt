/*
 * Presenter base for a room user list: clearing it, loading pages with a refresh flag, and
 * removing a set of Long selections.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.BasePresenter

abstract class RoomUsersPresenter : BasePresenter<RoomUsersView?>() {
    abstract fun clear()
    abstract fun loadUsers(isRefresh: Boolean)
    abstract fun removeUsers(selection: Set<Long>)
}
