/*
 * Drives the lucky box refresh. fetch, update and refresh are the same call: they tell the
 * listener a request started and ask for the box list. updateBoxes takes a box list and queues one
 * download session for the boxes whose bag file is missing. The listener's onRequestFinished comes
 * when that session is over, or at once when nothing has to be downloaded.
 */
package com.lorrenia.gift.module.gift.config

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.lorrenia.gift.model.GiftBoxInfo
import com.lorrenia.gift.network.HttpClient
import com.lorrenia.gift.task.DownloadListener
import com.lorrenia.gift.task.DownloadManager2
import com.lorrenia.gift.utils.FileUtils
import com.lorrenia.gift.utils.SchedulerUtils

/**
 * Fetches the lucky box list (BoxPreloadCallback caches it), then downloads the boxes' animation
 * bags that are not on disk yet. Its one listener hears when a request starts and when the list
 * and its bags are ready.
 */
object GiftBoxRequester {
    /**
     * One listener at a time, set only through setBoxListener; a new one replaces the old, and
     * null clears it.
     */
    var listener: GiftBoxListener? = null
        private set

    fun setBoxListener(boxListener: GiftBoxListener?) {
        listener = boxListener
    }

    fun fetch() {
        listener?.onRequestStarted()
        HttpClient.api?.fetchBoxList()
            ?.compose(SchedulerUtils.getTransformer())
            ?.subscribe(BoxPreloadCallback())
    }

    fun update() = fetch()

    fun refresh() = fetch()

    fun updateBoxes(boxes: List<GiftBoxInfo>) {
        // A box is downloaded only if it names an image bag and its local path is not already a
        // regular file. Each task writes to that path and is tagged with its box.
        val tasks = boxes.filter { !it.imgBag.isNullOrEmpty() && !FileUtils.isRegularFile(it.localFilePath) }
            .map { FileDownloader.getImpl().create(it.downloadUrl).setPath(it.localFilePath).setTag(it) }
        // With nothing to download there is no session to wait for, so finishing is reported at
        // once.
        if (tasks.isEmpty()) {
            listener?.onRequestFinished()
            return
        }
        // All tasks share one session, so the listener hears once, when the whole session is over,
        // not once per box.
        DownloadManager2.getInstance().createSession(tasks, object : DownloadListener() {
            override fun onDownloadTaskOver() {
                super.onDownloadTaskOver()
                listener?.onRequestFinished()
            }
        })
    }

    abstract class GiftBoxListener {
        abstract fun onRequestStarted()

        abstract fun onRequestFinished()

        open fun onBoxListUpdated() {}
    }
}
