/*
 * Covers song asset handling in GetUserSongResponse, SMMidi and LyricInfo. It checks where a midi
 * file is expected and how note JSON becomes times and pitches. It also checks how lyric words are
 * spread over lines of a given length.
 */
package com.caldevio.sdk.bean

import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.util.DownloadDirUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SongAssetsTest {

    @Test
    fun midiIsLookedForInTheDownloadsAndParsedAndLongLyricWordsSplitWithoutLosingLetters() {
        val app = SdkTestEnv.init()
        val song = Gson().fromJson("""{"midi_info":{"url":"https://cdn.game.example/m/song.mid","version":3}}""", GetUserSongResponse::class.java)
        // The file name is the version, an underscore and the URL's last path segment: 3 and
        // song.mid give 3_song.mid in the download folder.
        assertEquals(File(DownloadDirUtil.getDownloadPath(app), "3_song.mid").path, song.getMidiPath(app))
        // Nothing was downloaded to that path, so there are no notes.
        assertNull(song.getNotes(app))

        val notes = SMMidi.fromJson("""{"data":[[1500,250,3],[2000,500,-1]]}""").data
        // Each row's first value, in ms, becomes seconds, and its third becomes cents at 100 per
        // step. So 1500 and 3 give 1.5 and 300.0, and 2000 and -1 give 2.0 and -100.0; the second
        // value is not checked.
        assertEquals(listOf(1.5 to 300.0, 2.0 to -100.0), notes.map { it.startTime to it.cents })

        val lyric = LyricInfo.fromJson("""{"lyric":[{"start":0,"length":900,"line":[{"start":0,"length":900,"text":"abcdefghi"}]}]}""")!!
        // With 4 letters per line, the nine letters split 4, 4 and 1, and none is lost.
        lyric.buildMultiLineForPlay(4)
        assertEquals(listOf("abcd", "efgh", "i"), lyric.lyric.map { it.text })
    }

    @Test
    fun aLyricWordTooLongForALineIsCutOnALineOfItsOwn() {
        val lyric = LyricInfo.fromJson("""{"lyric":[{"start":0,"length":900,"line":[{"start":0,"length":300,"text":"ab"},{"start":300,"length":300,"text":"cdefgh"},{"start":600,"length":300,"text":"ij"}]}]}""")!!
        lyric.buildMultiLineForPlay(4)
        // "cdefgh" is longer than 4, so it takes a line alone, cut to three letters plus an
        // ellipsis to stay at 4. "ab" and "ij" each keep their own line.
        assertEquals(listOf("ab", "cde\u2026", "ij"), lyric.lyric.map { it.text })
    }
}
