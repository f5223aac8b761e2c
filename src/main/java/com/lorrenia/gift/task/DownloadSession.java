/*
 * Runs a list of FileDownloader tasks in parallel as one queue and forwards their events to a
 * DownloadListener. The session holds the pending list, the queue and the queue's own
 * FileDownloadListener; completed and failed tasks leave the list, and when it empties the
 * listener receives onDownloadTaskOver and the queue, its listener and the DownloadListener are
 * dropped. Events from tasks bound to any other listener are ignored. start replaces the list and
 * listener; pause halts the queue's tasks while any remain.
 */
package com.lorrenia.gift.task;

import com.lorrenia.gift.utils.Logger;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class DownloadSession {
    private static final String TAG = "a";
    private FileDownloadQueueSet queue;
    private FileDownloadListener downloadQueue;
    private DownloadListener listener;
    private List<BaseDownloadTask> tasks = new ArrayList<>();

    DownloadSession() {
    }

    private FileDownloadQueueSet createQueue() {
        // downloadQueue is set before the queue is built; isForeignTask compares each task's
        // listener against it, and pause uses it to find this session's tasks. Progress callbacks
        // are disabled and each task retries once before error is reported.
        downloadQueue = createDownloadListener();
        final FileDownloadQueueSet queue = new FileDownloadQueueSet(downloadQueue);
        queue.disableCallbackProgressTimes();
        queue.setAutoRetryTimes(1);
        return queue;
    }

    /**
     * Runs only from completed and error, so paused tasks stay listed. listener is nulled right
     * after onDownloadTaskOver, so a late event finding the list empty cannot fire it twice;
     * dropping queue makes the next start build a new one.
     */
    private void onTaskFinished(BaseDownloadTask task) {
        if (tasks != null) {
            tasks.remove(task);
            if (tasks.isEmpty()) {
                if (listener != null) {
                    listener.onDownloadTaskOver();
                    listener = null;
                }

                tasks.clear();
                downloadQueue = null;
                queue = null;
            }
        }
    }

    private boolean isForeignTask(BaseDownloadTask task) {
        // Tasks started with another listener are skipped; while downloadQueue is null, before the
        // first start or after finishing, no task counts as foreign.
        return downloadQueue != null && task.getListener() != downloadQueue;
    }

    private FileDownloadListener createDownloadListener() {
        return new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) {
                Logger.debugWithTag(TAG, "FileDownload blockComplete: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Logger.debugWithTag(TAG, "FileDownload completed: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }

                // Reported before removal, so the last task's onDownloadComplete precedes
                // onDownloadTaskOver.
                if (listener != null) {
                    listener.onDownloadComplete(task);
                }

                onTaskFinished(task);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                Logger.debugWithTag(TAG, "FileDownload connected: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable error) {
                Logger.debugWithTag(TAG, "FileDownload error: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }

                // A failed task also ends, so onDownloadTaskOver means every task finished, not
                // that all succeeded.
                if (listener != null) {
                    listener.onDownloadTaskError(task, error);
                }

                onTaskFinished(task);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A paused task stays in the list, so isFinished remains false.
                Logger.debugWithTag(TAG, "FileDownload paused: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes,
                    int totalBytes) {
                Logger.debugWithTag(TAG, "FileDownload pending: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }

                if (listener != null) {
                    listener.onDownloadPending(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes,
                    int totalBytes) {
                if (isForeignTask(task)) {
                    return;
                }

                // With progress callbacks disabled in createQueue, this may never run for session
                // tasks.
                if (listener != null) {
                    listener.onDownloadProgress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable error, int retryTimes,
                    int soFarBytes) {
                super.retry(task, error, retryTimes, soFarBytes);
                Logger.debugWithTag(TAG, "FileDownload retry: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Logger.debugWithTag(TAG, "FileDownload warn: " + task.getUrl());
                if (isForeignTask(task)) {
                    return;
                }
            }
        };
    }

    /**
     * If a listener object is still held, it is passed to FileDownloader.pause first. A queue still held is
     * reused. With an empty task list, no callback fires, so onDownloadTaskOver never comes.
     */
    public void start(List<BaseDownloadTask> tasks, DownloadListener listener) {
        if (this.downloadQueue != null) {
            FileDownloader.getImpl().pause(downloadQueue);
        }

        // onTaskFinished nulls queue when a list ends, so the next start creates a new queue and
        // listener.
        FileDownloadQueueSet queue = this.queue;

        if (queue == null) {
            queue = createQueue();
        }

        // The caller's list itself is kept, and finished tasks are removed from it.
        this.tasks = tasks;
        this.listener = listener;
        // downloadTogether registers the tasks to run in parallel; start then attaches the
        // listener and settings and launches them.
        queue.downloadTogether(tasks);
        queue.start();
    }

    public boolean isFinished() {
        // A null or empty list counts as finished.
        if (tasks != null) {
            return tasks.isEmpty();
        }
        return true;
    }

    public void pause() {
        // Pauses every running task bound to this listener, leaving them in the list; once all
        // have ended it does nothing.
        if (downloadQueue != null && !isFinished()) {
            FileDownloader.getImpl().pause(downloadQueue);
        }
    }
}
