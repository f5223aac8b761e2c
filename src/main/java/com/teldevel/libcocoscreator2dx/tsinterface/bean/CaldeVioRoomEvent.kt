/*
 * Pairs a room event code, carrying an integer and a description, with an untyped payload.
 */
package com.teldevel.libcocoscreator2dx.tsinterface.bean

data class CaldeVioRoomEvent(
    var code: Code,
    var data: Any?,
) {
    enum class Code(var code: Int, var desc: String) {
        ERROR (-1,"error"),
        JOIN_ROOM(0,"join room"),
        CREATE_ROOM(1,"create room"),
    }

}
