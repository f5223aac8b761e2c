/*
 * Callback pair that reports either a success value or an error code with its message.
 */
package com.lorrenia.gift.network.subscriber;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T data);
    public abstract void onError(int code, String errMsg);
}
