// Stand-in for the audio server of the native library libMediaStreamCore (not available): the native methods of
// com.lorrenia.starmaker.audio.server.SMAudioServer (and its voice-chat custom params), bound by Robolectric
// (robolectric.properties). No sound is captured or played: it keeps the music state (track, playing, paused,
// position on the clock, volumes, vocal mute) and calls back on the main thread when the track has played to its
// end (IPlayEndCallback) or can't be opened (IErrorCallback, code 1000). A track's length comes from its WAV
// header, or from its size at 128 kbps for other formats.
package stubs.natives;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lorrenia.starmaker.audio.parms.IErrorCallback;
import com.lorrenia.starmaker.audio.parms.IPlayEndCallback;
import com.lorrenia.starmaker.audio.parms.SMAudioInfo;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.SMSourceParam;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.lorrenia.starmaker.audio.server.SMAudioServer", isInAndroidSdk = false)
public class ShadowSMAudioServer {
    public static final int ERROR_OPEN_SOURCE = 1000;
    /** Custom params: 111 music status (1 pause, 2 resume, 3 stop), 112 vocal mute, 113 is music playing (out). */
    static final int PARAM_MUSIC_STATUS = 111;
    static final int PARAM_VOCAL_MUTE = 112;
    static final int PARAM_MUSIC_PLAYING = 113;
    static final int PARAM_ACCOMPANY_DATA_CALLBACK = 103;

    private static final List<ShadowSMAudioServer> live = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playEnd = this::onTrackEnd;
    private long handle;
    private boolean initialized;
    private boolean started;
    private IPlayEndCallback playEndCallback;
    private IErrorCallback errorCallback;
    private final int[] volumes = {100, 100};
    private boolean vocalMuted;
    private int effectCode;
    private long pushStreamHandle;
    private String track;
    private long durationMs;
    private long positionMs;
    private long runningSince = -1;
    private boolean paused;

    /** The servers created and not yet destroyed. */
    public static synchronized List<ShadowSMAudioServer> live() {
        return new ArrayList<>(live);
    }

    /** Forgets the servers created so far (a test's start). */
    public static synchronized void reset() {
        live.clear();
    }

    @Implementation
    protected long nativeCreateServer() {
        handle = ShadowPushStreamServer.handles.incrementAndGet();
        synchronized (ShadowSMAudioServer.class) {
            live.add(this);
        }
        return handle;
    }

    @Implementation
    protected void nativeDestroyServer(long serverPtr) {
        if (serverPtr != handle) {
            return;
        }
        handler.removeCallbacks(playEnd);
        synchronized (ShadowSMAudioServer.class) {
            live.remove(this);
        }
    }

    @Implementation
    protected int nativeInit(long serverPtr, SMAudioServerParam param) {
        if (serverPtr != handle || param.getSamplerate() <= 0 || param.getChannelCount() <= 0) {
            return -1;
        }
        initialized = true;
        return 0;
    }

    @Implementation
    protected int nativeStart(long serverPtr) {
        if (!initialized) {
            return -1;
        }
        settle(() -> started = true);
        return 0;
    }

    @Implementation
    protected void nativeStop(long serverPtr) {
        settle(() -> {
            started = false;
            track = null;
        });
    }

    @Implementation
    protected int nativeSetPlayEndCallback(long serverPtr, IPlayEndCallback callback) {
        playEndCallback = callback;
        return 0;
    }

    @Implementation
    protected int nativeSetErrorCallback(long serverPtr, IErrorCallback callback) {
        errorCallback = callback;
        return 0;
    }

    @Implementation
    protected int nativeSetAudioEffect(long serverPtr, int effectCode, AEParam effectParams) {
        this.effectCode = effectCode;
        return 0;
    }

    @Implementation
    protected long nativeGetDisplayTimeMs(long serverPtr) {
        return position();
    }

    @Implementation
    protected int nativeSeek(long serverPtr, long seekMs, long vocalMs) {
        if (track == null || seekMs < 0) {
            return -1;
        }
        settle(() -> positionMs = Math.min(seekMs, durationMs));
        return 0;
    }

    /** Source 0 is the accompaniment: it starts playing from the top. */
    @Implementation
    protected int nativeSetAudioSourceParam(long serverPtr, int sourceCode, SMSourceParam param, SMAudioInfo audioInfo) {
        if (sourceCode != 0 || param == null || param.getPath() == null) {
            return -1;
        }
        File file = new File(param.getPath());
        long[] format = readFormat(file);
        if (format == null) {
            handler.post(() -> {
                if (errorCallback != null) {
                    errorCallback.onError(ERROR_OPEN_SOURCE);
                }
            });
            return 0;
        }
        audioInfo.setSamplerate((int) format[0]);
        audioInfo.setChannels((int) format[1]);
        audioInfo.setBitrate((int) (format[2] * 8 / 1000));
        audioInfo.setDuration(format[3]);
        settle(() -> {
            track = file.getPath();
            durationMs = format[3];
            positionMs = 0;
            paused = false;
        });
        return 0;
    }

    @Implementation
    protected int nativeSetAudioSourceVolume(long serverPtr, int sourceCode, int volume) {
        if (sourceCode < 0 || sourceCode > 1 || volume < 0) {
            return -1;
        }
        volumes[sourceCode] = volume;
        return 0;
    }

    @Implementation
    protected int nativeSetCustomParam(long serverPtr, int key, double[] params, int length) {
        switch (key) {
            case PARAM_MUSIC_STATUS:
                int status = (int) params[0];
                if (status < 1 || status > 3) {
                    return -1;
                }
                settle(() -> {
                    if (status == 3) {
                        track = null;
                    } else {
                        paused = status == 1;
                    }
                });
                return 0;
            case PARAM_VOCAL_MUTE:
                vocalMuted = params[0] == 1;
                return 0;
            case PARAM_MUSIC_PLAYING:
                params[0] = running() ? 1 : 0;
                return 0;
            default:
                return -1;
        }
    }

    @Implementation
    protected int nativeSetCustomParam2(long serverPtr, int key, long ptr, long param) {
        if (key != PARAM_ACCOMPANY_DATA_CALLBACK) {
            return -1;
        }
        pushStreamHandle = ptr;
        return 0;
    }

    public String getTrack() {
        return track;
    }

    /** Volume of source 0 (accompaniment) or 1 (vocal). */
    public int getVolume(int sourceCode) {
        return volumes[sourceCode];
    }

    public boolean isVocalMuted() {
        return vocalMuted;
    }

    private boolean running() {
        return started && track != null && !paused;
    }

    private long position() {
        if (track == null) {
            return 0;
        }
        long played = runningSince < 0 ? 0 : SystemClock.uptimeMillis() - runningSince;
        return Math.min(durationMs, positionMs + played);
    }

    /** Applies a change to the music state at the current position, then times the track's end again. */
    private synchronized void settle(Runnable change) {
        positionMs = position();
        change.run();
        handler.removeCallbacks(playEnd);
        runningSince = running() ? SystemClock.uptimeMillis() : -1;
        if (running()) {
            handler.postDelayed(playEnd, durationMs - positionMs);
        }
    }

    private void onTrackEnd() {
        settle(() -> track = null);
        if (playEndCallback != null) {
            playEndCallback.onPlayEnd();
        }
    }

    /** sample rate, channels, bytes per second and length in ms; null when the file can't be read. */
    private static long[] readFormat(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long size = in.length();
            byte[] header = new byte[44];
            if (size >= 44 && in.read(header) == 44 && new String(header, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
                long rate = le(header, 24, 4);
                long bytesPerSec = le(header, 28, 4);
                return new long[]{rate, le(header, 22, 2), bytesPerSec, (size - 44) * 1000 / Math.max(1, bytesPerSec)};
            }
            return new long[]{44100, 2, 16000, size * 1000 / 16000};
        } catch (IOException e) {
            return null;
        }
    }

    private static long le(byte[] b, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (b[offset + i] & 0xff);
        }
        return value;
    }
}
