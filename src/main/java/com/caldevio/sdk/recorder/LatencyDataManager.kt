/*
 * Stores audio latency values for each configuration in a private preferences file and answers
 * lookups by adaptation type, sample rate, channel count and stream type. saveLatencyList turns
 * one server list into two JSON strings, one for headphone-plugged values and one for unplugged
 * values, each held by a preference-backed property. Every lookup re-reads and re-parses those
 * strings. getLatencyInfo tries exact matches first and then falls back to the best-scored entry.
 */
package com.caldevio.sdk.recorder

import android.content.Context
import android.content.SharedPreferences
import com.caldevio.sdk.recorder.model.LatencyInfo
import com.caldevio.sdk.recorder.model.LatencyLocalData
import com.caldevio.sdk.recorder.model.LatencyResponse
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.JsonUtils

object LatencyDataManager {

    private val sharedPreferences by lazy {
        App.getSharedPreferences("multi_voice_sdk_latency_data", Context.MODE_PRIVATE)
    }
    /**
     * Points the shared delegate at this object's file, so both list properties below read and
     * write their keys there.
     */
    internal class PreferenceDelegate<T : Any>(key: String, default: T) : com.caldevio.sdk.store.PreferenceDelegate<T>(key, default) {
        override fun getPreferences(): SharedPreferences {
            return sharedPreferences
        }
    }

    private var notHeadPlugLatencyListData by PreferenceDelegate("latency_list_data", "")

    private var headPlugLatencyListData by PreferenceDelegate("latency_list_data_phone_head_plug", "")

    /**
     * Converts each bean into a server entry for one plug state by negating the chosen latency,
     * except that -9999 becomes 0. For example, a bean with latencyPlug -120 and latencyDefault
     * -9999 stores 120 in the plugged list and 0 in the unplugged one. A null list gives null.
     */
    private fun toLocalData(list: List<LatencyResponse.LatencyBean>?, isHeadPlug: Boolean): List<LatencyLocalData>? {
        return list?.map {
            val latencyPlug = if (it.latencyPlug == -9999) 0 else (it.latencyPlug * -1)
            val latencyDefault = if (it.latencyDefault == -9999) 0 else (it.latencyDefault * -1)
            LatencyLocalData().apply {
                infoFrom = LatencyLocalData.INFO_FROM_SERVER
                adaptationType = it.audioAdaptationType
                samplerate = it.samplerate
                channelCount = it.channelCount
                streamType = it.streamType

                latencyTime = if (isHeadPlug) latencyPlug else latencyDefault
                this.isHeadPhonePlug = isHeadPlug
            }
        }
    }

    /**
     * Unplugged entries come first, then plugged ones, and this order decides ties in
     * getLatencyInfo's scoring.
     */
    private fun getAllLatencyData(): List<LatencyLocalData> {
        val data = mutableListOf<LatencyLocalData>()
        loadLatencyList(false)?.let { data.addAll(it) }
        loadLatencyList(true)?.let { data.addAll(it) }
        return data
    }

    /**
     * Needs an exact match on all five fields within one plug list and returns the first hit or
     * null.
     */
    private fun findLatencyData(
        infoFrom: Int,
        adaptationType: Int,
        samplerate: Int,
        channelCount: Int,
        streamType: Int,
        isHeadPlug: Boolean
    ) = loadLatencyList(isHeadPlug)?.find {
        it.infoFrom == infoFrom &&
                it.adaptationType == adaptationType &&
                it.samplerate == samplerate &&
                it.channelCount == channelCount &&
                it.streamType == streamType
    }

    private fun loadLatencyList(isHeadPlug: Boolean): List<LatencyLocalData>? {
        val json = if (isHeadPlug) headPlugLatencyListData else notHeadPlugLatencyListData
        return JsonUtils.fromJsonList(json, LatencyLocalData::class.java)
    }

    fun getLatencyInfo(adaptationType: Int, samplerate: Int, channelCount: Int, streamType: Int): LatencyInfo? {
        var info1: LatencyInfo? = null
        // Auto-tool entries are searched only in the unplugged list, and when one is found its
        // single time fills both fields.
        findLatencyData(LatencyLocalData.INFO_FROM_AUTO_TOOL, adaptationType, samplerate, channelCount, streamType, false)?.let {
            info1 = LatencyInfo().apply {
                latencyDefault = it.latencyTime
                latencyPlug = it.latencyTime
            }
            return info1!!
        }

        // A server match fills both fields from the unplugged time, then a plugged server entry
        // with the same key overrides latencyPlug if one exists.
        findLatencyData(LatencyLocalData.INFO_FROM_SERVER, adaptationType, samplerate, channelCount, streamType, false)?.let {
            info1 = LatencyInfo().apply {
                latencyDefault = it.latencyTime
                latencyPlug = it.latencyTime
            }
            findLatencyData(LatencyLocalData.INFO_FROM_SERVER, adaptationType, samplerate, channelCount, streamType, true)?.let {
                info1!!.latencyPlug = it.latencyTime
            }
            return info1!!
        }

        // The fallback searches both lists and keeps auto-tool entries at any sample rate but
        // server entries only at the requested rate.
        var data = getAllLatencyData()
        data = data.filter {
            it.infoFrom == LatencyLocalData.INFO_FROM_AUTO_TOOL ||
                    (it.infoFrom == LatencyLocalData.INFO_FROM_SERVER && it.samplerate == samplerate)
        }
        if (data.isNullOrEmpty()) {
            return null
        } else {
            val info = LatencyInfo()

            var latencyData = data.first()
            // Scores 5 for a matching adaptation type, 2 for stream type and 1 for channel count,
            // so an adaptation match alone (5) beats stream plus channel (3). Only a strictly
            // higher score replaces the current pick, so ties and an all-zero score keep the
            // earliest entry.
            var priority = 0
            data.forEach {
                val p = (if (it.adaptationType == adaptationType) 5 else 0) +
                        (if (it.streamType == streamType) 2 else 0) +
                        (if (it.channelCount == channelCount) 1 else 0)
                if (p > priority) {
                    latencyData = it
                    priority = p
                }
            }
            info.latencyDefault = latencyData.latencyTime
            info.latencyPlug = latencyData.latencyTime
            return info
        }
    }

    /**
     * Writes both lists from the same beans, plugged first, and each write replaces the whole
     * stored string, including any auto-tool entries. A null list leaves storage untouched.
     */
    fun saveLatencyList(list: List<LatencyResponse.LatencyBean>?) {
        list?.let {
            val localList2 = toLocalData(it, true)
            localList2?.let { JsonUtils.toJson(it) }?.let { headPlugLatencyListData = it }

            val localList = toLocalData(it, false)
            localList?.let { JsonUtils.toJson(it) }?.let { notHeadPlugLatencyListData = it }
        }
    }

}
