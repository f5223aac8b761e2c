/*
 * Drives a native audio job that is given a source vocal path, an output path and a gain value,
 * and reports through a correction callback. The static block loads the media library and
 * registers the native methods once per process, and each instance then creates its own native
 * state in the constructor. Callers run init, setCallback and start; each turns a nonzero native
 * code into SMAudioException. stop, release and cancel hand their native work to a background
 * thread and return at once.
 */
package com.lorrenia.starmaker.audio;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.ICorrectionCallback;
import com.lorrenia.starmaker.utils.AudioLog;
import com.lorrenia.starmaker.utils.AudioUtils;

@Keep
public class SMAudioGainProcessor {

    static {
        // The library must load before native_setup, or the native methods have no implementation
        // to bind and the call fails with UnsatisfiedLinkError.
        AudioUtils.loadMediaCoreLibraryOnce();
        native_setup();
    }

    public SMAudioGainProcessor() {
        // Runs once per instance, before any other method can be called on the object.
        native_create();
    }

    private static final int SUCCESS = 0;

    @Keep
    private long mNativeContext;

    /**
     * init
     *
     * @param srcVocalPath  src vocal path
     * @param outFilePath   out file path
     * @param gain          gain
     */
    public void init(String srcVocalPath, String outFilePath, float gain) throws SMAudioException {
        AudioLog.log("gain:" + gain + "\n srcVocalPath:" + srcVocalPath + "\n outFilePath:" + outFilePath);
        int ret = native_init(srcVocalPath, outFilePath, gain);
        // Any code other than 0 is thrown with the native code attached, so callers can tell
        // failures apart.
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native init error!");
        }
    }

    /**
     * release
     */
    public void release() {
        // Runs on AsyncTask's default serial executor, so release returns at once and its native
        // work runs after work queued earlier the same way.
        AsyncTask.execute(this::releaseNative);
    }

    private void releaseNative() {
        native_release();
    }

    /**
     * set correction callback
     *
     * @param callback correction callback
     */
    public void setCallback(ICorrectionCallback callback) throws SMAudioException {
        int ret = native_setCallback(callback);
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native setCallback error!");
        }
    }

    /**
     * start processing
     */
    public void start() throws SMAudioException {
        int ret = native_start();
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native start error!");
        }
    }

    /**
     * stop processing
     */
    public void stop() {
        AsyncTask.execute(this::stopNative);
    }

    private void stopNative() {
        native_stop();
    }

    /**
     * Queues stop, then release, then a combined stop-and-release on the same serial executor, so
     * they run in that order off the calling thread.
     */
    public void cancel() {
        stop();
        release();
        AsyncTask.execute(this::stopAndRelease);
    }

    private void stopAndRelease() {
        native_stop();
        native_release();
    }

    private native final int native_create();

    private final native int native_init(String srcVocalPath, String outFilePath, float gain);

    private final native void native_release();

    private final native int native_setCallback(ICorrectionCallback callback);

    private final native int native_start();

    private final native int native_stop();

    private final static native int native_setup();
}
