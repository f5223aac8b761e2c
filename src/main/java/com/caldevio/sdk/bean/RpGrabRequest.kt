/*
 * Request body with red_id, work_id and work_type. work_type is 2 unless the caller passes another
 * value.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

data class RpGrabRequest (
        @SerializedName("red_id")
        var red_id:Long,
        @SerializedName("work_id")
        var work_id:String?,
        @SerializedName("work_type")
        var work_type:Int? = 2
)
