/*
 * Every callback but onError is empty: items are dropped and the Disposable passed to onSubscribe
 * is not kept, so nothing here can cancel the stream.
 */
package com.caldevio.sdk.util.rx;

import com.caldevio.sdk.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes for the side effects only; an error is logged. */
public class EmptyObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error("EmptyObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
