/*
 * Typed getters and setters over one private SharedPreferences file, each storing a recorder,
 * volume, ear-back or latency setting under a fixed key. The class is a lazily created singleton
 * bound to App.INSTANCE. Every write goes through a put*2 helper that calls commit(), so the write
 * happens synchronously on the calling thread. Every read passes a default that is returned when
 * the key is absent. LatencyInfo is stored as one JSON string.
 */
package com.caldevio.sdk.recorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.caldevio.sdk.recorder.model.LatencyInfo;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.JsonUtils;

import java.util.List;

public class RecorderPrefs {
    /**
     * Taken from App.INSTANCE when the singleton is built. Every prefs access goes through this
     * field.
     */
    public Context context = App.INSTANCE;
    private static RecorderPrefs instance;

    private RecorderPrefs() {
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized RecorderPrefs getInstance() {
        if (instance == null) {
            instance = new RecorderPrefs();
        }
        return instance;
    }

    public void putString2(String key, String value) {
        // commit() writes to disk before returning. Its boolean success result is discarded by
        // this helper and by the put*2 helpers below.
        getPrefs().edit().putString(key, value).commit();
    }

    public void setEarBackStreamType(int streamType2) {
        putInt2("key_audio_ear_back_stream_type", streamType2);
    }


    public void setNoEarBackStreamType(int streamType) {
        putInt2("key_audio_no_ear_back_stream_type", streamType);
    }

    public void setPutOutStreamType(int streamType) {
        putInt2("key_audio_put_out_stream_type", streamType);
    }

    public void setAudioStrategyFromServer(int audioStrategy) {
        putInt2("key_audio_strategy_from_server", audioStrategy);
    }

    /**
     * Read back through getLatencyAdjust, which clamps positive values to 0.
     */
    public void setLatencyAdjust(int latency) {
        putInt2("control_latency_adjust", latency);
    }

    public void setFeatureEarBack(boolean featureEarBack) {
        putBoolean2("feature_earback", featureEarBack);
    }

    public void setNeedEarBack(boolean needear) {
        putBoolean2("is_need_earback", needear);
    }

    public void setHeadsetMaxVolumeRate(float headsetMaxVolumeRate) {
        putFloat2("key_volume_headset_max_rate_bg", headsetMaxVolumeRate);
    }

    public void setHeadsetNoneMaxVolumeRate(float headsetMaxVolumeRate) {
        putFloat2("key_volume_headset_none_max_rate_bg", headsetMaxVolumeRate);
    }

    public void setHeadsetNoneDefaultVolumeRate(float defaultVolumeRate) {
        putFloat2("key_volume_headset_none_value_rate_bg", defaultVolumeRate);
    }

    public void setHeadsetDefaultVolumeRate(float defaultVolumeRate) {
        putFloat2("key_volume_headset_value_rate_bg", defaultVolumeRate);
    }

    public void setHeadsetPreviewDefaultVolumeRate(float previewVolumeRate) {
        putFloat2("key_volume_headset_preview_default_rate_bg", previewVolumeRate);
    }

    public void setPreviewDefaultVolumeRate(float previewVolumeRate) {
        putFloat2("key_volume_preview_default_rate_bg", previewVolumeRate);
    }

    public void setRecorderChannelCount(int recChrCnt) {
        putInt2("key_audio_recorder_channel_count", recChrCnt);
    }

    /**
     * Joins the list with commas, so [0,1,2] is stored as "0,1,2". A null or empty list leaves the
     * previously stored string in place. The size >= 1 check always holds once the outer check has
     * passed.
     */
    public void saveValidAdaptationTypes(List<Integer> mValidFeatures) {
        if (mValidFeatures != null && mValidFeatures.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int size = mValidFeatures.size();
            if (size >= 1) {
                for (int i = 0; i < size - 1; i++) {
                    sb.append(mValidFeatures.get(i)).append(",");
                }
                sb.append(mValidFeatures.get(size - 1));
            }
            String strValue = sb.toString();
            if (!TextUtils.isEmpty(strValue)) {
                putString2("key_valid_audio_adaptation_type_list_str", strValue);
            }
        }
    }

    public int getAdaptationTypeFromServer() {
        // This class only reads this key. The default -1 is what RecorderConfig applies when
        // nothing is stored.
        return getInt2("key_audio_adaptation_type_from_server", -1);
    }

    public int getEarBackStreamType() {
        // The three stream-type getters all fall back to 3 when nothing is stored.
        return getInt2("key_audio_ear_back_stream_type", 3);
    }

    public int getNoEarBackStreamType() {
        return getInt2("key_audio_no_ear_back_stream_type", 3);
    }

    public int getPutOutStreamType() {
        return getInt2("key_audio_put_out_stream_type", 3);
    }

    public int getAudioStrategyFromServer() {
        return getInt2("key_audio_strategy_from_server", 0);
    }

    public boolean getBoolean2(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public int getLatencyAdjust() {
        // -9999 is returned when nothing is stored. Positive values are clamped, so the result is
        // never above 0: a stored 15 reads as 0, and -120 stays -120.
        int latencyAdjust = getInt2("control_latency_adjust", -9999);
        if (latencyAdjust > 0) {
            latencyAdjust = 0;
        }
        return latencyAdjust;
    }

    public long getLatencyDefault() {
        LatencyInfo latencyInfo = getLatencyInfo();
        if (latencyInfo != null) {
            return latencyInfo.getLatencyDefault();
        }
        // Returns 0 when no LatencyInfo has been saved.
        return 0;
    }

    public int getInt2(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    /**
     * When true, RecorderConfig uses the debugged samplerate and channel count and ignores the
     * server values for both.
     */
    public boolean hasUserDebuggedParams() {//user debuged good params ,then can only use the debug params
        return getBoolean2("key_have_user_debuged_good_recorder_params", false);
    }

    @Nullable
    public LatencyInfo getLatencyInfo() {
        // Returns null when the key is missing or empty. Otherwise the stored JSON is parsed with
        // Gson.
        String latencyInfo = getString2("key_latency_info", "");
        if (!TextUtils.isEmpty(latencyInfo)) {
            return JsonUtils.fromJsonWithGson(latencyInfo, LatencyInfo.class);
        }
        return null;
    }

    public int getRecorderChannelCount() {
        return getInt2("key_audio_recorder_channel_count", 1);
    }

    public int getSamplerateFromServer() {
        return getInt2("key_samplerate_from_server", -1);
    }

    public SharedPreferences getPrefs() {
        // The file is looked up on every call. Android keeps one SharedPreferences instance per
        // file name within a process, so repeated lookups share the same data.
        SharedPreferences prefs = context.getSharedPreferences("starmaker", Context.MODE_PRIVATE);
        return prefs;
    }

    public String getString2(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public int getUserDebuggedChannelCount() {
        //if user use debugged model , will disable default channel count form server
        return getInt2("key_user_debuged_recorder_channel_count", 1);
    }

    public int getUserDebuggedSamplerate() {
        //user debugged, can not use samplerate from server
        return getInt2("key_user_debuged_recorder_samplerate", -1);
    }

    public String getValidAdaptationTypesStr() {
        // The default "0" means RecorderConfig always has at least one number to parse.
        String adptationType = getString2("key_valid_audio_adaptation_type_list_str", "0");
        return adptationType;
    }

    public boolean isEarBackSetByUser() {//is the earback switch set by user
        return getBoolean2("set_earback_by_user", false);
    }

    public boolean isLatencyUserAdjusted() {
        return getBoolean2("key_user_adjusted_latency", false);
    }

    public void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public void putFloat2(String key, float value) {
        getPrefs().edit().putFloat(key, value).commit();
    }

    public void putInt2(String key, int value) {
        getPrefs().edit().putInt(key, value).commit();
    }

    public void saveLatencyInfo(LatencyInfo latencyInfo) {
        // Replaces the whole stored record each time, with no merging.
        putString2("key_latency_info", JsonUtils.toJson(latencyInfo));
    }

    public void setSamplerateFromServer(int samplerate) {
        putInt2("key_samplerate_from_server", samplerate);
    }

}
