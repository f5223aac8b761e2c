package com.teldevel.libcocoscreator2dx.tsinterface

import com.caldevio.sdk.CaldeVioSdk
import com.qm.core.ext.isActive
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * 跳转到创建语音房
 */
fun jumpCreateCaldeVioRoom() {
    Cocos2dxActivity.getContext()?.let {
        if (it is PlayGameActivity && it.isActive()) {
            CaldeVioSdk.jump2KtvBuildActivity(it, null, null)
        }
    }
}
