package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.bean.CaldeVioTaskDeepLinkBean
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomTaskDeepLinkSuccess(
    private val bean: TsParamBean
) : Consumer<CaldeVioTaskDeepLinkBean> {
    override fun accept(it: CaldeVioTaskDeepLinkBean) {
        MessageSenderToTS.sendSuccessMessage(
            bean.callbackId,
            it.deepLink
        )
    }
}
