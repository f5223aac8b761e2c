/*
 * Parses the reply to a seat auto-play request into a KTVSeatAutoPlayResponse protobuf message and
 * gives the base response class access to its common base part.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatAutoPlayResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatAutoPlayRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatAutoPlayResponse`>(bytes) {
    /**
     * Malformed bytes make parseFrom throw; an empty array parses to a message with default field
     * values.
     */
    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatAutoPlayResponse` {
        return `Smcgi$KTVSeatAutoPlayResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatAutoPlayResponse`?) {
    }

    /**
     * Safe-call keeps a null message from throwing; the result is then null.
     */
    override fun getBaseResponse(response: `Smcgi$KTVSeatAutoPlayResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
