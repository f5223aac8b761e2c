/*
 * Wraps a subclass's execute in a Callable. On a normal return, the SMAudioResult holds the
 * Boolean and is marked successful. If execute throws SMAudioException, the result holds that
 * error, and any other exception leaves call() uncaught.
 */
package com.lorrenia.starmaker.audio.parms.task;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;

import java.util.concurrent.Callable;

public abstract class BooleanTask implements Callable<SMAudioResult<Boolean>> {
    @Override
    public SMAudioResult<Boolean> call() throws Exception {
        SMAudioResult<Boolean> result = new SMAudioResult<>();
        try {
            result.setResult(execute());
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    protected abstract Boolean execute() throws SMAudioException;
}
