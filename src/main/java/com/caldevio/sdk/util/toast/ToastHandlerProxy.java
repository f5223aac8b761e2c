/*
 * Wraps another Handler and forwards dispatchMessage and handleMessage to it. It logs and swallows
 * what those calls throw, so a failure in the wrapped handler does not propagate to the caller.
 */
package com.caldevio.sdk.util.toast;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ToastHandlerProxy extends Handler {

    private static final String tag = ToastHandlerProxy.class.getSimpleName();

    private Handler target;

    ToastHandlerProxy(Handler target) {
        this.target = target;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only Exception is caught here, so Errors from the target still propagate. handleMessage
        // below catches every Throwable.
        try {
            target.dispatchMessage(msg);
        } catch (Exception e) {
            Log.e(tag, "dispatchMessage error", e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (Throwable t) {
            Log.e(tag, "handleMessage error", t);
        }
    }
}
