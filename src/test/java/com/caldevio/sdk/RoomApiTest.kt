/*
 * Checks room lookups after a create. A room made by user 601 appears in the room list and is
 * reported as that user's own room. It is also found by its creator id and yields a host deep link
 * to its id.
 */
package com.caldevio.sdk

import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.network.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomApiTest {

    @Test
    fun aCreatedRoomIsListedFoundByItsCreatorAndRecommendedToItsHost() {
        SdkTestEnv.init()
        CaldeVioSdk.resetUserInfo(BasicUserInfo("601", "Ana", null, "ludo", "token-601"))
        // System.nanoTime makes the name differ per run, so the name check in the list only
        // matches this room.
        val created = HttpClient.api.createKtvRoom(BaseRoomBean(name = "Karaoke ${System.nanoTime()}")).blockingFirst().room

        val listed = CaldeVioSdk.getRoomList(1).blockingFirst()
        assertTrue(listed.roomList!!.any { it.id == created.id && it.name == created.name })
        assertEquals(created.id, listed.my_room_id)

        assertEquals(created.id, CaldeVioSdk.getRoomInfoByUserId(created.creatorId).blockingFirst().room.id)
        assertEquals("/multi_voice?roomId=${created.id}", CaldeVioSdk.getCaldeVioTaskDeepLink("host").blockingFirst().deepLink)
        // Restores the default user.
        CaldeVioSdk.resetUserInfo(SdkTestEnv.user)
    }
}
