/*
 * Request body describing the device's audio setup, sent through Gson under the snake_case keys
 * given by @SerializedName. The full constructor fills manufacturer, model, OS release and build
 * id from android.os.Build itself. Callers supply only the ids, buffer size, the device's and the
 * current sample rate, channel count and stream type, the direct-latency flag and the special
 * adaptation type.
 */
package com.caldevio.sdk.recorder.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class LatencyRequest {

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("build_manufacturer")
    public String manufacturer;

    @SerializedName("build_model")
    public String model;

    @SerializedName("version_release")
    public String version;

    @SerializedName("buffersize")
    public int buffersize;

    @SerializedName("build_id")
    public String buildId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("device_samplerate")
    public int deviceSamplerate;

    @SerializedName("device_channel_count")
    public int deviceChannelCount;

    @SerializedName("device_stream_type")
    public int deviceStreamType;

    @SerializedName("cur_samplerate")
    public int curSamplerate;

    @SerializedName(value = "cur_channel_count")
    public int curChannelCount;

    @SerializedName("cur_stream_type")
    public int curStreamType;

    /**
     * Stays false unless the full constructor sets it.
     */
    @SerializedName(value = "is_get_latency_directly")
    public boolean isGetLatencyDirectly = false;

    /**
     * Serialized under the key "special", not under the field's own name.
     */
    @SerializedName("special")
    public int specialAdaptationType;

    /**
     * Leaves strings null, ints zero and isGetLatencyDirectly false.
     */
    public LatencyRequest() {
    }

    public LatencyRequest(String deviceId, String userId, int buffersize, int deviceSamplerate,
                          int deviceChannelCount, int deviceStreamType, int curSamplerate,
                          int curChannelCount, int curStreamType, boolean isGetLatencyDirectly, int specialAdaptationType) {
        this.deviceId = deviceId;
        // Read from the running device, not from parameters, so a request always reports the build
        // of the device that created it.
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.version = Build.VERSION.RELEASE;
        this.buffersize = buffersize;
        this.buildId = Build.ID;
        this.userId = userId;
        this.deviceSamplerate = deviceSamplerate;
        this.deviceChannelCount = deviceChannelCount;
        this.deviceStreamType = deviceStreamType;
        this.curSamplerate = curSamplerate;
        this.curChannelCount = curChannelCount;
        this.curStreamType = curStreamType;
        this.isGetLatencyDirectly = isGetLatencyDirectly;
        this.specialAdaptationType = specialAdaptationType;
    }
}
