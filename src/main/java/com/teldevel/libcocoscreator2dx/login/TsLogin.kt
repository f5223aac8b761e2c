/*
 * Passes login requests from the script layer to LoginManager and sends each result back through
 * MessageSenderToTS, keyed by the request's callbackId. Each request method reads its arguments
 * from the bean's jsonObjData and starts an asynchronous LoginManager call. The callback then
 * replies with a success carrying parsed JSON, or a failure carrying the error text. A successful
 * login also updates the FCM token, starts the chat helper and hands the current user to the voice
 * SDK. A successful logout clears that chat and voice state again.
 */
package com.teldevel.libcocoscreator2dx.login

import android.text.TextUtils
import app.info.AppUtils
import app.login.common.callback.LoginCallback as ResultCallback
import com.caldevio.sdk.bean.BasicUserInfo
import com.teldevel.libcocoscreator2dx.tsinterface.MessageSenderToTS
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import com.teldevel.libcocoscreator2dx.util.JsonUtil
import com.qm.core.AppContext
import com.qm.core.Logger
import com.qm.core.utils.ResourceUtils
import com.qm.im.ChatHelper
import com.qm.ludo.resources.CaldeVioInitializer
import com.qm.ms.ResourceIds
import com.milelin.login.bean.UserInfo
import com.milelin.login.extend.FCMManager
import com.milelin.login.extend.LoginExtension
import com.milelin.login.manager.LoginManager

/**
 * One shared instance is created lazily on the first getInstance call; the class has no fields, so
 * each method works only on the bean it is given.
 */
class TsLogin {
    companion object{
        private val sInstance  by lazy {
            TsLogin()
        }

        fun getInstance() =sInstance

    }

    /**
     * Sends a reply to the script side only when data is a String, which is parsed into a map; any
     * other type sends no reply. The FCM and chat setup run before the reply and the user hand-off
     * runs after it, whatever the type of data.
     */
    private fun handleLoginSuccess(callbackId: Int, data: Any?) {
        Logger.debugTag("loginManager", "登录成功")
        FCMManager.updateFcmToken(null)
        ChatHelper.getInstance().init(AppContext.getApplication2())
        if (data is String) {
            MessageSenderToTS.sendSuccessMessage(
                callbackId,
                JsonUtil.fromJson3(data, MutableMap::class.java)
            )
        }
        // Passes the logged-in user on to the multi-voice SDK
        val userInfo: UserInfo? = UserInfo.getCurrentUser()
        // Skipped when no user is stored; user_id is turned into a string and passed with the
        // profile, the access token and the string read for ResourceIds.resourceId.
        if (userInfo != null) {
            CaldeVioInitializer.updateUserInfo(
                BasicUserInfo(
                    userInfo.user_id.toString(),
                    userInfo.nickName,
                    userInfo.headUrl,
                    ResourceUtils.getString4(ResourceIds.resourceId),
                    userInfo.access_token
                )
            )
        }
    }

    /**
     * With no jsonObjData, no bind request is made and nothing is sent back for this callbackId.
     */
    fun bindAccount(bean: TsParamBean) {
        val jsonObjData = bean.jsonObjData
        if (jsonObjData != null) {
            val type = jsonObjData.optInt("type")
            val phone = jsonObjData.optString("phone")
            val code = jsonObjData.optString("code")
            LoginManager.get().bindAccount(
                type,
                phone,
                code,
                object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        Logger.debugTag("loginManager","绑定${type}成功")
                        // Unlike login and fetchUserInfo, a result that is not a String is
                        // answered here with an "Unknown error" failure instead of no reply.
                        if (data is String) {
                            MessageSenderToTS.sendSuccessMessage(
                                bean.callbackId,
                                JsonUtil.fromJson3(data, MutableMap::class.java)
                            )
                        } else {
                            MessageSenderToTS.sendFailMessage("Unknown error", bean.callbackId, "")
                        }
                    }

                    override fun onFailure(errorDesc: String?) {
                        Logger.debugTag("loginManager","绑定${type}失败${errorDesc}")
                        // A null error description is sent as an empty string, as in the other
                        // failure callbacks.
                        MessageSenderToTS.sendFailMessage(errorDesc ?: "", bean.callbackId, "")
                    }
                })
        }
    }

    fun isLoggedIn(bean: TsParamBean) {
        // The user counts as logged in when an authorization token is present; null and empty both
        // count as logged out, and the answer is always a success carrying the boolean.
        val isLogin = !TextUtils.isEmpty(AppUtils.TokenUtils.getAuthorization())
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, isLogin)
    }

    fun getUserInfo(bean: TsParamBean) {
        val userInfoJSON: String? = UserInfo.getCurrentUserJson()
        // Both a null and an empty stored JSON are reported as a failure with an empty
        // description.
        if (userInfoJSON.isNullOrEmpty()) {
            MessageSenderToTS.sendFailMessage("", bean.callbackId, "")
        } else {
            MessageSenderToTS.sendSuccessMessage(
                bean.callbackId,
                JsonUtil.fromJson3(userInfoJSON, MutableMap::class.java)
            )
        }
    }

    /**
     * Gets its data through refreshToken; a success whose data is not a String sends no reply.
     */
    fun fetchUserInfo(bean: TsParamBean) {
        LoginManager.get().refreshToken(object : ResultCallback {
            override fun onSuccess(data: Any?) {
                Logger.debugTag("loginManager","获取用户信息成功")
                if (data is String) {
                    MessageSenderToTS.sendSuccessMessage(
                        bean.callbackId,
                        JsonUtil.fromJson3(data, MutableMap::class.java)
                    )
                }
            }

            override fun onFailure(errorDesc: String?) {
                Logger.debugTag("loginManager","获取用户信息失败${errorDesc}")
                MessageSenderToTS.sendFailMessage(errorDesc ?: "", bean.callbackId, "")
            }
        })
    }

    fun logout(bean: TsParamBean) {
        // Local chat and voice state is cleared only when the callback reports success.
        LoginManager.get().fetchUserState(object : ResultCallback {
            override fun onSuccess(data: Any?) {
                Logger.debugTag("loginManager","退出登陆成功")
                // Chat is logged out first and then its listeners are registered again; the voice
                // SDK user is then set to null before success is sent.
                ChatHelper.getInstance().logout()
                ChatHelper.getInstance().registerListeners()
                CaldeVioInitializer.updateUserInfo(null)
                MessageSenderToTS.sendSuccessMessage(bean.callbackId, "")
            }

            override fun onFailure(errorDesc: String?) {
                Logger.debugTag("loginManager","退出登陆失败${errorDesc}")
                MessageSenderToTS.sendFailMessage(errorDesc ?: "", bean.callbackId, "")
            }
        })
    }

    fun sendVerifyCode(bean: TsParamBean) {
        val jsonObjData = bean.jsonObjData
        if (jsonObjData != null) {
            val phone = jsonObjData.optString("phone")
            LoginManager.get().requestPhoneCode(
                phone,
                object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        Logger.debugTag("loginManager","手机号验证码发送成功")
                        MessageSenderToTS.sendSuccessMessage(bean.callbackId, "")
                    }

                    override fun onFailure(errorDesc: String?) {
                        Logger.debugTag("loginManager","手机号验证码发送失败${errorDesc}")
                        MessageSenderToTS.sendFailMessage(errorDesc ?: "", bean.callbackId, "")
                    }
                })
        }
    }

    /**
     * Sends the stored JSON string as is instead of parsing it into a map; null sends no reply,
     * while an empty string is still sent as a success.
     */
    fun getUserInfoJson(bean: TsParamBean) {
        val userInfoJSON: String? = UserInfo.getCurrentUserJson()
        if (userInfoJSON != null) {
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, userInfoJSON)
        }
    }

    fun initLoginExtension() {
        LoginExtension.init(AppContext.getApplication2())
    }

    /**
     * With no jsonObjData, nothing is requested or answered. Otherwise type, phone and code are
     * passed through unchanged, and a success goes to handleLoginSuccess.
     */
    fun login(bean: TsParamBean) {
        val jsonObjData = bean.jsonObjData
        if (jsonObjData != null) {
            val loginType = jsonObjData.optInt("type")
            val phone = jsonObjData.optString("phone")
            val code = jsonObjData.optString("code")
            LoginManager.get().login(
                loginType,
                phone,
                code,
                object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        handleLoginSuccess(bean.callbackId, data)
                    }

                    override fun onFailure(errorDesc: String?) {
                        Logger.debugTag("loginManager","登录失败${errorDesc}")
                        MessageSenderToTS.sendFailMessage(errorDesc ?: "", bean.callbackId, "")
                    }
                })
        }
    }



}
