package com.lorrenia.imsdk.internal

import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

// Each connect call waits up to 19s; the whole attempt is cut off after 29s.
internal class HeartbeatRequestMapper(val doConnect: DoConnectFunction) : Function<Pair<Int, List<String>>, Single<Pair<Int, String>>> {
    override fun apply(pair: Pair<Int, List<String>>): Single<Pair<Int, String>> {
        // Heartbeat first, then server URLs, e.g. 60 to the default list.
        val (heartbeat: Int, list: List<String>) = pair
        return Single.create(
            ConnectAttempt(
                this,
                list,
                heartbeat,
                19
            )
        ).timeout(29, TimeUnit.SECONDS)
    }
}
