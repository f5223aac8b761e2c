/*
 * Wraps the gateway's turntable-begin reply: the raw bytes go to SMGatewayResponse, and the
 * overrides decode them with protobuf parseFrom, expose the message's base field as its
 * BaseResponse, and keep no further data from it.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableBeginResponse` as KTVSeatTurntableBeginResponse

class BeginTurntableRes(bs: ByteArray) : SMGatewayResponse<KTVSeatTurntableBeginResponse>(bs){

    override fun toString(): String {
        return super.toString() + "KTVSeatTurntableBeginResponse{}"
    }

    override fun getBaseResponse(response: KTVSeatTurntableBeginResponse): BaseResponse = response.base

    override fun parseData(data: ByteArray): KTVSeatTurntableBeginResponse {
        return KTVSeatTurntableBeginResponse.parseFrom(data)
    }

    override fun handleResponseData(response: KTVSeatTurntableBeginResponse) {

    }
}
