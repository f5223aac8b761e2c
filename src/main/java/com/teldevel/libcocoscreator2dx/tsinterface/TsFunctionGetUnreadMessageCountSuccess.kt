package com.teldevel.libcocoscreator2dx.tsinterface

import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import io.reactivex.functions.Consumer

class TsFunctionGetUnreadMessageCountSuccess(
    private val bean: TsParamBean
) : Consumer<Int> {
    override fun accept(it: Int) {
        MessageSenderToTS.sendSuccessMessage(
            bean.callbackId,
            it
        )
    }
}
