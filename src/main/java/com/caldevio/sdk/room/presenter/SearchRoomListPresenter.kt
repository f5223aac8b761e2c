package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.callback.RoomSearchPresenter
import com.caldevio.sdk.room.callback.RoomSearchView
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.RxSchedulers

class SearchRoomListPresenter(private val view: RoomSearchView) : RoomSearchPresenter {
    private val roomList = mutableListOf<SearchRoomBean>()
    /**
     * The next page to request. It starts at 1 and moves forward only when a page comes back with
     * data.
     */
    private var page = 1

    override fun start() {
    }

    override fun stop() {
    }

    /**
     * A refresh starts again from page 1 and drops the results gathered so far.
     */
    override fun onResult(refresh: Boolean, keyword: String?) {
        if (refresh) {
            page = 1
            roomList.clear()
        }
        val realPage = page

        // onReset is called when adding to existing results, and onFinish (loading) on a refresh or
        // when the list is empty.
        if (!refresh && roomList.isNotEmpty()) {
            view.onReset()
        } else
            view.onFinish()
        HttpClient.api
            .searchRoom(keyword, realPage)
            .compose(RxSchedulers.MainScheduler.transformer())
            .subscribe(object : ResponseObserver<SearchRoomResponse>() {
                override fun onSuccess(response: SearchRoomResponse?) {
                    val dataList = response?.data ?: emptyList()
                    // A page of 10 or more items means another page may follow. For example, a
                    // page of 7 gives false.
                    val hasMore = dataList.size >= 10
                    // An empty page calls onEmpty if nothing is loaded yet, and onLoadMoreFinished
                    // if earlier pages are already shown.
                    if (dataList.isEmpty()) {
                        if (roomList.isEmpty())
                            view.onEmpty()
                        else
                            view.onLoadMoreFinished()
                    } else {
                        page += 1
                        roomList.addAll(dataList)
                        view.onListLoaded(roomList, hasMore)
                    }
                }

                // Errors are shown only while nothing is loaded, so results already on screen stay
                // visible.
                override fun onBusinessError(code: Int, message: String?) {
                    if (roomList.isEmpty())
                        view.onMessage(ResourceUtils.getString3(ResourceIds.server_error))
                }

                override fun onFailure(e: Throwable?) {
                    if (roomList.isEmpty())  {
                        view.onMessage(ResourceUtils.getString3(ResourceIds.request_failed))
                    }
                }

                // Called after every request, so onCompleted always pairs with the onReset or
                // onFinish above.
                override fun onFinished() {
                    view.onCompleted()
                }
            })
    }
}
