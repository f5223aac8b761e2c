/*
 * Wraps the Facebook SDK login for one activity. logIn asks for the email and public_profile read
 * permissions, and the outcome arrives in loginCallback through callbackManager. For that to
 * happen, the host activity must pass its activity results to getCallbackManager(). On success, a
 * Graph "me" request fetches the profile, and selected fields are copied into a Gson JsonObject
 * for the listener. Call setListener before logIn, because results that arrive while no listener
 * is set are dropped.
 */
package com.milelin.login.extend

import android.app.Activity
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonObject
import com.qm.core.Logger

class FacebookLogin(private val activity: Activity) {
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Looks up LoginManager.getInstance() on first access and reuses it afterwards.
     */
    private val loginManager: LoginManager?
        get() {
            if (loginManagerInstance == null) {
                loginManagerInstance = LoginManager.getInstance()
            }
            return loginManagerInstance
        }
    private var loginManagerInstance: LoginManager? = null
    private val permissions: List<String> = arrayListOf("email", "public_profile")
    private var listener: FacebookListener? = null
    fun getCallbackManager(): CallbackManager {
        return callbackManager
    }

    interface FacebookListener {
        fun onLoginSuccess(jsonObject: JsonObject?, userId: String, token: String)
        fun onLoginError(message: String?)

        fun onLoginCancel()
    }

    fun setListener(facebookListener: FacebookListener) {
        listener = facebookListener
    }

    /**
     * Cancel and error go straight to the listener. Success first goes through requestUserInfo, so
     * onLoginSuccess fires only after a second network request.
     */
    private var loginCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            requestUserInfo(result.accessToken)
        }

        override fun onCancel() {
            Logger.errorTag("zh", "getLoginManager onCancel ")
            listener?.onLoginCancel()
        }

        override fun onError(exception: FacebookException) {
            Logger.errorTag("zh", "getLoginManager onError ")
            listener?.onLoginError(exception.message)
        }
    }

    init {
        // Registration happens in init, so each instance links its own callbackManager to the
        // LoginManager as soon as it is built.
        loginManager?.registerCallback(callbackManager, loginCallback)
    }

    fun logIn() {
        loginManager?.logInWithReadPermissions(activity, permissions)
    }

    fun logOut() {
        try {
            loginManager?.logOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestUserInfo(accessToken: AccessToken) {
        // If the Graph response has no JSON object, the listener still gets a success with a null
        // profile, carrying only the access token's user id and token.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            jsonObject?.let {
                val fbUser = JsonObject()
                // optString yields an empty string for a missing field, so absent profile values
                // arrive as "" instead of null.
                fbUser.addProperty("id", it.optString("id"))
                fbUser.addProperty("name", it.optString("name"))
                fbUser.addProperty("firstName", it.optString("first_name"))
                fbUser.addProperty("lastName", it.optString("last_name"))
                fbUser.addProperty("birthday", it.optString("birthday"))
                fbUser.addProperty("email", it.optString("email"))
                // The picture URL is read from picture.data.url; if any level is missing, the
                // property becomes null.
                fbUser.addProperty("picture", it.optJSONObject("picture")?.optJSONObject("data")?.optString("url"))
                listener?.onLoginSuccess(fbUser, accessToken.userId, accessToken.token)
            } ?: listener?.onLoginSuccess(null, accessToken.userId, accessToken.token)
        }

        val parameters = Bundle()
        // More fields are requested than are copied; only id, name, first and last name, birthday,
        // email and the picture URL reach the listener.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name")
        request.parameters = parameters
        // Returns at once; the lambda above runs when the response arrives.
        request.executeAsync()
    }
}
