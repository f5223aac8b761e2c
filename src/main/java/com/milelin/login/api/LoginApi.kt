/*
 * Declares the Retrofit endpoints for sending a verification message, logging in, binding an
 * account, fetching user info and layout, and registering a push token. The companion builds one
 * shared service, and callers go through LoginApi.service. Endpoints typed Result<Boolean> are
 * parsed by the converter, while ResponseBody endpoints leave parsing to the caller.
 */
package com.milelin.login.api

import com.qm.ludo.api.ApiServiceFactory
import com.qm.ludo.api.LudoApiFactory
import com.qm.ludo.api.Result
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    companion object LoginApiHolder {
        /**
         * Built once, when the companion is first accessed.
         */
        val service: LoginApi = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(LoginApi::class.java)
    }


    @POST("/api/v1/oauth/send_message")
    fun sendMessage(@Body params: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Call<Result<Boolean>>


    @POST("/api/v1/oauth/login")
    fun login(@Body params: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Call<ResponseBody>


    @POST("/api/v1/user/info")
    fun fetchUserInfo(): Call<ResponseBody>

    @GET("/api/v1/user/layout")
    fun fetchLayout(): Call<Result<Boolean>>


    @POST("/api/v1/user/fcm_token")
    fun updateFcmToken(@Body regId: Map<String, @kotlin.jvm.JvmSuppressWildcards String>): Call<Result<Boolean>>


    @POST("/api/v1/user/bind")
    fun bindAccount(@Body params: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Call<ResponseBody>


}
