// Stand-in for the Facebook SDK's login manager: logging in opens the stand-in login screen (FacebookActivity)
// for a result, which the activity hands back through CallbackManager.onActivityResult.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public final class LoginManager {

    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();
    private AccessToken current;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback);
    }

    /**
     * The permissions are ignored; the SDK asks the user for exactly these.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    /**
     * Only this manager's token is forgotten; the SDK also clears the current access token and
     * profile.
     */
    public void logOut() {
        current = null;
    }

    @SuppressWarnings("unchecked")
    public static void deliver(FacebookCallback<?> callback, int resultCode, Intent data) {
        FacebookCallback<LoginResult> login = (FacebookCallback<LoginResult>) callback;
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("access_token")) {
            instance.current = new AccessToken(data.getStringExtra("access_token"), data.getStringExtra("user_id"));
            login.onSuccess(new LoginResult(instance.current));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            login.onCancel();
        } else {
            login.onError(new FacebookException("login failed: " + resultCode));
        }
    }

    /** The name of the device's Facebook account with this id. */
    public static String accountName(String userId) {
        return System.getProperty("facebook.name", "Facebook user " + userId);
    }
}
