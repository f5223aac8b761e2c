/*
 * Gson-mapped response envelope holding a status code, an error message and a typed payload;
 * isSuccess is true only when dm_error equals SUCCESS, 0.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

class BaseResponseBean<T> {
    companion object{
        const val SUCCESS = 0 //返回成功
    }
    @JvmField
    @SerializedName("dm_error")
    var dmError = 0  //返回值状态码
    @JvmField
    @SerializedName("error_msg")
    var errorMsg: String? = null  //异常时的提示信息
    @JvmField
    @SerializedName("data")
    var data: T? = null

    fun isSuccess(): Boolean {
        return dmError == SUCCESS
    }
}
