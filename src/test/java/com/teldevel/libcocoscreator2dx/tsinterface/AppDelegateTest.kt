/*
 * Checks the script bridge through BridgeRig. Each test sends a JSON message with a callbackId and
 * messageId and reads the JSON answer: errCode and data for known calls, an error for an unknown
 * name, window changes from the screen calls, the OS version, and the query that httpGet sends.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import android.os.Build
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

@RunWith(StartRunner::class)
class AppDelegateTest {

    @Test
    fun aCallByNameIsAnsweredUnderItsCallbackIdAndAnUnknownNameFails() {
        BridgeRig.start()
        val answer = BridgeRig.call("""{"callbackId":7,"messageId":"checkLogin","data":{}}""")
        assertEquals(0, answer.getInt("errCode"))
        assertEquals(false, answer.get("data"))

        val unknown = BridgeRig.call("""{"callbackId":8,"messageId":"noSuchCall","data":{"a":1}}""")
        assertEquals(-1, unknown.getInt("errCode"))
        assertEquals("receivedFromH5 no such method", unknown.getString("errDesc"))
    }

    @Test
    fun theScreenCallsChangeTheGameWindowOnTheMainThreadAndReadTheDeviceBrightness() {
        val window = BridgeRig.start().window
        assertEquals(0, BridgeRig.call("""{"callbackId":1,"messageId":"setScreenBrightness","data":{"brightness":0.4}}""").getInt("errCode"))
        assertEquals(0, BridgeRig.call("""{"callbackId":2,"messageId":"setKeepScreenOn","data":{"keepScreenOn":true}}""").getInt("errCode"))
        // The window is read through until rather than right after the calls, since the change is
        // expected on the main thread. The flags test is nonzero only when the FLAG_KEEP_SCREEN_ON
        // bit is set.
        assertTrue(BridgeRig.until { window.attributes.screenBrightness == 0.4f && window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0 })
        // The expected 128/255 is not the 0.4 just set on the window, so the answer has to come
        // from the device setting rather than the window attribute.
        assertEquals(128 / 255.0, BridgeRig.call("""{"callbackId":3,"messageId":"getScreenBrightness","data":{}}""").getDouble("data"), 1e-9)
    }

    @Test
    fun theSystemInfoNamesTheDevicesOsVersion() {
        BridgeRig.start()
        val info = BridgeRig.call("""{"callbackId":5,"messageId":"getSystemInfo","data":{}}""").getJSONObject("data")
        assertEquals(Build.VERSION.RELEASE, info.getJSONObject("android").getString("osVersion"))
    }

    @Test
    fun aGetCallSendsItsParamsAsTheQueryOfTheUrl() {
        BridgeRig.start()
        BridgeRig.call("""{"callbackId":1,"messageId":"httpGet","data":{"url":"https://api.game.example/notice","params":{"page":2}}}""")
        assertEquals("2", BridgeRig.backend("/notice").single().query["page"])
    }
}
