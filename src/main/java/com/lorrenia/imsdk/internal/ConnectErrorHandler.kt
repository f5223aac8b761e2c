/*
 * On any connect-chain failure, disconnects the stub's client whatever the error type.
 */
package com.lorrenia.imsdk.internal

import io.reactivex.functions.Consumer

internal class ConnectErrorHandler(private val doConnect: DoConnectFunction) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        doConnect.tryConnect.stub.client.disconnect()
    }

}
