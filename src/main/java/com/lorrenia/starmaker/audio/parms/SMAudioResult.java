/*
 * Generic outcome wrapper holding a success flag, an optional result value and an optional
 * SMAudioException.
 */
package com.lorrenia.starmaker.audio.parms;

import androidx.annotation.Nullable;

import com.lorrenia.starmaker.audio.exception.SMAudioException;

public class SMAudioResult<T> {
    private boolean success = false;

    private T result;

    private SMAudioException error;

    @Nullable
    public SMAudioException getError() {
        return error;
    }

    @Nullable
    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * A non-null error forces success to false, but a null one leaves success as it was; calling
     * setSuccess(true) after setError(e) reports success with an error still set.
     */
    public void setError(@Nullable SMAudioException error) {
        if (error != null) success = false;
        this.error = error;
    }

    /**
     * Does not touch success, so a result on its own still reports failure.
     */
    public void setResult(@Nullable T result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "SMAudioResult{" +
                "isSuccess=" + success +
                ", result=" + result +
                ", error=" + error +
                '}';
    }
}
