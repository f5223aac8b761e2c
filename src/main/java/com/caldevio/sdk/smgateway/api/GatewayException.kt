/*
 * Exception with mutable errCode and errMsg; the Throwable message is fixed at construction as
 * code=…,msg=….
 */
package com.caldevio.sdk.smgateway.api

class GatewayException(
    var errCode: Int, msg: String
) : Throwable("code=$errCode,msg=$msg") {
    var errMsg: String = msg

    companion object {
        /**无权操作房间**/
        const val ROOM_OP_NO_AUTH = 102003
        /**处理回调数据失败**/

        const val HANDLE_SUCCESS_DATA_ERROR = -4
    }
}
