/*
 * Three callbacks for one page. onExtraUpdated and onNotice take non-null arguments, so Kotlin
 * callers cannot pass null.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.room.bean.RoomExtraBean

/**
 * The room page as seen by its presenter: the extra info arrived, the figures need a refresh, or a
 * notice ends the session.
 */
interface RoomExtraListener {
    fun onExtraUpdated(roomExtraBean: RoomExtraBean)

    fun onRefresh()

    fun onNotice(str: String)
}
