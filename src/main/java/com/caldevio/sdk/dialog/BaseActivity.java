/*
 * Base activity that logs each lifecycle step when SDK debug is on, sets window and system-bar
 * flags in onCreate, and adjusts behaviour for specific platform versions. Subclasses choose
 * full-screen and immersive mode through isFullScreen and useImmersiveFlags. In full-screen mode
 * the flags are applied again on window focus changes and on system UI visibility changes. On
 * Android 8.0/8.1 a translucent activity is converted to opaque before creation, and its
 * orientation requests are dropped. finish can move the task back to the front on some Android
 * versions.
 */
package com.caldevio.sdk.dialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.ActivityStates;
import com.caldevio.sdk.util.DeviceUtils;
import com.caldevio.sdk.util.DisplayUtils;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String logTag = getClass().getSimpleName();
    /**
     * Read once when the instance is constructed, so the SDK config must be available by then, and
     * later config changes don't reach this activity.
     */
    protected boolean debugMode = CaldeVioSdk.INSTANCE.getConfig().isDebug();

    /**
     * Set by onNewIntent when an intent carries FLAG_ACTIVITY_REORDER_TO_FRONT and never cleared;
     * finish reads it only on API 25.
     */
    private boolean reorderedTask;

    private int restartCount;

    /**
     * True on Android 8.0/8.1 when the activity is translucent.
     */

    private boolean isOrientationFixed() {

        final int version = Build.VERSION.SDK_INT;
        return (version == Build.VERSION_CODES.O
                || version == Build.VERSION_CODES.O_MR1)
                && DeviceUtils.isTranslucent(this);
    }

    /**
     * Registered in onCreate only for full-screen activities. Each system UI visibility change,
     * such as the bars reappearing, runs refreshWindowFlags to set the flags again.
     */
    private void onUiVisibilityChanged(int visibility) {
        refreshWindowFlags();
    }

    /**
     * Below KitKat nothing is applied again, so the pre-KitKat branch of applyWindowFlags, which
     * calls requestWindowFeature, runs only from onCreate.
     */
    private void refreshWindowFlags() {
        if (isFullScreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            applyWindowFlags();
    }

    public final boolean isFinishedOrDestroyed() {
        return ActivityStates.isFinishedOrDestroyed(this);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void finish() {
        super.finish();

        // After finishing, the task is moved to the front again on API 19, on API 24, and on API
        // 25 when the task was reordered to the front and this is not the task root.
        // MOVE_TASK_NO_USER_ACTION marks the move as not user-initiated, and any exception from
        // the call is swallowed.
        int osVersion = Build.VERSION.SDK_INT;
        if (osVersion == Build.VERSION_CODES.KITKAT
                || osVersion == Build.VERSION_CODES.N
                || (osVersion == Build.VERSION_CODES.N_MR1 && reorderedTask && !isTaskRoot())) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                try {
                    am.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the activity is converted before the framework's own
        // creation steps.
        if (isOrientationFixed()) {
            DeviceUtils.convertFromTranslucent(this);
        }

        super.onCreate(savedInstanceState);

        // Subclasses must not set content before calling super.onCreate, because the pre-KitKat
        // branch calls requestWindowFeature, which has to come before any content is set.
        applyWindowFlags();

        if (debugMode)
            Logger.log(logTag, "onCreate");

        // The listener depends on what isFullScreen returns at creation; an override that changes
        // its answer later neither adds nor removes it.
        if (isFullScreen()) {
            View decor = getWindow().getDecorView();
            decor.setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        if (debugMode)
            Logger.log(logTag, "onDestroy");

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the reorder flag matters here; intents without it leave an earlier true value in
        // place.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
            reorderedTask = true;

        if (debugMode)
            Logger.log(logTag, "onNewIntent");
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
        if (debugMode)
            Logger.log(logTag, "onPause");
    }

    @Override
    @CallSuper
    protected void onRestart() {
        super.onRestart();

        restartCount++;

        if (debugMode) Logger.log(logTag, "onRestart");
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();

        if (debugMode)
            Logger.log(logTag, "onResume");
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();

        if (debugMode) Logger.log(logTag, "onStart");
    }

    @Override
    @CallSuper
    protected void onStop() {
        if (debugMode) Logger.log(logTag, "onStop");

        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        refreshWindowFlags();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Translucent activities on Android 8.0/8.1 ignore the request
        if (isOrientationFixed()) {
            // Returning before super means the requested orientation is never applied while the
            // activity is translucent on these versions.
            Log.i("BaseActivity", "setRequestedOrientation when activity is translucent");
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Hook with a default of false; override it to return true for a full-screen window. It is
     * read in onCreate, refreshWindowFlags and applyWindowFlags.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Hook with a default of false. It is consulted only when isFullScreen is true on KitKat or
     * later, and returning true also hides the navigation bar.
     */
    protected boolean useImmersiveFlags() {
        return false;
    }

    /**
     * Layout flags that let content extend behind the status and navigation bars while keeping
     * stable insets; the immersive branch adds the flags that actually hide both bars.
     */
    private int getSystemUiFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void applyWindowFlags() {
        int osVersion = Build.VERSION.SDK_INT;

        // There are three paths. Full screen on KitKat or later sets sticky immersive system UI
        // flags. Full screen below KitKat removes the title and sets FLAG_FULLSCREEN. Otherwise
        // the status bar is made translucent or transparent, with content drawn under it.
        if (isFullScreen()) {
            if (osVersion >= Build.VERSION_CODES.KITKAT) {
                if (useImmersiveFlags()) {
                    getWindow().getDecorView().setSystemUiVisibility(getSystemUiFlags() |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } else {
                    // The non-immersive variant hides only the status bar; without the navigation
                    // flags, the navigation bar stays visible.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            } else {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            // The translucent status flag is added on API 19 only; on API 21 and later it is
            // cleared and a transparent bar background is drawn instead.
            if (osVersion == Build.VERSION_CODES.KITKAT)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (osVersion >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // LIGHT_STATUS_BAR requests dark status-bar icons. setSystemUiVisibility replaces
                // the previous flag set rather than adding to it, and on MIUI DisplayUtils also
                // sets the vendor dark mode.
                int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(vis);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(Color.TRANSPARENT);

                if (DisplayUtils.isMiui()) {
                    DisplayUtils.setMiuiStatusBarDarkMode(this, true);
                }
            }
        }
    }
}
