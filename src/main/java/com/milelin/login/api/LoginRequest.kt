/*
 * Sends login-related requests through LoginApi and reports each result to one LoginCallback.
 * Network failures, HTTP errors and server-side errors all end in onFailure(message). Endpoints
 * typed Result<Boolean> succeed through isOk() with onSuccess(true). Login, user info and bind
 * return a raw body that is read once, checked for code 0 and saved as the current user through
 * UserInfo.login. Its "data" string is then passed to onSuccess. One lazily created instance is
 * shared through getInstance.
 */
package com.milelin.login.api

import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsTracker
import app.login.common.callback.LoginCallback as ResultCallback
import com.qm.core.utils.ParamUtils
import com.qm.ludo.api.Result
import com.milelin.login.bean.UserInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRequest {
    companion object {
        private val sInstance by lazy { LoginRequest() }
        fun getInstance(): LoginRequest {
            return sInstance
        }
    }

    /**
     * HTTP 2xx alone is not enough, because the body must also report isOk(). A null body goes to
     * onFailure with a null message.
     */
    private fun processBooleanResponse(response: Response<Result<Boolean>>, callback: ResultCallback) {
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.isOk()) {
                callback.onSuccess(true)
            } else {
                deliverMessage(callback, result?.msg)
            }
        } else {
            // On an HTTP error status, Retrofit's status message becomes the failure text.
            deliverMessage(callback, response.message())
        }
    }

    private fun extractData(s: String?): String =
        UserInfo.getJsonString("data", s)

    private fun extractMessage(s: String?): String =
        UserInfo.getJsonString("msg", s)

    // An empty body counts as a failed response code.
    private fun extractCode(s: String?): Int {
        if (TextUtils.isEmpty(s)) return -1
        return UserInfo.getJsonInt("code", s)
    }

    /**
     * Only code 0 is success, so a server code of 1 and the -1 from an empty body both fail.
     */
    private fun isSuccessCode(s: String?): Boolean =
        extractCode(s) == 0

    // On success the "data" part of the body is stored as the current user and handed to the callback.
    private fun processBodyResponse(response: Response<ResponseBody>, callback: ResultCallback) {
        if (response.isSuccessful) {
            // An OkHttp body can be read only once, so it is kept in s and reused for the code,
            // data and msg lookups.
            val s = response.body()?.string()
            Log.d("saveUserFromResponse", s.toString())
            if (isSuccessCode(s)) {
                // The user is saved before onSuccess, so the callback can read the updated
                // UserInfo.
                saveUser(extractData(s))
                callback.onSuccess(extractData(s))
            } else {
                // The failure text comes from the body's "msg" field.
                deliverMessage(callback, extractMessage(s))
            }
        } else {
            deliverMessage(callback, response.message())
        }
    }

    private fun saveUser(s: String?) {
        UserInfo.login(s)
        // The tracker reads UserInfo.userId only after login has been given the new data.
        AnalyticsTracker.getTracker().setUserId(UserInfo.userId.toString())
    }


    /**
     * onFailure runs even when msg is null or empty, and a toast needs both a non-empty msg and
     * showToast. Every call in this class uses the default false.
     */
    fun deliverMessage(callback: ResultCallback, msg: String?, showToast: Boolean = false) {
        if (!msg.isNullOrEmpty() && showToast) ParamUtils.showToast(msg)
        callback.onFailure(msg)
    }

    fun login(
        loginType: Int,
        token: String?,
        messageCode: String?,
        headUrl: String?,
        loginCallBack: ResultCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // login_type is always sent, and token, message_code and head_url are sent only when
        // non-empty.
        map["login_type"] = loginType
        if (!TextUtils.isEmpty(token)) {
            map["token"] = token ?: ""
        }
        if (!TextUtils.isEmpty(messageCode)) {
            map["message_code"] = messageCode ?: ""
        }
        if (!TextUtils.isEmpty(headUrl)) {
            map["head_url"] = headUrl ?: ""
        }
        LoginApi.service.login(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // On a network failure, the throwable's message is used, and it may be null.
                deliverMessage(loginCallBack, t.message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                processBodyResponse(response, loginCallBack)
            }
        })
    }


    fun fetchUserInfo(refreshCallback: ResultCallback) {
        LoginApi.service.fetchUserInfo().enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                deliverMessage(refreshCallback, t.message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                processBodyResponse(response, refreshCallback)
            }
        })
    }

    /**
     * Builds the same parameters as login, and on success it also replaces the stored user with
     * the returned data.
     */
    fun bindAccount(
        loginType: Int,
        token: String?,
        messageCode: String?,
        headUrl: String?,
        callback: ResultCallback
    ) {
        val map = mutableMapOf<String, Any>()
        map["login_type"] = loginType
        if (!TextUtils.isEmpty(token)) {
            map["token"] = token ?: ""
        }
        if (!TextUtils.isEmpty(messageCode)) {
            map["message_code"] = messageCode ?: ""
        }
        if (!TextUtils.isEmpty(headUrl)) {
            map["head_url"] = headUrl ?: ""
        }

        LoginApi.service.bindAccount(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                deliverMessage(callback, t.message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                processBodyResponse(response, callback)
            }
        })
    }

    fun fetchLayout(callback: ResultCallback) {
        LoginApi.service.fetchLayout().enqueue(object : Callback<Result<Boolean>> {
            override fun onFailure(call: Call<Result<Boolean>>, t: Throwable) {
                // Stored user info is cleared on every outcome, including success, before the
                // callback runs.
                UserInfo.clearUserInfo()
                deliverMessage(callback, t.message)
            }

            override fun onResponse(call: Call<Result<Boolean>>, response: Response<Result<Boolean>>) {
                UserInfo.clearUserInfo()
                if (response.isSuccessful) {
                    val result = response.body()
                    // Comparing with true makes a null body count as failure.
                    if (result?.isOk() == true) {
                        callback.onSuccess(true)
                    } else {
                        deliverMessage(callback, result?.msg)
                    }
                } else {
                    deliverMessage(callback, response.message())
                }
            }
        })
    }

    fun sendVerificationCode(phone: String, callback: ResultCallback) {
        val map = mutableMapOf<String, Any>()
        // The phone value is sent exactly as given.
        map["phone"] = phone
        LoginApi.service.sendMessage(map).enqueue(object : Callback<Result<Boolean>> {
            override fun onFailure(call: Call<Result<Boolean>>, t: Throwable) {
                deliverMessage(callback, t.message)
            }

            override fun onResponse(call: Call<Result<Boolean>>, response: Response<Result<Boolean>>) {
                processBooleanResponse(response, callback)
            }
        })
    }


}
