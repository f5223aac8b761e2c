/*
 * Builds RxJava error Singles from failures, through either the static helper or the extension on
 * Throwable.
 */
package com.lorrenia.imsdk.util

import com.lorrenia.imsdk.internal.IMException
import io.reactivex.Single

/**
 * Turns a failure into an error Single carrying the given IMException code, the original as cause.
 */
object ErrorResponses {
    @JvmStatic
    fun <T> errorSingle(ex: Throwable, code: Int, msg: String?): Single<T> = Single.error(IMException(code, msg, ex))
}

/**
 * Uses the throwable's own message, which may be null.
 */
fun <T> Throwable.errorSingle(code: Int): Single<T> = ErrorResponses.errorSingle(this, code, message)
