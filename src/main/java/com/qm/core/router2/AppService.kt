/*
 * Wraps calls to the module registered as "app" in ModuleRouter, so callers get typed results
 * without a compile-time dependency on that module. Each method catches any exception, including a
 * ClassCastException from an unexpected result type, prints it and returns a fallback value.
 */
package com.qm.core.router2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.qm.core.router.ModuleRouter

/**
 * 定义 app 内部使用的服务
 */
object AppService {

    @JvmStatic
    fun isNotificationEnabled(activity: Activity): Boolean? {
        return try {
            // true == maps a null result, such as when no app module is registered, to false.
            true == ModuleRouter.call("app", "/checkNotification", activity) as Boolean?
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun notifyCaldeVioRoomCreated() {
        try {
            ModuleRouter.call("app", "/create_Multi_Voice_Room_Success")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCurrentUserId(): Long {
        try {
            // A null result gives 0L, and so does any exception.
            return ModuleRouter.call("app", "/getCurrentUserId") as Long? ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    fun getUserToken(): String? {
        return try {
            ModuleRouter.call("app", "/getUserToken") as String?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getCommonPreference(key: String, defaultValue: Any): Any? {
        return try {
            // The result is returned untyped for callers to cast; null may mean the route returned
            // null or the call threw.
            ModuleRouter.call("app", "/getValueFromCommonSharedPreferences", key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getWebUserAgent(): String? {
        return try {
            ModuleRouter.call("app", "/getWebUserAgent") as String?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun openHalfIMFragment(
        activity: FragmentActivity,
        id: Long?,
        text: String?,
        extra: String?
    ) {
        try {
            // The arguments reach the provider's route as params in this order, nulls included.
            ModuleRouter.call("app", "/openHalfIMFragment", activity, id, text, extra)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openRoute(
        context: Context?,
        route: String?,
        routeCode: Int?,
        body: Map<String, String>?
    ): Boolean? {
        return try {
            // Gives true only when the route returns exactly true.
            true == ModuleRouter.call("app", "/openRoute", context, route, routeCode, body) as Boolean?
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun shareCaldeVioToIM(content: Any?, roomId: Long) {
        try {
            // Failures are only printed, so the caller cannot tell whether sharing happened.
            ModuleRouter.call("app", "/shareCaldeVioToIM", content, roomId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
