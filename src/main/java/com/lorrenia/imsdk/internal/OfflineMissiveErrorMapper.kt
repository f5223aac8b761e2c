/*
 * Rewraps offline-message failures: an IMException passes through unchanged, and any other
 * throwable is wrapped in IMException code 10050000 with it as cause.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.entity.MissiveEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object OfflineMissiveErrorMapper : Function<Throwable, ObservableSource<Pair<List<MissiveEntity>?, String>>> {
    override fun apply(ex: Throwable): ObservableSource<Pair<List<MissiveEntity>?, String>> =
            if (ex is IMException) Observable.error(ex) else Observable.error(IMException(10050000, cause = ex))
}
