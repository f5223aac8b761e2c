/*
 * Reports whether the app may post notifications by asking AppOpsManager for the mode of the
 * notification op on the app's uid and package name.
 */
package com.teldevel.libcocoscreator2dx.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

object NotificationPermission {

    // Looks up the hidden checkOpNoThrow and OP_POST_NOTIFICATION by reflection
    fun isNotificationEnabled(context: Context): Boolean {
        var appOpsManager: AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var applicationInfo: ApplicationInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = applicationInfo.uid

        try {
            val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
            val opPostNotificationValue: Field = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            val value = opPostNotificationValue.get(Integer.TYPE) as Int
            // The result is true only when the returned mode equals MODE_ALLOWED; any other mode,
            // such as MODE_IGNORED, gives false.
            return (checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Reached only after one of the five caught reflection exceptions; other exceptions, such
        // as a failed cast to Int, propagate to the caller.
        return false
    }
}
