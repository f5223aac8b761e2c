/*
 * Loads the friend list page by page over the HTTP API and reports progress, rows, the empty state
 * and errors to the attached view. Each loadUsers call sends the current page number. A successful
 * reply advances that counter, appends the rows to the shared list and passes the whole list on.
 * An empty page with pages left triggers the next request straight away. Request disposables are
 * collected so that clear can cancel them along with the list.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.FriendListRequest
import com.caldevio.sdk.bean.FriendListResponse
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.callback.RoomUsersPresenter
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Pages of friends are fetched ten at a time and appended to one list that only clear
 * empties.
 */
internal class FriendListPresenterImpl : RoomUsersPresenter() {
    private val httpClient by lazy { HttpClient }
    private val disposables = CompositeDisposable()
    private var list = ArrayList<Any>()
    /**
     * Next page to request, starting at 1; only onSuccess advances it, and neither clear nor a
     * refresh resets it.
     */
    private var page = 1

    override fun removeUsers(ids: Set<Long>) {
        // no-op
    }

    override fun clear() {
        disposables.clear()
        list.clear()
    }

    override fun loadUsers(isRefresh: Boolean) {
        // The initial spinner shows only for a refresh while nothing is listed yet.
        if (isRefresh && list.isEmpty()) {
            view?.showInitialLoading()
        }
        val observer = object : ResponseObserver<FriendListResponse>() {
            override fun onSuccess(model: FriendListResponse) {
                if (!isRefresh) {
                    view?.hideLoading()
                }
                val data = (model.data?.list ?: emptyList())
                val totalPage = model.data?.page?.totalPage ?: 0
                // Compares the page just fetched with totalPage, then advances it: page 2 of 3
                // gives hasMore true and page 3, while page 3 of 3 gives false and page 4; a
                // missing totalPage (0) gives false.
                val hasMore = page++ < totalPage
                if (data.isNullOrEmpty()) {
                    if (hasMore) {
                        // An empty page with more left fetches the next one as a non-refresh load,
                        // so the view gets no showUsers call for the empty page.
                        loadUsers(false)
                    } else {
                        if (list.isEmpty()) {
                            view?.showEmpty()
                        }
                    }
                } else {
                    list.addAll(data)
                    // The whole accumulated list is passed each time, not just this page's rows.
                    view?.showUsers(list, totalPage, 0, hasMore)
                }
            }

            override fun onFailure(error: Throwable?) {
                // The error shows only while nothing is listed, so a failed later page leaves the
                // loaded users on screen.
                if (list.isEmpty()) {
                    view?.showError(ResourceUtils.getString3(ResourceIds.partyFeedNetworkError))
                }
            }

            override fun onBusinessError(code: Int, message: String?) {
                if (list.isEmpty()) {
                    view?.showError(ResourceUtils.getString3(ResourceIds.partyFeedApiError))
                }
            }

            override fun onFinished() {
                view?.showLoading()
            }
        }
        httpClient.api.getFriendList(FriendListRequest(page, 10, 2))
            .compose(RxSchedulers.applySchedulers()).subscribe(observer)
        // Kept so that clear can dispose a request still in flight.
        disposables.add(observer.disposable)
    }
}
