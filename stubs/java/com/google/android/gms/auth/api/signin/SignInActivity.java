// Stand-in for Google Sign-In's account picker: the device's Google account (-Dgoogle.account, default
// player@example.com) is chosen at once; its ID token names that account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("google.account", "player@example.com");
        // Ignores the server client ID; real ID tokens are signed JWTs for it.
        setResult(RESULT_OK, new Intent().putExtra("email", email).putExtra("id_token", "google:" + email));
        finish();
    }
}
