/*
 * Rx and collection helpers: subscribing without handlers while logging errors, and removing list
 * elements by predicate.
 */
package com.caldevio.sdk.util.ext

import com.caldevio.sdk.log.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes for the side effects only; an error is logged. */
fun <T> Observable<T>.subscribeQuietly(): Disposable =
    subscribe({}, { Logger.error("subscribeQuietly", it) })

fun <T> subscribeSilently(observable: Observable<T>): Disposable = observable.subscribeQuietly()

/**
 * Delegates to removeAll with the predicate; true when at least one element was removed.
 */
fun <T> MutableList<T>.removeWhere(predicate: (T) -> Boolean): Boolean = removeAll(predicate)
