/*
 * Connection states of the gateway, each carrying an integer value from 0 to 2.
 */
package com.caldevio.sdk.smgateway.server

/**
 * 网关连接状态
 */
enum class GatewayState(val value: Int) {

    NOT_CONNECT(0),

    CONNECTING(1),

    CONNECTED(2)
}
