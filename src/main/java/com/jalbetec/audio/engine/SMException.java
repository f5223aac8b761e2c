/*
 * Checked exception that pairs its message with an int code (LOAD_SO_CODE, ENGINE_TYPE_MISMATCH or
 * OTHER) and logs the message at error level when constructed.
 */
package com.jalbetec.audio.engine;

import android.util.Log;

import androidx.annotation.NonNull;

public class SMException extends Exception {
    private static final String TAG = "SMException";
    /**
     * 加载so库失败
     */
    public static final int LOAD_SO_CODE = 0x01;
    /**
     * lib版本不匹配
     */
    public static final int ENGINE_TYPE_MISMATCH = 0x02;
    /**
     * 其他
     */
    public static final int OTHER = 0x03;

    private int mExceptionCode = LOAD_SO_CODE;

    public SMException(@NonNull String message, int exceptionCode) {
        super(message);
        this.mExceptionCode = exceptionCode;
        // Logging happens at construction, so an instance that is built but never thrown still
        // logs.
        Log.e(TAG, "SMException:" + message);
    }

    public int getExceptionCode() {
        return mExceptionCode;
    }
}
