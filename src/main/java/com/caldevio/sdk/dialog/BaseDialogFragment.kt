/*
 * Gives dialog fragments a common base that reads the "SOURCE" and "PAGE" string arguments when
 * attached and, when the SDK config reports debug mode, logs each lifecycle callback under the
 * runtime class name. The creation-side callbacks (onActivityCreated, onCreate, onViewCreated,
 * onStart, onResume) log after calling super. The teardown callbacks (onPause, onStop,
 * onDestroyView, onDestroy, onDetach) log before calling super. onDestroy also disposes any held
 * CompositeDisposable before super runs. Most overrides are @CallSuper, so subclasses must call
 * through to keep this behaviour.
 */
package com.caldevio.sdk.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.log.Logger
import io.reactivex.disposables.CompositeDisposable

open class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Evaluated on the concrete instance, so a subclass named, say, PayDialog logs under
     * "PayDialog" rather than under this base name.
     */
    private val tag: String = javaClass.simpleName

    private var disposable: CompositeDisposable? = null
    /**
     * Read once when the fragment is constructed, so changing the SDK config later does not affect
     * fragments that already exist.
     */
    private var debug: Boolean = CaldeVioSdk.config.isDebug

    /**
     * Both stay empty strings when no arguments bundle is set; otherwise onAttach overwrites them,
     * and Bundle.getString yields null for a missing key.
     */
    private var source: String? = ""
    private var page: String? = ""

    private fun dispose() {
        // Does nothing while no container is held or once it is already disposed.
        disposable?.run { if (!isDisposed) dispose() }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (debug) {
            Logger.log(tag, "onActivityCreated")
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            source = getString("SOURCE")
            page = getString("PAGE")
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(page)) {

            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (debug) {
            Logger.log(tag, "onCreate")
        }
    }

    @CallSuper
    override fun onDestroy() {
        if (debug) {
            Logger.log(tag, "onDestroy")
        }
        // Subscriptions are ended before the superclass finishes destruction.
        dispose()
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        if (debug) {
            Logger.log(tag, "onDestroyView")
        }
        super.onDestroyView()
    }

    @CallSuper
    override fun onDetach() {
        if (debug) {
            Logger.log(tag, "onDetach")
        }
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (debug) {
            Logger.log(tag, "onHiddenChanged $hidden")
        }
    }

    @CallSuper
    override fun onPause() {
        if (debug) {
            Logger.log(tag, "onPause")
        }
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (debug) {
            Logger.log(tag, "onResume")
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        if (debug) {
            Logger.log(tag, "onStart")
        }
    }

    @CallSuper
    override fun onStop() {
        if (debug) {
            Logger.log(tag, "onStop")
        }
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (debug) {
            Logger.log(tag, "onViewCreated")
        }
    }

}
