// Stand-in for the Facebook SDK's login screen: the device's Facebook account (id from -Dfacebook.user, default
// 10001) accepts at once; its token names that account.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = System.getProperty("facebook.user", "10001");
        setResult(RESULT_OK, new Intent().putExtra("user_id", userId).putExtra("access_token", "fb:" + userId));
        finish();
    }
}
