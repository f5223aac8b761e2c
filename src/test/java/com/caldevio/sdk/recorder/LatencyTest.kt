/*
 * Checks the latency setup that SdkTestEnv.init starts. The device report sent to the server and
 * the recorder config must agree on sample rate and channel count. The adjustment worked out from
 * the report is then stored in RecorderPrefs.
 */
package com.caldevio.sdk.recorder

import com.caldevio.sdk.SdkTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.SdkBaseApi

@RunWith(RobolectricTestRunner::class)
class LatencyTest {

    @Test
    fun theLatencyTheServerWorksOutForThisDeviceBecomesTheRecordersAdjustment() {
        SdkTestEnv.init()
        val report = SdkTestEnv.waitFor { SdkBaseApi.latencyReports.values.firstOrNull() }
        val audio = RecorderConfig.getAudioInfo()
        assertEquals(report["cur_samplerate"].asInt, audio.samplerate)
        assertEquals(report["cur_channel_count"].asInt, audio.recordChannelCount)

        // One buffer in and one out, stored as the recorder's (negative) adjustment.
        val bufferMs = Math.round(report["buffersize"].asInt * 1000f / report["cur_samplerate"].asInt)
        // The adjustment is written some time after the report arrives, so it is polled.
        SdkTestEnv.waitFor { RecorderPrefs.getInstance().latencyAdjust.takeIf { it != -9999 } }
        assertEquals(-2 * bufferMs, RecorderPrefs.getInstance().latencyAdjust)
        assertEquals(-2L * bufferMs, RecorderPrefs.getInstance().latencyDefault)
    }
}
