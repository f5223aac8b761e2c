package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.CaldeVioSdk
import com.qm.core.ext.isActive
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * 加入房间
 */
fun joinCaldeVioRoomById(roomId: String) {
    Cocos2dxActivity.getContext()?.let {
        if (it is PlayGameActivity && it.isActive()) {
            CaldeVioSdk.jumpRoomByRoomId(roomId, it)
        }
    }
}
