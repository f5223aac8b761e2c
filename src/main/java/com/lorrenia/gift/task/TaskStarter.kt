package com.lorrenia.gift.task

import e.c.a.a
import e.c.a.n

class TaskStarter {
    fun startTask(task: a, listener: DownloadListener?) {
        task.V(TaskListenerAdapter(listener))
        task.start()
    }

    /**
     * Each callback runs the superclass handler first, then forwards to listener; a null listener
     * only gets the superclass behaviour.
     */
    class TaskListenerAdapter(private val listener: DownloadListener?) : n() {

        override fun g(task: a, soFarBytes: Int, totalBytes: Int) {
            super.g(task, soFarBytes, totalBytes)
            listener?.onDownloadPending(task, soFarBytes, totalBytes)
        }


        override fun h(task: a, soFarBytes: Int, totalBytes: Int) {
            super.h(task, soFarBytes, totalBytes)
            listener?.onDownloadProgress(task, soFarBytes, totalBytes)
        }

        override fun b(task: a) {
            super.b(task)
            listener?.onDownloadComplete(task)
        }


        override fun d(task: a, e: Throwable) {
            super.d(task, e)
            listener?.onDownloadTaskError(task, e)
        }
    }
}
