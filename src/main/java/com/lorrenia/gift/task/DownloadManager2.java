/*
 * Singleton that starts downloads: a single task through a TaskStarter, or a task list through a
 * new DownloadSession; each is started before being returned. release only pauses a session's
 * remaining tasks.
 */
package com.lorrenia.gift.task;

import java.util.List;

public class DownloadManager2 {
    private static DownloadManager2 instance;

    private DownloadManager2() {

    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    public TaskStarter createSingleTask(com.liulishuo.filedownloader.BaseDownloadTask task, DownloadListener listener) {
        TaskStarter taskStarter = new TaskStarter();
        taskStarter.startTask(task, listener);
        return taskStarter;
    }

    /**
     * Each call makes a fresh session with its own queue, so two lists never share a listener;
     * onDownloadTaskOver fires once the whole list has ended.
     */
    public DownloadSession createSession(List<com.liulishuo.filedownloader.BaseDownloadTask> tasks, DownloadListener listener) {
        DownloadSession downloadSession = new DownloadSession();
        downloadSession.start(tasks, listener);
        return downloadSession;
    }

    public void release(DownloadSession downloadSession) {
        downloadSession.pause();
    }
}
