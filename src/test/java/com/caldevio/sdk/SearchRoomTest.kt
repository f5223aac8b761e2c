package com.caldevio.sdk

import android.view.inputmethod.EditorInfo
import app.info.AppUtils
import android.widget.EditText
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.fragment.SearchRoomFragment
import com.qm.core.router.ModuleRouter
import com.qm.game.ludo.b.UrlRouter
import com.qm.game.ludo.c.AppRouteModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class SearchRoomTest {

    @Test
    fun theSearchRouteOpensTheSearchScreenAndASearchAsksTheRoomApi() {
        val app = SdkTestEnv.init()
        ModuleRouter.register(AppRouteModule()) // as LudoApplication.onCreate does
        AppUtils.TokenUtils.saveAuthorization("token-501") // signed in: routes open their screens directly
        HttpClient.api.createKtvRoom(BaseRoomBean(name = "Moon karaoke")).blockingFirst()

        assertTrue(UrlRouter.openUrl(app, "/search_multi_voice", null, null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchRoomActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(SearchRoomActivity::class.java, intent).setup().visible().get()
        screen.findViewById<EditText>(ResourceIds.search_input).apply { setText("moon ") }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        SdkTestEnv.waitFor { screen.supportFragmentManager.findFragmentByTag(SearchRoomFragment::class.java.name) }
        val call = SdkTestEnv.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/ktv/room-search") } }
        assertEquals("moon", call.param("keyword"))
    }
}
