/*
 * RxJava error consumer that logs the failing remoteCallO call name, then the throwable, under
 * IMClient's tag.
 */
package com.lorrenia.imsdk

import com.lorrenia.imsdk.internal.IMLog
import io.reactivex.functions.Consumer

class RemoteCallOErrorHandler<T>(private val callName: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        IMLog.log(IMClient.tag, "remoteCallO, $callName")
        IMLog.logThrowable(IMClient.tag, "remoteCallO", t)
    }
}
