package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.room.bean.RoomExtraBean
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomInfoByUserIdSuccess(
    private val bean: TsParamBean
) : Consumer<RoomExtraBean> {
    override fun accept(it: RoomExtraBean) {
        MessageSenderToTS.sendSuccessMessage(
            bean.callbackId,
            it
        )
    }
}
