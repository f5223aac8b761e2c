// Stand-in for Firebase Instance ID (not served outside Google's repository): the app's push token is made once
// for this install and kept in the app's preferences, as the real one keeps it until it is rotated.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
                // The token is random and registered nowhere, so pushes sent to it reach no
                // device; the real token comes from FCM's servers.
                prefs.edit().putString("id", id).putString("token", id + ":" + UUID.randomUUID()).apply();
            }
            String token = prefs.getString("token", null);
            String finalId = id;
            return Tasks.forResult(new InstanceIdResult() {
                public String getId() {
                    return finalId;
                }

                public String getToken() {
                    return token;
                }
            });
        } catch (ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
    }
}
