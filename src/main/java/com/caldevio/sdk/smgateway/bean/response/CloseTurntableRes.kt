/*
 * Wraps the gateway's turntable-close reply: the raw bytes go to SMGatewayResponse, and the
 * overrides decode them with protobuf parseFrom, expose the message's base field as its
 * BaseResponse, and keep no further data from it.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableCloseResponse` as KTVSeatTurntableCloseResponse

class CloseTurntableRes(bs: ByteArray) : SMGatewayResponse<KTVSeatTurntableCloseResponse>(bs){

    override fun toString(): String {
        return super.toString() + "KTVSeatTurntableCloseResponse{}"
    }

    override fun getBaseResponse(response: KTVSeatTurntableCloseResponse): BaseResponse = response.base

    override fun parseData(data: ByteArray): KTVSeatTurntableCloseResponse {
        return KTVSeatTurntableCloseResponse.parseFrom(data)
    }

    override fun handleResponseData(response: KTVSeatTurntableCloseResponse) {

    }
}
