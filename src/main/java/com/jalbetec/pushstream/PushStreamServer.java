/*
 * Wraps a native push-stream audio engine in a Java object. The constructor loads the native
 * library and creates a native instance, and its handle is passed to every native call. Callers
 * run initService with the server parameters before the other calls. They may then set the push
 * stream type, and they end with stop, which shuts the native side down and zeroes the handle.
 */
package com.jalbetec.pushstream;

import android.content.Context;

import com.jalbetec.audio.engine.IAudioEngine$AudioDataCallback;
import com.jalbetec.log2.XLogHelper;
import com.jalbetec.util.ActionTracker;
import com.jalbetec.util.NativeLoader;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

public class PushStreamServer {
    /** 服务的引擎对象，控制调用接口的 */
    private long nativeHandle;

    private SMAudioServerParam serverParam;

    public PushStreamServer(Context context) {
        // The library has to be loaded before the first native method runs, which here is
        // nativeCreateInstance on the next line.
        NativeLoader.loadNativeLibrary();
        nativeHandle = nativeCreateInstance();
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    private native long nativeCreateInstance();

    private native int nativeInitService(long nativeHandle, SMAudioServerParam serverParam);

    private native void nativeSetPushStreamType(long nativeHandle, int pushStreamType);

    private native void nativeSetAudioEffect(long nativeHandle, int type, AEParam params);

    private native void nativeSetVocalVolume(long nativeHandle, int volume);

    private native void nativeStop(long nativeHandle);

    private native void nativeSetAudioDataCallback(long nativeHandle, IAudioEngine$AudioDataCallback audioDataCallback);

    /**
     * Null input throws RuntimeException before any state changes. Otherwise the parameters are
     * kept, and sample rate, buffer size, adaptation type and recorder channel count go to both
     * tracking and the log. The result is whatever status the native init returns.
     */
    public int initService(SMAudioServerParam openslESParams) {
        if (openslESParams == null) {
            throw new RuntimeException("the SMAudioParams is null.");
        }
        this.serverParam = openslESParams;
        ActionTracker.instance.trackAction("audioservice", "init_SMAudioService", "sampleRate=" + openslESParams.getSamplerate(), "bufferSize=" + openslESParams.getBufferSize(), "audioAdaptationType" + openslESParams.getAudioAdaptationType(), "recordChannelCount=" + openslESParams.getRecorderChannelCount());
        XLogHelper.info("PushStreamServer", "sampleRate=" + openslESParams.getSamplerate() + ", bufferSize=" + openslESParams.getBufferSize() + ", audioAdaptationType=" + openslESParams.getAudioAdaptationType() + ", recordChannelCount=" + openslESParams.getRecorderChannelCount());

        return nativeInitService(nativeHandle, serverParam);
    }

    public void setPushStreamType(int type) {
        nativeSetPushStreamType(nativeHandle, type);
    }

    public void stop() {
        // Native stop still receives the live handle; the handle is cleared only afterwards.
        nativeStop(nativeHandle);
        nativeHandle = 0L;
    }
}
