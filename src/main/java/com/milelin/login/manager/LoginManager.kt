/*
 * Runs guest, Google, Facebook and account login, and Google, Facebook and phone account binding,
 * through one shared singleton that passes each outcome to the caller's callback. init must run
 * with an Activity before login or bindAccount, because the Google client and Facebook helper are
 * built from it. The host activity must also forward onActivityResult so that Google and Facebook
 * results reach their handlers. The loginType field, set by login or bindAccount, decides whether
 * a provider result goes to LoginRequest.login and loginCallback or to LoginRequest.bindAccount
 * and bindCallback. Because this state is shared, a new call replaces the mode and callback of any
 * flow still running.
 */
package com.milelin.login.manager

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsTracker
import app.resources.ResourceIds
import app.login.common.callback.LoginCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.qm.core.Logger
import com.qm.core.utils.ParamUtils
import com.milelin.login.api.LoginRequest
import com.milelin.login.bean.UserInfo
import com.milelin.login.extend.FacebookLogin
import com.milelin.login.extend.GooglePlayServices

class LoginManager {

    /**
     * Receives the outcomes of login flows, while bindCallback receives the outcomes of bind
     * flows, so a bind result never reaches a login caller.
     */
    private var loginCallback: LoginCallback? = null
    private var bindCallback: LoginCallback? = null
    /**
     * Set by init. Provider setup, Google sign-out and the Google sign-in launch all do nothing
     * while this is null.
     */
    private var activity: Activity? = null
    // 1 while logging in, 2 while binding an account
    private var loginType = 1
    private var facebookHelper: FacebookLogin? = null
    private var googleSignInClient: GoogleSignInClient? = null

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so all callers share this one instance and its
         * mutable fields.
         */
        private val instance by lazy { LoginManager() }
        @JvmStatic
        fun get(): LoginManager {
            return instance
        }
    }

    /**
     * The listener reads loginType when each callback fires, not when it is registered, so it
     * follows the mode of the latest login or bindAccount call.
     */
    private fun initFacebook() {
        activity?.let {
            facebookHelper = FacebookLogin(it)
            facebookHelper?.setListener(object :FacebookLogin.FacebookListener{
                override fun onLoginSuccess(
                    source: JsonObject?,
                    id: String,
                    token: String
                ) {
                    // Mode 1 sends the id and token to the server login, and mode 2 sends them to
                    // the bind request. Any other mode drops the result.
                    when (loginType) {
                        1 -> {
                            requestFacebookResult(id, token)
                            AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_auth_success", null, "ld_facebook_login_auth_success")
                        }
                        2 -> {
                            requestFacebookLogin(id, token)
                        }
                    }
                }

                override fun onLoginCancel() {
                    if (loginType == 1) {
                        notifyFailure("Login cancelled.")
                        AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_auth_cancel", null, "ld_facebook_login_auth_cancel")
                    } else if (loginType == 2) {
                        deliverResult(null, "Bind cancelled.")
                    }
                }

                override fun onLoginError(errorMsg: String?) {
                    // When errorMsg is null, no toast is shown and no callback fires.
                    errorMsg?.let { msg ->
                        ParamUtils.showToast(msg)
                        if (loginType == 1) {
                            notifyFailure(msg)
                            AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_auth_failed", null, "ld_facebook_login_auth_failed", mapOf("errorMsg" to msg))
                        } else if (loginType == 2) {
                            deliverResult(null, msg)
                        }
                    }
                }
            })
            // Logs out right after setup so that no earlier Facebook session carries into the
            // first flow.
            resetFacebook()
        }
    }

    /**
     * Asks Google for an ID token using the string resource as the server client ID, along with
     * email and profile. The silent sign-out then clears any cached account.
     */
    private fun initGoogle() {
        activity?.let { context ->
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(ResourceIds.loginTitle))
                .requestEmail()
                .requestProfile()
                .build()
            googleSignInClient = GoogleSignIn.getClient(context, gso)
            signOutGoogle(false)
        }
    }

    private fun notifyFailure(msg: String?) {
        loginCallback?.onFailure(msg)
    }

    /**
     * A null or non-String result becomes an empty string. For example, an Int 5 from the server
     * reaches the caller as onSuccess("").
     */
    private fun handleSuccessValue(value: Any?) {
        notifySuccess((value as? String) ?: "")
    }

    private fun notifySuccess(value: String?) {
        loginCallback?.onSuccess((value))
    }

    private fun loginWithPhone(token: String?, email: String?) {
        requestPhoneLogin(token, email)
    }

    /**
     * A non-null value goes to bindCallback.onSuccess, and null goes to onFailure(default). A bind
     * request that succeeds with null data therefore reports onFailure("").
     */
    private fun deliverResult(value: Any?, default: String?) {
        value?.let {
            bindCallback?.onSuccess(value)
        } ?: run {
            bindCallback?.onFailure(default)
        }
    }

    private fun requestPhoneLogin(token: String?, emailFromClient: String?) {
        LoginRequest.getInstance().bindAccount(3,token, emailFromClient, "", object :
            LoginCallback {
            override fun onFailure(msg: String?) {
                deliverResult(null, msg)
            }

            override fun onSuccess(data: Any?) {
                deliverResult(data, "")
            }
        })
    }

    /**
     * Uses the caller's callback directly and touches neither loginType nor the stored callbacks.
     */
    fun requestPhoneCode(phone: String,callback: LoginCallback) {
        LoginRequest.getInstance().sendVerificationCode(phone,callback)
    }

    private fun loginWithAccount(account: String?, password: String?) {
        requestAccountLogin(account, password)
    }

    private fun requestFacebookLogin(id: String?, token: String?) {
        // When either the id or the token is null or empty, no request is sent and bindCallback
        // never fires.
        if (!token.isNullOrEmpty() && !id.isNullOrEmpty()) {
            LoginRequest.getInstance().bindAccount(2, token, "", "", object :
                LoginCallback {
                override fun onFailure(msg: String?) {
                    deliverResult(null, msg)
                }

                override fun onSuccess(data: Any?) {
                    deliverResult(data, "")
                }
            })
        }
    }

    private fun startFacebookLogin() {
        if (loginType == 1) {
            AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_start", null, "ld_facebook_login_start")
        }
        // Clears any previous Facebook session before starting a new logIn.
        resetFacebook()
        facebookHelper?.logIn()
    }

    private fun requestFacebookResult(id: String?, token: String?) {
        if (!token.isNullOrEmpty() && !id.isNullOrEmpty()) {
            LoginRequest.getInstance().login(2, token, "", "", object :
                LoginCallback {
                override fun onFailure(msg: String?) {
                    notifyFailure(msg)
                    AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_failed", null, "ld_facebook_login_failed", mapOf("errorMsg" to (msg ?: "")))
                }

                override fun onSuccess(data: Any?) {
                    (data as? String)?.let {
                        notifySuccess(it)
                        AnalyticsTracker.getTracker().logEvent("login", null, "ld_facebook_login_success", null, "ld_facebook_login_success")
                    }
                }

            })
        }
    }

    private fun resetFacebook() {
        facebookHelper?.logOut()
    }

    private fun requestAccountLogin(account: String?, password: String?) {
        LoginRequest.getInstance().login(3, account, password, "", object :
            LoginCallback {
            override fun onFailure(msg: String?) {
                notifyFailure(msg)
            }

            override fun onSuccess(data: Any?) {
                handleSuccessValue(data)
            }

        })
    }
    private fun requestGoogleLogin(id: String?, avatar: String?) {
        // Bind type 1 sends the Google ID token as the second argument and the photo URL text as
        // the avatar.
        LoginRequest.getInstance().bindAccount(1, id, "", avatar, object :
            LoginCallback {
            override fun onFailure(msg: String?) {
                deliverResult(null, msg)
            }

            override fun onSuccess(data: Any?) {
                deliverResult(data, "")
            }
        })
    }

    private fun startGoogleLogin() {
        if (loginType == 1) {
            AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_start", null, "ld_google_login_start")
        }
        // Signing out first makes Google show account choice again. If Play Services is
        // unavailable, a message appears, and the launch below still runs when a client exists.
        signOutGoogle(true)
        val signInIntent = googleSignInClient?.signInIntent
        signInIntent?.let {
            // Request code 102 must match the check in onActivityResult, or the result is never
            // handled.
            activity?.startActivityForResult(it, 102)
        }
    }

    private fun requestGoogleSignIn(id: String?, avatar: String?) {
        LoginRequest.getInstance().login(1, id, "", avatar, object :
            LoginCallback {
            override fun onFailure(msg: String?) {
                notifyFailure(msg)
                AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_failed", null, "ld_google_login_failed", mapOf("errorMsg" to (msg ?: "")))
            }

            override fun onSuccess(data: Any?) {
                handleSuccessValue(data)
                AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_success", null, "ld_google_login_success")
            }

        })
    }

    private fun signOutGoogle(showHint: Boolean) {
        activity?.let {
            // Sign-out is attempted only where Play Services is available. showHint decides
            // whether the user is told otherwise.
            if (GooglePlayServices.isAvailable(it)) {
                googleSignInClient?.signOut()
            } else if (showHint) {
                ParamUtils.showMessage(it.getString(ResourceIds.loginLayout))
            }
        }
    }

    private fun startGuestLogin() {
        if (loginType == 1) {
            AnalyticsTracker.getTracker().logEvent("login", null, "ld_guest_login_start", null, "ld_guest_login_start")
        }
        requestGuestLogin()
    }


    private fun requestGuestLogin() {
        // Scheme 0 sends empty credentials.
        LoginRequest.getInstance().login(0, "", "", "", object :
            LoginCallback {
            override fun onFailure(msg: String?) {
                notifyFailure(msg)
                AnalyticsTracker.getTracker().logEvent("login", null, "ld_guest_login_failed", null, "ld_guest_login_failed", mapOf("errorMsg" to (msg ?: "")))
            }

            override fun onSuccess(data: Any?) {
                handleSuccessValue(data)
                AnalyticsTracker.getTracker().logEvent("login", null, "ld_guest_login_success", null, "ld_guest_login_success")
            }

        })

    }


    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException on failure, which the catch below handles. A null
            // account or a null idToken ends the flow with no callback.
            val account = completedTask.getResult(ApiException::class.java)
            account?.idToken?.let {
                when (loginType) {
                    1 -> {
                        // A null photoUrl becomes the text "null" inside this string template.
                        requestGoogleSignIn(it, "${account.photoUrl}")
                        AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_auth_success", null, "ld_google_login_auth_success")
                    }
                    2 -> {
                        requestGoogleLogin(it, "${account.photoUrl}")
                    }
                }
            }
        } catch (e: ApiException) {
            Logger.errorTag("zh", "signInResult:failed code=" + e.statusCode)
            // A cancellation gets its own message. Any other code is reported with its number; for
            // example, status 7 in login mode gives "Login failed. Code: 7.".
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                if (loginType == 1) {
                    notifyFailure("Login cancelled.")
                    AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_auth_cancel", null, "ld_google_login_auth_cancel")
                } else if (loginType == 2) {
                    deliverResult(null, "Bind cancelled.")
                }
            } else {
                if (loginType == 1) {
                    notifyFailure("Login failed. Code: ${e.statusCode}.")
                    AnalyticsTracker.getTracker().logEvent("login", null, "ld_google_login_auth_failed", null, "ld_google_login_auth_failed", mapOf("errorMsg" to "Login failed. Code: ${e.statusCode}."))
                } else if (loginType == 2) {
                    deliverResult(null, "Bind failed. Code: ${e.statusCode}.")
                }
            }
        }
    }

    /**
     * Schemes are 0 guest, 1 Google, 2 Facebook and 3 account, where param1 is the account and
     * param2 the password. Any other scheme still stores the callback and mode but starts nothing.
     */
    fun login(
        loginScheme: Int,
        param1: String?,
        param2: String?,
        callback: LoginCallback
    ) {
        // The callback and mode are stored before dispatch because the provider results arrive
        // later and read them.
        this.loginCallback = callback
        this.loginType = 1
        when(loginScheme){
            0-> startGuestLogin()
            1-> startGoogleLogin()
            2-> startFacebookLogin()
            3-> loginWithAccount(param1, param2)
        }
    }

    /**
     * Bind types are 1 Google, 2 Facebook and 3 phone, where param1 is the token and param2 the
     * email. Any other type stores state but starts nothing.
     */
    fun bindAccount(
        bindType: Int,
        param1: String?,
        param2: String?,
        callback: LoginCallback
    ){
        this.bindCallback = callback
        this.loginType = 2
        when(bindType){
            1-> startGoogleLogin()
            2-> startFacebookLogin()
            3-> loginWithPhone(param1, param2)
        }
    }

    /**
     * Delegates to fetchUserInfo with the given callback and leaves the stored login state alone.
     */
    fun refreshToken(refreshCallBack: LoginCallback) {
        LoginRequest.getInstance().fetchUserInfo(refreshCallBack)
    }

    fun fetchUserState(callback: LoginCallback){
        LoginRequest.getInstance().fetchLayout(callback)
    }


    /**
     * The activity is stored first because both initializers read it. Calling init again rebuilds
     * both helpers on the new activity.
     */
    fun init(activity: Activity) {
        this.activity = activity
        initGoogle()
        initFacebook()
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning here keeps Google results away from the Facebook callback manager.
        if (requestCode == 102) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
            return
        }
        // Code 103 with RESULT_OK reports loginResult to loginCallback whatever loginType is. The
        // flow then still falls through to the Facebook callback manager.
        if(requestCode == 103 && resultCode == Activity.RESULT_OK){
            notifySuccess(UserInfo.CREATOR.loginResult())
        }
        // Every request code except 102, including 103, is forwarded to Facebook's callback
        // manager.
        facebookHelper?.getCallbackManager()?.onActivityResult(requestCode, resultCode, data)
    }
}
