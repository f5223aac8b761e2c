package com.teldevel.libcocoscreator2dx.tsinterface

import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomInfoByUserIdFailure(
    private val bean: TsParamBean
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MessageSenderToTS.sendFailMessage(
            "getCaldeVioRoomInfoByUserId failed",
            bean.callbackId,
            null
        )
    }
}
