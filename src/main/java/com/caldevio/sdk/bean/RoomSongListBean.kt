/*
 * Wraps the "song_list" JSON array as a mutable list of RoomSongBean entries.
 */
package com.caldevio.sdk.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RoomSongListBean(@SerializedName("song_list")
                            var songList: ArrayList<RoomSongBean>)
