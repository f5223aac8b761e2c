/*
 * Keeps the Disposable from onSubscribe so callers can cancel the request later; overriding
 * subclasses must call super or it stays null.
 */
package com.caldevio.sdk.network;

import androidx.annotation.CallSuper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public  abstract class BaseObserver<T> implements Observer<T>{

    private Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    @CallSuper
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }
}
