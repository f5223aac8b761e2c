/*
 * Wraps another Handler and forwards dispatchMessage and handleMessage to it, logging any
 * exception instead of letting it propagate to the looper.
 */
package com.lorrenia.gift.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class SafeHandler extends Handler {
    private static final String TAG = SafeHandler.class.getSimpleName();
    private Handler target;

    SafeHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // Only Exception is caught here, so Errors still propagate. handleMessage below
            // catches every Throwable.
            target.dispatchMessage(msg);
        } catch (Exception e) {
            Log.e(TAG, "dispatchMessage error", e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (Throwable e) {
            Log.e(TAG, "handleMessage error", e);
        }
    }
}
