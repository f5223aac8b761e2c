/*
 * Sends the Firebase messaging token to the login backend and keeps a success record so it is not
 * sent again. updateFcmToken uses the token it is given, or asks FirebaseInstanceId for one, and
 * runs uploadToken on a background coroutine. uploadToken skips the upload when the token is
 * empty, the user is logged out, or the token matches the cache and a success is already recorded.
 * Otherwise it caches the token and enqueues the API call. FcmUploadCallback then writes
 * "last_upload_fcm_token_time" in the shared profile, and checkFcmTokenUpload reads that value to
 * decide whether to resend the cached token.
 */
package com.milelin.login.extend

import android.text.TextUtils
import app.info.AppUtils
import app.analytics.BundleUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.ktx.Firebase
import com.qm.core.Logger
import com.qm.core.compat.PreferenceStore
import com.milelin.login.api.LoginApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FCMManager {

    //更新获取firebase token
    @JvmStatic
    fun updateFcmToken(token: String?) {
        // A non-empty token is uploaded directly; a null or empty one falls through to asking
        // Firebase for the current instance ID token.
        if (!TextUtils.isEmpty(token)) {
            GlobalScope.launch(Dispatchers.Default) {
                Firebase.analytics.logEvent("ld_fcm_token_start", null)
                uploadToken(token)
            }
            return
        }
        // The result reaches uploadToken later through TokenCompleteListener.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenCompleteListener)
    }

    //检查缓存的fcm token是否需要上报
    @JvmStatic
    fun checkFcmTokenUpload() {
        //update fcm token: 上报成功后就不再上报了
        val lastUploadTimeStamp = profile.getLong("last_upload_fcm_token_time")
        // A positive timestamp means an upload succeeded, so a retry happens only when it is not
        // positive, such as the -1 written after a failed call.
        if (lastUploadTimeStamp > 0) {
            return
        }
        val cacheToken = profile.getString("fcm_token") ?: ""
        if (cacheToken.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Default) {
                Firebase.analytics.logEvent("ld_fcm_token_restart", null)
                uploadToken(cacheToken)
            }
        }
    }

    /**
     * Synchronized so that coroutines started from updateFcmToken, checkFcmTokenUpload and the
     * listener run the checks and the cache write one at a time; the network call itself is only
     * enqueued here.
     */
    @Synchronized
    private fun uploadToken(token: String?) {
        if (TextUtils.isEmpty(token)) {
            Firebase.analytics.logEvent("ld_fcm_token_empty", null)
            Logger.warn(TAG, "fcm token is empty!!!")
            return
        }

        //2.没登录, return
        if (AppUtils.TokenUtils.isAuthorizationEmpty()) {
            Firebase.analytics.logEvent("ld_fcm_token_need_login", null)
            Logger.warn(TAG, "user not login, do not upload fcm token!!!")
            return
        }

        //3.对比缓存, 相同缓存直接返回
        val cacheToken = profile.getString("fcm_token") ?: ""
        val lastUploadTimeStamp = profile.getLong("last_upload_fcm_token_time")
        Logger.debugTag(TAG, "update fcm toke\n  new token=${token}\ncache token=${cacheToken}")
        // The upload is skipped only when both conditions hold, so a matching token whose
        // timestamp is -1 is sent again.
        if (cacheToken == token && lastUploadTimeStamp > 0) {
            Firebase.analytics.logEvent("ld_fcm_token_same_as_cache", null)
            Logger.debugTag(TAG, "new token==cache, return upload!")
            return
        }
        // The token is cached before the request so that checkFcmTokenUpload can resend it if the
        // call fails.
        profile.put("fcm_token", token)
        Logger.debugTag(TAG, "begin upload fcm new token=$token")
        try {
            LoginApi.service.updateFcmToken(mutableMapOf("fcm_token" to (token ?: "")))
                .enqueue(FcmUploadCallback(token))
        } catch (e: Exception) {
            Logger.error(TAG, "upload fcm token fail!! token=$token", e)
            // -1 marks the failure so a later checkFcmTokenUpload retries; errorCode 3 separates a
            // failure to enqueue from the callback's codes 2 and 1.
            profile.put("last_upload_fcm_token_time", -1L)
            Firebase.analytics.logEvent(
                "ld_fcm_token_api_failed", BundleUtils.toBundle(mapOf("errorCode" to 3))
            )
        }
    }

    private object TokenCompleteListener : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            if (!task.isSuccessful) {
                return
            }
            // If the task failed or the token is null, nothing is uploaded and nothing is logged.
            val token = task.result?.token ?: return

            GlobalScope.launch(Dispatchers.Default) {
                Firebase.analytics.logEvent("ld_fcm_token_start", null)
                uploadToken(token)
            }
        }
    }

    /**
     * Created on first use; it is internal so that FcmUploadCallback can write the upload
     * timestamp into the same store.
     */
    internal val profile: PreferenceStore by lazy {
        PreferenceStore.getDefault()
    }

    private const val TAG = "fcm_update"
}
