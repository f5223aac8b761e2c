package com.caldevio.sdk.room.bean

/**
 * 关注成功了，成功成为密友
 */
class MessageFriendFollowBean : MessageFriendBaseBean()
