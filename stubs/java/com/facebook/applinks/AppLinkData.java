// Stand-in for the Facebook SDK's deferred app link: this device was not installed from a link, so the fetch
// answers null, as the SDK does then.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

public final class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        new Thread(() -> handler.onDeferredAppLinkDataFetched(null), "AppLinkData").start();
    }

    public Uri getTargetUri() {
        return null;
    }

    public Bundle getArgumentBundle() {
        return null;
    }

    public String getRef() {
        return null;
    }

    public JSONObject getRefererData() {
        return null;
    }
}
