/*
 * Holds the process Application in a static field. The value comes from initApplication or,
 * lazily, from the framework's current ActivityThread. CurrentActivityHolder is initialized
 * whenever the field gets set.
 */
package com.qm.core;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.qm.core.activity.CurrentActivityHolder;

public class AppContext {

    private static Application application = null;

    public static Application getApplication2() {
        if (application == null) {
            try {
                // If this yields null, the field stays null and the next call tries again.
                AppContext.application = ActivityThread.currentActivityThread().getApplication();
                CurrentActivityHolder.init(application);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    public static Application getApplication() {
        return getApplication2();
    }

    public static Context getAppContext() {
        return getApplication2();
    }

    /**
     * Ignored once a value is stored, so only the first non-null application takes effect.
     */
    public synchronized static void initApplication(Application application) {
        if (AppContext.application == null) {
            AppContext.application = application;
            CurrentActivityHolder.init(application);
        }
    }

}
