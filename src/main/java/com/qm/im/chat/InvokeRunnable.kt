/*
 * Adapts a Kotlin lambda to Runnable and discards the lambda's return value.
 */
package com.qm.im.chat

internal class InvokeRunnable(private val block: () -> Any) : Runnable {
    override fun run() {
        block.invoke()
    }
}
