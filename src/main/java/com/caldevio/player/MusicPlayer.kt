/*
 * Drives background-music playback through PartyMultiChatStreamController and decides what plays
 * next. play starts a track and notifies changeListener. When the engine reports a finished track,
 * onFinish picks the next one by playMode, and playNext does the same for a manual skip. playState
 * records whether playback was started, paused or stopped, and resume uses it to choose between
 * resuming and starting the first playlist entry. The object's init registers a headset receiver
 * and the engine callback on first access, and routing switches between earpiece and speaker
 * depending on whether a wired headset is present.
 */
package com.caldevio.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import android.widget.Toast
import com.jalbetec.callback.ProgressCallback
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.controller.PartyMultiChatStreamController
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.toast.SystemToast
import com.caldevio.sdk.util.toast.ToastUtils
import java.io.File

object MusicPlayer {

    private const val STATE_PLAY = 0

    private const val STATE_IDLE = 1

    private const val STATE_PAUSE = 2

    /**
     * Local view of playback, read by isPlaying, pause and resume alongside the engine status.
     */
    private var playState = STATE_IDLE

    var currentFile: AudioFile? = null
        private set

    /**
     * Setting a listener immediately replays the current file to it, so a screen attached
     * mid-track shows what is playing without waiting for the next change.
     */
    var changeListener: ((AudioFile?) -> Unit)? = null
        set(value) {
            field = value
            if (value != null && currentFile != null) {
                value(currentFile!!)
            }
        }

    var volume: Int = 100
        set(value) {
            // The value goes to the engine before it is stored, so the getter reports the last
            // value forwarded.
            PartyMultiChatStreamController.instance.setVoiceVolume(value)
            field = value
        }


    /**
     * togglePlayMode cycles this through 0, 1 and 2, meaning list loop, single-track repeat and
     * random, as the onFinish comment records.
     */
    var playMode: Int = 0
        private set

    /**
     * Private copy filled by setPlaylist. When play removes an entry whose file is missing, the
     * caller's list is not touched.
     */
    private var playlist: MutableList<AudioFile> = mutableListOf()

    private val audioManagerLazy = lazy {
        App.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val audioManager by audioManagerLazy

    private val headsetReceiver = HeadsetReceiver()

    init {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_HEADSET_PLUG)
        }
        App.registerReceiver(headsetReceiver, intentFilter)
        // onProgress is treated as an error report: playback stops, the error code is logged and a
        // toast is shown.
        PartyMultiChatStreamController.instance.setEngineCallback(object : ProgressCallback {
            override fun onProgress(errorCode: Int) {
                stop()
                Log.e("ESA", "onAccompanyError 播放错误 code=$errorCode")
                ToastUtils.showShortRes(ResourceIds.playError)
            }

            override fun onFinish() {
                Log.e("ESA", "onAccompanyFinish 播放完一首")
                // current is captured before currentFile is cleared so the next track can be
                // located relative to it. Listeners first see null, then the new file once play
                // runs.
                val current = currentFile
                currentFile = null
                changeListener?.invoke(null)
                // 0：列表循环，1：单曲循环，2：随机播放
                when (playMode) {
                    0 -> {
                        // indexOf returns -1 when current is null or no longer in the playlist, so
                        // index + 1 is 0 and playback restarts from the first entry. At the last
                        // entry, for example index 4 of 5, it wraps to playlist[0].
                        playlist.indexOf(current)
                            .also { index ->
                                playlist.size.also { size ->
                                    if (size > (index + 1)) {
                                        play(playlist[index + 1])
                                    } else if (size > 0) {
                                        play(playlist[0])
                                    }
                                }
                            }

                    }
                    1 -> {
                        if (current != null) {
                            play(current)
                        }
                    }
                    2 -> {
                        playlist.size.also { size ->
                            if (size > 0) {
                                // The product truncates to 0 through size-1, and adding one gives
                                // 1 through size. The value equal to size maps to index 0, so
                                // every index is reachable. With size 4 and random 0.9, 3.6
                                // becomes 3, then 4, which is not below 4, so playlist[0] plays.
                                Math.random()
                                    .let { it * size }
                                    .toInt()
                                    .let { it + 1 }
                                    .also {
                                        if (size > it) {
                                            play(playlist[it])
                                        } else {
                                            play(playlist[0])
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        })
    }

    fun increaseVolume() {
        // The volume keys act on the voice-call stream, and FLAG_SHOW_UI shows the system volume
        // panel.
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
        )
    }

    fun updateAudioRoute() {
        // A wired headset turns the speakerphone off. Otherwise the mode is set to MODE_NORMAL and
        // the speakerphone is enabled.
        if (audioManager.isWiredHeadsetOn) {
            routeToEarpiece()
        } else {
            routeToSpeaker()
        }
    }

    fun routeToEarpiece() {
        audioManager.isSpeakerphoneOn = false
    }

    fun routeToSpeaker() {
        audioManager.run {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = true
        }
    }

    fun decreaseVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }

    fun isPlaying(): Boolean {
        // A positive engine status alone is not enough: playState must also be STATE_PLAY, so a
        // paused track reports false.
        val result: Boolean = PartyMultiChatStreamController.instance.getBgMusicStatus() > 0
        return if (result) {
            playState == STATE_PLAY
        } else {
            result
        }
    }

    fun playNext() {
        val current = currentFile
        currentFile = null
        changeListener?.invoke(null)

        when (playMode) {
            // Unlike onFinish, mode 1 advances here like mode 0, so a manual skip moves on even in
            // single-track repeat.
            0, 1 -> {
                playlist.indexOf(current)
                    .also { index ->
                        playlist.size.also { size ->
                            if (size > (index + 1)) {
                                play(playlist[index + 1])
                            } else if (size > 0) {
                                play(playlist[0])
                            }
                        }
                    }
            }
            2 -> {
                playlist.size.let { size ->
                    if (size > 0) {
                        (Math.random()
                            .let { it * size }
                            .toInt() + 1).also {
                            if (size > it) {
                                play(playlist[it])
                            } else {
                                play(playlist[0])
                            }
                        }
                    }
                }
            }
        }
    }

    fun togglePlayMode() {
        playMode = if (playMode >= 2) 0 else playMode + 1
    }

    fun pause() {
        // The engine is paused only if something is playing, but playState becomes STATE_PAUSE
        // regardless, so a later resume calls the engine's resume.
        if (isPlaying()&& currentFile!=null) {
            PartyMultiChatStreamController.instance.pauseBgMusic()
        }
        playState = STATE_PAUSE
    }

    fun play(audioFile: AudioFile) {
        // currentFile is set before the existence check. After the missing file is removed,
        // playNext no longer finds it in the playlist and starts from index 0. Once the playlist
        // is empty, playNext plays nothing.
        currentFile = audioFile
        if (!File(audioFile.data).exists()) {
            SystemToast.makeTextRes(App.INSTANCE, ResourceIds.fileNotFound, Toast.LENGTH_LONG)
                .show()
            playlist.remove(audioFile)
            playNext()
            return
        }
        // Routing is refreshed before every start so output follows the current headset state.
        updateAudioRoute()
        PartyMultiChatStreamController.instance.playBgMusic(audioFile.data)
        playState = STATE_PLAY
        changeListener?.invoke(audioFile)
    }

    fun setPlaylist(audioFile: List<AudioFile>) {
        this.playlist.clear()
        this.playlist.addAll(audioFile)
    }

    fun resume() {
        updateAudioRoute()
        if (playState == STATE_PAUSE) {
            PartyMultiChatStreamController.instance.resumeBgMusic()
            playState = STATE_PLAY
        } else {
            // With no paused track, resume starts the first playlist entry. An empty playlist
            // leaves the player idle.
            if (playlist.size > 0) {
                play(playlist[0])
            }
        }
    }

    fun stop() {
        PartyMultiChatStreamController.instance.stopBgMusic()
        currentFile = null
        changeListener?.invoke(null)
        playState = STATE_IDLE
    }

    private class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // For ACTION_HEADSET_PLUG, 1 means plugged in and 0 unplugged. A missing extra
                    // defaults to 0 and routes to the speaker.
                    val state = intent.getIntExtra("state", 0)

                    if (state == 1) {
                        routeToEarpiece()
                    } else if (state == 0) {
                        routeToSpeaker()
                    }
                }
            }
        }
    }
}
