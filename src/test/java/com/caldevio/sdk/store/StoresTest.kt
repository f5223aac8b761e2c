/*
 * Checks the SDK's shared plumbing in one run: the event bus filters events by type and replays
 * sticky events to late subscribers, the user store keeps its values per signed-in user while the
 * common store does not, and the serialized file store round-trips a list. The steps depend on
 * their order, because each user switch followed by a reload decides whose values the next
 * assertion reads.
 */
package com.caldevio.sdk.store

import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.event.CodeEvent
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.SerializedFileStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoresTest {

    @Test
    fun busDeliversAndReplaysStickyEventsAndStoresKeepValuesPerUser() {
        val app = SdkTestEnv.init()
        val seen = mutableListOf<String>()
        // Only String events reach this subscriber, so the CodeEvent posted next never lands in
        // seen.
        EventBus.getInstance().observe(String::class.java).subscribe { seen.add(it) }
        EventBus.getInstance().post("seat changed")
        EventBus.getInstance().post(CodeEvent(3))
        EventBus.getInstance().postSticky("room closed")
        // This subscriber arrives after the sticky post and still receives "room closed". That is
        // why the value appears twice in the expected list: once live and once as a replay.
        EventBus.getInstance().observeSticky(String::class.java).subscribe { seen.add("late: $it") }
        assertEquals(listOf("seat changed", "room closed", "late: room closed"), seen)

        CommonStore.isOpenCorrectAudio = true
        UserStore.reloadPreferences()
        UserStore.gatewayToken = "gw-501"
        CaldeVioSdk.resetUserInfo(BasicUserInfo("902", "Noa", null, "ludo", "token-902"))
        UserStore.reloadPreferences()
        assertEquals("", UserStore.gatewayToken)
        CaldeVioSdk.resetUserInfo(SdkTestEnv.user)
        UserStore.reloadPreferences()
        assertEquals("gw-501", UserStore.gatewayToken)
        assertEquals(true, CommonStore.isOpenCorrectAudio)

        SerializedFileStore.writeList(app, listOf("a", "b"), "recent")
        assertEquals(listOf("a", "b"), SerializedFileStore.readList(app, "recent"))
    }
}
