/*
 * Base for fragments that build their presenter through createPresenter, the first time mPresenter
 * is read.
 */
package com.caldevio.sdk.base.mvp

import com.caldevio.sdk.dialog.DisposableFragment

abstract class MVPFragment<P : BasePresenter<V>, V : MvpView> : DisposableFragment() {
    protected val mPresenter: P by lazy { createPresenter() }

    abstract fun createPresenter(): P
}
