/*
 * Performs one blocking connect for a Single. It keeps the non-blank URLs, copies the stub's extra
 * parameters and adds the heartbeat to them. It then waits up to `timeout` seconds for the
 * client's connect result and emits it.
 */
package com.lorrenia.imsdk.internal

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.TimeUnit

internal class ConnectAttempt(
    private val owner: HeartbeatRequestMapper,
    private val urls: List<String>,
    private val heartbeat: Int,
    private val timeout: Long
) : SingleOnSubscribe<Pair<Int, String>> {
    override fun subscribe(emitter: SingleEmitter<Pair<Int, String>>) {
        val uris = ArrayList<String>()
        urls.forEach {
            if (it.isNotBlank()) {
                uris.add(it)
            }
        }
        val extra = hashMapOf<String, Any?>()
        owner.doConnect.tryConnect.stub.extraParams?.let {
            extra.putAll(it)
        }
        // Set after putAll, so it replaces any heartbeat entry that came from extraParams.
        extra["aidl_extra_map_key_heartbeat"] = heartbeat

        try {
            val s = owner.doConnect.tryConnect.stub.client.connect(
                uris,
                owner.doConnect.clientId,
                owner.doConnect.username,
                owner.doConnect.password,
                extra
            ).timeout(timeout, TimeUnit.SECONDS).blockingGet()
            emitter.onSuccess(s)
        } catch (ex: Exception) {
            // A disposed emitter is skipped, for example after the outer 29-second timeout, so
            // late errors are dropped.
            if (!emitter.isDisposed) {
                emitter.onError(ex)
            }
        }
    }
}
