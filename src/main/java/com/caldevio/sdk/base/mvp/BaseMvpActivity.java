/*
 * Binds a presenter to the activity lifecycle. onCreate checks that the subclass implements
 * MvpView, builds the presenter through createPresenter and attaches the activity to it as its
 * view. Start, resume, pause and stop are then forwarded to the presenter, and onDestroy detaches
 * it. A null presenter is allowed, and every forward is then skipped.
 */
package com.caldevio.sdk.base.mvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.caldevio.sdk.dialog.PageActivity;

public abstract class BaseMvpActivity<P extends BasePresenter, V extends MvpView> extends
    PageActivity {

  private P presenter;

  /**
   * Initialize the presenter layer
   */
  public abstract P createPresenter();

  /**
   * Get Presenter layers
   *
   * @return presenter
   */
  public P getPresenter() {
    if (presenter == null) {
      presenter = createPresenter();
    }
    return presenter;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Checked at runtime because the type parameter V does not force the subclass itself to
    // implement MvpView.
    if (!(this instanceof MvpView)) {
      throw new IllegalStateException("Viewer not implemented");
    }
    // Always calls createPresenter again, so a presenter built earlier by getPresenter is replaced
    // rather than reused.
    presenter = createPresenter();
    if (presenter != null) {
      presenter.attachView((MvpView) this);
    }
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // detach the presenter when the view is destroyed
      presenter.detachView(false);
    }
  }

  @CallSuper
  @Override
  protected void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.onPause();
    }
  }

  @CallSuper
  @Override
  protected void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.onResume();
    }
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    if (presenter != null) {
      presenter.onStart();
    }
  }

  @CallSuper
  @Override
  protected void onStop() {
    super.onStop();
    if (presenter != null) {
      presenter.onStop();
    }
  }
}
