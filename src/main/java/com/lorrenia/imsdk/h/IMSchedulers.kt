/*
 * Builds two RxJava schedulers, each backed by its own pool of daemon threads. The "bg" pool is
 * small with an unbounded queue, and the "im" pool is larger with a bounded queue. Both pools are
 * created once, when the object first initializes. Callers only ever see them as Scheduler.
 */
package com.lorrenia.imsdk.h

import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.ExecutorScheduler

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@PublishedApi
internal object IMSchedulers {

    /**
     * Both thread factories share this counter, so numbering runs across the two pools: for
     * example imsdk-BGSchedulerThread-1, then imsdk-IMSchedulerThread-2.
     */
    private val threadCounter: AtomicInteger = AtomicInteger(1)

    private val bgThreadFactory: ThreadFactory = ThreadFactory { r ->
        Thread(r, "imsdk-BGSchedulerThread-${threadCounter.andIncrement}").apply {
            isDaemon = true
        }
    }
    private val bgPool: IMThreadPoolExecutor
    private val bgScheduler: ExecutorScheduler

    private val imThreadFactory: ThreadFactory
    private val imPool: IMThreadPoolExecutor
    private val imScheduler: ExecutorScheduler

    init {
        // Core and max are both 5 and the queue has no bound, so under standard executor rules no
        // more than 5 threads run and extra tasks wait. Idle threads end after 10 seconds.
        bgPool = IMThreadPoolExecutor(5, 5,
                10L, TimeUnit.SECONDS,
                LinkedBlockingQueue(), bgThreadFactory, name = "bg").apply {
            allowCoreThreadTimeOut(true)
        }
        bgScheduler = ExecutorScheduler(bgPool, false)
        imThreadFactory = ThreadFactory { r ->
            Thread(r, "imsdk-IMSchedulerThread-${threadCounter.andIncrement}").apply {
                isDaemon = true
            }
        }
        // The queue takes 100 tasks. Under standard executor rules, threads grow from 10 toward 50
        // only once the queue is full. A task arriving when 50 are running and 100 are queued goes
        // to the rejection handler.
        imPool = IMThreadPoolExecutor(10, 50,
                30L, TimeUnit.SECONDS,
                LinkedBlockingQueue(100), imThreadFactory, name = "im").apply {
            allowCoreThreadTimeOut(true)
        }
        imScheduler = ExecutorScheduler(imPool, false)
    }

    fun getBgScheduler(): Scheduler {
        return bgScheduler
    }

    fun getImScheduler(): Scheduler {
        return imScheduler
    }
}
