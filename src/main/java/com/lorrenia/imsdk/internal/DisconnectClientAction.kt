/*
 * Stateless function value that calls onDisconnectRemote on the client it receives.
 */
package com.lorrenia.imsdk.internal

import com.lorrenia.imsdk.IMClient2

internal object DisconnectClientAction : (IMClient2) -> Unit {
    override fun invoke(client: IMClient2) {
        client.onDisconnectRemote()
    }
}
