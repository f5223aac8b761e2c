/*
 * Runs a source-inspection step as a Callable and wraps the SMAudioInfo returned by a subclass's
 * execute in an SMAudioResult. On success the result holds the info and is marked successful. The
 * SMSourceParam given at construction is passed to execute on every call.
 */
package com.lorrenia.starmaker.audio.parms.task;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioInfo;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;
import com.lorrenia.starmaker.audio.parms.SMSourceParam;

import java.util.concurrent.Callable;

public abstract class AudioInfoTask implements Callable<SMAudioResult<SMAudioInfo>> {

    private SMSourceParam sourceParam;

    public AudioInfoTask(SMSourceParam sourceParam) {
        this.sourceParam = sourceParam;
    }

    @Override
    public SMAudioResult<SMAudioInfo> call() throws Exception {
        SMAudioResult<SMAudioInfo> result = new SMAudioResult<>();
        // An SMAudioException thrown by execute is stored in the result; other exceptions
        // propagate out of call().
        try {
            result.setResult(execute(sourceParam));
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    /**
     * Subclasses do the work here and throw SMAudioException to report an expected failure through
     * the result.
     */
    protected abstract SMAudioInfo execute(SMSourceParam param) throws SMAudioException;
}
