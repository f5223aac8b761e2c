/*
 * Base dialog fragment that ties a presenter to the fragment's view lifecycle. The presenter is
 * created lazily on first access, attached once the view exists, stopped or started as the
 * fragment is hidden or shown, and detached when the view is destroyed. Subclasses must implement
 * BaseView, or onViewCreated throws.
 */
package com.lorrenia.gift.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * MVP结构的DialogFragment基类
 */
abstract class MVPDialogFragment<P : BasePresenter<V>, V : BaseView> : AppCompatDialogFragment() {
    private val presenterLazy = lazy { createPresenter() }
    val presenter: P by presenterLazy

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (this) {
            is BaseView -> requirePresenter().attachView(this as V)
            else -> throw IllegalStateException("Viewer not implemented")
        }
    }

    abstract fun createPresenter(): P

    override fun onDestroyView() {
        requirePresenter().detachView(false)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            requirePresenter().onStop()
        } else {
            requirePresenter().onStart()
        }
    }

    private fun requirePresenter() = presenter
}
