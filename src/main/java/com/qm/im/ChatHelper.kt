/*
 * Wraps the chat SDK in one singleton: init configures the SDK once, registers this object as its
 * connection, sync and status listener, and then signs in. Missives seen through sends, loads and
 * callbacks are cached by row id so resendMissive can find them. Reads forward to IMClient,
 * turning a null id into 0 and a null category into SINGLE. The connection state is posted as a
 * sticky event, so screens that subscribe late still get the last state.
 */
package com.qm.im

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lorrenia.imsdk.IMClient
import com.lorrenia.imsdk.IMConfig
import com.lorrenia.imsdk.api.model.MissiveList
import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.api.model.SessionList
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.ControlEntity
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.g.ConnectionListener
import com.lorrenia.imsdk.g.MissiveStatusListener
import com.lorrenia.imsdk.g.MissiveSyncListener
import com.lorrenia.imsdk.util.EntityConverter
import com.lorrenia.imsdk.util.getContentType
import com.milelin.login.bean.UserInfo
import com.qm.core.Logger
import com.qm.core.router2.AppService
import com.qm.core.utils.bus.RxBus
import com.qm.im.api.ChatApi
import com.qm.im.bean.ChatShareBean
import com.qm.im.bean.message.ChatShareBuilder
import com.qm.im.bean.message.MissiveBuilder
import com.qm.im.entity.RichtextContentEntity
import com.qm.im.entity.SharePostEntity
import com.qm.im.event.MissiveWrapper
import com.qm.im.event.SizeHolder
import com.qm.im.event.ValueHolder
import com.qm.im.halfchat.HalfChatFragment
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat screens' way to the chat SDK: signs the app's user in to chat, sends and reads missives
 * and sessions, and posts what the SDK reports on the app's RxBus (new missives as ValueHolder,
 * status changes as MissiveWrapper, the connection state as a sticky SizeHolder: 1 connected,
 * 152 connecting, 153 not connected).
 */
class ChatHelper private constructor() : ConnectionListener, MissiveSyncListener, MissiveStatusListener {

    /**
     * Read and set only under this object's lock in init, so concurrent first calls configure the
     * SDK once.
     */
    private var initialized = false
    /**
     * Keeps registerListeners from adding this object to the SDK twice; nothing here clears it, so
     * the listeners stay registered after logout.
     */
    private var listening = false

    /** The missives seen so far by their row id, for a resend by id. */
    private val missives = ConcurrentHashMap<Int, MissiveEntity>()

    /**
     * Sets the SDK up once (the app's chat API as its HTTP gateway, errors to the crash log), then
     * signs the current user in.
     */
    fun init(context: Context) {
        // Only the SDK setup is locked; listener registration and login run on every init call, so
        // calling init again signs the user in again.
        synchronized(this) {
            if (!initialized) {
                initialized = true
                val api = ChatApi.getService()
                IMConfig.getInstance()
                    .setHttpGateway(object : IMConfig.HttpGateway {
                        override fun fetchServers(): Single<ServerList> = api.fetchDispatchServers()
                        override fun fetchSessions(): Observable<SessionList> = api.fetchOfflineSessions()
                        override fun fetchSessionsFor(seqV: String): Observable<SessionList> = api.fetchSessions(seqV)
                        override fun fetchMissives(seqV: String): Observable<MissiveList> = api.fetchMissives(seqV)
                    })
                    .setErrorReport(ImErrorHandler)
                    .apply()
                // The SDK takes the Application, so any Context passed in is reduced to its
                // application context first.
                IMClient.init(context.applicationContext as Application)
                // the app's own content types, by their ContentType tags
                EntityConverter.registerContent(SharePostEntity::class.java.getContentType()!!) { SharePostEntity(it) }
                // Because of !!, init throws if either entity class has no content type tag.
                EntityConverter.registerContent(RichtextContentEntity::class.java.getContentType()!!) { RichtextContentEntity(it) }
            }
        }
        registerListeners()
        rebindIMUser()
    }

    /** Signs the app's current user in to chat again; nothing happens while nobody is signed in. */
    fun rebindIMUser() {
        val uid = AppService.getCurrentUserId()
        val token = AppService.getUserToken()
        // A user id of 0 or less, or a null or empty token, returns here without touching the
        // posted connection state.
        if (uid <= 0L || token.isNullOrEmpty()) return
        // Posted before login, so any state the SDK reports afterwards replaces it as the sticky
        // value.
        RxBus.getInstance().postSticky(SizeHolder(152))
        IMClient.login(uid, token)
        // The profile is sent only when a current user object exists; login goes ahead without it.
        UserInfo.getCurrentUser()?.let { IMClient.updateUserInfo(it.nickName, it.headUrl) }
    }

    fun logout() {
        IMClient.logout()
        // Emptied so row ids cached for the previous user can no longer be resent.
        missives.clear()
        // The same no-argument state that the disconnect and error callbacks post.
        RxBus.getInstance().postSticky(SizeHolder())
    }

    fun registerListeners() {
        if (listening) return
        listening = true
        IMClient.addConnectionListener(this)
        IMClient.addMissiveSyncListener(this)
        IMClient.addMissiveStatusListener(this)
    }

    /** The user's own name and avatar go with their missives; anyone's new profile goes to the screens. */
    fun updateIMUserInfo(userInfo: UserInfo) {
        // Only the signed-in user's profile updates the chat name and avatar; every profile is
        // still posted unchanged.
        if (userInfo.user_id == AppService.getCurrentUserId()) {
            IMClient.updateUserInfo(userInfo.nickName, userInfo.headUrl)
        }
        RxBus.getInstance().post(userInfo)
    }

    fun sendMissive(builder: MissiveBuilder) {
        // A builder that yields no entity sends nothing.
        val missive = builder.toMissiveEntity() ?: return
        // The entity returned by the SDK is cached so a later failure can be resent by its row id;
        // errors are only logged.
        IMClient.transmitMissive(missive).subscribe({ remember(it) }, { Logger.errorTag("ChatHelper", it) })
    }

    /** Sends again the missive with this row id, as one that failed. */
    fun resendMissive(msgId: Int) {
        // Unknown ids, including ones cleared by logout, are ignored.
        val missive = missives[msgId] ?: return
        IMClient.retransmitMissive(missive).subscribe({ remember(it) }, { Logger.errorTag("ChatHelper", it) })
    }

    /** A voice room or post shared into the chat with this user. */
    fun sendShareMessage(bean: ChatShareBean, userId: String) {
        // Always a one-to-one chat: Category.SINGLE with the given user id.
        sendMissive(ChatShareBuilder(userId, Category.SINGLE, bean))
    }

    /** The half-screen chat over the activity: the inbox, with the chat with this user open on top. */
    fun showHalfChat(activity: FragmentActivity?, userId: Long?, name: String?, avatar: String?) {
        activity ?: return
        // A null or non-positive id opens the inbox alone; otherwise name and avatar may be null
        // and are passed on as given.
        val fragment = if (userId != null && userId > 0) {
            HalfChatFragment.build(UserInfo(user_id = userId, nickName = name, headUrl = avatar))
        } else {
            HalfChatFragment()
        }
        fragment.show(activity.supportFragmentManager, "half_chat")
    }

    /**
     * A null target id is sent as 0.
     */
    fun getUnreadCountByTargetId(targetId: Long?, category: Category): Observable<Int> =
        IMClient.getUnreadCount(targetId ?: 0L, category)

    /** Up to [count] missives of the chat older than the row id [beforeId], newest first. */
    fun getMissiveList(targetId: Long?, category: Category?, beforeId: Long, count: Int): Observable<List<MissiveEntity>> =
        IMClient.getMissives(targetId ?: 0L, category ?: Category.SINGLE, beforeId, count)
            .doOnNext { list -> list.forEach { remember(it) } }

    /** Clears at once; the answer tells when it is done. */
    fun clearUnreadCount(targetId: Long?, category: Category?): Observable<Unit> =
        IMClient.clearUnreadCount(targetId ?: 0L, category ?: Category.SINGLE).cache()
            .also { it.subscribe({}, { e -> Logger.errorTag("ChatHelper", e) }) }

    /** The draft kept with the chat's session, "" when there is none. */
    fun getDraftByTargetId(targetId: Long?, category: Category): Observable<String> =
        IMClient.getSessions(0, Int.MAX_VALUE).map { sessions ->
            sessions.keys.firstOrNull { it.targetId == targetId && it.category == category }?.draft ?: ""
        }

    /** A missive seen on screen: its chat has nothing unread any more. */
    fun markAsRead(missive: MissiveEntity) {
        // Unlike clearUnreadCount, nothing is returned to the caller; failures are only logged.
        IMClient.clearUnreadCount(missive.targetId, missive.category).subscribe({}, { Logger.errorTag("ChatHelper", it) })
    }

    /**
     * Pages through sessions by offset and count, while getDraftByTargetId reads them all with 0
     * and Int.MAX_VALUE.
     */
    fun getSessionsWithMissives(offset: Int, count: Int): Observable<Map<SessionEntity, MissiveEntity>> =
        IMClient.getSessions(offset, count)

    private fun remember(missive: MissiveEntity) {
        // Missives without a row id are skipped; toInt keeps only the low 32 bits of the Long id,
        // and a later missive with the same key replaces the earlier one.
        missive.id?.let { missives[it.toInt()] = missive }
    }

    /**
     * State and progress callbacks are ignored; only connect, retry, disconnect and error change
     * the posted state.
     */
    override fun onStateChanged(newState: Int) {}

    override fun onProgress(status: Int) {}

    override fun onConnected() {
        RxBus.getInstance().postSticky(SizeHolder(1))
    }

    override fun onRetry(times: Int) {
        // Every retry, whatever its count, posts the connecting state again.
        RxBus.getInstance().postSticky(SizeHolder(152))
    }

    override fun onDisconnected() {
        RxBus.getInstance().postSticky(SizeHolder())
    }

    /**
     * An error is shown the same way as a disconnect, and its message is dropped.
     */
    override fun onError(message: String?) {
        RxBus.getInstance().postSticky(SizeHolder())
    }

    override fun onControlReceived(controlList: ControlEntity?) {}

    override fun onMissivesLoaded(missives: List<MissiveEntity>) {
        // Every missive is cached, but those whose purpose is SEND are not posted; each of the
        // others goes out as its own ValueHolder.
        missives.forEach {
            remember(it)
            if (it.purposed != Purposed.SEND) RxBus.getInstance().post(ValueHolder(it))
        }
    }

    override fun onLatestMissives(missives: Map<SessionEntity, MissiveEntity>) {}

    override fun onMissiveSent(message: MissiveEntity) {}

    /**
     * Saved missives are posted even when the user sent them, unlike in onMissivesLoaded.
     */
    override fun onMissiveSaved(message: MissiveEntity) {
        remember(message)
        RxBus.getInstance().post(ValueHolder(message))
    }

    override fun onMissiveStatus(message: MissiveEntity, status: Int) {
        remember(message)
        // Screens get 1 for a failed send and 0 for any other status.
        RxBus.getInstance().post(MissiveWrapper(message, if (status == SendStatus.FAILURE.value) 1 else 0))
    }

    override fun onMissiveDeleted(message: MissiveEntity) {}

    companion object {
        private val instance = ChatHelper()

        @JvmStatic
        fun getInstance(): ChatHelper = instance
    }
}
