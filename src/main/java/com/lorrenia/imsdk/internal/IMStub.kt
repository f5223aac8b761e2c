/*
 * Process-wide state for connecting: server addresses, extra connect parameters, the transport
 * client and one current HTTP repository. Server lists are read through that repository.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.IMService
import io.reactivex.Single

/**
 * What the connect chain ([TryConnectMapper]) draws on: fixed and temporary server addresses (none unless
 * set), extra connect parameters, the server list provider and the transport client.
 */
internal object IMStub {
    var serverURIs: List<String>? = null
    var tmpServerURI: String? = null
    var tmpServerPort: Int = 0
    var extraParams: Map<String, Any?>? = null
    val client = IMService
    /**
     * Backs repository, which builds a repository on first read if none exists yet.
     */
    private var session: IMHttpRepository? = null

    /** The HTTP side of the signed-in user, made at sign-in with the config applied by then. */
    val repository: IMHttpRepository
        get() = session ?: newRepository()

    /**
     * Each call builds a new repository and makes it current, replacing the old one for every
     * later read of repository.
     */
    fun newRepository() = IMHttpRepository().also { session = it }

    val configProvider get() = ConfigProvider

    object ConfigProvider {
        /** The cached list while it is under ten minutes old, else the one fetched online. */
        fun savedServerURIs(): Single<Pair<Int, List<String>>> = repository.getServerListAutoly()

        /**
         * Always goes to the network and bypasses the cached list.
         */
        fun fetchServerURIs(): Single<Pair<Int, List<String>>> = repository.getServerListOnlineOnly()
    }

    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }
}
