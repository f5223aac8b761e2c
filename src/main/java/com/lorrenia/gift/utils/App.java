/*
 * Finds the running Application at class-load time without needing a Context, and exposes it as
 * INSTANCE for helpers such as DensityUtils. The first attempt is AppGlobals.getInitialApplication
 * through reflection. A null result is turned into an exception so that it also falls through to
 * the second attempt, ActivityThread.currentApplication. If both attempts fail, INSTANCE stays
 * null.
 */
package com.lorrenia.gift.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

@SuppressLint("PrivateApi")
@Keep
public class App {

    @SuppressLint("StaticFieldLeak")
    @Keep
    public static Application INSTANCE;

    static {
        Application application = null;
        try {
            //反射获取Context
            final Class<?> appGlobalsClass = Class.forName("android.app.AppGlobals");
            final Method getInitialApplication =
                    appGlobalsClass.getMethod("getInitialApplication");
            application = (Application) getInitialApplication.invoke(null);
            if (application == null) {
                throw new IllegalStateException("Static initialization of "
                        + "Applications must be on main thread.");
            }
        } catch (final Exception e) {
            // Alternative mechanism to find just the Application.
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getMethod("currentApplication");
                application = (Application) method.invoke(null);
            } catch (final Exception ignored) {
            }
        } finally {
            // Runs on every path, so INSTANCE gets whatever was found, possibly null.
            INSTANCE = application;
        }
    }
}
