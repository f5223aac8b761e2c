/*
 * Starts a FileDownloader task after wrapping an optional DownloadListener in an adapter.
 * startTask attaches the adapter before it calls start, so the adapter receives the task's
 * callbacks from the first event. The adapter runs each base-class callback first and then
 * forwards pending, progress, completion and error to the listener. A null listener turns those
 * forwards into no-ops.
 */
package com.lorrenia.gift.task

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener

class TaskStarter {
    fun startTask(task: BaseDownloadTask, listener: DownloadListener?) {
        task.setListener(TaskListenerAdapter(listener))
        task.start()
    }

    /**
     * Only these four events are forwarded; other callbacks keep the base
     * FileDownloadSampleListener behaviour.
     */
    class TaskListenerAdapter(private val listener: DownloadListener?) : FileDownloadSampleListener() {

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            super.pending(task, soFarBytes, totalBytes)
            listener?.onDownloadPending(task, soFarBytes, totalBytes)
        }


        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            super.progress(task, soFarBytes, totalBytes)
            listener?.onDownloadProgress(task, soFarBytes, totalBytes)
        }

        override fun completed(task: BaseDownloadTask) {
            super.completed(task)
            listener?.onDownloadComplete(task)
        }


        override fun error(task: BaseDownloadTask, e: Throwable) {
            super.error(task, e)
            listener?.onDownloadTaskError(task, e)
        }
    }
}
