/*
 * Pairs one song with its optional file info and a validity flag, as one entry of a room song list
 * parsed by Gson.
 */
package com.caldevio.sdk.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RoomSongBean(@SerializedName("song")
                        var song: SongList.Song,

                        @SerializedName("song_file_info")
                        var songFileInfo: GetUserSongResponse? = null,

                        @SerializedName("validity_success")
                        var validitySuccess: Boolean = false)
