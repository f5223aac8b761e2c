/*
 * Base for dialog fragments that build their presenter through the subclass's createPresenter, the
 * first time mPresenter is read.
 */
package com.caldevio.sdk.base.mvp

import com.caldevio.sdk.dialog.BaseDialogFragment

abstract class MVPDialogFragment<P : BasePresenter<V>, V : MvpView> : BaseDialogFragment(){

    protected val mPresenter: P by lazy { createPresenter() }

    abstract fun createPresenter(): P

}
