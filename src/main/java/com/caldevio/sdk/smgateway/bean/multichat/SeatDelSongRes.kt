/*
 * Decodes the reply bytes of a seat delete-song call into a KTVSeatDelSongResponse message and
 * exposes its base field to the shared response handling in the base class.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatDelSongResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatDelSongRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatDelSongResponse`>(bytes) {
    /**
     * parseFrom throws on bytes that are not a valid message of this type.
     */
    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatDelSongResponse` {
        return `Smcgi$KTVSeatDelSongResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatDelSongResponse`?) {

    }

    /**
     * Returns null rather than throwing when no parsed message is given.
     */
    override fun getBaseResponse(response: `Smcgi$KTVSeatDelSongResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
