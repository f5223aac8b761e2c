/*
 * Turns a heartbeat-and-URL-list Single into a connect attempt through HeartbeatRequestMapper. It
 * disconnects the client on error and exposes the result as an Observable. Its credentials are
 * read by ConnectAttempt.
 */
package com.lorrenia.imsdk.internal

import io.reactivex.Observable
import io.reactivex.Single

internal class DoConnectFunction(
    val tryConnect: TryConnectMapper,
    val clientId: String,
    val username: String,
    val password: String
) : (Single<Pair<Int, List<String>>>) -> Observable<Pair<Int, String>> {
    override fun invoke(doConn: Single<Pair<Int, List<String>>>): Observable<Pair<Int, String>> {
        return doConn.flatMap(HeartbeatRequestMapper(this)).doOnError(
            ConnectErrorHandler(this)
        ).toObservable()
    }
}
