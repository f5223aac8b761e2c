/*
 * Parses the reply bytes of a seat update-song call into a KTVSeatUpdateSongResponse message and
 * passes its base field on to the base response class through getBaseResponse.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatUpdateSongResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatUpdateSongRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatUpdateSongResponse`>(bytes) {
    /**
     * parseFrom throws on malformed bytes rather than returning null.
     */
    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatUpdateSongResponse` {
        return `Smcgi$KTVSeatUpdateSongResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatUpdateSongResponse`?) {

    }

    /**
     * A null message gives null instead of an exception.
     */
    override fun getBaseResponse(response: `Smcgi$KTVSeatUpdateSongResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
