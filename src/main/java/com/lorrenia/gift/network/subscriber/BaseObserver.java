/*
 * Stores the Disposable passed to onSubscribe so the subscription can be cancelled later.
 * Subclasses that override onSubscribe must call super, or getDisposable returns null.
 */
package com.lorrenia.gift.network.subscriber;

import androidx.annotation.CallSuper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    @CallSuper
    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
