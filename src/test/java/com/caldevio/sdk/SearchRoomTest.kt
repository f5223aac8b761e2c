/*
 * Follows a search from route to request. A signed-in bridge lets UrlRouter open
 * SearchRoomActivity directly. The test types into the search field and fires the IME search
 * action. It then waits first for the result fragment, then for the room-search request that
 * Backend recorded. The route starts the activity from the Application, so the intent is read from
 * the Application's shadow.
 */
package com.caldevio.sdk

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.fragment.SearchRoomFragment
import com.qm.game.ludo.b.UrlRouter
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.backend.Backend

@RunWith(StartRunner::class)
class SearchRoomTest {

    @Test
    fun theSearchRouteOpensTheSearchScreenAndASearchAsksTheRoomApi() {
        val app = RuntimeEnvironment.getApplication()
        BridgeRig.start()
        BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""") // signed in: routes open their screens directly
        // Creates a room with "Moon" in its name before anything is searched.
        HttpClient.api.createKtvRoom(BaseRoomBean(name = "Moon karaoke")).blockingFirst()

        // openUrl returns true when it has handled the route.
        assertTrue(UrlRouter.openUrl(app, "/search_multi_voice", null, null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchRoomActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(SearchRoomActivity::class.java, intent).setup().visible().get()
        // The trailing space in "moon " must be gone from the keyword sent, as the last assertion
        // checks.
        screen.findViewById<EditText>(ResourceIds.search_input).apply { setText("moon ") }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // The fragment is added with its class name as its tag.
        SdkTestEnv.waitFor { screen.supportFragmentManager.findFragmentByTag(SearchRoomFragment::class.java.name) }
        val call = SdkTestEnv.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/ktv/room-search") } }
        assertEquals("moon", call.param("keyword"))
    }
}
