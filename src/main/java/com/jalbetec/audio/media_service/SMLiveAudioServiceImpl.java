/*
 * Live-streaming variant of the recorder service with its own native create and init entry points.
 * It adds native controls for accompaniment playback with one or two paths, the push-stream type,
 * audio-data and accompaniment callbacks, phone blocking, the live scenario and the display
 * position. Each of these takes the handle stored in instanceId as its first argument.
 */
package com.jalbetec.audio.media_service;

import com.jalbetec.audio.SMRecordParams;
import com.jalbetec.audio.engine.IAudioEngine$AudioDataCallback;
import com.jalbetec.audio.engine.IAudioEngine$LiveAccompanyCallback;

public class SMLiveAudioServiceImpl extends SMRecorderAudioServiceImpl {



    public SMLiveAudioServiceImpl() {
        super();
        // super() already ran createService through this class's override, so instanceId holds
        // this class's one native instance.
    }


    /**
     * Under JNI naming this declaration binds to a native function named after this class,
     * separate from the recorder's.
     */
    @Override
    protected native long nativeCreateService();

    /**
     * It overrides the recorder's initService, so init goes to the live native function for the
     * same handle.
     */
    @Override
    protected native int initService(long instanceId, SMRecordParams params);

    private native void startAccompany(long instanceId, String path);

    private native void startAccompany(long instanceId, String path, String path2);

    private native void stopAccompany(long instanceId);

    private native void stop(long instanceId);

    private native void nativeSetPushStreamType(long instanceId, int pushStreamType);

    private native void pauseAccompany(long instanceId);

    private native void resumeAccompany(long instanceId);

    private native void nativeSetAudioDataCallback(long instanceId, IAudioEngine$AudioDataCallback callback);

    private native void nativeSetLiveAccompanyCallback(long instanceId, IAudioEngine$LiveAccompanyCallback callback);

    private native void isBlockByPhone(long instanceId, boolean blocked);

    private native void setLiveScenario(long instanceId, int scenario);

    public native void setDisplayPosition(long instanceId, long seconed);
}
