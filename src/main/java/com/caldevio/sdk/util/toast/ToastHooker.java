/*
 * On API level 21 only, uses reflection to reach a Toast's mTN object and replace its mHandler
 * with a ToastHandlerProxy. Exceptions raised while that handler processes messages are then
 * logged instead of thrown.
 */
package com.caldevio.sdk.util.toast;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHooker {

    private static final String tag = "f";

    // 用代理替换 Toast 内部 TN 的 mHandler，捕获其分发消息时的异常
    private static boolean hookToastHandler(Toast toast) {
        try {
            // Relies on the private fields mTN and mHandler. If either is missing or cannot be
            // accessed, the Throwable is logged and false is returned, and the toast is left
            // unchanged.
            Field fTN = toast.getClass().getDeclaredField("mTN");
            fTN.setAccessible(true);
            Object tn = fTN.get(toast);
            Field fHandler = tn.getClass().getDeclaredField("mHandler");
            fHandler.setAccessible(true);
            Handler handler = (Handler) fHandler.get(tn);
            fHandler.set(tn, new ToastHandlerProxy(handler));
            return true;
        } catch (Throwable t) {
            Log.e(tag, "hook error", t);
        }
        return false;
    }

    public static boolean hookToast(Toast toast) {
        // On other API levels the && short-circuits, so no reflection runs and the result is
        // false. Each call wraps whatever handler is current, so hooking the same toast twice
        // nests two proxies.
        return Build.VERSION.SDK_INT == 21 && hookToastHandler(toast);
    }
}
