/*
 * Base for presenters that hold a view and Rx subscriptions so both are released together.
 * attachView wraps the view in a WeakReference, so the presenter does not keep it alive; getView
 * returns null after detachView or once the view is collected. detachView disposes every
 * Disposable added through addDisposable and clears the reference. The CompositeDisposable is
 * created on the first add and set to null after disposal, so adds after a detach go into a new
 * one.
 */
package com.lorrenia.gift.base;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {
    private WeakReference<V> view;

    private io.reactivex.disposables.CompositeDisposable disposables;

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (this.disposables == null) {
            this.disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    @CallSuper
    public void onStart() {
    }

    @CallSuper
    public void onStop() {
    }

    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    public void detachView(boolean retainInstance) {
        disposeAll();
        if (view != null) {
            view.clear();
        }
        view = null;
    }

    protected void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Nullable
    public V getView() {
        return view != null && view.get() != null ? view.get() : null;
    }
}
