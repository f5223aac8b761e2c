/*
 * Base for presenters whose view may already be gone. attachView keeps the view only weakly;
 * getView returns it while it is alive and otherwise falls back to the object from a LazyProxy
 * built once from getViewClass(). Rx subscriptions are collected through addDisposable and
 * disposed by detachView. The started flag follows onStart and onStop, so overrides must chain to
 * super.
 */
package com.qm.core.mvp;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.util.lazy.LazyProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类
 */
public abstract class BasePresenter<V extends MvpView> {
    private  boolean started=false;
    private WeakReference<V> viewRef;
    private LazyProxy lazyView;
    private Intent intent;
    private CompositeDisposable disposables;

    /**
     * Creates the container on demand, including after clearDisposables has set it to null; a null
     * disposable is ignored.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposables == null){
            disposables = new CompositeDisposable();
        }
        if(disposable!=null) disposables.add(disposable);
    }
    /**
     * 绑定View对象
     *
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * 解除View绑定并清理订阅
     */
    public void detachView(boolean b) {
        // Disposes every added subscription and then clears and drops the weak reference, so later
        // getView calls take the fallback path.
        clearDisposables();
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;
    }
    protected void clearDisposables() {
        if (disposables != null && !disposables.isDisposed()){
            disposables.dispose();
            // Set to null after disposing because a disposed CompositeDisposable also disposes
            // anything added later; the next addDisposable then starts a fresh container.
            disposables = null;
        }
    }

    public  abstract Class getViewClass();

    public  Intent getIntent(){
        return intent;
    };

    /**
     * View 已释放时返回一个代理对象
     */
    @Nullable
    public V getView() {
        if(viewRef!=null && viewRef.get()!=null){
            return viewRef.get();
        }
        // The proxy is created on the first call made without a live view and is reused
        // afterwards; the unchecked cast assumes it yields a V.
        if(lazyView==null){
            lazyView = new LazyProxy(getViewClass());
        }
        return (V) lazyView.get();
    }

    public boolean isStarted() {
        return started;
    }

    @CallSuper
    public void onStop() {
        started=false;
    }

    @CallSuper
    public void onStart() {
        started=true;
    }
    @CallSuper
    public void onPause(){

    }
    @CallSuper
    public  void onResume(){

    }
    public void setIntent(Intent intent) {
        this.intent=intent;
    }
}
