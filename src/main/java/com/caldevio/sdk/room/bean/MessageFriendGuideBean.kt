package com.caldevio.sdk.room.bean

/**
 * 公聊区加好友引导语
 */
class MessageFriendGuideBean : MessageFriendBaseBean()
