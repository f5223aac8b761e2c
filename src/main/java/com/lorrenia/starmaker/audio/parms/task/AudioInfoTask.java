package com.lorrenia.starmaker.audio.parms.task;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.exception.SMIllegalArgumentException;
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
        // Only SMIllegalArgumentException is stored in the result. Any other exception thrown by
        // execute, although declared as SMAudioException, escapes from call() instead of being
        // recorded.
        try {
            result.setResult(execute(sourceParam));
            result.setSuccess(true);
        } catch (SMIllegalArgumentException e) {
            result.setError(e);
        }
        return result;
    }

    protected abstract SMAudioInfo execute(SMSourceParam param) throws SMAudioException;
}
