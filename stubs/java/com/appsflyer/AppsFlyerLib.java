// Stand-in for the AppsFlyer SDK (its 5.x API; not used from a registry here): keeps tracked events in memory,
// nothing is sent and no attribution is answered. The AppsFlyer id is made once for this install.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    /** Each event tracked, as "name {values}". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private String devKey;
    private boolean tracking;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * The listener is dropped here, so none of its callbacks ever runs.
     */
    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        return this;
    }

    public void setCollectIMEI(boolean collect) {
    }

    public void setCollectAndroidID(boolean collect) {
    }

    public void startTracking(Application application) {
        tracking = devKey != null;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName + " " + (eventValues == null ? "{}" : eventValues.toString()));
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
