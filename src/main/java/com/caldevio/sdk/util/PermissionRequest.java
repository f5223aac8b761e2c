/*
 * Wraps one permission check and request for an activity. create stores the activity, request
 * code, callback and permission list. requestPermissions then either reports them all as granted
 * right away or shows the system dialog.
 */
package com.caldevio.sdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Checks and requests a set of runtime permissions for an activity. The activity receives the
 * request's result under the given request code.
 */
public class PermissionRequest {

    public interface Callback {
        void onPermissionsGranted(java.util.Set<String> granted);

        void onPermissionsDenied();
    }

    private final Activity activity;
    private final int requestCode;
    private final Callback callback;
    private final String[] permissions;

    private PermissionRequest(Activity activity, int requestCode, Callback callback, String[] permissions) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.permissions = permissions;
    }

    public static PermissionRequest create(Activity activity, int requestCode, Callback callback, String... permissions) {
        return new PermissionRequest(activity, requestCode, callback, permissions);
    }

    /**
     * Every listed permission must be granted. An empty list counts as granted.
     */
    public boolean hasPermissions() {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Held permissions are reported to the callback at once; missing ones are asked for. */
    public void requestPermissions() {
        if (hasPermissions()) {
            // The set drops duplicate permission names. A null callback means nothing is reported.
            if (callback != null) callback.onPermissionsGranted(new HashSet<>(Arrays.asList(permissions)));
        } else {
            // The dialog's outcome goes to the activity's own result handler under requestCode,
            // not to this class's callback.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
