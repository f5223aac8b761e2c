/*
 * Message base type that adds sender and receiver user info and a follow-button display flag,
 * which defaults to shown.
 */
package com.caldevio.sdk.room.bean

import com.caldevio.sdk.bean.MessageBaseBean
import com.caldevio.sdk.smgateway.bean.UserInfo

open class MessageFriendBaseBean:MessageBaseBean(){

    var fromUserInfo: UserInfo? = null
    var toUserInfo: UserInfo? = null
    //是否显示关注小按钮 和 密友 进入 true显示 false不显示
    var showFollow:Boolean = true
}
