/*
 * Wraps the gateway's turntable-status reply, decoding the bytes with protobuf parseFrom and
 * turning the message's status into a TurntableStatus held in turntableStatus.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableStatusResponse` as KTVSeatTurntableStatusResponse
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus

class TurntableStatusRes(bs: ByteArray) : SMGatewayResponse<KTVSeatTurntableStatusResponse>(bs){
    var turntableStatus: TurntableStatus? = null

    override fun getBaseResponse(response: KTVSeatTurntableStatusResponse): BaseResponse = response.base

    override fun handleResponseData(response: KTVSeatTurntableStatusResponse?) {
        // turntableStatus stays null when the response or its status is null; otherwise a fresh
        // instance is filled by parseProto.
        response?.status?.let { turntableStatus = TurntableStatus().parseProto(it) }
    }

    override fun parseData(bs: ByteArray?): KTVSeatTurntableStatusResponse {
        return KTVSeatTurntableStatusResponse.parseFrom(bs)
    }
}
