package com.teldevel.libcocoscreator2dx.tsinterface

import com.qm.core.activity2.StateManager
import com.qm.im.chat.ChatActivity
import com.qm.im.event.ValueHolder
import com.lorrenia.imsdk.entity.MissiveEntity
import io.reactivex.functions.Consumer

object TsFunctionInitIMEventReceiver : Consumer<ValueHolder> {
    override fun accept(receivedMessageEvent: ValueHolder) {
        val missiveEntity = receivedMessageEvent.value

        if (missiveEntity is MissiveEntity) {
            val curActivity = StateManager.getInstance().getCurrentActivity()

            // Skip the event when the chat with this target is already open
            if (curActivity is ChatActivity &&
                curActivity.currentTargetId?.toLongOrNull() == missiveEntity.targetId
            ) {
                return
            }
            MessageSenderToTS.invoke(
                "newMessageEvent",
                mapOf(
                    "targetId" to missiveEntity.targetId,
                    "content" to ""
                )
            )
        }
    }
}
