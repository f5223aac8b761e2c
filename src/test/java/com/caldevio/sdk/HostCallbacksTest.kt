package com.caldevio.sdk

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.info.AppInfo
import app.info.AppInfoHolder
import com.caldevio.sdk.bean.RoomBean
import com.qm.core.router.ModuleProvider
import com.qm.core.router.ModuleRouter
import com.qm.ludo.resources.CaldeVioInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HostCallbacksTest {

    @Test
    fun theHostsCallbacksComeInThroughTheConfigAndReachTheHost() {
        // As at launch: the host's AppInfo is set (Cocos2dxApplication.onCreate), then the initializer runs.
        val app = SdkTestEnv.init {
            AppInfoHolder.setInfo(object : AppInfo by AppInfoHolder.EmptyAppInfo() {
                override val baseUrl = SdkTestEnv.BASE_URL
            })
            CaldeVioInitializer.initialize(it)
        }
        // The host's app module (it answers the host's service calls) records what reaches it.
        val reached = mutableListOf<String?>()
        ModuleRouter.register(object : ModuleProvider {
            override fun getModuleName() = "app"
            override fun initialize() {}
            override fun route(uri: Uri, vararg params: Any?): Any? = reached.add(uri.path).let { null }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        CaldeVioSdk.config.roomEventCallBack!!.onRoomEvent(RoomBean())
        assertTrue(CaldeVioSdk.config.roomEventCallBack!!.onRoomLinkClick(app, "https://game.example/events"))
        assertEquals("https://game.example/events", ShadowToast.getTextOfLatestToast())
        CaldeVioSdk.config.imFunctionProxy!!.openHalfIMFragment(activity, 7L, "Ana", null)
        assertEquals(listOf("/create_Multi_Voice_Room_Success", "/openHalfIMFragment"), reached)
    }
}
