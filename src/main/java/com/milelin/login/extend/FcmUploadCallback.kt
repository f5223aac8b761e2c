/*
 * Handles the result of the FCM token upload by storing the outcome in FCMManager.profile: the
 * current time in milliseconds on success, and -1 otherwise. It also logs an analytics event for
 * each outcome. FCMManager reads this timestamp to decide whether to skip or repeat the upload.
 */
package com.milelin.login.extend

import app.analytics.BundleUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.qm.core.Logger
import com.qm.ludo.api.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FcmUploadCallback(private val token: String?) : Callback<Result<Boolean>> {

    override fun onResponse(call: Call<Result<Boolean>>, response: Response<Result<Boolean>>) {
        if (response.isSuccessful) {
            val body = response.body()
            // Success needs both an HTTP 2xx status and a body whose isOk() is true; a null body
            // or a result that is not ok falls through with errorCode 2.
            if (body?.isOk() == true) {
                FCMManager.profile.put("last_upload_fcm_token_time", System.currentTimeMillis())
                Firebase.analytics.logEvent("ld_fcm_token_api_success", null)
                Logger.debugTag(TAG, "upload fcm token success~~ token=$token")
                return
            }
        }
        // -1 leaves the timestamp not positive, so checkFcmTokenUpload will try the cached token
        // again.
        FCMManager.profile.put("last_upload_fcm_token_time", -1L)
        Firebase.analytics.logEvent(
            "ld_fcm_token_api_failed", BundleUtils.toBundle(mapOf("errorCode" to 2))
        )
    }

    /**
     * Called when no HTTP response was received at all; this case is logged with errorCode 1.
     */
    override fun onFailure(call: Call<Result<Boolean>>, t: Throwable) {
        t.printStackTrace()
        Logger.errorTag(
            TAG, "upload fcm token fail!! response.code=${Unit} token=$token"
        )
        FCMManager.profile.put("last_upload_fcm_token_time", -1L)
        Firebase.analytics.logEvent(
            "ld_fcm_token_api_failed", BundleUtils.toBundle(mapOf("errorCode" to 1))
        )
    }

    private companion object {
        const val TAG = "fcm_update"
    }
}
