/*
 * Keeps a single shared gateway client for the process and one current GatewayCallback that
 * receives its login and connection events. connect either reuses a logged-in client of the same
 * group, or closes the old client and opens and logs in a new one; the client's id is stored on
 * the callback as clientTag. disconnect closes the client only for the callback whose tag matches
 * it. unbind and reset detach a callback but keep the client open for a later rebind or connect.
 * As the LoginListener, it saves or clears UserStore.gatewayToken and forwards each result to the
 * current callback.
 */
package com.caldevio.sdk.smgateway.server

import android.text.TextUtils
import app.gateway.Gateway
import app.gateway.GatewayClient
import app.gateway.GatewayConfig
import app.gateway.listener.LoginListener
import app.gateway.listener.PushListener
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.smgateway.event.GatewayEvent
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.store.UserStore
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.toast.ToastUtils

object GatewayConnector : LoginListener {

    /**
     * Group of the open client. -1 means no client, so the first connect always opens a new one.
     */
    private var clientGroup = -1
    var client: GatewayClient? = null
        private set
    /**
     * Only this callback gets login results, and binding another one replaces it.
     */
    private var roomServer: GatewayCallback? = null

    fun connect(roomServer: RoomServer, host: String, port: Int, group: Int, logLevel: Int? = 0) {
        var systemGroup = group
        var systemHost = host
        var systemPort = port
        try {
            var ktvTestDebugEnv = CommonStore.ktvOptTest
            if (ktvTestDebugEnv) {
                systemHost = "203.0.113.10"
                systemPort = 20000
                systemGroup = 200
            }
            // A null client counts as neither connected nor logged in.
            val isConnected = client?.isConnected ?: false
            val isLoggedIn = client?.isLoggedIn ?: false
            // Reuse needs all four conditions: same group, a client, connected and logged in.
            // Example: with group 5 open and logged in, connect with group 5 reuses it, while
            // group 6 closes it and opens a new one.
            if (clientGroup == systemGroup && client != null && isConnected && isLoggedIn) {
                if (CommonStore.developmentEnable) {
                    ToastUtils.showLong("不需要断开连接, group: $systemGroup")
                }
                FileLogger.info("GatewayServer", "connect -- 不需要断开连接, group: $systemGroup, tag:${client?.clientId}")
                // The previous callback is told it was replaced before the new one takes over.
                this.roomServer?.onReplaced()
                roomServer.clientTag = client?.clientId
                this.roomServer = roomServer
                client?.setPushListener(roomServer.syncCallback)
                // A reused client sends no new login event, so the new callback is told of success
                // right away.
                notifyLoginSucceed()
            } else {
                if (CommonStore.developmentEnable) {
                    ToastUtils.showLong("新的连接, group: $systemGroup, host: $systemHost, port: $systemPort")
                }
                FileLogger.info("GatewayServer", "connect -- 新的连接, group: $systemGroup, host: $systemHost, port: $systemPort")
                client?.let {
                    Gateway.close(it)
                    FileLogger.info("GatewayServer", "connect -- close pre client")
                }
                clientGroup = systemGroup
                this.roomServer = roomServer
               // Null or 0 becomes 10; any other value, such as 3, is passed through.
               val mLogLevel = if (logLevel == null || logLevel == 0) {
                    10
                } else {
                    logLevel
                }

                val rawClient = Gateway.open(GatewayConfig.Builder().apply {
                    setAppKey(systemHost)
                    setPlatform(systemPort)
                    setTimeout(CurrentUserHolder.getUserId()?.toLong() ?: 0)
                    userId = CaldeVioSdk.config.token
                    setUserToken(UserStore.gatewayToken)
                }.build())
                client = rawClient
                rawClient?.let {
                    it.setLoginListener(this)
                    it.setPushListener(roomServer.syncCallback)
                    it.setLogLevel(mLogLevel)
                    it.login()
                }
                // clientTag lets disconnect later check that this callback owns the client.
                roomServer.clientTag = client?.clientId
            }
        } catch (e: Exception) {
            if (CaldeVioSdk.config.isDebug) {
                e.printStackTrace()
            }
        }
    }

    fun disconnect(roomServer: RoomServer) {
        FileLogger.info("GatewayServer", "disconnect start")
        client?.let {
            // A callback whose tag belongs to an older client leaves the current client open.
            if (TextUtils.equals(roomServer.clientTag, it.clientId)) {
                FileLogger.info("GatewayServer", "disconnect handle close")
                Gateway.close(it)
                client = null
                // Resetting the group makes the next connect open a new client.
                clientGroup = -1
            }
        }
        if (this.roomServer == roomServer) {
            FileLogger.info("GatewayServer", "disconnect set roomServer be null")
            this.roomServer = null
        }
        FileLogger.info("GatewayServer", "disconnect end")
    }

    /**
     * Attaches a callback to the existing client without a new login and reports success at once.
     * With no client, the tag becomes null and the callback still receives onLoginSucceed.
     */
    fun rebind(roomServer: GatewayCallback) {
        FileLogger.info("GatewayServer", "rebindGatewayCallback start client tag:${client?.clientId}")
        roomServer.clientTag = client?.clientId
        this.roomServer = roomServer
        client?.setPushListener(roomServer.syncCallback)
        notifyLoginSucceed()
    }

    fun reset(roomServer: RoomServer) {
        FileLogger.info("GatewayServer", "reset start")
        client?.let {
            // Only the current callback can reset. The client stays open with its push listener
            // removed, so pushes stop reaching this room.
            if (this.roomServer == roomServer) {
                FileLogger.info("GatewayServer", "reset handle")
                it.resumeSocket()
                it.pauseSocket()
                it.setPushListener(null)
            }
        }
    }

    //解绑,但是不关闭网关服务
    fun unbind(roomServer: GatewayCallback) {
        FileLogger.info("GatewayServer", "unbindGatewayCallback start")
        if (this.roomServer == roomServer) {
            FileLogger.info("GatewayServer", "unbindGatewayCallback set roomServer be null")
            this.roomServer = null
        }
    }

    //通知网关登录成功
    private fun notifyLoginSucceed() {
        roomServer?.onLoginSucceed()
    }

    fun hasRoomServer() = roomServer != null

    /**
     * Credentials are reread at every login start, so the token saved by an earlier
     * onLoginSucceed, or cleared by onLoginFailed, is the one sent.
     */
    override fun onLoginStart() {
        client?.setUserId(CaldeVioSdk.config.token)
        client?.setUserToken(UserStore.gatewayToken)
        roomServer?.onConnected()
    }

    override fun onLoginSucceed(token: String) {
        // The token is stored before the callback and the GatewayEvent, so both see the new value.
        UserStore.gatewayToken = token
        notifyLoginSucceed()
        EventBus.getInstance().post(GatewayEvent())
    }

    override fun onLoginFailed(code: Int, message: String?) {
        // The stored token is cleared, so onLoginStart has no saved token to send on the next
        // attempt.
        UserStore.gatewayToken = ""
        roomServer?.onConnectFailed(code, message)
    }

    override fun onLogout(code: Int, message: String?) {
        roomServer?.onError(code, message)
    }

    interface GatewayCallback {

        /**
         * Id of the client this callback was bound to, set by connect or rebind. disconnect
         * compares it with the open client's id.
         */
        var clientTag: String?

        /**
         * 网关登录成功
         */
        fun onLoginSucceed()

        /**
         * 网关连接失败
         */
        fun onConnectFailed(code: Int, message: String?)

        /**
         * 网关连接成功
         */
        fun onConnected()

        /**
         * 连接断开
         */
        fun onError(code: Int, message: String?)

        /**
         * 连接被置换
         */
        fun onReplaced()

        /**
         * 获取网关同步回调
         */
        val syncCallback: PushListener?
    }
}
