package com.lorrenia.gift.task;

import com.lorrenia.gift.utils.Logger;

/**
 * 下载监听器
 */

public class DownloadListener {

    /**
     * Default callbacks only log the task URL. Subclasses override the ones they need.
     */
    public void onDownloadPending(e.c.a.a task, int soFarBytes, int totalBytes) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadPending: " + task.getUrl());
    }

    public void onDownloadProgress(e.c.a.a task, int soFarBytes, int totalBytes) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadProgress: " + task.getUrl());
    }

    public void onDownloadComplete(e.c.a.a task) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadComplete: " + task.getUrl());
    }

    public void onDownloadTaskError(e.c.a.a task, Throwable error) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadTaskError: " + task.getUrl());
    }

    /**
     * Called at most once per session, after the last task has completed or failed.
     */
    public void onDownloadTaskOver() {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadTaskOver");
    }
}
