/*
 * Ends getServerListOnlineOnly, turning the fetch error into a failed Single with code 10011002,
 * the same code the renew path uses.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.util.errorSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ServerListOnlineErrorMapper : Function<Throwable, SingleSource<ServerList>> {
    override fun apply(ex: Throwable): Single<ServerList> =
            ex.errorSingle(10011002)
}
