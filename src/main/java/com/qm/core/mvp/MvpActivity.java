/*
 * Activity base that owns one presenter and forwards lifecycle calls to it. onCreate calls
 * createPresenter() and attaches this activity as the view, so a subclass must also implement
 * MvpView. Start, resume, pause and stop are passed on after super runs, and onDestroy detaches
 * the view.
 */
package com.qm.core.mvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.qm.core.activity.BaseActivity;

public abstract class MvpActivity<P extends BasePresenter,V extends MvpView> extends BaseActivity {

    private P presenter;

    /**
     * 创建 Presenter
     */
    public abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked at run time because the type parameter V does not force the activity itself to
        // be an MvpView. When the check fails, the exception is thrown after super.onCreate has
        // already run.
        if (this instanceof MvpView) {
            presenter = createPresenter();
            // createPresenter may return null, and every later forwarding call checks for that.
            if (presenter !=null) {
                presenter.attachView((MvpView) this);
            }
        }else {
            throw new IllegalStateException("Viewer not implemented");
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        if (presenter !=null) {
            // Detaching disposes the presenter's subscriptions and drops its weak view reference.
            presenter.detachView(false);
        }
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
        if (presenter !=null) {
            presenter.onPause();
        }
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        if (presenter !=null) {
            presenter.onResume();
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        if (presenter !=null) {
            presenter.onStart();
        }
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();
        if (presenter !=null) {
            presenter.onStop();
        }
    }
}
