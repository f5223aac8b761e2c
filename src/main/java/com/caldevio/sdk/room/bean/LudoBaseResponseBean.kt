/*
 * Gson-mapped envelope like BaseResponseBean, but it reads errCode and errDesc, keeps the data
 * payload as a raw string and has no success check.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

class LudoBaseResponseBean {
    @JvmField
    @SerializedName("errCode")
    var dmError = 0  //返回值状态码
    @JvmField
    @SerializedName("errDesc")
    var errorMsg: String? = null  //异常时的提示信息
    @JvmField
    @SerializedName("data")
    var data: String? = null
}
