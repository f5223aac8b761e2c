package com.lorrenia.gift.task;

import com.lorrenia.gift.utils.Logger;

import e.c.a.i;
import e.c.a.m;
import e.c.a.s;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one list of tasks and reports to one DownloadListener. The listener is dropped after
 * onDownloadTaskOver, so that call happens at most once per start.
 */
public class DownloadSession {
    private static final String TAG = "a";
    private m queue;
    private i downloadQueue;
    private DownloadListener listener;
    /**
     * start stores the caller's own list, so finishing tasks removes entries from that list.
     */
    private List<e.c.a.a> tasks = new ArrayList<>();

    DownloadSession() {
    }

    /**
     * downloadQueue must be assigned before the queue is built, because isForeignTask compares
     * events against that field.
     */
    private m createQueue() {
        downloadQueue = createDownloadListener();
        final m queue = new m(downloadQueue);
        queue.a();
        queue.c(1);
        return queue;
    }

    /**
     * When the last task leaves, this fires onDownloadTaskOver and clears listener, downloadQueue
     * and queue, so the next start builds them anew. A task not in the list changes nothing.
     */
    private void onTaskFinished(e.c.a.a task) {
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

    /**
     * While downloadQueue is null, no event counts as foreign. Otherwise, events whose E() differs
     * from downloadQueue are skipped.
     */
    private boolean isForeignTask(e.c.a.a task) {
        return downloadQueue != null && task.E() != downloadQueue;
    }

    /**
     * Only completed, error, pending and progress events reach the DownloadListener. The other
     * events are only logged.
     */
    private i createDownloadListener() {
        return new i() {
            @Override
            protected void a(e.c.a.a task) {
                Logger.debugWithTag(TAG, "FileDownload blockComplete: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void b(e.c.a.a task) {
                Logger.debugWithTag(TAG, "FileDownload completed: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }

                if (listener != null) {
                    listener.onDownloadComplete(task);
                }

                // Runs after onDownloadComplete, so onDownloadTaskOver always comes after the last
                // task's own callback.
                onTaskFinished(task);
            }

            @Override
            protected void c(e.c.a.a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.c(task, etag, isContinue, soFarBytes, totalBytes);
                Logger.debugWithTag(TAG, "FileDownload connected: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void d(e.c.a.a task, Throwable error) {
                Logger.debugWithTag(TAG, "FileDownload error: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }

                if (listener != null) {
                    listener.onDownloadTaskError(task, error);
                }

                // Failed tasks also leave the list, so a session ends even when every task errors.
                onTaskFinished(task);
            }

            @Override
            protected void f(e.c.a.a task, int soFarBytes, int totalBytes) {
                Logger.debugWithTag(TAG, "FileDownload paused: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void g(e.c.a.a task, int soFarBytes,
                    int totalBytes) {
                Logger.debugWithTag(TAG, "FileDownload pending: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }

                if (listener != null) {
                    listener.onDownloadPending(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void h(e.c.a.a task, int soFarBytes,
                    int totalBytes) {
                if (isForeignTask(task)) {
                    return;
                }

                if (listener != null) {
                    listener.onDownloadProgress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void i(e.c.a.a task, Throwable error, int retryTimes,
                    int soFarBytes) {
                super.i(task, error, retryTimes, soFarBytes);
                Logger.debugWithTag(TAG, "FileDownload retry: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }
            }

            @Override
            protected void k(e.c.a.a task) {
                Logger.debugWithTag(TAG, "FileDownload warn: " + task.U());
                if (isForeignTask(task)) {
                    return;
                }
            }
        };
    }

    /**
     * If a listener object is still held, it is passed to s.d().h first. A queue still held is
     * reused. With an empty task list, no callback fires, so onDownloadTaskOver never comes.
     */
    public void start(List<e.c.a.a> tasks, DownloadListener listener) {
        if (this.downloadQueue != null) {
            s.d().h(downloadQueue);
        }

        m queue = this.queue;

        if (queue == null) {
            queue = createQueue();
        }

        // Assigned before queue.e(), so callbacks raised from it already see the new tasks and
        // listener.
        this.tasks = tasks;
        this.listener = listener;
        queue.b(tasks);
        queue.e();
    }

    /**
     * True when no list or an empty list is held, including right after start with an empty list.
     */
    public boolean isFinished() {
        if (tasks != null) {
            return tasks.isEmpty();
        }
        return true;
    }

    /**
     * Does nothing before start or once every task has finished.
     */
    public void pause() {
        if (downloadQueue != null && !isFinished()) {
            s.d().h(downloadQueue);
        }
    }
}
