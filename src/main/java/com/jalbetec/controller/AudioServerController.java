/*
 * Holds one VoiceChatAudioServer and one PushStreamServer. The constructor creates both, and
 * startStreaming recreates whichever is null, for example after stop. startStreaming gives both
 * servers the same parameters, passes the push server's native handle to the audio server as its
 * accompaniment-data target, then sets the audio server to START. Each other method checks for
 * null first, so after stop the setters do nothing and the getters return 0 or -1.
 */
package com.jalbetec.controller;

import android.content.Context;

import com.jalbetec.audio.SystemAudioInfo;
import com.jalbetec.pushstream.PushStreamServer;
import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.IErrorCallback;
import com.lorrenia.starmaker.audio.parms.IPlayEndCallback;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.SMSourceParam;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;
import com.lorrenia.starmaker.audio.server.IAudioServer$ServerStatus;
import com.lorrenia.starmaker.audio.server.VoiceChatAudioServer;

/**
 * Wrapper over VoiceChatAudioServer and PushStreamServer. SMAudioException from either is printed
 * and swallowed; only startStreaming reports a failure, by returning -1.
 */
public class AudioServerController {
    private VoiceChatAudioServer audioServer;
    private PushStreamServer pushStreamServer;

    /**
     * If the audio server constructor throws, the push server is never built, and both stay null
     * until startStreaming.
     */
    public AudioServerController(Context context){
        try {
            audioServer = new VoiceChatAudioServer();
            pushStreamServer = new PushStreamServer(context);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 1 only while music is playing, and 0 when it is not playing, when there is no
     * server, or when the check throws.
     */
    public int isServerRunning() {
        try {
            return audioServer != null && audioServer.isMusicPlaying() ? 1 : 0;
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void startRecording() {
        try {
            // Music status 1 is sent for start; pause and resume below send 2 and 3.
            if (audioServer != null) audioServer.setMusicStatus(1);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void pauseRecording() {
        try {
            if (audioServer != null) audioServer.setMusicStatus(2);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void resumeRecording() {
        try {
            if (audioServer != null) audioServer.setMusicStatus(3);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public long getCurrentPosition() {
        // -1 means there is no server, for example after stop; otherwise the value is the server's
        // display time in ms.
        return audioServer != null ? audioServer.getDisplayTimeMs() : -1;
    }

    public void setSourcePath(String path) {
        // Decryption is always off, and the param is built even when there is no server to receive
        // it.
        SMSourceParam param = SMSourceParam.build().setPath(path).setNeedDecrypt(false);

        try {
            if (audioServer != null) audioServer.setAccompanimentParam(param);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void setAudioEffect(AudioEffects effectType, AEParam params) {
        try {
            if (audioServer != null) audioServer.setAudioEffect(effectType, params);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void seekTo(long time) {
        if (audioServer != null) {
            try {
                // The second seek argument is always 0.
                audioServer.seek(time, 0L);
            } catch (SMAudioException e) {
                e.printStackTrace();
            }
        }
    }

    public void setVolume(int volume) {
        try {
            // The int volume is passed through without range checks.
            if (audioServer != null) audioServer.setAccompanimentVolume(volume);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void setErrorCallback(IErrorCallback callback) {
        if (audioServer != null) {
            try {
                audioServer.setErrorCallback(callback);
            } catch (SMAudioException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPlayEndCallback(IPlayEndCallback callback) {
        if (audioServer != null) {
            try {
                audioServer.setPlayEndCallback(callback);
            } catch (SMAudioException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPushStreamOption(int option) {
        if (pushStreamServer != null) {
            pushStreamServer.setPushStreamType(option);
        }
    }

    public void setHeadphoneState(int state) {
        try {
            // Only state 1 mutes the vocal; any other value, such as 0 or 2, unmutes it.
            if (audioServer != null) audioServer.setVocalMute(state == 1);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }

    public void onParamChanged(int id ,int param) {
        // Only id 2 is handled, and its param is used as the vocal volume; other ids are ignored.
        if (id == 2) {
            try {
                if (audioServer != null) audioServer.setVocalVolume(param);
            } catch (SMAudioException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0, or -1 when setup throws. Output is stereo, stream type 1 for voice chat and
     * 4 otherwise; latency is truncated, e.g. 12.9 becomes 12.
     */
    public int startStreaming(Context context,SystemAudioInfo audioInfo, double latency, boolean isVoiceChat) {
        // Sample rate, recorder channel count, input stream type, buffer size and adaptation type
        // come from audioInfo; this runs outside the try, so a null audioInfo throws
        // NullPointerException to the caller.
        SMAudioServerParam serverParam = SMAudioServerParam.build()
                .setAudioAdaptationType(audioInfo.getAdaptationType())
                .setSamplerate(audioInfo.getSampleRate())
                .setChannelCount(2)
                .setRecorderChannelCount(audioInfo.getRecordChannelCount())
                .setInputStreamType(audioInfo.getStreamType())
                .setOutputStreamType(isVoiceChat ? 1 : 4)
                .setBufferSize(audioInfo.getBufferSize())
                .setHardwareLatency((int) latency);

        try {
            // Lazily rebuilding the servers lets startStreaming follow stop or a failed
            // constructor.
            if (audioServer == null) {
                audioServer = new VoiceChatAudioServer();
            }
            if (pushStreamServer == null) {
                pushStreamServer = new PushStreamServer(context);
            }
            // The steps run in order: init both servers, link them, then start. An exception at
            // any step skips the rest and returns -1, and servers created above stay assigned.
            audioServer.init(serverParam);
            pushStreamServer.initService(serverParam);
            // The push server's native handle becomes the audio server's accompaniment-data
            // target, so this must follow the push server's initService.
            audioServer.setAccompanyDataCallback(pushStreamServer.getNativeHandle());
            audioServer.setStatus(IAudioServer$ServerStatus.START);
        } catch (SMAudioException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    public void stop() {
        try {
            if (audioServer != null) {
                // STOP is set before destroy. If either call throws, audioServer is not cleared
                // and the push server is not stopped.
                audioServer.setStatus(IAudioServer$ServerStatus.STOP);
                audioServer.destroy();
                audioServer = null;
            }
            if (pushStreamServer != null) {
                pushStreamServer.stop();
                // Clearing both fields lets a later startStreaming build fresh servers.
                pushStreamServer = null;
            }
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
    }
}
