/*
 * View contract for a paged user list: it shows users with the current and maximum page and a
 * muted flag, and switches between loading, empty and error states.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.MvpView

interface RoomUsersView : MvpView {
    fun showUsers(users: List<Any>, page: Int, maxPage: Int, isMuted: Boolean)
    fun hideLoading()
    fun showLoading()
    fun showEmpty()
    fun showInitialLoading()
    fun showError(message: String)
}
