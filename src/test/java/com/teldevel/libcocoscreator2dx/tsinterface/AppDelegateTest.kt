package com.teldevel.libcocoscreator2dx.tsinterface

import org.junit.Assert.assertEquals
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
}
