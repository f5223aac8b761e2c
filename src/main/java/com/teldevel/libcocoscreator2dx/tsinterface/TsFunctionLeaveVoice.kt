package com.teldevel.libcocoscreator2dx.tsinterface

/**
 * 离开语音
 */
fun leaveVoice() {
    TsFunction.mVoiceController.removeListener(TsFunction.mGameVoiceChatListener)
    TsFunction.mVoiceController.leaveRoom()
}
