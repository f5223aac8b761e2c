/*
 * Declares Retrofit POST endpoints for creating orders and verifying Google orders and
 * subscriptions. Each sends a map body through the Gson converter. JvmSuppressWildcards keeps the
 * map free of wildcard types, which Retrofit rejects.
 */
package com.qm.ludo.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface PayService {
    @POST("/api/v1/pay/create/order")
    fun createPayOrder(@Body params: Map<String, Any>): Call<Result<Map<String, Any>>>

    @POST("/api/v1/pay/google/verify/order")
    fun verifyGooglePayOrder(@Body params: Map<String, Any>): Call<Result<Any>>

    @POST("/api/v1/pay/verify/subscription")
    fun verifySubscription(@Body params: Map<String, Any>): Call<Result<Any>>
}
