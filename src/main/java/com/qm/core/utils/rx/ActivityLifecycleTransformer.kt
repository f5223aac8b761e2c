/*
 * Only switches delivery to the main thread; it does not dispose anything when a screen goes away.
 */
package com.qm.core.utils.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Delivers the upstream's items on the main thread, where screens handle them.
 */
object ActivityLifecycleTransformer {

    @JvmStatic
    fun <T> create(): ObservableTransformer<T, T> = ObservableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }
}
