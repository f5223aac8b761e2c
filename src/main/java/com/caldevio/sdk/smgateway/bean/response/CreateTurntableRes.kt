/*
 * Wraps the gateway's turntable-create reply: the raw bytes go to SMGatewayResponse, and the
 * overrides decode them with protobuf parseFrom, expose the message's base field as its
 * BaseResponse, and keep no further data from it.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableCreateResponse` as KTVSeatTurntableCreateResponse

class CreateTurntableRes(bs: ByteArray) : SMGatewayResponse<KTVSeatTurntableCreateResponse>(bs){
    override fun toString(): String {
        return super.toString() + "KTVSeatTurntableCreateResponse{}"
    }

    override fun getBaseResponse(response: KTVSeatTurntableCreateResponse): BaseResponse = response.base

    override fun parseData(data: ByteArray): KTVSeatTurntableCreateResponse {
        return KTVSeatTurntableCreateResponse.parseFrom(data)
    }

    override fun handleResponseData(response: KTVSeatTurntableCreateResponse) {

    }
}
