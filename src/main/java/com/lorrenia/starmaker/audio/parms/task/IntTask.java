/*
 * Passes the int given at construction to execute on each call and reports the outcome in an
 * SMAudioResult that carries no value. On a normal return, success is set. An SMAudioException is
 * stored as the error, and other exceptions escape call().
 */
package com.lorrenia.starmaker.audio.parms.task;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;

import java.util.concurrent.Callable;

/**
 * 任务抽象类，执行int任务，无返回值
 */
public abstract class IntTask implements Callable<SMAudioResult<Void>> {

    private int value;

    public IntTask(int value) {
        this.value = value;
    }

    @Override
    public SMAudioResult<Void> call() throws Exception {
        SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            // The same stored value is used on every call, since nothing changes it after
            // construction.
            execute(value);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    protected abstract void execute(int value) throws SMAudioException;
}
