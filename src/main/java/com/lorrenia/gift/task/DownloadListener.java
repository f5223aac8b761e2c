/*
 * Default download callbacks that only log each event with the task URL under one tag; a subclass
 * overrides the ones it acts on. DownloadSession calls pending, complete and error per task and
 * onDownloadTaskOver once after every task has completed or failed.
 */
package com.lorrenia.gift.task;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.lorrenia.gift.utils.Logger;

/**
 * 下载监听器
 */

public class DownloadListener {

    public void onDownloadPending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadPending: " + task.getUrl());
    }

    public void onDownloadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadProgress: " + task.getUrl());
    }

    public void onDownloadComplete(BaseDownloadTask task) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadComplete: " + task.getUrl());
    }

    public void onDownloadTaskError(BaseDownloadTask task, Throwable error) {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadTaskError: " + task.getUrl());
    }

    public void onDownloadTaskOver() {
        Logger.debugWithTag("SMFileDownloadListener", "onDownloadTaskOver");
    }
}
