package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.RoomBean
import com.qm.core.ext.isActive
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * 加入房间
 */
fun joinCaldeVioRoomByBean(roomBean: RoomBean) {
    Cocos2dxActivity.getContext()?.let {
        if (it is PlayGameActivity && it.isActive()) {
            CaldeVioSdk.jumpRoomByBoomBean(roomBean, it)
        }
    }
}
