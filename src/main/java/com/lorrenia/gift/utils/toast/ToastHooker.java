/*
 * Replaces the handler inside a Toast's internal mTN object with a SafeHandler wrapping the
 * original, so exceptions raised while that handler runs are logged rather than thrown. This is
 * applied only on API 21.
 */
package com.lorrenia.gift.utils.toast;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast hook
 */
public class ToastHooker {
    private static final String TAG = "f";

    private static boolean hookToast(Toast toast) {
        try {
            // Depends on the private fields mTN and mHandler existing. If either lookup or the set
            // fails, the error is logged, false is returned and the toast keeps its original
            // handler.
            Field mTN = toast.getClass().getDeclaredField("mTN");
            mTN.setAccessible(true);
            Object mTNObj = mTN.get(toast);

            Field mHandler = mTNObj.getClass().getDeclaredField("mHandler");
            mHandler.setAccessible(true);
            Handler handler = (Handler) mHandler.get(mTNObj);
            SafeHandler proxyHandler = new SafeHandler(handler);
            mHandler.set(mTNObj, proxyHandler);
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "hook error", e);
            return false;
        }
    }

    public static boolean hookToastForApi21(Toast toast) {
        // The short-circuit skips hookToast entirely on other API levels, which return false.
        return Build.VERSION.SDK_INT == 21 && hookToast(toast);
    }
}
