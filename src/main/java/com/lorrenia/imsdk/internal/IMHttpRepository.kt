/*
 * Fetches server lists, sessions and offline messages through the configured HTTP gateway and
 * turns them into host lists and entity tuples. A server list comes either from a JSON copy in
 * ServerListCache or from the gateway. A non-empty online result refreshes that copy and its
 * timestamp, and getServerListAutoly uses the timestamp's age to pick the source it tries first.
 * Both server paths end in toHostPairs, which yields a heartbeat and host URIs. Sessions and
 * messages are converted with the user id set through setCurrentUserId, and the mapper objects
 * rewrap any failure that is not an IMException.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.IMConfig
import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.api.model.SessionList
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.h.IMSchedulers
import com.lorrenia.imsdk.util.EntityConverter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class IMHttpRepository {
    /**
     * Formats the instance hash as eight uppercase hex digits so that log lines from different
     * instances can be told apart, e.g. hash 255 gives "(0x000000FF)".
     */
    private val logTag = String.format("imsdk-IMHttpServ (0x%1\$08X)", this.hashCode())

    private val gateway: IMConfig.HttpGateway = IMConfig.getInstance().httpGateway

    private fun getServerListCached(): Single<ServerList> {
        return Single.create(ServerListCacheLoader)
            .doOnSubscribe {
                IMLog.info(logTag, "getServerListCached init")
            }
            .doOnSuccess {
                IMLog.info(logTag, "getServerListCached:\n${it}")
            }
            .doOnError {
                IMLog.warn(logTag, "getServerListCached failed")
                IMLog.error(logTag, "getServerListCached", it)
                // A failed read or parse of the cached copy wipes it and resets its time to 0, so
                // the next getServerListAutoly call goes online first.
                clearServerListCache()
            }
    }

    /**
     * Timeout and io scheduler are applied below the logging steps, so a 10-second timeout error
     * reaches subscribers without passing through the doOnError here.
     */
    private fun getServerListOnline(): Single<ServerList> =
        gateway.fetchServers()
            .doOnSubscribe {
                IMLog.info(logTag, "getServerListOnline init")
            }
            .doOnSuccess {
                IMLog.info(logTag, "getServerListOnline:\n${it}")
                val serverList = it.items
                // Only a non-null, non-empty list is cached; an empty reply leaves the previous
                // copy and its time untouched.
                if (serverList?.isNotEmpty() == true) {
                    val serverListDataJson = App.gson.toJson(it)
                    ServerListCache.saveServerList(serverListDataJson)
                    ServerListCache.saveTime(System.currentTimeMillis())
                }
            }
            .doOnError {
                IMLog.warn(logTag, "getServerListOnline failed")
                IMLog.error(logTag, "getServerListOnline", it)
            }
            .timeout(10L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())

    private fun toHostPairs(servers: Single<ServerList>): Single<Pair<Int, List<String>>> =
            servers.flatMap(ServerListToHostsMapper)

    private fun toSessionTriples(sessions: Observable<SessionList>) : Observable<Pair<List<Triple<SessionEntity, MissiveEntity, String>>, String>> =
            sessions
            .map {
                // A null item list yields an empty list rather than null; each item becomes its
                // session, its message and the item's own callback, paired below with the
                // list-level callback.
                val t = it.items?.map {
                    // currentUserId is read as each item is converted, so it must be set before
                    // the response arrives; while unset, 0 is passed.
                    val (session, chatMsg) = EntityConverter.toSessionEntities(it, currentUserId ?: 0L)
                    Triple(session, chatMsg, it.callback)
                } ?: emptyList()
                Pair(t, it.callback)
            }
            .onErrorResumeNext(SessionErrorMapper)
            .subscribeOn(IMSchedulers.getBgScheduler())

    /**
     * Shared by both conversion paths and read at emission time, not at request time.
     */
    private var currentUserId: Long? = null

    fun clearServerListCache() {
        // Time 0 makes the next getServerListAutoly call take the online-first branch.
        ServerListCache.saveServerList("")
        ServerListCache.saveTime(0L)
    }

    fun clearCurrentUserId() {
        currentUserId = null
    }

    fun getOfflineMissives(url: String, category: Category): Observable<Pair<List<MissiveEntity>?, String>> =
            gateway.fetchMissives(url)
                    .map {
                        // Unlike the session path, a null item list stays null here instead of
                        // becoming empty.
                        val m = it.items?.map {
                            EntityConverter.toMissiveEntity(it, currentUserId ?: 0L, category)
                        }
                        Pair(m, it.callback)
                    }
                    .onErrorResumeNext(OfflineMissiveErrorMapper)
                    .subscribeOn(IMSchedulers.getBgScheduler())

    fun getSessions(): Observable<Pair<List<Triple<SessionEntity, MissiveEntity, String>>, String>> =
            toSessionTriples(gateway.fetchSessions())

    fun getSessionsFromUrl(url: String): Observable<Pair<List<Triple<SessionEntity, MissiveEntity, String>>, String>> =
            toSessionTriples(gateway.fetchSessionsFor(url))

    fun getServerListAutoly(): Single<Pair<Int, List<String>>> {
        val serverListCached = getServerListCached()
        val serverListOnline = getServerListOnline()
        // Age is measured when this method is called, not when the returned Single is subscribed;
        // both source Singles are only built here and run on subscription.
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = ServerListCache.lastUpdate()
        // Ten minutes is 600000 ms: with the last save at 1000 and now at 700000 the age is
        // 699000, so renew is true; a cleared time of 0 also gives renew.
        val renew = currentTimeMillis - lastTime > 10L * 60L * 1000L
        IMLog.info(logTag, "getServerListAutoly, renew: ${renew}, curr: ${currentTimeMillis}, last: ${lastTime}")
        // Each branch retries with the other source on failure, and its final mapper turns the
        // fallback's error into the branch's own failure code.
        val servers = if (renew) {
            // out of last 10 minutes, so get from online, fallback get from cache
            serverListOnline
                    .onErrorResumeNext(serverListCached)
                    .onErrorResumeNext(ServerListRenewErrorMapper)
        } else {
            // in last 10 minutes, get from cache, fallback get from online
            serverListCached
                    .onErrorResumeNext(serverListOnline)
                    .onErrorResumeNext(ServerListFallbackErrorMapper)
        }

        // A list that loads but has no items still fails, inside toHostPairs.
        return toHostPairs(servers)
    }

    fun getServerListOnlineOnly(): Single<Pair<Int, List<String>>> {
        // Skips the cache, though a successful non-empty fetch still refreshes it through
        // getServerListOnline.
        val servers = getServerListOnline().onErrorResumeNext(ServerListOnlineErrorMapper)

        return toHostPairs(servers)
    }

    fun setCurrentUserId(userId: Long) {
        currentUserId = userId
    }
}
