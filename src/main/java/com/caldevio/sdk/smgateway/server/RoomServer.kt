/*
 * Base class for one room's session on the shared gateway. startServer builds a RoomSyncController
 * for the room type with the subclass's API client, then connects through GatewayConnector.
 * GatewayConnector uses that controller as the push listener and reports back through the
 * GatewayCallback methods, and a successful login ends in onRoomReady. resetGateway stops the
 * heartbeat and releases the controller; the stop paths then either unbind from the shared client
 * or close it. Subclasses supply the room type, the API client and the work to do once ready.
 */
package com.caldevio.sdk.smgateway.server

import android.text.TextUtils
import app.gateway.heartbeat.Heartbeat
import app.gateway.listener.PushListener
import app.gateway.listener.ResponseCallback
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.GatewayResponseBean
import com.caldevio.sdk.event.RoomServerStopEvent
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.proto.`Smcgi$BaseRequest`
import com.caldevio.sdk.proto.`Smcgi$KTVHeartBeatRequest`
import com.caldevio.sdk.smgateway.GlobalGatewayManager
import com.caldevio.sdk.smgateway.RoomSyncController
import com.caldevio.sdk.smgateway.api.BaseGatewayApi
import com.caldevio.sdk.smgateway.bean.command.SystemCommand
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.cache.Cache

abstract class RoomServer(private val roomId: Long) : RoomSyncController.RoomListener(), GatewayConnector.GatewayCallback {

    /**
     * Assigned by subclasses; stopHeartbeat stops it and clears it.
     */
    @JvmField
    protected var heartbeat: Heartbeat? = null
    /**
     * Null until startServer and again after resetGateway. Every use is null-safe, so sync calls
     * do nothing in those periods.
     */
    private var syncManager: RoomSyncController? = null
    private val logTag = RoomServer::class.java.simpleName
    override var clientTag: String? = null

    /**
     * Failures reported to this sender's callback go to onGatewayError, and success is ignored.
     */
    init {
        Heartbeat.Sender(object : ResponseCallback() {
            override fun onSuccess(data: ByteArray?, response: Int) {

            }

            override fun onFailure(code: Int, msg: String) {
                onGatewayError(code, msg)
            }
        }, 33554691)
    }

    /**
     * GatewayConnector reads this when binding, so it yields null unless initRoomSyncManager has
     * run first.
     */
    override val syncCallback: PushListener?
        get() = syncManager

    abstract fun getRoomType(): Int

    protected abstract fun onRoomReady()

    open fun onGatewayError(code: Int, msg: String) {

    }

    //获取错误提示消息
    fun getErrorMessage(code: Int, defaultTips: String): String {
        try {
            // Tips come from the cached gateway_info bean's codeList, keyed by the code as text,
            // so code 1001 looks up the entry "1001". A missing bean, a missing entry, empty text
            // or any exception all give defaultTips.
            val bean = Cache.instance.get("gateway_info", GatewayResponseBean::class.java)
            val tips = bean?.data?.codeList?.get(code.toString())?.asString ?: ""
            if (TextUtils.isEmpty(tips)) {
                return defaultTips
            }
            return tips
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultTips
    }

    //加入房间失败的提示语
    fun getJoinRoomError(code: Int): String {
        val defaultTips = ResourceUtils.getString3(ResourceIds.join_room_error)
        return getErrorMessage(code, defaultTips)
    }

    override fun onConnectFailed(code: Int, message: String?) {

    }

    override fun onConnected() {

    }

    override fun onLoginSucceed() {
        Logger.debug(logTag, "onLoginSucceed roomId: $roomId, roomType: ${getRoomType()}")
        onRoomReady()
    }

    override fun onReplaced() {

    }

    /**
     * Called when the client logs out: the heartbeat stops and sync is paused, but the controller
     * is kept.
     */
    override fun onError(code: Int, message: String?) {
        stopHeartbeat()
        syncManager?.pause()
    }

    private fun initRoomSyncManager() {
        Logger.debug(logTag, "initRoomSyncManager roomId: $roomId, roomType: ${getRoomType()}")
        syncManager = RoomSyncController(getRoomType())
        // This server can be the controller's listener because it extends RoomListener.
        syncManager?.setListener(this)
        syncManager?.setSyncCallback(createApiClient())
    }

    protected abstract fun createApiClient(): BaseGatewayApi

    protected fun stopHeartbeat() {
        Logger.debug(logTag, "stopHeartbeat roomId: $roomId, roomType: ${getRoomType()}")
        heartbeat?.stop()
        heartbeat = null
    }

    protected fun buildHeartbeatRequest(ktvType: Int, token: String, ktvStatus: Int): ByteArray {
        val baseRequest = `Smcgi$BaseRequest`.newBuilder().apply {
            setRoomTypeValue(ktvType)
        }.build()
        val request = `Smcgi$KTVHeartBeatRequest`.newBuilder().apply {
            setBase(baseRequest)
            setKtvToken(token)
            setKtvStatus(ktvStatus)
        }.build()
        return request.toByteArray()
    }

    /**
     * Order: heartbeat, then sync controller, then GatewayConnector.reset, which detaches pushes
     * only if this is still the current callback.
     */
    open fun resetGateway() {
        Logger.debug(logTag, "resetGateway roomId: $roomId, roomType: ${getRoomType()}")
        stopHeartbeat()
        syncManager?.release()
        syncManager = null
        GatewayConnector.reset(this)
    }

    fun setSyncRoomId(roomId: Long) {
        syncManager?.setRoomId(roomId)
    }
    /**
     * Uses the constructor's roomId, replacing any id set by setSyncRoomId, and does nothing
     * before startServer.
     */
    fun startSyncRoomMsg(type: Int) {
        Logger.debug(logTag, "startSyncRoomMsg roomId: $roomId, roomType: ${getRoomType()}")
        syncManager?.setRoomId(roomId)
        syncManager?.setRoomMode(type)
        syncManager?.start()
    }

    open fun startServer(host: String, port: Int, group: Int) {
        Logger.debug(logTag, "startServer roomId: $roomId, roomType: ${getRoomType()}")
        // The controller must exist before connect, which hands its syncCallback to the client.
        initRoomSyncManager()
        GatewayConnector.connect(this, host, port, group)
    }

    open fun stopServer() {
        Logger.debug(logTag, "stopServer roomId: $roomId, roomType: ${getRoomType()}")
        resetGateway()
        // With the global gateway on, the shared client stays open for others and only this
        // callback is unbound. Otherwise the client is closed if this server owns it.
        if (GlobalGatewayManager.isGatewayEnabled()) {
            GatewayConnector.unbind(this)
            EventBus.getInstance().post(RoomServerStopEvent())
        } else {
            GatewayConnector.disconnect(this)
        }
    }

    /**
     * Unlike stopServer, this always tries to close the shared client, which succeeds only if
     * clientTag matches it.
     */
    open fun disconnect() {
        resetGateway()
        GatewayConnector.disconnect(this)
    }

    override fun onSystemEvent(systemCommand: SystemCommand) {
        super.onSystemEvent(systemCommand)
        when (systemCommand.type) {
            //命令针对当前用户时断开连接
            1 -> {
                val uid = systemCommand.uid
                val userUid = CurrentUserHolder.getUserId()
                // A null current user never matches, so no disconnect happens.
                if (uid == userUid?.toLong()) {
                    disconnect()
                }
            }
        }
    }
}
