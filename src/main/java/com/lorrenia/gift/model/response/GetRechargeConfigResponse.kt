/*
 * Response wrapper whose data maps recharge type keys to recharge dialog configs.
 */
package com.lorrenia.gift.model.response

import com.google.gson.annotations.SerializedName
import com.lorrenia.gift.model.RechargeDialogConfig

class GetRechargeConfigResponse : BaseResponse() {
    /**
     * Null until a "data" field is parsed, so getRechargeDialogConfig returns null both when data
     * is absent and when the type has no entry.
     */
    @JvmField
    @SerializedName("data")
    var data: Map<Int, RechargeDialogConfig>? = null

    /**
     * 获取对应的充值类型 [RechargeDialogConfig]
     */
    fun getRechargeDialogConfig(type: Int) = data?.get(type)
}
