/*
 * A ThreadPoolExecutor whose only change is adding a name to its string form, so that different
 * pools can be told apart when logged.
 */
package com.lorrenia.imsdk.h

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// 线程池, named for logs
internal class IMThreadPoolExecutor(
    core: Int, max: Int, keepAlive: Long, unit: TimeUnit,
    queue: BlockingQueue<Runnable>, factory: ThreadFactory, val name: String = ""
) : ThreadPoolExecutor(core, max, keepAlive, unit, queue, factory) {
    /**
     * Example: a pool named io prints as IMThreadPoolExecutor(io) followed by the base class's
     * pool and queue state.
     */
    override fun toString() = "IMThreadPoolExecutor($name) ${super.toString()}"
}
