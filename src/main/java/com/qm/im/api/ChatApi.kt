/*
 * Declares the Retrofit endpoints for chat sessions, messages, offline sessions, dispatch servers
 * and user info. A single implementation is built once, in the companion, by the API factory and
 * is returned from getService. With the usual RxJava adapter, each call sends its request only
 * when the returned stream is subscribed.
 */
package com.qm.im.api

import com.qm.im.api.model.ApiResponse
import com.qm.im.api.model.UserInfoRequest
import com.qm.ludo.api.ApiServiceFactory
import com.qm.ludo.api.LudoApiFactory
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.api.model.MissiveList
import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.api.model.SessionList
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatApi {
    companion object {
        /**
         * Created once, when the companion is first used, and then shared by every caller of
         * getService.
         */
        private val service: ChatApi =
            ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(ChatApi::class.java)

        fun getService(): ChatApi {
            return service
        }
    }

    @GET
    fun fetchSessions(@Url path: String): Observable<SessionList>

    @GET
    fun fetchMissives(@Url path: String): Observable<MissiveList>

    @GET("/api/v1/chat/offline/num")
    fun fetchOfflineSessions(): Observable<SessionList>

    /**
     * This is a Single, so it yields one ServerList or one error.
     */
    @GET("/api/v1/chat/dispatcher")
    fun fetchDispatchServers(): Single<ServerList>

    /**
     * 获取用户信息
     */
    @POST("/api/v1/social/user/info")
    fun postUserInfo(@Body request: UserInfoRequest): Observable<ApiResponse<UserInfo>>
}
