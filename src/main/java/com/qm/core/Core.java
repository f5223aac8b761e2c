/*
 * A static call that forwards to AppContext.getApplication2 and adds nothing of its own.
 */
package com.qm.core;

import android.app.Application;

/**
 * Entry point to the process-wide Application held by AppContext.
 */
public class Core {

    public static Application getApplication() {
        return AppContext.getApplication2();
    }
}
