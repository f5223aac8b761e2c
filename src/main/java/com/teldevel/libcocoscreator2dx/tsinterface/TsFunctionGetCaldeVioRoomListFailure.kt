package com.teldevel.libcocoscreator2dx.tsinterface

import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomListFailure(
    private val bean: TsParamBean
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MessageSenderToTS.sendFailMessage(
            "getRoomList failed",
            bean.callbackId,
            null
        )
    }
}
