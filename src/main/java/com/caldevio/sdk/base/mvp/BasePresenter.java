package com.caldevio.sdk.base.mvp;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Base for presenters in this MVP layer. It holds the view weakly and gathers Rx disposables so
 * that detachView can release them together.
 */
public abstract class BasePresenter<V extends MvpView> {

  private Intent intent;

  // view
  private WeakReference<V> viewRef;

  // Disposable
  private io.reactivex.disposables.CompositeDisposable compositeDisposable;

  /**
   * Called when the host view starts
   */
  @CallSuper
  public void onStart() {

  }

  /**
   * Called when the host view stops
   */
  @CallSuper
  public void onStop() {

  }

  /**
   * Called when the host view resumes
   */
  @CallSuper
  public void onResume() {

  }

  /**
   * Called when the host view pauses
   */
  @CallSuper
  public void onPause() {

  }

  /**
   * Adds a disposable that is released when the presenter is detached
   */
  protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
    // The container is created on the first add, so a presenter that never adds anything allocates
    // nothing.
    if (compositeDisposable == null) {
      compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }
    if (disposable != null) {
      compositeDisposable.add(disposable);
    }
  }

  /**
   * Bind the Presenter with the view
   */
  public void attachView(V view) {
    // A weak reference does not keep the activity alive, so a presenter that outlives its view
    // cannot leak it.
    viewRef = new WeakReference<>(view);
  }

  /**
   * Unbind the presenter from the view and release its disposables
   *
   * @param cancelAllRequest not used
   */
  public void detachView(boolean cancelAllRequest) {
    // Pending work is released before the view reference is dropped.
    clearDisposables();
    if (viewRef != null) {
      viewRef.clear();
    }
    viewRef = null;
  }

  /**
   * Release Disposable resources
   */
  protected void clearDisposables() {
    if (compositeDisposable != null) {
      // Only a container that is not yet disposed is disposed and nulled. The next addDisposable
      // then starts a new one.
      if (!compositeDisposable.isDisposed()) {
        compositeDisposable.dispose();
        compositeDisposable = null;
      }
    }
  }

  /**
   * Get caller's Intent
   *
   * @return intent
   */
  public Intent getIntent() {
    return intent;
  }

  /**
   * Get View layer instances
   *
   * @return view instances
   */
  @Nullable
  public V getView() {
    // The view can be collected at any time, so callers must null-check the result.
    return (viewRef != null && viewRef.get() != null) ? viewRef.get() : null;
  }

  /**
   * Set caller's Intent
   *
   * @param intent Caller's Intent
   */
  public void setIntent(Intent intent) {
    this.intent = intent;
  }
}
