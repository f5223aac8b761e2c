/*
 * Lazily created, process-wide holder for the device id, app id, token and application Context
 * used by the stream module; setters store values as given and getters return them.
 */
package com.jalbetec.util;

import android.content.Context;

import com.jalbetec.log2.XLogHelper;

/**
 * 流媒体功能模块上下文，包括设备、应用信息
 */
public class StreamContext {

    private static StreamContext instance;

    /**
     * String fields start empty rather than null.
     */
    private String deviceId = "";
    private String appId = "";
    private String token = "";
    private Context appContext = null;

    private StreamContext() {
    }

    /**
     * Checks for null, then checks again under the class lock, so concurrent first calls create
     * one instance.
     */
    public static StreamContext getInstance() {
        if (instance == null) {
            synchronized (StreamContext.class) {
                if (instance == null) {
                    instance = new StreamContext();
                }
            }
        }
        return instance;
    }

    /**
     * 获取应用id
     * @return 应用id
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取流媒体lib的上下文context
     * @return 上下文Context
     */
    public Context getAppContext() {
        // Throws RuntimeException until initContext has run.
        if (appContext == null) {
            throw new RuntimeException("context of Stream module is not set!!!");
        }
        return appContext;
    }

    /**
     * 获取令牌token
     * @return token字符串
     */
    public String getToken() {
        // QosReporter passes this to appendDeviceInfo when a session starts.
        return token;
    }

    /**
     * 获取设备id
     *
     * @return 设备id，默认空字符串
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 初始化context
     *
     * @param context 上下文Context
     */
    public void initContext(Context context) {
        // Only the first call takes effect; it keeps the application context rather than the one
        // passed in, and initializes XLogHelper with it.
        if (appContext == null) {
            appContext = context.getApplicationContext();
            XLogHelper.init(appContext);
        }
    }

    /**
     * 设置应用id
     *
     * @param appIdIn 应用id
     */
    public void setAppId(String appIdIn) {
        appId = appIdIn;
    }

    /**
     * 设置令牌token
     *
     * @param tokenIn 令牌token字符串
     */
    public void setToken(String tokenIn) {
        token = tokenIn;
    }

    /**
     * 设置设备id
     *
     * @param deviceIdIn 设置设备id
     */
    public void setDeviceId(String deviceIdIn) {
        deviceId = deviceIdIn;
    }
}
