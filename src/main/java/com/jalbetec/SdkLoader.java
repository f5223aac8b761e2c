/*
 * Passes the application context to Spdlog for logging setup through a static call that needs no
 * SdkLoader instance; the two path getters return empty strings.
 */
package com.jalbetec;

import android.app.Application;
import android.util.Log;

import com.jalbetec.log.Spdlog;

/**
 * 模块SDK上下文信息设置类.
 *
 */
public class SdkLoader {
    private static final String TAG = "SdkLoader";

    /**
     * 设置SDK上下文信息.
     *
     * @param applicationContext 上下文信息
     */
    public static void setSDKContext(Application applicationContext) {
        Log.d(TAG, "setSDKContext");
        Spdlog.init(applicationContext);
    }

    /**
     * 获得SDK的存放路径
     */
    public String getRootPath(Application applicationContext) {
        // Delegates to the private helper, so the result is always an empty string whatever
        // context is passed.
        return getSDKLogRootPath(applicationContext);
    }

    /**
     * 获取SDK的存放路径
     *
     * @param applicationContext 上下文信息
     */
    private String getSDKLogRootPath(Application applicationContext) {
        return "";
    }

    public static String getSubLogFolder(){
        return "";
    }
}
