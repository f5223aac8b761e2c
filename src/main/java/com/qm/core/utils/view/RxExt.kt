package com.qm.core.utils.view

import io.reactivex.Observable

/**
 * Subscribe to the observable without handling any error or emitted values
 * @param observable the observable to handle
 */
fun <T : Any> subscribeSafely(observable: Observable<T>?) {
    // Errors go to ErrorConsumer, so a failing observable never raises
    // OnErrorNotImplementedException; the returned Disposable is dropped, so this subscription
    // cannot be cancelled.
    observable?.subscribe(NoOpConsumer, ErrorConsumer)
}
