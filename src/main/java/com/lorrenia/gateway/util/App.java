/*
 * Looks up the process's Application once, when the class is first loaded, by calling framework
 * methods through reflection, and keeps it in a public static field for later use.
 */
package com.lorrenia.gateway.util;

import android.app.Application;

import androidx.annotation.Keep;

/**
 * Resolves the current Application through reflection.
 */
@Keep
public class App {


    @Keep
    public static Application INSTANCE;

    static {
        Application application = null;
        try {
            // A null result is thrown on purpose so that the catch block falls back to
            // ActivityThread.currentApplication.
            application = (Application) Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication").invoke(null);
            if (application == null) {
                throw new IllegalStateException("Static initialization of Applications must be on main thread.");
            }

        } catch (Exception e) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ex) {
            }
        } finally {
            // Assigned in finally, so INSTANCE stays null when both lookups fail, and no exception
            // escapes the static initializer.
            INSTANCE = application;
        }
    }
}
