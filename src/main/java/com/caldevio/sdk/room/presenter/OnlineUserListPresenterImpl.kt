/*
 * Loads the users online in one room, page by page, from a URL built from the base URL, room type,
 * room id, encoded gateway token and current user id. Each reply passes through filterUsers, which
 * drops users already delivered or excluded, and then parseExtraInfo. The observer then appends
 * the remaining rows to the shared list and hands the whole list to the view. The server's
 * nextPage drives paging, and clear cancels requests and empties the list and both uid sets.
 */
package com.caldevio.sdk.room.presenter

import android.text.TextUtils
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.OnlineUserListResponse
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.BaseResponseBean
import com.caldevio.sdk.room.callback.RoomUsersPresenter
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.store.UserStore
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.RxSchedulers
import java.util.Locale

internal class OnlineUserListPresenterImpl(val baseUrl: String?, val roomId: String, val roomType: String) : RoomUsersPresenter() {
    /**
     * Read and URL-encoded once, when the presenter is created.
     */
    private val userToken = StringUtils.urlEncode(UserStore.gatewayToken)
    private val uid = CurrentUserHolder.getUserId()
    private var page = 1
    private var list: MutableList<Any> = arrayListOf()
    /**
     * Uids already delivered to the view; they survive refreshes until clear, so a refreshed page
     * 1 only appends users not yet listed.
     */
    private val seen = LinkedHashSet<Any>()
    /**
     * Uids to leave out; each removeUsers call replaces the whole set.
     */
    private val filter = LinkedHashSet<Any>()

    override fun removeUsers(ids: Set<Long>) {
        filter.clear()
        if (ids != null) {
            for (id in ids) {
                filter.add(id)
            }
        }
    }

    override fun clear() {
        clearDisposables()
        seen.clear()
        filter.clear()
        list.clear()
    }


    private fun filterUsers(data: BaseResponseBean<OnlineUserListResponse>): BaseResponseBean<OnlineUserListResponse> {
        val list = arrayListOf<UserInfo>()
        data.data?.items?.let { items ->
            for (item in items) {
                // A uid repeated within one page is kept only once, since it is marked seen the
                // first time.
                if (!seen.contains(item.uid) && !filter.contains(item.uid)) {
                    seen.add(item.uid)
                    list.add(item)
                }
            }
        }
        data.data?.items = list
        return data
    }

    private fun parseExtraInfo(data: BaseResponseBean<OnlineUserListResponse>): BaseResponseBean<OnlineUserListResponse> {
        data.data?.items?.let { items ->
            for (item in items) {
                // Failures are caught per item, so one bad entry does not stop the rest from being
                // processed.
                try {
                    item.convertCommonData()
                    if (TextUtils.isEmpty(item.profile_image)) {
                        item.profile_image = UserInfo.getUserProfileByUID(item.uid)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return data
    }

    override fun loadUsers(isRefresh: Boolean) {
        // A refresh always asks for page 1; other loads use the page the last reply pointed to.
        val pageValue = if (isRefresh) 1 else page
        if (isRefresh && list.isEmpty()) {
            view?.showInitialLoading()
        }

        // With roomType r, roomId 7 and pageValue 3, the path ends
        // /v1/r/room/7?userToken=…&uid=…&page=3; baseUrl is inserted by the string template, not
        // by format.
        val url = String.format(Locale.ENGLISH, "$baseUrl/v1/%1\$s/room/%2\$s?userToken=%3\$s&uid=%4\$s&page=%5\$d", roomType, roomId, userToken, uid, pageValue)
        val userListRequest = HttpClient.api.getOnlineUsers(url)
            .map(this::filterUsers)
            .map(this::parseExtraInfo)
            .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.applySchedulers())

        val observer = object : ResponseObserver<BaseResponseBean<OnlineUserListResponse>>() {
            override fun onSuccess(model: BaseResponseBean<OnlineUserListResponse>) {
                if (!isRefresh) {
                    view?.hideLoading()
                }
                val data = (model.data?.items ?: emptyList())
                val total = model.data?.totalCount ?: 0
                val anchor = model.data?.nobleCount ?: 0
                val next = model.data?.nextPage ?: -1
                // The server marks the last page with nextPage -1, and a missing value is treated
                // the same way.
                val hasMore = next != -1
                // Empty here can mean that every user on the page was filtered out, so paging
                // continues instead of showing the empty state.
                if (data.isNullOrEmpty()) {
                    if (hasMore) {
                        page = next
                        loadUsers(false)
                    } else {
                        if (list.isEmpty()) {
                            view?.showEmpty()
                        }
                    }
                } else {
                    page = next
                    list.addAll(data)
                    view?.showUsers(list, total, anchor, hasMore)
                }
            }

            override fun onFailure(error: Throwable?) {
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
        userListRequest.subscribeWith(observer)
        addDisposable(observer.disposable)
    }
}
