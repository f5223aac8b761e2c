// Stand-in for the Facebook SDK's callback manager: the activity hands it its results; the login screen's result
// (request code 64206) reaches the callback that LoginManager registered.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager {

    private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, FacebookCallback<?> callback) {
        callbacks.put(requestCode, callback);
    }

    public static final class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<?> callback = callbacks.get(requestCode);
        if (callback == null) return false;
        com.facebook.login.LoginManager.deliver(callback, resultCode, data);
        return true;
    }
}
