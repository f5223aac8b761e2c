package com.quavarex.griffin

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun routeMatchesItsPathAndQueryIsDecoded() {
        val route = Route("^/multi_voice", Activity::class.java)
        assertTrue(route.pattern!!.matcher("/multi_voice?roomId=12").find())
        assertFalse(route.pattern!!.matcher("/chat").find())
        // %20 is decoded, so name comes back as "a b".
        assertEquals(mapOf("roomId" to "12", "name" to "a b"), parseQuery("/multi_voice?roomId=12&name=a%20b"))
        // a link written scheme://name?query (the room's share link) is matched by its name
        val table = Route("^/route_test", Activity::class.java).also { Router.addRoute(it) }
        assertEquals(Pair(table, mapOf("roomId" to "12")), Router.findRoute("ld://route_test?roomId=12"))
    }

    @Test
    fun invalidRegexLeavesNoPatternAndBrokenPairStopsParsing() {
        val route = Route()
        route.setUrl("^/(broken")
        assertNull(route.pattern)
        // "b" has no "=", so c=3 after it is never read and only a=1 is kept.
        assertEquals(mapOf("a" to "1"), parseQuery("/x?a=1&b&c=3"))
    }
}
