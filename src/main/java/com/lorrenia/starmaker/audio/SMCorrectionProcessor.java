package com.lorrenia.starmaker.audio;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.jalbetec.audio.SMLyricSentBean;
import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.exception.SMIllegalArgumentException;
import com.lorrenia.starmaker.audio.parms.ICorrectionCallback;
import com.lorrenia.starmaker.utils.AudioLog;
import com.lorrenia.starmaker.utils.AudioUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Native pitch-correction wrapper. Init, setCorrectionConfig, setCallback and start throw
 * SMAudioException carrying the native code whenever it is nonzero.
 */
@Keep
public class SMCorrectionProcessor {

    private static final int SUCCESS = 0;

    @Keep
    private long mNativeContext;

    private native final int native_create();

    private final native int native_init(String srcVocalPath, String correctionPath, String outFilePath, int hookStart, int hookEnd);

    private final native int native_setCorrectionConfig(int[] splitTimeArray, int wordNum, int[] wordPitchArray, int sampleRate);

    private final native void native_release();

    private final native int native_setCallback(ICorrectionCallback callback);

    private final native int native_start();

    private final native int native_stop();

    private final static native int native_setup();

    static {
        // The library must be loaded before native_setup runs, or the native call fails with
        // UnsatisfiedLinkError.
        AudioUtils.loadMediaCoreLibraryOnce();
        native_setup();
    }

    public SMCorrectionProcessor() {
        native_create();
    }

    /**
     * init
     *
     * @param scrVocalPath   scr vocal path
     * @param correctionPath correction path
     * @param outFilePath    out file path
     * @param hook_start     hook start time
     * @param hook_end       hook end time
     * @throws SMAudioException exceptions
     */
    public void init(String scrVocalPath, String correctionPath, String outFilePath, int hook_start, int hook_end) throws SMAudioException {
        // The paths and hook bounds are logged before the native call, so they appear in the log
        // even when init fails.
        String debugStr = "hookStart = " + hook_start + ", hookEnd = " + hook_end + "\n" +
                "scrVocalPath:" + scrVocalPath + "\n" +
                " correctionPath:" + correctionPath + "\n" +
                " outFilePath:" + outFilePath;
        AudioLog.log(debugStr);
        int ret = native_init(scrVocalPath, correctionPath, outFilePath, hook_start, hook_end);
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native init error!");
        }
    }

    /**
     * @param sents          correction lyrics info set
     * @param wordPitchArray word pitch array
     * @param sampleRate     lyrics sample rate
     */
    public void setCorrectionConfig(List<SMLyricSentBean> sents, int[] wordPitchArray, int sampleRate) throws SMAudioException {
        // A null or empty list throws code -1 before any native call. wordPitchArray and
        // sampleRate are passed on unchecked.
        if (sents == null || sents.size() <= 0) {
            throw new SMIllegalArgumentException(-1, "sents list can't be null");
        }

        // each word is packed as a [start time, end time] pair,
        // such as [1, 1, 2, 2] mean : [1, 1] and [2, 2]
        List<SMLyricSentBean.SMLyricWordBean> wordInfoList = new ArrayList<>();
        for (SMLyricSentBean sent : sents) {
            // A sentence whose line is null makes addAll throw NullPointerException.
            wordInfoList.addAll(sent.getLine());
        }
        // Two slots per word: three words give six values. The native call gets
        // wordInfoList.size() as the count, not the array length.
        int[] wordTimeArray = new int[wordInfoList.size() * 2];
        int wordTimeIndex = 0;
        for (SMLyricSentBean.SMLyricWordBean word : wordInfoList) {
            wordTimeArray[wordTimeIndex++] = word.getStartTime();
            wordTimeArray[wordTimeIndex++] = word.getEndTime();
        }

        int ret = native_setCorrectionConfig(wordTimeArray, wordInfoList.size(), wordPitchArray, sampleRate);
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native setCorrectionConfig error!");
        }
    }

    /**
     * release
     */
    public void release() {
        // Posted to AsyncTask's serial executor, so native release runs after this returns.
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
     * start correction
     */
    public void start() throws SMAudioException {
        int ret = native_start();
        if (ret != SUCCESS) {
            throw new SMAudioException(ret, "native start error!");
        }
    }

    /**
     * stop correction
     */
    public void stop() {
        AsyncTask.execute(this::stopNative);
    }

    private void stopNative() {
        native_stop();
    }

    /**
     * Stop is queued before release on the serial executor, so native stop runs first.
     */
    public void cancel() {
        stop();
        release();
    }
}
