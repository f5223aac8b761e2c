// Stand-in for Firebase Analytics (not served outside Google's repository): keeps each logged event in memory,
// nothing is sent. Called members only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Each event logged, as "name {params}". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // No name or parameter checks here; the real SDK drops events with invalid names.
        StringBuilder text = new StringBuilder(name).append(" {");
        if (params != null) {
            for (String key : params.keySet()) text.append(key).append('=').append(params.get(key)).append(' ');
        }
        events.add(text.toString().trim() + "}");
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }
}
