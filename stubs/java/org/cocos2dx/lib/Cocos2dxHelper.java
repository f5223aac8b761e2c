// Stand-in for the game engine's helper (org.cocos2dx.lib): its GL thread is one plain thread; links open through
// the activity as the engine does. Called members only.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {

    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "GLThread");
        t.setDaemon(true);
        return t;
    });
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }

    public static boolean openURL(String url) {
        if (sActivity == null) return false;
        try {
            sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
