/*
 * Builds connect pipelines from a credentials triple and merges up to four attempts, each fed by
 * its own server source. The sources are the stub's default URIs with heartbeat 60, the temporary
 * URI with its port as heartbeat, saved URIs and fetched URIs.
 */
package com.lorrenia.imsdk.internal

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TryConnectMapper(val stub: IMStub) : Function<Triple<String, String, String>, Observable<Pair<Int, String>>> {
    override fun apply(triple: Triple<String, String, String>): Observable<Pair<Int, String>> {
        val (clientId, username, password) = triple
        val doConnect = DoConnectFunction(this, clientId, username, password)
        // A null or empty source becomes an error, which onErrorResumeNext below turns into an
        // empty stream.
        val defaultUrls = stub.serverURIs?.takeUnless { it.isEmpty() }?.let {
            Single.just(60 to it)
        } ?: Single.error(NullPointerException())

        return Observable.merge(
                doConnect(defaultUrls).onErrorResumeNext(Observable.empty()),
                doConnect(
                        stub.tmpServerURI
                                ?.takeUnless { it.isEmpty() }
                                ?.let { Single.just(stub.tmpServerPort to listOf(it)) }
                                ?: Single.error(NullPointerException())
                ).onErrorResumeNext(Observable.empty()),
                doConnect(stub.configProvider.savedServerURIs()).onErrorResumeNext(Observable.empty()),
                doConnect(stub.configProvider.fetchServerURIs())
        )
    }
}
