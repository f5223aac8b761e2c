/*
 * Static helpers that read app and device details from the Context, PackageManager and Build, and
 * pass country and language through to the LanguageUtils singleton. Lookups that can throw are
 * caught and turned into an empty string or false, so callers never receive an exception from
 * them.
 */
package com.qm.core.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object AppInfoUtils {

    @JvmStatic
    fun getAppName(context: Context):String {
        try {
            val packageManager: PackageManager = context.getPackageManager()
            return packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Exception) {
        }

        return ""
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        var packageInfo : PackageInfo
        try {
            val packMan = context.packageManager;
            val packgeName = context.packageName;
            // Flags of 0 request only the basic PackageInfo; a null versionName also becomes an
            // empty string.
            packageInfo = packMan.getPackageInfo(packgeName, 0);
            return packageInfo.versionName?: ""
        } catch (e: Exception) {
            return ""
        }
    }


    @JvmStatic
    fun getPackageName(context: Context): String {
        try {
            val packgeName = context.packageName;
            return packgeName?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    @JvmStatic
    fun getModel(): String {
        return Build.MODEL;
    }

    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE;
    }

    @JvmStatic
    fun isDebuggable(context:Context): Boolean {
        var debuggable = false
        try {
            val ai = context.applicationInfo
            // True when the debuggable bit is set in the application flags.
            debuggable = 0 != (ai.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        } catch (e: Exception) {
        }
        return debuggable
    }

    fun getCountry(context: Context): String{
        return LanguageUtils.getInstance().getCountry(context)
    }

    fun getLanguage(context:Context): String{
        return LanguageUtils.getInstance().getLanguage(context)
    }



}
