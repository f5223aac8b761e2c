/*
 * Wraps the gateway's RTC token reply. parseData decodes the bytes into KtvGetRTCTokenResponse,
 * getBaseResponse exposes its base part, and handleResponseData converts any tokenInfo into a
 * StreamTokenInfo.
 */
package com.caldevio.sdk.smgateway.turntable

import com.jalbetec.params.StreamTokenInfo
import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KtvGetRTCTokenResponse`
import com.caldevio.sdk.room.utils.convert
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

//获取RTC token的响应
class RtcTokenResponse(response: ByteArray) :
    SMGatewayResponse<`Smcgi$KtvGetRTCTokenResponse`>(response) {

    override fun getBaseResponse(response: `Smcgi$KtvGetRTCTokenResponse`): `Smcgi$BaseResponse` {
        return response.base
    }

    var rtcClient: StreamTokenInfo? = null
        private set

    override fun parseData(data: ByteArray) = `Smcgi$KtvGetRTCTokenResponse`.parseFrom(data)

    override fun handleResponseData(response: `Smcgi$KtvGetRTCTokenResponse`) {
        // Without tokenInfo, rtcClient keeps its previous value, which is null by default.
        if (response.hasTokenInfo()) {
            rtcClient = response.tokenInfo.convert()
        }
    }
}
