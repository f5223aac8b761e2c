/*
 * Keeps a static reference to the process's Application and forwards a few Context calls to it.
 * The reference is looked up once by reflection, when the class first loads. If that happens
 * before an Application exists, both lookups give nothing and INSTANCE stays null unless code
 * assigns it.
 */
package com.caldevio.sdk.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * Holds the process Application so SDK code without a Context can reach services, preferences and
 * resources.
 */
@SuppressLint("PrivateApi")
public class App {

    @SuppressLint("StaticFieldLeak")
    public static Application INSTANCE;

    static {
        // Found by reflection when the class loads: AppGlobals first, ActivityThread as fallback.
        Application application = null;
        try {
            // Any exception from this lookup, such as a missing class or method, is dropped so the
            // fallback can try.
            Method m = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication");
            application = (Application) m.invoke(null);
        } catch (Exception ignored) {
        }
        if (application == null) {
            try {
                Method m = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                application = (Application) m.invoke(null);
            } catch (Exception ignored) {
            }
        }
        INSTANCE = application;
    }

    /**
     * These helpers use INSTANCE without a null check, so one of the lookups must have succeeded
     * or an instance must have been assigned first.
     */
    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return INSTANCE.getSharedPreferences(name, mode);
    }

    public static Object getSystemService(String name) {
        return INSTANCE.getSystemService(name);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return INSTANCE.registerReceiver(receiver, filter);
    }
}
