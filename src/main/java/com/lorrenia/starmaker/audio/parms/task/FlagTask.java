/*
 * Passes the boolean given at construction to execute on each call and reports the outcome in an
 * SMAudioResult that carries no value. On a normal return, success is set. An SMAudioException is
 * stored as the error, and other exceptions escape call().
 */
package com.lorrenia.starmaker.audio.parms.task;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;

import java.util.concurrent.Callable;

/**
 * 任务抽象类，执行flag任务，无返回值
 */
public abstract class FlagTask implements Callable<SMAudioResult<Void>> {

    private boolean flag;

    public FlagTask(boolean flag) {
        this.flag = flag;
    }

    @Override
    public SMAudioResult<Void> call() throws Exception {
        SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            // The stored flag is passed unchanged, so repeated calls give execute the same input.
            execute(flag);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    protected abstract void execute(boolean flag) throws SMAudioException;
}
