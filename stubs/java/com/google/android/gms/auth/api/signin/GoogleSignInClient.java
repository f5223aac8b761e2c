// Stand-in for Google Sign-In's client: the sign-in intent opens the stand-in account picker (SignInActivity).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class).putExtra("server_client_id", options.serverClientId);
    }

    public Task<Void> signOut() {
        // Completes at once, clearing nothing; the real client signs the account out.
        return Tasks.forResult(null);
    }
}
