/*
 * Runs the user's side of the chat. login opens a MissiveStore for the uid, binds this object to
 * IMService and connects through TryConnectMapper. When IMService reports the connection up, the
 * connection listeners are told and offline sessions are pulled into the store. Arriving missives
 * are saved; the user's own sends coming back complete the waiting send found by client id. Sends
 * and retries save first, then publish and wait up to 15 seconds. Every listener call is posted to
 * the main looper, and store queries run on the background scheduler.
 */
package com.lorrenia.imsdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.protobuf.ByteString
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.entity.UserEntity
import com.lorrenia.imsdk.g.ConnectionListener
import com.lorrenia.imsdk.g.MissiveStatusListener
import com.lorrenia.imsdk.g.MissiveSyncListener
import com.lorrenia.imsdk.h.IMSchedulers
import com.lorrenia.imsdk.internal.ConnectClientAction
import com.lorrenia.imsdk.internal.ConnectionReceiver
import com.lorrenia.imsdk.internal.IMException
import com.lorrenia.imsdk.internal.IMLog
import com.lorrenia.imsdk.internal.IMStub
import com.lorrenia.imsdk.internal.MissiveStore
import com.lorrenia.imsdk.internal.RetransmitErrorMapper
import com.lorrenia.imsdk.internal.TransmitErrorMapper
import com.lorrenia.imsdk.internal.TryConnectMapper
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.util.EntityConverter
import com.lorrenia.imsdk.util.ProtoConverter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * 聊天客户端: signs a user in to the chat server (server list, connect, then the offline sessions and
 * missives), keeps the user's missives in the local store, sends them and hands what arrives to the
 * listeners on the main thread.
 */
object IMClient : IMClient2 {
    const val tag = "imsdk-IMClient"

    /**
     * Handler on the main looper; onMain posts every listener call here, so listeners run on the
     * main thread whichever thread raised the event.
     */
    private val main = Handler(Looper.getMainLooper())
    private var app: Application? = null
    private var receiver: ConnectionReceiver? = null
    private var store: MissiveStore? = null
    /**
     * 0 means signed out. logout resets it, and while it is 0 the network-back reconnect and
     * updateUserInfo do nothing.
     */
    private var uid = 0L
    private var token = ""
    private var user: UserEntity? = null
    /**
     * The running connect subscription. connect and logout dispose it first, so at most one
     * attempt is live.
     */
    private var connecting: Disposable? = null
    /**
     * Starts at the current time in milliseconds times 1000 and grows by one per send. For
     * example, a start at 5,000 ms gives 5,000,000 and the first send gets 5,000,001.
     */
    private val clientIds = AtomicLong(System.currentTimeMillis() * 1000)
    /** Sends waiting for the server to hand the missive back, by client id. */
    private val pending = ConcurrentHashMap<Long, SingleEmitter<MissiveEntity>>()
    /**
     * Copy-on-write lists, so adding or removing a listener while a posted block iterates does not
     * disturb that pass.
     */
    private val connectionListeners = CopyOnWriteArrayList<ConnectionListener>()
    private val syncListeners = CopyOnWriteArrayList<MissiveSyncListener>()
    private val statusListeners = CopyOnWriteArrayList<MissiveStatusListener>()

    /** Watches connectivity: when the network is back, a signed-in user connects again. */
    fun init(app: Application) {
        // A second call with the same Application while a receiver exists does nothing. A
        // different Application unregisters the old receiver and registers a new one.
        if (this.app === app && receiver != null) return
        receiver?.unregister()
        this.app = app
        receiver = ConnectionReceiver(app, object : ConnectionReceiver.StateListener {
            override fun onStateChanged(connected: Boolean) {
                // Only when the network is up, a user is signed in and the service is not
                // connected is this client handed to ConnectClientAction, the same step IMService
                // takes after connecting.
                if (connected && uid != 0L && !IMService.isConnected()) ConnectClientAction(this@IMClient)
            }
        }).also { it.register() }
    }

    fun login(uid: Long, token: String) {
        // logout first, so the previous user's connection, store and repository user are dropped
        // before the new ones are set.
        logout()
        this.uid = uid
        this.token = token
        user = UserEntity(uid, uid, null, null)
        // One store per uid; before init has run, the internal App's application is used instead.
        store = MissiveStore(app ?: com.lorrenia.imsdk.internal.App.app(), uid)
        IMStub.newRepository().setCurrentUserId(uid)
        // Bound before connect, so the connection and arriving missives are reported to this
        // client.
        IMService.bind(this)
        connect()
    }

    fun logout() {
        connecting?.dispose()
        connecting = null
        IMService.disconnect()
        IMService.bind(null)
        uid = 0L
        store?.close()
        store = null
        IMStub.repository.clearCurrentUserId()
    }

    /** The name and avatar sent with the user's missives. */
    fun updateUserInfo(title: String?, avatar: String?) {
        if (uid != 0L) user = UserEntity(uid, uid, avatar, title)
    }

    private fun connect() {
        connecting?.dispose()
        // Joins the uid with the fingerprint's hashCode as eight hex digits. For example, uid 42
        // and hash 255 give android-42-000000ff, and a hash of -1 gives ffffffff.
        val clientId = String.format("android-%d-%08x", uid, IMConfig.getInstance().fingerprint.hashCode())
        // TryConnectMapper gets (client id, uid as text, token) and runs on the IM scheduler;
        // success is only logged.
        connecting = TryConnectMapper(IMStub).apply(Triple(clientId, "$uid", token))
            .subscribeOn(IMSchedulers.getImScheduler())
            .subscribe({ IMLog.info(tag, "connect: $it") }, { e ->
                IMLog.error(tag, "connect", e)
                IMConfig.getInstance().errorReport(e)
                // A failed connect is reported and each connection listener gets the error message
                // on the main thread; no retry starts from here.
                onMain { connectionListeners.forEach { it.onError(e.message) } }
            })
    }

    override fun onConnectRemote() {
        // While IMService is not connected, this call starts a connect instead; listeners are told
        // and the offline sync runs only once connected.
        if (!IMService.isConnected()) {
            connect()
            return
        }
        onMain { connectionListeners.forEach { it.onConnected() } }
        syncOffline()
    }

    override fun onDisconnectRemote() {
        onMain { connectionListeners.forEach { it.onDisconnected() } }
    }

    override fun onReceiveRemote(category: Category, payload: ByteArray) {
        // A payload that does not parse as a Msg is reported and dropped.
        val msg = try {
            Msg.parseFrom(payload)
        } catch (e: Exception) {
            IMConfig.getInstance().errorReport(IMException(IMException.RECV_PAYLOAD_PARSE_ERROR, e.message, e))
            return
        }
        // With no store open, as after logout, the missive is neither saved nor announced.
        val saved = store?.save(EntityConverter.toMissiveEntity(msg, uid, category)) ?: return
        // A missive marked SEND is the user's own, handed back by the server once stored. Status
        // listeners see it as succeeded, sync listeners as sent.
        if (saved.purposed == Purposed.SEND) {
            onMain {
                statusListeners.forEach { it.onMissiveStatus(saved, SendStatus.SUCCEED.value) }
                syncListeners.forEach { it.onMissiveSent(saved) }
            }
            // remove gives null when no send is waiting on that client id, for example after its
            // 15 second wait ran out, so nothing is completed twice.
            pending.remove(saved.clientId)?.onSuccess(saved)
        } else {
            // Any other missive goes to the sync listeners as a one-item list.
            onMain { syncListeners.forEach { it.onMissivesLoaded(listOf(saved)) } }
        }
    }

    /** The sessions listed offline with their missives: stored, then handed to the listeners. */
    private fun syncOffline() {
        val repository = IMStub.repository
        // Sessions are handled one after another, in order, because of concatMap. Each is saved,
        // its offline missives are fetched with its callback, and its latest missives are
        // appended. Duplicates by serverId keep the first copy, so an offline missive wins over a
        // latest one with the same serverId. A null offline list counts as empty.
        repository.getSessions()
            .flatMapIterable { it.first }
            .concatMap { (session, latest, callback) ->
                store?.saveSession(session)
                repository.getOfflineMissives(callback, session.category).map { ((it.first ?: emptyList()) + latest).distinctBy { m -> m.serverId } }
            }
            .map { list -> list.mapNotNull { store?.save(it) } }
            .toList()
            .subscribe({ lists ->
                val loaded = lists.flatten()
                // Once every session is stored, the store is read back whole (offset 0, up to
                // Int.MAX_VALUE) for the latest missive of each session.
                val latest = store?.sessions(0, Int.MAX_VALUE) ?: emptyMap()
                // Both calls go to each listener in one posted block, the loaded missives before
                // the latest ones.
                onMain {
                    syncListeners.forEach {
                        it.onMissivesLoaded(loaded)
                        it.onLatestMissives(latest)
                    }
                }
            }, { e ->
                IMLog.error(tag, "syncOffline", e)
                // Any failure ends the whole sync; it is logged and reported, and nothing reaches
                // the listeners.
                IMConfig.getInstance().errorReport(e)
            })
    }

    /** Stores a new missive from the user and sends it; succeeds once the server has it. */
    fun transmitMissive(missive: MissiveEntity): Single<MissiveEntity> =
        Single.fromCallable {
            // The copy gets a fresh client id, the current user and PROCEED status, so the
            // caller's object keeps its old values. With no store open, store!! throws and
            // TransmitErrorMapper gets that error.
            val m = missive.copy(clientId = clientIds.incrementAndGet(), user = user, sendStatus = SendStatus.PROCEED)
            // Status listeners hear of the saved missive before the send starts.
            store!!.save(m).also { saved -> onMain { statusListeners.forEach { it.onMissiveSaved(saved) } } }
        }.flatMap { deliver(it) }.onErrorResumeNext(TransmitErrorMapper).subscribeOn(IMSchedulers.getImScheduler())

    /** Sends a stored missive again (one that failed). */
    fun retransmitMissive(missive: MissiveEntity): Single<MissiveEntity> =
        Single.fromCallable {
            // Unlike transmit, the caller's own object is set to PROCEED and keeps its client id,
            // so the server's echo completes the pending entry under that same id.
            missive.sendStatus = SendStatus.PROCEED
            store!!.save(missive)
        }.flatMap { deliver(it) }.onErrorResumeNext(RetransmitErrorMapper).subscribeOn(IMSchedulers.getImScheduler())

    private fun deliver(m: MissiveEntity): Single<MissiveEntity> =
        Single.create<MissiveEntity> { emitter ->
            pending[m.clientId] = emitter
            // Missing content is sent as empty bytes and missing extra as an empty string.
            val msg = Msg.newBuilder()
                .setClientMsgId(m.clientId)
                .setTargetId(m.targetId)
                .setMsgType(m.type)
                .setContent(ByteString.copyFrom(m.content?.encode() ?: ByteArray(0)))
                .setExtra(m.extra ?: "")
                .setClientTimestamp(m.clientStamp)
            // The user is attached only when the missive has one, as it does after updateUserInfo
            // or login.
            m.user?.let { msg.setUser(ProtoConverter.toProto(it)) }
            // IMService.send throws when not connected or when publishing fails. Thrown inside
            // create, that becomes the Single's error and runs the handler below.
            IMService.send(m.category, msg.build().toByteArray())
        }.timeout(15, TimeUnit.SECONDS).doOnError {
            // On any failure the waiting entry is dropped, the missive is stored as FAILURE and
            // status listeners are told, so a retry starts from a stored failed missive.
            pending.remove(m.clientId)
            m.sendStatus = SendStatus.FAILURE
            store?.save(m)
            onMain { statusListeners.forEach { it.onMissiveStatus(m, SendStatus.FAILURE.value) } }
        }

    /** Up to [count] missives of a session with a row id below [beforeId], newest first. */
    fun getMissives(targetId: Long, category: Category, beforeId: Long, count: Int): Observable<List<MissiveEntity>> =
        remote("getMissives") { store?.missives(targetId, category, beforeId, count) ?: emptyList() }

    /**
     * Counted in the local store; 0 when no user is signed in.
     */
    fun getUnreadCount(targetId: Long, category: Category): Observable<Int> =
        remote("getUnreadCount") { store?.unreadCount(targetId, category) ?: 0 }

    /** Each session with its latest missive, the latest first. */
    fun getSessions(offset: Int, count: Int): Observable<Map<SessionEntity, MissiveEntity>> =
        remote("getSessions") { store?.sessions(offset, count) ?: emptyMap() }

    /**
     * Gives Unit even when no store is open, so a signed-out clear completes without error.
     */
    fun clearUnreadCount(targetId: Long, category: Category): Observable<Unit> =
        remote("clearUnreadCount") { store?.clearUnread(targetId, category) ?: Unit }

    /**
     * Each store query runs through fromCallable on the background scheduler. Errors go to
     * RemoteCallOErrorHandler with the call's name and still reach the subscriber.
     */
    private fun <T : Any> remote(name: String, call: () -> T): Observable<T> =
        Observable.fromCallable(call).doOnError(RemoteCallOErrorHandler<T>(name)).subscribeOn(IMSchedulers.getBgScheduler())

    /**
     * add and remove return the list's Boolean result; adding one listener twice makes it hear
     * each event twice.
     */
    fun addConnectionListener(listener: ConnectionListener) = connectionListeners.add(listener)

    fun removeConnectionListener(listener: ConnectionListener) = connectionListeners.remove(listener)

    fun addMissiveSyncListener(listener: MissiveSyncListener) = syncListeners.add(listener)

    fun removeMissiveSyncListener(listener: MissiveSyncListener) = syncListeners.remove(listener)

    fun addMissiveStatusListener(listener: MissiveStatusListener) = statusListeners.add(listener)

    fun removeMissiveStatusListener(listener: MissiveStatusListener) = statusListeners.remove(listener)

    /**
     * Posts rather than runs, so even a call made on the main thread runs later, after the current
     * message.
     */
    private fun onMain(block: () -> Unit) {
        main.post(block)
    }
}
