// Stand-in for the Facebook SDK (not served here as the app used it): initialising only records that it happened.
// Called members only.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static boolean initialized;
    private static Boolean autoInitEnabled;

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static synchronized void fullyInitialize() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
