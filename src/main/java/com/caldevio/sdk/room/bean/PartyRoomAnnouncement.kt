/*
 * Gson-mapped wrapper for a room's notice text, null when absent.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

class PartyRoomAnnouncement {
    @JvmField
    @SerializedName("notice")
    var notice: String? = null
}
