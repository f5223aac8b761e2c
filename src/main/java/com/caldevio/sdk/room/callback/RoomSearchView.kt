/*
 * Result page contract; the view also supplies its own RoomSearchPresenter and a category string.
 */
package com.caldevio.sdk.room.callback

/**
 * The room search result page: onFinish while loading, onListLoaded with every room so far,
 * onEmpty when nothing matched, onMessage on failure, onCompleted when a request ends.
 */
interface RoomSearchView {
    fun getPresenter(): RoomSearchPresenter

    fun onMessage(message: String?)

    fun onCompleted()

    fun onFinish()

    fun onEmpty()

    fun onReset()

    fun onLoadMoreFinished()

    fun onListLoaded(list: List<@JvmSuppressWildcards Any>, hasMore: Boolean)

    fun getCategory(): String

    fun onVisibleChanged(visible: Boolean)
}
