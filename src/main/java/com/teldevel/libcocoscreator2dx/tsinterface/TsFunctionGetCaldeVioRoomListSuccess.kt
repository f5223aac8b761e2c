package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.room.bean.RoomListBean
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetCaldeVioRoomListSuccess(
    private val bean: TsParamBean
) : Consumer<RoomListBean> {
    override fun accept(it: RoomListBean) {
        MessageSenderToTS.sendSuccessMessage(
            bean.callbackId,
            it
        )
    }
}
