/*
 * Function object that, on each invoke, returns the presenter that
 * OnlineUserListDialog.presenterOf gives for the wrapped dialog.
 */
package com.caldevio.sdk.room.dialog

import com.caldevio.sdk.room.callback.RoomUsersPresenter

internal class PresenterProvider(private val dialog: OnlineUserListDialog) :
    () -> RoomUsersPresenter {
  override fun invoke(): RoomUsersPresenter = OnlineUserListDialog.presenterOf(dialog)
}
