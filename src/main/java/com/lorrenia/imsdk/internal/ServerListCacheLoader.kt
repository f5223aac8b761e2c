/*
 * Emits the server list parsed by Gson from the cached JSON string; Single.create routes any
 * exception thrown while parsing to the subscriber's error.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.api.model.ServerList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object ServerListCacheLoader : SingleOnSubscribe<ServerList> {
    override fun subscribe(emitter: SingleEmitter<ServerList>) {
        val serverListCache = ServerListCache.cachedServerList()
        emitter.onSuccess(App.gson.fromJson(serverListCache, ServerList::class.java))
    }
}
