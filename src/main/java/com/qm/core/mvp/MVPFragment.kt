/*
 * Ties one lazily created presenter to the fragment's lifecycle. It attaches the fragment as the
 * presenter's view after onViewCreated, forwards pause and resume, maps hide and show to onStop
 * and onStart, and detaches the view in onDestroyView.
 */
package com.qm.core.mvp

import android.os.Bundle
import android.view.View
import com.qm.core.fragment.LazyFragment

abstract class MVPFragment<P : BasePresenter<V>, V : MvpView> : LazyFragment() {

    /**
     * createPresenter runs once per fragment instance, so the same presenter is attached again
     * when the view is recreated.
     */
    private val presenterLazy = lazy {
        createPresenter()
    }

    /** The presenter, as subclasses read it. */
    protected val presenter: P
        /**
         * JvmName keeps this property's getter from clashing with getPresenter() on the JVM.
         */
        @JvmName("presenter") get() = presenterLazy.value


    open fun getPresenter(): P{
        return getPresenterField()
    }

    abstract fun createPresenter(): P

    override fun onDestroyView() {
        getPresenterField().detachView(false)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            getPresenterField().onStop()
        } else {
            getPresenterField().onStart()
        }
    }

    override fun onPause() {
        getPresenterField().onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getPresenterField().onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so onViewCreatedReal and the first onFragmentVisible happen before the
        // presenter has a view attached.
        super.onViewCreated(view, savedInstanceState)
        if (this is MvpView) {
            getPresenterField().attachView(this as V)
        } else {
            throw IllegalStateException("Viewer not implemented")
        }
    }

    private fun getPresenterField(): P {
        return presenterLazy.value
    }
}
