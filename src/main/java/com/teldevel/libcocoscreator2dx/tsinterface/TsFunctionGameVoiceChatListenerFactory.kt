package com.teldevel.libcocoscreator2dx.tsinterface

import com.qm.ludo.resources.VoiceEventReporter

/**
 * 游戏语聊事件监听工厂方法
 */
object TsFunctionGameVoiceChatListenerFactory : () -> VoiceEventReporter {
    override fun invoke(): VoiceEventReporter {
        return VoiceEventReporter()
    }
}
