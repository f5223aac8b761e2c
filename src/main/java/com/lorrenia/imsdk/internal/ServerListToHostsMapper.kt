/*
 * Turns a loaded server list into its heartbeat and connection URIs, and fails when it has no
 * hosts.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.api.model.ServerList
import io.reactivex.Single
import io.reactivex.functions.Function

internal object ServerListToHostsMapper : Function<ServerList, Single<Pair<Int, List<String>>>> {
    override fun apply(it: ServerList): Single<Pair<Int, List<String>>> {
        val hosts = it.items?.map {
            if (it.tls) "tls://${it.host}:${it.port}" else "tcp://${it.host}:${it.port}"
        }
        return if (hosts?.isNotEmpty() == true) {
            // A missing heartbeat defaults to 60; a null or empty list fails with IMException
            // 10011003.
            Single.just(Pair(it.heartbeat ?: 60, hosts))
        } else {
            Single.error(IMException(10011003))
        }
    }
}
