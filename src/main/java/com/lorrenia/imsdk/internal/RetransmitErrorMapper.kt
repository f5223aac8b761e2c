/*
 * Maps any retransmit failure to an error Single from ErrorResponses with code 10030000 and a
 * retransmit message. TransmitErrorMapper uses the same code.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.util.ErrorResponses
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object RetransmitErrorMapper : Function<Throwable, SingleSource<out MissiveEntity>> {
    override fun apply(ex: Throwable): Single<MissiveEntity> {
        return ErrorResponses.errorSingle(ex, 10030000, "retransmitMissive error")
    }

}
