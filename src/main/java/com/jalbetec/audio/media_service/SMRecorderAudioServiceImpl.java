/*
 * Recorder service that creates its native instance as soon as the object is built. It declares
 * natives for init, guide volume, ear-return level, audio and voice recording, delay testing,
 * delay and score callbacks, and the real recording start time, each taking the handle in
 * instanceId.
 */
package com.jalbetec.audio.media_service;

import com.jalbetec.audio.SMRecordParams;
import com.jalbetec.audio.engine.IAudioEngine$DelayTestCallback;
import com.jalbetec.audio.engine.IAudioEngine$ScoreChangedCallback;

public class SMRecorderAudioServiceImpl extends SMAudioService {

    public SMRecorderAudioServiceImpl() {
        super();
        // This runs after super(), so the library is loaded first, and in a subclass the
        // subclass's nativeCreateService override is the one called.
        createService();
    }


    @Override
    protected native long nativeCreateService();

    protected native int initService(long instanceId, SMRecordParams params);

    protected native void setGuideVolume(long instanceId, float volume);

    protected native void setEarsBack(long instanceId, int level);

    private native void onRecord(long instanceId, SMRecordParams params);

    private native void onRecordVoice(long instanceId, SMRecordParams params);

    private native void nativeSetDelayTestEnable(long instanceId, boolean enable);

    private native void nativeSetDelayTimeCallback(long instanceId, IAudioEngine$DelayTestCallback delayCallback);

    private native void nativeSetScoreChangedCallback(long instanceId, IAudioEngine$ScoreChangedCallback callback);

    private native double nativeGetRecordRealStartTimeMs(long instanceId);

}
