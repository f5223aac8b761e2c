/*
 * Models a gateway config reply: data holds a heartbeat interval, a raw JSON object of codes, an
 * open flag and the assigned gateway's address, group, id, update time and weights. Every field is
 * nullable except isOpen, which stays false when the key is absent.
 */
package com.caldevio.sdk.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GatewayResponseBean : BaseResponse() {

    /**
     * Inside this class GatewayBean names the nested class below, not
     * com.caldevio.sdk.bean.GatewayBean.
     */
    @SerializedName("data")
    var data: GatewayBean? = null

    class GatewayBean {
        @SerializedName("heart_interval")
        var heartInterval: Int? = null

        @SerializedName("code_list")
        var codeList: JsonObject? = null

        @SerializedName("is_open")
        var isOpen = false

        @SerializedName("gateway")
        var gatewayInfo: GatewayInfo? = null
    }

    /**
     * With no no-arg constructor, Gson allocates GatewayInfo without running the constructor, so
     * fields missing from the JSON stay null.
     */
    data class GatewayInfo(
        @SerializedName("addr") var addr: String?,
        @SerializedName("group") var group: Int?,
        @SerializedName("id") var id: Int?,
        @SerializedName("update_time") var updateTime: Int?,
        @SerializedName("weights") var weights: Int?,
    )

}
