/*
 * Also a StartStopListener, so the presenter follows its page's start and stop; keyword may be
 * null.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.dialog.StartStopListener

/**
 * Searches rooms by keyword; refresh starts again from the first page, otherwise the next page is
 * loaded.
 */
interface RoomSearchPresenter : StartStopListener {
    fun onResult(refresh: Boolean, keyword: String?)
}
