/*
 * Rewraps failures of the session pipeline, including conversion errors from its map step: an
 * IMException passes through unchanged, and any other throwable is wrapped in IMException code
 * 10050000 with it as cause.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object SessionErrorMapper : Function<Throwable, ObservableSource<Pair<List<Triple<SessionEntity, MissiveEntity, String>>, String>>> {
    override fun apply(ex: Throwable): ObservableSource<Pair<List<Triple<SessionEntity, MissiveEntity, String>>, String>> =
            if (ex is IMException) Observable.error(ex) else Observable.error(IMException(10050000, cause = ex))
}
