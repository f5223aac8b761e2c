/*
 * Walks the room flow through the bridge after a login. The create call opens BuildActivity, and a
 * room is created directly through HttpClient; the list, by-user lookup and deep link calls must
 * each report that room. Joining by id or by the listed entry opens PartyActivity with a matching
 * extra, and the test ends once RoomManager reports the room joined.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import android.content.Intent
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.BuildActivity
import com.caldevio.sdk.room.PartyActivity
import com.caldevio.sdk.room.RoomRig
import com.caldevio.sdk.room.manage.RoomManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.StartRunner

@RunWith(StartRunner::class)
class RoomLobbyTest {

    @Test
    fun roomsAreListedFoundLinkedJoinedAndCreated() {
        val game = BridgeRig.start()
        val uid = BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""").getJSONObject("data").getLong("user_id")
        // Polls until the game screen starts an activity and returns its intent, or null if
        // until's default wait runs out.
        fun opened(): Intent? {
            var intent: Intent? = null
            BridgeRig.until { shadowOf(game).nextStartedActivity?.also { intent = it } != null }
            return intent
        }

        BridgeRig.send("""{"callbackId":2,"messageId":"jumpCreateCaldeVioRoom","data":{}}""")
        assertEquals(BuildActivity::class.java.name, opened()!!.component!!.className)
        // what the create screen submits
        val roomId = HttpClient.api.createKtvRoom(BaseRoomBean("Ludo night")).blockingFirst().room!!.id

        val list = BridgeRig.call("""{"callbackId":3,"messageId":"getCaldeVioRoomList","data":{"page":1}}""").getJSONObject("data")
        val listed = list.getJSONArray("room_list").getJSONObject(0)
        assertEquals(roomId, listed.getLong("room_id"))
        assertEquals("Player$uid", listed.getString("owner_name")) // the signed-in user, by the name the sign-in gave
        // The list call's page 1 must reach the backend as the page parameter.
        assertEquals("1", BridgeRig.backend("/live-go-service-v1/feed/multi").single().param("page"))
        val mine = BridgeRig.call("""{"callbackId":4,"messageId":"getCaldeVioRoomInfoByUserId","data":{"user_id":$uid}}""").getJSONObject("data")
        assertEquals(roomId, mine.getJSONObject("room").getLong("room_id"))
        // A user_id of 0 is answered with errCode -1.
        assertEquals(-1, BridgeRig.call("""{"callbackId":5,"messageId":"getCaldeVioRoomInfoByUserId","data":{"user_id":0}}""").getInt("errCode"))
        val link = BridgeRig.call("""{"callbackId":6,"messageId":"getCaldeVioRoomTaskDeepLink","data":{"role":"host"}}""")
        // The link carries the created room, e.g. room 42 gives /multi_voice?roomId=42.
        assertEquals("/multi_voice?roomId=$roomId", link.getString("data"))

        BridgeRig.send("""{"callbackId":7,"messageId":"joinCaldeVioRoom","data":{"roomId":"$roomId"}}""")
        val byId = opened()!!
        assertEquals(PartyActivity::class.java.name, byId.component!!.className)
        assertEquals("$roomId", byId.getStringExtra("roomId"))
        // the game hands back the listed entry: the room opens with it and joins
        BridgeRig.send("""{"callbackId":8,"messageId":"joinCaldeVioRoom","data":{"roomBean":${JSONObject.quote(listed.toString())}}}""")
        val byBean = opened()!!
        assertEquals(PartyActivity::class.java.name, byBean.component!!.className)
        // The entry comes through as a parcelable RoomBean with the same id.
        assertTrue(byBean.getParcelableExtra<RoomBean>("ktv_room_bean")!!.id == roomId)
        Robolectric.buildActivity(PartyActivity::class.java, byBean).setup().get()
        // takeIf gives null while isJoined is false, and true once the room is joined.
        RoomRig.waitFor { RoomManager.isJoined.takeIf { it } }
    }
}
