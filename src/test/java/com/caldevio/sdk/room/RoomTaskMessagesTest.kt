/*
 * Checks that a task-service notice pushed to the room ends up as a readable sentence in the
 * room's message list. The test signs in, enters a room, hand-encodes the notice as two protobuf
 * string fields, queues it on GatewayServer under the common_msg type for that room, and then
 * polls the list's texts until the sentence built from the JSON content appears.
 */
package com.caldevio.sdk.room

import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.R
import com.google.protobuf.CodedOutputStream
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.StartRunner
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream

@RunWith(StartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomTaskMessagesTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun aRoomTaskRewardShowsInTheMessageList() {
        RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Quests")
        val list = activity.findViewById<RecyclerView>(R.id.messages)

        // the task service's common message: Lu's room task level paid 3 rewards (CommonMsg: type, JSON content)
        val notice = ByteArrayOutputStream().also { bytes ->
            CodedOutputStream.newInstance(bytes).apply {
                writeString(1, "room_task_level_reward_message")
                writeString(2, """{"user_id":6602,"user_name":"Lu","reward_icon":"box.png","count":3}"""); flush()
            }
        }.toByteArray()
        GatewayServer.addNotice(roomId, "common_msg", notice)

        // takeIf yields null until the sentence is among the list's texts, which keeps
        // RoomRig.waitFor polling.
        RoomRig.waitFor { RoomRig.texts(list).takeIf { "Lu completed a room task and got 3 rewards" in it } }
    }
}
