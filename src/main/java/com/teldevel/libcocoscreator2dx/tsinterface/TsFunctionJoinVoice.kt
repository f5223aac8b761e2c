package com.teldevel.libcocoscreator2dx.tsinterface

import android.Manifest
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qm.core.activity.ActivityStack

/**
 * 加入语音
 */
fun joinVoice(roomId: String, uid: String) {
    ActivityStack.getTopActivity()?.let {
        if (XXPermissions.isGranted(it, Manifest.permission.RECORD_AUDIO)) {
            // 已有麦克风权限，直接加入语音
            TsFunction.mVoiceController.addListener(TsFunction.mGameVoiceChatListener)
            TsFunction.mVoiceController.joinRoom(roomId, uid)
        } else {
            // 动态申请麦克风权限，授权成功后加入语音，拒绝则不加入
            val permissions = XXPermissions.with(it)
            permissions.permission(Manifest.permission.RECORD_AUDIO)
            permissions.request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        TsFunction.mVoiceController.addListener(TsFunction.mGameVoiceChatListener)
                        TsFunction.mVoiceController.joinRoom(roomId, uid)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, allGranted: Boolean) {
                }
            })
        }
    }
}
