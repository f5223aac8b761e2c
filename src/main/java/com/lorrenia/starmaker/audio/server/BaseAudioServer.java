/*
 * Runs work for the native audio servers on a single worker thread. Subclasses wrap each call in a
 * Callable that returns an SMAudioResult, pass it to executeSyncTask, which blocks the caller
 * until the task finishes, and then hand the result to checkAndGetResult to unwrap the value or
 * throw. A task that throws gives a null result, which checkAndGetResult reports as code 100002.
 */
package com.lorrenia.starmaker.audio.server;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs every call on a native server on one worker thread, in order, and waits for it.
 */
public class BaseAudioServer {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns the task's result, or null when the task threw or the worker was shut down.
     */
    protected <T> SMAudioResult<T> executeSyncTask(Callable<SMAudioResult<T>> task) {
        try {
            // A task exception, an interrupted wait or a submission after shutdown all end up as
            // null.
            return executor.submit(task).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the value of a successful result and throws the error of a failed one.
     */
    protected <T> T checkAndGetResult(SMAudioResult<T> result) throws SMAudioException {
        if (result == null) {
            throw new SMAudioException(100002, "audio server task failed!");
        }
        if (!result.isSuccess()) {
            // A failed result with no error of its own still throws, using the same code as a null
            // result.
            throw result.getError() != null ? result.getError() : new SMAudioException(100002, "audio server task failed!");
        }
        return result.getResult();
    }

    /**
     * Interrupts the running task and drops queued ones; every later executeSyncTask returns null,
     * so checkAndGetResult throws.
     */
    public void shutdownNow() {
        executor.shutdownNow();
    }
}
