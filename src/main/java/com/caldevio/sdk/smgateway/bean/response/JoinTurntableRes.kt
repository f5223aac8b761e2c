/*
 * Wraps the gateway's turntable-join reply: the bytes go to SMGatewayResponse, the overrides
 * decode them with protobuf parseFrom and expose the base field as the BaseResponse, and no other
 * reply data is kept.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableJoinResponse` as KTVSeatTurntableJoinResponse

class JoinTurntableRes(bs: ByteArray) : SMGatewayResponse<KTVSeatTurntableJoinResponse>(bs){
    override fun toString(): String {
        return super.toString() + "KTVSeatTurntableJoinResponse{}"
    }

    override fun getBaseResponse(response: KTVSeatTurntableJoinResponse): BaseResponse = response.base

    override fun parseData(data: ByteArray): KTVSeatTurntableJoinResponse {
        return KTVSeatTurntableJoinResponse.parseFrom(data)
    }

    override fun handleResponseData(response: KTVSeatTurntableJoinResponse) {

    }
}
