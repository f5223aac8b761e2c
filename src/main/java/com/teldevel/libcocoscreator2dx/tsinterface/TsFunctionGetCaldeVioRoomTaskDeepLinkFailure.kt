package com.teldevel.libcocoscreator2dx.tsinterface

import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomTaskDeepLinkFailure(
    private val bean: TsParamBean
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MessageSenderToTS.sendFailMessage(
            "getCaldeVioRoomTaskDeepLink failed",
            bean.callbackId,
            null
        )
    }
}
