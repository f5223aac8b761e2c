/*
 * Callback for server error codes. The Boolean result is left to implementers to define.
 */
package com.lorrenia.gift.network.subscriber

/**
 * 自定义回调接口，用来处理服务器返回的错误码
 */
interface ResponseErrorHandler {

    fun handleError(code:Int,msg:String?):Boolean
}
