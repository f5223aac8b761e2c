/*
 * Screen for a party room. It loads the room through PartyPresenterImpl, and showRoom enters and
 * binds the returned room, points RoomManager's listener at this activity's dispatcher and
 * reconnects. Room state lives in RoomManager, KTVDataManager, ChatStreamHolder and RoomStats, so
 * entering and leaving must keep them in step. onDestroy leaves the room only while the listener
 * is still this activity's dispatcher.
 */
package com.caldevio.sdk.room

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalbetec.SdkLoader
import com.jalbetec.util.NativeLoader
import com.caldevio.player.MusicPlayer
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.event.CodeEvent
import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.room.callback.RoomDetailView
import com.caldevio.sdk.room.callback.RoomStatusPresenter
import com.caldevio.sdk.room.controller.ChatStreamHolder
import com.caldevio.sdk.room.fragment.ContentFragment
import com.caldevio.sdk.room.fragment.PartyQuitDialogFragment
import com.caldevio.sdk.room.manage.FragmentMessageDispatcher
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.room.presenter.PartyPresenterImpl
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.EventBus
import io.reactivex.functions.Consumer

class PartyActivity : BaseRoomActivity<RoomStatusPresenter, RoomDetailView>(), RoomDetailView {
    companion object {
        /**
         * Loads the native library once, when the class is first used; a link failure is only
         * printed, not rethrown.
         */
        init {
            try {
                NativeLoader.loadNativeLibrary()
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
            }
        }
    }


    private val contentFragment: ContentFragment by lazy {
        supportFragmentManager.findFragmentById(IdRes.contentFragment) as ContentFragment
    }

    /**
     * The event is posted before this activity subscribes. The consumer ignores the event's code,
     * so any earlier instance still subscribed leaves the room and finishes, and this one does the
     * same on any later CodeEvent.
     */
    private fun subscribeExitEvent() {
        EventBus.getInstance().post(CodeEvent(2))
        addDisposable(
            EventBus.getInstance().observe(
                CodeEvent::class.java
            ).subscribe(Consumer {
                        RoomManager.leaveRoom()
                        finish()
                    }))
    }


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // These codes are only logged, and the superclass call has already forwarded every message
        // to the fragments.
        when (msg.what) {
            720003 -> {
                Logger.log(logTag, "暂时忽略消息:PARTY_MODE_MULTI_CHAT_SOCKET_JOINSEAT_SUCCESS")
            }
            720005 -> {
                Logger.log(logTag, "暂时忽略消息:PARTY_MODE_MULTI_CHAT_SOCKET_QUITSEAT_SUCCESS")
            }
            740006 -> {
                Logger.log(logTag, "暂时忽略消息:PARTY_ROOM_BAN_SLIDING_CHANGE_ROOM")
            }
            740007 -> {
                Logger.log(logTag, "暂时忽略消息:PARTY_ROOM_CHANGE_ROOM_NEXT_BY_BUTTON_CLICK")
            }
            740009 -> {
                Logger.log(logTag, "暂时忽略消息:PARTY_ROOM_UNBAN_SLIDING_CHANGE_ROOM")
            }

        }
    }

    private val loadingLayout: View by lazy { findViewById<View>(IdRes.loadingLayout) }

    override fun createPresenter(): RoomStatusPresenter {
        val presenter = PartyPresenterImpl()
        presenter.setIntent(intent)
        return presenter
    }

    override fun onBackPressed() {
        // Unless the fragment consumes Back, a muted user, or one who is queued or ready for
        // chorus, gets a quit dialog in a different mode. Anyone else goes straight to
        // postRunnable(null).
        if (!contentFragment.isBackIntercepted()) {
            when {
                ktvDataManager.isMuted() -> {
                    PartyQuitDialogFragment.showQuitDialog(
                        contentFragment.fragmentManager,
                        contentFragment,
                        3
                    )
                }
                else -> {
                    if (ktvDataManager.hasMeInQueue() || ktvDataManager.isMeReadyChorus()) {
                        PartyQuitDialogFragment.showQuitDialog(
                            contentFragment.fragmentManager,
                            contentFragment,
                            5
                        )
                    } else {
                        contentFragment.postRunnable(null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stats are reset and timed before super.onCreate, so page setup time is counted from this
        // point.
        RoomStats.reset()
        RoomStats.pageStartTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
        //初始化context
        SdkLoader.setSDKContext(App.INSTANCE)
        // Must come before any use of contentFragment or loadingLayout, because their lazy lookups
        // need the inflated layout.
        setContentView(LayoutRes.activityParty)

        keepScreenOn()
        subscribeExitEvent()
        if (CaldeVioSdk.config.isFileLogEnable) {
            FileLogger.setEnabled(true)
            FileLogger.open("ktv")
        }

        presenter.loadRoom()
        val start = System.currentTimeMillis()
    }

    override fun onDestroy() {
        MusicPlayer.stop()

        super.onDestroy()

        // Checked after super.onDestroy; if a newer room screen has taken over the listener, the
        // room stays joined.
        val listener = RoomManager.roomListener
        if (listener != null && listener as? FragmentMessageDispatcher == this.eventHandler) {
            RoomManager.leaveRoom()
        }
        if (CaldeVioSdk.config.isFileLogEnable) {
            FileLogger.close()
        }
        CommonStore.isShowCaldeVioWearingTips = true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result for request 1010 is broadcast locally as a "permissions" intent so listeners
        // can refresh.
        if (1010 == requestCode) {
            val permissionRefreshIntent = Intent("permissions")
            LocalBroadcastManager.getInstance(this).sendBroadcast(permissionRefreshIntent)

        }
    }

    override fun showRoom(bean: RoomBean) {
        // Null streams give null != false and empty streams give true != false, so both cases
        // finish; only a non-empty list continues.
        if (bean.streams?.isNullOrEmpty() != false) {
            finish()
            return
        }
        RoomStats.enterMode = if (presenter.fromRoute) 1 else 0
        RoomManager.elapsed = presenter.roomId
        ChatStreamHolder.clearState()
        val old = RoomManager.currentRoom
        // Re-entering the room already joined keeps its current mode and chat stream type instead
        // of the fetched ones.
        if (RoomManager.isJoined && old != null && old.id == bean.id) {
            val roomMode = old.roomMode
            if (roomMode != bean.roomMode || old.chatStreamType != bean.chatStreamType) {
                bean.roomMode = roomMode
                bean.chatStreamType = old.chatStreamType
            }
        }
        val oldRoom = ktvDataManager.roomBean
        // Chat streams are kept only when chat is enabled and the previously bound room is the one
        // being loaded.
        if (!ChatStreamHolder.isChatEnabled() || oldRoom == null || oldRoom.id != presenter.roomId) {
            ChatStreamHolder.release()
        }
        RoomManager.enterRoom(bean)

        ktvDataManager.bindRoom(bean, null)
        // Registers this dispatcher, which onDestroy later compares against.
        eventHandler?.let { RoomManager.roomListener = it }

        contentFragment.applyRoom(bean)

        RoomStats.roomId = bean.id
        RoomStats.roomIndex = bean.index
        RoomStats.roomEnterTime = SystemClock.elapsedRealtime()

        RoomManager.reconnectRoom()
    }

    override fun getName2(): String {
        return "party_room"
    }

    override fun useImmersiveFlags(): Boolean {
        return false
    }
}
