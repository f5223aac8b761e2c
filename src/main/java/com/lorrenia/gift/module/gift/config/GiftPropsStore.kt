/*
 * Keeps props animation bags on disk. Given a props list, it queues one download session for every
 * prop that names a bag whose local file is missing, saving each to the prop's local path and
 * tagging the task with its prop.
 */
package com.lorrenia.gift.module.gift.config

import com.liulishuo.filedownloader.FileDownloader
import com.lorrenia.gift.model.GiftPropsInfo
import com.lorrenia.gift.task.DownloadListener
import com.lorrenia.gift.task.DownloadManager2
import com.lorrenia.gift.utils.FileUtils

/**
 * Keeps the props' animation bags on disk: each new props list downloads the bags not there yet.
 */
object GiftPropsStore {
    var listener: PropsListener? = null

    fun updateProps(props: List<GiftPropsInfo>) {
        val tasks = props.filter { !it.props_bag.isNullOrEmpty() && !FileUtils.isRegularFile(it.localFilePath) }
            .map { FileDownloader.getImpl().create(it.downloadUrl).setPath(it.localFilePath).setTag(it) }
        // With nothing to fetch, no session is created. The session's plain DownloadListener, and
        // updateProps itself, never notify the listener field.
        if (tasks.isNotEmpty()) {
            DownloadManager2.getInstance().createSession(tasks, DownloadListener())
        }
    }

    interface PropsListener {
        fun onPropsUpdated()
    }
}
