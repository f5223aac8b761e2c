/*
 * View contract for tasks that need an Android Context: checking permissions, loading
 * configuration, and downloading a list of URLs. The two loading calls return RxJava Disposables,
 * which the caller can dispose to end that work.
 */
package com.caldevio.sdk.room.callback

import android.content.Context
import com.caldevio.sdk.dialog.StartStopListener
import io.reactivex.disposables.Disposable

interface ContextTaskView : StartStopListener {
    fun checkPermission(context: Context?)
    fun loadConfig(context: Context?): Disposable?
    fun downloadFiles(context: Context?, urls: List<String>?): Disposable?
}
