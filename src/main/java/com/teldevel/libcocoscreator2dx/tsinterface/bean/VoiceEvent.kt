/*
 * Pairs a voice event code with an untyped payload, where each code carries an integer from -1 to
 * 5 and a text description.
 */
package com.teldevel.libcocoscreator2dx.tsinterface.bean

data class VoiceEvent(
    var code: Code,
    var data: Any?,
) {
    enum class Code(var code: Int, var desc: String) {
        ERROR (-1,"error"),
        JOIN_ROOM(0,"join room"),
        SPEAKER_JOINED( 1,"user joined spearker"),
        SPEAKER_LEFT(2,"user left spearker"),
        CONN_LOST(3,"connect lost"),
        USER_SPEAKING_INDICATION(4,"user speaking"),
        REMOTE_AUDIO_QUALITY(5,"remote audio"),
    }


}
