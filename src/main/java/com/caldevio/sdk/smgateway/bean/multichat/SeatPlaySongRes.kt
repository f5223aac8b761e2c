/*
 * Decodes the reply bytes of a seat play-song call into a KTVSeatPlaySongResponse message and
 * gives the base response class its base field through getBaseResponse.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatPlaySongResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatPlaySongRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatPlaySongResponse`>(bytes) {
    /**
     * Throws on malformed input rather than returning null.
     */
    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatPlaySongResponse` {
        return `Smcgi$KTVSeatPlaySongResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatPlaySongResponse`?) {
    }

    /**
     * A null message yields null here without an exception.
     */
    override fun getBaseResponse(response: `Smcgi$KTVSeatPlaySongResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
