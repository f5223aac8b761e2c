/*
 * Turns the raw reply bytes of a seat add-song call into a KTVSeatAddSongResponse protobuf
 * message; the bytes go to the base response class, which receives the parsed message through
 * these overrides.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatAddSongResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatAddSongRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatAddSongResponse`>(bytes) {
    /**
     * parseFrom throws on malformed bytes instead of returning null.
     */
    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatAddSongResponse` {
        return `Smcgi$KTVSeatAddSongResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatAddSongResponse`?) {

    }

    /**
     * A null message gives null here instead of throwing.
     */
    override fun getBaseResponse(response: `Smcgi$KTVSeatAddSongResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
