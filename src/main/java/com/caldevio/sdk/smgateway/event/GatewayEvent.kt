package com.caldevio.sdk.smgateway.event

/**
 * 网关登录成功并保存gatewayToken后发送的事件
 */
class GatewayEvent
