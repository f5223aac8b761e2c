package com.teldevel.libcocoscreator2dx.tsinterface

import com.qm.core.Logger
import io.reactivex.functions.Consumer

object TsFunctionGetUnreadMessageCountFailure : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.error(it)
    }
}
