/*
 * Keeps one cached UserModel built from CaldeVioSdk.config.basicUserInfo and exposes the
 * application context taken from App.INSTANCE. getUserId, getUserName and matchesUserId all go
 * through resolveUserModel, so any of them may rebuild the cache.
 */
package com.caldevio.sdk.log2

import android.annotation.SuppressLint
import android.content.Context
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.model.UserModel
import com.caldevio.sdk.util.App

@SuppressLint("StaticFieldLeak")
internal object CurrentUserHolder {

    private val appContext: Context = App.INSTANCE

    fun getAppContext(): Context = appContext

    private var currentUser: UserModel? = null

    fun resolveUserModel(): UserModel? {
        val currentUid = CaldeVioSdk.config.uid
        // The cache is reused only when the config uid is non-null and equals the cached userID; a
        // null uid rebuilds the model on every call.
        if (currentUid != null && currentUid == currentUser?.userID) {
            return currentUser
        }

        // The cache is replaced even when basicUserInfo is null, so the result is then a model
        // whose fields are left as constructed, not null.
        currentUser = UserModel()
        currentUser?.let {
            val userInfo = CaldeVioSdk.config.basicUserInfo
            if (userInfo != null) {
                it.userID = userInfo.id
                it.stageName = userInfo.nikeName
                it.avatar = userInfo.avatar
            }
        }
        return currentUser
    }

    fun getUserId(): String? = resolveUserModel()?.userID

    fun getUserName(): String? = resolveUserModel()?.stageName

    fun matchesUserId(candidate: String?): Boolean {
        // Returns false when either id is null or empty, so two missing ids never count as a
        // match.
        if (!getUserId().isNullOrEmpty() && !candidate.isNullOrEmpty()) {
            return getUserId().equals(candidate)
        }
        return false
    }

    fun isLoggedIn(): Boolean = false
}
