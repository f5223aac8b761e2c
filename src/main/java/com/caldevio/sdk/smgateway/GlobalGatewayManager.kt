/*
 * Binds itself as the global gateway callback whenever no room server is running, and lets go of
 * the connection on duplicate login, on a type 2 system command, after repeated errors, or when
 * another app stays on top. A room server stop event leads to rebinding through GatewayConnector
 * and to registering activity lifecycle callbacks; stopGatewayServer undoes both, but only while
 * connected is true. The connector callbacks set connected and the two counters that bound
 * retries.
 */
package com.caldevio.sdk.smgateway

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import app.gateway.listener.PushListener
import com.caldevio.sdk.event.RoomServerStopEvent
import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand
import com.caldevio.sdk.smgateway.bean.command.SystemCommand
import com.caldevio.sdk.smgateway.callback.BasePresenter
import com.caldevio.sdk.smgateway.server.GatewayConnector
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.DisplayUtils
import com.caldevio.sdk.util.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object GlobalGatewayManager : BasePresenter(), GatewayConnector.GatewayCallback {
    /**
     * Created on first use, which comes from a lifecycle callback on the main thread, so the
     * Handler takes the main Looper.
     */
    private val mHandler by lazy {
        Handler()
    }

    /**
     * Consecutive errors since the last onConnected; see onError.
     */
    private var logoutCount = 0
    /**
     * Reload attempts since the last onLoginSucceed, capped at 10 in onError.
     */
    private var reloadCount: Int = 0
    private var gatewayToken: String? = null
    private var foreground = false
    private var disposables: CompositeDisposable? = null
    private var connected = false

    init {
        subscribeServerStopEvents()
    }

    private fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    @SuppressLint("CheckResult")
    private fun subscribeServerStopEvents() {
        // The subscription is never disposed, so it lasts as long as this object, which is set up
        // on first access.
        EventBus.getInstance().observe(RoomServerStopEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServerStopEventConsumer)
    }

    private object ServerStopEventConsumer : Consumer<RoomServerStopEvent> {
        override fun accept(event: RoomServerStopEvent) {
            // Binding waits 100 ms on the main thread and then runs only if GatewayConnector
            // reports no room server.
            AndroidSchedulers.mainThread().scheduleDirect(BindGatewayTask, 100L, TimeUnit.MILLISECONDS)
        }

    }

    private object BindGatewayTask : Runnable {
        override fun run() {
            if (!GatewayConnector.hasRoomServer()) {
                FileLogger.info("GlobalGatewayManager", "RoomServerStopEvent recive and bind gateway callback")
                GatewayConnector.rebind(GlobalGatewayManager)
                App.INSTANCE.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        }
    }

    private object StopGatewayTask : Runnable {
        override fun run() {
            // Stops only if DisplayUtils.isOtherAppOnTop still holds when the delay runs out;
            // otherwise the connection is kept.
            if (DisplayUtils.isOtherAppOnTop(App.INSTANCE)) {
                FileLogger.info("GlobalGatewayManager", "foreground monitor stop gateway server")
                stopGatewayServer()
            }
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity?) {
        }

        // Stops the gateway when the app stays in the background for 10 seconds
        override fun onActivityStopped(activity: Activity?) {
            mHandler.postDelayed(StopGatewayTask, 10 * 1000L)
        }

        override fun onActivityResumed(activity: Activity?) {
            // Passing null removes every pending StopGatewayTask on this handler, so returning to
            // an activity cancels the delayed stop.
            mHandler.removeCallbacksAndMessages(null)
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }
    }

    private fun stopGatewayServer() {
        // Guarded by connected so unbinding and unregistering happen once per connection;
        // connected is cleared first.
        if (connected) {
            FileLogger.info("GlobalGatewayManager", "stopGatewayServer disconnect")
            connected = false
            GatewayConnector.unbind(this@GlobalGatewayManager)
            App.INSTANCE.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }


    private fun processCommand(command: GlobalCommand) {

    }

    override val syncCallback: PushListener?
        get() = this

    override fun getRoomType(): Int {
        return 0
    }

    fun isGatewayEnabled(): Boolean {
        return true
    }

    private class CommandNotifyTask(private val command: GlobalCommand) : Runnable {
        override fun run() {
            processCommand(command)
        }

    }

    override fun onGlobalCommonCommand(command: GlobalCommand) {
        super.onGlobalCommonCommand(command)
        // Commands are handed to processCommand on the main thread, and the returned Disposable is
        // kept in disposables.
        val disposable = AndroidSchedulers.mainThread().scheduleDirect(CommandNotifyTask(command))
        addDisposable(disposable)
    }

    fun reloadGatewayInfo() {
    }

    // After repeated logouts the server is stopped and the gateway info reloaded, at most 10 times
    override fun onError(code: Int, message: String?) {
        // logoutCount is reset only by onConnected, so errors one and two just count; the third
        // and every later one stops the server and raises reloadCount, and the tenth such reload
        // returns before reloadGatewayInfo.
        if (logoutCount >= 2) {
            FileLogger.info("GlobalGatewayManager", "global gateway logout to reload gateway info")
            stopGatewayServer()
            if (++reloadCount >= 10) {
                FileLogger.info("GlobalGatewayManager", "global gateway logout too many times")
                return
            }
            reloadGatewayInfo()
        } else {
            logoutCount++
        }
    }

    override fun getRoomId(): Long {
        return 0
    }

    override fun onSystemCommand(systemCommand: SystemCommand) {
        super.onSystemCommand(systemCommand)
        val type = systemCommand.type
        // type 1: the current user has logged in elsewhere
        if (type == 1) {
            val uid = systemCommand.uid
            // A null current user id never equals the uid, so the server keeps running in that
            // case.
            if (uid == CurrentUserHolder.getUserId()?.toLong()) {
                Logger.log("GlobalGatewayManager", "onSystemCommand DUPLICATE_LOGIN")
                stopGatewayServer()
                return
            }
        }
        // Type 2 stops the server for any user; other types only reach the superclass handler.
        if (type == 2) {
            stopGatewayServer()
            return
        }
    }

    override fun onConnected() {
        // A successful connection clears the error count, so the next two errors again only count.
        logoutCount = 0
        connected = true
    }

    override var clientTag: String?
        get() = gatewayToken
        set(tag) {
            gatewayToken = tag
        }

    override fun onLoginSucceed() {
        reloadCount = 0
        connected = true
    }

    override fun onReplaced() {
        // Here the connection is marked down and the callbacks unregistered, without unbinding
        // from GatewayConnector.
        connected = false
        App.INSTANCE.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onConnectFailed(code: Int, msg: String?) {
    }

    fun isForeground(): Boolean {
        return foreground
    }
}
