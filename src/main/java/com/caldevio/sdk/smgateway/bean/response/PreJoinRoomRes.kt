/*
 * Wraps the gateway's pre-join-room reply: the overrides decode the bytes with protobuf parseFrom
 * and return the base field as the BaseResponse, keeping no other reply data.
 */
package com.caldevio.sdk.smgateway.bean.response

import com.caldevio.sdk.proto.`Smcgi$BaseResponse` as BaseResponse
import com.caldevio.sdk.proto.`Smcgi$PreJoinRoomResponse` as PreJoinRoomResponse

class PreJoinRoomRes(bs: ByteArray) : SMGatewayResponse<PreJoinRoomResponse>(bs){
    override fun getBaseResponse(response: PreJoinRoomResponse): BaseResponse = response.base

    override fun parseData(bs: ByteArray?): PreJoinRoomResponse {
        return PreJoinRoomResponse.parseFrom(bs)
    }

    override fun handleResponseData(response: PreJoinRoomResponse?) {

    }
}
