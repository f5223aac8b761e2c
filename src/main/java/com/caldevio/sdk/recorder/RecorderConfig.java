/*
 * Holds one lazily built, process-wide SMSystemAudioInfo that describes the effective recorder
 * setup. It starts from a clone of the system-reported info and then overlays values stored in
 * RecorderPrefs. The public setters change that same cached object in place, so every holder of
 * getAudioInfo's result sees the changes. User-debugged parameters take precedence over the server
 * samplerate and channel count. getPreviewAudioInfo returns a copy fixed at 44100 Hz.
 */
package com.caldevio.sdk.recorder;

import com.caldevio.sdk.recorder.model.SMSystemAudioInfo;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.AudioInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class RecorderConfig {
    /**
     * Built on the first getAudioInfo call and never cleared in this class. Later pref changes
     * reach it only through the setters below.
     */
    private static SMSystemAudioInfo cachedInfo;

    public static SMSystemAudioInfo getAudioInfo() {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        cachedInfo = AudioInfoHelper.getAudioInfo(App.INSTANCE).clone();

        if (RecorderPrefs.getInstance().hasUserDebuggedParams()) {
            int userSamplerate = RecorderPrefs.getInstance().getUserDebuggedSamplerate();
            applySamplerate(cachedInfo, userSamplerate);
            cachedInfo.setRecordChannelCount(RecorderPrefs.getInstance().getUserDebuggedChannelCount());
        } else {
            // -1 is the pref default and means the server never supplied a samplerate, so the
            // system rate from the clone stays.
            int serverSimplerate = RecorderPrefs.getInstance().getSamplerateFromServer();
            if (serverSimplerate != -1) {
                applySamplerate(cachedInfo, serverSimplerate);
            }
            cachedInfo.setRecordChannelCount(RecorderPrefs.getInstance().getRecorderChannelCount());
        }
        cachedInfo.setStreamType(RecorderPrefs.getInstance().getEarBackStreamType());
        cachedInfo.setAdaptationType(RecorderPrefs.getInstance().getAdaptationTypeFromServer());

        cachedInfo.setPutOutSteamType(RecorderPrefs.getInstance().getPutOutStreamType());
        cachedInfo.setNoEarBackStreamType(RecorderPrefs.getInstance().getNoEarBackStreamType());
        cachedInfo.setEarBackStreamType(RecorderPrefs.getInstance().getEarBackStreamType());

        String adptationTypeStr = RecorderPrefs.getInstance().getValidAdaptationTypesStr();
        // With the stored default "0" this gives [0], and "1,2" gives [1,2]. Integer.valueOf
        // throws NumberFormatException on any piece that is not a number.
        String[] types = adptationTypeStr.split(",");
        if (types != null && types.length > 0) {
            ArrayList<Integer> list = new ArrayList<>(5);
            for (String s : types) {
                list.add(Integer.valueOf(s));
            }
            // When the list is non-empty, this replaces the adaptation type set from the server
            // pref above.
            applyAdaptationTypes(cachedInfo, list);
        }

        cachedInfo.setAudioStrategy(RecorderPrefs.getInstance().getAudioStrategyFromServer());

        return cachedInfo;
    }

    public static SMSystemAudioInfo getPreviewAudioInfo() {
        // Only the samplerate changes. needResample and bufferSize keep the cached values.
        SMSystemAudioInfo audioInfo = getAudioInfo().clone();
        audioInfo.setSamplerate(44100);
        return audioInfo;
    }

    /**
     * 音频处理策略
     *
     * @param audioStrategy the audio strategy
     */
    public static void setAudioStrategy2(int audioStrategy) {
        RecorderConfig.getAudioInfo().setAudioStrategy(audioStrategy);
    }

    /**
     * Rates of zero or below are ignored. Any rate other than 44100 turns on resampling. The
     * system buffer size is used only when the new rate matches the system rate, otherwise 1024.
     * For example, with a system rate of 48000, a new rate of 48000 gives resampling with the
     * system buffer, and 44100 gives no resampling with 1024.
     */
    private static void applySamplerate(SMSystemAudioInfo audioInfo, int newSamplerate) {
        if (newSamplerate > 0) {
            if (newSamplerate != 44100) {
                audioInfo.setNeedResample(true);
            } else {
                audioInfo.setNeedResample(false);
            }
            audioInfo.setSamplerate(newSamplerate);
            SMSystemAudioInfo systemAudioInfo = AudioInfoHelper.getAudioInfo(App.INSTANCE);
            if (newSamplerate == systemAudioInfo.getSamplerate()) {
                audioInfo.setBufferSize(systemAudioInfo.getBufferSize());
            } else {
                audioInfo.setBufferSize(1024);
            }
        }
    }

    public static void setRecordChannelCount2(int newChannCnt) {
        // Values the user debugged win, so the server value is dropped.
        if (!RecorderPrefs.getInstance().hasUserDebuggedParams()) {
            RecorderConfig.getAudioInfo().setRecordChannelCount(newChannCnt);
        }
    }

    public static void setEarBackStreamType2(int newType) {
        RecorderConfig.getAudioInfo().setEarBackStreamType(newType);
    }

    public static void setNoEarBackStreamType2(int newType) {
        RecorderConfig.getAudioInfo().setNoEarBackStreamType(newType);
    }

    public static void setPutOutStreamType(int newType) {
        RecorderConfig.getAudioInfo().setPutOutSteamType(newType);
    }

    public static void applySamplerateIfAuto(int newSamplerate) {
        if (!RecorderPrefs.getInstance().hasUserDebuggedParams()) {
            applySamplerate(getAudioInfo(), newSamplerate);
        }
    }

    public static void setStreamType3(int newType) {
        RecorderConfig.getAudioInfo().setStreamType(newType);
    }

    private static void applyAdaptationTypes(SMSystemAudioInfo audioInfo, List<Integer> list) {
        if (list != null && list.size() > 0) {
            // Turns the list into two fields: 1 if the list contains 1, else 0; and 2 if it
            // contains 2, else 0. For example, [0,2] gives adaptationType 0 and
            // adaptationTypeForOutside 2.
            int type = list.contains(1) ? 1 : 0;
            int second_type = list.contains(2) ? 2 : 0;
            audioInfo.setAdaptationType(type);
            audioInfo.setAdaptationTypeForOutside(second_type);
        }
    }

    public static void setAdaptationTypes(List<Integer> list) {
        applyAdaptationTypes(RecorderConfig.getAudioInfo(), list);
    }

}
