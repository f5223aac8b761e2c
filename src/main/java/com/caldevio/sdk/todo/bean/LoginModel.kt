/*
 * Login request body for Gson, where each annotation maps a field to its JSON key (authServiceCode
 * is sent as extra_token). @JvmField exposes plain fields to Java, and anonDeviceId defaults to
 * null.
 */
package com.caldevio.sdk.todo.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginModel(
    @JvmField
    @SerializedName("mode")
    var loginMode: String,
    @JvmField
    @SerializedName("email")
    var email: String?,
    @JvmField
    @SerializedName("password")
    var password: String?,
    @JvmField
    @SerializedName("token")
    var token: String?,
    @JvmField
    @SerializedName("extra_token")
    var authServiceCode: String?,
    @JvmField
    @SerializedName("anon_device_id")
    var anonDeviceId: String? = null
)
