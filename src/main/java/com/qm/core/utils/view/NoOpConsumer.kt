package com.qm.core.utils.view

import io.reactivex.functions.Consumer

/**
 * Typed on Any so one object fits every Observable<T : Any> passed to subscribeSafely.
 */
internal object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        // Consume all the values
    }
}
