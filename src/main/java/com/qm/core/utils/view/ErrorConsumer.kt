package com.qm.core.utils.view

import io.reactivex.functions.Consumer

/**
 * Errors are dropped without logging, so failures here leave no trace.
 */
internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Consume all the errors
    }
}
