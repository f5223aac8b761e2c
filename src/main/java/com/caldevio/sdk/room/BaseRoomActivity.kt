/*
 * Base for room screens: it forwards handler messages to fragments through a dispatcher and owns
 * the dispatcher's teardown. The created flag is set before the base onCreate runs, so from then
 * on isFullScreen reports false and applyWindowFlags skips the base flags.
 */
package com.caldevio.sdk.room

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import com.caldevio.sdk.base.mvp.BaseMvpActivity
import com.caldevio.sdk.base.mvp.BasePresenter
import com.caldevio.sdk.base.mvp.MvpView
import com.caldevio.sdk.room.manage.FragmentMessageDispatcher
import com.caldevio.sdk.room.manage.KTVDataManager
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.ui.KeyboardUtils.FullScreenKeyboardHandler
import com.caldevio.sdk.ui.KeyboardUtils

abstract class BaseRoomActivity<P : BasePresenter<V>, V : MvpView> : BaseMvpActivity<P, V>() {

    private var wakeLock: FullScreenKeyboardHandler? = null
    private var created: Boolean = false
    var eventHandler: FragmentMessageDispatcher? = null
        private set
    val ktvDataManager: KTVDataManager = RoomManager.dataManager

    open fun handleMessage(msg: Message) {
        eventHandler?.dispatchToAll(msg)
    }



    /**
     * Adds the keep-screen-on window flag. The keyboard handler is made only before onCreate has
     * run, so a call from a subclass's onCreate leaves it null.
     */
    protected fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= 18 && !created) {
            wakeLock = KeyboardUtils.createFullScreenHandler(this)
        }
    }

    override fun isFullScreen(): Boolean {
        return !created
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        created = true
        eventHandler = FragmentMessageDispatcher(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Detaches the handler and releases the dispatcher before the base teardown.
     */
    override fun onDestroy() {
        wakeLock?.detach2()
        eventHandler?.release()
        
        super.onDestroy()
    }

    @TargetApi(19)
    override fun applyWindowFlags() {
        if (!created)
            super.applyWindowFlags()

    }
}
