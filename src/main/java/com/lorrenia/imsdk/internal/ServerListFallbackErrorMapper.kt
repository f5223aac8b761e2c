/*
 * Ends the cache-first chain of getServerListAutoly, turning the online retry's error into a
 * failed Single with code 10011001.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.util.errorSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ServerListFallbackErrorMapper : Function<Throwable, SingleSource<ServerList>> {
    override fun apply(ex: Throwable): Single<ServerList> =
            ex.errorSingle(10011001)
}
