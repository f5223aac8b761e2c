/*
 * Defines the SDK's runtime exception, which carries an integer reason code, plus the reason
 * constants. Codes from one module share their first four digits: 1000 init, 1001 server list,
 * 1002 MQTT, 1003 send, 1004 receive, 1005 offline, 1006 SQLite. Where a module defines an unknown
 * error, its code ends in 0000.
 */
package com.lorrenia.imsdk.internal

/**
 * Message and cause default to null, so IMException(IMException.SEND_PAYLOAD_TOO_BIG) alone is a
 * valid throw. Reason is exposed as a public property.
 */
@Suppress("unused")
class IMException(val reason: Int, message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {

    /**
     * For example, reason SEND_WAITING_TIMEOUT with message "timeout" and no cause prints as
     * IMException(timeout: 10030003): null. An absent message or cause prints as null, and the
     * class name is fixed text.
     */
    override fun toString(): String {
        return "IMException($message: $reason): $cause"
    }

    /**
     * Reason codes grouped by module. IM_SDK_UNKNOWN_ERROR is 0, which lies outside every module's
     * range.
     */
    companion object {

        /**
         * 未知错误
         */
        const val IM_SDK_UNKNOWN_ERROR = 0

        /**
         * 初始化模块错误
         */
        const val INIT_UNKNOWN_ERROR = 10000000

        /**
         * 初始化参数错误
         */
        const val INIT_INVALIDATE_PARAMETERS = 10000001

        /**
         * 缓存服务器列表错误
         */
        const val HTTP_SERVERS_CACHED_ERROR = 10011001

        /**
         * 在线获取服务器列表错误
         */
        const val HTTP_SERVERS_ONLINE_ERROR = 10011002

        /**
         * 服务器列表为空
         */
        const val HTTP_SERVERS_IS_EMPTY = 10011003

        /**
         * MQTT 模块错误
         */
        const val MQTT_UNKNOWN_ERROR = 10020000

        /**
         * 无效的客户端 ID
         */
        const val MQTT_INVALID_CLIENT_ID = 10020001

        /**
         * 无法连接到服务器
         */
        const val MQTT_BROKER_UNAVAILABLE = 10020002

        /**
         * 权限验证失败
         */
        const val MQTT_FAILED_AUTHENTICATION = 10020003

        /**
         * 未授权
         */
        const val MQTT_NOT_AUTHORIZED = 10020004

        /**
         * 被 Broker 踢出
         */
        const val MQTT_KICK_OUT_BY_BROKER = 10020005

        /**
         * 发送模块错误
         */
        const val SEND_UNKNOWN_ERROR = 10030000

        /**
         * 不支持的加密方式
         */
        const val SEND_UNSUPPORTED_CRYPTION = 10030001

        /**
         * 不支持的压缩方式
         */
        const val SEND_UNSUPPORTED_COMPRESS = 10030002

        /**
         * 等待队列超时
         */
        const val SEND_WAITING_TIMEOUT = 10030003

        /**
         * 数据包过大
         */
        const val SEND_PAYLOAD_TOO_BIG = 10030004

        /**
         * 上传资源文件失败
         */
        const val SEND_UPLOAD_FAILED = 10030005

        /**
         * 超过消息队列最大等待数量
         */
        const val SEND_MAX_INFLIGHT = 10030006

        /**
         * 接收模块错误
         */
        const val RECV_UNKNOWN_ERROR = 10040000

        /**
         * 不支持的解密方式
         */
        const val RECV_UNSUPPORTED_CRYPTION = 10040001

        /**
         * 不支持的解压方式
         */
        const val RECV_UNSUPPORTED_COMPRESS = 10040002

        /**
         * 解析远端消息错误
         */
        const val RECV_PAYLOAD_PARSE_ERROR = 10040003

        /**
         * 离线拉取错误
         */
        const val OFFLINE_UNKNOWN_ERROR = 10050000

        /**
         * 数据库模块错误
         */
        const val SQLITE_UNKNOWN_ERROR = 10060000

        /**
         * 消息写入数据库失败
         */
        const val SQLITE_WRITE_FAILED = 10060001
    }

}
