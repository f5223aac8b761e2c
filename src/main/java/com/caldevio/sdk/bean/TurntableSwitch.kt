/*
 * Holds the turntable display flag, read from the JSON key display.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

data class TurntableSwitch(
        @SerializedName("display")
        var display: Boolean
)
