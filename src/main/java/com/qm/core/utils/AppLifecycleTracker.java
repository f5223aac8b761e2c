/*
 * Counts activity lifecycle events to tell whether the app is in the foreground and when its last
 * activity is gone. The resume, pause, start and stop counters are static, so all instances share
 * them, while activityCount belongs to a single tracker. Each created activity is also passed to
 * LanguageUtils.applyLocale.
 */
package com.qm.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qm.core.Logger;

/**
 * 监听每个 Activity 是否存活
 * 主要监听 app Lifecycle
 *
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static int resumedCount;
    private static int pausedCount;
    private static int startedCount;
    private static int stoppedCount;
    private int activityCount = 0;

    public static boolean isAppForeground() {
        // Foreground while resumes outnumber pauses: 3 resumes and 2 pauses means one activity is
        // resumed now, and equal counts mean none is.
        return resumedCount > pausedCount;
    }

    @Override

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activityCount++;
        // Runs on every creation, including the recreation that follows a configuration change.
        LanguageUtils.getInstance().applyLocale(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityCount--;
        // Reaching zero or below only writes a log line; no counter is reset.
        if (activityCount <= 0) {
            Logger.debug("Appliction exit");
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        pausedCount++;

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override

    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        stoppedCount++;
    }
}
